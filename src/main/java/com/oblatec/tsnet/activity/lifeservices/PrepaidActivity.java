/*
 * Runs the phone top-up screen: the user types or picks an 11-digit number, the number's region
 * and supplier are looked up, a price list for that supplier is loaded, and an order is created
 * for the chosen price, with an optional fudou deduction gated behind a payment-password check.
 * Every request goes through HttpHelper.sendWithToken with this activity as callback and a string
 * tag, and getIOAuthCallBack dispatches each response on that tag. The chains are: number lookup,
 * then price list; checkbox, then password status, then password popup, then password check, then
 * fudou balance; button, then order, then either a fudou confirmation or PayWayActivity. The
 * grids, the selected standardId and the total text are the state these steps share.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.encrypt.EncryptUtils;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.order.PayWayActivity;
import com.oblatec.tsnet.adapter.prepaid.PrepaidMoneyAdapter;
import com.oblatec.tsnet.adapter.prepaid.PrepaidPriceAdapter;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.lifeservice.PhoneOrderT;
import com.oblatec.tsnet.entity.lifeservice.PhonePrice;
import com.oblatec.tsnet.entity.lifeservice.PhoneSpace;
import com.oblatec.tsnet.entity.user.Assetss;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Acts as its own HttpCallback and click listener, so each response and click lands on this
 * instance's fields.
 */
public class PrepaidActivity extends TSBaseActivity implements HttpCallback,View.OnClickListener{

    private User mUser;
    private View mRootView;
    private ProgressDialog mProgressDialog;
    private ProgressDialog mSpaceDialog;

    /**
     * Phone number input; its watcher starts a region lookup whenever the text reaches exactly 11
     * characters.
     */
    @Bind(R.id.et_prepaid_phone_num)EditText etNum;
    /**
     * Always holds "￥" followed by an amount; other code reads the amount back by dropping the
     * first character.
     */
    @Bind(R.id.tv_pay_prepaid_sale_two)TextView tvTotalSale;     //汇总的价格
    @Bind(R.id.prepaid_phone_space)
    TextView tvPhoneSpace;
    /**
     * Filled with the loaded original prices as strings and shown through prepaidAdapter.
     */
    List<String> popupMoneyList = new ArrayList<String>(); //充值金额
    @Bind(R.id.prepaid_tv_money) TextView tvMoney;     //充值金额
    /**
     * Taken from a layout inflated in initViews that is not set as this activity's content.
     */
    private ListView lvPopupMoney ;
    private PrepaidMoneyAdapter prepaidAdapter ;
    @Bind(R.id.btn_prepaid) Button mButton;
    /**
     * Shows the loaded price list, is hidden until a non-empty price response arrives, and is the
     * only grid with an item-click handler.
     */
    @Bind(R.id.gv_prepaid_sale) GridView gridView;
    /**
     * Shows the same list through the other adapter; it stays visible while no supplier prices are
     * loaded.
     */
    @Bind(R.id.gv_prepaid_sale_two) GridView gridViewTwo;
    /**
     * Amount of the last clicked grid item, with the currency sign removed.
     */
    String realPrice;
    String realPriceTotal = "";

    /**
     * Both adapters wrap the same listPrice instance, so refilling that list changes what both
     * grids show.
     */
    PrepaidPriceAdapter prepaidAdapter_two;
    PrepaidPriceAdapter prepaidAdapter_grid;
    /**
     * Set once the number lookup has started a price request; requestSpace resets it, so each new
     * number loads prices only once.
     */
    boolean isLoadPrice = false;    //判断价格加载是否完成

    /**
     * A single list instance shared by both adapters, so it is refilled in place and never
     * reassigned.
     */
    List<PhonePrice> listPrice = new ArrayList<PhonePrice>();
    /**
     * Six fixed entries from initData, copied back into listPrice before every number lookup.
     */
    List<PhonePrice> defaultPrices = new ArrayList<PhonePrice>();
    String selectprice = "";
    String selectPrepaid = "";
    String selectPrepaid2 = "";
    int selectposition=0;       //选择点击的位置
    boolean isFirst = true;

