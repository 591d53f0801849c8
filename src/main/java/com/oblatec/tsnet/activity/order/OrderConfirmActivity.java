/*
 * Confirms a shopping-cart checkout: it takes the cart orders passed in the intent extras, drops
 * products whose status is not "1001", and shows them under a header with address, fare, total and
 * fudou controls. Loading addresses starts a chain: the address reply fills the header and then
 * requests pricing for the chosen address and cart ids. Every server reply arrives in
 * getIOAuthCallBack, which branches on the tag string sent with each request. The fudou path
 * checks whether a payment password exists, opens a password screen or popup, verifies the
 * password, and then loads the available fudou. Submitting posts the address and every remaining
 * cart id, and adds the encrypted password and the fudou field text when payPassword is non-empty.
 */
package com.oblatec.tsnet.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.encrypt.EncryptUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.assets.PaymentpasswordActivity;
import com.oblatec.tsnet.activity.set.EfficacyActivity;
import com.oblatec.tsnet.adapter.order.OrderConfirmAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;
import com.oblatec.tsnet.entity.order.Order;
import com.oblatec.tsnet.entity.user.Assetss;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.entity.userentity.UserAddress;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Implements HttpCallback so that this activity is the listener for every request it sends, and
 * ITitleCallback for the title bar set up in onCreate.
 */
