/*
 * Rejects an empty firm code for SupplierRegisterActivity. doValidate returns false after showing
 * the e_firm_code_toast message and moving focus to etSupplierRegisterCode, and returns true for
 * any non-empty value.
 */
package com.oblatec.tsnet.activity.supplier;

import android.content.Context;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;
import com.oblatec.tsnet.R;

class SupplierRegisterCodeValidator extends ValidationExecutor {
    final SupplierRegisterActivity activity;

    SupplierRegisterCodeValidator(SupplierRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean doValidate(Context context, String value) {
        boolean valid = true;

        if (StringUtils.isEmpty(value)) {
            ToastUtils.show(context, context.getString(R.string.e_firm_code_toast));
            // setFocusable(true) comes first because requestFocus has no effect on a view that
            // cannot take focus.
            this.activity.etSupplierRegisterCode.setFocusable(true);
            this.activity.etSupplierRegisterCode.requestFocus();
            valid = false;
        }

        return valid;
    }
}
