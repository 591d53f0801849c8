/*
 * Touch handler for the coupon popup's claim button: when the finger lifts it closes the popup and
 * opens the login screen.
 */
package com.oblatec.tsnet.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.ActivityNavigator;

/** 发券小窗口的领取按钮：关闭窗口，去登录/注册领取 */
class CouponButtonTouchListener implements View.OnTouchListener {
    final HomepageFragment fragment;

    CouponButtonTouchListener(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP acts, so one tap opens the login screen once rather than on every down
        // and move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (fragment.popupWindow != null) {
                fragment.popupWindow.dismiss();
            }
            ActivityNavigator.startActivity(fragment.getActivity(), UserLoginActivity.class, false, RunModel.X, null);
        }
        // Returning true consumes every touch event, so the view's own click handling never runs.
        return true;
    }
}
