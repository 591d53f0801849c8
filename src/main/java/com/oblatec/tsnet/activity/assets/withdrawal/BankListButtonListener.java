/*
 * Click handler that opens WithdrawalAddActivity with the activity's userPhone as an extra and
 * starts it for a result.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.entity.BaseEntity;

/** "添加银行卡"按钮：打开绑定银行卡页面，返回后刷新列表 */
class BankListButtonListener implements View.OnClickListener {
    final WithdrawalActivity activity;
    final BaseEntity bankList;

    BankListButtonListener(WithdrawalActivity activity, BaseEntity bankList) {
        this.activity = activity;
        this.bankList = bankList;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WithdrawalAddActivity.class);
        intent.putExtra("userPhone", activity.userPhone);
        // The result comes back to WithdrawalActivity's onActivityResult with request code 100.
        activity.startActivityForResult(intent, 100);
    }
}
