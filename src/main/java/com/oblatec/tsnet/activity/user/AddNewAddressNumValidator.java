/*
 * Validation step for the number input of the address form: empty input shows a toast whose text
 * comes from a string resource, focuses the field and fails.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Context;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;
import com.oblatec.tsnet.R;

class AddNewAddressNumValidator extends ValidationExecutor {
    final AddNewAddressActivity activity;

    AddNewAddressNumValidator(AddNewAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean doValidate(Context p_context, String p_data) {
        boolean isValidated = true;
        // Only emptiness is tested here; digits, length and format are not checked.
        if(StringUtils.isEmpty(p_data)) {
            ToastUtils.show(p_context, p_context.getString(R.string.e_firm_uphone_toast));
            // setFocusable(true) comes first so that requestFocus can take effect even when the
            // field was left unfocusable.
            this.activity.etAddressNum.setFocusable(true);
            this.activity.etAddressNum.requestFocus();
            isValidated = false;
        }

        return isValidated;
    }
}
