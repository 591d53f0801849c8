/*
 * The flag is saved before MainActivity starts, and the guide then finishes so Back from the main
 * screen does not return to it.
 */
package com.oblatec.tsnet.activity;

import android.content.Intent;
import android.view.View;

/**
 * 引导页"跳过"按钮：记录引导已显示，进入主页
 */
class GuideClickListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.markGuideShown();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
