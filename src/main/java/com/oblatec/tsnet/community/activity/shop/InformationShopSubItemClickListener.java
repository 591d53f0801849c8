package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.AdapterView;

class InformationShopSubItemClickListener implements AdapterView.OnItemClickListener {
    final InformationShopListActivity activity;
    final int[] selectedIndex;

    InformationShopSubItemClickListener(InformationShopListActivity informationShopListActivity, int[] paramArrayOfInt) {
        this.activity = informationShopListActivity;
        this.selectedIndex = paramArrayOfInt;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        this.activity.category = this.activity.subCategories.get(this.selectedIndex[0]).get(paramInt).getCode();
        this.activity.pageIndex = 1;
        this.activity.loadNearbyList();
        if ((this.activity.popupWindow != null) && (this.activity.popupWindow.isShowing())) {
            this.activity.popupWindow.dismiss();
            this.activity.popupWindow = null;
            this.activity.informationShopListClassificationTx.setCompoundDrawables(null, null, this.activity.arrowDefault, null);
            this.activity.informationShopListSortTx.setCompoundDrawables(null, null, this.activity.arrowDefault, null);
        }
    }
}
