/*
 * Builds the order confirmation screen for one store's cart and submits the order.
 * readIntentExtras loads the store settings. setupListView reads the cart rows from the local
 * database and fills a list with a price summary footer. loadDefaultAddress asks the server for
 * the user's addresses. Coupon lookups and order creation also go to the server, and every reply
 * comes back through getIOAuthCallBack, which tells requests apart by a tag string. Fields such as
 * addressId, couponId, couponType and businessGiveCost carry state between these steps. A
 * successful order deletes the store's cart rows and opens the payment screen.
 */
package com.oblatec.tsnet.community.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.db.UserDataQuery;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.screen.ScreenUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.dialog.MyDialog;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.activity.user.ChooseAddressActivity;
import com.oblatec.tsnet.adapter.generic.CommonAdapter;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.activity.pay.ComPayWayActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.CouponBean;
import com.oblatec.tsnet.entity.community.OrderProduct;
import com.oblatec.tsnet.entity.community.UserData;
import com.oblatec.tsnet.entity.user.ReCharge;
import com.oblatec.tsnet.entity.userentity.UserAddress;
import com.oblatec.tsnet.util.ActivityUtils;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself as the HttpCallback to every request, so each reply from the server lands in
 * getIOAuthCallBack together with the tag that was sent.
 */
public class GoodSubmitOrderActivity extends TSBaseActivity implements HttpCallback {

    /**
     * Shows a header with the store name, one row per cart item and a footer holding the fee,
     * coupon and payable amounts.
     */
    @Bind(R.id.activity_good_submit_order_center_lv)
    ListView mListView;
    /**
     * The delivery and self-pickup rows are clickable on their own, apart from their radio
     * buttons, which setupDeliveryType wires separately.
     */
    @Bind(R.id.sub_order_type_rl_dis)
    RelativeLayout sub_order_type_rl_dis;
    @Bind(R.id.sub_order_type_rl_not_dis)
    RelativeLayout sub_order_type_rl_not_dis;
    @Bind(R.id.sub_order_type_dis_cb)
    RadioButton sub_order_type_dis_cb;
    @Bind(R.id.sub_order_type_not_dis_cb)
    RadioButton sub_order_type_not_dis_cb;
    /**
     * Holds the chosen address details; it is shown or hidden together with tvAdd.
     */
    @Bind(R.id.good_sub_order__rl)
    RelativeLayout relativeLayout;

    /**
     * onClick compares this label's text with the add-address placeholder, so the text that
     * getIOAuthCallBack sets here decides whether a tap opens the address chooser or reloads the
     * list.
     */
    @Bind(R.id.please_add_address_tv)
    TextView tvAdd;

    @Bind(R.id.address_name_tv)
    TextView addressNameTv;


    @Bind(R.id.address_phone_tv)
    TextView addressPhoneTv;


    @Bind(R.id.address_area_tv)
    TextView addressAreaTv;


    @Bind(R.id.activity_good_submit_order)
    RelativeLayout contentView;

    /**
     * Cart rows for this store and the logged-in user that have a buy number above zero;
     * setupListView fills it once and submit builds the order from it.
     */
    private List<UserData> userDataList;
    private CommonAdapter<UserData> adapter;
    //底部TextView
    TextView footerPriceTv;
    //优惠券TextView

    TextView couponPriceTv;
    //现金券TextView

    TextView archPriceTv ;
    /**
     * Kept because showPayTypePopup anchors its popup to this inflated root view.
     */
    private View rootView;
    /**
     * Created lazily and reused across calls to showPayTypePopup; showCouponPopup builds its own
     * local popup instead.
     */
    PopupWindow popupWindow;

    /**
     * Overlay made visible whenever a popup opens.
     */
    @Bind(R.id.frame_submit_order)
    FrameLayout frameLayout;

    @Bind(R.id.good_sub_order_total_price_tv)
    TextView goodSubOrderTotalPriceTv;

    @Bind(R.id.on_line_pay_tv)
    TextView PayType;

    @Bind(R.id.good_sub_order_address_bg_v)
    View good_sub_order_address_bg_v;

    @Bind(R.id.good_sub_order_address_rl)
    RelativeLayout good_sub_order_address_rl;

    @Bind(R.id.gray_layout_one_01)
    View gray_layout_one_01;

