package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.EightCategoryAdapter;
import com.oblatec.tsnet.adapter.ReleaseClassAdapter;

class InformationShopClassItemClickListener implements AdapterView.OnItemClickListener {
    final InformationShopListActivity activity;
    final int[] selectedIndex;
    final ListView classList;
    final ListView sortList;

    InformationShopClassItemClickListener(InformationShopListActivity informationShopListActivity, int[] paramArrayOfInt, ListView paramListView1, ListView paramListView2) {
        this.activity = informationShopListActivity;
        this.selectedIndex = paramArrayOfInt;
        this.classList = paramListView1;
        this.sortList = paramListView2;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        this.selectedIndex[0] = paramInt;
        this.activity.classificationAdapter = new ReleaseClassAdapter(this.activity.mContext, R.layout.release_class_item1, this.activity.classNames, paramInt);
        this.classList.setAdapter(this.activity.classificationAdapter);
        this.activity.subCategoryAdapter = new EightCategoryAdapter(this.activity.mContext, R.layout.release_class_item2, this.activity.subCategories.get(paramInt));
        this.sortList.setAdapter(this.activity.subCategoryAdapter);
    }
}
