/*
 * Validator for the SMS code. It passes only a trimmed value of exactly six digits, such as
 * "012345". A null, five-digit or lettered value shows a toast and returns false.
 */
package com.oblatec.tsnet.fragment.user;

import android.content.Context;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;

/** 短信校验码校验：6位数字 */
class VerifyCodeValidation extends ValidationExecutor {
    final RegisterInputCodeFragment fragment;

    VerifyCodeValidation(RegisterInputCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean doValidate(Context context, String data) {
        if (data == null || !data.trim().matches("^\\d{6}$")) {
            ToastUtils.show(context, "请输入6位校验码");
            return false;
        }
        return true;
    }
}
