/*
 * Validation step for the contact-name input of the address form: empty input shows a toast,
 * focuses the name field and returns false; anything else passes.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Context;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;

class AddNewAddressNameValidator extends ValidationExecutor {
    final AddNewAddressActivity activity;

    AddNewAddressNameValidator(AddNewAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean doValidate(Context p_context, String p_data) {
        boolean isValidated = true;
        // Only emptiness is checked, as judged by StringUtils.isEmpty, so names of any content or
        // length are accepted.
        if(StringUtils.isEmpty(p_data)) {
            ToastUtils.show(p_context, "");
            // The field is made focusable before requestFocus so that the focus request can take
            // effect.
            this.activity.etPersonName.setFocusable(true);
            this.activity.etPersonName.requestFocus();
            isValidated = false;
        }

        return isValidated;
    }
}
