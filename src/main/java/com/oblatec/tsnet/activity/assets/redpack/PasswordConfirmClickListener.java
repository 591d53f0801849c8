/*
 * Accepts the payment password typed into the pay popup, closes the popup and background dim, and
 * sends the red pack with that password.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class PasswordConfirmClickListener implements android.view.View.OnClickListener {
    final RedPackHomepageActivity homeActivity;
    final EditText text;
    final Activity activity;

    PasswordConfirmClickListener(RedPackHomepageActivity redPackHomepageActivity, EditText edittext, Activity activity1) {
        super();
        homeActivity = redPackHomepageActivity;
        text = edittext;
        activity = activity1;

    }

    @Override
    public void onClick(View view) {
        // Fewer than six characters shows a long toast and returns while the popup stays open.
        if (text.getText().toString().length() < 6) {
            Toast.makeText(homeActivity.getApplicationContext(), "支付密码格式错误", 1).show();
            return;
        }
        // inputText is set first because sendRedPack reads it below. Nulling payPopup makes
        // PopupDismissTouchListener's null check skip the popup later.
        homeActivity.inputText = text.getText().toString();
        homeActivity.payPopup.dismiss();
        homeActivity.payPopup = null;
        EvaluationPopupUtils.restoreBackground(activity);
        // If the count field still shows the label built from recipientCount (a recipientCount of
        // 3 gives " 3人"), the stored loginNames are sent; otherwise the field's own text goes in
        // that argument.
        if (homeActivity.grpHomeNum.getText().toString().equals((new StringBuilder()).append(" ").append(homeActivity.recipientCount).append("人").toString())) {
            homeActivity.sendRedPack(homeActivity.redPackName, homeActivity.dialogText, homeActivity.loginNames, homeActivity.dialogWishes, homeActivity.payPassword, homeActivity.inputText);
            return;
        } else {
            homeActivity.sendRedPack(homeActivity.redPackName, homeActivity.dialogText, homeActivity.grpHomeNum.getText().toString(), homeActivity.dialogWishes, homeActivity.payPassword, homeActivity.inputText);
            return;
        }
    }
}
