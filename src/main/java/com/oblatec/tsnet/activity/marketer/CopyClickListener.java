/*
 * Shows a fixed short toast through the application context when its view is clicked, and does
 * nothing else.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.Toast;

class CopyClickListener implements View.OnClickListener {
    final MartfangHomeActivity activity;

    CopyClickListener(MartfangHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity.getApplicationContext(), "点击复制", Toast.LENGTH_SHORT).show();
    }
}
