package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

class PopupToggleClickListener implements View.OnClickListener {
    final BrandGoodsShelverActivity activity;

    PopupToggleClickListener(BrandGoodsShelverActivity paramBrandGoodsShelverActivity) {
        this.activity = paramBrandGoodsShelverActivity;
    }

    public void onClick(View paramView) {
        if ((this.activity.popupWindow != null) && (this.activity.popupWindow.isShowing()))
            this.activity.popupWindow.dismiss();
        else
            this.activity.showClassPopup(this.activity.goodsClasses);
    }
}
