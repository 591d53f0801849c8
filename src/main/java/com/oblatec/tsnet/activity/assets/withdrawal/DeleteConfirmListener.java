/*
 * Confirm button of the delete-card dialog. An empty password gets a toast and the dialog stays
 * open; otherwise the card id and password go to the activity's delete call and the dialog closes.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.oblatec.icqcore.utils.toast.ToastUtils;

/** 删除银行卡：输入福豆支付密码后提交删除 */
class DeleteConfirmListener implements View.OnClickListener {
    final WithdrawalActivity activity;
    final String bankId;
    final EditText password;
    final AlertDialog dialog;

    DeleteConfirmListener(WithdrawalActivity activity, String bankId, EditText password, AlertDialog dialog) {
        this.activity = activity;
        this.bankId = bankId;
        this.password = password;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The password is not trimmed, so a single space counts as entered.
        String pwd = password.getText().toString();
        if (pwd.length() == 0) {
            ToastUtils.show(activity, "请输入福豆支付密码");
            return;
        }
        activity.deleteBankCard(bankId, pwd);
        // The dialog closes right after the request starts, whatever the server later answers.
        dialog.dismiss();
    }
}
