/*
 * Confirms an order for one product. The product, unit price, quantity, activity type, delivery
 * type, delivery fee and store id arrive as intent extras; the screen shows them with a computed
 * total, and each time it starts it reloads the user's address list to pick up the default
 * address. Tapping a coupon row records couponKind and fetches the user's coupons. The response is
 * split into platform and cash lists and shown in a popup, and a picked cash coupon triggers an
 * amount query that rewrites both total labels. Submitting needs an addressId: it serializes a
 * one-item OrderProduct to JSON and posts it, and on success opens the payment screen with the
 * returned order id and code. All four requests share getIOAuthCallBack, told apart by the tag
 * string passed to HttpHelper.sendWithToken.
 */
package com.oblatec.tsnet.community.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.user.ChooseAddressActivity;
import com.oblatec.tsnet.adapter.OrderCouponAdapter;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.community.activity.pay.ComPayWayActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.OrderCoupon;
import com.oblatec.tsnet.entity.community.OrderProduct;
import com.oblatec.tsnet.entity.user.ReCharge;
import com.oblatec.tsnet.entity.userentity.UserAddress;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品信息类确认订单
 */
public class InformationConfirmOrderActivity extends TSBaseActivity implements HttpCallback {

    /**
     * Inflated once in onCreate and handed to the title bar helper before it becomes the content
     * view.
     */
    View rootView = null;

    @Bind(R.id.information_confirmorder_img)
    SimpleDraweeView informationConfirmorderImg;
    @Bind(R.id.information_confirmorder_title)
    //商品标题
            TextView informationConfirmorderTitle;
    @Bind(R.id.information_confirmorder_price)
    //商品单价
            TextView informationConfirmorderPrice;
    @Bind(R.id.information_confirmorder_num)
    //商品数量
            TextView informationConfirmorderNum;
    @Bind(R.id.information_confirmorder_allprice)
    //商品总金额
            TextView informationConfirmorderAllprice;

    /**
     * Tapping this row sets couponKind to 1 and lists platform coupons; its text shows the chosen
     * coupon's full amount, and the cash amount handler also sets it to ">".
     */
    @Bind(R.id.information_confirmorder_coupon1)
    //平台优惠券
            RelativeLayout informationConfirmorderCoupon1;
    @Bind(R.id.information_confirmorder_coupon1_tx)
    //平台优惠券
            TextView informationConfirmorderCoupon1Tx;

    /**
     * Tapping this row sets couponKind to 2 and lists cash coupons; its text is rewritten from the
     * coupon amount response.
     */
    @Bind(R.id.information_confirmorder_coupon2)
    //平台现金券
            RelativeLayout informationConfirmorderCoupon2;
    @Bind(R.id.information_confirmorder_coupon2_tx)
    //平台现金券描述
            TextView informationConfirmorderCoupon2Tx;

    @Bind(R.id.information_confirmorder_btn)
    //提交订单
            TextView informationConfirmorderBtn;

    /**
     * Hidden in onCreate when the intent's acttype is "1001", so that order type offers no coupon
     * rows.
     */
    @Bind(R.id.information_confirmorder_coupon_yes)
    //是否可使用优惠券
            LinearLayout informationConfirmorderCouponYes;

    /**
     * Used as the anchor view when the coupon popup is shown at the bottom of the screen.
     */
    @Bind(R.id.information_confirmorder_all)
            LinearLayout informationConfirmorderAll;
    /**
     * Receives the same amount as informationConfirmorderAllprice at every point where the totals
     * are written.
     */
    @Bind(R.id.information_confirmorder_allprice2)
            TextView informationConfirmorderAllprice2;

    /**
     * Opens ChooseAddressActivity; onStart reloads the address list when this screen comes back.
     */
    @Bind(R.id.information_confirmorder_address)
    //配送信息
            RelativeLayout informationConfirmorderAddress;
    @Bind(R.id.information_confirmorder_distribution_Price)
    //配送价格
            TextView informationConfirmorderDistributionPrice;

    @Bind(R.id.information_confirmorder_address_name)
    //收货人
    TextView informationConfirmorderAddressName;
    @Bind(R.id.information_confirmorder_address_area)
    //收货地址
    TextView informationConfirmorderAddressArea;
    @Bind(R.id.information_confirmorder_address_phone)
    //收货电话
    TextView informationConfirmorderAddressPhone;

    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;


