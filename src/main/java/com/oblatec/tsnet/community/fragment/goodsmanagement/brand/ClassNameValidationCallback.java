/*
 * Checks a category name for the fragment's validator. It trims the name, then rejects an empty
 * name, one longer than 8 characters, or one equal to an existing category name, showing a toast
 * for the first rule that fails and returning false.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.content.Context;
import android.widget.EditText;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;

/** A category name: 1 to 8 characters, not already used. */
class ClassNameValidationCallback extends ValidationExecutor {
    final CommunityClassFragment fragment;
    final EditText nameEt;

    ClassNameValidationCallback(CommunityClassFragment fragment, EditText nameEt) {
        this.fragment = fragment;
        this.nameEt = nameEt;
    }

    @Override
    public boolean doValidate(Context context, String name) {
        // A null input counts as empty.
        String value = name == null ? "" : name.trim();
        if (value.length() == 0) {
            ToastUtils.show(context, "分类名称不能为空");
            return false;
        }
        // length() counts chars, so eight Chinese characters pass and nine fail.
        if (value.length() > 8) {
            ToastUtils.show(context, "分类名称不能超过8个字");
            return false;
        }
        // An exact, case-sensitive match of the trimmed input against each stored name.
        for (int i = 0; i < fragment.classList.size(); i++) {
            if (value.equals(fragment.classList.get(i).getName())) {
                ToastUtils.show(context, "该分类已存在");
                return false;
            }
        }
        return true;
    }
}
