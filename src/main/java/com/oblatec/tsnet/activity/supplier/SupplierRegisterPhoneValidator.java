/*
 * Accepts the value only when StringUtils.isPhoneNumber returns true. Otherwise doValidate shows
 * e_firm_uphone_toast, puts focus on etUphone and returns false.
 */
package com.oblatec.tsnet.activity.supplier;

import android.content.Context;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;
import com.oblatec.tsnet.R;

class SupplierRegisterPhoneValidator extends ValidationExecutor {
    final SupplierRegisterActivity activity;

    SupplierRegisterPhoneValidator(SupplierRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean doValidate(Context context, String value) {
        boolean valid = true;

        if (!StringUtils.isPhoneNumber(value)) {
            ToastUtils.show(context, context.getString(R.string.e_firm_uphone_toast));
            // Focus moves to the phone field so the user can retype it right after the toast;
            // setFocusable comes before requestFocus because a view that cannot take focus refuses
            // it.
            this.activity.etUphone.setFocusable(true);
            this.activity.etUphone.requestFocus();
            valid = false;
        }

        return valid;
    }
}
