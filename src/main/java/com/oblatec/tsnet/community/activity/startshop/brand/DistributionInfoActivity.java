/*
 * Lets the user choose whether the store delivers and which payment option it uses, then submits
 * the store application held in AppHelper storage. onCreate restores both choices from storage,
 * and onClick writes each change back under "distribution" and "businessArea". The create button
 * calls submitStore, which builds query parameters from the stored values. It posts them to the
 * update endpoint when "pass" is "1002" and to the add endpoint otherwise, guarded by the
 * submitting flag. getIOAuthCallBack routes the reply by tag and, on status 1001, calls
 * ActivityUtils.finishAll and clears storage.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.radiogrops.IdeaRadioGroup;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.startshop.ShopBondActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInformation;
import com.oblatec.tsnet.util.ActivityUtils;
import com.oblatec.tsnet.util.ResponseChecker;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class DistributionInfoActivity extends TSBaseActivity implements HttpCallback {
    /**
     * Each request carries one of these tags, and getIOAuthCallBack uses it to tell a create reply
     * from an update reply.
     */
    private static final String CREATE_SHOP_TAG = "create_shop";  //创建店铺Tag值
    private static final String CREATE_UP_SHOP_TAG = "create_up_shop";  //更新店铺Tag值
    /**
     * Compared with the status of the parsed reply; the update request also sends this same value
     * as storeVO.status.
     */
    private static final String STATUS_OK = "1001";  //成功状态码
    /**
     * Set when a request is sent and cleared only in getIOAuthCallBack, so taps made while a
     * request is pending send nothing.
     */
    private boolean submitting = false;                            //提交标识

    /**
     * Obtained in onCreate, read for nearly every request parameter, and cleared after a
     * successful create or update.
     */
    AppHelper storage;  //offline存储

    @Bind(R.id.dis_info_check_yes)
    CheckBox disInfoCheckYes;
    @Bind(R.id.dis_info_check_no)
    CheckBox disInfoCheckNo;
    @Bind(R.id.genderGroup)
    IdeaRadioGroup ideaRadioGroup;
    @Bind(R.id.dis_info_range_tv)
    TextView disInfoRangeTv;

    @Bind(R.id.cb_pay_weiuxin)
    RadioButton cbPayWeiuxin;
    @Bind(R.id.cb_pay_fu_dou)
    RadioButton cbPayFuDou;
    @Bind(R.id.cb_pay_zhifubao)
    RadioButton cbPayZhifubao;
    @Bind(R.id.dis_one_tv)
    TextView disOneTv;
    @Bind(R.id.dis_two_tv)
    TextView disTwoTv;
    @Bind(R.id.dis_three_tv)
    TextView disThreeTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent so that the same root view can go to both
        // setContentView and the title bar setup.
        View view= LayoutInflater.from(mContext).inflate(R.layout.activity_distribution_info,null,false);
        setContentView(view);
        SetTitlebar.updateTitlebar(DistributionInfoActivity.this,view,true,"配送信息","",true,0,null,this);
        // Must follow setContentView so the required ids exist; every field used below is null
        // until this call.
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
        storage = AppHelper.getInstance(mContext);

        // Restores the delivery choice only when one was stored. "Y" checks yes and shows the
        // radio group and range text; any other value checks no and hides them. With nothing
        // stored, the layout's initial state stays.
        if (!TextUtils.isEmpty(storage.get("distribution"))) {
            if (storage.get("distribution").equals("Y")) {
                disInfoCheckYes.setChecked(true);
                disInfoCheckNo.setChecked(false);
                ideaRadioGroup.setVisibility(View.VISIBLE);
                disInfoRangeTv.setVisibility(View.VISIBLE);
            } else {
                disInfoCheckNo.setChecked(true);
                disInfoCheckYes.setChecked(false);
                ideaRadioGroup.setVisibility(View.GONE);
                disInfoRangeTv.setVisibility(View.GONE);
            }
        }
        // Maps the stored payment code back to a button: "1000" checks weixin, "2000" fu dou, and
        // any other nonempty value zhifubao. With nothing stored, weixin is checked but no code is
        // written, so a submit before any tap sends no storeVO.businessArea.
        String pay = storage.get("businessArea");
        if (!TextUtils.isEmpty(pay)) {
            if ("1000".equals(pay)) {
                cbPayWeiuxin.setChecked(true);
            } else if ("2000".equals(pay)) {
                cbPayFuDou.setChecked(true);
            } else {
                cbPayZhifubao.setChecked(true);
            }
        } else {
            cbPayWeiuxin.setChecked(true);
        }

        setListeners();
    }

    @Override
    public void rightEvent() {
        Intent it = new Intent(this, NotificationMessageActivity.class);
        startActivity(it);
    }

    /**
     * Adds check-change listeners to both checkboxes on top of the ButterKnife click handlers. It
     * runs after the restore in onCreate, so the setChecked calls there do not trigger these
     * listeners.
     */
    private void setListeners() {
        disInfoCheckYes.setOnCheckedChangeListener(new DisInfoCheckNoListener(this));
        disInfoCheckNo.setOnCheckedChangeListener(new DisInfoCheckYesListener(this));
    }

    /**
     * 提交店铺信息
     */
    private void submitStore(String type) {
        // Each optional parameter is added only when its stored value is nonempty, so absent keys
        // are left out of the request. type comes from the caller and createUserId from the
        // logged-in user.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("storeVO.type", type);
        params.addQueryStringParameter("storeVO.createUserId", mLoginUser.getUserId());

        if (!TextUtils.isEmpty(storage.get("master"))) {
            params.addQueryStringParameter("storeVO.referralCode", storage.get("master"));
            LogUtils.log("mLoginUser","-referralCode-" + storage.get("master"));

        }
        if (!TextUtils.isEmpty(storage.get("goodName"))) {
            params.addQueryStringParameter("storeVO.title", storage.get("goodName"));
            LogUtils.log("mLoginUser","-title-" + storage.get("goodName"));

        }
        if (!TextUtils.isEmpty(storage.get("infoName"))) {
            params.addQueryStringParameter("storeVO.linkMan", storage.get("infoName"));
        }
        if (!TextUtils.isEmpty(storage.get("infoPhone"))) {
            params.addQueryStringParameter("storeVO.linkmanPhone", storage.get("infoPhone"));
        }
        // addr is only ever a prefix: with addr "A" and infoGoodAddress "B", the sent address is
        // "AB". addr alone is never sent, because the address is added only when infoGoodAddress
        // is nonempty.
        String addr = "";
        if (!TextUtils.isEmpty(storage.get("addr"))) {
            addr = storage.get("addr");
        }
        if (!TextUtils.isEmpty(storage.get("infoGoodAddress"))) {
            params.addQueryStringParameter("storeVO.address", addr + storage.get("infoGoodAddress"));
            LogUtils.log("mLoginUser","-address-" + storage.get("infoGoodAddress"));

        }
        // Two images are joined with a comma: ivFacade "x" and ivFacadeSecond "y" give facadePath
        // "x,y". The second image is ignored when the first is empty; the in-store images below
        // follow the same rule.
        if (!TextUtils.isEmpty(storage.get("ivFacade"))) {  //门店正面
            if (!TextUtils.isEmpty(storage.get("ivFacadeSecond"))) {
                params.addQueryStringParameter("storeVO.facadePath", storage.get("ivFacade") + "," + storage.get("ivFacadeSecond"));
            } else {
                params.addQueryStringParameter("storeVO.facadePath", storage.get("ivFacade"));
            }
            LogUtils.log("mLoginUser","-facadePath-" + storage.get("ivFacade"));
        }
        if (!TextUtils.isEmpty(storage.get("ivCondition"))) {  //店内环境
            if (!TextUtils.isEmpty(storage.get("ivConditionSecond"))) {  //店内环境
                params.addQueryStringParameter("storeVO.instorePath", storage.get("ivCondition") + "," + storage.get("ivConditionSecond"));
                LogUtils.log("mLoginUser","-instorePath-" + storage.get("ivConditionSecond"));

            } else {
                params.addQueryStringParameter("storeVO.instorePath", storage.get("ivCondition"));
            }
            LogUtils.log("mLoginUser","-instorePath-" + storage.get("ivCondition"));
        }
        if (!TextUtils.isEmpty(storage.get("ivLogo"))) {  //logo
            params.addQueryStringParameter("storeVO.logoPath", storage.get("ivLogo"));
            LogUtils.log("mLoginUser","-logoPath-" + storage.get("ivLogo"));
        }
        if (!TextUtils.isEmpty(storage.get("cttype"))) {  //店铺类型
            params.addQueryStringParameter("storeVO.storeType", storage.get("cttype"));
            LogUtils.log("mLoginUser","-type-" + storage.get("cttype"));
        }
        //个人认证信息
        if (!TextUtils.isEmpty(storage.get("identityCard"))) { //身份证
            params.addQueryStringParameter("storeVO.idCardPath", storage.get("identityCard"));
        }
        if (!TextUtils.isEmpty(storage.get("infoIdName"))) {
            params.addQueryStringParameter("storeVO.realName", storage.get("infoIdName"));
        }
        if (!TextUtils.isEmpty(storage.get("idCard"))) {
            params.addQueryStringParameter("storeVO.idCard", storage.get("idCard"));
        }

        //企业认证信息
        if (!TextUtils.isEmpty(storage.get("licImage"))) {
            params.addQueryStringParameter("storeVO.businessLicencePath", storage.get("licImage"));
        }
        if (!TextUtils.isEmpty(storage.get("licName"))) {
            params.addQueryStringParameter("storeVO.businessLicenceName", storage.get("licName"));
        }
        if (!TextUtils.isEmpty(storage.get("licNumber"))) {
            params.addQueryStringParameter("storeVO.businessRegisteNum", storage.get("licNumber"));
        }
        if (!TextUtils.isEmpty(storage.get("licLocation"))) {
            params.addQueryStringParameter("storeVO.businessRegisteAddress", storage.get("licLocation"));
        }
        if (!TextUtils.isEmpty(storage.get("licValidity"))) {
            params.addQueryStringParameter("storeVO.businessValidity", storage.get("licValidity"));
            LogUtils.log("mLoginUser","-businessValidity-" + storage.get("licValidity"));
        }
        //判断是重新提交还是更新
        String isNotPass = storage.get("pass");
        // storeId is added only when pass is "1002", the same case that later selects the update
        // endpoint, so only update requests carry it.
        if (!TextUtils.isEmpty(storage.get("pass")) && storage.get("pass").equals("1002")) {
            if (!TextUtils.isEmpty(storage.get("storeId"))) { //店铺id
                params.addQueryStringParameter("storeVO.storeId", storage.get("storeId"));
                LogUtils.log("mLoginUser","-storeId-" + storage.get("storeId"));
            }
        }

        // The coordinates and the delivery flag are added unconditionally. The flag is read from
        // the yes checkbox rather than from storage, so it reflects the screen as it is now.
        params.addQueryStringParameter("storeVO.addressLng", storage.get("lontitude"));
        params.addQueryStringParameter("storeVO.addressLat", storage.get("latitude"));
        params.addQueryStringParameter("storeVO.distribution", (disInfoCheckYes.isChecked() ? "Y" : "N"));
        // The stored district is sent under storeVO.describe.
        if (!TextUtils.isEmpty(storage.get("district"))) {
            params.addQueryStringParameter("storeVO.describe", storage.get("district"));
        }
        if (!TextUtils.isEmpty(storage.get("city"))) {
            params.addQueryStringParameter("storeVO.city", storage.get("city"));
        }
        if (!TextUtils.isEmpty(storage.get("businessArea"))) {
            params.addQueryStringParameter("storeVO.businessArea", storage.get("businessArea"));
            LogUtils.log("mLoginUser","-businessArea-" + storage.get("businessArea"));

        }

        if (!TextUtils.isEmpty(storage.get("qualificationPath"))) {
            params.addQueryStringParameter("storeVO.qualificationPath", storage.get("qualificationPath"));
            LogUtils.log("mLoginUser","-qualificationPath-" + storage.get("qualificationPath"));
        }
        // The guard comes after all parameters are built, so a tap during a pending request does
        // that work and then sends nothing.
        if (!submitting) {
            submitting = true;
            mDialogFactory.showProgressDialog("提交中···", false);
            // pass "1002" selects the update call, which also sets storeVO.status to "1001". Any
            // other value, including none, creates a new store. Each call passes its tag so the
            // reply can be routed.
            if ("1002".equals(isNotPass)) {
                LogUtils.log("mLoginUser","-businessArea-" + storage.get("chage"));
                params.addQueryStringParameter("storeVO.status", "1001");
                HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,"https://www.store-api.example/tscommunity/store/updaStoreData.htm?", params, this, CREATE_UP_SHOP_TAG);
            } else {
                HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.store-api.example/tscommunity/store/addStoreData.htm?", params, this, CREATE_SHOP_TAG);
            }


        }
    }

    /**
     * Each payment button writes its code to storage as soon as it is tapped: weixin "1000",
     * zhifubao "3000", fu dou "2000". These match the restore in onCreate.
     */
    @OnClick({R.id.cb_pay_weiuxin, R.id.cb_pay_zhifubao, R.id.cb_pay_fu_dou, R.id.dis_info_check_yes, R.id.dis_info_check_no, R.id.apt_shop_create_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_pay_weiuxin:
                cbPayWeiuxin.setChecked(true);
                storage.put("businessArea", "1000");
                break;
            case R.id.cb_pay_zhifubao:
                cbPayZhifubao.setChecked(true);
                storage.put("businessArea", "3000");
                break;
            case R.id.cb_pay_fu_dou:
                cbPayFuDou.setChecked(true);
                storage.put("businessArea", "2000");
                break;
            // Both checkboxes share one branch. It stores "Y" when yes is checked and "N"
            // otherwise, so the saved value follows the yes box after the tap.
            case R.id.dis_info_check_yes:
            case R.id.dis_info_check_no:
                String distribution = null;
                if (disInfoCheckYes.isChecked()) {
                    distribution = "Y";
                } else {
                    distribution = "N";
                }
                if (distribution != null) {
                    storage.put("distribution", distribution);
                }
                break;
            // The submit type is read from the stored "type" key, which this screen never writes.
            case R.id.apt_shop_create_tv:
                submitStore(storage.get("type"));
                break;
        }
    }


    /**
     * Receives the raw reply and the tag given when sending. It first resets submitting and closes
     * the progress dialog, so the user can submit again after any reply.
     */
    @Override
    public void getIOAuthCallBack(String s, String tag) {
        LogUtils.log("mLoginUser","-创建店铺-" + s);
        submitting = false;
        mDialogFactory.dissProgressDialog();
        // A create reply must pass ResponseChecker.isSuccess and parse to status "1001". Only then
        // does it finish the activities, open ShopBondActivity with the pay order id, order code
        // and type from rst, and clear storage.
        if (CREATE_SHOP_TAG.equals(tag)) {
            if (ResponseChecker.isSuccess(mContext, s)) {
                // The token's getType supplies the full generic type, because Gson cannot recover
                // BaseEntity's type argument from the class alone, and getRst needs a
                // StoreInformation.
                BaseEntity<StoreInformation> baseEntity = new Gson().fromJson(s, new StoreInformationTypeToken(DistributionInfoActivity.this).getType());
                // A null parse result shows no toast at all.
                if (baseEntity != null) {
                    if (STATUS_OK.equals(baseEntity.getStatus())) {
                        ActivityUtils.finishAll();
                        ToastUtils.show(mContext, "店铺信息提交成功");
                        Bundle bundle=new Bundle();
                        bundle.putString("orderid",baseEntity.getRst().getPayOrderId());
                        bundle.putString("ordercode",baseEntity.getRst().getPayOrderCode());
                        bundle.putString("storetype",baseEntity.getRst().getType());
                        ActivityNavigator.startActivity(mContext, ShopBondActivity.class,false, RunModel.X,bundle);

                        if (storage != null) {
                            storage.clear();
                        }
                    } else {
                        ToastUtils.show(mContext, "店铺信息提交失败");
                    }

                }
            } else {
                ToastUtils.show(mContext, "店铺创建失败");
            }

        }


        // An update reply goes through the same checks but opens no further screen. Both of its
        // failure paths show the same update-failed toast.
        if (CREATE_UP_SHOP_TAG.equals(tag)) {
            if (ResponseChecker.isSuccess(mContext, s)) {
                BaseEntity<BaseEntity> baseEntity = new Gson().fromJson(s, new BaseEntityTypeToken(DistributionInfoActivity.this).getType());
                if (baseEntity != null) {
                    if (STATUS_OK.equals(baseEntity.getStatus())) {
                        ActivityUtils.finishAll();
                        ToastUtils.show(mContext, "店铺信息更新成功");
                        if (storage != null) {
                            storage.clear();
                        }
                    } else {
                        ToastUtils.show(mContext, "店铺信息更新失败");
                    }
                }
            } else {
                ToastUtils.show(mContext, "店铺信息更新失败");
            }

        }
    }
}
