/*
 * Opens the action popup for a tapped shop row: it records the row position, dims the background,
 * and shows the popup with the list layout's id.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class MyShopListItemClickListener implements AdapterView.OnItemClickListener {
    final CommunityMyShopListAvtivity activity;

    MyShopListItemClickListener(CommunityMyShopListAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored first because the popup's button handler reads popupType to pick the shop.
        this.activity.popupType = position;
        EvaluationPopupUtils.dimBackground(this.activity);
        // The button handler ignores clicks unless keyword is "FUDOU".
        this.activity.keyword = "FUDOU";
        this.activity.showPopup("FUDOU", R.id.my_shop_all_ly);
    }
}
