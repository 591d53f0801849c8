/*
 * Shows one order's details as a ListView with a status header, product rows and a footer holding
 * prices, receiver data and three action buttons. onCreate reads an order number and a kind from
 * the intent extras and posts a details request. Every reply comes back through getIOAuthCallBack,
 * which picks a parser by the request tag. The details reply fills the shared fields orderId,
 * orderCode, orderMode, productList and phoneNumber, and the footer buttons read them later. A
 * button tap picks a request from the button's current label, and a successful action reply sets
 * result code 1 and finishes the activity.
 */
package com.oblatec.tsnet.community.activity.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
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
import com.oblatec.icqcore.widget.dialog.MyDialog.MyDialogOnClick;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 外卖订单详情
 */
public class CommunityTakeDetailsActivity extends TSBaseActivity implements View.OnClickListener, HttpCallback {
    /**
     * Comes from the "type" extra. "1005" selects showMerchantOrder over showCustomerOrder, gives
     * the title view another background, and sends the title-bar right icon to
     * NotificationMessageActivity. Any other value takes the other branch in each of these places.
     */
    private String orderKind;
    /**
     * Holds the header view, the product rows from ComOrderAdapter and the footer view, in that
     * order. initViews adds the header and footer before show*Order sets the adapter.
     */
    @Bind(R.id.com_take_out_lv)
    ListView comTakeOutLv;
    /**
     * Shows the loading layout while details load. getIOAuthCallBack switches it to content, empty
     * or error.
     */
    @Bind(R.id.show_status_take_out)
    ShowStatusLayout showStatusTakeOut;
    /**
     * Set from the bean's getOID in showMerchantOrder or showCustomerOrder and passed to every
     * action request. It stays null until a details reply has been shown.
     */
    String orderId;
    /**
     * Footer buttons that share onClick. The show* methods set their text and visibility for each
     * order state, and onClick reads that text back to pick the request, so label and action must
     * stay in step.
     */
    private TextView remindTv, cancelTv, confirmTv;
    /**
     * Points at the bean's own product list, not at a copy. evaluate and isAfterListingTime read
     * it, and showFinishedState clears it.
     */
    private List<ComOrderList.OrderListBean.ProductListBean> productList;
    /**
     * The adapter's backing list. show*Order appends the bean's products with addAll and does not
     * clear it first.
     */
    private List<ComOrderList.OrderListBean.ProductListBean> productListCache;
    private ComOrderAdapter orderAdapter;
    private RelativeLayout couponPriceLayout, tranPriceLayout;
    private TextView rentalPriceTv, couponPriceTv, tranPriceTv, numberTv, addressTv, nameTv, phoneTv, totalPriceTv;
    /**
     * 0 when the order type is "1001", otherwise 1. It is passed to ComOrderAdapter and tested in
     * evaluate.
     */
    private int orderMode;
    private View headerView, footerView;
    private ImageView statusIv;
    private TextView aptStatusTv, aptResultTv;
    private LinearLayout nameNumberLayout, footerStatusLayout;
    /**
     * Filled in onCreate from string resources. showMerchantOrder puts the same resource text on
     * the remind button, which lets the remindText comparison in onClick route a tap to
     * remindGoods.
     */
    private String remindText;
    private String cancelText;
    /**
     * Each request carries one of these tags, and the callback receives it back to choose a
     * parser. The values differ from one another, so at most one handler block runs per reply.
     */
    private static final String DETAILS_TAG = "order_details";
    private static final String REMIND_TAG = "order_remind";
    private static final String CANCEL_TAG = "order_cancel";
    private static final String CONFIRM_TAG = "order_confirm";
    private static final String RECEIVING_TAG = "order_receiving";
    /**
     * phoneNumber is copied from the first product and used by the dial intent. orderNumber is the
     * extra that keys the details request.
     */
    String phoneNumber, orderNumber;
    /**
     * Taken from the details reply and handed to ComPayWayActivity together with orderId.
     */
    private String orderCode;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView textView;
    /**
     * Same role as the tags above, for the delete and status-change requests.
     */
    private  static  final  String DELETE_TAG="order_delete";
    private  static  final  String AMEND_TAG="order_amend";