    @Bind(R.id.good_sub_order_type_ll)
    LinearLayout good_sub_order_type_ll;

    String storeId;
    private String storeName;
    private String distribution;
    private String addressId;
    private String deliveryType;
    /**
     * Delivery fee; setupListView sets it to zero when the cart total reaches businessFullPrice,
     * and calculateTotalPrice adds whatever value remains.
     */
    private float businessGiveCost;
    /**
     * Cart total at or above which the delivery fee is waived.
     */
    private float businessFullPrice;
    private boolean favorites;
    /**
     * Read only by showNoCouponMessage, to word the empty-coupon toast when couponType is 1.
     */
    private String useVoucherType;
    private String userId;
    /**
     * Chooses the coupon filter in the GET_COUPON branch: 1 keeps CP_TYPE 3001 and 3002, 2 keeps
     * 1005, and any other value keeps nothing. This class never assigns it.
     */
    int couponType;
    private int page = 1;
    /**
     * Reused for each coupon reply and cleared before every fill, so it holds only the latest
     * filtered result.
     */
    private List<CouponBean> couponList = new ArrayList<>();
    /**
     * Tags sent with each request; getIOAuthCallBack matches them to pick the branch that parses
     * the reply.
     */
    private static final String GET_COUPON = "get_coupon";//优惠券
    private static final String QUERY_AMOUNT = "query_amount";//查询现金券
    private static final String GET_DEFAULT = "get_default";
    private static final String CREATE_ORDER = "create_order";
    /**
     * Starts empty; buildOrderProduct sends whatever value it holds at submit time.
     */
    String couponId = "";

    /**
     * The order of steps matters: views must be bound and the intent extras read before
     * setupListView, which uses storeId, storeName, businessGiveCost and the bound list. The
     * address request starts last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(mContext).inflate(R.layout.activity_good_submit_order, null, false);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "提交订单", "",
                true, 0, null, this);

        // Runs after setContentView so that the @Bind ids resolve inside the inflated layout.
        ButterKnife.bind(this);
        //将Activity压入Activity栈
        ActivityUtils.addActivity(this);

        readIntentExtras();
        setupListView();
        loadDefaultAddress();

    }

    private void setupListView() {
        //Header
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.good_submit_order_item, null, false);
        //Footer
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.good_submit_order_item_footer, null, false);
        TextView header_name_tv = (TextView) headerView.findViewById(R.id.header_name_tv);
        // String concatenation shows the text "null" when the storeName extra was missing, instead
        // of throwing.
        header_name_tv.setText("" + storeName);
        TextView totalPriceTv = (TextView) footerView.findViewById(R.id.sub_order_footer_total_tv);
        footerPriceTv = (TextView) footerView.findViewById(R.id.sub_order_footer_price_tv);
        TextView businessGiveCostPriceTv = (TextView) footerView.findViewById(R.id.businessGiveCost_price_tv);
        couponPriceTv = (TextView) footerView.findViewById(R.id.sub_order_footer_coupon_price_tv);
        archPriceTv = (TextView) footerView.findViewById(R.id.sub_order_footer_arch_price_tv);
        RelativeLayout classfyRl = (RelativeLayout) footerView.findViewById(R.id.sub_order_footer_coupon_price_rl);
        RelativeLayout archRl = (RelativeLayout) footerView.findViewById(R.id.sub_order_footer_arch_ll);

        // The coupon row and the cash voucher row in the footer each open their own selection flow
        // through a helper listener that holds this activity.
        classfyRl.setOnClickListener(new GoodSubmitFirstTypeClick(this));

        archRl.setOnClickListener(new GoodSubmitSecondTypeClick(this));

        // Example: with businessFullPrice 50 and businessGiveCost 5, a cart of 48 shows a fee of
        // ￥5.0, while a cart of 50 shows ￥0.00 and the fee becomes 0.
        double storeAmount = UserDataQuery.getTotalPrice(mDb, userId, storeId);
        if( storeAmount >= businessFullPrice ){
            businessGiveCostPriceTv.setText("￥0.00");
            // Setting the field, not just the label, means every later calculateTotalPrice and
            // calcDiscountedTotal call leaves the fee out.
            businessGiveCost = 0;
        }else{
            businessGiveCostPriceTv.setText("￥"+businessGiveCost);
        }

        userDataList = new ArrayList<>();
        try {
            // Filters on mLoginUser.getUserId(), the same value readIntentExtras stored in userId.
            List<UserData> list = mDb.findAll(Selector.from(UserData.class).where(
                    "storeId", "=", storeId).and("userId", "=", mLoginUser.getUserId()));
            for (int i = 0; i < list.size(); i++) {
                UserData userDatabean = list.get(i);
                // Rows with a buy number of zero stay in the database but are left out of the list
                // and the order.
                if (userDatabean.getBuyNumber() > 0) {
                    userDataList.add(userDatabean);
                }
            }
        } catch (DbException e) {
            // On failure the list stays empty, but the totals below still come from UserDataQuery,
            // so prices can show while no rows do.
            e.printStackTrace();
            ToastUtils.show(mContext, "数据查找失败");
        }

        // calculateTotalPrice queries the database on every call; all three labels get the same
        // rounded total, including the fee.
        footerPriceTv.setText(formatPayAmount(calculateTotalPrice()));
        totalPriceTv.setText("总计 ￥" + calculateTotalPrice());
        goodSubOrderTotalPriceTv.setText("￥" + calculateTotalPrice());
        // Header and footer are added before setAdapter, because older ListView versions reject
        // headers added after an adapter is set.
        mListView.addHeaderView(headerView);
        mListView.addFooterView(footerView);
        mListView.setAdapter(adapter = new GoodSubmitUserDataAdapter(this, mContext, userDataList, R.layout.good_sub_order_item));

        // Delivery is the default choice. This also feeds the delivery code in onClick when
        // distribution is "Y".
        sub_order_type_dis_cb.setChecked(true);

        setupDeliveryType();

    }

    /**
     * Attaches check listeners to the radio buttons only when deliveryType is "Y"; otherwise it
     * hides the whole type section. The row click listeners are attached in both cases.
     */
    private void setupDeliveryType() {
        if("Y".equals(deliveryType)){
            sub_order_type_dis_cb.setOnCheckedChangeListener(new GoodSubmitDeliveryCheckChange(this));

                    sub_order_type_not_dis_cb.setOnCheckedChangeListener(new GoodSubmitSelfPickupCheckChange(this));
        }else{
            gray_layout_one_01.setVisibility(View.GONE);
            good_sub_order_type_ll.setVisibility(View.GONE);
        }
        sub_order_type_rl_dis.setOnClickListener(new GoodSubmitDeliveryClick(this));
        sub_order_type_rl_not_dis.setOnClickListener(new GoodSubmitSelfPickupClick(this));
    }