    /**
     * Checking this box starts the payment-password flow; unchecking it hides the fudou input row.
     */
    @Bind(R.id.cb_prepaid_sale) CheckBox fudou;
    @Bind(R.id.tv_prepaid_sale) TextView prepaidSale;
    @Bind(R.id.tv_order_confirm_prepaid_fudouly)RelativeLayout fudouly;//使用福豆布局
    @Bind(R.id.tv_order_confirm_prepaid_canfudou)TextView canFudou;//可用福豆数
    /**
     * Number of fudou to spend, sent as-is as hcVal when the order is created, and possibly empty.
     */
    @Bind(R.id.tv_order_confirm_prepaid_edtx) EditText fudouint;//使用福豆数量
    /**
     * Written only by the etNum watcher at 11 characters; the checkbox click requires it to be a
     * valid number.
     */
    String phoneNum;
    /**
     * Set on the order-button click and read by createOrder.
     */
    private String cleanPhone;
    /**
     * Set on the order-button click and read by createOrder.
     */
    private String payAmount;
    /**
     * Rebuilt by checkPasswordPoput on each use; the password-status response either dismisses it
     * or shows a new one.
     */
    PopupWindow popPay;
    /**
     * Supplier returned by the number lookup; it decides the mrType sent with the price request.
     */
    private String supplier = "";
    /**
     * Id of the selected price entry; it is null after each new lookup, and while it is null the
     * order button does nothing.
     */
    String standardId;

