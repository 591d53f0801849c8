/*
 * Item click listener for the classification list in a filter popup: tapping a class records its
 * position, rebuilds the class adapter with that position, and fills the second list with that
 * class's subcategories.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.EightCategoryAdapter;
import com.oblatec.tsnet.adapter.ReleaseClassAdapter;

class InformationShopClassItemClickListener implements AdapterView.OnItemClickListener {
    final InformationShopListActivity activity;
    /**
     * One-element array so the stored position is visible to any other code holding the same
     * array.
     */
    final int[] selectedIndex;
    final ListView classList;
    final ListView sortList;

    InformationShopClassItemClickListener(InformationShopListActivity informationShopListActivity, int[] selectedIndex, ListView classList, ListView sortList) {
        this.activity = informationShopListActivity;
        this.selectedIndex = selectedIndex;
        this.classList = classList;
        this.sortList = sortList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.selectedIndex[0] = position;
        this.activity.classificationAdapter = new ReleaseClassAdapter(this.activity.mContext, R.layout.release_class_item1, this.activity.classNames, position);
        this.classList.setAdapter(this.activity.classificationAdapter);
        // classNames and subCategories are used with the same position; it must be below
        // subCategories' size or get throws IndexOutOfBoundsException.
        this.activity.subCategoryAdapter = new EightCategoryAdapter(this.activity.mContext, R.layout.release_class_item2, this.activity.subCategories.get(position));
        this.sortList.setAdapter(this.activity.subCategoryAdapter);
    }
}
