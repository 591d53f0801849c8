/*
 * Forwards a click on the bound view to the activity's checkVersion; the clicked view itself is
 * ignored.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

class AboutUsVersionUploadClickListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsVersionUploadClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkVersion();
    }
}
