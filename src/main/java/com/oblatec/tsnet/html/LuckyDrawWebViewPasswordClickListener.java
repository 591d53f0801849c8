/*
 * Confirm handler for the lucky-draw password popup. It checks the entry's length, stores the text
 * in Password, calls getDrawNum with DrawNum, then closes and clears the popup.
 */
package com.oblatec.tsnet.html;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class LuckyDrawWebViewPasswordClickListener implements View.OnClickListener {
    final LuckyDrawWebView luckyDrawWebView;
    final EditText password_et;

    LuckyDrawWebViewPasswordClickListener(LuckyDrawWebView luckyDrawWebView, EditText editText) {
        this.luckyDrawWebView = luckyDrawWebView;
        this.password_et = editText;
    }

    @Override
    public void onClick(View v) {
        // Under six characters, for example five, a long toast (duration 1) appears and the popup
        // stays open for another try.
        if (this.password_et.getText().toString().length() < 6) {
            Toast.makeText(this.luckyDrawWebView.getApplicationContext(), "支付密码格式错误", 1).show();
            return;
        }
        this.luckyDrawWebView.Password = this.password_et.getText().toString();
        System.out.println(this.luckyDrawWebView.DrawNum);
        this.luckyDrawWebView.getDrawNum(this.luckyDrawWebView.DrawNum, this.luckyDrawWebView.Password);
        this.luckyDrawWebView.popupwindow.dismiss();
        // Clearing the field lets the touch listener's null check skip a popup that is already
        // dismissed.
        this.luckyDrawWebView.popupwindow = null;
    }
}
