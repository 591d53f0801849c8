/*
 * Validation step for the detailed-address input: an empty value shows a toast, moves focus to
 * that field and fails, so the form stops until it is filled in.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Context;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;

class AddNewAddressDetailValidator extends ValidationExecutor {
    final AddNewAddressActivity activity;

    AddNewAddressDetailValidator(AddNewAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean doValidate(Context p_context, String p_data) {
        boolean isValidated = true;
        // Emptiness is judged by StringUtils.isEmpty; any other text passes, with no format or
        // length check.
        if(StringUtils.isEmpty(p_data)) {
            ToastUtils.show(p_context, "请输入详细地址");
            // setFocusable(true) runs first so that requestFocus can move the cursor to the field.
            this.activity.etWriteDetailAddress.setFocusable(true);
            this.activity.etWriteDetailAddress.requestFocus();
            isValidated = false;
        }

        return isValidated;
    }
}
