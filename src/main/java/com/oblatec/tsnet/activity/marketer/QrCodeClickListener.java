/*
 * On click, shows a fixed short toast through the home activity's application context and does
 * nothing else.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.Toast;

class QrCodeClickListener implements View.OnClickListener {
    final MartfangHomeActivity activity;

    QrCodeClickListener(MartfangHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity.getApplicationContext(), "点击二维码", Toast.LENGTH_SHORT).show();
    }
}
