package com.oblatec.tsnet.activity.user;

import android.content.Context;

import com.oblatec.icqcore.utils.log.TipUtils;
import com.oblatec.icqcore.utils.text.StringUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;

class AddNewAddressDetailValidator extends ValidationExecutor {
    final AddNewAddressActivity activity;

    AddNewAddressDetailValidator(AddNewAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean doValidate(Context p_context, String p_data) {
        boolean isValidated = true;
        if(StringUtils.isEmpty(p_data)) {
            TipUtils.showTip(p_context, "请输入详细地址");
            this.activity.etWriteDetailAddress.setFocusable(true);
            this.activity.etWriteDetailAddress.requestFocus();
            isValidated = false;
        }

        return isValidated;
    }
}
