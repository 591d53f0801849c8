package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

class ScrollToTopClickListener implements View.OnClickListener {
    final BrandGoodsShelverActivity activity;

    ScrollToTopClickListener(BrandGoodsShelverActivity paramBrandGoodsShelverActivity) {
        this.activity = paramBrandGoodsShelverActivity;
    }

    public void onClick(View paramView) {
        this.activity.listView.setSelection(0);
    }
}
