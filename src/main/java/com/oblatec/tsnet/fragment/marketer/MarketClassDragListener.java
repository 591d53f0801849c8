package com.oblatec.tsnet.fragment.marketer;

import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;
import com.mobeta.android.dslv.DragSortListView;

class MarketClassDragListener implements DragSortListView.h {
    final MarKetClassFragment marKetClassFragment;

    MarketClassDragListener(MarKetClassFragment target) {

        marKetClassFragment = target;
    }

    @Override
    public void a(int from, int to) {
        MarketGoodsClassModle item = marKetClassFragment.classAdapter.getClassItem(from);
        //先删除原本位置的item，在讲item插入新位置
        marKetClassFragment.classAdapter.removeClassItem(item);
        marKetClassFragment.classAdapter.insertClassItem(item, to);
    }
}
