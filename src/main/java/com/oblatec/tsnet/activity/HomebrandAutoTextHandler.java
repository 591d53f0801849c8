/*
 * Rotates the brand screen's promo text: a message with what 1 schedules another in 5 s on
 * promoHandler, then advances the index over promoTexts, going back to 0 after the last entry.
 */
package com.oblatec.tsnet.activity;

import android.os.Handler;
import android.os.Message;

class HomebrandAutoTextHandler extends Handler {
    final HomebrandActivity activity;

    HomebrandAutoTextHandler(HomebrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                showNextBanner();
                break;
        }
        super.handleMessage(msg);
    }

    // Schedules the next switch and shows the next text, wrapping around at the end
    private void showNextBanner() {
        Message message = activity.promoHandler.obtainMessage(1);
        activity.promoHandler.sendMessageDelayed(message, 5000);
        activity.hpHomebrandAutotext.next();
        // sharedCounter is static, so every brand screen steps the same index; with 3 texts, 2
        // becomes 3, which exceeds 2 and resets to 0.
        HomebrandActivity.sharedCounter++;
        if (HomebrandActivity.sharedCounter > activity.promoTexts.size() - 1)
            HomebrandActivity.sharedCounter = 0;
        // promoTexts must not be empty: the index resets to 0 and get(0) would throw.
        activity.hpHomebrandAutotext.setText(activity.promoTexts.get(HomebrandActivity.sharedCounter)
                .toString());
    }
}