    /**
     * The steps run in this order: set up content and title bar, bind views, read the extras and
     * request details, then create the cache, load the label strings and find the footer widgets.
     * A details reply handled by show*Order needs the cache and the widgets, so it must not arrive
     * before the code after the request has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_community_take_out, null, false);
        setContentView(view);
        // Puts the phone icon on the right of the title bar and registers this activity for its
        // events, which reach rightEvent.
        SetTitlebar.updateTitlebar(this, view, true, "", "", true, R.drawable.order_phone_number, null, this);
        // ButterKnife looks up the @Bind views in the content view, so this call must follow
        // setContentView.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                orderNumber = bundle.getString("");
                orderKind = bundle.getString("type");
                // Without an order number no request goes out, and the status layout stays in
                // whatever state it starts in.
                if (orderNumber != null) {
                    loadOrderDetails(orderNumber);
                }
                if ("1005".equals(orderKind)) {
                    textView.setBackgroundResource(R.drawable.info1);
                }
            }
        }
        // Must exist before show*Order calls addAll on it.
        productListCache = new ArrayList<>();
        remindText = getResources().getString(R.string.take_out_shop_remind);
        cancelText = getResources().getString(R.string.take_out_shop_cancel);
        // initViews fills the button fields, and setClickListeners dereferences them, so this
        // order is required.
        initViews();
        setClickListeners();
    }

    /**
     * All three buttons go to this activity's onClick, which tells them apart by view id.
     */
    private void setClickListeners() {
        remindTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    /**
     * Inflates the header and footer and attaches them before any adapter is set, which ListView
     * needs on older platform versions. Most widgets are looked up in the footer.
     */
    private void initViews() {
        headerView = LayoutInflater.from(this).inflate(R.layout.com_order_take_out_header, null, false);
        footerView = LayoutInflater.from(this).inflate(R.layout.com_order_take_out_footer, null, false);
        comTakeOutLv.addHeaderView(headerView);
        comTakeOutLv.addFooterView(footerView);
        statusIv = (ImageView) headerView.findViewById(R.id.com_order_take_out_status_iv);
        aptStatusTv = (TextView) headerView.findViewById(R.id.order_take_out_apt_status_iv);
        aptResultTv = (TextView) headerView.findViewById(R.id.order_take_out_apt_result_iv);

        nameNumberLayout = (LinearLayout) footerView.findViewById(R.id.take_out_name_number_ll);
        footerStatusLayout = (LinearLayout) footerView.findViewById(R.id.com_order_take_out_footer_status_ll);
        couponPriceLayout = (RelativeLayout) footerView.findViewById(R.id.take_out_coupon_price_rl);
        tranPriceLayout = (RelativeLayout) footerView.findViewById(R.id.take_out_tran_price_rl);
        rentalPriceTv = (TextView) footerView.findViewById(R.id.take_out_rental_price_tv);
        couponPriceTv = (TextView) footerView.findViewById(R.id.take_out_coupon_price_tv);
        tranPriceTv = (TextView) footerView.findViewById(R.id.take_out_tran_price_tv);
        // The order number view sits in the header, unlike its neighbours. When showMerchantOrder
        // removes the header, the order number leaves the screen with it.
        numberTv = (TextView) headerView.findViewById(R.id.take_out_number_tv);
        addressTv = (TextView) footerView.findViewById(R.id.take_out_address_tv);
        nameTv = (TextView) footerView.findViewById(R.id.take_out_name_tv);
        phoneTv = (TextView) footerView.findViewById(R.id.take_out_phone_tv);
        totalPriceTv = (TextView) footerView.findViewById(R.id.take_out_total_price_tv);

        remindTv = (TextView) footerView.findViewById(R.id.com_order_take_out_remind_tv);
        cancelTv = (TextView) footerView.findViewById(R.id.com_order_take_out_cancel_tv);
        confirmTv = (TextView) footerView.findViewById(R.id.take_out_confirm_tv);
    }

    /**
     * Builds a MyDialog that shows only its title line. The listener attached afterwards has empty
     * cancel and confirm bodies, so neither button starts any further action in this activity.
     */
    private void showDialog2(String s) {
        MyDialog dialog2 = new MyDialog(mContext);
        dialog2.message2.setVisibility(View.GONE);
        dialog2.message.setVisibility(View.GONE);
        dialog2.title_bg.setVisibility(View.GONE);
        dialog2.title.setVisibility(View.VISIBLE);
        dialog2.cancel.setText("");
        dialog2.confirm.setText("");
        dialog2.title.setText("");
        dialog2.title.setTextColor(Color.parseColor("#383838"));
        dialog2.dialog.show();
        dialog2.setMyDialogOnClick( new  showDialogClickListener(this));

    }

    /**
     * Keeps a reference to the activity, but both callbacks are empty.
     */
    private final class showDialogClickListener implements MyDialogOnClick{
        CommunityTakeDetailsActivity   mActivity;
        public showDialogClickListener( CommunityTakeDetailsActivity act){
            mActivity = act;
        }

        @Override
        public void cancel() {

        }

        @Override
        public void confirm(String input) {

        }

    }

    /**
     * Chooses the action in two steps: first by which button was tapped, then by that button's
     * current label and by orderKind. Each chain is if/else-if, so the first label that matches
     * wins and the rest are skipped. The labels come from the show* methods for the current order
     * state.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.com_order_take_out_remind_tv:
                String remindStr = remindTv.getText().toString();
                // The "1005" kind has its own chain that can lead to merchant receiving,
                // showDialog2, evaluation, payment, reminder, status change or deletion.
                if ("1005".equals(orderKind)) {
                    if (!TextUtils.isEmpty(remindStr)) {
                        if ("".equals(remindStr)) {
                            merchantReceiving(orderId);
                        } else if (remindStr.equals("")) {
                            showDialog2(orderId);
                        } else if (remindStr.equals("")) {
                            evaluate();
                        } else if (!remindStr.equals("")) {
                            if (remindStr.equals("")) {
                                goToPay();
                            } else if (remindStr.equals(remindText)) {
                                remindGoods(orderId);
                            } else if ("".equals(remindStr)) {
                                amendOrder(orderId);
                            } else if ("".equals(remindStr)) {
                                remindGoods(orderId);
                            } else if ("".equals(remindStr)) {
                                deleteOrder(orderId);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(remindStr)) {
                        if ("".equals(remindStr)) {
                            merchantReceiving(orderId);
                        } else if (!remindStr.equals("")) {
                            if (remindStr.equals(remindText)) {
                                remindGoods(orderId);
                            } else if (remindStr.equals("")) {
                                confirmGoods(orderId);
                            } else if (remindStr.equals("")) {
                                cancelOrder(orderId);
                            } else if (remindStr.equals("")) {
                                goToPay();
                            } else if (remindStr.equals("")) {
                                evaluate();
                            } else if ("".equals(remindStr)) {
                                amendOrder(orderId);
                            } else if ("".equals(remindStr)) {
                                remindGoods(orderId);
                            } else if ("".equals(remindStr)) {
                                deleteOrder(orderId);
                            }
                        }
                    }
                }
                // Each case returns so control never falls into the next button's case.
                return;
            // Same two-level choice for the cancel button. On the non-"1005" side the chain
            // includes cancelOrder.
            case R.id.com_order_take_out_cancel_tv:
                String cancelStr = cancelTv.getText().toString();
                if ("1005".equals(orderKind)) {
                    if (!TextUtils.isEmpty(cancelStr)) {
                        if ("".equals(cancelStr)) {
                            merchantReceiving(orderId);
                        } else if (cancelStr.equals("")) {
                            showDialog2(orderId);
                        } else if (cancelStr.equals("")) {
                            evaluate();
                        } else if (!cancelStr.equals("")) {
                            if (cancelStr.equals("")) {
                                goToPay();
                            } else if (cancelStr.equals(remindText)) {
                                remindGoods(orderId);
                            } else if ("".equals(cancelStr)) {
                                amendOrder(orderId);
                            } else if ("".equals(cancelStr)) {
                                remindGoods(orderId);
                            } else if ("".equals(cancelStr)) {
                                deleteOrder(orderId);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(cancelStr)) {
                        if ("".equals(cancelStr)) {
                            merchantReceiving(orderId);
                        } else if (cancelStr.equals("")) {
                            cancelOrder(orderId);
                        } else if (cancelStr.equals("")) {
                            evaluate();
                        } else if (!cancelStr.equals("")) {
                            if (cancelStr.equals("")) {
                                goToPay();
                            } else if (cancelStr.equals(remindText)) {
                                remindGoods(orderId);
                            } else if ("".equals(cancelStr)) {
                                amendOrder(orderId);
                            } else if ("".equals(cancelStr)) {
                                remindGoods(orderId);
                            } else if ("".equals(cancelStr)) {
                                deleteOrder(orderId);
                            }
                        }
                    }
                }

                return;
            // For the confirm button, the non-"1005" chain tests confirmGoods first, while the
            // "1005" chain starts with merchantReceiving and amendOrder.
            case R.id.take_out_confirm_tv:
                String confirmStr = confirmTv.getText().toString();
                if ("1005".equals(orderKind)) {
                    if (!TextUtils.isEmpty(confirmStr)) {
                        if ("".equals(confirmStr)) {
                            merchantReceiving(orderId);
                        } else if ("".equals(confirmStr)) {
                            amendOrder(orderId);
                        } else if ("".equals(confirmStr)) {
                            evaluate();
                        } else if (!"".equals(confirmStr)) {
                            if ("".equals(confirmStr)) {
                                goToPay();
                            } else if ("".equals(confirmStr)) {
                                remindGoods(orderId);
                            } else if ("".equals(confirmStr)) {
                                deleteOrder(orderId);
                            } else if ("".equals(confirmStr)) {
                                confirmGoods(orderId);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(confirmStr)) {
                        if ("".equals(confirmStr)) {
                            confirmGoods(orderId);
                        } else if ("".equals(confirmStr)) {
                            evaluate();
                        } else if (!"".equals(confirmStr)) {
                            if ("".equals(confirmStr)) {
                                goToPay();
                            } else if ("".equals(confirmStr)) {
                                remindGoods(orderId);
                            } else if ("".equals(confirmStr)) {
                                deleteOrder(orderId);
                            } else if ("".equals(confirmStr)) {
                                amendOrder(orderId);
                            }
                        }
                    }
                }
                return;
        }

    }
    /**
     * 删除订单
     */
    private void deleteOrder(String orderId) {
        // Shows the loading view and posts orderId as a body parameter. The reply is parsed under
        // DELETE_TAG, and on success the activity sets result code 1 and finishes.
        loadView.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", orderId);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.community-shop.example/tscommunity/order/deleteOrder.htm", params, this, DELETE_TAG);

    }
    /**
     * 将订单状态修改为1005
     */
    private void amendOrder(String orderId) {
        // Sends orderId and a fixed status "1005" as query-string parameters on a POST, unlike
        // most requests here, which put orderId in the body. The reply is handled under AMEND_TAG.
        loadView.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("", orderId);
        params.addQueryStringParameter("status", "1005");

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.community-shop.example/tscommunity/order/updateOrderStatus.htm", params, this, AMEND_TAG);
    }

    /**
     * Runs when the title-bar right icon is tapped. A null orderKind does nothing, "1005" opens
     * NotificationMessageActivity, and any other kind shows the contact-merchant dialog.
     */
    @Override
    public void rightEvent() {
        if (orderKind != null) {
            if("1005".equals(orderKind)){
                startActivity(new Intent(this,NotificationMessageActivity.class));
            }else {
                showContactMerchantDialog();
            }
        }

    }

