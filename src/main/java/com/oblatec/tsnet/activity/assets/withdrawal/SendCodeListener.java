/*
 * Send-code button on the bind-card page. It checks the phone field and generates a code of length
 * 6, keeping it on the send button's tag for SubmitBindListener to compare. It then sends the code
 * and starts a 60-second countdown.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.view.View;

import com.oblatec.icqcore.utils.random.RandomUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.time.TimeButton;

/** 绑定银行卡的"获取验证码"：生成6位校验码发到预留手机(校验码记在按钮的tag上) */
class SendCodeListener implements View.OnClickListener {
    final WithdrawalAddActivity activity;

    SendCodeListener(WithdrawalAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.withdrawalEd6.getText().toString().trim();
        // An invalid phone stops here before any code is made, so no tag is set or changed.
        if (!phone.matches("^1\\d{10}$")) {
            ToastUtils.show(activity, "请输入正确的手机号码");
            return;
        }
        String code = RandomUtils.randomCode(6);
        // Each click replaces the previous code, so only the latest one is accepted on submit.
        activity.withdrawalSendcode.setTag(code);
        activity.sendValidateCode(phone, code);
        new TimeButton(activity.withdrawalSendcode, "获取验证码", "秒后重发", 60, 1).start();
    }
}
