/*
 * Shows and edits a store's business settings: opening hours, open or closed status, two delivery
 * fee fields and whether cash vouchers are accepted. onCreate reads the store title, type, id,
 * delivery flag and pass flag from the Intent extras, binds the views, sets up the inputs and then
 * queries the store's current configuration. The query response fills the shared hour, minute,
 * status and voucher fields and the widgets. The submit button and the voucher screen's result
 * both send those fields through submitStoreData. Replies come back to getIOAuthCallBack, which
 * tells the two requests apart by their tag string. couponOnly decides whether a successful update
 * only shows a toast or also closes the screen.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.PriceInput;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInformation;
import com.oblatec.tsnet.entity.user.User;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 店铺管理
 */
public class ShopAdministrationActivity extends TSBaseActivity implements HttpCallback {
    @Bind(R.id.tv_titlebar_back_icon) TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill) TextView tvTitlebarTitleBill;
    /**
     * Inflated once in onCreate and passed both to setContentView and to the title bar helper.
     */
    View rootView = null;
    @Bind(R.id.shop_administration_img) SimpleDraweeView shopAdministrationImg;
    @Bind(R.id.shop_administration_time) TextView shopAdministrationTime;
    @Bind(R.id.shop_administration_distribution_ly)LinearLayout shopAdministrationDistributionLy;
    private boolean enabled = true;
    @Bind(R.id.shop_administration_ly) LinearLayout shopAdministrationLy;
    @Bind(R.id.shop_administration_genderGroup2_bt) RadioButton shopAdministrationGenderGroup2Bt;
    @Bind(R.id.shop_administration_genderGroup2_bt2) RadioButton shopAdministrationGenderGroup2Bt2;
    @Bind(R.id.shop_administration_btn) TextView shopAdministrationBtn;
    @Bind(R.id.shop_administration_genderGroup2) RadioGroup shopAdministrationGenderGroup2;
    @Bind(R.id.shop_administration_price_genderGroup) RadioGroup shopAdministrationPriceGenderGroup;
    @Bind(R.id.shop_administration_price_genderGroup2) RadioGroup shopAdministrationPriceGenderGroup2;
    @Bind(R.id.shop_administration_genderGroup_bt) CheckBox shopAdministrationGenderGroupBt;
    @Bind(R.id.shop_administration_genderGroup_bt_edtx) EditText shopAdministrationGenderGroupBtEdtx;
    @Bind(R.id.shop_administration_genderGroup_bt2) CheckBox shopAdministrationGenderGroupBt2;
    @Bind(R.id.shop_administration_genderGroup_bt2_edtx) EditText shopAdministrationGenderGroupBt2Edtx;
    @Bind(R.id.shop_administration_coupon) RelativeLayout shopAdministrationCoupon;
    @Bind(R.id.shop_administration_coupon_set)TextView shopAdministrationCouponSet;
    @Bind(R.id.shop_administration_go_chageshop) RelativeLayout shopAdministrationGoChageshop;
    private Boolean giveCostChecked = true;
    private Boolean fullPriceChecked = true;
    private String startTimeText = "";
    private String endTimeText = "";
    /**
     * Only businessStatus gets an initializer here; the other six start as null, and the emptiness
     * checks in onClick and submitStoreData treat null and empty the same way as "not chosen".
     */
    String startHour, startMinute,endHour,endMinute,couponShopFlag,couponGoodsFlag,businessStatus="";
    PopupWindow popupWindow;
    /**
     * "N" hides the delivery section, skips the fee check in onClick and leaves the two fee
     * parameters out of the update request; any other value, including empty, keeps delivery
     * active.
     */
    private String distribution = "";//  配送信息
    String shopType;
    private String passFlag;
    private String shopTitle;
    private String shopId;
    /**
     * Initial hour and minute shown by the start and end time pickers; as int fields they are 0
     * until assigned.
     */
    private int startTimeHour, startTimeMinute, endTimeHour, endTimeMinute;
    /**
     * True means the next successful update is a full settings save, so the screen closes. The
     * voucher result sets it to false, and the success branch sets it back to true.
     */
    Boolean couponOnly=true;
    /**
     * Fetched again on every submit; its user id is sent as the creator of the update.
     */
    User currentUser;
    /**
     * A new dialog is built each time the change-store prompt is shown, replacing the previous
     * reference.
     */
    AlertDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.shop_administration,null);
        // The launching Intent must carry extras, since bundle is used without a null check; each
        // missing key falls back to an empty string.
        Bundle bundle = getIntent().getExtras();
        shopTitle = bundle.getString("title","");
        shopType = bundle.getString("type","");
        shopId = bundle.getString("shopId","");
        distribution = bundle.getString("distribution","");
        passFlag = bundle.getString("pass","");
        // The content view has to be set before ButterKnife.bind so the annotated views can be
        // found. setupInputListeners touches those views, so it has to run after bind.
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, shopTitle+"店铺管理", "", false, 0, null, this);
        ButterKnife.bind(this);
        setupInputListeners();
        //查询店铺营业信息
        queryStoreConfig();

    }

    private void setupInputListeners() {
        // One PriceInput instance is attached to both fee fields.
        PriceInput priceInput = new PriceInput();
        priceInput.setInput(shopAdministrationGenderGroupBtEdtx);
        priceInput.setInput(shopAdministrationGenderGroupBt2Edtx);

        // Both fee fields start empty and cannot take focus, so nothing can be typed until
        // something makes them focusable again.
        shopAdministrationGenderGroupBtEdtx.setText("");
        shopAdministrationGenderGroupBtEdtx.setFocusable(false);
        shopAdministrationGenderGroupBtEdtx.setFocusableInTouchMode(false);
        shopAdministrationGenderGroupBt2Edtx.setText("");
        shopAdministrationGenderGroupBt2Edtx.setFocusable(false);
        shopAdministrationGenderGroupBt2Edtx.setFocusableInTouchMode(false);
        // Only an exact "N" hides the delivery layout; an empty value leaves it visible.
        if(!StringUtils.isEmpty(distribution)){
            if(distribution.equals("N")){
                shopAdministrationDistributionLy.setVisibility(View.GONE);
            }
        }
        //配送选项勾选状态监听
        shopAdministrationGenderGroupBt.setOnCheckedChangeListener(
                new ShopAdministrationGenderCheckListener(this));
        shopAdministrationGenderGroupBt2.setOnCheckedChangeListener(
                new ShopAdministrationGenderCheckListener2(this));
        // 监听按钮事件
        shopAdministrationGenderGroup2.setOnCheckedChangeListener(
                new ShopAdministrationGenderRadioListener(this));
    }

    @OnClick({ R.id.tv_titlebar_back_icon,R.id.shop_administration_btn,R.id.shop_administration_time
            ,R.id.shop_administration_coupon,R.id.shop_administration_go_chageshop,R.id.shop_administration_go_seting})
    @TargetApi(Build.VERSION_CODES.M)
    public void onClick(View v) {
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.shop_administration_go_chageshop://修改店铺信息
                showChangeShopDialog();
                break;
            case R.id.shop_administration_time:
                    // The end-time picker is built first but not shown, so it can be handed to the
                    // start picker's listener. Both pickers use 24-hour mode and open at the
                    // stored int hour and minute values.
                    TimePickerDialog endTimePickerDialog  = new TimePickerDialog(this, new ShopAdministrationTimeSetListener(this),
                            endTimeHour, endTimeMinute, true);
                    //非24小时制的情况下，会多一个上下午的按钮
                    // 第一个是上下文对象
                    // 第二个是点击确定按钮调用接口
                    // 第三个小时
                    // 第四个是分钟
                    // 第五个是true表示24小时制显示时间，否则不是24小时
                    TimePickerDialog timePickerDialog  = new TimePickerDialog(this, new ShopAdministrationTimePickerListener(this,endTimePickerDialog ),
                            startTimeHour, startTimeMinute, true);
                    ToastUtils.show(mContext,"请选择开始营业时间");
                    // 显示到界面上
                    timePickerDialog.show();

                break;
            case R.id.shop_administration_coupon://现金券设置
                // The branch depends on the label text, which is written by the query callback and
                // by onActivityResult. When it reads as already set, the existing shop and goods
                // flags and a pass marker are also sent to the voucher screen.
                if(shopAdministrationCouponSet.getText().toString().equals("已设置")){
                    bundle = new Bundle();
                    // Key "shopid" carries shopType and "isShopid" carries shopId; the voucher
                    // screen receives them under these names.
                    bundle.putString("shopid", shopType);
                    bundle.putString("isShopid", shopId);
                    bundle.putString("pass", "pass");
                    bundle.putString("couponShopFlag", couponShopFlag);
                    bundle.putString("couponGoodsFlag", couponGoodsFlag);
                    // Request code 20 must match the check in onActivityResult, or the voucher
                    // result is ignored.
                    ActivityNavigator.startForResult(mContext, ShopAdministrationCouponActivity.class, bundle, 20);
                }else{
                    bundle = new Bundle();
                    bundle.putString("shopid", shopType);
                    bundle.putString("isShopid", shopId);
                    ActivityNavigator.startForResult(mContext, ShopAdministrationCouponActivity.class, bundle, 20);
                }
                break;
            case R.id.shop_administration_btn:
                // Start hour, end hour and status must all be non-empty here. The minutes and
                // voucher flag are checked later in submitStoreData, which shows its own toasts.
                if(StringUtils.isEmpty(startHour)||StringUtils.isEmpty(endHour)||StringUtils.isEmpty(businessStatus)){
                    ToastUtils.show(mContext, "请填写完全店铺营业信息！");
                }else{
                    if(distribution.equals("N")){
                        //提交数据
                        submitStoreData();
                    }else{
                        // Needs at least one non-empty fee field; only both empty blocks the save.
                        // For example, give-cost "5" with an empty full-price still submits, and
                        // the empty full-price is sent as an empty string.
                        if(StringUtils.isEmpty(shopAdministrationGenderGroupBtEdtx.getText().toString())&&StringUtils.isEmpty(shopAdministrationGenderGroupBt2Edtx.getText().toString())){
                            ToastUtils.show(mContext, "请填写店铺配送信息！");
                        }else{
                            //提交数据
                            submitStoreData();
                        }
                    }
                }

                break;
        }

    }