    /**
     * Shows a title-only dialog with a phone icon and text saying the merchant has accepted the
     * order. The dialog's cancel callback opens the dialer.
     */
    private void showContactMerchantDialog() {
        MyDialog dialog = new MyDialog(this);
        dialog.message2.setVisibility(View.GONE);
        dialog.message.setVisibility(View.GONE);
        dialog.title_bg.setVisibility(View.GONE);
        dialog.title.setVisibility(View.VISIBLE);
        dialog.cancel.setText("");
        dialog.confirm.setText("");
        Drawable drawable = getResources().getDrawable(R.drawable.order_phone_link);
        // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to the
        // drawable's minimum size first; without them the icon would have no size to draw at.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        dialog.title.setCompoundDrawables(drawable, null, null, null);
        dialog.title.setText("商户已接单，如需取消订单请联系商家");
        dialog.title.setTextColor(Color.parseColor("#383838"));
        dialog.dialog.show();
        dialog.setMyDialogOnClick(new ContactMerchantClickListener(this));

    }
    /**
     * Only cancel does anything. It opens the dialer with phoneNumber pre-filled, a number that
     * show*Order copied from the first product.
     */
    private final class ContactMerchantClickListener implements MyDialogOnClick{
        CommunityTakeDetailsActivity  mActivity;

        public ContactMerchantClickListener(CommunityTakeDetailsActivity act) {
            mActivity =act;
        }

        @Override
        public void cancel() {
            // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
            // needed.
            Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            startActivity(intent2);
        }

        @Override
        public void confirm(String input) {

        }

    }

