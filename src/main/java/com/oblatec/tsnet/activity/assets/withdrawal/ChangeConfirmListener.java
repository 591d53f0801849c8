/*
 * Confirm button of the first change-card dialog. It compares the typed code with the code that
 * GetCodeListener stored on the input's tag. Only on a match does it close this dialog and open
 * the new-card dialog with the card's id, type, number and phone.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.oblatec.icqcore.utils.toast.ToastUtils;

/** 修改银行卡第一步：校验码正确后进入填写新卡号、新手机号 */
class ChangeConfirmListener implements View.OnClickListener {
    final WithdrawalActivity activity;
    final EditText code;
    final AlertDialog dialog;
    final String id;
    final String cardType;
    final String cardId;
    final String phone;

    ChangeConfirmListener(WithdrawalActivity activity, EditText code, AlertDialog dialog, String id, String cardType,
                          String cardId, String phone) {
        this.activity = activity;
        this.code = code;
        this.dialog = dialog;
        this.id = id;
        this.cardType = cardType;
        this.cardId = cardId;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        // A null tag means no code has been requested in this dialog yet.
        Object sent = code.getTag();
        if (sent == null) {
            ToastUtils.show(activity, "您还没获取验证码！");
        } else if (!sent.equals(code.getText().toString().trim())) {
            ToastUtils.show(activity, "验证码错误，请重新输入");
        } else {
            // Dismisses first so that only the new-card dialog remains showing.
            dialog.dismiss();
            activity.showNewCardDialog(id, cardType, cardId, phone);
        }
    }
}
