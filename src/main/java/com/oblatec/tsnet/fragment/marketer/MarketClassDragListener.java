/*
 * Reorders the market class list after a drag-and-drop by moving the dragged entry from index from
 * to index to in the fragment's adapter.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;
import com.mobeta.android.dslv.DragSortListView;

class MarketClassDragListener implements DragSortListView.DropListener {
    final MarKetClassFragment marKetClassFragment;

    MarketClassDragListener(MarKetClassFragment target) {

        marKetClassFragment = target;
    }

    @Override
    public void drop(int from, int to) {
        // The item is fetched by position before removal, because removeClass takes the item
        // itself rather than an index.
        MarketGoodsClassModle item = marKetClassFragment.classAdapter.getClassAt(from);
        //先删除原本位置的item，在讲item插入新位置
        marKetClassFragment.classAdapter.removeClass(item);
        marKetClassFragment.classAdapter.insertClass(item, to);
    }
}
