package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.community.ShopGoodsClass;

import java.util.List;

class GoodsClassItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final BrandGoodsShelverActivity activity;
    final List goodsClasses;

    GoodsClassItemClickListener(BrandGoodsShelverActivity paramBrandGoodsShelverActivity, List paramList) {
        this.activity = paramBrandGoodsShelverActivity;
        this.goodsClasses = paramList;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        this.activity.selectedClassId = ((ShopGoodsClass) this.goodsClasses.get(paramInt)).getoID().toString();
        this.activity.selectedClassCode = ((ShopGoodsClass) this.goodsClasses.get(paramInt)).getCode().toString();
    }
}
