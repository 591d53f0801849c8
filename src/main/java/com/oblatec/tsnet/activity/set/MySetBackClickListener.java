/*
 * Back button on the settings screen; it closes the activity.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

/** 设置页返回按钮 */
class MySetBackClickListener implements View.OnClickListener {
    final MySetActivity activity;

    MySetBackClickListener(MySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