    /**
     * Intent values, each defaulting to "" when the extra is absent; price and buyNum go straight
     * into BigDecimal in showOrderDetail, so both must hold decimal text.
     */
    private String productId = "";
    private String price = "";
    private String buyNum = "";
    private String productName = "";
    private String productImage = "";
    /**
     * Sent as sqOrderInfoData.orderType; onCreate swaps the intent values "1001" and "1002" before
     * storing.
     */
    private String actType = "";

    /**
     * Sent as marketId when submitting and as storeId in the coupon amount query.
     */
    private String storeId = "";

    private OrderCouponAdapter couponAdapter;

    /**
     * Rebuilt by each showCouponPopup call; a coupon response that arrives while it is showing
     * only dismisses it.
     */
    PopupWindow couponPopup;

    /**
     * Unit price times quantity, without delivery fee or coupon; e.g. "12.5" and "2" give 25.0.
     * Sent as totalPay for the coupon query and used as the base for the cash deduction.
     */
    Double totalPrice;

    /**
     * Placed in the OrderProduct only when deliveryFlag is non-zero; otherwise an empty remark is
     * sent.
     */
    String remark;

    /**
     * "1001" adds the fee to both totals and sends deliveryType "1001"; "1002" sends deliveryType
     * "1000".
     */
    String distributionType = "";

