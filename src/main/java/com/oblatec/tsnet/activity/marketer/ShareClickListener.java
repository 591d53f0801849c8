/*
 * A click on its view only shows a fixed short toast through the home activity's application
 * context; no other work is done.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.Toast;

class ShareClickListener implements View.OnClickListener {
    final MartfangHomeActivity activity;

    ShareClickListener(MartfangHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity.getApplicationContext(), "点击分享", Toast.LENGTH_SHORT).show();
    }
}
