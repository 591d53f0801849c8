/*
 * Checks the withdrawal amount as it is typed and shows the resulting fee. It reads the balance
 * from the Assetss getFudou value and the limits from the WithdrawalGetActivity fields
 * highestPrice, rate and freeSettleCount. Each edit parses the field text as an int. An amount
 * above the balance or above highestPrice clears the field; otherwise a fee is shown only for
 * multiples of 100.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.text.Editable;
import android.text.TextWatcher;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.entity.user.Assetss;

class MoneyInputWatcher implements TextWatcher {

    final WithdrawalGetActivity activity;
    final Assetss assets;

    MoneyInputWatcher(WithdrawalGetActivity withdrawalGetActivity, Assetss assetss) {
        this.activity = withdrawalGetActivity;
        this.assets = assetss;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    // Checks the entered amount against the available and maximum amounts and shows the fee.
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (activity.myAssWithGetMoney.getText().toString().length() >= 1) {
            // The balance is compared as a float, so a balance of 250.5 allows 250 but rejects
            // 251. Clearing the field re-enters this method with empty text, which resets the fee
            // text to its bare prefix.
            if (Integer.parseInt(activity.myAssWithGetMoney.getText().toString()) > Float.parseFloat(assets.getFudou())) {
                ToastUtils.show(activity.mContext, "超出可提现福豆数！");
                activity.myAssWithGetMoney.setText("");
                activity.myAssWithGetTx3.setText("手续费：");
            } else {
                if (Integer.parseInt(activity.myAssWithGetMoney.getText().toString()) <= activity.highestPrice) {
                    // Only multiples of 100 get a fee: 150 leaves the label at its bare prefix,
                    // while 200 goes on to the fee calculation.
                    if (Integer.parseInt(activity.myAssWithGetMoney.getText().toString()) % 100 == 0) {
                        // Any remaining free settlement count makes the fee zero before the rate
                        // is applied.
                        if (Integer.parseInt(activity.freeSettleCount) >= 1) {
                            activity.myAssWithGetTx3.setText("手续费：0.0");
                        } else {
                            // The fee is the amount times the rate, with a floor of 2. With a rate
                            // of 0.01, an amount of 100 gives 1.0 and shows 2.0, while 500 gives
                            // 5.0 and is passed through formatRate.
                            if (Integer.parseInt(activity.myAssWithGetMoney.getText().toString()) * activity.rate <= 2) {
                                activity.myAssWithGetTx3.setText("手续费：2.0");
                            } else {
                                activity.myAssWithGetTx3.setText("手续费：" + WithdrawalGetActivity.formatRate(Integer.parseInt(activity.myAssWithGetMoney.getText().toString()) * activity.rate));
                            }
                        }
                    } else {
                        activity.myAssWithGetTx3.setText("手续费：");
                    }
                } else {
                    activity.myAssWithGetMoney.setText("");
                    ToastUtils.show(activity.mContext, "最大提现数为" + activity.highestPrice + " !");
                }
            }
        } else {
            activity.myAssWithGetTx3.setText("手续费：");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
