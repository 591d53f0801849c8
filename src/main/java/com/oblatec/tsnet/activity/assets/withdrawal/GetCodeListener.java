/*
 * Generates a code of length 6 and stores it as the tag of the change-card code input so that
 * ChangeConfirmListener can compare against it. It then asks the activity to send the code to
 * phone and starts a 60-second countdown on the button.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.view.View;

import com.oblatec.icqcore.utils.random.RandomUtils;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.icqcore.widget.time.TimeButton;
import com.oblatec.tsnet.R;

/**
 * 修改银行卡对话框的"获取验证码"：生成6位校验码发到预留手机，校验码记在同一对话框的输入框上(tag)
 */
class GetCodeListener implements View.OnClickListener {
    final WithdrawalActivity activity;
    final String phone;
    final ICQStatedButton button;

    GetCodeListener(WithdrawalActivity activity, String phone, ICQStatedButton button) {
        this.activity = activity;
        this.phone = phone;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        String code = RandomUtils.randomCode(6);
        // The input is found from the button's root view. If it is absent, the code is still sent
        // but no tag is set, so a later confirm reports that no code was requested.
        View input = button.getRootView().findViewById(R.id.withdrawal_list_chage_incode);
        if (input != null) {
            input.setTag(code);
        }
        // Each click makes a new code and overwrites the tag, so only the latest code is accepted.
        activity.sendValidateCode(phone, code);
        new TimeButton(button, "获取验证码", "秒后重发", 60, 1).start();
    }
}
