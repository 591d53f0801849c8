/*
 * Handles the shake-prize response. It does nothing once onDestroy has nulled the activity's
 * vibrator or listener. Otherwise it cancels the vibration, re-enables shake detection and stops
 * the animation whatever the result. It then parses a successful body and shows the reward popup
 * when a hit value is present.
 */
package com.oblatec.tsnet.activity.shake;

import com.google.gson.Gson;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.shake.Shake;
import com.oblatec.tsnet.util.ResponseChecker;

/* package */ class ShakeResultCallback implements HttpCallback {

    /* package */ final ShakeRequestTask requestTask;

    ShakeResultCallback(ShakeRequestTask requestTask) {
        this.requestTask = requestTask;
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // onDestroy sets both fields to null, so this check drops responses that arrive after the
        // screen is gone.
        if (requestTask.shakeHandler.activity.vibrator == null || requestTask.shakeHandler.activity.shakeListener == null) {
            return;
        }
        // The reset runs before the success check, so a failed request still lets the user shake
        // again.
        requestTask.shakeHandler.activity.vibrator.cancel();
        requestTask.shakeHandler.activity.shakeListener.start();
        requestTask.shakeHandler.activity.stopShakeAnimation();
        if (ResponseChecker.isSuccess(requestTask.shakeHandler.activity.mContext, result)) {
            BaseEntity<Shake> data = new Gson().fromJson(result, new ShakeResultType(this).getType());
            Shake rst = data.getRst();
            // A null rst or a null hit value means nothing was won, and no popup is shown.
            if (rst != null) {
                if (rst.getHitHcval() != null) {
                    // Anchored on topView with showWithoutPlay false, so the delayed task clears
                    // the flakes after two seconds.
                    requestTask.shakeHandler.activity.showRewardPopup(requestTask.shakeHandler.activity.topView, rst.getHitHcval(), false);
                }
            }
        }
    }
}