    /**
     * Fee as text, added to the displayed totals through BigDecimal when the delivery type is
     * "1001".
     */
    String distributionPrice = "";

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist, and binding must
     * come before any setText below; the intent is expected to carry extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.information_confirm_order, null);
        SetTitlebar.updateTitlebar(this, rootView, true, "确认订单", "", false, 0, null, this);
        setContentView(rootView);

        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();

        productId = bundle.getString("id", "");
        price = bundle.getString("price", "");
        buyNum = bundle.getString("num", "");
        productName = bundle.getString("name", "");
        productImage = bundle.getString("img", "");
        actType = bundle.getString("acttype", "");

        //获取配送方式和配送费用
        distributionType = bundle.getString("productDistribution", "");
        distributionPrice = bundle.getString("distributionPrice", "");

        System.out.println("" + distributionType);
        System.out.println("" + distributionPrice);

        // The fee label is shown only for delivery type "1001" with a non-empty fee; otherwise it
        // keeps its layout visibility.
        if (!StringUtils.isEmpty(distributionType)) {
            if (distributionType.equals("1001")) {
                if (!StringUtils.isEmpty(distributionPrice)) {
                    informationConfirmorderDistributionPrice.setText("配送费：" + distributionPrice);
                    informationConfirmorderDistributionPrice.setVisibility(View.VISIBLE);
                }
            }
        }

        //判断是否是专享商品，是，则无优惠券
        if (!StringUtils.isEmpty(actType)) {
            // Intent "1001" hides the coupon section and is sent as "1002"; intent "1002" is sent
            // as "1001"; any other value is sent unchanged.
            if (actType.equals("1001")) {
                informationConfirmorderCouponYes.setVisibility(View.GONE);
                actType = "1002";
            } else if (actType.equals("1002")) {
                actType = "1001";
            }
        }
        storeId = bundle.getString("storeId", "");

        showOrderDetail();


    }

    @Override
    protected void onStart() {
        // Runs on every start, including the return from ChooseAddressActivity, so a newly set
        // default address replaces the shown one.
        super.onStart();
        //获取地址列表
        loadAddressList();
    }

    /*
        获取地址列表
         */
    public void loadAddressList() {
        // No parameters are added here; the response is tagged "address" for getIOAuthCallBack.
        RequestParams params = new RequestParams();
        String url = "https://m.shop.example/address/queryADList.htm";
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, url, params, this, "address");
    }

    /**
     * 获取数据显示
     */
    private void showOrderDetail() {
        // Each label is set only when its value is non-empty, leaving the layout text otherwise.
        if (!StringUtils.isEmpty(price))
            informationConfirmorderPrice.setText("￥" + price);

        if (!StringUtils.isEmpty(productImage))
            informationConfirmorderImg.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + productImage));

        if (!StringUtils.isEmpty(productName))
            informationConfirmorderTitle.setText(productName);

        if (!StringUtils.isEmpty(buyNum))
            informationConfirmorderNum.setText("x" + buyNum);

        // totalPrice itself excludes the fee. With price "12.5", num "2" and fee "5" on type
        // "1001", totalPrice is 25.0 and the label shows "￥30.0".
        totalPrice = new BigDecimal(price).multiply(new BigDecimal(buyNum)).doubleValue();
        informationConfirmorderAllprice.setText("￥" + totalPrice);
        if (distributionType.equals("1001")) {
            if (!StringUtils.isEmpty(distributionPrice)) {
                // The Double goes back through its string form so the fee is added as an exact
                // decimal; the sum is only displayed, never stored.
                BigDecimal last = new BigDecimal("" + totalPrice);
                BigDecimal lp = new BigDecimal("" + distributionPrice);
                informationConfirmorderAllprice.setText("￥" + new Double(last.add(lp).doubleValue()));
            }
        }
        // Repeats the same total-and-fee logic for the second total label.
        informationConfirmorderAllprice2.setText("￥" + totalPrice);
        if (distributionType.equals("1001")) {
            if (!StringUtils.isEmpty(distributionPrice)) {
                BigDecimal last = new BigDecimal("" + totalPrice);
                BigDecimal lp = new BigDecimal("" + distributionPrice);
                informationConfirmorderAllprice2.setText("￥" + new Double(last.add(lp).doubleValue()));
            }
        }

    }


    /**
     * 提交订单
     */
    private void submitOrder(String product) {


        // product is the JSON of an OrderProduct built in onClick.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("orderProduct", product);
        params.addQueryStringParameter("marketId", storeId);
        params.addQueryStringParameter("sqOrderInfoData.orderType", actType);

        // Any delivery type other than "1001" or "1002", including empty, leaves deliveryType null
        // for this parameter.
        String deliveryType = null;
        if (!StringUtils.isEmpty(distributionType)) {
            if (distributionType.equals("1001")) {
                deliveryType = "1001";
            } else if (distributionType.equals("1002")) {
                deliveryType = "1000";
            }
        }
        params.addQueryStringParameter("sqOrderInfoData.deliveryType", deliveryType);
        // Comes from the default address in the address response; onClick only calls this method
        // when it is non-empty.
        params.addQueryStringParameter("addressId", addressId);
        params.addQueryStringParameter("sqOrderInfoData.isShow", "0");

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/order/addSqOrder.htm?", params, this, "URL_COMMUNITY_ADD_SQORDER");
    }


    /**
     * Holds the rst of a successful submit, read for the orderId and orderCode extras.
     */
    ReCharge payOrder;

    /**
     * 获取用户优惠券信息
     */
    private void queryUserCoupons(String total) {
        // productArr is the product id followed by "-", and totalPay is totalPrice as text, e.g.
        // "25.0"; the response fills the two coupon lists.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productArr", productId + "-");
        params.addQueryStringParameter("totalPay", total);

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity//coupon/queryUserSqCoupon.htm", params, this, "URL_COMMUNITY_QUERYUSERSQCOUPON");
    }

    /**
     * Position tapped in the popup. The amount handler reads cashCoupons at this index, which
     * matches because a couponKind 2 popup lists cashCoupons.
     */
    int couponIndex;

    /**
     * 获取优惠券金额
     */
    final void queryCouponAmount(String couponId) {
        // Asks the server how much the chosen coupon takes off this product; the reply in rst
        // drives the cash-coupon labels and totals.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("couponId", couponId);
        params.addQueryStringParameter("productArr", productId + "-");
        params.addQueryStringParameter("storeId", storeId);

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity//coupon/queryCoupomAmount.htm", params, this, "URL_COUPON_QUERY_AMOUNT");
    }

    /**
     * Each block is chosen by comparing the request tag with equals, and every request sends a
     * distinct tag, so one response runs one block.
     */
    @Override
    public void getIOAuthCallBack(String msg, String type) {
        if (type.equals("address")) {
            System.out.println("地址：" + msg);

            // The helper type tells Gson to parse rst as a List<UserAddress>, which the casts
            // below rely on.
            BaseEntity addressTypes = new com.google.gson.Gson().fromJson(msg, new InformationConfirmAddressType(InformationConfirmOrderActivity.this).getType());
            if (addressTypes != null && addressTypes.getStatus().equals(AppConstants.STATUS_OK)) {
                if (addressTypes.getRst() != null) {
                    if (((List<UserAddress>) addressTypes.getRst()).size() > 0) {
                        // The loop does not stop at the first match, so if several addresses are
                        // flagged "Y" the last one wins; if none is flagged, addressId and the
                        // labels keep their earlier values.
                        for (int i = 0; i < ((List<UserAddress>) addressTypes.getRst()).size(); i++) {
                            if (((List<UserAddress>) addressTypes.getRst()).get(i).getIsDefault().equals("Y")) {
                                addressId = ((List<UserAddress>) addressTypes.getRst()).get(i).getAddId();
                                informationConfirmorderAddressName.setText(((List<UserAddress>) addressTypes.getRst()).get(i).getAddressee());
                                informationConfirmorderAddressArea.setText(((List<UserAddress>) addressTypes.getRst()).get(i).getAddDetail());
                                informationConfirmorderAddressPhone.setText(((List<UserAddress>) addressTypes.getRst()).get(i).getPhone());
                            }
                        }
                    } else {
                        // The same message is shown for an empty list and a null rst.
                        ToastUtils.show(mContext, "您还未有地址信息！");
                    }
                } else {
                    ToastUtils.show(mContext, "您还未有地址信息！");
                }
            }
        }

        if (type.equals("URL_COMMUNITY_ADD_SQORDER")) {
            System.out.println("信息类订单生成：" + msg);
            if (msg != null) {
                BaseEntity bt = new com.google.gson.Gson().fromJson(msg, new InformationConfirmRechargeType(InformationConfirmOrderActivity.this).getType());
                if (bt != null && bt.getMsg() != null) {
                    ToastUtils.show(mContext, bt.getMsg());
                    // The server message is toasted whatever the status; only STATUS_OK leads on
                    // to payment.
                    if (bt.getStatus().equals(AppConstants.STATUS_OK)) {
                        payOrder = new ReCharge();
                        payOrder = (ReCharge) bt.getRst();
                        // finish() only marks this screen to close, so the payment activity below
                        // still starts, and Back will not return here.
                        finish();

                        Intent intentPay = new Intent(mContext, ComPayWayActivity.class);
                        intentPay.putExtra("orderId", payOrder.getOrderId());
                        intentPay.putExtra("orderCode", payOrder.getOrderCode());
                        startActivity(intentPay);
                    }
                }

            }
        }

        if (type.equals("URL_COMMUNITY_QUERYUSERSQCOUPON")) {
            System.out.println("look coupon:" + msg);

            if (msg != null) {
                BaseEntity bt = new com.google.gson.Gson().fromJson(msg, new InformationConfirmCouponType(InformationConfirmOrderActivity.this).getType());
                if (bt != null && bt.getRst() != null) {
                    if (((List<OrderCoupon>) bt.getRst()).size() > 0) {
                        // Both lists are cleared only when the response holds at least one coupon;
                        // an empty response leaves the previous lists in place.
                        platformCoupons.clear();
                        cashCoupons.clear();
                        for (int i = 0; i < ((List<OrderCoupon>) bt.getRst()).size(); i++) {
                            // CP_TYPE "1005" goes to cashCoupons and "3001" or "3002" to
                            // platformCoupons; other or empty types are dropped.
                            if (!StringUtils.isEmpty(((List<OrderCoupon>) bt.getRst()).get(i).getCP_TYPE())) {
                                if (((List<OrderCoupon>) bt.getRst()).get(i).getCP_TYPE().equals("1005")) {
//                                    现金券
                                    cashCoupons.add(((List<OrderCoupon>) bt.getRst()).get(i));
                                } else if (((List<OrderCoupon>) bt.getRst()).get(i).getCP_TYPE().equals("3001") || ((List<OrderCoupon>) bt.getRst()).get(i).getCP_TYPE().equals("3002")) {
//                                    优惠券
                                    platformCoupons.add(((List<OrderCoupon>) bt.getRst()).get(i));
                                }
                            }
                        }

                        // While the popup is already open, the response just closes it instead of
                        // opening a second one.
                        if (couponPopup != null && couponPopup.isShowing()) {
                            couponPopup.dismiss();
                        } else {

                            if (couponKind == 1) {//1:优惠券，2：现金券
                                if (platformCoupons.size() == 0) {
                                    ToastUtils.show(mContext, "您还未有此商品优惠券");
                                } else {
                                    showCouponPopup(platformCoupons);
                                    couponPopup.showAtLocation((View) findViewById(R.id.information_confirmorder_all), Gravity.BOTTOM, 0, 0);
                                }
                            } else if (couponKind == 2) {
                                if (cashCoupons.size() == 0) {
                                    ToastUtils.show(mContext, "您还未有此商品现金券");
                                } else {
                                    showCouponPopup(cashCoupons);
                                    couponPopup.showAtLocation((View) findViewById(R.id.information_confirmorder_all), Gravity.BOTTOM, 0, 0);
                                }
                            } else {
                                // couponKind is still 0 here, meaning no coupon row set it.
                                ToastUtils.show(mContext, "选择商品券类型错误！");
                            }


                        }
                    } else {
                        if (couponKind == 1) {
                            ToastUtils.show(mContext, "您还未有此商品优惠券");
                        }
                        if (couponKind == 2) {
                            ToastUtils.show(mContext, "您还未有此商品现金券");
                        }
                    }

                }

            }
        }

        if (type.equals("URL_COUPON_QUERY_AMOUNT")) {
            System.out.println("coupon: " + msg);
            // ResponseChecker.isSuccess gates parsing of the amount response.
            if (ResponseChecker.isSuccess(mContext, msg)) {
                BaseEntity bt = new com.google.gson.Gson().fromJson(msg, new InformationConfirmStringType(InformationConfirmOrderActivity.this).getType());
                if (bt != null && bt.getStatus().equals(AppConstants.STATUS_OK)) {

                    if (bt.getRst() != null) {
                        // This text is replaced by one of the two branches below whenever the full
                        // amount is non-empty.
                        informationConfirmorderCoupon2Tx.setText(cashCoupons.get(couponIndex).getCP_FULL_AMOUNT());
                        if (!StringUtils.isEmpty(cashCoupons.get(couponIndex).getCP_FULL_AMOUNT())) {
                            // A full amount of "0" shows the usable cash value; otherwise the text
                            // reads as spend-full-amount-get-rst-off, e.g. full "50" and rst "10".
                            if (cashCoupons.get(couponIndex).getCP_FULL_AMOUNT().equals("0")) {
                                BigDecimal money = new BigDecimal(cashCoupons.get(couponIndex).getCP_DENOMINATION_AMOUNT());
                                BigDecimal msgd = new BigDecimal((String) bt.getRst());
                                Double bt2 = new Double(money.subtract(msgd).doubleValue());
                                informationConfirmorderCoupon2Tx.setText("此商品可用" + msgd + "元现金券");
                                informationConfirmorderCoupon1Tx.setText(">");
                            } else {
                                informationConfirmorderCoupon2Tx.setText("店铺满" + cashCoupons.get(couponIndex).getCP_FULL_AMOUNT() + "减" + (String) bt.getRst() + "元现金券");
                                informationConfirmorderCoupon1Tx.setText(">");
                            }
                        }


                        // The deduction always starts from totalPrice, so choosing another cash
                        // coupon replaces the earlier one instead of stacking. E.g. 25.0 minus
                        // "10" gives 15.0, shown as "￥20.0" with a "5" fee.
                        String amount = "" + totalPrice;
                        BigDecimal bigTotal = new BigDecimal(amount);
                        BigDecimal cash = new BigDecimal((String) bt.getRst());
                        Double bd = new Double(bigTotal.subtract(cash).doubleValue());

                        // A result of zero or below, e.g. 25.0 minus 30, sets both labels to "￥0"
                        // with no fee added.
                        if (bd > 0) {
                            informationConfirmorderAllprice.setText("￥" + bd);
                            if (!StringUtils.isEmpty(distributionType)) {
                                if (distributionType.equals("1001")) {
                                    if (!StringUtils.isEmpty(distributionPrice)) {
                                        BigDecimal last = new BigDecimal("" + bd);
                                        BigDecimal lp = new BigDecimal("" + distributionPrice);
                                        informationConfirmorderAllprice.setText("￥" + new Double(last.add(lp).doubleValue()));
                                    }
                                }
                            }

                            informationConfirmorderAllprice2.setText("￥" + bd);
                            if (!StringUtils.isEmpty(distributionType)) {
                                if (distributionType.equals("1001")) {
                                    if (!StringUtils.isEmpty(distributionPrice)) {
                                        BigDecimal last = new BigDecimal("" + bd);
                                        BigDecimal lp = new BigDecimal("" + distributionPrice);
                                        informationConfirmorderAllprice2.setText("￥" + new Double(last.add(lp).doubleValue()));
                                    }
                                }
                            }
                        } else {
                            informationConfirmorderAllprice.setText("￥0");
                            informationConfirmorderAllprice2.setText("￥0");
                        }
                    }


                }

            }
        }
    }

    /**
     * Filled by the coupon response and read by the popup and the cash amount handler.
     */
    List<OrderCoupon> platformCoupons = new ArrayList<>();
    List<OrderCoupon> cashCoupons = new ArrayList<>();


    /**
     * Builds a new full-screen PopupWindow, assigns it to couponPopup and wires its list; the
     * caller is responsible for showing it.
     */
    public void showCouponPopup(final List<OrderCoupon> orderCoupons) {


        View coupon = getLayoutInflater().inflate(R.layout.information_order_coupon, null, false);

        couponPopup = new PopupWindow(coupon, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        NoScrollListview list = (NoScrollListview) coupon.findViewById(R.id.information_order_coupon_list);
        TextView title = (TextView) coupon.findViewById(R.id.information_order_coupon_title);
        TextView btn = (TextView) coupon.findViewById(R.id.information_order_coupon_btn);

        if (couponKind == 1) {//1:优惠券，2：现金券
            title.setText("选择平台优惠券");
        } else if (couponKind == 2) {
            title.setText("选择平台现金券");
        }

        // The adapter is also given couponKind, so each popup binds to the kind that was set when
        // it was built.
        couponAdapter = new OrderCouponAdapter(mContext, R.layout.information_order_coupon_list_item, orderCoupons, couponKind);
        list.setAdapter(couponAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Kind 1 only puts the coupon's full amount on the label and leaves the totals
                // unchanged; kind 2 queries the amount, and the totals change when that response
                // arrives.
                couponIndex = position;
                if (couponKind == 1) {//1:优惠券，2：现金券
                    informationConfirmorderCoupon1Tx.setText(orderCoupons.get(couponIndex).getCP_FULL_AMOUNT() + "");
                    couponPopup.dismiss();
                } else if (couponKind == 2) {
                    queryCouponAmount(orderCoupons.get(couponIndex).getCP_ID());

                    couponPopup.dismiss();
                }
            }
        });

        // Closes the popup without changing any selection.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponPopup.dismiss();
            }
        });

    }

    /**
     * Stays null until an address response contains an address flagged as default.
     */
    String addressId = null;

    int deliveryFlag = 0;

    @OnClick({R.id.tv_titlebar_back_icon, R.id.information_confirmorder_address, R.id.information_confirmorder_btn, R.id.information_confirmorder_coupon1, R.id.information_confirmorder_coupon2, R.id.information_confirmorder_address_1})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.information_confirmorder_address:
                startActivity(new Intent(mContext, ChooseAddressActivity.class));
                break;


            case R.id.information_confirmorder_coupon1://优惠券
                // couponKind is set before the request so the response handler knows which list to
                // show.
                couponKind = 1;
                queryUserCoupons("" + totalPrice);
                break;
            case R.id.information_confirmorder_coupon2://现金券
                couponKind = 2;
                queryUserCoupons("" + totalPrice);
                break;


            case R.id.information_confirmorder_btn:


                // Blocks submitting until the address response has set an addressId.
                if (StringUtils.isEmpty(addressId)) {
                    ToastUtils.show(mContext, "请选择送货地址！");
                } else {
                    // The order always holds this single product line with an empty per-item
                    // remark.
                    List<OrderProduct.ProductBean> productBeen = new ArrayList<OrderProduct.ProductBean>();
                    OrderProduct.ProductBean pb = new OrderProduct.ProductBean();
                    pb.setPId(productId);
                    pb.setBuyNum(buyNum);
                    pb.setRemark("");
                    productBeen.add(pb);

                    if (deliveryFlag == 0) {
                        OrderProduct op = new OrderProduct(productBeen, "", "", "");
                        submitOrder(new com.google.gson.Gson().toJson(op));
                    } else {
                        OrderProduct op = new OrderProduct(productBeen, "", "", remark);
                        submitOrder(new com.google.gson.Gson().toJson(op));
                    }

                }


                break;

        }
    }

    /**
     * Stays 0 until a coupon row is tapped; the response handler and popup title both read it.
     */
    int couponKind = 0;//1:优惠券，2：现金券


}
