package com.oblatec.tsnet.fragment.supplier;

import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;
import com.mobeta.android.dslv.DragSortListView;

class SuppilerClassDragListener implements DragSortListView.h {
            final SuppilerClassFragment fragment;

            SuppilerClassDragListener(SuppilerClassFragment suppilerClassFragment) {
                    fragment = suppilerClassFragment;
            }

            // moves the item at the first position to the second one
            @Override // com.mobeta.android.dslv.DragSortListView.h
            public void a(int i, int i2) {
                    MarketGoodsClassModle marketGoodsClassModle = fragment.classAdapter.getClassItem(i);
                    fragment.classAdapter.removeItem(marketGoodsClassModle);
                    fragment.classAdapter.insertItem(marketGoodsClassModle, i2);
            }
    }
