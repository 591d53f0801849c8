/*
 * Calls finish on RedPacketsActivity when its view is clicked, which closes the screen.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.view.View;

class RedPacketsFinishClickListener implements View.OnClickListener {
    final RedPacketsActivity activity;

    RedPacketsFinishClickListener(RedPacketsActivity redPacketsActivity) {
        super();
        activity = redPacketsActivity;

    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
