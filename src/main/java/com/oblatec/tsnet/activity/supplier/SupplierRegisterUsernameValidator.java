/*
 * Fails validation when StringUtils.isInvalidUserName flags the value. doValidate then shows
 * e_firm_uname_toast, focuses etSupplierRegisterUsername and returns false; any other value yields
 * true.
 */
package com.oblatec.tsnet.activity.supplier;

import android.content.Context;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;
import com.oblatec.tsnet.R;

class SupplierRegisterUsernameValidator extends ValidationExecutor {
    final SupplierRegisterActivity activity;

    SupplierRegisterUsernameValidator(SupplierRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean doValidate(Context context, String value) {
        boolean valid = true;

        if (StringUtils.isInvalidUserName(value)) {
            ToastUtils.show(context, context.getString(R.string.e_firm_uname_toast));
            // requestFocus only succeeds on a focusable view, hence the setFocusable(true) call
            // just before it, which puts focus on the username field for correction.
            this.activity.etSupplierRegisterUsername.setFocusable(true);
            this.activity.etSupplierRegisterUsername.requestFocus();
            valid = false;
        }

        return valid;
    }
}
