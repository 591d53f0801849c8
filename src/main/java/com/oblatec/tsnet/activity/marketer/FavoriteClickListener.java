/*
 * On click, shows a fixed short toast through the application context and does nothing more. The
 * home activity is held only to reach that context.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.Toast;

class FavoriteClickListener implements View.OnClickListener {
    final MartfangHomeActivity activity;

    FavoriteClickListener(MartfangHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity.getApplicationContext(), "点击收藏", Toast.LENGTH_SHORT).show();
    }
}