    /**
     * userId always comes from the logged-in user. The float extras default to 0, so with no
     * businessFullPrice extra any cart total of 0 or more waives the fee.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        userId = mLoginUser.getUserId();
        if (intent != null) {
            storeId = intent.getStringExtra("storeId");
            storeName = intent.getStringExtra("storeName");
            distribution = intent.getStringExtra("distribution");
            businessGiveCost = intent.getFloatExtra("businessGiveCost",0);
            businessFullPrice = intent.getFloatExtra("businessFullPrice",0);
            deliveryType = intent.getStringExtra("deliveryType");
            favorites = intent.getBooleanExtra("favorites", false);
            useVoucherType = intent.getStringExtra("useVoucherType");
        }
    }

    /**
     * Colors the text from the ￥ sign to the end in red. Example: 53.0 gives "应付￥53.0", and the
     * span covers indexes 2 to 7. Because the prefix always contains ￥, the fallback start of 0 is
     * never used.
     */
    @NonNull
    final SpannableStringBuilder formatPayAmount(float value) {
        String text = "应付￥" + value;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        spannableStringBuilder.setSpan(foregroundColorSpan, text.contains("￥") ? text.indexOf("￥") : 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Adds the current fee to the cart total and rounds to two decimals. Example: a sum of 15.8399
     * becomes 1583.99, rounds to 1584 and yields 15.84.
     */
    private float calculateTotalPrice() {
        float storeAmount = UserDataQuery.getTotalPrice(mDb, userId, storeId);
        storeAmount += businessGiveCost;
        return (float) (Math.round(storeAmount * 100)) / 100;
    }

    /**
     * Changes the alpha of the whole window; mContext must be an Activity for the cast to work. A
     * value of 1 restores full opacity.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * 显示PopupWindow
     */
    private void showPayTypePopup() {
        // Only the window is reused; the content is inflated again on each call, so the check
        // states are always rebuilt from the PayType label.
        if(popupWindow==null){
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.good_sub_order_pop, null, false);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        frameLayout.setVisibility(View.VISIBLE);
        // A background drawable is needed for a focusable PopupWindow to close on outside touches
        // and the back key on older platforms.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 30);
        popupWindow.setOnDismissListener(new GoodSubmitPopupDismissSecond(this));

        RelativeLayout online_rl = (RelativeLayout) view.findViewById(R.id.good_sub_order_pop_online);
        RelativeLayout rlNotOnline = (RelativeLayout) view.findViewById(R.id.good_sub_order_pop_not_online);
        CheckBox onlineCb = (CheckBox) view.findViewById(R.id.good_sub_order_pop_online_cb);
        CheckBox notOnlineCb = (CheckBox) view.findViewById(R.id.good_sub_order_pop_not_online_cb);

        // The online box is checked when PayType shows the online-payment string resource; any
        // other label checks the cash-on-delivery box.
        if(PayType.getText().toString().equals(getResources().getString(R.string.sub_order_on_line))){
            onlineCb.setChecked(true);
            notOnlineCb.setChecked(false);
        }else{
            onlineCb.setChecked(false);
            notOnlineCb.setChecked(true);
        }

        setListeners(online_rl, rlNotOnline, onlineCb, notOnlineCb);

    }

    /**
     * @param cbOnline    在线付款
     * @param cbNotOnline 货到付款
     */
    private void setListeners(RelativeLayout rlOnline, RelativeLayout rlNotOnline, CheckBox cbOnline, CheckBox cbNotOnline) {

        // Each row and each check box gets its own listener that holds this activity, so the
        // payment choice is handled outside this method.
        rlOnline.setOnClickListener(new GoodSubmitOnlineDismissClick(this));
        rlNotOnline.setOnClickListener(new GoodSubmitNotOnlineDismissClick(this));

        cbOnline.setOnCheckedChangeListener(new GoodSubmitOnlineCheckChange(this));

        cbNotOnline.setOnCheckedChangeListener(new GoodSubmitNotOnlineCheckChange(this));
    }


    @OnClick({
            R.id.good_sub_order_rl,
            R.id.good_sub_order_address_rl,
            R.id.submit_order_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            //选择地址
            case R.id.good_sub_order_address_rl:
                // Opens ChooseAddressActivity with request code 1, matching onActivityResult, only
                // when the label holds the exact placeholder text. Any other text, such as the
                // network error message, triggers a fresh address request instead.
                String useAddress = tvAdd.getText().toString();
                if("请添加地址!".equals(useAddress)){
                    Intent intent = new Intent(mContext,ChooseAddressActivity.class);
                    startActivityForResult(intent,1);
                }else{
                    loadDefaultAddress();
                }
                break;
            //选择付款方式
            case R.id.good_sub_order_rl:
                // The payment popup opens only for stores with deliveryType "Y"; other stores get
                // a toast saying cash on delivery is unavailable.
                if("Y".equals(deliveryType)){
                    showPayTypePopup();
                }else{
                    ToastUtils.show(mContext,"该商品不配送，无法选择货到付款");
                }

                break;
            //提交订单
            case R.id.submit_order_tv:
                String addressNameTv = this.addressNameTv.getText().toString();
                // Both the stored addressId and the displayed recipient name must be non-empty, so
                // an address must have been loaded or chosen first.
                if(TextUtils.isEmpty(addressId) || TextUtils.isEmpty(addressNameTv)){
                    ToastUtils.show(mContext,"请添加收货地址");
                    return ;
                }
                OrderProduct orderProduct = buildOrderProduct(userDataList);
                String deliveryCode;
                // The code depends on distribution rather than deliveryType: "1001" only when
                // distribution is "Y" and the delivery radio is checked, otherwise "1000".
                if("Y".equals(distribution)){
                    if(sub_order_type_dis_cb.isChecked()){
                        deliveryCode = "1001";
                    }else{
                        deliveryCode = "1000";
                    }
                }else{
                    deliveryCode = "1000";
                }

                // Always sends order type "1001" and an empty pay type; submitOrder derives isShow
                // from deliveryCode.
                submitOrder(orderProduct,addressId,storeId, "1001",deliveryCode,"");
                break;

            default:
                break;


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings when the activity is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void back(View view) {
        super.back(view);
    }

    /**
     * The title bar's right button opens the notification list.
     */
    @Override
    public void rightEvent() {
        Intent intent = new Intent(this, NotificationMessageActivity.class);
        startActivity(intent);
    }

    /**
     * 加载地址
     */
    private void loadDefaultAddress() {
        RequestParams params = new RequestParams();
        loadView.show();
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/address/queryADList.htm", params, this, GET_DEFAULT);
    }

    /**
     * @param couponId    优惠券id
     * @param marketId    商家id
     */
    void queryCouponAmount(String couponId, String marketId) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("couponId", couponId);
        params.addQueryStringParameter("storeId", marketId);
        // buildProductIds runs a second time for the log line, so the database is queried twice.
        params.addQueryStringParameter("productArr", buildProductIds());
        LogUtils.log("商品id", "-couponId-" + couponId);
        LogUtils.log("商品id", "-productArr-" + buildProductIds());
        LogUtils.log("商品id", "-storeId-" + marketId);

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity//coupon/queryCoupomAmount.htm", params, this, QUERY_AMOUNT);
    }

    /**
     * 查询优惠券
     */
    final void loadCoupons() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productArr", buildProductIds());
        params.addQueryStringParameter("totalPay", UserDataQuery.getTotalPrice(mDb, userId, storeId) + "");
        loadView.show();
        LogUtils.log("优惠券", "-productArr-" + buildProductIds());
        LogUtils.log("优惠券", "-totalPay-" + UserDataQuery.getTotalPrice(mDb, userId, storeId));

        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity//coupon/queryUserSqCoupon.htm", params, this, GET_COUPON);

    }

    /**
     * 创建订单
     */
    private void submitOrder(OrderProduct orderProduct, String addressId, String marketId, String orderType,
                             String deliveryType,String payType) {

        mDialogFactory.showProgressDialog("加载中...", true);
        RequestParams params = new RequestParams();
        String toJson = new Gson().toJson(orderProduct);
        params.addQueryStringParameter("orderProduct", toJson);
        params.addQueryStringParameter("addressId", addressId);
        params.addQueryStringParameter("marketId", marketId);
        params.addQueryStringParameter("sqOrderInfoData.orderType", orderType);
        params.addQueryStringParameter("sqOrderInfoData.deliveryType", deliveryType);
        params.addQueryStringParameter("sqOrderInfoData.payType", payType);
        // Sets isShow to "0" when the delivery code is "1001" and to "1" for any other code.
        params.addQueryStringParameter("sqOrderInfoData.isShow", "1001".equals(deliveryType) ? "0":"1");

        LogUtils.log("订单信息", "-toJson-" + toJson);
        LogUtils.log("订单信息", "-addressId-" + addressId);
        LogUtils.log("订单信息", "-marketId-" + marketId);
        LogUtils.log("订单信息", "-orderType-" + orderType);
        LogUtils.log("订单信息", "-deliveryType-" + deliveryType);
        LogUtils.log("订单信息", "-payType-" + payType);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/order/addSqOrder.htm?", params, this, CREATE_ORDER);
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        loadView.dismiss();
        if (mDialogFactory != null)
            mDialogFactory.dissProgressDialog();
        if (GET_DEFAULT.equals(tag)) {

            if (!TextUtils.isEmpty(result)) {

                LogUtils.log("地址列表", "--" + result);
                Gson gson = new Gson();
                // A helper TypeToken subclass supplies the generic type, so Gson can build
                // BaseEntity with a List of UserAddress inside.
                BaseEntity<List<UserAddress>> userAddress = gson.fromJson(result, new GoodSubmitAddressListType(this).getType());
                if (userAddress != null) {
                    List<UserAddress> userAddressList = userAddress.getRst();
                    if (userAddressList != null) {
                        // With an empty list the placeholder becomes visible, but its text is left
                        // as it was.
                        if (userAddressList.size() == 0) {
                            tvAdd.setVisibility(View.VISIBLE);
                            relativeLayout.setVisibility(View.GONE);
                        }else{
                            // Later matches overwrite earlier ones until a default entry breaks
                            // the loop. Example: for [A non-default, B default], A shows first and
                            // then B replaces it. With no default entry, the first address stays
                            // shown.
                            for (int i = 0; i < userAddressList.size(); i++) {
                                UserAddress address = userAddressList.get(i);
                                if (address == null)
                                    continue;
                                if (address.getIsDefault().equals("Y")) {
                                    String province = address.getProvince();
                                    String city = address.getCity();
                                    String addDetail = address.getAddDetail();
                                    String addressee = address.getAddressee();
                                    String phone = address.getPhone();
                                    // The addressId chosen here is the one that submit sends.
                                    addressId = address.getAddId();
                                    String addressName = province + city + addDetail;
                                    relativeLayout.setVisibility(View.VISIBLE);
                                    tvAdd.setVisibility(View.GONE);
                                    addressNameTv.setText(""+addressee);
                                    addressPhoneTv.setText(""+phone);
                                    addressAreaTv.setText(""+addressName);
                                    break;
                                }else{
                                    UserAddress address2 = userAddressList.get(0);
                                    String province = address2.getProvince();
                                    String city = address2.getCity();
                                    String addDetail = address2.getAddDetail();
                                    String addressee = address2.getAddressee();
                                    String phone = address2.getPhone();
                                    addressId = address2.getAddId();
                                    String addressName = province + city + addDetail;
                                    relativeLayout.setVisibility(View.VISIBLE);
                                    tvAdd.setVisibility(View.GONE);
                                    addressNameTv.setText(""+addressee);
                                    addressPhoneTv.setText(""+phone);
                                    addressAreaTv.setText(""+addressName);
                                }
                            }
                        }

                    }else{
                        // A missing address list or a failed parse sets the exact placeholder text
                        // that onClick checks for before opening the address chooser.
                        relativeLayout.setVisibility(View.GONE);
                        tvAdd.setText("请添加地址!");
                    }
                }else{
                    relativeLayout.setVisibility(View.GONE);
                    tvAdd.setText("请添加地址!");
                }
            }else{
                // An empty reply sets a retry message, so the next tap on the address row sends
                // the request again.
                tvAdd.setText("网络出错，请点击重试");
            }
        }

        if (CREATE_ORDER.equals(tag) ) {

                LogUtils.log("创建订单", "--" + result);

                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    BaseEntity<ReCharge> reChargeBaseEntity =
                            gson.fromJson(result, new GoodSubmitRechargeType(this).getType());
                    if (reChargeBaseEntity != null) {
                        String status = reChargeBaseEntity.getStatus();
                        String msg = reChargeBaseEntity.getMsg();
                                if (!TextUtils.isEmpty(status)) {
                                    if ("1001".equals(status)) {
                                        try {
                                            // On success this deletes every UserData row with this
                                            // storeId, with no userId filter. A failed delete is
                                            // only logged and the flow goes on to payment.
                                            mDb.delete(UserData.class, WhereBuilder.b("storeId", "=", storeId));
                                        } catch (DbException e) {
                                            e.printStackTrace();
                                        }
                                        // The orderId and orderCode from the reply go to the
                                        // payment screen.
                                        ReCharge reCharge = reChargeBaseEntity.getRst();
                                        String orderCode = reCharge.getOrderCode();
                                        String orderId = reCharge.getOrderId();
                                        Intent intent = new Intent(mContext, ComPayWayActivity.class);
                                        intent.putExtra("orderId", orderId);
                                        intent.putExtra("orderCode", orderCode);
                                        LogUtils.log("订单参数", "--" + orderId);
                                        LogUtils.log("订单参数", "--" + orderCode);

                                        startActivity(intent);
                                        // Finishes the community main screen and every activity in
                                        // the ActivityUtils stack, this one included, so only the
                                        // payment screen stays open.
                                        CommunityMainActivity.instance.finish();
                                        ActivityUtils.finishAll();
                                    } else {
                                        // Uses the server's message when one is present, otherwise
                                        // a generic creation-failed toast.
                                        if (!TextUtils.isEmpty(msg)) {
                                            ToastUtils.show(mContext, "" + msg);
                                        } else {
                                            ToastUtils.show(mContext, "订单创建失败");
                                        }
                                    }
                                }
                    }
                }

        }

        if (GET_COUPON.equals(tag)) {
            LogUtils.log("优惠券列表", "--" + result);

            if (result != null) {
                BaseEntity<List<CouponBean>> couponListBean =
                        new Gson().fromJson(result, new GoodSubmitCouponListType(this).getType());
                // The parsed status must equal AppConstants.STATUS_OK; a null status would throw
                // here.
                if (couponListBean != null && couponListBean.getStatus().equals(AppConstants.STATUS_OK)) {

                    List<CouponBean> rst = couponListBean.getRst();
                    if (rst == null) {
                        showNoCouponMessage();
                        return;
                    }
                    couponList.clear();

                    if (rst != null && rst.size() > 0) {
                        // Example: a reply with types 3001 and 1005 keeps only the 3001 coupon
                        // when couponType is 1, and only the 1005 one when it is 2.
                        for (int i = 0; i < rst.size(); i++) {
                            CouponBean couponBean = rst.get(i);
                            String cp_TYPE = couponBean.getCP_TYPE();
                            //优惠券
                            if (couponType == 1) {
                                if ("3001".equals(cp_TYPE) || "3002".equals(cp_TYPE)) {
                                    couponList.add(couponBean);
                                }

                                //现金券
                            } else if (couponType == 2) {
                                if ("1005".equals(cp_TYPE)) {
                                    couponList.add(couponBean);
                                }
                            }
                        }
                        // An empty filtered list shows the same no-coupon toast as an empty reply;
                        // otherwise the popup lists the filtered coupons.
                        if (couponList.size() == 0 || couponList == null) {
                            showNoCouponMessage();
                        } else {
                            showCouponPopup(couponList, "优惠券列表");
                        }

                    } else {
                        showNoCouponMessage();
                    }

                } else {
                    ToastUtils.show(mContext, "数据错误");
                }
            }
        }


        if (QUERY_AMOUNT.equals(tag)) {

            LogUtils.log("现金券列表", "--" + result);

            if (result != null) {
                BaseEntity<String> couponListBean =
                        new Gson().fromJson(result, new GoodSubmitStringType(this).getType());
                if (couponListBean == null)
                    return;
                String status = couponListBean.getStatus();
                String rst = couponListBean.getRst();

                // Leaves the screen unchanged unless the status is "1001" and a coupon amount is
                // present; rst must parse as a float.
                if (status == null || !("1001".equals(status)) || rst == null)
                    return;

                float couponAmount = Float.parseFloat(rst);
                // Subtracts the coupon from the total including the fee. Example: a total of 53.0
                // with rst "10" gives 43.0, while rst "60" gives -7.0, which is clamped below.
                float toalAmount = calcDiscountedTotal(rst);
                //现金券不可大于订单金额
                if (toalAmount < 0 || toalAmount < 0 || toalAmount < 0) {
                    // Clamps the result so the payable amount never goes below zero.
                    toalAmount = 0;
                }
                goodSubOrderTotalPriceTv.setText("￥" + toalAmount);
                footerPriceTv.setText(formatPayAmount(toalAmount));
                // Once the cash voucher applies, the coupon row is greyed out with a note that
                // only one discount type can be used.
                couponPriceTv.setText("只能使用一种优惠方式");
                couponPriceTv.setTextColor(Color.GRAY);
                archPriceTv.setText("现金券减" + couponAmount + "元");

            }
        }


    }

    /**
     * 没有优惠券提示信息
     */
    private void showNoCouponMessage() {
        if (couponType == 1) {
            if (UserDataQuery.findCartItems(UserData.class, mDb, userId, storeId).size() > 1) {
                if("Y".equals(useVoucherType)){
                    ToastUtils.show(mContext, "您还没有优惠券");
                }else{
                    ToastUtils.show(mContext, "该订单不可使用优惠券");
                }
            } else {
                if("Y".equals(useVoucherType)){
                    ToastUtils.show(mContext, "您还没有优惠券");
                }else{
                    ToastUtils.show(mContext, "该商品不可使用优惠券");
                }

            }
        } else {
            if (UserDataQuery.findCartItems(UserData.class, mDb, userId, storeId).size() > 1) {
                if(favorites)   {
                    ToastUtils.show(mContext, "您还没有现金券");
                } else {
                    ToastUtils.show(mContext, "该订单不可使用现金券");
                }
            } else {
                if(favorites)   {
                    ToastUtils.show(mContext, "您还没有现金券");
                }else {
                    ToastUtils.show(mContext, "该商品不可使用现金券");
                }
            }
        }
    }

    /**
     * Builds a new half-screen-high popup on each call and passes it to the adapter along with the
     * list.
     */
    private void showCouponPopup(List<CouponBean> couponList, String title) {
        LogUtils.log("优惠券数据", "--" + couponList.size());
        View popView = View.inflate(mContext, R.layout.item_layout_submit, null);
        // 创建一个PopuWidow对象
        final PopupWindow popupWindow = new PopupWindow(mContext);

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ScreenUtils.getScreenHeight(mContext) / 2);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(popView);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Setting alpha to 0 makes the background fully transparent, but it still counts as a
        // background, so outside touches close the popup.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        dw.setAlpha(0);
        popupWindow.setBackgroundDrawable(dw);
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            frameLayout.setVisibility(View.VISIBLE);
        }

