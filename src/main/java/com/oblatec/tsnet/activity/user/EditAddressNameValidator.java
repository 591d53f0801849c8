/*
 * Checks the person-name field of EditAddressActivity. An empty name shows a toast, puts focus on
 * etPersonName and returns false.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Context;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;

class EditAddressNameValidator extends ValidationExecutor {

    final EditAddressActivity activity;

    EditAddressNameValidator(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean doValidate(Context context, String personName) {
        boolean valid = true;
        if (StringUtils.isEmpty(personName)) {
            ToastUtils.show(context, "请输入名称");
            // The view is made focusable before requestFocus, because requestFocus has no effect
            // on a non-focusable view.
            activity.etPersonName.setFocusable(true);
            activity.etPersonName.requestFocus();
            valid = false;
        }

        // Any non-empty name passes unchanged, with no side effects.
        return valid;
    }
}
