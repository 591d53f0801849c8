/*
 * Drop handler for a DragSortListView that reorders the class fragment's adapter by removing the
 * dragged class and reinserting it at the drop index.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;
import com.mobeta.android.dslv.DragSortListView;

class SuppilerClassDragListener implements DragSortListView.DropListener {
            final SuppilerClassFragment fragment;

            SuppilerClassDragListener(SuppilerClassFragment suppilerClassFragment) {
                    fragment = suppilerClassFragment;
            }

            // moves the item at the first position to the second one
            @Override // com.mobeta.android.dslv.DragSortListView.h
            public void drop(int i, int i2) {
                    // The object is read before removeClass so that the same instance can be
                    // handed to insertClass; i2 is applied to the list after the removal.
                    MarketGoodsClassModle marketGoodsClassModle = fragment.classAdapter.getClassAt(i);
                    fragment.classAdapter.removeClass(marketGoodsClassModle);
                    fragment.classAdapter.insertClass(marketGoodsClassModle, i2);
            }
    }
