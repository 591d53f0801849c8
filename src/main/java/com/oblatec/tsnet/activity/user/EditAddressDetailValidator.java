/*
 * Checks the detail-address field of EditAddressActivity. An empty value shows a toast, moves
 * focus to etWriteDetailAddress and fails the check.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Context;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;

class EditAddressDetailValidator extends ValidationExecutor {

    final EditAddressActivity activity;

    EditAddressDetailValidator(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean doValidate(Context context, String detailAddress) {
        boolean valid = true;
        if (StringUtils.isEmpty(detailAddress)) {
            ToastUtils.show(context, "请输入详细地址");
            // requestFocus does nothing on a view that cannot take focus, so focusability is set
            // first.
            activity.etWriteDetailAddress.setFocusable(true);
            activity.etWriteDetailAddress.requestFocus();
            valid = false;
        }

        // Non-empty input returns true with no toast and no focus change.
        return valid;
    }
}
