package com.oblatec.tsnet.activity;

import android.view.View;

class AboutUsClickListener2 implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsClickListener2(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkVersion();
    }
}
