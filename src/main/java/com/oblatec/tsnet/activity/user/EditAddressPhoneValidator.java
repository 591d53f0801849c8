/*
 * Checks the phone field of EditAddressActivity. An empty value shows the
 * R.string.e_firm_uphone_toast message, focuses etAddressNum and fails.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Context;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;
import com.oblatec.tsnet.R;

class EditAddressPhoneValidator extends ValidationExecutor {

    final EditAddressActivity activity;

    EditAddressPhoneValidator(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean doValidate(Context context, String addNum) {
        boolean valid = true;
        if (StringUtils.isEmpty(addNum)) {
            // The message is read from resources through the passed context, not hard-coded like
            // in the sibling validators.
            ToastUtils.show(context, context.getString(R.string.e_firm_uphone_toast));
            // Focusability is set before requestFocus, since requestFocus is ignored by a view
            // that cannot take focus.
            activity.etAddressNum.setFocusable(true);
            activity.etAddressNum.requestFocus();
            valid = false;
        }

        return valid;
    }
}
