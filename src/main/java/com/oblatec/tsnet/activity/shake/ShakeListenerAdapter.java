/*
 * Shake handler. It starts the shake animation, stops the listener so further shakes are ignored
 * while the request is pending, vibrates, and schedules ShakeRequestTask two seconds later on the
 * current thread's looper.
 */
package com.oblatec.tsnet.activity.shake;

import android.os.Handler;

import com.oblatec.icqcore.widget.shake.ShakeListener;

/* package */ class ShakeListenerAdapter implements ShakeListener.OnShakeListener {

    /* package */ final ShakeActivity activity;

    ShakeListenerAdapter(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShake() {
        activity.startShakeAnimation();                // 开始 动画
        // ShakeResultCallback starts the listener again once a response arrives.
        activity.shakeListener.stop();
        activity.vibrate();
        new Handler().postDelayed(new ShakeRequestTask(this), 2000);
    }

}
