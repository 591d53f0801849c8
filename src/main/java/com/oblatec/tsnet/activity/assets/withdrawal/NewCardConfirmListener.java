/*
 * Confirm button of the new-card dialog. It checks the trimmed card number with the activity's
 * validator and the trimmed phone against an 11-digit pattern. It then calls updateBankCard with
 * the kept id and card type and closes the dialog.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.oblatec.icqcore.utils.toast.ToastUtils;

/** 修改银行卡第二步：校验新卡号和手机号后提交修改 */
class NewCardConfirmListener implements View.OnClickListener {
    final WithdrawalActivity activity;
    final EditText newCard;
    final EditText newPhone;
    final String id;
    final String cardType;
    final AlertDialog dialog;

    NewCardConfirmListener(WithdrawalActivity activity, EditText newCard, EditText newPhone, String id, String cardType,
                           AlertDialog dialog) {
        this.activity = activity;
        this.newCard = newCard;
        this.newPhone = newPhone;
        this.id = id;
        this.cardType = cardType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String card = newCard.getText().toString().trim();
        String phone = newPhone.getText().toString().trim();
        if (!activity.isValidBankCardNumber(card)) {
            ToastUtils.show(activity, "银行卡号格式错误");
        } else if (!phone.matches("^1\\d{10}$")) {
            ToastUtils.show(activity, "请输入正确的手机号码");
        } else {
            // The argument order is id, phone, card, type. On either failure above, the dialog
            // stays open for correction.
            activity.updateBankCard(id, phone, card, cardType);
            dialog.dismiss();
        }
    }
}
