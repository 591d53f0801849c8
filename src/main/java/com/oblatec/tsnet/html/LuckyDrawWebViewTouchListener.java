/*
 * Touch handler that dismisses LuckyDrawWebView's popup when one is showing and nulls the field.
 */
package com.oblatec.tsnet.html;

import android.view.MotionEvent;
import android.view.View;

class LuckyDrawWebViewTouchListener implements View.OnTouchListener {
    final LuckyDrawWebView luckyDrawWebView;

    LuckyDrawWebViewTouchListener(LuckyDrawWebView luckyDrawWebView) {
        this.luckyDrawWebView = luckyDrawWebView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.luckyDrawWebView.popupwindow != null && this.luckyDrawWebView.popupwindow.isShowing()) {
            this.luckyDrawWebView.popupwindow.dismiss();
            this.luckyDrawWebView.popupwindow = null;
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it as
        // usual.
        return false;
    }
}