    //跳转到支付方式界面
    private void goToPay() {
        // Sends orderId and orderCode from the last details reply to the payment screen. finish()
        // follows, so going back from payment does not return to this screen.
        Intent intent = new Intent(mContext, ComPayWayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderCode", orderCode);
        LogUtils.log("", "" + orderId);
        LogUtils.log("", "" + orderCode);
        startActivity(intent);
        finish();
    }

  /******************* 评论方法 *****************/
    private void evaluate() {
        // Both orderMode branches run the same steps, so orderMode does not change the outcome.
        // With more than one product the user picks one in a dialog; otherwise the product at
        // index 0 goes to ComEvaluateActivity inside a Bundle stored under "bundle". The
        // single-product path needs at least one product, because showFinishedState can leave
        // productList empty.
        if (orderMode == 1) {
            if (productList != null) {
                if (productList.size() > 1) {
                    showProductChooser(productList);
                } else {
                    //直接跳转
                    ComOrderList.OrderListBean.ProductListBean productListBean = productList.get(0);
                    Intent intent = new Intent(mContext, ComEvaluateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("productListBean", productListBean);
                    intent.putExtra("bundle", bundle);
                    //跳转到评价界面
                    startActivity(intent);
                }
            }
        } else{
            if (productList != null) {
                //为多行商品
                if (productList.size() > 1) {
                    //弹窗让进行选择评论哪一条商品
                    showProductChooser(productList);
                } else {
                    //直接跳转
                    ComOrderList.OrderListBean.ProductListBean productListBean = productList.get(0);
                    Intent intent = new Intent(mContext, ComEvaluateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("productListBean", productListBean);
                    intent.putExtra("bundle", bundle);
                    //跳转到评价界面
                    startActivity(intent);
                }
            }
        }

    }


    //弹窗
    private void showProductChooser(List<ComOrderList.OrderListBean.ProductListBean> productList) {
        // Repeats the size > 1 check, so a list of one or zero products shows no dialog. The
        // dialog is shown before the adapter and the item listener are set on its inner ListView,
        // and the listener is given both the dialog and the list.
        if (productList.size() > 1) {
            View view = View.inflate(mContext, R.layout.dialog_item_layout, null);
            ListView dialog_lv = (ListView) view.findViewById(R.id.dialog_item_lv);
            AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).setTitle("").setMessage("").create();
            //显示弹窗样式
            dialog.show();
            dialog_lv.setAdapter(new ProductChooserAdapter(this,mContext, productList, R.layout.shop_area_list_item));
            dialog_lv.setOnItemClickListener(new ProductChooserItemClickListener(this,dialog,productList));
        }
    }


    //提醒发货接口
    private void remindGoods(String orderId) {
        // Shows the loading view and posts orderId in the body. The reply goes to the REMIND_TAG
        // handler, which only shows a toast and keeps the screen open.
        loadView.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", orderId);

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.community-shop.example/tscommunity/order/remindGoods.htm", params, this, REMIND_TAG);

    }

    //取消订单接口
    private void cancelOrder(String orderId) {
        // Posts orderId in the body under CANCEL_TAG. On success the shared cancel handler sets
        // result code 1 and finishes.
        loadView.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", orderId);

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.community-shop.example/tscommunity/order/cancelOrder.htm", params ,this,CANCEL_TAG);

    }
    //商家取消订单接口
    private void merchantCancelOrder(String orderId) {
        // Uses CANCEL_TAG as well, so its reply goes through the same cancel handler as
        // cancelOrder.
        loadView.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", orderId);

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.community-shop.example/tscommunity//order/cancelMerchantOrder.htm", params ,this,CANCEL_TAG );

    }


    //商家接单接口
    private void merchantReceiving(String orderId) {
        // Sends orderId as a query-string parameter. The RECEIVING_TAG handler finishes with
        // result code 1 when the status matches STATUS_SUCCEED.
        loadView.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("", orderId);

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.community-shop.example/tscommunity/order/merchantReceiving.htm", params, this, RECEIVING_TAG);

    }

    //确认收货接口
    private void confirmGoods(String orderId) {
        // Posts orderId in the body under CONFIRM_TAG. On success the screen closes with result
        // code 1.
        loadView.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", orderId);

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.community-shop.example/tscommunity/order/confirmGoods.htm", params, this, CONFIRM_TAG);

    }

    /**
     * 请求服务器获取订单详情
     */
    final void loadOrderDetails(String orderId) {
        // Switches the status layout to loading before posting. Unlike the action requests it does
        // not show loadView, and it passes `this` where the others pass mContext.
        showStatusTakeOut.setLoadLayout();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", orderId);
        LogUtils.log("",""+orderId);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://www.community-shop.example/tscommunity/order/selectProductOrder.htm", params, this, DETAILS_TAG);
    }

    /**
     * Every action handler compares the reply's status with this value to decide between success
     * and failure.
     */
    private static final String STATUS_SUCCEED = "1001";

    /**
     * Every reply first switches to the content layout and dismisses loadView, whatever its tag.
     * The tag blocks are separate if statements, but only one tag can match. The action handlers
     * do nothing when the result is empty.
     */
    @Override
    public void getIOAuthCallBack(String result, String tag) {
        showStatusTakeOut.setContentLayout();
        loadView.dismiss();
        //请求订单详情
        if (DETAILS_TAG.equals(tag)) {
            if (result != null) {
                LogUtils.log("",""+result);
                Gson gson = new Gson();
    // Gson needs the full generic type, because erasure would otherwise lose the bean type inside
    // BaseEntity.
    OrderDetailsTypeToken typeToken = new OrderDetailsTypeToken(this);
                BaseEntity<ComOrderList.OrderListBean> baseEntity = gson.fromJson(result, typeToken.getType());
                if (baseEntity != null) {
                    final ComOrderList.OrderListBean orderListBean = baseEntity.getRst();
                    if (orderListBean != null) {
                        orderCode = orderListBean.getOrderCode();
                        if (orderListBean.getProductList() != null) {
                                if ("1005".equals(orderKind)){
                                showMerchantOrder(orderListBean);
                            }else {
                                showCustomerOrder(orderListBean);
                            }
                            // Runs after rendering, so it overrides the visibility the status
                            // switch chose. If no product has status "1000", all three buttons and
                            // the footer status row are hidden.
                            boolean isFin = shouldShowButtons(orderListBean);
                            if (!isFin) {
                                remindTv.setVisibility(View.GONE);
                                cancelTv.setVisibility(View.GONE);
                                confirmTv.setVisibility(View.GONE);
                                footerStatusLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }else{
                    showStatusTakeOut.setEmptyLayout();
                }

            } else{
                showStatusTakeOut.setErrorLayout(R.drawable.list_nullimg,new ErrorRetryClickListener(this));
            }

        }
        //解析提醒发货返回数据
        if (REMIND_TAG.equals(tag)) {
            LogUtils.log("",""+result);
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                RemindTypeToken typeToken = new RemindTypeToken(this);
                BaseEntity baseEntity = gson.fromJson(result, typeToken.getType());
                String status = baseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (STATUS_SUCCEED.equals(status)) {
                        ToastUtils.show(mContext, baseEntity.getMsg());
                    } else {
                        if (!TextUtils.isEmpty(baseEntity.getMsg())) {
                            ToastUtils.show(mContext, baseEntity.getMsg());
                        } else {
                            ToastUtils.show(mContext, "");
                        }
                    }
                } else {
                    ToastUtils.show(mContext, "");
                }
            }
        }
        //解析确认收货返回数据
        if (CONFIRM_TAG.equals(tag)) {
            LogUtils.log("",""+result);
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
            ConfirmTypeToken typeToken = new ConfirmTypeToken(this);
                BaseEntity baseEntity = gson.fromJson(result, typeToken.getType());
                String status = baseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (STATUS_SUCCEED.equals(status)) {
                        setResult(1);
                        finish();
                        ToastUtils.show(mContext, baseEntity.getMsg());
                    } else {
                        if (!TextUtils.isEmpty(baseEntity.getMsg())) {
                            ToastUtils.show(mContext, baseEntity.getMsg());
                        } else {
                            ToastUtils.show(mContext, "");
                        }
                    }
                } else {
                    ToastUtils.show(mContext, "");
                }
            }
        }
        //解析商家接单返回数据
        if (RECEIVING_TAG.equals(tag)) {
            if (result != null) {
                LogUtils.log("",""+result);
                Gson gson = new Gson();
            ReceivingTypeToken typeToken = new ReceivingTypeToken(this);
                BaseEntity<String> baseEntity = gson.fromJson(result, typeToken.getType());
                if (baseEntity != null) {
                    if (STATUS_SUCCEED.equals(baseEntity.getStatus())) {
                        ToastUtils.show(mContext, baseEntity.getMsg());
                        setResult(1);
                        finish();
                    } else {
                        ToastUtils.show(mContext, baseEntity.getMsg());
                    }
                } else {
                    ToastUtils.show(mContext, "");
                }
            }
        }
        //删除数据后返回数据解析
        if (DELETE_TAG.equals(tag)){
             LogUtils.log("",""+result);
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                DeleteOrderTypeToken typeToken = new DeleteOrderTypeToken(this);
                BaseEntity baseEntity = gson.fromJson(result, typeToken.getType());
                String status = baseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (STATUS_SUCCEED.equals(status)) {
                        ToastUtils.show(mContext, baseEntity.getMsg()+"");
                        setResult(1);
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(baseEntity.getMsg())) {
                            ToastUtils.show(mContext, baseEntity.getMsg());
                        } else {
                            ToastUtils.show(mContext, "");
                        }
                    }
                } else {
                    ToastUtils.show(mContext, "");
                }
            }
        }
        //修改数据后返回的解析
        if (AMEND_TAG.equals(tag)){
         LogUtils.log("",""+result);
         if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                AmendOrderTypeToken typeToken = new AmendOrderTypeToken(this);
                BaseEntity baseEntity = gson.fromJson(result, typeToken.getType());
                String status = baseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (STATUS_SUCCEED.equals(status)) {
                        ToastUtils.show(mContext, baseEntity.getMsg()+"");
                        setResult(1);
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(baseEntity.getMsg())) {
                            ToastUtils.show(mContext, baseEntity.getMsg());
                        } else {
                            ToastUtils.show(mContext, "");
                        }
                    }
                } else {
                    ToastUtils.show(mContext, "");
                }
            }
        }
        //取消数据后返回 的解析
        if (CANCEL_TAG.equals(tag)){
            LogUtils.log("",""+result);
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                CancelOrderTypeToken typeToken = new CancelOrderTypeToken(this);
                BaseEntity baseEntity = gson.fromJson(result, typeToken.getType());
                String status = baseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (STATUS_SUCCEED.equals(status)) {
                        ToastUtils.show(mContext, baseEntity.getMsg()+"");
                        setResult(1);
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(baseEntity.getMsg())) {
                            ToastUtils.show(mContext, baseEntity.getMsg());
                        } else {
                            ToastUtils.show(mContext, "");
                        }
                    }
                } else {
                    ToastUtils.show(mContext, "");
                }
            }


        }
    }


    /**
     * 底部按钮是否显示（订单商品列表中有状态为“1000”的商品就显示）
     */
    private boolean shouldShowButtons(ComOrderList.OrderListBean listBean) {
        // Returns true at the first product whose status is "1000" and stops looking. An empty
        // list returns false, which hides the buttons. The local variable's name does not match
        // what it holds: true means the buttons stay visible.
        boolean isFinished = false;
        List<ComOrderList.OrderListBean.ProductListBean> productLists = listBean.getProductList();
        for (int i = 0; i < productLists.size(); i++) {
            String status = productLists.get(i).getStatus();
            if ("1000".equals(status)) {
                isFinished = true;
                break;
            }
        }
        return isFinished;
    }

    /**
     * 设置子条目的点击事件
     */
    class OrderItemCallback implements ComOrderAdapter.OnItemChildClickListener {
        /**
         * Turns a product's status into a refund type for toRefund. "1002" and "1003" give 1;
         * anything else gives 0.
         */
        final ComOrderList.OrderListBean listBean;

        OrderItemCallback(ComOrderList.OrderListBean listBean) {
            this.listBean = listBean;
        }

        @Override
        public void onItemChildClick(int position, int viewId) {
            String productStatus = listBean.getProductList().get(position).getStatus();
            // For example, a product with status "1003" passes 1 and opens ShopRefundActivity,
            // "1004" passes 0 and opens ConsultRefActivity, and "1000" opens
            // ComOrderRefundActivity whatever the type.
            toRefund(listBean, position, "1002".equals(productStatus) || "1003".equals(productStatus) ? 1 : 0);
        }
    }

    /**
     * 根据状态跳转到不同的界面
     */
    private void toRefund(ComOrderList.OrderListBean listBean, int position, int refundType) {
        //获取订单商品的状态
        String status = listBean.getProductList().get(position).getStatus();
        // Gathers order-level and product-level fields into one Bundle. Status "1000" decides the
        // target screen before refundType is looked at.
        String createUserId = listBean.getCreateUserId();
        String orderid = listBean.getProductList().get(position).getOrderid();
        String orderType = listBean.getOrderType();
        String productid = listBean.getProductList().get(position).getProductid();
        String payAmount = listBean.getPayAmount();
        String transportprice = listBean.getProductList().get(position).getTransportprice();//运费
        String consumerCoupon = listBean.getConsumerCoupon();//优惠券
        // Concatenating with "" turns the numeric buy price into the String form the Bundle
        // stores.
        String buyprice = listBean.getProductList().get(position).getBuyprice()+"";
        int buyNum = listBean.getProductList().get(position).getBuynum();
        int length = listBean.getProductList().size();
        String cpType = listBean.getCpType();
        // This branch calls ActivityUtils.finishAll, re-registers this activity, and adds a "size"
        // extra with the product count. The other branch adds "status" instead.
        if ("1000".equals(status)) {
            ActivityUtils.finishAll();
            ActivityUtils.addActivity(this);
            Bundle bundles = new Bundle();
            bundles.putString("orderid", orderid);
            bundles.putString("createUserId", createUserId);
            bundles.putString("orderType", orderType);
            bundles.putString("productid", productid);
            bundles.putString("payAmount", payAmount);
            bundles.putString("transportPrice", transportprice);
            bundles.putString("consumerCoupon", consumerCoupon);
            bundles.putString("buyprice", buyprice);
            bundles.putString("cpType",cpType);
            bundles.putInt("", buyNum);
            bundles.putInt("size", length);
            ActivityNavigator.startActivity(mContext, ComOrderRefundActivity.class, false, RunModel.X, bundles);
        } else {
            Bundle bundles = new Bundle();
            bundles.putString("orderid", orderid);
            bundles.putString("createUserId", createUserId);
            bundles.putString("orderType", orderType);
            bundles.putString("productid", productid);
            bundles.putString("payAmount", payAmount);
            bundles.putString("transportPrice", transportprice);
            bundles.putString("consumerCoupon", consumerCoupon);
            bundles.putString("buyprice", buyprice);
            bundles.putString("cpType",cpType);

            bundles.putInt("", buyNum);
            bundles.putString("status", status);
            // Only reached when the status is not "1000". Refund type 1 opens ShopRefundActivity,
            // and 0 opens ConsultRefActivity.
            if (refundType == 1) {
                ActivityNavigator.startActivity(mContext, ShopRefundActivity.class, false, RunModel.X, bundles);
            } else {
                ActivityNavigator.startActivity(mContext, ConsultRefActivity.class, false, RunModel.X, bundles);
            }
        }
    }

    /**
     * 设置商品信息
     *
     * @param listBean 订单数据
     */
    private void showMerchantOrder(ComOrderList.OrderListBean listBean) {
        //获取订单的类型
        String orderType = listBean.getOrderType();
        //将订单的id保存
        orderId = listBean.getOID();
        // Renders the "1005"-kind view. It stores orderId, orderCode and orderMode for the
        // buttons, builds the adapter over the appended cache, fills the price, receiver and total
        // rows, then sets header and buttons from the order type, order status and delivery type.
        orderCode = listBean.getOrderCode();
        if ("1001".equals(orderType)) {
            orderMode = 0;

        } else {
            orderMode = 1;
        }
        productListCache.addAll(listBean.getProductList());
        // The flag passed to the adapter is the string "1" or "0", chosen by comparing orderKind
        // with a fixed value.
        String isShow = "".equals(orderKind) ? "1" : "0";
        orderAdapter = new ComOrderAdapter(this, R.layout.all_order_com_item_two, productListCache,
                orderMode, listBean.getOrderStatus(), isShow);
        comTakeOutLv.setAdapter(orderAdapter);
        String consumerCoupon = listBean.getConsumerCoupon();
        double goodsPrice = listBean.getGoodsPrice();
        double transportPrice = listBean.getTransportPrice();
        if (consumerCoupon == null || "".equals(consumerCoupon)) {
            couponPriceLayout.setVisibility(View.GONE);
        }
        // 0, 0.0 and 0.00 are the same double, so this is a single test for a zero transport
        // price.
        if (transportPrice == 0 || transportPrice == 0.0 || transportPrice == 0.00) {
            tranPriceLayout.setVisibility(View.GONE);
        }
        rentalPriceTv.setText(goodsPrice+"");
        // A null coupon would print as the text null, but the check above has already hidden its
        // row in that case.
        couponPriceTv.setText(consumerCoupon+"");
        tranPriceTv.setText(transportPrice+"");
        //设置点击申请退款的回调
        orderAdapter.setRefundClickListener(new OrderItemCallback(listBean));
        String recrivedAD = listBean.getRecrivedAD();
        String recrivedName = listBean.getRecrivedName();
        String recrivedPhone = listBean.getRecrivedPhone();
        String orderCode = listBean.getOrderCode();

        numberTv.setText(listBean.getOrderCode()+"");

        // The order number is set twice. The second call replaces the first only when the code is
        // not empty.
        if (!TextUtils.isEmpty(orderCode)) {
            numberTv.setText(orderCode);
        }

        if (recrivedAD != null && !"".equals(recrivedAD)) {
            addressTv.setText(recrivedAD);
        }
        if (recrivedName != null && !"".equals(recrivedName)) {
            nameTv.setText(recrivedName);
        }
        if (recrivedPhone != null && !"".equals(recrivedPhone)) {
            phoneTv.setText(recrivedPhone);
        }

        // Sums the buy counts, the transport prices and buyprice times buynum over all products.
        // An empty transport price counts as 0, and one that is not a number makes parseFloat
        // throw NumberFormatException. phoneNumber is read from product 0 on every pass.
        float total = 0;
        float totalTransport = 0;
        int countNum = 0;
        productList = listBean.getProductList();
        if (productList != null) {
            for (int i = 0; i < productList.size(); i++) {
                phoneNumber = productList.get(0).getPhone();
                countNum = countNum + productList.get(i).getBuynum();
                totalTransport = totalTransport + (Float.parseFloat(android.text.TextUtils.isEmpty(
                        productList.get(i).getTransportprice()) ? "0" : productList.get(i).getTransportprice()));

                total = (float) (productList.get(i).getBuyprice() * productList.get(i).getBuynum() + total);
            }
        }
        //四舍五入保存2位小数
        totalTransport = (float) (Math.round(totalTransport * 100)) / 100;
        total = (float) (Math.round(total * 100)) / 100;

        // Fills the total template with the count, sum and transport. The red span starts at the
        // index found for the first marker and ends at the first '('; a missing '(' gives an end
        // of 0.
        String totalResult = String.format(mContext.getResources().getString(R.string.item_total_result),
                String.valueOf(countNum), String.valueOf(total), String.valueOf(totalTransport));
        int totalTransportIndex = totalResult.contains("") ?
                totalResult.indexOf("") : 0;
        int totalTransportIndex2 = totalResult.contains("(") ? totalResult.indexOf("(") : 0;
        SpannableStringBuilder style = new SpannableStringBuilder(totalResult);
        //设置部分文字颜色
        ForegroundColorSpan totalStyle = new ForegroundColorSpan(Color.RED);
        style.setSpan(totalStyle, totalTransportIndex,
                totalTransportIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        totalPriceTv.setMovementMethod(LinkMovementMethod.getInstance());
        totalPriceTv.setText(style);

        // Sets the remind label to the same resource text as remindText, so a tap on that label
        // routes to remindGoods.
        remindTv.setText(getResources().getString(R.string.take_out_shop_remind));
        cancelTv.setText(getResources().getString(R.string.take_out_shop_cancel));
        //根据配送方式显示收货信息
        showDeliveryViews(listBean);
        String deliveryType = listBean.getDeliveryType();

        // isMyStore is true when the normalized delivery type is "1001" or matches the second
        // literal. It only affects order type "1001" with statuses "1002", "1003" and "1005".
        deliveryType = StringUtils.normalize(deliveryType);
        final boolean isMyStore;
        if (deliveryType != null) {
            if (deliveryType.equals("1001") || "".equals(deliveryType)) {
                isMyStore = true;
            } else {
                isMyStore = false;
            }
        } else {
            isMyStore = false;
        }
        if (!android.text.TextUtils.isEmpty(orderType)) {
            switch (orderType) {
                // Order type "1001" checks the status for emptiness first. An unlisted status
                // leaves the header and buttons as they were.
                case "1001":
                    //获取订单的状态
                    if (!android.text.TextUtils.isEmpty(listBean.getOrderStatus())) {
                        switch (listBean.getOrderStatus()) {
                            case "1001":
                                showWaitingPayment();
                                break;
                            case "1002":
                                if (isMyStore) {
                                    showPaidStatus(listBean);
                                } else {
                                    //移除头部信息
                                    if (comTakeOutLv.getHeaderViewsCount() > 0) {
                                        comTakeOutLv.removeHeaderView(headerView);
                                    }
                                    confirmTv.setVisibility(View.GONE);
                                    cancelTv.setVisibility(View.VISIBLE);
                                    remindTv.setVisibility(View.VISIBLE);
                                    cancelTv.setText("");
                                    remindTv.setText("");
                                }
                                break;
                            case "1003":
                                if (isMyStore) {
                                    showStatus("",
                                           "等待买家确认收货!", R.drawable.logistical);
                                } else {
                                    if (comTakeOutLv.getHeaderViewsCount() > 0) {
                                        comTakeOutLv.removeHeaderView(headerView);
                                    }
                                    cancelTv.setVisibility(View.GONE);
                                    remindTv.setVisibility(View.GONE);
                                    confirmTv.setVisibility(View.GONE);
                                }
                                break;
                            case "1005":
                                if (isMyStore) {
                                    showEndStatus("", "等待买家评价!",
                                            R.drawable.over);
                                } else {
                                    if (comTakeOutLv.getHeaderViewsCount() > 0) {
                                        comTakeOutLv.removeHeaderView(headerView);
                                    }
                                    cancelTv.setVisibility(View.GONE);
                                    remindTv.setVisibility(View.GONE);
                                    confirmTv.setVisibility(View.GONE);
                                }
                                break;
                            case "1008":
                                showStatusWithoutTitle("", "", R.drawable.over);
                                break;
                            case "1009":
                                showBuyerCancelled();
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                // Here the status goes straight into a String switch, and a null String in a
                // switch throws NullPointerException, so this branch needs a non-null order
                // status.
                case "1002":
                    switch (listBean.getOrderStatus()) {
                        case "1001":
                            statusIv.setImageResource(R.drawable.order);
                            aptStatusTv.setVisibility(View.VISIBLE);
                            aptResultTv.setVisibility(View.VISIBLE);
                            // The header text depends on whether the server time on the first
                            // product is later than its listing time.
                            if (isAfterListingTime()) {
                                aptStatusTv.setText("");
                                aptResultTv.setText("等待买家付款!");
                            } else {
                                aptStatusTv.setText("");
                                aptResultTv.setText("等待买家付款!");
                            }

                            nameNumberLayout.setVisibility(View.GONE);
                            addressTv.setVisibility(View.GONE);
                            remindTv.setVisibility(View.GONE);
                            cancelTv.setVisibility(View.GONE);
                            confirmTv.setVisibility(View.GONE);
                            break;
                        case "1002":
                            statusIv.setImageResource(R.drawable.logistical);
                            if (isAfterListingTime()) {
                                aptStatusTv.setText("");
                                aptResultTv.setText("等待卖家发货!");
                                confirmTv.setVisibility(View.GONE);
                                remindTv.setVisibility(View.VISIBLE);
                                cancelTv.setVisibility(View.VISIBLE);
                                cancelTv.setText("");
                                remindTv.setText("");
                            } else {
                                aptStatusTv.setText("");
                                aptResultTv.setText("");
                                confirmTv.setVisibility(View.GONE);
                                remindTv.setVisibility(View.GONE);
                                cancelTv.setVisibility(View.GONE);
                            }

                            break;
                        case "1003":
                            statusIv.setImageResource(R.drawable.order_new_goods);
                            if (isAfterListingTime()) {
                                aptStatusTv.setText("");
                                aptResultTv.setText("等待买家确认收货!");
                                confirmTv.setVisibility(View.GONE);
                            } else {
                                aptStatusTv.setText("");
                                aptResultTv.setText("");
                                confirmTv.setVisibility(View.GONE);
                            }
                            break;
                        case "1005":
                            statusIv.setImageResource(R.drawable.order_after_sale);
                            aptStatusTv.setVisibility(View.VISIBLE);
                            aptResultTv.setVisibility(View.VISIBLE);
                            aptStatusTv.setText("");
                            aptResultTv.setText("等待买家评价!");
                            confirmTv.setVisibility(View.GONE);
                            addressTv.setVisibility(View.GONE);
                            remindTv.setVisibility(View.GONE);
                            cancelTv.setVisibility(View.GONE);
                            break;
                        case "1008":
                            statusIv.setImageResource(R.drawable.order_refund);
                            aptStatusTv.setVisibility(View.GONE);
                            aptResultTv.setText("");
                            nameNumberLayout.setVisibility(View.GONE);
                            confirmTv.setVisibility(View.GONE);
                            addressTv.setVisibility(View.GONE);
                            remindTv.setVisibility(View.GONE);
                            cancelTv.setVisibility(View.GONE);
                            break;
                        case "1009":
                            statusIv.setImageResource(R.drawable.order_checking);
                            aptStatusTv.setVisibility(View.GONE);
                            aptResultTv.setVisibility(View.VISIBLE);
                            aptResultTv.setText("");
                            nameNumberLayout.setVisibility(View.GONE);
                            confirmTv.setVisibility(View.GONE);
                            addressTv.setVisibility(View.GONE);
                            remindTv.setVisibility(View.GONE);
                            cancelTv.setVisibility(View.GONE);
                            break;
                        case "7":
                            statusIv.setImageResource(R.drawable.order_checking);
                            aptStatusTv.setVisibility(View.VISIBLE);
                            aptResultTv.setVisibility(View.VISIBLE);
                            aptStatusTv.setText("");
                            aptResultTv.setText("");
                            confirmTv.setVisibility(View.GONE);
                            nameNumberLayout.setVisibility(View.GONE);
                            break;
                        case "8":
                            statusIv.setImageResource(R.drawable.order_already_refund);
                            aptStatusTv.setVisibility(View.VISIBLE);
                            aptResultTv.setVisibility(View.VISIBLE);

                            aptStatusTv.setText("");
                            aptResultTv.setText("");

                            confirmTv.setVisibility(View.GONE);
                            nameNumberLayout.setVisibility(View.GONE);
                            break;
                        case "9":
                            statusIv.setImageResource(R.drawable.order_already_refund);
                            aptStatusTv.setVisibility(View.VISIBLE);
                            aptResultTv.setVisibility(View.VISIBLE);

                            aptStatusTv.setText("");
                            // The last four characters are coloured red only when the remark has
                            // at least four characters, so a shorter remark gets just the first
                            // span.
                            String returnRemark = "";
                            SpannableStringBuilder failBuilder = new SpannableStringBuilder(returnRemark);
                            int firstStart = returnRemark.contains("") ? returnRemark.indexOf("") : 0;
                            int lastStart = returnRemark.contains("") ? returnRemark.indexOf("") : 0;
                            failBuilder.setSpan(new ForegroundColorSpan(Color.RED), firstStart, lastStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            if (returnRemark.length() >= 4) {
                                failBuilder.setSpan(new ForegroundColorSpan(Color.RED), returnRemark.length() - 4, returnRemark.length(),
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                            aptResultTv.setText(failBuilder);

                            confirmTv.setVisibility(View.GONE);
                            nameNumberLayout.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Ends up in showStatus with a cancelled icon, which hides all three buttons.
     */
    private void showBuyerCancelled() {
        showEndStatus("买家已取消订单!", "",
                R.drawable.cancel_order);
    }
    /**
     * Like showStatus, except the title line is hidden and only the result line shows.
     */
    private void showStatusWithoutTitle(String textContent, String textResult, int imgResId) {
        aptStatusTv.setTextSize(20);
        aptStatusTv.setVisibility(View.GONE);
        aptResultTv.setVisibility(View.VISIBLE);
        aptStatusTv.setText(textContent);
        aptResultTv.setText(textResult);
        statusIv.setImageResource(imgResId);
        cancelTv.setVisibility(View.GONE);
        remindTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.GONE);
    }
    /**
     * Forwards to showStatus unchanged, so both produce the same view.
     */
    private void showEndStatus(String textContent, String textResult, int imgResId) {
        showStatus(textContent, textResult, imgResId);
    }
    /**
     * Sets the title size, shows both header lines with the given text and icon, and hides all
     * three footer buttons.
     */
    private void showStatus(String textContent, String textResult, int imgResId) {
        aptStatusTv.setTextSize(20);
        aptStatusTv.setVisibility(View.VISIBLE);
        aptResultTv.setVisibility(View.VISIBLE);
        aptStatusTv.setText(textContent);
        aptResultTv.setText(textResult);
        statusIv.setImageResource(imgResId);
        cancelTv.setVisibility(View.GONE);
        remindTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.GONE);
    }
    /**
     * Shows both header lines with a paid icon. Remind and cancel are made visible and relabelled,
     * which changes what onClick does for them.
     */
    private void showPaidStatus(ComOrderList.OrderListBean listBean) {
        aptStatusTv.setTextSize(20);
        aptStatusTv.setText("");
        aptStatusTv.setVisibility(View.VISIBLE);
        aptResultTv.setVisibility(View.VISIBLE);
        aptResultTv.setText("等待卖家发货!");
        statusIv.setImageResource(R.drawable.already_payment);
        confirmTv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.VISIBLE);
        remindTv.setVisibility(View.VISIBLE);
        cancelTv.setText("");
        remindTv.setText("");
    }
    /**
     * Shows both header lines with a waiting-for-payment result and hides every footer button.
     */
    private void showWaitingPayment() {
        aptStatusTv.setTextSize(20);
        aptResultTv.setVisibility(View.VISIBLE);
        aptStatusTv.setVisibility(View.VISIBLE);
        aptStatusTv.setText("");
        aptResultTv.setText("等待买家付款!");
        statusIv.setImageResource(R.drawable.order_checking);
        cancelTv.setVisibility(View.GONE);
        remindTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.GONE);
    }

    /**
     * 解析订单商品列表数据，数据设置到界面上
     *
     * @param listBean 订单数据
     */
    private void showCustomerOrder(ComOrderList.OrderListBean listBean) {
        //获取订单的类型
        String orderType = listBean.getOrderType();
        // The customer-side version of showMerchantOrder. It sets the same shared fields and
        // totals, but has no delivery-type test, keeps the button labels unless a state changes
        // them, and hands refunds to OrderItemCallbackTwo.
        orderId = listBean.getOID();
        orderCode = listBean.getOrderCode();
        if ("1001".equals(orderType)) {
            orderMode = 0;
        } else {
            orderMode = 1;
        }
        String isShow = "".equals(orderKind) ? "1" : "0";
        productListCache.addAll(listBean.getProductList());
        orderAdapter = new ComOrderAdapter(this, R.layout.all_order_com_item_two, productListCache,
                orderMode, listBean.getOrderStatus(), isShow);
        comTakeOutLv.setAdapter(orderAdapter);
        String consumerCoupon = listBean.getConsumerCoupon();
        double goodsPrice = listBean.getGoodsPrice();
        double transportPrice = listBean.getTransportPrice();
        if (consumerCoupon == null || "".equals(consumerCoupon)) {
            couponPriceLayout.setVisibility(View.GONE);
        }
        if (transportPrice == 0 || transportPrice == 0.0 || transportPrice == 0.00) {
            tranPriceLayout.setVisibility(View.GONE);
        }
        rentalPriceTv.setText(goodsPrice + "");
        couponPriceTv.setText(consumerCoupon + "");
        tranPriceTv.setText(transportPrice + "");
        //设置点击申请退款的回调
        orderAdapter.setRefundClickListener(new OrderItemCallbackTwo(listBean));
        String recrivedAD = listBean.getRecrivedAD();
        String recrivedName = listBean.getRecrivedName();
        String recrivedPhone = listBean.getRecrivedPhone();
        String orderCode = listBean.getOrderCode();
        if (!TextUtils.isEmpty(orderCode)) {
            numberTv.setText(orderCode + "");
        }
        if (recrivedAD != null && !"".equals(recrivedAD)) {
            addressTv.setText(recrivedAD);
        }
        if (recrivedName != null && !"".equals(recrivedName)) {
            nameTv.setText(recrivedName);
        }
        if (recrivedPhone != null && !"".equals(recrivedPhone)) {
            phoneTv.setText(recrivedPhone);
        }

        // Computes the totals the same way as showMerchantOrder, including the rounding of both
        // sums to two decimals.
        float total = 0;
        float totalTransport = 0;
        int countNum = 0;
        productList = listBean.getProductList();
        if (productList != null) {
            for (int i = 0; i < productList.size(); i++) {
                phoneNumber = productList.get(0).getPhone();
                countNum = countNum + productList.get(i).getBuynum();
                totalTransport = totalTransport + (Float.parseFloat(android.text.TextUtils.isEmpty(
                        productList.get(i).getTransportprice()) ? "0" : productList.get(i).getTransportprice()));

                total = (float) (productList.get(i).getBuyprice() * productList.get(i).getBuynum() + total);
            }
        }
        //四舍五入保存2位小数
        totalTransport = (float) (Math.round(totalTransport * 100)) / 100;
        total = (float) (Math.round(total * 100)) / 100;
        String totalResult = String.format(mContext.getResources().getString(R.string.item_total_result),
                String.valueOf(countNum), String.valueOf(total), String.valueOf(totalTransport));
        int totalTransportIndex = totalResult.contains("") ?
                totalResult.indexOf("") : 0;
        int totalTransportIndex2 = totalResult.contains("(") ?
                totalResult.indexOf("(") : 0;
        SpannableStringBuilder style = new SpannableStringBuilder(totalResult);
        //设置部分文字颜色
        ForegroundColorSpan totalStyle = new ForegroundColorSpan(Color.RED);
        style.setSpan(totalStyle, totalTransportIndex,
                totalTransportIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        totalPriceTv.setMovementMethod(LinkMovementMethod.getInstance());
        totalPriceTv.setText(style);
        //根据配送方式显示收货信息
            showDeliveryViews(listBean);
        if (!android.text.TextUtils.isEmpty(orderType)) {
            switch (orderType) {
                // Each status for order type "1001" maps to one show*State helper, and an unlisted
                // status changes nothing.
                case "1001":
                    //获取订单的状态
                    if (!android.text.TextUtils.isEmpty(listBean.getOrderStatus())) {
                        switch (listBean.getOrderStatus()) {
                            case "1001":
                                showPaidState();
                                break;
                            case "1002":
                                showAcceptedState();
                                break;
                            case "1003":
                                showDeliveringState();
                                break;
                            case "1005":
                                showFinishedState();
                                break;
                            case "1008":
                                showEndedState();
                                break;
                            case "1009":
                                showClosedState();
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case "1002":
                    // As in the merchant view, a null status would throw in this String switch, so
                    // the status must be non-null here.
                    switch (listBean.getOrderStatus()) {
                        case "1001":
                            statusIv.setImageResource(R.drawable.order);

                            aptStatusTv.setText("");
                            aptResultTv.setText("等待商品上市");

                            confirmTv.setText("");
                            nameNumberLayout.setVisibility(View.GONE);

                            break;
                        case "1002":
                            statusIv.setImageResource(R.drawable.logistical);

                            aptStatusTv.setText("");
                            aptResultTv.setText("等待买家确认收货");

                            confirmTv.setVisibility(View.VISIBLE);
                            confirmTv.setText("");

                            nameNumberLayout.setVisibility(View.VISIBLE);
                            addressTv.setVisibility(View.VISIBLE);

                             // Hides the footer status row for this state. shouldShowButtons may
                             // still hide the buttons after rendering.
                             footerStatusLayout.setVisibility(View.GONE);
                            break;
                        case "1003":
                            statusIv.setImageResource(R.drawable.order_new_goods);

                            aptStatusTv.setText("");
                            aptResultTv.setText("等待买家发货");

                            confirmTv.setVisibility(View.VISIBLE);
                            confirmTv.setText("");

                            nameNumberLayout.setVisibility(View.VISIBLE);
                            addressTv.setVisibility(View.VISIBLE);
                           footerStatusLayout.setVisibility(View.GONE);
                                break;
                        case "1005":
                            //未评价
                            statusIv.setImageResource(R.drawable.order_after_sale);
                            aptStatusTv.setVisibility(View.GONE);
                            aptResultTv.setVisibility(View.VISIBLE);
                            aptResultTv.setText("订单完成，未评价!");

                            aptStatusTv.setText("");

                            confirmTv.setVisibility(View.VISIBLE);
                            confirmTv.setText("");
                            remindTv.setVisibility(View.GONE);
                            cancelTv.setVisibility(View.GONE);
                           footerStatusLayout.setVisibility(View.GONE);
                            break;
                        case "1008":
                            statusIv.setImageResource(R.drawable.order_refund);
                            aptStatusTv.setVisibility(View.GONE);
                            aptResultTv.setText("");

                            confirmTv.setVisibility(View.VISIBLE);
                            confirmTv.setText("");
                            remindTv.setVisibility(View.GONE);
                            cancelTv.setVisibility(View.GONE);
                            footerStatusLayout.setVisibility(View.GONE);
                            break;
                        case "1009":
                            statusIv.setImageResource(R.drawable.order_checking);
                            aptStatusTv.setVisibility(View.GONE);
                            aptResultTv.setVisibility(View.VISIBLE);
                            aptResultTv.setText("");

                            confirmTv.setVisibility(View.VISIBLE);
                            confirmTv.setText("");
                            remindTv.setVisibility(View.GONE);
                            cancelTv.setVisibility(View.GONE);
                            footerStatusLayout.setVisibility(View.GONE);
                            break;
                        case "7":
                            statusIv.setImageResource(R.drawable.order_checking);

                            aptStatusTv.setText("");
                            aptResultTv.setText("");

                            confirmTv.setVisibility(View.GONE);
                            nameNumberLayout.setVisibility(View.GONE);
                            break;
                        case "8":
                            statusIv.setImageResource(R.drawable.order_already_refund);

                            aptStatusTv.setText("");
                            aptResultTv.setText("");

                            confirmTv.setVisibility(View.GONE);
                            nameNumberLayout.setVisibility(View.GONE);
                            break;
                        case "9":
                            statusIv.setImageResource(R.drawable.order_already_refund);

                            aptStatusTv.setText("");
                            String returnRemark = "";
                            SpannableStringBuilder failBuilder = new SpannableStringBuilder(returnRemark);
                            int firstStart = returnRemark.contains("") ? returnRemark.indexOf("") : 0;
                            int lastStart = returnRemark.contains("") ? returnRemark.indexOf("") : 0;
                            failBuilder.setSpan(new ForegroundColorSpan(Color.RED), firstStart, lastStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            if (returnRemark.length() >= 4)
                                failBuilder.setSpan(new ForegroundColorSpan(Color.RED), returnRemark.length() - 4,
                                        returnRemark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            aptResultTv.setText(failBuilder);

                            confirmTv.setVisibility(View.GONE);
                            nameNumberLayout.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Hides the result line and all three buttons together with the footer status row.
     */
    private void showClosedState() {
        aptStatusTv.setTextSize(20);
        aptStatusTv.setText("");
        aptResultTv.setVisibility(View.GONE);
        statusIv.setImageResource(R.drawable.over);
        remindTv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.GONE);
        footerStatusLayout.setVisibility(View.GONE);
    }

    /**
     * Shows both header lines but hides every button and the footer status row.
     */
    private void showEndedState() {
        aptStatusTv.setTextSize(20);
        aptStatusTv.setText("");
        aptResultTv.setText("");
        aptStatusTv.setVisibility(View.VISIBLE);
        aptResultTv.setVisibility(View.VISIBLE);
        statusIv.setImageResource(R.drawable.over);
        remindTv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.GONE);
        footerStatusLayout.setVisibility(View.GONE);
    }

    /**
     * Clears productList, which is the bean's list, while the adapter draws from productListCache,
     * so the visible rows stay after notifyDataSetChanged. evaluate then sees an empty list.
     * Remind and cancel end up hidden even though they are shown first, and only confirm stays
     * visible.
     */
    private void showFinishedState() {
        aptStatusTv.setTextSize(20);
        aptStatusTv.setText("");
        aptResultTv.setVisibility(View.GONE);
        statusIv.setImageResource(R.drawable.over);
        cancelTv.setVisibility(View.VISIBLE);
        remindTv.setVisibility(View.VISIBLE);
        if (productList != null) {
            productList.clear();
        }
        orderAdapter.notifyDataSetChanged();
        remindTv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.VISIBLE);
        confirmTv.setText("");
        footerStatusLayout.setVisibility(View.GONE);
    }

    /**
     * Leaves only the confirm button visible and hides the footer status row.
     */
    private void showDeliveringState() {
        aptStatusTv.setTextSize(20);
        aptStatusTv.setText("");
        aptResultTv.setText("");
        statusIv.setImageResource(R.drawable.logistical);
        cancelTv.setVisibility(View.GONE);
        remindTv.setVisibility(View.GONE);
        confirmTv.setVisibility(View.VISIBLE);
        confirmTv.setText("");
        footerStatusLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the result line and confirm, and shows remind and cancel with new labels for onClick
     * to match.
     */
    private void showAcceptedState() {
        aptStatusTv.setTextSize(20);
        aptStatusTv.setText("");
        aptResultTv.setVisibility(View.GONE);
        statusIv.setImageResource(R.drawable.order);
        confirmTv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.VISIBLE);
        remindTv.setVisibility(View.VISIBLE);
        remindTv.setText("");
        cancelTv.setText("");
    }

    /**
     * Hides the result line, shows remind and cancel with new labels, and hides confirm.
     */
    private void showPaidState() {
        aptStatusTv.setTextSize(20);
        aptStatusTv.setText("");
        aptResultTv.setVisibility(View.GONE);
        aptStatusTv.setVisibility(View.VISIBLE);
        cancelTv.setVisibility(View.VISIBLE);
        remindTv.setVisibility(View.VISIBLE);
        remindTv.setText("");
        cancelTv.setText("");
        statusIv.setImageResource(R.drawable.order_checking);
        confirmTv.setVisibility(View.GONE);
    }

    /**
     * 根据配送方式显示收货信息
     *
     * @param listBean 订单数据
     */
    private void showDeliveryViews(ComOrderList.OrderListBean listBean) {
        // "1000" shows the receiver rows and the address. Any other value, null included, hides
        // them. The order number and the total stay visible in both cases.
        if ("1000".equals(listBean.getDeliveryType())) {
            nameNumberLayout.setVisibility(View.VISIBLE);
            numberTv.setVisibility(View.VISIBLE);
            addressTv.setVisibility(View.VISIBLE);
            totalPriceTv.setVisibility(View.VISIBLE);
        } else {
            numberTv.setVisibility(View.VISIBLE);
            nameNumberLayout.setVisibility(View.GONE);
            addressTv.setVisibility(View.GONE);
            totalPriceTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断第一件商品的服务器时间是否晚于上市时间
     */
    private boolean isAfterListingTime() {
        // Only looks at the first product. It needs the listing, end and server-time beans all to
        // be non-null, but only the server and listing times are compared. The test is strict, so
        // server time 1000 against listing 999 is true, while equal times give false. A null or
        // empty list gives false.
        if (productList != null) {
            if (productList.size() > 0) {

                ComOrderList.OrderListBean.ProductListBean listBean = productList.get(0);
                if (listBean != null) {
                    ComOrderList.OrderListBean.ProductListBean.ListingTimeBean listingTime = listBean.getListingTime();
                    ComOrderList.OrderListBean.ProductListBean.EndTimeBean endTimeBean = listBean.getEndTime();
                    ComOrderList.OrderListBean.ProductListBean.SYSDATEBean syNow = listBean.getSYSDATE();
                    if (listingTime != null && endTimeBean != null && syNow != null) {
                        // 比较现在的服务器的系统时间是否大于上市时间
                        long timeNow = syNow.getTime();
                        long timeList = listingTime.getTime();
                        if (timeNow > timeList) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * 设置子条目的点击事件,进行退款售后
     */
    class OrderItemCallbackTwo implements ComOrderAdapter.OnItemChildClickListener {
        /**
         * Uses the same status-to-refund-type mapping as OrderItemCallback and is attached by
         * showCustomerOrder. Status "1002" or "1003" gives 1, and anything else gives 0.
         */
        final ComOrderList.OrderListBean listBean;

        OrderItemCallbackTwo(ComOrderList.OrderListBean listBean) {
            this.listBean = listBean;
        }

        @Override
        public void onItemChildClick(int position, int viewId) {
            //申请售后或退货
            String productStatus = listBean.getProductList().get(position).getStatus();
            toRefund(listBean, position, "1002".equals(productStatus) || "1003".equals(productStatus) ? 1 : 0);
        }
    }

}
