/*
 * Checks the ID card entry with StringUtils.isInvalidIdCard. When that reports invalid, doValidate
 * shows e_firm_uidcard_toast, focuses etUcard and returns false; otherwise it returns true.
 */
package com.oblatec.tsnet.activity.supplier;

import android.content.Context;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;
import com.oblatec.tsnet.R;

class SupplierRegisterIdCardValidator extends ValidationExecutor {
    final SupplierRegisterActivity activity;

    SupplierRegisterIdCardValidator(SupplierRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean doValidate(Context context, String value) {
        boolean valid = true;

        if (StringUtils.isInvalidIdCard(value)) {
            ToastUtils.show(context, context.getString(R.string.e_firm_uidcard_toast));
            // Making etUcard focusable before calling requestFocus lets focus land on the field
            // the user must correct.
            this.activity.etUcard.setFocusable(true);
            this.activity.etUcard.requestFocus();
            valid = false;
        }

        return valid;
    }
}
