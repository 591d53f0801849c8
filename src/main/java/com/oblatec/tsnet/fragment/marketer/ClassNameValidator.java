/*
 * Validator for a category name: it accepts 1 to 10 characters after trimming, and otherwise shows
 * a toast and puts focus back on the edit text.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.content.Context;
import android.widget.EditText;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;

/** 分类名称校验：不为空，不超过10个字 */
class ClassNameValidator extends ValidationExecutor {
    final MarKetClassFragment fragment;
    final EditText editText;

    ClassNameValidator(MarKetClassFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public boolean doValidate(Context context, String data) {
        // Length is measured after trim, so "  ab  " counts as 2 and an all-space name counts as 0
        // and fails.
        if (data == null || data.trim().length() == 0 || data.trim().length() > 10) {
            ToastUtils.show(context, "分类名称为1-10个字");
            editText.requestFocus();
            return false;
        }
        return true;
    }
}
