/*
 * Shows the detail of one community order, taken from the serialized "order" object inside the
 * launching intent's "bundle" extra, either in the seller view (statusFlag "1") or the buyer view
 * (no statusFlag). A ListView gets a status header, a footer with prices, address and up to three
 * action buttons, and a ComOrderAdapter for the product lines. The order type (1001 delivery, 1002
 * pickup) and the order status choose the icons, texts, and which buttons show with which labels.
 * onClick maps a button's current label to a tagged POST request, and getIOAuthCallBack handles
 * each reply. Setup runs in a fixed order: create the adapter, then initViews, bindFooterClicks,
 * fill the data, and set the status views.
 */
package com.oblatec.tsnet.community.activity.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.dialog.MyDialog;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.adapter.community.ComOrderAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.pay.ComPayWayActivity;
import com.oblatec.tsnet.community.activity.xubin.ComEvaluateActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ComOrderList;
import com.oblatec.tsnet.util.ActivityUtils;
import com.oblatec.tsnet.widget.ShowStatusLayout;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener for the three footer buttons. Implements HttpCallback so that every
 * request sent with this activity as callback comes back through getIOAuthCallBack, carrying the
 * tag it was sent with.
 */
public class CommunityTakeOutActivity extends TSBaseActivity implements View.OnClickListener, HttpCallback {

    /**
     * Title bar text view. Only the seller path changes it, by giving it the info1 background
     * after showOrderForStatusFlag has run.
     */
    @Bind(R.id.tv_titlebar_title_bill)
    TextView textView;

    @Bind(R.id.com_take_out_lv)
    ListView comTakeOutLv;
    @Bind(R.id.show_status_take_out)
    ShowStatusLayout showStatusTakeOut;
    /**
     * Null until readIntent chooses the seller or buyer path. initViews, bindFooterClicks and both
     * total methods dereference it, so it has to be constructed before any of them runs.
     */
    private ComOrderAdapter adapter;
    /**
     * Takes the phone of the first product, written on every pass of the price loops. It stays
     * null when the product list is null or empty.
     */
    String phone;
    /**
     * Assigned only in updateTotalPrice, which only the seller path runs. isListingActive reads
     * it, so on the buyer path it stays null and isListingActive returns false there.
     */
    private List<ComOrderList.OrderListBean.ProductListBean> productList;
    /**
     * The list given to the adapter constructors. It is cleared and refilled from the order before
     * notifyDataSetChanged, and goToEvaluate and removeCommentedProducts work on it.
     */
    private List<ComOrderList.OrderListBean.ProductListBean> products;
    /**
     * References into the inflated header and footer, set in initViews. Every status method uses
     * them, so none of those methods may run before initViews.
     */
    private TextView statusTitleTv, statusDescTv, addressTv, remindTv, cancelTv, confirmTv, goodsPriceTv, tranPriceTv, couponPriceTv,
            phoneTv, nameTv, numberTv, totalPriceTv;
    private RelativeLayout tranPriceRl, couponPriceRl;
    private LinearLayout nameNumberLl, footerStatusLl;
    private ImageView statusIv;
    /**
     * statusFlag "1" selects the seller view, null selects the buyer view, and any other value
     * leaves the screen unfilled. remindText and cancelText are resource strings loaded in
     * initViews that onClick compares against button labels. orderId is the order's OID, used by
     * every request.
     */
    private String statusFlag, remindText, cancelText, orderId;

    private View headerView, footerView;
    /**
     * 1 for a presale order (type 1002) whose pay time is not later than the first product's end
     * time, or whose pay time fails to parse. 0 in every other case. It picks the deposit over the
     * goods amount in the total, is passed to the adapter, and splits the onClick branches.
     */
    private int mode;
    private String orderCode;
    /**
     * The order shown on screen. It is read from the bundle in either path, and every status
     * method reads its status.
     */
    private ComOrderList.OrderListBean orderBean;
    /**
     * Each request is sent with one of these tags, and getIOAuthCallBack compares the returned
     * keyTag against them to pick the reply handler.
     */
    private static final String ORDER_DETAILS_TAG = "order_details";
    private static final String ORDER_REMIND_TAG = "order_remind";
    private static final String ORDER_CANCEL_TAG = "order_cancel";
    private static final String ORDER_CONFIRM_TAG = "order_confirm";
    /**
     * Status value that every reply handler treats as success.
     */
    private static final String SUCCESS_STATUS = "1001";
    private static final String ORDER_RECEIVING_TAG = "order_receiving";
    private static final String ORDER_DELETE_TAG = "order_delete";
    private static final String ORDER_AMEND_TAG = "order_amend";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to come before readIntent, because readIntent touches textView and
        // comTakeOutLv. products has to exist before readIntent, because both adapter constructors
        // receive it.
        super.onCreate(savedInstanceState);
        View titlebarViewFavorite = LayoutInflater.from(mContext).inflate(R.layout.activity_community_take_out,
                null,
                false);
        setContentView(titlebarViewFavorite);

        SetTitlebar.updateTitlebar(CommunityTakeOutActivity.this, titlebarViewFavorite, true, "", "", true, R.drawable.order_phone_number, null, this);
        ButterKnife.bind(this);
        //把当前的Activity存入Activity栈管理的类中
        ActivityUtils.addActivity(this);

