/*
 * DragSortListView remove callback. It looks up the adapter's category at the removed row position
 * and asks the adapter to remove that category.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.mobeta.android.dslv.DragSortListView;

/** 从拖动列表中移除一项分类 */
class ClassDragListener implements DragSortListView.RemoveListener {
    final SuppilerClassFragment fragment;

    ClassDragListener(SuppilerClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void remove(int which) {
        fragment.classAdapter.removeClass(fragment.classAdapter.getClassAt(which));
    }
}
