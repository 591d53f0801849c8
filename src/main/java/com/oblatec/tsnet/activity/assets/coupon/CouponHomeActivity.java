/*
 * Lets the signed-in user fill in and publish a coupon, either to the business district or to a
 * community, and shapes the form around the user's account type. onCreate binds the views and
 * requests the user's own profile. Every server reply comes back through getIOAuthCallBack and is
 * routed by its tag. The profile reply sets displayMode, may prefill the form from couponCache,
 * then calls setupLayout and loadGoods, so the listeners and the goods spinner only exist after
 * that reply arrives. The submit button checks the fields and the time range, then sends the
 * coupon with one of two requests chosen by couponTypeCode.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.time.DateChooseWheelViewDialogPack.DateChooseWheelViewDialog;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;
import com.oblatec.tsnet.entity.marketentity.Marketer;
import com.oblatec.tsnet.entity.user.Myuser;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Each request is sent with this activity as the HttpCallback, so every reply, success or not,
 * arrives in getIOAuthCallBack together with the tag string chosen when it was sent.
 */
public class CouponHomeActivity extends TSBaseActivity implements HttpCallback{

    /**
     * Set in onCreate to the most recently created instance; nothing in this class resets it.
     */
    public static CouponHomeActivity instance =null;
    /**
     * Inflated by hand rather than by layout id, because SetTitlebar.updateTitlebar needs the root
     * view before ButterKnife binds the fields.
     */
    View rootView=null;
    /**
     * 显示界面类型：
     * 1为普通商户, 2为vip商户,3为微商 4为普通供应商 5为vip供应商
     */
    int displayMode;

    /**
     * 真实的优惠券类型：
     * 2001普通点餐,2002下午茶,3001商品优惠券,3002商铺优惠券
     */
    String couponTypeCode=null;

    /**
     * 优惠券开始时间，格式：yyyy-MM-dd HH:mm:ss
     */
    String startTime=null;

    /**
     * 优惠券结束时间，格式：yyyy-MM-dd HH:mm:ss
     */
    String endTime=null;
    /**
     * Joined as id-title-extra with "-" separators into couponProductKey when a 2001 coupon is
     * submitted.
     */
    String selectedGoodsTitle=null;
    String selectedGoodsId=null;
    String selectedGoodsExtra=null;

    /**
     * 优惠券公式中的商品参数
     */
    String couponProductKey=null;

    String couponCode;

    private User user;
    private String mobilePhone;
    @Bind(R.id.coupon_home_name) EditText couponHomeName;//优惠券名称
    @Bind(R.id.coupon_home_money) EditText couponHomeMoney;//优惠券金额
    @Bind(R.id.coupon_home_money2) EditText couponHomeMoney2;//满减设置金额
    @Bind(R.id.coupon_home_num) EditText couponHomeNum;//优惠券数量
    @Bind(R.id.couponhome_start_time) TextView couponhomeStartTime;//优惠券开始时间
    @Bind(R.id.coupon_home_btn) Button couponHomeBtn;//发布优惠券按钮
    @Bind(R.id.coupon_home_group) RadioGroup couponHomeGroup;//选择商品点餐radiogroup
    @Bind(R.id.coupon_home_bt1) RadioButton couponHomeBt1;//选择商品radiobutton
    @Bind(R.id.coupon_home_bt3) RadioButton couponHomeBt3;//限时下午茶radiobutton
    @Bind(R.id.coupon_home_bt4) RadioButton couponHomeBt4;//社区优惠券radiobutton
    @Bind(R.id.coupon_home_tx1) TextView couponHomeTx1;//选择商品text
    @Bind(R.id.coupon_home_tx3) TextView couponHomeTx3;//限时下午茶text
    @Bind(R.id.coupon_home_tx4) TextView couponHomeTx4;//社区优惠券text
    /**
     * Hidden by fillGoodsSpinner when the goods reply yields no titles, and by the community
     * prefill in the profile reply.
     */
    @Bind(R.id.coupon_home_goods) RelativeLayout couponHomeGoods;//优惠商品框
    @Bind(R.id.coupon_home_goods_spinner) Spinner couponHomeGoodsSpinner;
    /**
     * Made visible for a shop (3002) coupon, because onClick refuses 3002 and 2002 submissions
     * while the min-spend field couponHomeMoney2 is empty.
     */
    @Bind(R.id.coupon_home_maxprice) LinearLayout couponHomeMaxprice;//社区点餐优惠需填写满减,是可见/隐藏
    @Bind(R.id.coupon_home_community) RelativeLayout couponHomeCommunity;//选择社区框
    @Bind(R.id.coupon_home_community_tx) TextView couponHomeCommunityTx;//社区名称
    @Bind(R.id.coupon_home_community_title) TextView couponHomeCommunityTitle;
    private ArrayAdapter<String> goodsAdapter;
    private List<MarketGoodsSaleModle> goodsSaleModels = new ArrayList<>();

