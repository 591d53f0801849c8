/*
 * When the drag-sort list reports a removal, removes the category at that index from the
 * fragment's adapter.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.mobeta.android.dslv.DragSortListView;

/** 从拖动列表中移除一项分类 */
class ClassRemoveListener implements DragSortListView.RemoveListener {
    final MarKetClassFragment fragment;

    ClassRemoveListener(MarKetClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void remove(int which) {
        fragment.classAdapter.removeClass(fragment.classAdapter.getClassAt(which));
    }
}