    double fudouCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run first so the bound views exist before setListener attaches listeners
        // and initData sets adapters.
        super.onCreate(savedInstanceState);
        initViews();
        setListener();
        initData();

    }

    private void initViews() {
        // 键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The inflated root is kept because the title bar setup and the password popup's
        // showAtLocation both need it.
        mRootView = View.inflate(this,R.layout.activity_prepaid,null);
        setContentView(mRootView);

        SetTitlebar.updateTitlebar(PrepaidActivity.this, mRootView, true, "话费充值","",true,0,null,this);
        // Binding has to follow setContentView, because the bound ids are looked up in the content
        // view.
        ButterKnife.bind(this);

        //充值的金额部分布局（弹窗）
        View view = View.inflate(this,R.layout.prepaid_money_popup,null);
        // Gets prepaidAdapter in initData.
        lvPopupMoney = (ListView)view.findViewById(R.id.prepaid_lv);

    }

    private void initData() {
        // Loads the current user through the inherited context and database fields.
        mUser = TSApplication.getUser(mContext, mDb);

        PhonePrice p1 = new PhonePrice(30,30f);
        PhonePrice p2 = new PhonePrice(50,49.2f);
        PhonePrice p3 = new PhonePrice(100,99f);
        PhonePrice p4 = new PhonePrice(200,198f);
        PhonePrice p5 = new PhonePrice(300,297.5f);
        PhonePrice p6 = new PhonePrice(500,497f);
        defaultPrices.add(p1);
        defaultPrices.add(p2);
        defaultPrices.add(p3);
        defaultPrices.add(p4);
        defaultPrices.add(p5);
        defaultPrices.add(p6);
        // Fills listPrice with the defaults before either adapter is created, so both grids start
        // with these six entries.
        updateAdapterPhone(defaultPrices);
        // The two adapters differ only in the boolean flag; the one flagged true also tracks a
        // selected position.
        prepaidAdapter_grid = new PrepaidPriceAdapter(this,listPrice,false);
        prepaidAdapter_two = new PrepaidPriceAdapter(this,listPrice,true);

        // Only gridViewTwo shows the defaults at first; gridView appears once supplier prices
        // arrive.
        gridView.setVisibility(View.GONE);
        gridView.setAdapter(prepaidAdapter_two);

        gridViewTwo.setAdapter(prepaidAdapter_grid);

        prepaidAdapter = new PrepaidMoneyAdapter(this,popupMoneyList);
        lvPopupMoney.setAdapter(prepaidAdapter);

        // Clears the amount label while the number field still accepts focus; it becomes
        // unfocusable only after a password check passes.
        if(etNum.isFocusable()){
            tvMoney.setText("");
        }

    }

    /**
     * Replaces listPrice's contents in place rather than swapping the list, so both adapters keep
     * their reference; callers must notify adapters themselves, and passing listPrice itself
     * leaves it empty because clear runs before addAll.
     */
    private void updateAdapterPhone(List<PhonePrice> listPhonePrice){
        if(listPrice !=null){
            listPrice.clear();
            listPrice.addAll(listPhonePrice);
        }
    }

    private void setListener(){
        gridView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only gridView has this handler; standardIdsList is built in the same order as
                // listPrice, so position picks the matching id.
                selectposition = position;

                //设置条目被选中背景色
                prepaidAdapter_two.setSelectedPosition(position);
                prepaidAdapter_two.notifyDataSetChanged();

                standardId = standardIdsList.get(position);

                String sale = ((PhonePrice) prepaidAdapter_two.getItem(position)).getMrPayPrice()+"";
                tvTotalSale.setText("￥" + sale);

                // Drops the leading currency sign, e.g. "￥49.2" gives "49.2".
                realPrice = tvTotalSale.getText().toString().substring(1,tvTotalSale.getText().length());

            }
        });

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable charSequence) {

                // An empty field clears the region label; lengths other than 0 and 11 leave the
                // previous region and prices untouched.
                if (charSequence.length() == 0) {
                    tvPhoneSpace.setText("");
                } else if (charSequence.length() == 11) {
                    phoneNum = etNum.getText().toString();
                    requestSpace(phoneNum);
                }
            }
        });

        fudouint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Checking always asks the server first whether a payment password is set; the fudou row
        // is shown only after the password is verified.
        fudou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    onRequestCheckPassword();
                }else{
                    // Setting false on a box that is already unchecked does not notify the
                    // listener again, so this cannot loop.
                    fudou.setChecked(false);
                    fudouly.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Bound by ButterKnife for four ids; tv_prepaid_sale has no case here, so its click does
     * nothing in this switch.
     */
    @OnClick({R.id.prepaid_phone_intent_contacts,R.id.cb_prepaid_sale,R.id.tv_prepaid_sale,R.id.btn_prepaid})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.prepaid_phone_intent_contacts:
                // 获取联系人信息
                Intent intent1 = new Intent(Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI);
                // Request code 0; onActivityResult ignores the code and handles any OK result as a
                // contact pick.
                startActivityForResult(intent1, 0);
                break;
            case R.id.cb_prepaid_sale:
                // CompoundButton toggles, and so fires the checked-change listener, before this
                // click handler runs; this then forces the box off and hides the row unless an
                // 11-digit number was entered.
                if(phoneNum != null&&phoneNum.length() == 11&&StringUtils.isPhoneNumber(phoneNum)==true){
                    fudou.setChecked(true);
                    fudouly.setVisibility(View.VISIBLE);
                }else{
                    fudou.setChecked(false);
                    fudouly.setVisibility(View.GONE);
                    ToastUtils.show(PrepaidActivity.this, "请输入手机号码");
                }
                break;
            case R.id.btn_prepaid:

                // The number is passed through StringUtils.cleanPhone before validation, and that
                // result is what gets ordered.
                cleanPhone = StringUtils.cleanPhone(etNum.getText().toString());
                if(StringUtils.isPhoneNumber(cleanPhone)==false){
                    ToastUtils.show(PrepaidActivity.this,getString(R.string.e_firm_uphone_toast));
                    mButton.setFocusable(true);
                    mButton.requestFocus();
                }else{
                    // An order needs both a total and a standardId, so nothing happens while
                    // prices are unloaded or after a lookup for an unsupported supplier.
                    if(!tvTotalSale.getText().equals("") && tvTotalSale.getText() != null && standardId != null){
                        // Strips the currency sign, e.g. "￥99.0" gives "99.0".
                        payAmount = tvTotalSale.getText().toString().substring(1,tvTotalSale.getText().toString().length());
                        if(payAmount.equals("0.00")||payAmount.equals("0.0")||payAmount.equals("0")){
                            createOrder();
                        }else{
                            createOrder();
                        }

                    }
                }
                break;
        }
    }
    /**
     * Sends the cleaned number, amount, price id and fudou count; the response returns under
     * TAG_PHONE_ORDER. The progress dialog is created once and reused on later calls.
     */
    private void createOrder() {                     //request创建订单
        if(mProgressDialog == null){
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setMessage("加载中...");
        mProgressDialog.setCanceledOnTouchOutside(true);
        mProgressDialog.show();

        RequestParams params = new RequestParams();
        params.addBodyParameter("mprPhone", cleanPhone);
        params.addBodyParameter("mprPrice", payAmount);
        params.addBodyParameter("standardId",standardId);
        params.addBodyParameter("hcVal",fudouint.getText().toString());
        HttpHelper.sendWithToken(PrepaidActivity.this, HttpRequest.HttpMethod.POST, "https://m.appserver.example/mobile/mprCreateOrder.htm", params, this, TAG_PHONE_ORDER);
    }

    // 获取用户的福豆资产
    private void getAssetsFudou() {
        // Called only after the payment password checks out; the balance comes back under
        // FUDOU_TAG.
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(this.getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.appserver.example//coupon/myAsset.htm", params, this, FUDOU_TAG);
    }
    //创建订单成功后来支付 最后的确定显示
    private void showConfirmationDialog(final String orderId) {
        // Shown when the created order has nothing left to pay, so confirming settles it with
        // fudou alone.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View contentView = View.inflate(this, R.layout.custom_dialog_by_clear_cache,
                null);
        // Color 0 makes the content background transparent.
        contentView.setBackgroundColor(0);
        TextView msg = (TextView) contentView.findViewById(R.id.currency_clear_cache_tv);
        Button confirm = (Button) contentView.findViewById(R.id.currency_clear_cache_btn_confirm);
        Button cancel = (Button) contentView.findViewById(R.id.currency_clear_cache_btn_cancel);
        msg.setText("确定要用福豆支付吗?");
        dialog.setView(contentView);
        dialog.setCancelable(true);
        dialog.show();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The payment request is sent before the dialog is dismissed; cancel just closes
                // the dialog and leaves the created order alone.
                confirmationFudou(orderId);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    //确定使用福豆
    final void confirmationFudou(String orderId) {
        // Uses the inherited dialog factory rather than mProgressDialog.
        mDialogFactory.showProgressDialog("加载中...", true);

        RequestParams params = new RequestParams();
        // The order id goes into the query string; the result comes back under FUDOUPAY_TAG.
        params.addQueryStringParameter("orderId", orderId);
        HttpHelper.sendWithToken(PrepaidActivity.this, HttpRequest.HttpMethod.POST, "https://m.appserver.example/order/confirmPayment.htm", params, this, FUDOUPAY_TAG);
    }

    final void confirmationMoney(String password) {
        RequestParams params = new RequestParams();
        // The typed password is passed through EncryptUtils.encrypt before sending; the reply
        // under CHECK_PASSWORD_TAG is read as a boolean.
        params.addQueryStringParameter("pwd", EncryptUtils.encrypt(password));

        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.appserver.example//order/checkPassword.htm", params, this, CHECK_PASSWORD_TAG);
    }

    // 检查用户是否设置支付密码
    final void onRequestCheckPassword() {
        RequestParams params = new RequestParams();
        // Asks whether a payment password is set; the reply under FUDOUPASSWORD_TAG either stops
        // the flow or opens the password popup.
        HttpHelper.sendWithToken(this.getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.appserver.example//redP/paymentPassword.htm", params, this, FUDOUPASSWORD_TAG);
    }
    public Animation createPopupAnimation() {
        // Keeps x at 100 and moves y from 100 to 0 over 500 ms while the alpha fades in.
        TranslateAnimation mHiddenAction = new TranslateAnimation(100.0f, 100.0f,
                100.0f, 0.0f);
        mHiddenAction.setDuration(500);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new ScaleInterpolator(this));
        alphaAnimation.setDuration(500);
        // With true, the set shares one interpolator across its children.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(mHiddenAction);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    public void setAnimation(final View view) {
        //设置动画效果
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new SetAnimationScaleInterpolator(this));
        // Starts the view one full height above its place, e.g. height 120 slides y from -120 to
        // 0; before layout the height is 0 and only the fade shows.
        int childHight = view.getHeight();

        float y1 = childHight * (-1.0f);
        float y2 = 0.0f;
        TranslateAnimation translateAnimation1 = new TranslateAnimation(0.0f, 0.0f,
                y1, y2);

        translateAnimation1.setDuration(500);
        alphaAnimation.setDuration(500);


        AnimationSet animationSet1 = new AnimationSet(true);

        animationSet1.addAnimation(alphaAnimation);
        animationSet1.addAnimation(translateAnimation1);

        view.startAnimation(animationSet1);
    }

    /**
     * These three lists run in parallel and are rebuilt together from each price response, so
     * index i refers to the same entry in all three.
     */
    List<String> originalPrices = new ArrayList<String>();
    List<Float> payPrices = new ArrayList<Float>();
    List<String> standardIdsList = new ArrayList<String>();
    private final static String PHONESPACE_TAG = "space";       //用来查询手机的区域
    private final static String PHONEPRICE_TAG = "price";
    private final static String FUDOU_TAG = "fudou";
    private final static String CHECK_PASSWORD_TAG = "checkpassword";
    private final static String FUDOUPASSWORD_TAG = "fudoupassword";

    // 根据电话号码来查询所在区域
    final void requestSpace(String phone) {
        // Created once and reused; every callback dismisses it, whatever the tag.
        if(mSpaceDialog == null){
            mSpaceDialog = new ProgressDialog(this);
        }
        mSpaceDialog.setMessage("加载中...");
        mSpaceDialog.setCanceledOnTouchOutside(true);
        mSpaceDialog.show();

        //先恢复默认价格
        updateAdapterPhone(defaultPrices);
        isLoadPrice = false;
        standardId = null;

        RequestParams params = new RequestParams();
        params.addQueryStringParameter("mprPhone", phone);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.appserver.example//mobile/searchMobileAddress.htm", params, this, PHONESPACE_TAG);
    }

    //根据运营商获取所对应的价格
    private void requestPhonePrice() {
        RequestParams params = new RequestParams();

        // Maps the supplier to a type code: the first name gives 1001, the second 1002, and any
        // other value, null included, gives 1003.
        params.addQueryStringParameter("mrType",
                "移动".equals(supplier)?"1001":"联通".equals(supplier)?"1002":"1003");
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.appserver.example/mobile/searchMobileStandardByStatue.htm", params, this,PHONEPRICE_TAG);

    }

    private final static String TAG_PHONE_ORDER = "phoneOrder";
    private final static String FUDOUPAY_TAG = "fudoupay";
    @Override
    public void getIOAuthCallBack(String responseInfo, String tag) {
        LogUtils.log("PrepaidActivity",""+responseInfo);
        // Both progress dialogs are closed on every response, before dispatch, so any reply ends
        // whichever load is showing.
        if(mProgressDialog!=null&&mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }

        if (mSpaceDialog != null && mSpaceDialog.isShowing()) {
            mSpaceDialog.dismiss();
        }
        // Each tag has its own independent block, and a null response skips them all.
        if(responseInfo!=null&&PHONESPACE_TAG.equals(tag)){
            Gson gs = new Gson();
            PhoneSpace entity = gs.fromJson(responseInfo,new TypeToken<PhoneSpace>(){}.getType());
            // Only a retMsg of exactly "success" counts; the region label is province followed by
            // city.
            if(entity!=null&&entity.getRetMsg()!=null&&"success".equals(entity.getRetMsg())){
                String city = entity.getRetData().getCity();
                String space = entity.getRetData().getProvince()+city;

                tvPhoneSpace.setText(space);
                supplier = entity.getRetData().getSupplier();   //运营商

                // The isLoadPrice guard stops a second space response from requesting prices again
                // for the same lookup.
                if(supplier!=null && !supplier.equals("") && !isLoadPrice){
                    isLoadPrice = true;
                    // The one supplier named here gets a toast instead of a price request and
                    // falls back to the default grid.
                    if(!supplier.equals("电信")){
                        requestPhonePrice();
                    }else{
                        ToastUtils.show(this,"目前不支持电信充值");
                        gridViewTwo.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                    }
                }
            }
        }

        if(responseInfo!=null && PHONEPRICE_TAG.equals(tag)){
            Gson mGSon = new Gson();
            List<PhonePrice> mPrice = mGSon.fromJson(responseInfo, new TypeToken<List<PhonePrice>>() {
            }.getType());

            // The lists are cleared even for an empty reply, which leaves them empty while the
            // grids keep their current entries.
            standardIdsList.clear();
            payPrices.clear();
            originalPrices.clear();
            popupMoneyList.clear();
            if (mPrice != null && mPrice.size() != 0) {
                gridViewTwo.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);

                isLoadPrice = true;
                for (PhonePrice priceBean : mPrice) {
                    originalPrices.add(priceBean.getMrOriginalPrice()+"");
                    payPrices.add(priceBean.getMrPayPrice());
                    standardIdsList.add(priceBean.getStandardId());
                }
                // Preselects the first entry, e.g. a first pay price of 49.2f gives "￥49.2" and
                // that entry's standardId.
                tvTotalSale.setText("￥" + payPrices.get(0)+"");
                standardId = standardIdsList.get(0);
                realPriceTotal = tvTotalSale.getText().toString().substring(1,tvTotalSale.getText().toString().length());

                // Only the visible adapter is notified; the other shares listPrice but its grid
                // has just been hidden.
                updateAdapterPhone(mPrice);
                if(prepaidAdapter_two !=null){
                    prepaidAdapter_two.notifyDataSetChanged();
                }

                popupMoneyList.addAll(originalPrices);
                if(prepaidAdapter!=null){
                    prepaidAdapter.notifyDataSetChanged();
                }
            }
        }
        if (responseInfo != null && TAG_PHONE_ORDER.equals(tag)) {

            Log.e("PHONE_ORDER",responseInfo+"");
            if ( ResponseChecker.isValid(mContext, responseInfo)) {
                Gson gson = new Gson();
                BaseEntity<PhoneOrderT> orderId2 = gson.fromJson(responseInfo,new TypeToken<BaseEntity<PhoneOrderT>>() {}.getType());
                // The status must equal AppConstants.STATUS_OK; an invalid response shows a toast
                // instead.
                if(orderId2!=null &&orderId2.getStatus().equals(AppConstants.STATUS_OK)){
                    PhoneOrderT phoneOrderT = orderId2.getRst();
                    if(ObjectUtils.isEmpty(phoneOrderT)){
                        ToastUtils.show(mContext, "没有数据");
                    }else {
                        String oId = phoneOrderT.getOID();
                        LogUtils.log("oid",oId);

                        String orderCode = phoneOrderT.getOrderCode();
                        // This local payAmount is the server's remaining amount and shadows the
                        // field sent with the order.
                        String payAmount = phoneOrderT.getPayAmount();

                        // "0", "0.0", "0.00" or "" means nothing is left to pay, so the fudou
                        // confirmation is shown; any other value opens PayWayActivity with the
                        // order id and code.
                        if(payAmount.equals("0")||payAmount.equals("0.0")||payAmount.equals("0.00")||payAmount.equals("")){
                            showConfirmationDialog(oId);
                        }else {
                            Intent intent = new Intent(PrepaidActivity.this,PayWayActivity.class);
                            intent.putExtra("orderId",oId);
                            intent.putExtra("orderCode", orderCode);
                            startActivity(intent);
                        }
                    }
                }
            }else{
                ToastUtils.show(mContext, "没有数据");
            }
        }

        if (responseInfo != null && FUDOU_TAG.equals(tag)) {
            Gson gson = new Gson();

            BaseEntity<Assetss> tempAccount = gson.fromJson(responseInfo,
                    new TypeToken<BaseEntity<Assetss>>() {
                    }.getType());

            if(tempAccount!=null && tempAccount.getStatus().equals(AppConstants.STATUS_OK)){
                // The balance is parsed as a double, then shown cut to two decimals, e.g. 12.3456
                // shows as 12.34.
                fudouCount = Double.valueOf(tempAccount.getRst().getFudou());

                String cFudou ="可用福豆数：" +formatDecimalFormat(fudouCount);

                canFudou.setText(cFudou);
                fudouint.setMaxLines(canFudou.getText().length());
            }else{
                ToastUtils.show(mContext, "数据错误");
            }
        }
        if (responseInfo != null && FUDOUPASSWORD_TAG.equals(tag)) {
            Gson gson = new Gson();

            BaseEntity<String> tempAccount = gson.fromJson(responseInfo,
                    new TypeToken<BaseEntity<String>>() {
                    }.getType());

            if(tempAccount!=null && tempAccount.getStatus().equals(AppConstants.STATUS_OK)){
                if(tempAccount.getRst()!=null){
                    // A reply of "yes" is treated as no payment password set, so the fudou row
                    // stays hidden.
                    if("yes".equals(tempAccount.getRst())){
                        ToastUtils.show(mContext,"您还未设置支付密码");
                        fudouly.setVisibility(View.GONE);
                    }else{
                        // A second reply while the popup is open only closes it.
                        if(popPay!=null&&popPay.isShowing()){
                            popPay.dismiss();
                            return;
                        }
                        // The popup opens only once a total exists; it is anchored at the bottom
                        // of the root view.
                        if(!tvTotalSale.getText().toString().equals("")){
                            checkPasswordPoput();
                            popPay.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
                        }
                    }
                }
            }else{
                ToastUtils.show(mContext, "数据错误");
            }
        }
        if (responseInfo != null && CHECK_PASSWORD_TAG.equals(tag)) {
            Gson gson = new Gson();

            BaseEntity<String> tempAccount = gson.fromJson(responseInfo,
                    new TypeToken<BaseEntity<String>>() {
                    }.getType());

            if (tempAccount != null) {
                // Boolean.parseBoolean is true only for "true", ignoring case, so null or any
                // other reply is treated as a wrong password.
                if (Boolean.parseBoolean(tempAccount.getRst())) {
                    fudouint.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    getAssetsFudou();
                    fudouly.setVisibility(View.VISIBLE);
                    // The number field is locked once fudou is unlocked, so the number cannot
                    // change under the fudou amount.
                    etNum.setFocusable(false);
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);imm.hideSoftInputFromWindow(canFudou.getWindowToken(), 0);
                    canFudou.requestFocus();

                } else {
                    // Unchecking fires the checked-change listener, which also hides the fudou
                    // row.
                    fudou.setChecked(false);
                    ToastUtils.show(mContext, "支付密码错误！");
                }
            }
        }
        // 福豆支付返回结果
        if (responseInfo != null && FUDOUPAY_TAG.equals(tag)) {
            Gson gson = new Gson();

            BaseEntity<String> tempFudou = gson.fromJson(responseInfo,
                    new TypeToken<BaseEntity<String>>() {
                    }.getType());
            if(tempFudou!=null && tempFudou.getMsg()!=null){
                // Success requires this exact message; on success the activity is closed.
                if(tempFudou.getMsg().equals("支付成功")){

                    ToastUtils.show(PrepaidActivity.this,"福豆支付成功");
                    finish();
                }else {
                    ToastUtils.show(PrepaidActivity.this,"福豆支付失败");
                }
            }else {
                ToastUtils.show(PrepaidActivity.this,"福豆支付失败");

            }
        }
    }

    //福豆弹框输入   小键盘弹框
    public void checkPasswordPoput() {
        // Builds a new full-screen popup on each call and stores it in popPay for the callback and
        // the back-button touch to close.
        View contentView = getLayoutInflater().inflate(
                R.layout.pay_password_ly, null, false);
        popPay = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        EvaluationPopupUtils.dimBackground(this);
        // 使输入框上移
        popPay.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popPay.setFocusable(true);
        popPay.setTouchable(true);
        popPay.setBackgroundDrawable(new ColorDrawable());
        popPay.setOutsideTouchable(true);

        ImageView back_tab = (ImageView) contentView.findViewById(R.id.pay_password_back);
        final EditText mIntEdtx = (EditText) contentView.findViewById(R.id.pay_int_edtx);
        TextView mYesButt = (TextView) contentView.findViewById(R.id.pay_yes_bt);

        mIntEdtx.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reaching six characters only hides the keyboard; submission still waits for the
                // confirm button.
                if (s.length() == 6) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mIntEdtx.getWindowToken(), 0);
                }
            }
        });

        // The confirm handler reads the field when clicked, so whatever is typed then, even empty,
        // is sent.
        mYesButt.setOnClickListener(new ConfirmPayClick(mIntEdtx));


        // A touch listener, not a click listener, so the popup closes on the first touch event.
        back_tab.setOnTouchListener(new PopupDismisTouch());
    }

    /**
     * Holds the popup's input field so each click sends its current text to confirmationMoney.
     */
    private class ConfirmPayClick implements View.OnClickListener {

        private EditText mEditText;

        public ConfirmPayClick(EditText editText) {
            mEditText = editText;
        }

        @Override
        public void onClick(View v) {
            String payPassword = mEditText.getText().toString();
            confirmationMoney(payPassword);
        }
    }
    //关闭福豆输入框
    private class PopupDismisTouch implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Dismisses on whichever touch event comes first, without waiting for the finger to
            // lift; returning false leaves the event to the view's normal handling.
            popPay.dismiss();
            return false;
        }
    }
    //格式化福豆数，保留两位小数
    public static String formatDecimalFormat(double num) {
        // Locale.US makes the decimal separator a point on every device, which the search for "."
        // below depends on.
        DecimalFormat mFormat = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US));
        String a = mFormat.format(num);
        if (".".equals(a.substring(0, 1))) {
            a = "0" + a;
        }
        int index = indexOfSubstring(a, ".") + 3;

        return a.substring(0, index);
    }
    public static String stripSpecialChars(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
    /**
     * Plain character-by-character search returning the first match index or -1, e.g. "12.34" and
     * "." give 2; an empty subString gives 0, and a subString longer than originString gives -1.
     */
    public static int indexOfSubstring(String originString, String subString) {
        int index = -1;
        int a, b;
        for (a = 0; a <= originString.length() - subString.length(); a++) {
            for (b = 0; b < subString.length(); b++) {
                if (subString.charAt(b) != originString.charAt(a + b))
                    break;
            }
            if (b == subString.length()) {
                index = a;
                break;
            }
        }
        return index;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is taken as a contact pick, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();

            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            if (cursor != null) {
                // Reads the picked contact's id from its first row, then queries every phone row
                // for that contact.
                cursor.moveToFirst();
                if (cursor.getColumnIndex(ContactsContract.Contacts._ID) >= 0) {
                    String columnId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));//取得联系人ID
                    if (columnId != null) {
                        Cursor phones = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{columnId}, null);
                        if (phones != null) {
                            while (phones.moveToNext()) {
                                String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));//取得电话号码(可能存在多组)
                                // Each number found overwrites the field, so the last one stays,
                                // and each also starts a lookup; setText also fires the etNum
                                // watcher, which starts its own lookup when the text is exactly 11
                                // characters.
                                etNum.setText(phoneNumber);
                                etNum.setSelection(etNum.getText().toString().length());
                                requestSpace(phoneNumber);
                            }
                        }
                    }
                } else {
                    ToastUtils.show(this, "读取联系人失败，请修改权限");
                }
            } else {
                ToastUtils.show(this, "获取手机号码失败");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view references after the base teardown.
        ButterKnife.unbind(this);
    }
}