    @Bind(R.id.couponhome_start_time_img) ImageView couponhomeStartTimeImg;//开始时间图标
    @Bind(R.id.couponhome_end_time) TextView couponhomeEndTime;//优惠券结束时间
    @Bind(R.id.couponhome_end_time_img) ImageView couponhomeEndTimeImg;//结束时间图标
    @Bind(R.id.coupon_home_time) RelativeLayout couponHomeTime;//优惠券开始时间
    @Bind(R.id.coupon_home_time2) RelativeLayout couponHomeTime2;//优惠券结束时间

    /**
     * Filled in by computeDuration from startTime and endTime; onClick only reads days, hours and
     * minutes, and seconds is computed but not checked.
     */
    long durationMillis;//优惠券到期时间差
    long days;
    long hours;
    long minutes;
    long seconds;
    /**
     * couponType, targetId and targetTitle are read from the intent extras once the profile reply
     * arrives; couponType "shop" or "goods" selects the community prefill path.
     */
    String couponType;
    String targetId;
    String targetTitle;
    /**
     * Sent as cpproductid for 3001 and 3002 coupons: the target id for a shop, or "id-title" for a
     * goods item.
     */
    String goodsKey;//商品code
    /**
     * Added as the storeId parameter only by submitCommunityCoupon; it is the target id for a shop
     * and the "sqStoreId" extra for a goods item.
     */
    String storeId;

    /**
     * Created anew by every showPayPasswordDialog call; the "fudoupassword" reply toggles it,
     * dismissing it when it is showing and building and showing it otherwise.
     */
    PopupWindow popupWindow;
    /**
     * Key-value store used to prefill the form (cpName, cpTotal, cpStartTime and the like); it is
     * cleared only after a successful district submission.
     */
    AppHelper couponCache;
    String cachedValue;

