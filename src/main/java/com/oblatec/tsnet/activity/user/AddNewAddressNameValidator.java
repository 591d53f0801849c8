package com.oblatec.tsnet.activity.user;

import android.content.Context;

import com.oblatec.icqcore.utils.log.TipUtils;
import com.oblatec.icqcore.utils.text.StringUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;

class AddNewAddressNameValidator extends ValidationExecutor {
    final AddNewAddressActivity activity;

    AddNewAddressNameValidator(AddNewAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean doValidate(Context p_context, String p_data) {
        boolean isValidated = true;
        if(StringUtils.isEmpty(p_data)) {
            TipUtils.showTip(p_context, "");
            this.activity.etPersonName.setFocusable(true);
            this.activity.etPersonName.requestFocus();
            isValidated = false;
        }

        return isValidated;
    }
}