        popupWindow.setOnDismissListener(new GoodSubmitPopupDismissFirst(this));

        TextView tvTitle = (TextView) popView.findViewById(R.id.coupon_list_name_tv);
        // The caller's title is used only for couponType 1; any other type shows the cash-voucher
        // title.
        if (couponType == 1) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("现金券");
        }
        ListView listView = (ListView) popView.findViewById(R.id.item_layout_lv);

        GoodSubmitCouponAdapter goodSubmitCouponAdapter =
                new GoodSubmitCouponAdapter(this,mContext,couponList,R.layout.item_layout_submit_two,popupWindow);
        listView.setAdapter(goodSubmitCouponAdapter);

    }

    /**
     * 计算优惠券优惠的总额
     */
    float calcDiscountedTotal(String couponPrice) {
        float price = Float.parseFloat(couponPrice);
        float total = calculateTotalPrice();
        float value = total - price;
        //保留两位小数
        return (float) (Math.round(value * 100)) / 100;

    }

    /**
     * 处理已购商品的Id集合
     */
    private String buildProductIds() {
        StringBuilder builder = new StringBuilder();
        List<UserData> userDataList = UserDataQuery.findCartItems(UserData.class, mDb, userId, storeId);
        for (int i = 0; i < userDataList.size(); i++) {
            UserData userData = userDataList.get(i);
            String productId = userData.getProductId();
            builder.append(productId).append("-");
        }
        return builder.toString();
    }

    /**
     * 创建一个订单
     */
    private OrderProduct buildOrderProduct(List<UserData> list) {
        OrderProduct product = new OrderProduct();
        List<OrderProduct.ProductBean> productBeen = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OrderProduct.ProductBean bean = new OrderProduct.ProductBean();
            UserData userData = list.get(i);
            int buyNum = userData.getBuyNumber();
            String productId = userData.getProductId();
            bean.setBuyNum(String.valueOf(buyNum));
            bean.setPId(productId);
            bean.setRemark("");
            productBeen.add(bean);
        }
        product.setProduct(productBeen);
        product.setCouponId("");
        product.setHcVl("");
        product.setPayPwd("");
        product.setCouponId(couponId);
        return product;
    }

    /**
     * 从地址选择页返回后更新收货地址，或重新加载地址。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 1:
                if(resultCode == 100){
                    if(data!=null){
                        String address = data.getStringExtra("msg");
                        String phone = data.getStringExtra("phone");
                        String addressee =  data.getStringExtra("addressee");//地址人
                        addressId = data.getStringExtra("addId");
                        relativeLayout.setVisibility(View.VISIBLE);
                        addressNameTv.setText(""+addressee);
                        addressPhoneTv.setText(""+phone);
                        addressAreaTv.setText(""+address);
                        tvAdd.setVisibility(View.GONE);
                    }
                }else if(resultCode == 1000){
                    loadDefaultAddress();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 创建跳转到地址的Dialog
     */
    private void showJumpToAddressDialog() {
        MyDialog myDialog = new MyDialog(this);
        myDialog.message2.setVisibility(View.GONE);
        myDialog.message.setVisibility(View.GONE);
        myDialog.title_bg.setVisibility(View.GONE);
        myDialog.title.setVisibility(View.VISIBLE);
        myDialog.cancel.setText("取消");
        myDialog.confirm.setText("确定");
        myDialog.title.setText("是否跳转到地址选择？");
        myDialog.title.setTextColor(Color.parseColor("#383838"));
        myDialog.dialog.show();
        myDialog.setMyDialogOnClick(new GoodSubmitAddressDialogConfirm(this));
    }
}
