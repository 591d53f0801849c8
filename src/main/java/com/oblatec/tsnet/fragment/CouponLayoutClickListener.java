/*
 * Closes the homepage coupon popup when its background layout is clicked, and does nothing if the
 * popup is absent or already hidden.
 */
package com.oblatec.tsnet.fragment;

import android.view.View;

/** 点击发券小窗口的空白处关闭窗口 */
class CouponLayoutClickListener implements View.OnClickListener {
    final HomepageFragment fragment;

    CouponLayoutClickListener(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
        }
    }
}
