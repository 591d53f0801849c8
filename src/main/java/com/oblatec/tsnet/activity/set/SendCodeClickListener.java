/*
 * Validates the entered phone number, makes a six-character code locally and hands the number and
 * code to the activity to send. It then starts a 60-second resend countdown on the send button.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.random.RandomUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.time.TimeButton;

/** 获取验证码：生成6位校验码发到所填手机号，并开始60秒倒计时 */
class SendCodeClickListener implements View.OnClickListener {
    final EfficacyTwoActivity activity;

    SendCodeClickListener(EfficacyTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.setEffiShowtx.getText().toString().trim();
        // An invalid number only shows a toast; phone, ecode and the button stay unchanged.
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.show(activity, "请输入正确的手机号码");
            return;
        }
        activity.phoneNumber = phone;
        // The code is kept on the activity, and PhoneTextWatcher clears it if the number is edited
        // afterwards.
        activity.ecode = RandomUtils.randomCode(6);
        activity.sendValidateCode(phone, activity.ecode);
        new TimeButton(activity.sbtnSendcode, "获取验证码", "秒后重发", 60, 1).start();
    }
}