public class OrderConfirmActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    /***接口回调标识****/
    private static final String ADD_INFOS_TAG = "getAddInfos";
    /**
     * These tags route replies in getIOAuthCallBack; the "fudou", "fudoupassword" and
     * "checkpassword" requests use inline string literals instead.
     */
    private static final String PAY_INFO_TAG = "getPayInfo";
    private static final String CONFIRM_ORDERS_TAG = "confirmOrders";
    private static final String FUDOU_CONFIRM_ORDERS_TAG = "fudouConfirmOrders";

    // ui
    @Bind(R.id.lv_data)
    ListView mListView;
    /**
     * Unannotated views live in the separately inflated header layout, which
     * ButterKnife.bind(this) does not cover, so inflateHeader looks them up by hand.
     */
    TextView nameText;
    TextView phoneText;
    TextView locationText;
    StatedLinearLayout valPaperLayout;
    TextView payTypeText;
    LinearLayout payTypeLayout;
    TextView fareText;
    LinearLayout fareLayout;
    @Bind(R.id.tv_order_confirm_totalpay)
    TextView tvOrderConfirmTotalpay;
    @Bind(R.id.tv_order_confirm_submit)
    TextView tvOrderConfirmSubmit;
    CheckBox fudouCheckBox;
    RelativeLayout fudouLayout;
    EditText fudouEditText;
    TextView canFudouText;
    // adapter
    private OrderConfirmAdapter orderAdapter;
    // view
    private View headerView;
    // data
    private List<Order> orders = new ArrayList<>();
    /**
     * After onCreate, orders and selectedOrders point to the same list, so the product filtering
     * done there is what every request and the adapter see.
     */
    private List<Order> selectedOrders = new ArrayList<>();
    private User user;
    Bundle extras = null;
    private List<UserAddress> addresses = new ArrayList<>();
    /**
     * Stays null until fillAddress or applySelectedAddress sets it; onClick refuses to submit
     * while it is null, empty or the text "null".
     */
    String addressId = null;
    /**
     * Passed to submitOrder as the couponId value; nothing in this class changes it from "".
     */
    private String unusedText = "";
    private String userPhone;

    /**
     * 提交订单所需参数
     ***/
    String totalPrice;
    /**
     * Built again by each showPasswordPopup call; the "fudoupassword" branch uses it to decide
     * between showing and dismissing.
     */
    PopupWindow passwordPopup;
    /**
     * Holds the header view; the password popup is anchored to it.
     */
    View inflatedView;
    String payPassword;
    /**
     * Last available fudou amount parsed from the "fudou" reply.
     */
    double fudou;
    /**
     * Filled by loadPayInfo with one slot per order.
     */
    private String[] carIds = null;
    View rootView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView, because it looks up the annotated views
        // in the content view.
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_order_confirm, null);
        setContentView(rootView);
        ButterKnife.bind(this);

        // Passes this activity as the title bar callback.
        SetTitlebar.updateTitlebar(this, rootView, true, "确定订单", "", false, 0, null, this);

        // 初始化/头布局
        headerView = inflateHeader(R.layout.activity_order_confirm_header);

        // 传递数据
        extras = getIntent().getExtras();
        // 购物车传递而来的数据
        selectedOrders = (List<Order>) extras.getSerializable("selectedCarts");

        // 过滤掉失效的商品
        for (int i = 0; i < selectedOrders.size(); i++) {
            // Nested loop removes in place any product whose status is not "1001"; orders left
            // with no products stay in the list.
            for (int j = 0; j < selectedOrders.get(i).getProducts().size(); j++) {
                if (!"1001".equals(selectedOrders.get(i).getProducts().get(j).getProductStatus())) {
                    selectedOrders.get(i).getProducts().remove(j);
                    // Steps back after a removal because the next product shifts into slot j; with
                    // [A, B, C] where B and C fail, removing B at j=1 moves C to index 1, and j--
                    // makes index 1 get checked again.
                    j--;
                }
            }
        }
        // Aliases the filtered list rather than copying it.
        orders = selectedOrders;

        // 获取用户数据
        user = com.oblatec.tsnet.base.TSApplication.getUser(mContext, mDb);
        // Phone is kept for the "fudoupassword" branch, which passes it on to the next screen;
        // loadAddresses below starts the request chain.
        this.userPhone = user.getMobilephone();

        // 收货地址信息读取
        loadAddresses();


    }


    /**
     * 初始化头布局内容
     *
     * @param layoutId 布局文件id
     */
    private View inflateHeader(int layoutId) {
        // Stored in the inflatedView field as well as returned; the header is only added to the
        // ListView when the address reply arrives.
        inflatedView = LayoutInflater.from(this).inflate(layoutId, null);
        nameText = getView(inflatedView, R.id.tv_order_confirm_name);
        phoneText = getView(inflatedView, R.id.tv_order_confirm_phone);
        locationText = getView(inflatedView, R.id.tv_order_confirm_location);

        valPaperLayout = getView(inflatedView, R.id.srl_supplier_valpaper_positive);

        payTypeText = getView(inflatedView, R.id.tv_order_confirm_paytype);
        payTypeLayout = getView(inflatedView, R.id.ll_order_confirm_checkpaytype);

        fareText = getView(inflatedView, R.id.tv_order_confirm_fare);
        fareLayout = getView(inflatedView, R.id.ll_order_confirm_checkfare);

        fudouCheckBox = getView(inflatedView, R.id.tv_order_confirm_btn);
        fudouLayout = getView(inflatedView, R.id.tv_order_confirm_fudouly);
        fudouEditText = getView(inflatedView, R.id.tv_order_confirm_edtx);
        canFudouText = getView(inflatedView, R.id.tv_order_confirm_canfudou);

        // bind the listener
        fudouCheckBox.setOnCheckedChangeListener(new OrderConfirmCheckedListener(this));
        // Both listeners and the text watcher receive this activity so they can call back into it.
        valPaperLayout.setOnClickListener(new OrderConfirmAddressClickListener(this));

        //监听输入到編輯框
        fudouEditText.addTextChangedListener(new OrderConfirmAmountWatcher(this));

        return inflatedView;
    }


    /**
     * 提交订单
     *
     * @param addressId
     * @param hcvo
     * @param carIds
     */
    private void submitOrder(String addressId, String hcvo, String... carIds) {
        RequestParams params = new RequestParams();

        // The hcvo argument goes out as couponId; cart ids are rebuilt from orders below, one
        // carIds parameter per remaining product.
        params.addQueryStringParameter("addressId", addressId);
        params.addQueryStringParameter("couponId", hcvo);
        // add the carIds
        for (int i = 0; i < orders.size(); i++) {
            List<Goods> products = orders.get(i).getProducts();
            for (int j = 0; j < products.size(); j++) {
                params.addQueryStringParameter("carIds", products.get(j).getCarId());
            }
        }

        // Password and fudou amount are sent only when payPassword is non-empty; the hcvo
        // parameter carries the fudou field text, not the hcvo argument.
        if (payPassword != null && !payPassword.equals("")) {
            params.addQueryStringParameter("pwd", EncryptUtils.encrypt(payPassword));
            params.addQueryStringParameter("hcvo", fudouEditText.getText().toString());
        }

        // The progress dialog is dismissed at the top of getIOAuthCallBack.
        mDialogFactory.showProgressDialog("提交中···", false);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/order/addOrderInfo.htm", params, this, CONFIRM_ORDERS_TAG);
    }

    private void loadFudou() {
        RequestParams params = new RequestParams();
        // The reply comes back under the tag "fudou" and updates the available-fudou label.
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//coupon/myAsset.htm", params, this, "fudou");
    }

    /**
     * 判断是否设置了支付密码
     */
    final void requestPaymentPassword() {
        RequestParams params = new RequestParams();
        // The reply tag "fudoupassword" leads either to a password screen or to the password
        // popup.
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//redP/paymentPassword.htm", params, this, "fudoupassword");


    }

    /**
     * 检验支付密码
     */
    final void checkPassword(String pwd) {
        RequestParams params = new RequestParams();
        // The password is encrypted with EncryptUtils before sending; the reply tag is
        // "checkpassword".
        params.addQueryStringParameter("pwd", EncryptUtils.encrypt(pwd));
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//order/checkPassword.htm", params, this, "checkpassword");
    }


    @Override
    public void getIOAuthCallBack(String result, String mUrlTag) {
        Log.e("Tag", "确认订单=" + result);
        // Dismisses on every reply, including replies to requests that never showed a dialog.
        mDialogFactory.dissProgressDialog();
        if (mUrlTag.equals(PAY_INFO_TAG)) {

            Gson gson = new Gson();
            // Gson needs the type token to keep the generic Map inside BaseEntity.
            BaseEntity<Map<String, Object>> payInfo = gson.fromJson(result, new OrderConfirmMapTypeToken(this).getType());

            if (payInfo != null && payInfo.getStatus().equals(AppConstants.STATUS_OK)) {

                //订单金额，运费
                Map<String, Object> m = payInfo.getRst();

                // Fare is shown exactly as the server sent it; the total below is computed on the
                // client.
                fareText.setText("￥" + m.get("carFarePrice"));

                Double a = Double.parseDouble(m.get("carFarePrice").toString());
                Double b = Double.parseDouble(m.get("price").toString());
                //订单金额加运费
                totalPrice = String.valueOf(new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue());
                tvOrderConfirmTotalpay.setText("￥" + totalPrice);
            }
        }

        // The address reply appends to addresses without clearing it, fills the header, requests
        // pricing even when addressId is still null, and only then attaches the header and
        // adapter.
        if (mUrlTag.equals(ADD_INFOS_TAG)) {

            Gson gson = new Gson();
            BaseEntity<List<UserAddress>> userAddresses = gson.fromJson(result, new OrderConfirmAddressListTypeToken(this).getType());

            if (userAddresses != null && userAddresses.getStatus().equals(AppConstants.STATUS_OK)) {
                if (userAddresses.getRst() != null && userAddresses.getRst().size() > 0)
                    addresses.addAll(userAddresses.getRst());
            }

            // 如果获取的数据，不为空，则关联
            if (addresses != null && addresses.size() > 0)
                fillAddress(addresses);

            // 重新读取数据 传入addressId获取支付信息
            loadPayInfo(orders, addressId);


            // 将头布局添加到界面上
            mListView.addHeaderView(headerView);

            // The adapter is created on the first address reply; orders is passed in two argument
            // slots.
            if (orderAdapter == null) {
                orderAdapter = new OrderConfirmAdapter(mContext, R.layout.item_order_confirm, orders, null, orders);
                mListView.setAdapter(orderAdapter);
            } else {
                orderAdapter.notifyDataSetChanged();
            }


        }


        if (mUrlTag.equals(CONFIRM_ORDERS_TAG)) {
            Gson gson = new Gson();
            BaseEntity<String> submitResult = gson.fromJson(result, new OrderConfirmResultStringTypeToken(this).getType());

            if (submitResult != null && submitResult.getStatus().equals(AppConstants.STATUS_OK)) {


                // Decides navigation from the displayed total text: a total such as "￥15.0" opens
                // OrderStatusActivity with status "1001", while "￥0" or "￥0.0" navigates only when
                // the fudou field is not empty.
                if (!tvOrderConfirmTotalpay.getText().toString().equals("￥0") && !tvOrderConfirmTotalpay.getText().toString().equals("￥0.0")
                        && !tvOrderConfirmTotalpay.getText().toString().equals("￥0.0")) {

                    Bundle tt = new Bundle();
                    tt.putString("fragment_order_status", "1001");
                    ActivityNavigator.startActivity(mContext, OrderStatusActivity.class, true, RunModel.X, tt);
                } else if (!fudouEditText.getText().toString().equals("")) {
                    if (fudouEditText.getText().toString() != null) {
                        Bundle tt = new Bundle();
                        tt.putString("fragment_order_status", "1001");
                        ActivityNavigator.startActivity(mContext, OrderStatusActivity.class, true, RunModel.X, tt);
                    }

                }
            } else if (submitResult != null) {
                // On a non-OK status the server's message is shown and the screen stays.
                ToastUtils.show(mContext, submitResult.getMsg());
            }
        }

        //确认使用福豆，付款

        if (mUrlTag.equals(FUDOU_CONFIRM_ORDERS_TAG)) {

            Gson gson = new Gson();
            BaseEntity<Boolean> orderAvaliable = gson.fromJson(result, new OrderConfirmFudouConfirmBooleanTypeToken(this).getType());

            if (orderAvaliable != null && orderAvaliable.getStatus().equals(AppConstants.STATUS_OK)) {
            }
        }

        if (mUrlTag.equals("fudou")) {
            Gson gson = new Gson();
            BaseEntity<Assetss> fudou1 = gson.fromJson(result, new OrderConfirmAssetsTypeToken(this).getType());
            if (fudou1 != null && fudou1.getStatus().equals(AppConstants.STATUS_OK)) {
                if (fudou1 != null) {
                    // Parses the asset fudou value and shows it through formatFudou, so 12.3456 is
                    // shown as "12.34".
                    fudou = Double.valueOf(fudou1.getRst().getFudou());
                    canFudouText.setText("可用福豆数：" + formatFudou(fudou));

                }

            } else {
                ToastUtils.show(mContext, "数据错误");

            }

        }

        if (mUrlTag.equals("fudoupassword")) {
            Gson gson = new Gson();
            BaseEntity<String> haveTransactionPassword = gson.fromJson(result, new OrderConfirmBooleanTypeToken(this).getType());
            if (haveTransactionPassword != null && haveTransactionPassword.getStatus().equals(AppConstants.STATUS_OK)) {
                // A result of "yes" opens PaymentpasswordActivity when a phone number is known,
                // otherwise EfficacyActivity with flag "sjmm"; any other result toggles the
                // password popup.
                if (haveTransactionPassword.getRst().equals("yes")) {
                    if (userPhone != null && !userPhone.equals("")) {

                        Intent intent = new Intent(getApplicationContext(), PaymentpasswordActivity.class);
                        intent.putExtra("userPhone", userPhone);
                        startActivity(intent);
                    } else {
                        System.out.println("手机号码：" + userPhone);
                        Intent intent = new Intent(getApplicationContext(), EfficacyActivity.class);
                        intent.putExtra("flag", "sjmm");
                        intent.putExtra("userphone", userPhone);
                        startActivity(intent);
                    }
                } else {
                    if (passwordPopup == null || !passwordPopup.isShowing()) {
                        // showPasswordPopup only builds the window, so it has to be shown here, at
                        // the bottom of the header view.
                        showPasswordPopup();
                        passwordPopup.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
                    } else {
                        passwordPopup.dismiss();
                    }
                }
            } else {
                ToastUtils.show(mContext, "数据错误");
            }
        }

        if (mUrlTag.equals("checkpassword") && result != null) {
            Gson gson = new Gson();
            BaseEntity<String> b = gson.fromJson(result, new OrderConfirmStringTypeToken(this).getType());
            // Boolean.parseBoolean yields true only for "true" in any letter case, so any other
            // result counts as a wrong password.
            boolean f = Boolean.parseBoolean(b.getRst().toString());
            if (f) {
                //使用福豆支付
                fudouEditText.setInputType(0x00000002 | 0x00002000);

                //查询可用福豆
                loadFudou();
                fudouLayout.setVisibility(View.VISIBLE);
            } else {
                // A wrong password unchecks the box, which hides the fudou option again.
                fudouCheckBox.setChecked(false);
                ToastUtils.show(mContext, "支付密码错误！");
            }
        }

    }

    /**
     * 读取填充地址信息
     *
     * @param addresses
     */
    private void fillAddress(List<UserAddress> addresses) {
        // Picks which address to show: a single address is used directly, otherwise the last one
        // flagged "Y" wins; with addresses A, B(Y), C the header shows B, and with no "Y" among
        // several the blank new UserAddress is used.
        UserAddress selectedAddress = new UserAddress();

        // 数量为1
        if (addresses.size() == 1)
            selectedAddress = addresses.get(0);


        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).getIsDefault().equals("Y")) {
                // 说明为选中的状态
                selectedAddress = addresses.get(i);
            }
        }

        // 关联数据
        nameText.setText(selectedAddress.getAddressee());
        phoneText.setText(selectedAddress.getPhone());
        locationText.setText(selectedAddress.getAddDetail());
        // This id is what loadPayInfo and onClick read next.
        addressId = selectedAddress.getAddId();
    }

    /**
     * @param orders    产品
     * @param addressId 地址ID
     */
    private void loadPayInfo(List<Order> orders, String addressId) {
        mDialogFactory.showProgressDialog("获取中···", false);
        // 实例化请求参数对象
        RequestParams params = new RequestParams();
        // 添加地址Id，由于没有选择，默认选择
        params.addQueryStringParameter("addressId", addressId);
        // 添加商品id集合
        int orderSize = orders.size();
        // Each slot i is overwritten by every product of order i, so it ends with the last
        // product's cart id; the query parameters still get every id, so an order with X and Y
        // gives carIds[0] = Y but sends both X and Y.
        carIds = new String[orderSize];
        for (int i = 0; i < orderSize; i++) {
            List<Goods> products = orders.get(i).getProducts();
            for (int j = 0; j < products.size(); j++) {
                carIds[i] = products.get(j).getCarId();
                params.addQueryStringParameter("carIds", products.get(j).getCarId());
            }
        }
        // The reply tag PAY_INFO_TAG fills the fare and total.
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/order/searchOrderDetails.htm", params, this, PAY_INFO_TAG);


    }

    /***
     * 读取地址信息
     */
    private void loadAddresses() {
        RequestParams params = new RequestParams();
        /** 显示dialog**/
        mDialogFactory.showProgressDialog("加载中···", false);

        // The reply tag ADD_INFOS_TAG continues the chain into fillAddress and loadPayInfo.
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/address/queryADList.htm", params, this, ADD_INFOS_TAG);
    }

    @OnClick(R.id.tv_order_confirm_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_confirm_submit:
                // Requires an address id that is not null, not the literal text "null" and not
                // empty.
                if (addressId != null && !addressId.equals("null") && addressId.length() > 0) {
                    submitOrder(addressId, unusedText, carIds);
                } else {
                    ToastUtils.show(mContext, "对不起，您还没有收货地址！请添加地址");
                }


                break;
        }
    }


    /***
     * 确认付款是否处于成功状态
     */
    private void confirmPayment() {
        RequestParams params = new RequestParams();
        for (int i = 0; i < orders.size(); i++) {
            List<Goods> products = orders.get(i).getProducts();
            for (int j = 0; j < products.size(); j++) {
                // Each product's cart id is sent under the orderId name; the reply uses
                // FUDOU_CONFIRM_ORDERS_TAG, whose OK branch does nothing.
                params.addQueryStringParameter("orderId", products.get(j).getCarId());
            }
        }

        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/order/confirmPayment.htm", params, this, FUDOU_CONFIRM_ORDERS_TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and the result code must be 10, and the picked address must be in
        // the "select_address" extra.
        if (requestCode == 10 && resultCode == 10) {
            UserAddress address = (UserAddress) data.getExtras().getSerializable("select_address");
            applySelectedAddress(address);
        }
    }

    private void applySelectedAddress(UserAddress selectedAddress) {

        // 关联数据
        nameText.setText("" + selectedAddress.getAddressee());
        phoneText.setText(selectedAddress.getPhone());
        locationText.setText(selectedAddress.getAddDetail());
        // After a new address is picked, the fare and total are requested again with the new id.
        addressId = selectedAddress.getAddId();


        // 记住，这里调用了这个方法，用户每一次重新选择地址就需要重新获取
        loadPayInfo(orders, addressId);
    }

    public void showPasswordPopup() {

        View inflate = getLayoutInflater().inflate(R.layout.pay_password_ly, null, false);

        // Full-screen and focusable, so the password field can take keyboard input; together with
        // ADJUST_RESIZE, the popup resizes when the keyboard opens.
        passwordPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Dims the activity behind the popup before it is shown.
        EvaluationPopupUtils.dimBackground(this);

        passwordPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        passwordPopup.setFocusable(true);
        //弹出框及布局元素的初始化

        ImageView backImageView = (ImageView) inflate.findViewById(R.id.pay_password_back);    //返回图标
        final EditText passwordEditText = (EditText) inflate.findViewById(R.id.pay_int_edtx); //输入框
        TextView confirmTextView = (TextView) inflate.findViewById(R.id.pay_yes_bt);         //确认按钮


        //监听输入到編輯框
        passwordEditText.addTextChangedListener(new OrderConfirmInputFilterWatcher(this, passwordEditText));
        //密码确认
        confirmTextView.setOnClickListener(new PayPasswordConfirmListener(this, passwordEditText
                , this));


        // The back icon's touch listener gets this activity twice, once as context and once as
        // owner.
        backImageView.setOnTouchListener(new OrderConfirmTouchListener(this, this));
    }


    /**
     * 去除字母、数字、汉字以外的字符
     *
     * @param str
     */
    public static String stripSpecialChars(String str) throws PatternSyntaxException {
        // Removes every character that is not an ASCII letter, a digit or in the CJK range
        // 4E00–9FA5, then trims, so "a-b 中!" becomes "ab中".
        return Pattern.compile("[^a-zA-Z0-9\u4e00-\u9fa5]").matcher(str).replaceAll("").trim();
    }


    public static String formatFudou(double a) {
        // "#.0000" with US symbols always gives a dot and four decimals but no leading zero, so
        // 0.5 becomes ".5000", then "0.5000" below, then is cut to "0.50"; 12.34567 rounds to
        // "12.3457" and is cut to "12.34".
        DecimalFormat df = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US));
        String p = df.format(a);
        if (".".equals(p.substring(0, 1))) {
            p = "0" + p;
        }
        // Keeps the dot and the two digits after it; the four-decimal pattern makes sure those
        // digits exist.
        String t = p.substring(0, indexOf(p, ".") + 3);
        return t;
    }

    public static int indexOf(String source, String target) {
        int flag = -1;
        // Start positions run from 0 to source.length() - target.length() - 1; in formatFudou the
        // dot is always followed by four digits, so it falls inside that range.
        for (int i = 0; i < source.length() - target.length(); i++) {
            int j = 0;
            while (j < target.length() && source.charAt(i + j) == target.charAt(j)) {
                j++;
            }
            if (j == target.length()) {
                return i;
            }
        }
        // Returns -1 when there is no match, in which case formatFudou would keep only the first
        // two characters.
        return flag;
    }
}
