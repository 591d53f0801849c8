/*
 * Rotates the promo text: message 1 reschedules itself five seconds ahead, then advances the view
 * and the static SupermarketActivity.position, which every instance of the activity shares.
 */
package com.oblatec.tsnet.activity;

import android.os.Handler;
import android.os.Message;

class SupermarketBannerHandler extends Handler {
    final SupermarketActivity activity;

    SupermarketBannerHandler(SupermarketActivity activity) {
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
        Message message = activity.autoTextHandler.obtainMessage(1);
        activity.autoTextHandler.sendMessageDelayed(message, 5000);
        activity.hpSuprmarketAutotext.next();
        SupermarketActivity.position++;
        // Past the end it wraps to the first text, e.g. with three texts position 2 becomes 3 and
        // resets to 0; promoTexts must not be empty.
        if (SupermarketActivity.position > activity.promoTexts.size() - 1)
            SupermarketActivity.position = 0;
        activity.hpSuprmarketAutotext.setText(activity.promoTexts.get(SupermarketActivity.position)
                .toString());
    }
}
