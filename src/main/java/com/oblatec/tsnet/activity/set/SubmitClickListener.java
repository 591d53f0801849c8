/*
 * Handles the submit button of EfficacyTwoActivity. It compares the trimmed input with the code
 * held in activity.ecode, and only on a match posts the phone with isPhoneValidate set to Y. It
 * also receives that request's reply. On an OK status it shows a toast and finishes the current
 * activity, plus the earlier EfficacyActivity when that class's static instance is set.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ResponseChecker;

import com.oblatec.tsnet.constants.AppConstants;
/**
 * 安全校验提交：校验码正确后把该手机号绑定为已验证手机，成功后关闭校验页
 */
class SubmitClickListener implements View.OnClickListener, HttpCallback {
    final EfficacyTwoActivity activity;

    SubmitClickListener(EfficacyTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String code = activity.setEffiCode.getText().toString().trim();
        // A null ecode means no code has been fetched yet. It is checked first so the user gets
        // that message rather than a wrong-code one.
        if (activity.ecode == null) {
            ToastUtils.show(activity, "您还没获取验证码！");
        } else if (!code.equals(activity.ecode)) {
            ToastUtils.show(activity, "验证码错误，请重新输入");
        } else {
            RequestParams params = new RequestParams();
            params.addBodyParameter("phone", activity.phoneNumber);
            params.addBodyParameter("isPhoneValidate", "Y");
            activity.mDialogFactory.showProgressDialog("提交中···", true);
            HttpHelper.sendWithToken(activity, HttpRequest.HttpMethod.POST, "https://m.shop.example/person/modifyPersonInfo.htm", params, this, "bind");
        }
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // The dialog is closed before the check, so a rejected reply does not leave it showing.
        activity.mDialogFactory.dissProgressDialog();
        if (ResponseChecker.isSuccess(activity, result)) {
            BaseEntity<Object> entity = new Gson().fromJson(result, new EntityTypeToken(activity).getType());
            if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus())) {
                ToastUtils.show(activity, "手机验证成功");
                if (EfficacyActivity.instance != null) {
                    EfficacyActivity.instance.finish();
                }
                activity.finish();
            } else if (entity != null) {
                ToastUtils.show(activity, entity.getMsg());
            }
        }
    }
}
