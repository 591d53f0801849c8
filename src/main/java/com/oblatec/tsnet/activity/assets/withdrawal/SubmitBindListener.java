/*
 * Submit button on the bind-card page. It runs the checks in a fixed order and shows a toast for
 * the first one that fails; submitBindBank is called only when every check passes.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;

/** 绑定银行卡提交：校验姓名、身份证、卡号、银行、支行、手机和验证码后提交 */
class SubmitBindListener implements View.OnClickListener {
    final WithdrawalAddActivity activity;

    SubmitBindListener(WithdrawalAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag set by SendCodeListener is read first but checked last, so form errors are
        // reported before code errors.
        Object code = activity.withdrawalSendcode.getTag();
        if (!activity.isChineseName(activity.withdrawalEd.getText().toString().trim())) {
            ToastUtils.show(activity, "请输入正确的姓名");
        } else if (!activity.isIdCard(activity.withdrawalEd2.getText().toString().trim())) {
            ToastUtils.show(activity, "请输入正确的身份证号");
        } else if (!activity.isBankAccount(activity.withdrawalEd3.getText().toString().trim())) {
            ToastUtils.show(activity, "银行卡号格式错误");
        } else if (activity.withdrawalEd4.getText().length() == 0 || activity.withdrawalEd5.getText().length() == 0) {
            ToastUtils.show(activity, "请填写开户银行和支行");
        } else if (code == null) {
            ToastUtils.show(activity, "您还没获取验证码！");
        } else if (!code.equals(activity.withdrawalGetcode.getText().toString().trim())) {
            ToastUtils.show(activity, "验证码错误，请重新输入");
        } else {
            activity.submitBindBank();
        }
    }
}