        products = new ArrayList<>();
        // The view is put into its content state before the order views are built.
        showStatusTakeOut.setContentLayout();
        // All the order UI is built inside readIntent, so nothing is shown when the intent lacks
        // the "bundle" extra.
        readIntent();
        initEmpty();
    }

    @Override
    public void rightEvent() {

        // Handles the title bar's right button. The seller view opens NotificationMessageActivity,
        // the buyer view shows the cancel tip dialog, and any other non-null flag does nothing.
        if (statusFlag != null) {
            if ("1".equals(statusFlag))
                startActivity(new Intent(CommunityTakeOutActivity.this, NotificationMessageActivity.class));
        }else{
            showCancelTipDialog();
        }
    }

    private void showCancelTipDialog(){
        // Builds a dialog that shows only the title line, with a phone link icon on its left. The
        // title tells the user that the merchant has accepted the order and that cancelling means
        // contacting the merchant.
        final MyDialog myDialog = new MyDialog(CommunityTakeOutActivity.this);
        myDialog.message2.setVisibility(View.GONE);
        myDialog.message.setVisibility(View.GONE);
        myDialog.title_bg.setVisibility(View.GONE);
        myDialog.title.setVisibility(View.VISIBLE);
        myDialog.cancel.setText("");
        myDialog.confirm.setText("");
        Drawable drawable1 = getResources().getDrawable(R.drawable.order_phone_link);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size first.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        myDialog.title.setCompoundDrawables(drawable1, null, null, null);
        // setPadding takes pixel values, not dp, so the gap around the title varies with screen
        // density.
        myDialog.title.setPadding(20, 80, 20, 80);
        myDialog.title.setText("商户已接单，如需取消订单请联系商家");
        myDialog.title.setTextColor(Color.parseColor("#383838"));
        myDialog.dialog.show();
        // Confirm does nothing and cancel dismisses the dialog, so the dialog only informs the
        // user and sends no request.
        myDialog.setMyDialogOnClick(new MyDialog.MyDialogOnClick() {
            @Override
            public void confirm(String input) {

            }

            @Override
            public void cancel() {
                myDialog.dialog.dismiss();
            }

            public void onItemOne() {
                myDialog.dialog.show();
            }
        });
    }
    /**
     * 提示性信息对话框
     *
     * @param title
     */
    private void showMessageDialog(String title) {
        // Confirmation dialog shown before the seller cancels. Confirm sends cancelMerchantOrder
        // with the orderId field, and the reply arrives under ORDER_CANCEL_TAG.
        final MyDialog myDialog = new MyDialog(mContext);
        myDialog.message2.setVisibility(View.GONE);
        myDialog.message.setVisibility(View.GONE);
        myDialog.title_bg.setVisibility(View.GONE);
        myDialog.title.setVisibility(View.VISIBLE);
        myDialog.cancel.setText("取消");
        myDialog.confirm.setText("确定");
        myDialog.title.setText("确定要取消此订单吗?");
        myDialog.title.setTextColor(Color.parseColor("#383838"));

        myDialog.dialog.show();
        myDialog.setMyDialogOnClick(new MyDialog.MyDialogOnClick() {
            @Override
            public void confirm(String input) {
                cancelMerchantOrder(orderId);
            }

            @Override
            public void cancel() {

            }

            public void onItemOne() {
            }
        });
    }

    private void initEmpty() {

    }

    private void readIntent() {
        // mode is reset to normal before the order is read. The show methods may raise it to 1 for
        // presale orders.
        mode = 0;
        Intent intent = getIntent();
        Bundle bundle;
        if (intent != null) {
            // The order travels inside a nested Bundle under "bundle", while statusFlag is read
            // from the intent itself, so both extras must be put at those two levels.
            bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                statusFlag = intent.getStringExtra("statusFlag");
                if (statusFlag != null) {
                    // Only the flag "1" builds the seller screen. A non-null flag with any other
                    // value leaves the list empty.
                    if ("1".equals(statusFlag)) {//显示卖家的订单类型
                        showOrderForStatusFlag(bundle);
                        textView.setBackgroundResource(R.drawable.info1);
                    }
                } else {
                    showOrderForBuyer(bundle);
                }
            }
        }
    }

    private void showOrderForStatusFlag(Bundle bundle) {
        // These locals keep their empty defaults when the bundle is null, and the adapter is then
        // built with them.
        String payTime = "", orderType = "",status = "";
        List<ComOrderList.OrderListBean.ProductListBean> plistbeans;
        ComOrderList.OrderListBean orderListBean;
        if (bundle != null) {
            orderListBean = (ComOrderList.OrderListBean) bundle.getSerializable("order");

            // getOrderType below dereferences the order whether or not assertions are enabled, so
            // the bundle must hold an "order" entry.
            assert orderListBean != null;

            orderType = orderListBean.getOrderType();
            plistbeans = orderListBean.getProductList();

            //orderType  (1001 - 普通 1002 - 预售)
            if (orderType != null) {
                // Presale case, for example: if the pay time is later than the end time,
                // hasRefundingProduct returns true and mode becomes 0. Otherwise mode is 1 and the
                // total shows the deposit. When orderType is null, mode stays at the 0 set in
                // readIntent.
                if ("1002".equals(orderType))
                    mode = hasRefundingProduct(orderListBean, plistbeans) ? 0 : 1;
                else
                    mode = 0;
            }
            payTime = orderListBean.getPayTime();
            status = orderListBean.getOrderStatus();
        }

        // The adapter is created before initViews, which calls setAdapter, and before
        // bindFooterClicks, which registers the refund listener on it.
        adapter = new ComOrderAdapter(CommunityTakeOutActivity.this, R.layout.all_order_com_item_two, products, mode, payTime, "1",status, 2);

        initViews();

        //添加底部按钮的监听事件
        bindFooterClicks(1);

        if (bundle != null) {
            // Copies the same serialized order into the field, which the status methods and click
            // handlers read.
            orderBean = (ComOrderList.OrderListBean) bundle.getSerializable("order");
            if (orderBean != null) {
                // Must run before the status switch, because it sets orderId and productList, and
                // isListingActive in updateStatusViews reads productList.
                updateTotalPrice();

                //得到用户订单类型
                String orderType1 = orderBean.getOrderType();
                if (!TextUtils.isEmpty(orderType1)) {
                    // Makes the address views visible again before hiding empty ones, so the
                    // status handlers below have the last word on visibility.
                    showAddressInfo(nameNumberLl, numberTv, addressTv, totalPriceTv, orderBean, orderType1);

                    // b is true for delivery type "1001" or an empty value after normalizing. A
                    // null result leaves b false, and updateFooterButtons then takes its
                    // non-self-delivery branches.
                    String type = StringUtils.normalize(orderBean.getDeliveryType());
                    boolean b = false;
                    if (type != null) {
                        b = type.equals("1001") || "".equals(type);
                    }
                    //订单类型
                    switch (orderType1) {
                        //外卖
                        case "1001":
                            updateFooterButtons(b);
                            break;
                        //自提
                        case "1002":
                            updateStatusViews();
                            break;
                    }
                }
            }

            // Runs after every status handler and overrides them. Unless at least one product has
            // status "1000", all three buttons and the footer status row are hidden.
            if (!hasRefundingProduct(orderBean)) {
                remindTv.setVisibility(View.GONE);
                cancelTv.setVisibility(View.GONE);
                confirmTv.setVisibility(View.GONE);
                footerStatusLl.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 更新状态视图
     */
    private void updateStatusViews(){
        // A switch on a String throws NullPointerException when the value is null, so the order
        // status must be set for pickup orders. Statuses not listed keep whatever the earlier
        // steps set.
        switch (orderBean.getOrderStatus()) {
            case "1001"://待付款
                statusIv.setImageResource(R.drawable.order);
                statusTitleTv.setVisibility(View.VISIBLE);
                statusDescTv.setVisibility(View.VISIBLE);
                if (!isListingActive()) {
                    statusTitleTv.setText("");
                    statusDescTv.setText("等待买家付款!");
                } else {
                    statusTitleTv.setText("");
                    statusDescTv.setText("等待买家付款!");
                }
                nameNumberLl.setVisibility(View.GONE);
                addressTv.setVisibility(View.GONE);
                remindTv.setVisibility(View.GONE);
                cancelTv.setVisibility(View.GONE);
                confirmTv.setVisibility(View.GONE);
                footerStatusLl.setVisibility(View.GONE);
                break;
            // Pending shipment. While the listing is active, the seller gets cancel and
            // start-processing buttons. Otherwise the footer status row is hidden.
            case "1002"://待发货
                statusIv.setImageResource(R.drawable.logistical);
                if (isListingActive()) {
                    statusTitleTv.setText("");
                    statusDescTv.setText("等待卖家发货!");
                    confirmTv.setVisibility(View.GONE);
                    cancelTv.setText("取消订单");
                    remindTv.setText("开始处理");
                } else {
                    statusTitleTv.setText("");
                    statusDescTv.setText("");
                    confirmTv.setVisibility(View.GONE);
                    footerStatusLl.setVisibility(View.GONE);
                }
                break;
            // Pending receipt. The confirm button and the footer status row are hidden in both
            // branches, and only the header text differs.
            case "1003"://待收货
                statusIv.setImageResource(R.drawable.order_new_goods);
                if (isListingActive()) {

                    statusTitleTv.setText("");
                    statusDescTv.setText("等待买家确认收货!");
                    confirmTv.setVisibility(View.GONE);
                } else {
                    statusTitleTv.setText("");
                    statusDescTv.setText("");
                    confirmTv.setVisibility(View.GONE);
                }
                footerStatusLl.setVisibility(View.GONE);
                break;
            case "1005":
                statusIv.setImageResource(R.drawable.order_after_sale);
                statusTitleTv.setVisibility(View.VISIBLE);
                statusDescTv.setVisibility(View.VISIBLE);
                statusTitleTv.setText("");
                statusDescTv.setText("等待买家评价!");
                confirmTv.setVisibility(View.GONE);
                addressTv.setVisibility(View.GONE);
                remindTv.setVisibility(View.GONE);
                cancelTv.setVisibility(View.GONE);
                footerStatusLl.setVisibility(View.GONE);
                break;
            case "1008":
                statusIv.setImageResource(R.drawable.order_refund);
                statusTitleTv.setVisibility(View.GONE);
                statusDescTv.setText("");
                confirmTv.setVisibility(View.GONE);
                nameNumberLl.setVisibility(View.GONE);
                addressTv.setVisibility(View.GONE);
                remindTv.setVisibility(View.GONE);
                cancelTv.setVisibility(View.GONE);
                footerStatusLl.setVisibility(View.GONE);
                break;
            case "1009":
                statusIv.setImageResource(R.drawable.order_checking);
                statusTitleTv.setVisibility(View.GONE);
                statusDescTv.setVisibility(View.VISIBLE);
                statusDescTv.setText("");
                confirmTv.setVisibility(View.GONE);
                nameNumberLl.setVisibility(View.GONE);
                addressTv.setVisibility(View.GONE);
                remindTv.setVisibility(View.GONE);
                cancelTv.setVisibility(View.GONE);
                footerStatusLl.setVisibility(View.GONE);
                break;
            // Statuses 7, 8 and 9 use the shared image helpers. Status 7 also hides the footer
            // status row.
            case "7":
                showStatusImage(R.drawable.order_checking, "");
                footerStatusLl.setVisibility(View.GONE);
                break;
            case "8":
                showStatusImage(R.drawable.order_already_refund, "");
                break;
            case "9":
                showAlreadyRefunded();
                break;
        }
    }

    /**更新按钮显示
     * @param b 是否自配送
     */
    private void updateFooterButtons(boolean b) {
        // Unlike the pickup switch, this one checks for an empty status first, so a null or empty
        // status changes nothing.
        if (!TextUtils.isEmpty(orderBean.getOrderStatus())) {
            switch (orderBean.getOrderStatus()) {
                case "1001":
                    showUnpaidStatus();
                    break;
                case "1002":
                    // With self-delivery the status header is shown. Without it the header view is
                    // removed from the list, and the cancel and start-processing buttons are shown
                    // instead.
                    if (b) {
                        showWaitingSellerShip(orderBean);
                    } else {
                        // The list gets exactly one header in initViews, so a count above zero
                        // means headerView is still attached.
                        if (comTakeOutLv.getHeaderViewsCount() > 0)
                            comTakeOutLv.removeHeaderView(headerView);
                        confirmTv.setVisibility(View.GONE);
                        cancelTv.setVisibility(View.VISIBLE);
                        remindTv.setVisibility(View.VISIBLE);
                        cancelTv.setText("取消订单");
                        remindTv.setText("开始处理");
                    }
                    break;
                case "1003":
                    if (b) {
                        // Delivered orders awaiting receipt only show the status header. The
                        // buttons are hidden inside showStatusTextVisible.
                        showStatusTextVisible("", "等待买家确认收货!", R.drawable.logistical);
                    } else {
                        if (comTakeOutLv.getHeaderViewsCount() > 0)
                            comTakeOutLv.removeHeaderView(headerView);
                        cancelTv.setVisibility(View.GONE);
                        remindTv.setVisibility(View.GONE);
                        confirmTv.setVisibility(View.GONE);
                        footerStatusLl.setVisibility(View.GONE);
                    }
                    break;
                case "1005":
                    if (b) {
                        // Completed but not yet rated. The non-self-delivery branch drops the
                        // header and hides the whole footer status row.
                        showStatusTextAlt("", "等待买家评价!", R.drawable.over);
                    } else {
                        if (comTakeOutLv.getHeaderViewsCount() > 0)
                            comTakeOutLv.removeHeaderView(headerView);
                        cancelTv.setVisibility(View.GONE);
                        remindTv.setVisibility(View.GONE);
                        confirmTv.setVisibility(View.GONE);
                        footerStatusLl.setVisibility(View.GONE);
                    }
                    break;
                case "1008":
                    // Status 1008 hides the title line and every button. Status 1009 shows the
                    // buyer-cancelled header.
                    showStatusText("", "", R.drawable.over);
                    break;
                case "1009":
                    showBuyerCancelled();
                    break;
            }
        }
    }

    /**
     * 更新总价
     */
    private void updateTotalPrice() {
        // orderId is taken from here for every request sent from the seller view.
        orderId = orderBean.getOID();
        //出现产品列表
        products.clear();
        // addAll needs a non-null list, so the order must carry a product list here, although the
        // loop below checks for null.
        products.addAll(orderBean.getProductList());
        adapter.notifyDataSetChanged();
        //订单编号
        orderCode = orderBean.getOrderCode();

        //填充地址信息
        fillAddressInfo();

        float buyprice = 0;
        int buynum = 0;
        float transpot = 0;
        float presellprice = 0;
        // This assignment is what makes isListingActive meaningful, since it reads the same field.
        productList = orderBean.getProductList();
        if (productList != null) {
            for (int i = 0; i < productList.size(); i++) {
                // Sums, per product, the quantity, the freight parsed from its string form, the
                // line price (unit price × quantity), and the presale amount (presale price ×
                // quantity).
                buynum += productList.get(i).getBuynum();

                // Always the first product's phone, written again on each pass.
                phone = productList.get(0).getPhone();
                // An empty freight string counts as 0. Text that is not numeric makes
                // Float.parseFloat throw NumberFormatException.
                transpot = transpot + (!TextUtils.isEmpty(productList.get(i).getTransportprice()) ? Float.parseFloat(productList.get(i).getTransportprice()) : 0);
                // For example, a unit price of 19.9 with a quantity of 3 adds about 59.7 to
                // buyprice.
                buyprice = (float) (buyprice + productList.get(i).getBuyprice() * productList.get(i).getBuynum());
                presellprice += productList.get(i).getPresellPrice() * productList.get(i).getBuynum();
            }
        }

        //运费
        float transport = Math.round(transpot * 100) / (float) 100;
        //定金
        float presell = Math.round(presellprice * 100) / (float) 100;
        //商品金额
        buyprice = Math.round(buyprice * 100) / (float) 100;
        // The resource string takes three values: quantity, amount and freight.
        String resultStr = mContext.getResources().getString(R.string.item_total_result);
        String total = "";
        //判断是否为预售;预售显示定金，普通显示实属金额;
        if (mode == 1)
            total = String.format(resultStr, String.valueOf(buynum), String.valueOf(presell), String.valueOf(transport));
        else
            total = String.format(resultStr, String.valueOf(buynum), String.valueOf(buyprice), String.valueOf(transport));


        // When the freight rounds to 0, the text is rebuilt from only the quantity and the chosen
        // amount, and the red span runs to the end of that text.
        if (transport == 0 || transport == 0 || transport == 0) {
            if (mode == 1)
                total = "" + buynum + "" + presell;
            else
                total = "" + buynum + "" + buyprice;
            //颜色显示位置
            int firstPosition = 0;
            if (total.contains(""))
                firstPosition = total.indexOf("");
            int endPosition = total.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(total);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            builder.setSpan(redSpan, firstPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalPriceTv.setMovementMethod(LinkMovementMethod.getInstance());
            totalPriceTv.setText(builder);
        } else {
            //颜色显示位置
            int firstPosition = 0;
            int endPosition = 0;
            if (total.contains(""))
                firstPosition = total.indexOf("");
            // With freight, the red span ends at the first "(" in the formatted text. If there is
            // no "(", the end index stays 0.
            if (total.contains("("))
                endPosition = total.indexOf("(");
            SpannableStringBuilder builder = new SpannableStringBuilder(total);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            builder.setSpan(redSpan, firstPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalPriceTv.setMovementMethod(LinkMovementMethod.getInstance());
            totalPriceTv.setText(builder);
        }
    }

    /**
     * 填充地址等信息（订单号，所填地址，商品总价, 运费,优惠券）
     */
    private void fillAddressInfo() {
        //订单号
        numberTv.setText("" + orderCode);

        // Fills the order number and the price rows of the footer from the order's own totals, not
        // from the per-product sums computed by the callers.
        String consumerCoupon = orderBean.getConsumerCoupon();
        double goodsPrice = orderBean.getGoodsPrice();
        // The coupon row is hidden only for a null or empty coupon. The freight row is hidden only
        // when the order's transport price is exactly 0.
        double transportPrice = orderBean.getTransportPrice();
        //优惠券显示隐藏

        if (consumerCoupon == null || "".equals(consumerCoupon)) {
            couponPriceRl.setVisibility(View.GONE);
        }

        //运费显示隐藏
        if (transportPrice == 0 || transportPrice == 0 || transportPrice == 0) {
            tranPriceRl.setVisibility(View.GONE);
        }

        //商品总价
        goodsPriceTv.setText("" + goodsPrice);
        // The "" + value concatenation writes a null coupon as the text null. The row is hidden in
        // that case, so the text is not seen.
        couponPriceTv.setText("" + consumerCoupon);
        //运费
        tranPriceTv.setText("" + transportPrice);

        orderBean.getOrderCode();
        // Receiver address, name and phone. A null value is written as the text null and stays
        // visible, because the checks below hide a view only on an empty value.
        String recrivedAD = orderBean.getRecrivedAD();
        String recrivedName = orderBean.getRecrivedName();
        String recrivedPhone = orderBean.getRecrivedPhone();

        //地址
        addressTv.setText("" + recrivedAD);
        //姓名
        nameTv.setText("" + recrivedName);
        //电话
        phoneTv.setText("" + recrivedPhone);

        //显示隐藏
        if (addressTv == null || "".equals(orderBean.getRecrivedAD())) {
            // These checks hide each of the three views independently. showAddressInfo later
            // resets the name and number row as a whole.
            addressTv.setVisibility(View.GONE);
        }

        if (nameTv == null || "".equals(orderBean.getRecrivedName())) {
            nameTv.setVisibility(View.GONE);
        }

        if (phoneTv == null || "".equals(orderBean.getRecrivedPhone())) {
            phoneTv.setVisibility(View.GONE);
        }
    }

    /**
     * 显示状态图片
     */
    private void showStatusImage(int statusImage, String textStatus) {
        // Shared by statuses 7 and 8. It shows both status lines, sets the description to the
        // given text, and hides the confirm button and the name and number row.
        statusIv.setImageResource(statusImage);
        statusTitleTv.setVisibility(View.VISIBLE);
        statusDescTv.setVisibility(View.VISIBLE);
        statusTitleTv.setText("");
        statusDescTv.setText(textStatus);
        confirmTv.setVisibility(View.GONE);
        nameNumberLl.setVisibility(View.GONE);
    }

    /**
     * 退款成功
     */
    private void showAlreadyRefunded() {
        // Used for status 9 in the seller view. It shows the refunded icon with a red-coloured
        // description, and hides the confirm button and the name and number row.
        statusIv.setImageResource(R.drawable.order_already_refund);
        statusTitleTv.setVisibility(View.VISIBLE);
        statusDescTv.setVisibility(View.VISIBLE);
        statusTitleTv.setText("");
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        int startIndex = 0;
        if ("".contains("")) {
            startIndex = "".indexOf("");
        }

        int endIndex = 0;
        if ("".contains(""))
            endIndex = "".indexOf("");
        builder.setSpan(new ForegroundColorSpan(Color.RED), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if ("".length() >= 4) {
            int startIndex1 = "".length() - 4;
            int endIndex1 = "".length();
            builder.setSpan(new ForegroundColorSpan(Color.RED), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        statusDescTv.setText(builder);
        confirmTv.setVisibility(View.GONE);
        nameNumberLl.setVisibility(View.GONE);
    }

    /**
     * 是否正在退货
     *
     * @param orderBean
     * @return true 正在退货 false 没有退货
     */
    private boolean hasRefundingProduct(ComOrderList.OrderListBean orderBean) {
        // Returns true as soon as one product has status "1000" and false for an empty list. Both
        // show methods use it as the last step that decides whether the footer buttons survive.
        boolean isBack = false;
        List<ComOrderList.OrderListBean.ProductListBean> plistbeans = orderBean.getProductList();
        // Stops at the first match, since one refunding product is enough.
        for (int i = 0; i < plistbeans.size(); i++) {
            String status = plistbeans.get(i).getStatus();
            //退货标识,退货和没有退货
            if ("1000".equals(status)) {
                isBack = true;
                break;
            }
        }
        return isBack;
    }

    /**
     * Both paths route the three footer buttons to this activity's onClick, which dispatches on
     * the label text rather than on which status produced it.
     */
    private void bindFooterClicks(int mod) {
        //添加点击事件监听,订单操作
        remindTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);

        adapter.setRefundClickListener(new ComOrderAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(int index, int viewId) {
                // index is used directly as a position in orderBean's product list, so it has to
                // match the adapter's item position in that list. Products with status 1002 or
                // 1003 go to the refund screen chosen by 1, and any other status goes to the one
                // chosen by 0.
                String productStatus = orderBean.getProductList().get(index).getStatus();
                startRefundActivity(orderBean, index, "1002".equals(productStatus) || "1003".equals(productStatus) ? 1 : 0);
            }
        });
    }

    /**
     * @param orderBean
     * @param index
     * @param b         1 卖家 2 买家
     */
    private void startRefundActivity(ComOrderList.OrderListBean orderBean, int index, int b) {
        Bundle bundle;
        // Collects everything the refund screens need from the order and the selected product. The
        // unit price and the cash-back amount are turned into strings by concatenation.
        String status = orderBean.getProductList().get(index).getStatus();
        String createUserId = orderBean.getCreateUserId();
        String orderid1 = orderBean.getProductList().get(index).getOrderid();
        String orderType = orderBean.getOrderType();
        String productId = orderBean.getProductList().get(index).getProductid();
        String payAmount = orderBean.getPayAmount();
        String transportPrice = orderBean.getProductList().get(index).getTransportprice();
        String consumerCoupon = orderBean.getConsumerCoupon();
        String buyprce = orderBean.getProductList().get(index).getBuyprice() + "";
        int buynum = orderBean.getProductList().get(index).getBuynum();
        int productListSize = orderBean.getProductList().size();
        String cpType = orderBean.getCpType();
        //商户返现
        String liquidate = orderBean.getProductList().get(index).getLiquidate() + "";

        //判断是否在退款中
        if ("1000".equals(status)) {
            // Status "1000" means a refund has already been requested, so ComOrderRefundActivity
            // is opened with the product data and the total number of products under "size". This
            // activity is also registered with ActivityUtils again.
            ActivityUtils.addActivity(this);
            bundle = new Bundle();
            bundle.putString("orderid", orderid1);
            bundle.putString("createUserId", createUserId);
            bundle.putString("orderType", orderType);
            bundle.putString("productid", productId);
            bundle.putString("payAmount", payAmount);
            bundle.putString("transportPrice", transportPrice);
            bundle.putString("consumerCoupon", consumerCoupon);
            bundle.putString("buyprice", buyprce);
            bundle.putString("cpType", cpType);
            bundle.putString("liquidate", liquidate);
            bundle.putInt("", buynum);
            bundle.putInt("size", productListSize);
            //已申请退款
            ActivityNavigator.startActivity(mContext, ComOrderRefundActivity.class, false, RunModel.X, bundle);
        } else {//去申请退款
            // No refund is pending yet. This bundle carries the product's status instead of the
            // list size, and b picks the destination.
            bundle = new Bundle();
            bundle.putString("orderid", orderid1);
            bundle.putString("createUserId", createUserId);
            bundle.putString("orderType", orderType);
            bundle.putString("productid", productId);
            bundle.putString("payAmount", payAmount);
            bundle.putString("transportPrice", transportPrice);
            bundle.putString("consumerCoupon", consumerCoupon);
            bundle.putString("buyprice", buyprce);
            bundle.putString("liquidate", liquidate);
            bundle.putString("cpType", cpType);
            bundle.putInt("", buynum);
            bundle.putString("status", status);


            // b equal to 1 (product status 1002 or 1003) opens ShopRefundActivity, and any other
            // value opens ConsultRefActivity.
            if (b == 1) {
                ActivityNavigator.startActivity(mContext, ShopRefundActivity.class, false, RunModel.X, bundle);
            } else {
                ActivityNavigator.startActivity(mContext, ConsultRefActivity.class, false, RunModel.X, bundle);
            }

        }
    }

    /**
     * Inflates the status header and the price/button footer, and adds both before setAdapter,
     * since ListView on older Android releases only accepts header views added before the adapter
     * is set. Every view field used by the status methods is bound here.
     */
    private void initViews() {
        headerView = LayoutInflater.from(this).inflate(R.layout.com_order_take_out_header, null, false);
        footerView = LayoutInflater.from(this).inflate(R.layout.com_order_take_out_footer, null, false);
        comTakeOutLv.addHeaderView(headerView);
        comTakeOutLv.addFooterView(footerView);
        comTakeOutLv.setAdapter(adapter);
        //头部
        statusIv = (ImageView) headerView.findViewById(R.id.com_order_take_out_status_iv);
        statusTitleTv = (TextView) headerView.findViewById(R.id.order_take_out_apt_status_iv);
        statusDescTv = (TextView) headerView.findViewById(R.id.order_take_out_apt_result_iv);
        numberTv = (TextView) headerView.findViewById(R.id.take_out_number_tv);
        //尾部
        nameNumberLl = (LinearLayout) footerView.findViewById(R.id.take_out_name_number_ll);
        tranPriceRl = (RelativeLayout) footerView.findViewById(R.id.take_out_tran_price_rl);
        couponPriceRl = (RelativeLayout) footerView.findViewById(R.id.take_out_coupon_price_rl);
        goodsPriceTv = (TextView) footerView.findViewById(R.id.take_out_rental_price_tv);
        couponPriceTv = (TextView) footerView.findViewById(R.id.take_out_coupon_price_tv);
        tranPriceTv = (TextView) footerView.findViewById(R.id.take_out_tran_price_tv);
        addressTv = (TextView) footerView.findViewById(R.id.take_out_address_tv);
        nameTv = (TextView) footerView.findViewById(R.id.take_out_name_tv);
        phoneTv = (TextView) footerView.findViewById(R.id.take_out_phone_tv);
        totalPriceTv = (TextView) footerView.findViewById(R.id.take_out_total_price_tv);
        remindTv = (TextView) footerView.findViewById(R.id.com_order_take_out_remind_tv);
        cancelTv = (TextView) footerView.findViewById(R.id.com_order_take_out_cancel_tv);
        confirmTv = (TextView) footerView.findViewById(R.id.take_out_confirm_tv);
        footerStatusLl = (LinearLayout) footerView.findViewById(R.id.com_order_take_out_footer_status_ll);
        // Loaded here so that onClick can match button labels against the same resource strings
        // that the status methods put on the buttons.
        remindText = getResources().getString(R.string.take_out_shop_remind);
        cancelText = getResources().getString(R.string.take_out_shop_cancel);
    }

    /**
     * 显示待付款头部及订单信息
     */
    private void initSellerViews() {
        statusTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        statusDescTv.setVisibility(View.VISIBLE);
        statusTitleTv.setVisibility(View.VISIBLE);
        statusTitleTv.setText("");
        statusDescTv.setText("等待买家付款!");
        statusIv.setImageResource(R.drawable.order_checking);
        cancelTv.setVisibility(View.GONE);
        remindTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.GONE);

        nameNumberLl.setVisibility(View.VISIBLE);
        numberTv.setVisibility(View.VISIBLE);
        addressTv.setVisibility(View.VISIBLE);
        totalPriceTv.setVisibility(View.VISIBLE);



    }

    /**
     * 买家未付款
     */
    private void showUnpaidStatus() {
        // Unpaid seller view: a 20sp title, the waiting-for-payment text, the checking icon, and
        // all three buttons hidden.
        statusTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        statusDescTv.setVisibility(View.VISIBLE);
        statusTitleTv.setVisibility(View.VISIBLE);
        statusTitleTv.setText("");
        statusDescTv.setText("等待买家付款!");
        statusIv.setImageResource(R.drawable.order_checking);
        cancelTv.setVisibility(View.GONE);
        remindTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.GONE);
    }

    /**
     * 显示状态内文字内容
     */
    private void showStatusText(String textTitle, String textStatus, int resourceId) {
        // Hides the title line and shows only the description with the given icon. All three
        // buttons are hidden.
        statusTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        statusTitleTv.setVisibility(View.GONE);
        statusDescTv.setVisibility(View.VISIBLE);
        statusTitleTv.setText(textTitle);
        statusDescTv.setText(textStatus);
        statusIv.setImageResource(resourceId);
        cancelTv.setVisibility(View.GONE);
        remindTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.GONE);
    }

    /**
     * 显示状态栏，显示顶部标题
     */
    private void showStatusTextVisible(String textTitle, String textStatus, int resourceId) {
        // Same as showStatusText except that the title line stays visible. Used for delivered and
        // completed states.
        statusTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        statusTitleTv.setVisibility(View.VISIBLE);
        statusDescTv.setVisibility(View.VISIBLE);
        statusTitleTv.setText(textTitle);
        statusDescTv.setText(textStatus);
        statusIv.setImageResource(resourceId);
        cancelTv.setVisibility(View.GONE);
        remindTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.GONE);
    }

    private void showStatusTextAlt(String textTitle, String textStatus, int resourceId) {
        // Delegates unchanged to showStatusTextVisible.
        showStatusTextVisible(textTitle, textStatus, resourceId);
    }

    /**
     * 买家已取消订单
     */
    private void showBuyerCancelled() {
        // Buyer-cancelled header with its own icon. The description is set empty and all buttons
        // are hidden.
        showStatusTextAlt("买家已取消订单!", "", R.drawable.cancel_order);
    }

    /**
     * 等待商户发货
     *
     * @param orderBean
     */
    private void showWaitingSellerShip(ComOrderList.OrderListBean orderBean) {
        // Pending shipment with self-delivery. Cancel is labelled cancel-order and remind is
        // labelled start-processing, but remind's visibility is not changed here, so it keeps
        // whatever state came before.
        statusTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        statusTitleTv.setText("");
        statusTitleTv.setVisibility(View.VISIBLE);
        statusDescTv.setVisibility(View.VISIBLE);
        statusDescTv.setText("等待卖家发货!");
        statusIv.setImageResource(R.drawable.already_payment);
        confirmTv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.VISIBLE);
        cancelTv.setVisibility(View.VISIBLE);
        cancelTv.setText("取消订单");
        remindTv.setText("开始处理");
    }

    /**
     * 买家登陆显示订单
     */
    private void showOrderForBuyer(Bundle bundle) {
        // Buyer view, mirroring the seller path. The adapter is created, then views are bound,
        // listeners attached, data filled, address rows set, and the status applied by order type,
        // with the refund check last.
        if (bundle != null) {
            orderBean = (ComOrderList.OrderListBean) bundle.getSerializable("order");
            if (orderBean != null) {
                //得到用户订单类型
                String orderType1 = orderBean.getOrderType();

                List<ComOrderList.OrderListBean.ProductListBean> plistbeans = orderBean.getProductList();
                if (orderType1 != null) {
                    //orderType  (1001 - 普通 1002 - 预售)
                    if ("1002".equals(orderType1)) {
                        // Same presale rule as the seller path. A pay time later than the end time
                        // gives mode 0, and anything else gives mode 1.
                        if (hasRefundingProduct(orderBean, plistbeans)) {
                            mode = 0;
                        } else {
                            mode = 1;
                        }
                    } else {
                        mode = 0;
                    }
                    // On this path the adapter and all views are created only when orderType is
                    // non-null. With a null type, nothing below runs and the list stays unset.
                    adapter = new ComOrderAdapter(CommunityTakeOutActivity.this, R.layout.all_order_com_item_two, products, mode, orderBean.getPayTime(), "2", orderBean.getOrderStatus(), 2);
                    initViews();
                    //添加底部按钮的监听事件
                    bindFooterClicks(2);
                    //刷新订单数据
                    refreshOrderData();
                    //得到用户订单类型
                    String orderType = orderBean.getOrderType();
                    String deliveryType = orderBean.getDeliveryType();
                    if (!TextUtils.isEmpty(orderType)) {
                        //是否显示尾部收货地址信息
                        showAddressInfo(nameNumberLl, numberTv, addressTv, totalPriceTv, orderBean, orderType);
                        // Type 1001 (delivery) is decided by status and delivery type. Type 1002
                        // (pickup) uses the pickup status table.
                        switch (orderType) {
                            //外卖
                            case "1001":
                                //更新状态
                                updateStatusByDelivery(deliveryType);
                                break;
                            //自提
                            case "1002":
                                //更新状态
                                showTakeOutStatus();
                                break;
                        }
                    }

                    // As in the seller path, this runs last, and without a product in status
                    // "1000" every footer button and the footer status row end up hidden.
                    if (!hasRefundingProduct(orderBean)) {
                        remindTv.setVisibility(View.GONE);
                        cancelTv.setVisibility(View.GONE);
                        confirmTv.setVisibility(View.GONE);
                        footerStatusLl.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 自提更新状态
     */
    private void showTakeOutStatus() {
        // Buyer pickup statuses. The switch needs a non-null status, or Java throws
        // NullPointerException. Statuses not listed keep the layout defaults.
        switch (orderBean.getOrderStatus()) {
            case "1001"://待付款
                showNewGoodsStatus();
                break;
            case "1002"://待发货
                showWaitingDelivery();
                break;
            case "1003"://待收货
                showWaitingConfirm();
                break;
            case "1005":
                showCompletedUnrated();
                break;
            case "1008":
                showRefundStatus();
                break;
            case "1009":
                showCheckingStatus();
                break;
            case "7":
                showStatusImage(R.drawable.order_checking, "");
                break;
            case "8":
                // Status 8 shows the refunded icon and both status lines, and hides only the
                // confirm button.
                statusIv.setImageResource(R.drawable.order_already_refund);
                statusTitleTv.setVisibility(View.VISIBLE);
                statusDescTv.setVisibility(View.VISIBLE);
                statusTitleTv.setText("");
                statusDescTv.setText("");
                confirmTv.setVisibility(View.GONE);
                break;
            case "9":
                // Status 9 shows the refunded icon with a red-coloured description, in the same
                // way as showAlreadyRefunded in the seller view.
                statusIv.setImageResource(R.drawable.order_already_refund);
                statusTitleTv.setVisibility(View.VISIBLE);
                statusDescTv.setVisibility(View.VISIBLE);
                statusTitleTv.setText("");
                SpannableStringBuilder builder = new SpannableStringBuilder("");
                int startIndex = 0;
                if ("".contains(""))
                    startIndex = "".indexOf("");
                int endIndex = 0;
                if ("".contains(""))
                    endIndex = "".indexOf("");
                builder.setSpan(new ForegroundColorSpan(Color.RED), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if ("".length() >= 4) {
                    int startIndex1 = "".length() - 4;
                    int endIndex1 = "".length();
                    builder.setSpan(new ForegroundColorSpan(Color.RED), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                statusDescTv.setText(builder);
                confirmTv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 根据deliveryType更新状态
     */
    private void updateStatusByDelivery(String deliveryType) {
        // A null or empty status skips the switch. Statuses 1002 and 1003 also depend on the
        // delivery type.
        if (!TextUtils.isEmpty(orderBean.getOrderStatus())) {
            switch (orderBean.getOrderStatus()) {
                case "1001"://待付款
                    showCheckingOrder(orderBean);
                    break;
                case "1002"://待发货
                    showSellerAcceptStatus(deliveryType);
                    break;
                case "1003"://待收货
                    showDeliveryStatus(deliveryType);
                    break;
                case "1005":
                    showCompletedUnratedAlt();
                    break;
                case "1008":
                    showCompletedStatus();
                    break;
                case "1009":
                    showOverStatus();
                    break;
            }
        }
    }

    /**
     * 刷新订单数据
     */
    private void refreshOrderData() {
        //设置订单编号
        orderCode = orderBean.getOrderCode();

        // Same as updateTotalPrice, except that it sums into locals and never assigns the
        // productList field.
        orderId = orderBean.getOID();
        //出现产品列表
        products.clear();
        products.addAll(orderBean.getProductList());
        adapter.notifyDataSetChanged();

        fillAddressInfo();

        float buyprice = 0;
        int buynum = 0;
        float transpot = 0;
        float presellprice = 0;
        List<ComOrderList.OrderListBean.ProductListBean> plistbeans = orderBean.getProductList();
        if (plistbeans != null) {
            for (int i = 0; i < plistbeans.size(); i++) {
                // Keeps the first product's phone, as the seller loop does.
                phone = plistbeans.get(0).getPhone();
                buynum += plistbeans.get(i).getBuynum();
                transpot = transpot + (!TextUtils.isEmpty(plistbeans.get(i).getTransportprice()) ? Float.parseFloat(plistbeans.get(i).getTransportprice()) : 0);
                buyprice = (float) (buyprice + plistbeans.get(i).getBuyprice() * plistbeans.get(i).getBuynum());
                presellprice += plistbeans.get(i).getPresellPrice() * plistbeans.get(i).getBuynum();
            }
        }


        // The same two-decimal rounding as updateTotalPrice. For example, 7.499999 × 100 rounds to
        // 750 and gives 7.5.
        float transport = Math.round(transpot * 100) / (float) 100;
        float presell = Math.round(presellprice * 100) / (float) 100;
        buyprice = Math.round(buyprice * 100) / (float) 100;
        String resultStr = mContext.getResources().getString(R.string.item_total_result);
        // A single format call that picks the deposit for mode 1 and the goods amount otherwise.
        String total = String.format(resultStr, String.valueOf(buynum), String.valueOf(mode == 1 ? presell : buyprice), String.valueOf(transport));


        // Zero freight rebuilds the text and makes it red to the end. Otherwise the red span stops
        // at the first "(".
        if (transport == 0 || transport == 0 || transport == 0) {
            if (mode == 1)
                total = "" + buynum + "" + presell;
            else
                total = "" + buynum + "" + buyprice;

            //颜色显示位置
            int firstPosition = 0;
            if (total.contains(""))
                firstPosition = total.indexOf("");
            int endPosition = total.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(total);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            builder.setSpan(redSpan, firstPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalPriceTv.setMovementMethod(LinkMovementMethod.getInstance());
            totalPriceTv.setText(builder);

        } else {
            //颜色显示位置
            int firstPosition = 0;
            int endPosition = 0;
            if (total.contains(""))
                firstPosition = total.indexOf("");
            if (total.contains("("))
                endPosition = total.indexOf("(");
            SpannableStringBuilder builder = new SpannableStringBuilder(total);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            builder.setSpan(redSpan, firstPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalPriceTv.setMovementMethod(LinkMovementMethod.getInstance());
            totalPriceTv.setText(builder);
        }
    }

    /**
     * 新商品
     */
    private void showNewGoodsStatus() {
        //判断是否要展销交易
        if (!isListingActive()) {
            // Unpaid pickup order. Remind, cancel and the footer status row are shown with empty
            // labels, so clicking them matches no action in onClick.
            statusIv.setImageResource(R.drawable.order_new_goods);
            statusTitleTv.setText("");
            statusDescTv.setText("");

        } else {
            statusIv.setImageResource(R.drawable.order_new_goods);
            statusTitleTv.setText("");
            statusDescTv.setText("");

        }
        confirmTv.setVisibility(View.GONE);
        remindTv.setVisibility(View.VISIBLE);
        cancelTv.setVisibility(View.VISIBLE);
        remindTv.setText("");
        cancelTv.setText("");
        footerStatusLl.setVisibility(View.VISIBLE);
    }

    /**
     * 等待发货
     */
    private void showWaitingDelivery() {
        // While the listing is active, the remind and cancel buttons are shown. Otherwise the
        // header is removed and the whole footer is hidden. The headerView null check guards a
        // call made before initViews.
        if (isListingActive()) {
            statusIv.setImageResource(R.drawable.order_new_goods);
            statusTitleTv.setText("");
            statusDescTv.setText("等待卖家发货!");
            remindTv.setVisibility(View.VISIBLE);
            cancelTv.setVisibility(View.VISIBLE);
            confirmTv.setVisibility(View.GONE);
            cancelTv.setText("");
            remindTv.setText("");
        } else {
            if (comTakeOutLv.getHeaderViewsCount() > 0 && headerView != null)
                comTakeOutLv.removeHeaderView(headerView);
            remindTv.setVisibility(View.GONE);
            cancelTv.setVisibility(View.GONE);
            confirmTv.setVisibility(View.GONE);
            footerStatusLl.setVisibility(View.GONE);
        }

    }

    /**
     * 等待确认收货
     */
    private void showWaitingConfirm() {
        // The logistics image is a default that the active-listing branch replaces straight away.
        statusIv.setImageResource(R.drawable.logistical);
        if (isListingActive()) {
            statusIv.setImageResource(R.drawable.order_new_goods);
            statusTitleTv.setText("");
            statusDescTv.setText("等待买家确认收货!");
            confirmTv.setVisibility(View.VISIBLE);
            confirmTv.setText("");
        } else {
            if (comTakeOutLv.getHeaderViewsCount() > 0 && headerView != null)
                comTakeOutLv.removeHeaderView(headerView);
            // Without an active listing the header is removed and confirm is hidden. The footer
            // status row is hidden in both branches.
            confirmTv.setVisibility(View.GONE);
        }

        footerStatusLl.setVisibility(View.GONE);
    }

    /**
     * 退货审核中
     */
    private void showCheckingStatus() {
        // Refund under check. Only the confirm button is shown, with an empty label, so onClick
        // ignores it.
        statusIv.setImageResource(R.drawable.order_checking);
        statusTitleTv.setVisibility(View.GONE);
        statusDescTv.setVisibility(View.VISIBLE);
        statusDescTv.setText("");
        confirmTv.setVisibility(View.VISIBLE);
        confirmTv.setText("");
        remindTv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.GONE);
        footerStatusLl.setVisibility(View.GONE);
    }

    /**
     * 已申请退款
     */
    private void showRefundStatus() {
        // Refund requested. The confirm button is visible but has an empty label, and the other
        // footer controls are hidden.
        statusIv.setImageResource(R.drawable.order_refund);
        statusTitleTv.setVisibility(View.GONE);
        statusDescTv.setText("");
        confirmTv.setVisibility(View.VISIBLE);
        confirmTv.setText("");
        remindTv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.GONE);
        footerStatusLl.setVisibility(View.GONE);
    }

    /**
     * 已完成，购买了商品
     */
    private void showCompletedUnrated() {
        // Completed pickup order without a rating. The description carries the
        // completed-and-unrated text, the title line is hidden, and the confirm button shows with
        // an empty label.
        statusIv.setImageResource(R.drawable.order_after_sale);
        statusTitleTv.setVisibility(View.GONE);
        statusDescTv.setVisibility(View.VISIBLE);
        statusDescTv.setText("订单完成，未评价!");
        statusTitleTv.setText("");
        confirmTv.setVisibility(View.VISIBLE);
        confirmTv.setText("");
        remindTv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.GONE);
        footerStatusLl.setVisibility(View.GONE);
    }

    /**
     * 是否正在展销交易
     *
     * @return true 展销 false 普通交易
     */
    private boolean isListingActive() {
        // Looks only at the first product. The result is true when its listing start, end and
        // server time objects are all non-null and the server time is later than the listing
        // start. The end time is only checked for null. Example: server time 1000 and start 900
        // give true.
        boolean flag = false;

        if (productList != null) {
            if (productList.size() > 0) {
                //第一个元素
                ComOrderList.OrderListBean.ProductListBean pb = productList.get(0);
                if (pb != null) {
                    //展销开始时间
                    ComOrderList.OrderListBean.ProductListBean.ListingTimeBean listingTime = pb.getListingTime();
                    //展销结束时间
                    ComOrderList.OrderListBean.ProductListBean.EndTimeBean endTime = pb.getEndTime();
                    ComOrderList.OrderListBean.ProductListBean.SYSDATEBean sysdate = pb.getSYSDATE();
                    if (listingTime != null && endTime != null && sysdate != null) {
                        //展销中
                        if (sysdate.getTime() > listingTime.getTime()) {
                            flag = true;
                        }
                    }
                }
            }
        }
        return flag;
    }

    /**
     * 支付时间是否晚于展销结束时间
     *
     * @param orderBean
     * @param plistbeans
     * @return true 晚于展销结束时间 false 未晚于或无法判断
     */
    private boolean hasRefundingProduct(ComOrderList.OrderListBean orderBean, List<ComOrderList.OrderListBean.ProductListBean> plistbeans) {
        // Returns true when the order's pay time parses and is strictly later than the first
        // product's end time, provided the listing start, end and server time are all non-null.
        // Callers turn true into mode 0.
        boolean isBack = false;
        String dateStr = orderBean.getPayTime();
        // SimpleDateFormat uses the device's default time zone, so the parsed instant depends on
        // the zone in which the pay time was written.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = sdf.parse(dateStr).getTime();
            LogUtils.log("", "" + time);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable pay time counts as "not later" and returns false, which makes the
            // caller choose mode 1.
            return isBack;
        }

        //商品列表
        if (plistbeans != null) {
            if (plistbeans.size() > 0) {
                ComOrderList.OrderListBean.ProductListBean pb = plistbeans.get(0);
                if (pb != null) {
                    //展销开始时间
                    ComOrderList.OrderListBean.ProductListBean.ListingTimeBean listingTime = pb.getListingTime();
                    //展销结束时间
                    ComOrderList.OrderListBean.ProductListBean.EndTimeBean endTime = pb.getEndTime();
                    ComOrderList.OrderListBean.ProductListBean.SYSDATEBean sysdate = pb.getSYSDATE();
                    if (listingTime != null && endTime != null && sysdate != null) {
                        // For example, a pay time of 2000 ms against an end time of 1500 ms gives
                        // true. Equal values give false.
                        if (time > endTime.getTime()) {
                            isBack = true;
                        }
                    }
                }
            }
        }
        return isBack;
    }

    /**
     * 预售尾款未付，已经关闭交易
     */
    private void showOverStatus() {
        // Closed presale order. The 26sp title is the only header text, and confirm offers
        // delete-order, which onClick sends to deleteOrder.
        statusTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        statusTitleTv.setText("");
        statusTitleTv.setVisibility(View.VISIBLE);
        statusDescTv.setVisibility(View.GONE);
        statusIv.setImageResource(R.drawable.over);
        remindTv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.VISIBLE);
        confirmTv.setText("删除订单");
        footerStatusLl.setVisibility(View.GONE);
    }

    /**
     * 已完成
     */
    private void showCompletedStatus() {
        // Closed order with both header lines at 20sp. Confirm is labelled delete-order and
        // everything else in the footer is hidden.
        statusTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        statusTitleTv.setText("");
        statusDescTv.setText("");
        statusTitleTv.setVisibility(View.VISIBLE);
        statusDescTv.setVisibility(View.VISIBLE);
        statusIv.setImageResource(R.drawable.over);
        remindTv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.VISIBLE);
        confirmTv.setText("删除订单");
        footerStatusLl.setVisibility(View.GONE);
    }

    /**
     * Completed delivery order awaiting a rating. Confirm is labelled go-to-rate, and the remind
     * and cancel buttons are first shown and then hidden again in the same call.
     */
    private void showCompletedUnratedAlt() {
        statusTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        statusTitleTv.setText("订单完成，未评价!");
        statusTitleTv.setVisibility(View.VISIBLE);
        statusDescTv.setVisibility(View.GONE);
        statusIv.setImageResource(R.drawable.over);
        cancelTv.setVisibility(View.VISIBLE);
        remindTv.setVisibility(View.VISIBLE);
        // Clears the productList field and not products, then refreshes the adapter. On the buyer
        // path productList is null, so only the refresh runs.
        if (productList != null)
            productList.clear();
        adapter.notifyDataSetChanged();
        remindTv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.VISIBLE);
        confirmTv.setText("去评价");
        footerStatusLl.setVisibility(View.GONE);
    }

    private void showDeliveryStatus(String deliveryType) {
        // Delivery type "1001" or an empty value shows the confirm-receipt button. Any other type
        // tells the buyer to finish the purchase at the merchant and hides all buttons.
        String type = StringUtils.normalize(deliveryType);
        if ("1001".equals(type)||"".equals(type)) {
            statusTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            statusTitleTv.setText("");
            statusDescTv.setVisibility(View.VISIBLE);
            statusDescTv.setText("");
            statusIv.setImageResource(R.drawable.logistical);
            confirmTv.setVisibility(View.VISIBLE);
            confirmTv.setText("确认收货");
            footerStatusLl.setVisibility(View.GONE);
        } else {
            statusTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            statusTitleTv.setText("");
            statusDescTv.setVisibility(View.VISIBLE);
            statusDescTv.setText("请尽快去商家完成消费!");
            footerStatusLl.setVisibility(View.GONE);
            statusIv.setImageResource(R.drawable.logistical);
            confirmTv.setVisibility(View.GONE);
            cancelTv.setVisibility(View.GONE);
            remindTv.setVisibility(View.GONE);
            footerStatusLl.setVisibility(View.GONE);
        }
    }

    /**
     * 外卖其他状态
     */
    private void showSellerAcceptStatus(String deliveryType) {
        // Pending shipment in the buyer view. Self-delivery shows confirm labelled with
        // remindText, which onClick does not match for the confirm button.
        statusIv.setImageResource(R.drawable.order);
        String type = StringUtils.normalize(deliveryType);
        if ("1001".equals(type)||"".equals(type)) {
            statusTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            statusTitleTv.setText("");
            statusDescTv.setVisibility(View.VISIBLE);
            statusDescTv.setText("等待卖家接单!");
            confirmTv.setVisibility(View.VISIBLE);
            confirmTv.setText(remindText);
            footerStatusLl.setVisibility(View.GONE);
        } else {
            statusTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            statusTitleTv.setText("");
            statusDescTv.setVisibility(View.VISIBLE);
            statusDescTv.setText("请尽快去商家完成消费!");
            confirmTv.setVisibility(View.GONE);
            footerStatusLl.setVisibility(View.GONE);
        }
        cancelTv.setVisibility(View.GONE);
        remindTv.setVisibility(View.GONE);
        // Both buttons were hidden just above, so these swapped labels only matter if a later step
        // shows the buttons again.
        remindTv.setText(cancelText);
        cancelTv.setText(remindText);
    }

    /**
     * 订单正在审核中
     *
     * @param orderBean
     */
    private void showCheckingOrder(ComOrderList.OrderListBean orderBean) {
        // Unpaid buyer order. Remind becomes go-to-pay, which opens ComPayWayActivity, and cancel
        // gets the resource cancel text.
        statusTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        String createDate = orderBean.getCreateDate();
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        statusDescTv.setText("");
        statusTitleTv.setText("");
        statusDescTv.setVisibility(View.VISIBLE);
        statusTitleTv.setVisibility(View.VISIBLE);
        cancelTv.setVisibility(View.VISIBLE);
        remindTv.setVisibility(View.VISIBLE);
        remindTv.setText("去付款");
        cancelTv.setText(cancelText);
        statusIv.setImageResource(R.drawable.order_checking);
        confirmTv.setVisibility(View.GONE);
    }

    /**
     * 填充地址
     *
     * @param addrLayout    填充布局
     * @param orderNum      订单编号
     * @param address       收货地址
     * @param totalPriceTv  总价
     * @param orderBean     需要的基础数据
     * @param saleModeType  销售模式“1001”表示外卖，“1002”表示自提
     */
    private void showAddressInfo(LinearLayout addrLayout, TextView orderNum, TextView address, TextView totalPriceTv, ComOrderList.OrderListBean orderBean, String saleModeType) {
        // Shows the address row, order number and total first, and then hides only what lacks
        // data. A missing name or phone hides the whole name and number layout.
        addrLayout.setVisibility(View.VISIBLE);
        orderNum.setVisibility(View.VISIBLE);
        address.setVisibility(View.VISIBLE);
        totalPriceTv.setVisibility(View.VISIBLE);

        //设置地址
        String recrivedAD = orderBean.getRecrivedAD();
        String recrivedName = orderBean.getRecrivedName();
        String recrivedPhone = orderBean.getRecrivedPhone();

        //联系地址
        if (recrivedAD == null || "".equals(orderBean.getRecrivedAD())) {
            address.setVisibility(View.GONE);
        }

        //联系名字
        if (recrivedName == null || "".equals(orderBean.getRecrivedName())) {
            // Name and phone share one layout, so either one being empty hides the number row as
            // well.
            addrLayout.setVisibility(View.GONE);
        }

        //联系电话
        if (recrivedPhone == null || "".equals(orderBean.getRecrivedPhone())) {
            addrLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings once the activity is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // The action depends on the clicked button's current label, on statusFlag (seller or
        // buyer), and for the seller on mode. The same label can therefore lead to different
        // requests in different views.
        String btnText = "";
        switch (v.getId()) {
            case R.id.com_order_take_out_remind_tv:
                // In the seller view a start-processing label accepts the order. The mode-0 branch
                // also maps the accept label, which the mode-1 branch does not.
                btnText = remindTv.getText().toString();
                if (statusFlag != null) {
                    if (!TextUtils.isEmpty(btnText)) {
                        if (mode == 1) {
                            if ("开始处理".equals(btnText)) {
                                receiveMerchantOrder(orderId);
                            } else if (!btnText.equals("")) {
                                if (btnText.equals(remindText)) {
                                    //提醒发货
                                    remindGoods(orderId);
                                } else if (btnText.equals("确认收货")) {
                                    //确认收货
                                    confirmGoods(orderId);
                                } else if (btnText.equals("取消订单")) {
                                    if (statusFlag != null) {
                                        // statusFlag is non-null throughout this branch, so cancel
                                        // always opens the seller confirmation dialog and never
                                        // sends cancelOrder directly.
                                        showMessageDialog(orderId);
                                    } else {
                                        //取消订单
                                        cancelOrder(orderId);
                                    }

                                } else if (btnText.equals("去付款")) {
                                    // 去付款
                                    goToPayWay();
                                } else if (btnText.equals("去评价")) {
                                    //去评价
                                    goToEvaluate();
                                }
                            }

                        } else {
                            if ("开始处理".equals(btnText)) {
                                receiveMerchantOrder(orderId);
                            } else if (!btnText.equals("")) {
                                if (btnText.equals(remindText)) {
                                    //提醒发货
                                    remindGoods(orderId);
                                } else if (btnText.equals("确认收货")) {
                                    //确认收货
                                    confirmGoods(orderId);
                                } else if (btnText.equals("取消订单")) {
                                    if (statusFlag != null) {
                                        showMessageDialog(orderId);
                                    } else {
                                        //取消订单
                                        cancelOrder(orderId);
                                    }

                                } else if (btnText.equals("去付款")) {
                                    // 去付款
                                    goToPayWay();
                                } else if (btnText.equals("去评价")) {
                                    //去评价
                                    goToEvaluate();
                                } else if (btnText.equals("接单")) {
                                    //接单
                                    receiveMerchantOrder(orderId);
                                }
                            }
                        }

                    }
                } else {
                    // Buyer remind button. It can remind the merchant, confirm receipt, cancel
                    // directly, pay, rate, or accept, depending on the label.
                    if (!TextUtils.isEmpty(btnText)) {
                        if (!btnText.equals("")) {
                            if (btnText.equals(remindText)) {
                                //提醒发货
                                remindGoods(orderId);
                            } else if (btnText.equals("确认收货")) {
                                //确认收货
                                confirmGoods(orderId);
                            } else if (btnText.equals("取消订单")) {
                                if (statusFlag != null) {
                                    showMessageDialog(orderId);
                                } else {
                                    //取消订单
                                    cancelOrder(orderId);
                                }
                            } else if (btnText.equals("去付款")) {
                                // 去付款
                                goToPayWay();
                            } else if (btnText.equals("去评价")) {
                                //去评价
                                goToEvaluate();
                            } else if (btnText.equals("接单")) {
                                //接单
                                receiveMerchantOrder(orderId);
                            }
                        }
                    }
                }
                break;
            case R.id.com_order_take_out_cancel_tv:
                // The seller cancel button uses the same label table as the remind button, minus
                // the accept label.
                btnText = cancelTv.getText().toString();
                if (statusFlag != null) {
                    if (!TextUtils.isEmpty(btnText)) {
                        if (mode == 1) {
                            if ("开始处理".equals(btnText)) {
                                receiveMerchantOrder(orderId);
                            } else if (!btnText.equals("")) {
                                if (btnText.equals(remindText)) {
                                    //提醒发货
                                    remindGoods(orderId);
                                } else if (btnText.equals("确认收货")) {
                                    //确认收货
                                    confirmGoods(orderId);
                                } else if (btnText.equals("取消订单")) {
                                    if (statusFlag != null) {
                                        showMessageDialog(orderId);
                                    } else {
                                        //取消订单
                                        cancelOrder(orderId);
                                    }
                                } else if (btnText.equals("去付款")) {
                                    // 去付款
                                    goToPayWay();
                                } else if (btnText.equals("去评价")) {
                                    //去评价
                                    goToEvaluate();
                                }
                            }

                        } else {
                            if ("开始处理".equals(btnText)) {
                                receiveMerchantOrder(orderId);
                            } else if (!btnText.equals("")) {
                                if (btnText.equals(remindText)) {
                                    //提醒发货
                                    remindGoods(orderId);
                                } else if (btnText.equals("确认收货")) {
                                    //确认收货
                                    confirmGoods(orderId);
                                } else if (btnText.equals("取消订单")) {
                                    if (statusFlag != null) {
                                        showMessageDialog(orderId);
                                    } else {
                                        //取消订单
                                        cancelOrder(orderId);
                                    }
                                } else if (btnText.equals("去付款")) {
                                    // 去付款
                                    goToPayWay();
                                } else if (btnText.equals("去评价")) {
                                    //去评价
                                    goToEvaluate();
                                }
                            }
                        }

                    }
                } else {
                    if (!TextUtils.isEmpty(btnText)) {
                        // In the buyer view, cancel-order calls cancelOrder without a dialog,
                        // because statusFlag is null here.
                        if (btnText.equals("取消订单")) {
                            if (statusFlag != null) {
                                showMessageDialog(orderId);
                            } else {
                                //取消订单
                                cancelOrder(orderId);
                            }
                        } else if (btnText.equals("去评价")) {
                            //去评价
                            goToEvaluate();
                        } else if (!btnText.equals("")) {
                            if (btnText.equals("去付款")) {
                                // 去付款
                                goToPayWay();
                            } else if (btnText.equals(remindText)) {
                                //提醒发货
                                remindGoods(orderId);
                            } else if (btnText.equals("接单")) {
                                //接单
                                receiveMerchantOrder(orderId);
                            }
                        }
                    }
                }
                break;
            case R.id.take_out_confirm_tv:
                // The seller confirm button only handles start-processing and the consumption
                // confirmation. The second sends updateOrderStatus with status 1005.
                btnText = confirmTv.getText().toString();
                if (statusFlag != null) {
                    if (!TextUtils.isEmpty(btnText)) {
                        if (mode == 1) {
                            if ("开始处理".equals(btnText)) {
                                receiveMerchantOrder(orderId);
                            } else if ("确认消费".equals(btnText)) {
                                updateOrderStatus(orderId);
                            }
                        } else {
                            if ("开始处理".equals(btnText)) {
                                receiveMerchantOrder(orderId);
                            } else if ("确认消费".equals(btnText)) {
                                updateOrderStatus(orderId);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(btnText)) {
                        if (mode == 1) {
                            // The buyer confirm button handles confirm-receipt, rate, pay, delete,
                            // remind-merchant and accept. Any other label, including the resource
                            // remind text, is ignored.
                            if ("确认收货".equals(btnText)) {
                                confirmGoods(orderId);
                            } else if ("去评价".equals(btnText)) {
                                goToEvaluate();
                            } else if ("去付款".equals(btnText)) {
                                goToPayWay();
                            } else if ("删除订单".equals(btnText)) {
                                deleteOrder(orderId);
                            } else if ("提醒商家".equals(btnText)) {
                                remindGoods(orderId);
                            }else if ("接单".equals(btnText)) {
                                //接单
                                receiveMerchantOrder(orderId);
                            }
                        } else {
                            if ("确认收货".equals(btnText)) {
                                confirmGoods(orderId);
                            } else if ("去评价".equals(btnText)) {
                                goToEvaluate();
                            } else if (!"".equals(btnText)) {
                                if ("去付款".equals(btnText)) {
                                    goToPayWay();
                                }else if ("提醒商家".equals(btnText)) {
                                    remindGoods(orderId);
                                }else if ("删除订单".equals(btnText)) {
                                    deleteOrder(orderId);
                                }else if ("接单".equals(btnText)) {
                                    //接单
                                    receiveMerchantOrder(orderId);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * 去支付
     */
    private void goToPayWay() {
        // Passes orderId and orderCode to the payment screen and finishes this activity, so the
        // detail screen is not returned to.
        Intent intent = new Intent(mContext, ComPayWayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderCode", orderCode);
        LogUtils.log("", "" + orderId);
        LogUtils.log("", "" + orderCode);
        startActivity(intent);
        finish();
    }

    /**
     * 去评价
     */
    private void goToEvaluate() {
        // With more than one product, the choice goes through removeCommentedProducts. Otherwise
        // the first product is sent to ComEvaluateActivity, so an empty list throws
        // IndexOutOfBoundsException on get(0).
        if (products != null) {
            if (products.size() > 1) {
                removeCommentedProducts(products);
            } else {
                ComOrderList.OrderListBean.ProductListBean productListBean = products.get(0);
                Intent intent = new Intent(mContext, ComEvaluateActivity.class);
                Bundle bundle = new Bundle();
                // The product goes in a nested Bundle under "bundle", alongside a "flag" string
                // extra.
                bundle.putSerializable("productListBean", productListBean);
                intent.putExtra("bundle", bundle);
                intent.putExtra("flag", "flag");
                startActivity(intent);
            }
        }
    }

    /**
     * 删除订单
     */
    private void deleteOrder(String orderId) {
        // The order id goes in the POST body. The reply comes back under ORDER_DELETE_TAG, and
        // success finishes the screen with result 1.
        loadView.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", orderId);
        String url = "https://www.shop.example/tscommunity/order/deleteOrder.htm";
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, url, params, this, ORDER_DELETE_TAG);
    }

    /*提醒发货*/
    private void remindGoods(String orderId) {
        // The reply under ORDER_REMIND_TAG only shows a toast and leaves the screen open.
        loadView.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", orderId);
        String url = "https://www.shop.example/tscommunity/order/remindGoods.htm";
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, url, params, this, ORDER_REMIND_TAG);
    }

    /**
     * Buyer cancellation. It shares ORDER_CANCEL_TAG with the seller cancellation, so one reply
     * handler serves both.
     */
    private void cancelOrder(String orderId) {
        loadView.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", orderId);
        String url = "https://www.shop.example/tscommunity/order/cancelOrder.htm";
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, url, params, this, ORDER_CANCEL_TAG);
    }

    /**
     * 商家取消订单(卖家)
     */
    private void cancelMerchantOrder(String orderId) {
        // Reached only from the confirm of showMessageDialog.
        loadView.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", orderId);
        String url = "https://www.shop.example/tscommunity//order/cancelMerchantOrder.htm";
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, url, params, this, ORDER_CANCEL_TAG);
    }

    /**
     * 商户接单(卖家)
     *
     * @param orderId
     */
    private void receiveMerchantOrder(String orderId) {
        // Unlike the body requests above, the order id is sent as a query string parameter.
        loadView.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("", orderId);
        String url = "https://www.shop.example/tscommunity/order/merchantReceiving.htm";
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, url, params, this, ORDER_RECEIVING_TAG);
    }

    /**
     * 自提到店修改
     *
     * @param orderId
     */
    private void updateOrderStatus(String orderId) {
        // Marks a pickup order as consumed by sending status 1005 together with the id as query
        // parameters. The reply comes back under ORDER_AMEND_TAG.
        loadView.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("", orderId);
        params.addQueryStringParameter("status", "1005");
        String url = "https://www.shop.example/tscommunity/order/updateOrderStatus.htm";
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, url, params, this, ORDER_AMEND_TAG);
    }

    /**
     * Success under ORDER_CONFIRM_TAG sets result 1 and closes the screen.
     */
    private void confirmGoods(String orderId) {
        loadView.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", orderId);
        String url = "https://www.shop.example/tscommunity/order/confirmGoods.htm";
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, url, params, this, ORDER_CONFIRM_TAG);
    }

    /**
     * 从列表中移除已评价的产品
     */
    private void removeCommentedProducts(List<ComOrderList.OrderListBean.ProductListBean> plist) {
        //移除已经评论的产品
        for (int i = 0; i < plist.size(); i++) {
            // Removes every product whose comment flag is "1001" (already rated) from the given
            // list in place, which here is the products field.
            String commentFlag = plist.get(i).getCommentflag();
            if (commentFlag != null) {
                //1001 已评价
                if ("1001".equals(commentFlag)) {
                    plist.remove(i);
                    // Steps back after a removal so that the element shifted into slot i is
                    // checked too. For example, [rated A, rated B, C]: A is removed, i returns to
                    // 0, B is removed, i returns to 0, and C stays.
                    i--;
                }
            }
        }

        // Two or more unrated products open a pick dialog that ProductPickListener handles. With
        // one or none left, nothing further happens.
        if (plist.size() > 1) {
            View v = View.inflate(mContext, R.layout.dialog_item_layout, null);
            ListView dialog_item_lv = (ListView) v.findViewById(R.id.dialog_item_lv);
            AlertDialog dialog = new AlertDialog.Builder(mContext).setView(v).setTitle("").create();
            dialog.show();
            ProductListAdapter adapter = new ProductListAdapter(this, mContext, plist, R.layout.shop_area_list_item);
            dialog_item_lv.setAdapter(adapter);
            dialog_item_lv.setOnItemClickListener(new ProductPickListener(this,dialog,plist));
        }
    }

    @Override
    public void getIOAuthCallBack(String result, String keyTag) {

        // Dismisses the loading view first for every tag. It was shown by whichever request method
        // started the call.
        loadView.dismiss();
        if (ORDER_REMIND_TAG.equals(keyTag)) {
            LogUtils.log("", "" + result);
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                // Each handler parses into BaseEntity with the type from its own token class.
                // Success means status "1001". Otherwise the server message is shown, or a
                // fallback toast when there is none.
                BaseEntity baseEntity = gson.fromJson(result, new BaseEntityTypeTokenOne(this).getType());
                String status = baseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (SUCCESS_STATUS.equals(status)) {
                        //提醒发货成功
                        ToastUtils.show(mContext, baseEntity.getMsg());
                    } else {
                        if (!TextUtils.isEmpty(baseEntity.getMsg())) {
                            ToastUtils.show(mContext, baseEntity.getMsg());
                        } else
                            ToastUtils.show(mContext, "");
                    }
                } else {
                    ToastUtils.show(mContext, "");
                }
            }
        }
        if (ORDER_CONFIRM_TAG.equals(keyTag)) {
            LogUtils.log("", "" + result);
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                BaseEntity baseEntity = gson.fromJson(result, new BaseEntityTypeTokenTwo(this).getType());
                String status = baseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (SUCCESS_STATUS.equals(status)) {
                        //确认收货成功
                        setResult(1);
                        // finish only schedules the activity's end, so the toast after it still
                        // shows.
                        finish();
                        ToastUtils.show(mContext, baseEntity.getMsg());
                    } else {
                        if (!TextUtils.isEmpty(baseEntity.getMsg())) {
                            ToastUtils.show(mContext, baseEntity.getMsg());
                        } else
                            ToastUtils.show(mContext, "");
                    }
                } else {
                    ToastUtils.show(mContext, "");
                }
            }
        }
        //卖家确定接单
        if (ORDER_RECEIVING_TAG.equals(keyTag) && result != null) {
            LogUtils.log("", "" + result);
            Gson gson = new Gson();
            BaseEntity datas = gson.fromJson(result, new TakeOutRawResultType(this).getType());
            // This handler checks for a non-null result rather than a non-empty one. A reply that
            // parses to null falls through to the fallback toast.
            if (datas != null) {
                if (SUCCESS_STATUS.equals(datas.getStatus())) {
                    ToastUtils.show(mContext, datas.getMsg());
                    setResult(1);
                    finish();
                } else {
                    ToastUtils.show(mContext, datas.getMsg());
                }
            } else {
                ToastUtils.show(mContext, "");
            }
        }
        //删除订单
        if (ORDER_DELETE_TAG.equals(keyTag)) {
            LogUtils.log("", "" + result);
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                BaseEntity baseEntity = gson.fromJson(result, new TakeOutResultType(this).getType());
                String status = baseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (SUCCESS_STATUS.equals(status)) {
                        ToastUtils.show(mContext, "" + baseEntity.getMsg());
                        setResult(1);
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(baseEntity.getMsg())) {
                            ToastUtils.show(mContext, baseEntity.getMsg());
                        } else
                            ToastUtils.show(mContext, "");
                    }
                } else {
                    ToastUtils.show(mContext, "");
                }
            }
        }
        //修改订单
        if (ORDER_AMEND_TAG.equals(keyTag)) {
            LogUtils.log("", "" + result);
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                BaseEntity baseEntity = gson.fromJson(result, new OrderAmendTypeToken(this).getType());
                String status = baseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (SUCCESS_STATUS.equals(status)) {
                        ToastUtils.show(mContext, "" + baseEntity.getMsg());
                        // A successful consumption update returns result 1 and closes the screen,
                        // as the other state-changing replies do.
                        setResult(1);
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(baseEntity.getMsg())) {
                            ToastUtils.show(mContext, baseEntity.getMsg());
                        } else
                            ToastUtils.show(mContext, "");
                    }
                } else {
                    ToastUtils.show(mContext, "");
                }
            }
        }

        // Handles replies from both cancelOrder and cancelMerchantOrder, since both requests carry
        // this tag.
        if (ORDER_CANCEL_TAG.equals(keyTag)) {
            LogUtils.log("", "" + result);
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                BaseEntity baseEntity = gson.fromJson(result, new OrderCancelTypeToken(this).getType());
                String status = baseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (SUCCESS_STATUS.equals(status)) {
                        ToastUtils.show(mContext, "" + baseEntity.getMsg());
                        setResult(1);
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(baseEntity.getMsg())) {
                            ToastUtils.show(mContext, baseEntity.getMsg());
                        } else
                            ToastUtils.show(mContext, "");
                    }
                } else {
                    ToastUtils.show(mContext, "");
                }
            }
        }
    }
}