    /**
     * Each fillGoodsSpinner call appends to this list without clearing it, and the spinner adapter
     * is backed by this same list.
     */
    List<String> goodsTitles=new ArrayList<>();
    /**
     * Holds an empty Myuser until the profile reply replaces it with the server's record.
     */
    Myuser myUser = new Myuser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind below, or the @Bind fields would not find
        // their views.
        rootView = LayoutInflater.from(this).inflate(R.layout.coupon_home_ly, null);
        setContentView(rootView);
        instance = this;
        SetTitlebar.updateTitlebar(CouponHomeActivity.this, rootView, true, "发布优惠券", "", true, 0, null, this);
        ButterKnife.bind(this);
        // Initial display mode from the "type" extra, defaulting to 0; the profile reply
        // overwrites it only when one of its five combinations matches, otherwise this value
        // stays.
        displayMode=getIntent().getIntExtra("type", 0);
        couponCache=AppHelper.getInstance(mContext);
        // The user is loaded from the application with the activity's database handle.
        user = TSApplication.getUser(mContext, mDb);
        mobilePhone = user.getMobilephone();
        // Starts the chain: the reply tagged "tag" leads on to setupLayout and loadGoods, so none
        // of the form's listeners are attached before it.
        loadMyself();
    }

    /**
     * 获取我的信息
     */
    public void loadMyself() {
        RequestParams params = new RequestParams();
        // Sent with no parameters; the reply is handled in the first branch of getIOAuthCallBack,
        // matched by the tag "tag".
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.coupon-shop.example/person/queryMyselfSmg.htm", params, this, "tag");
    }

    /**
     * 获取商品信息
     * */
    private void loadGoods() {
        RequestParams params = new RequestParams();
        // Asks for page 1 with a count of 10000, so the whole product list of type 1001 comes back
        // in a single page for the spinner.
        params.addQueryStringParameter("type", "1001");// 全部商品
        params.addQueryStringParameter("page", "1");
        params.addQueryStringParameter("count", "10000");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.coupon-shop.example//company/queryCompanyProduct.htm", params, this, "getgoods");
    }

    /**
     * 向商圈发布优惠券
     * @Param: cpName 优惠券名称 cpFullAmount 设置金额cpDenominationAmount 优惠券面值 cpproductid 商品的qcode cpTotal 优惠券数量
     * @Param: cpStartTime 开始日期 cpEndTime 结束日期
     * */
    final void submitCoupon(String cpName,String cpFullAmount,String cpDenominationAmount,String cpType,
                            String cpproductid,String cpTotal,String cpStartTime,String cpEndTime,String couponCode){
        // Adds every argument as-is, so a 2001 coupon sends a null cpFullAmount and a 2002 coupon
        // sends a null cpproductid; the reply carries the tag "sencuopon".
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("cpName", cpName);
        params.addQueryStringParameter("cpFullAmount", cpFullAmount);
        params.addQueryStringParameter("cpDenominationAmount", cpDenominationAmount);
        params.addQueryStringParameter("cpType", cpType);
        params.addQueryStringParameter("cpproductid", cpproductid);
        params.addQueryStringParameter("cpTotal", cpTotal);
        params.addQueryStringParameter("cpStartTime", cpStartTime);
        params.addQueryStringParameter("cpEndTime", cpEndTime);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.coupon-shop.example//coupon/senCouponList.htm", params, this, "sencuopon");
    }

    /**
     * 向社区发布优惠券
     * @Param: cpName 优惠券名称 cpFullAmount 设置金额 cpDenominationAmount 优惠券面值 cpproductid 商品的qcode cpTotal 优惠券数量
     * @Param: cpStartTime 开始日期 cpEndTime 结束日期
     * */
    private void submitCommunityCoupon(String cpName,String cpFullAmount,String cpDenominationAmount,String cpType,
                                       String cpproductid,String cpTotal,String cpStartTime,String cpEndTime,String couponCode){
        // Unlike submitCoupon, an empty or null cpFullAmount is sent as "0", and storeId is added.
        // For example, a 3001 coupon passes null here and the request carries cpFullAmount=0.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("cpName", cpName);
        if(!StringUtils.isEmpty(cpFullAmount)) {
            params.addQueryStringParameter("cpFullAmount", cpFullAmount);
        }else {
            params.addQueryStringParameter("cpFullAmount", "0");
        }
        params.addQueryStringParameter("cpDenominationAmount", cpDenominationAmount);
        params.addQueryStringParameter("cpType", cpType);
        params.addQueryStringParameter("cpproductid", cpproductid);
        params.addQueryStringParameter("cpTotal", cpTotal);
        params.addQueryStringParameter("cpStartTime", cpStartTime);
        params.addQueryStringParameter("cpEndTime", cpEndTime);
        params.addQueryStringParameter("storeId", storeId);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.coupon-shop.example/tscommunity//coupon/senCoupon.htm", params, this, "sencuopon2");
    }

    /**
     * 发红包 检查福豆支付密码
     */
    private void requestPaymentPassword() {
        // Sent with no parameters; the reply, tagged "fudoupassword", decides whether the
        // pay-password popup is shown.
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.coupon-shop.example//redP/paymentPassword.htm", params, this, "fudoupassword");
    }



    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // The tag checks below are separate ifs, not else-ifs, so each reply runs every check but
        // only the block whose tag matches does anything.
        if (tag.equals("tag")) {
            System.out.println();
            if (ResponseChecker.isValid(mContext, result)) {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds a
                // BaseEntity whose rst is a Myuser rather than a raw map.
                BaseEntity<Myuser> baseEntity = new Gson().fromJson(result, new TypeToken<BaseEntity<Myuser>>() {
                }.getType());
                if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (ObjectUtils.isEmpty(baseEntity.getRst())) {
                        ToastUtils.show(mContext, "没有数据");
                    } else {
                        myUser = baseEntity.getRst();
                        // Merchant kind: 1 when either store flag on the profile is set, 2 when
                        // neither is.
                        int userMerchType=0;//正常商户1

                        if(myUser.isMessageSqStore()||myUser.isNotMessageSqStore()){
                            userMerchType=1;
                        }else{
                            userMerchType=2;
                        }

                        int userSupplierType = 0;//普通供应商
                        int uservipSupplierType = 0;//vip供应商
                        int userMicroType = 0;//普通微商

                        // Supplier kind: a non-VIP supplier sets userSupplierType to 1, a VIP
                        // supplier sets uservipSupplierType to 2, and an account that is neither
                        // sets userMicroType to 3.
                        if(myUser.isSupplier()&&!myUser.isVIPSupplier()){
                            userSupplierType = 1;
                        }else if(myUser.isVIPSupplier()){
                            uservipSupplierType = 2;
                        }else if(myUser.isSupplier()||myUser.isVIPSupplier()){
                            userSupplierType = 0;
                        }else{
                            userMicroType = 3;
                        }

                        // Maps the two kinds to displayMode. For example, no store flag
                        // (userMerchType 2) and a non-VIP supplier gives mode 1, while a store
                        // flag with neither supplier flag gives mode 3. Any combination not
                        // listed, such as no store flag and not a supplier, leaves displayMode at
                        // the intent value.
                        if(userMerchType==2&&userSupplierType==1){
                            displayMode=1;
                        }else if(userMerchType==2&&uservipSupplierType==2){
                            displayMode=2;
                        }else if(userMerchType==1&&userMicroType==3){
                            displayMode=3;
                        }else if(userMerchType==1&&userSupplierType==1){
                            displayMode=4;
                        }else if(userMerchType==1&&uservipSupplierType==2){
                            displayMode=5;
                        }

                        // Prefill only happens when the extras carry a non-empty couponType. Each
                        // cached value is applied only if it is non-empty, so the layout's
                        // defaults stay for the rest.
                        Bundle bundle=getIntent().getExtras();
                        if(bundle!=null){
                            couponType=bundle.getString("couponType","");
                            targetId=bundle.getString("id","");
                            targetTitle=bundle.getString("title","");
                            /* 编辑优惠券，社区优惠券 */
                            if(!StringUtils.isEmpty(couponType)) {
                                if(!StringUtils.isEmpty(couponCache.get("cpName"))) {
                                    couponHomeName.setText(couponCache.get("cpName"));//标题
                                }
                                if(!StringUtils.isEmpty(couponCache.get("cpFullAmount"))) {
                                    couponHomeMoney2.setText(couponCache.get("cpFullAmount"));//满减设置金额
                                }
                                if(!StringUtils.isEmpty(couponCache.get("cpDenominationAmount"))) {
                                    couponHomeMoney.setText(couponCache.get("cpDenominationAmount"));//优惠券面额
                                }
                                if(!StringUtils.isEmpty(couponCache.get("cpTotal"))) {
                                    couponHomeNum.setText(couponCache.get("cpTotal"));//优惠券数量
                                }
                                if(!StringUtils.isEmpty(couponCache.get("cpStartTime"))){
                                    couponhomeStartTime.setText(couponCache.get("cpStartTime"));//开始时间
                                    // startTime is stored alongside the label, because onClick
                                    // checks the field, not the TextView, before it will submit.
                                    startTime=couponCache.get("cpStartTime");
                                }
                                if(!StringUtils.isEmpty(couponCache.get("cpEndTime"))){
                                    couponhomeEndTime.setText(couponCache.get("cpEndTime"));//结束时间
                                    endTime=couponCache.get("cpEndTime");
                                }
                                // This check runs before setupLayout attaches the RadioGroup
                                // listener, so the programmatic selection does not reach that
                                // listener.
                                couponHomeBt4.setChecked(true);
                                couponHomeCommunity.setVisibility(View.VISIBLE);
                                couponHomeGoods.setVisibility(View.GONE);
                                // A "shop" target becomes a 3002 coupon that uses the target id as
                                // both goodsKey and storeId. A "goods" target becomes a 3001
                                // coupon whose goodsKey is id and title joined by "-", for example
                                // id 15 and title Tea give "15-Tea".
                                if(couponType.equals("shop")){//判断是商品还是商铺 3001商品 3002商铺
                                    couponTypeCode="3002";
                                    couponHomeCommunityTx.setText(targetTitle);
                                    goodsKey=targetId;
                                    storeId=targetId;
                                    couponHomeMaxprice.setVisibility(View.VISIBLE);
                                }else if(couponType.equals("goods")){
                                    couponTypeCode="3001";
                                    goodsKey=targetId+"-"+targetTitle;
                                    storeId=bundle.getString("sqStoreId", "");
                                    couponHomeCommunityTx.setText(targetTitle);
                                    couponHomeCommunityTitle.setText("社区商品");
                                }
                            }
                        }
                        // setupLayout must run after displayMode is final; loadGoods is only
                        // requested once the profile has loaded.
                        setupLayout();
                        loadGoods();
                    }
                }
            }
        }

        /**
         * 读取商品信息返回值
         * */
        if (tag.equals("getgoods")){
            // A null rst or a null goods list is replaced by an empty list, so the spinner still
            // gets an adapter and the goods box is hidden.
            if(ResponseChecker.isValid(mContext,result)){
                com.oblatec.icqcore.utils.log.LogUtils.log(result);
                BaseEntity<Marketer> baseEntity = new Gson().fromJson(result, new TypeToken<BaseEntity<Marketer>>(){}.getType());
                if (baseEntity != null) {
                    if (baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        List<MarketGoodsSaleModle> goods = baseEntity.getRst() != null ? baseEntity.getRst().getMarketGoodsSaleModle() : null;
                        fillGoodsSpinner(goods != null ? goods : new ArrayList<MarketGoodsSaleModle>());
                    }
                }
            }
        }

        /**商圈发布优惠券*/
        if(tag.equals("sencuopon")){
            // District submission reply: rst is parsed with Boolean.parseBoolean, which is true
            // only for "true" in any letter case. Success clears couponCache and closes the
            // screen; any other rst shows the server's message.
            System.out.println("发布优惠券返回json："+result);
            if(result!=null){
                BaseEntity<String> baseEntity = new Gson().fromJson(result, new TypeToken<BaseEntity<String>>() {
                }.getType());
                if(baseEntity!=null&&baseEntity.getStatus().equals(AppConstants.STATUS_OK)){//是否查询成功
                    if(baseEntity.getRst()!=null) {//是否提交成功
                        if(Boolean.parseBoolean(baseEntity.getRst().toString())==true){
                            Toast.makeText(mContext,"发布优惠券成功!",Toast.LENGTH_SHORT).show();
                            if(couponCache!=null){
                                couponCache.clear();
                            }
                            finish();
                        }else{
                            Toast.makeText(mContext,baseEntity.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(mContext, "数据错误", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // A missing entity falls back to a generic message; otherwise the server's
                    // message is shown.
                    Toast.makeText(mContext, baseEntity!=null?baseEntity.getMsg():"数据错误", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(mContext, "数据错误", Toast.LENGTH_SHORT).show();
            }
        }

        /**检查福豆支付密码是否设置*/
        if (tag.equals("fudoupassword")) {
            if (ResponseChecker.isValid(mContext, result)) {
                LogUtils.e(result);
                BaseEntity<String> baseEntity = new Gson().fromJson(result, new TypeToken<BaseEntity<String>>() {
                }.getType());
                if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    // An rst of "yes" only shows the not-set toast. Any other value toggles the
                    // password popup.
                    if (baseEntity.getRst().equals("yes")) {
                        ToastUtils.show(mContext, "您还未设置福豆支付密码");
                    } else {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        } else {
                            // showPayPasswordDialog must run first, because it is what assigns
                            // popupWindow before showAtLocation uses it.
                            showPayPasswordDialog();
                            popupWindow.showAtLocation((View) findViewById(R.id.coupon_home_btn), Gravity.BOTTOM, 0, 0);
                        }
                    }
                } else {
                    ToastUtils.show(mContext, "数据错误");
                }
            }
        }

        /**社区发布优惠券2*/
        if(tag.equals("sencuopon2")){
            // Community submission reply: a non-empty message is always toasted, and the screen
            // closes only when status equals STATUS_OK. Unlike the district reply, couponCache is
            // not cleared here, and a null entity produces no toast.
            System.out.println("发布优惠券返回json2："+result);
            if(result!=null){
                BaseEntity<String> baseEntity = new Gson().fromJson(result, new TypeToken<BaseEntity<String>>() {
                }.getType());
                if(baseEntity!=null){//是否有数据
                    if(baseEntity.getRst()!=null) {//是否提交成功
                        if(!StringUtils.isEmpty(baseEntity.getMsg())) {
                            Toast.makeText(mContext, baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        if(!StringUtils.isEmpty(baseEntity.getStatus())) {
                            if(baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                                finish();
                            }
                        }
                    }else{
                        Toast.makeText(mContext,"优惠券错误！",Toast.LENGTH_SHORT).show();
                    }
                }
            }else{
                Toast.makeText(mContext, "数据错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 发布优惠券界面状态及事件监听
     */
    private void setupLayout(){
        // Visibility table for the three coupon choices, in the order Bt1 goods, Bt3 afternoon
        // tea, Bt4 community: mode 1 shows goods only, mode 2 goods and tea, mode 3 community
        // only, mode 4 goods and community, mode 5 all three. Any other mode leaves the XML
        // defaults.
        if(displayMode==1){//普通商户
            couponHomeTx1.setVisibility(View.VISIBLE);
            couponHomeBt1.setVisibility(View.VISIBLE);
            couponHomeTx3.setVisibility(View.GONE);
            couponHomeBt3.setVisibility(View.GONE);
            couponHomeTx4.setVisibility(View.GONE);
            couponHomeBt4.setVisibility(View.GONE);
        }else if(displayMode==2){//vip商户
            couponHomeTx1.setVisibility(View.VISIBLE);
            couponHomeBt1.setVisibility(View.VISIBLE);
            couponHomeTx3.setVisibility(View.VISIBLE);
            couponHomeBt3.setVisibility(View.VISIBLE);
            couponHomeTx4.setVisibility(View.GONE);
            couponHomeBt4.setVisibility(View.GONE);
        }else if(displayMode==3){//微商
            couponHomeTx1.setVisibility(View.GONE);
            couponHomeBt1.setVisibility(View.GONE);
            couponHomeTx3.setVisibility(View.GONE);
            couponHomeBt3.setVisibility(View.GONE);
            couponHomeTx4.setVisibility(View.VISIBLE);
            couponHomeBt4.setVisibility(View.VISIBLE);
        }else if(displayMode==4){//普通供应商
            couponHomeTx1.setVisibility(View.VISIBLE);
            couponHomeBt1.setVisibility(View.VISIBLE);
            couponHomeTx3.setVisibility(View.GONE);
            couponHomeBt3.setVisibility(View.GONE);
            couponHomeTx4.setVisibility(View.VISIBLE);
            couponHomeBt4.setVisibility(View.VISIBLE);
        }else if(displayMode==5){//vip供应商
            couponHomeTx1.setVisibility(View.VISIBLE);
            couponHomeBt1.setVisibility(View.VISIBLE);
            couponHomeTx3.setVisibility(View.VISIBLE);
            couponHomeBt3.setVisibility(View.VISIBLE);
            couponHomeTx4.setVisibility(View.VISIBLE);
            couponHomeBt4.setVisibility(View.VISIBLE);
        }

        //优惠券类型选择radiogroup
        couponHomeGroup.setOnCheckedChangeListener(new CouponHomeRadioListener(this));

        //优惠金额、优惠数量输入框输入监听
        watchInput(couponHomeMoney);
        watchInput(couponHomeNum);

        //选择社区框点击事件
        couponHomeCommunity.setOnClickListener(new CouponHomeSubmitListener(this));
    }

    /**
     * Each watched field gets its own watcher, which is given both the activity and that EditText.
     */
    private void watchInput(EditText editText){
        editText.addTextChangedListener(new CouponHomeTextWatcher(this, editText));
    }

    /**
     * 填充优惠商品spinner
     * */
    private void fillGoodsSpinner(List<MarketGoodsSaleModle> list){
        // Titles are added in list order, so spinner position i matches list.get(i) in the
        // selection listener only while goodsTitles was empty before this call.
        for(int i=0;i<list.size();i++){
            goodsTitles.add(list.get(i).getTitle());
        }
        if(goodsTitles.size()==0){
            couponHomeGoods.setVisibility(View.GONE);
        }
        //添加事件Spinner事件监听
        goodsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, goodsTitles);//setting the ArrayAdapter data on the Spinner
        goodsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        couponHomeGoodsSpinner.setAdapter(goodsAdapter);
        couponHomeGoodsSpinner.setOnItemSelectedListener(new CouponHomeGoodsSelectedListener(this, list));
    }

    /**
     * 时间选择、判断优惠券设置完成
     * */
    @OnClick({R.id.coupon_home_time, R.id.coupon_home_time2, R.id.coupon_home_btn})
    public void onClick(View view){
        // Bound through ButterKnife's @OnClick for the two time rows and the publish button.
        switch (view.getId()){
            case R.id.coupon_home_time:
                //优惠券设置的开始时间选择
                DateChooseWheelViewDialog startTimeDialog = new DateChooseWheelViewDialog(this, new CouponHomeStartTimeListener(this));
                startTimeDialog.setDateDialogTitle("开始时间");
                startTimeDialog.showDateChooseDialog();
                break;
            case R.id.coupon_home_time2:
                //优惠券设置的结束时间选择
                DateChooseWheelViewDialog endTimeDialog = new DateChooseWheelViewDialog(this, new CouponHomeEndTimeListener(this));
                endTimeDialog.setDateDialogTitle("结束时间");
                endTimeDialog.showDateChooseDialog();
                break;
            case R.id.coupon_home_btn:
                // Checks run in order: required fields, then the min-spend rule for 3002 and 2002,
                // then non-zero amount and count, then the time range, then the branch by
                // couponTypeCode. Each failure shows a toast and stops.
                if(!StringUtils.isEmpty(couponHomeName.getText().toString())&&!StringUtils.isEmpty(couponHomeMoney.getText().toString())
                        &&!StringUtils.isEmpty(couponHomeNum.getText().toString())&&
                        !StringUtils.isEmpty(couponTypeCode)&&!StringUtils.isEmpty(startTime)&&!StringUtils.isEmpty(endTime)){
                    if(!StringUtils.isEmpty(couponTypeCode)&&(couponTypeCode.equals("3002")||couponTypeCode.equals("2002"))&&
                            StringUtils.isEmpty(couponHomeMoney2.getText().toString())){
                        Toast.makeText(mContext,"请填写消费满足条件！",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Text is compared with "0" literally, so an amount or count typed as exactly
                    // 0 is refused.
                    if(!couponHomeMoney.getText().toString().equals("0")&&!couponHomeNum.getText().toString().equals("0")){
                        computeDuration(startTime,endTime);
                        // All three parts must be zero or more. For example, an end 90 minutes
                        // before the start gives -5,400,000 ms, so days 0, hours -1 and minutes
                        // -30, and the coupon is refused; equal times give all zeros and are
                        // accepted.
                        if(days>=0&&hours>=0&&minutes>=0){

                        }else{
                            Toast.makeText(mContext,"优惠券时间错误!",Toast.LENGTH_SHORT).show();
                            break;
                        }
                        //普通商户
                        if(couponTypeCode.equals("2001")){//2001普通点餐
                            // For a 2001 coupon the product key is built from the three
                            // selected-goods fields and no min-spend amount is sent.
                            couponProductKey=selectedGoodsId+"-"+selectedGoodsTitle+"-"+selectedGoodsExtra;
                            if(couponProductKey==null||couponProductKey.equals("")){
                                Toast.makeText(mContext,"请选择优惠商品 !",Toast.LENGTH_SHORT).show();
                                break;
                            }
                            submitCoupon(couponHomeName.getText().toString(),null,
                                    couponHomeMoney.getText().toString(),couponTypeCode,couponProductKey,
                                    couponHomeNum.getText().toString(),startTime,endTime,couponCode);
                            break;
                        }else if(couponTypeCode.equals("2002")){//2002下午茶
                            // An afternoon tea (2002) coupon sends the min-spend amount and no
                            // product key.
                            couponProductKey=null;
                            submitCoupon(couponHomeName.getText().toString(),couponHomeMoney2.getText().toString(),
                                    couponHomeMoney.getText().toString(),couponTypeCode,couponProductKey,
                                    couponHomeNum.getText().toString(),startTime,endTime,couponCode);
                            break;
                        }

                        //社区优惠券    3001商品  //3002商铺
                        if(couponTypeCode.equals("3001")){
                            submitCommunityCoupon(couponHomeName.getText().toString(),null,
                                    couponHomeMoney.getText().toString(),couponTypeCode,goodsKey,
                                    couponHomeNum.getText().toString(),startTime,endTime,couponCode);
                            break;
                        }else if(couponTypeCode.equals("3002")){
                            submitCommunityCoupon(couponHomeName.getText().toString(),couponHomeMoney2.getText().toString(),
                                    couponHomeMoney.getText().toString(),couponTypeCode,goodsKey,
                                    couponHomeNum.getText().toString(),startTime,endTime,couponCode);
                            break;
                        }
                    }else {
                        Toast.makeText(mContext, "请填写优惠券正确金额或数量！", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }else{
                    Toast.makeText(mContext, "请填写完整优惠券信息!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void showPayPasswordDialog(){
        // A full-screen popup; it is focusable so the password EditText can take input, and
        // ADJUST_RESIZE lets it resize when the soft keyboard opens.
        View view = getLayoutInflater().inflate(R.layout.pay_password_ly, null, false);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        EvaluationPopupUtils.dimBackground(this);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        ImageView payPasswordBack=(ImageView)view.findViewById(R.id.pay_password_back);
        EditText payEdtx=(EditText)view.findViewById(R.id.pay_int_edtx);
        TextView payBt=(TextView)view.findViewById(R.id.pay_yes_bt);

        // The confirm and close listeners receive this activity, and the close listener uses it to
        // dismiss the popup.
        payEdtx.addTextChangedListener(new CouponHomeAmountTextWatcher(this, payEdtx));
        payBt.setOnClickListener(new CouponHomeConfirmClickListener(this, payEdtx, this));//确认事件
        payPasswordBack.setOnTouchListener(new CouponHomeDismissTouchListener(this, this));//取消事件，关闭对话框
    }

    /**
     * 去除字母、数字和汉字以外的字符
     */
    public static String stripSpecialChars(String str) throws PatternSyntaxException {
        // Keeps ASCII letters, digits and characters from U+4E00 to U+9FA5, removing everything
        // else before trimming; for example "ab-12 茶!" becomes "ab12茶".
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";//非字母、数字或汉字的字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        str = m.replaceAll("").trim();
        return str;
    }

    /**
     * 计算时间差
     * */
    public void computeDuration(String timeStartText,String timeEndText){
        // Both strings must match yyyy-MM-dd HH:mm:ss. On a ParseException only the stack trace is
        // printed, durationMillis keeps its previous value, and the parts below are recomputed
        // from that value.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            durationMillis=simpleDateFormat.parse(timeEndText).getTime()-simpleDateFormat.parse(timeStartText).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Long division truncates toward zero, so a negative difference gives non-positive parts.
        // For example, 93,784,000 ms splits into 1 day, 2 hours, 3 minutes and 4 seconds.
        days = durationMillis/(1000*60*60*24);
        hours = (durationMillis-days*(1000*60*60*24))/(1000*60*60);
        minutes = (durationMillis-days*(1000*60*60*24)-hours*(1000*60*60))/(1000*60);
        seconds = (durationMillis - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60))/(1000);
    }
}
