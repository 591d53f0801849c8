/*
 * Validator for the registration phone field. It accepts a trimmed value of 1 followed by ten
 * digits; otherwise it shows a toast and returns false.
 */
package com.oblatec.tsnet.fragment.user;

import android.content.Context;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;

/** 注册手机号校验：11位手机号 */
class PhoneNumberValidation extends ValidationExecutor {
    final RegisterSelectCountryFragment fragment;

    PhoneNumberValidation(RegisterSelectCountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean doValidate(Context context, String data) {
        // For example, " 13800000000 " passes after trimming, while "23800000000" or a ten-digit
        // value fails.
        if (data == null || !data.trim().matches("^1\\d{10}$")) {
            ToastUtils.show(context, "请输入正确的手机号码");
            return false;
        }
        return true;
    }
}