// 现金券设置页面返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 20 is handled. The resultCode is not checked, so any non-null data is
        // processed.
        if(requestCode==20){
            if (data!=null){
                // Both flags must be present; if either is missing, the label is reset so the next
                // click opens the voucher screen without the old flags.
                if(StringUtils.isEmpty(data.getStringExtra("couponShopFlag"))||StringUtils.isEmpty(data.getStringExtra("couponGoodsFlag"))){
                    ToastUtils.show(mContext,"设置现金券数据失败！");
                    shopAdministrationCouponSet.setText("选择接受范围");
                }else{
                    couponShopFlag = data.getStringExtra("couponShopFlag");
                    couponGoodsFlag = data.getStringExtra("couponGoodsFlag");
                    // Set before submitting so the success reply shows the voucher toast and keeps
                    // the screen open instead of finishing.
                    couponOnly=false;
                    //提交数据
                    submitStoreData();
                    // The label changes to set as soon as the request is sent, before the server
                    // answers.
                    shopAdministrationCouponSet.setText("已设置");
                }
            }
        }

    }

    //修改店铺
    private void showChangeShopDialog() {
        // The prompt text says changing store information requires resubmitting for review. The
        // yes and no handlers both receive this activity.
        promptDialog = new AlertDialog.Builder(mContext).create();
        View promptView = View.inflate(mContext, R.layout.community_prompt_dialog, null);
        promptDialog.setView(promptView);
        TextView community_prompt_tx = (TextView) promptView.findViewById(R.id.community_prompt_tx);
        TextView community_prompt_no = (TextView) promptView.findViewById(R.id.community_prompt_no);
        TextView community_prompt_yes = (TextView) promptView.findViewById(R.id.community_prompt_yes);
        community_prompt_tx.setText("修改店铺信息后需重新提交审核，是否修改?");
        promptDialog.setCancelable(true);
        promptDialog.show();
        community_prompt_no.setOnClickListener(new ShopAdministrationDismissClickListener(this));
        community_prompt_yes.setOnClickListener(new ShopAdministrationRelSetUpClickListener(this));
    }



    private void submitStoreData(){
        RequestParams params = new RequestParams();
        TSApplication.getInstance();
        // The current user is needed for the creator id; its user id is read without a null check.
        currentUser = TSApplication.getUser(mContext, null);
        params.addQueryStringParameter("storeVO.storeId", shopId);
        params.addQueryStringParameter("storeVO.createUserId", currentUser.getUserId());
        // All four time parts are required. If any is missing, only a toast is shown and no
        // request is made, which also leaves couponOnly as it was.
        if(StringUtils.isEmpty(startHour)||StringUtils.isEmpty(startMinute)||StringUtils.isEmpty(endHour)||StringUtils.isEmpty(endMinute)){
            ToastUtils.show(mContext, "营业时间出错，请重新选择！");
        }else{
            // Times are sent as the raw strings joined by a colon: startHour "08" and startMinute
            // "30" give "08:30".
            params.addQueryStringParameter("storeVO.businessStarttime", startHour+":"+startMinute);
            params.addQueryStringParameter("storeVO.businessEndtime", endHour+":"+endMinute);
            params.addQueryStringParameter("storeVO.businessStatus", businessStatus);
            if(!distribution.equals("N")) {
                params.addQueryStringParameter("storeVO.businessGiveCost", shopAdministrationGenderGroupBtEdtx.getText().toString());
                params.addQueryStringParameter("storeVO.businessFullPrice", shopAdministrationGenderGroupBt2Edtx.getText().toString());
            }
            // No voucher flag means no request at all, so hours and status cannot be saved until a
            // voucher choice exists.
            if(StringUtils.isEmpty(couponShopFlag)){
                ToastUtils.show(mContext, "请选择是否使用现金券及类型");
            }else{
                params.addQueryStringParameter("storeVO.isuseVoucher", couponShopFlag);
                // "Y" requires a goods flag, and a missing one returns before the progress dialog
                // appears. "N" clears the goods flag to null, and that null is still passed as the
                // voucher type parameter.
                if(couponShopFlag.equals("Y")){
                    if(StringUtils.isEmpty(couponGoodsFlag)){
                        ToastUtils.show(mContext, "请选择现金券单品数据");
                        return;
                    }
                }else if(couponShopFlag.equals("N")){
                    couponGoodsFlag = null;
                }
                // For any flag other than "Y" or "N", the current goods flag is sent unchanged.
                params.addQueryStringParameter("storeVO.useVoucherType", couponGoodsFlag);
            // The progress dialog is not cancelable; only getIOAuthCallBack dismisses it, so each
            // request needs a callback for its tag.
            mDialogFactory.showProgressDialog("店铺营业设置中...",false);
            // The tag passed here is what getIOAuthCallBack compares against to pick the update
            // branch.
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.community-server.example/tscommunity/store/updaStoreData.htm?", params, this, "URL_COMMUNITY_UPDASTOREDATA");
            }

        }
    }

    private void queryStoreConfig(){
        RequestParams params = new RequestParams();
        // The store id from the extras is the only parameter; an empty id is still sent.
        params.addQueryStringParameter("storeId", shopId);
        mDialogFactory.showProgressDialog("获取店铺信息中...",false);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.community-server.example/tscommunity/nearby/queryStoreConfigInfo.htm?", params, this, "URL_COMMUNITY_QUERYSTORECONFIGINFO");
    }


    @Override
    public void getIOAuthCallBack(String infoStr, String requestTag) {
        // The two tag checks are separate ifs, so an unknown tag is silently ignored and leaves
        // the progress dialog showing.
        if (requestTag.equals("URL_COMMUNITY_UPDASTOREDATA")) {
            // The dialog is dismissed before parsing, so it closes even when the body is null or
            // cannot be used.
            mDialogFactory.dissProgressDialog();
            System.out.println("认证信息提交：" + infoStr);
            BaseEntity baseEntity = null;
            if (infoStr != null) {
                Gson g = new Gson();
                // The reply is parsed with the Type from StoreInformationTypeToken, which is built
                // with this activity.
                baseEntity = g.fromJson(infoStr, new StoreInformationTypeToken(this).getType());
                if(baseEntity!=null){
                // A non-null rst counts as success. Otherwise the server's msg is shown and the
                // screen stays open.
                if (baseEntity.getRst() != null ) {
                    // A voucher-triggered save only shows a toast and resets the flag; a full save
                    // also closes the activity.
                    if(couponOnly==false){
                        ToastUtils.show(mContext, "店铺现金券数据提交成功！");
                    couponOnly=true;
                }else{
                        ToastUtils.show(mContext, "店铺营业信息提交成功！");
                    finish();
                }
                }else
                    ToastUtils.show(mContext, baseEntity.getMsg());
                }
            }

        }
        // Handles the configuration loaded in onCreate and fills the fields that later submits
        // read.
        if (requestTag.equals("URL_COMMUNITY_QUERYSTORECONFIGINFO")) {
            mDialogFactory.dissProgressDialog();
            System.out.println("营业信息：" + infoStr);
            BaseEntity baseEntity = null;
            if (infoStr != null) {
                Gson g = new Gson();
                baseEntity = g.fromJson(infoStr, new StoreConfigInfoTypeToken(this).getType());
                if(baseEntity!=null){
                // Every later read casts rst to StoreInformation, so this branch relies on the
                // type token producing that class.
                if (baseEntity.getRst() != null){
                    //判断是否为展示获取的信息
                    if(!StringUtils.isEmpty(((StoreInformation)baseEntity.getRst()).getIsuseVoucher())&&(!StringUtils.isEmpty(((StoreInformation)baseEntity.getRst()).getUseVoucherType())||"N".equals(((StoreInformation)baseEntity.getRst()).getIsuseVoucher()))){
                        //显示现金券信息
                        shopAdministrationCouponSet.setText("已设置");
                        // Vouchers count as set only when isuseVoucher is non-empty and either a
                        // voucher type exists or isuseVoucher is "N". For example, "Y" with an
                        // empty type leaves the label and flags untouched.
                        couponShopFlag = ((StoreInformation)baseEntity.getRst()).getIsuseVoucher();
                        couponGoodsFlag = ((StoreInformation)baseEntity.getRst()).getUseVoucherType();
                    }

                    //显示营业时间
                    if(!StringUtils.isEmpty(((StoreInformation)baseEntity.getRst()).getBusinessStarttime())&&!StringUtils.isEmpty(((StoreInformation)baseEntity.getRst()).getBusinessEndtime())){
                        shopAdministrationTime.setText("开始及结束时间: "+((StoreInformation)baseEntity.getRst()).getBusinessStarttime()+" - "+((StoreInformation)baseEntity.getRst()).getBusinessEndtime()+"  ");
                        // Each stored time must contain a colon, because index 1 is read directly;
                        // "09:00" gives startHour "09" and startMinute "00".
                        String[] starttime = ((StoreInformation)baseEntity.getRst()).getBusinessStarttime().split(":");
                        startHour =  starttime[0];
                        startMinute = starttime[1];
                        String[] endtime = ((StoreInformation)baseEntity.getRst()).getBusinessEndtime().split(":");
                        endHour = endtime[0];
                        endMinute = endtime[1];
                        // Equal start and end times, for example "00:00" and "00:00", replace the
                        // range label with the 24-hour text. The split hour and minute values are
                        // still kept for submitting.
                        if(((StoreInformation)baseEntity.getRst()).getBusinessStarttime().equals(((StoreInformation)baseEntity.getRst()).getBusinessEndtime())){
                            shopAdministrationTime.setText("24小时营业");
                        }
                    }
                    //显示配送范围
                    if(!StringUtils.isEmpty(((StoreInformation)baseEntity.getRst()).getDistribution())){
                        // Fee fields are filled only when distribution is "Y". Each checkbox is
                        // checked, which fires the listener attached in setupInputListeners,
                        // before its text is set, and only when that fee value is non-empty.
                        if(((StoreInformation)baseEntity.getRst()).getDistribution().equals("Y")) {
                            if(!StringUtils.isEmpty(((StoreInformation)baseEntity.getRst()).getBusinessGiveCost())){
                                shopAdministrationGenderGroupBt.setChecked(true);
                                shopAdministrationGenderGroupBtEdtx.setText(((StoreInformation)baseEntity.getRst()).getBusinessGiveCost());
                            }
                            if(!StringUtils.isEmpty(((StoreInformation)baseEntity.getRst()).getBusinessFullPrice())){
                                shopAdministrationGenderGroupBt2.setChecked(true);
                                shopAdministrationGenderGroupBt2Edtx.setText(((StoreInformation)baseEntity.getRst()).getBusinessFullPrice());
                            }
                        }
                    }
                    //显示营业状态
                    if(!StringUtils.isEmpty(((StoreInformation)baseEntity.getRst()).getBusinessStatus())){
                        // Any non-empty status is stored and will be submitted, but only "Y" or
                        // "N" selects a radio button. Checking a radio button also notifies the
                        // group's listener.
                        businessStatus  =((StoreInformation)baseEntity.getRst()).getBusinessStatus();
                        if(((StoreInformation)baseEntity.getRst()).getBusinessStatus().equals("Y")){
                            shopAdministrationGenderGroup2Bt.setChecked(true);
                        }else if(((StoreInformation)baseEntity.getRst()).getBusinessStatus().equals("N")){
                            shopAdministrationGenderGroup2Bt2.setChecked(true);
                        }
                    }
                }
                }
            }

        }
    }
}
