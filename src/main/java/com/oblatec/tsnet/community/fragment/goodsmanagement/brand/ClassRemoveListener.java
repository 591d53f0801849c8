package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.mobeta.android.dslv.DragSortListView;

/** A category swiped away in edit mode: deleted on the server. */
class ClassRemoveListener implements DragSortListView.RemoveListener {
    final CommunityClassFragment fragment;

    ClassRemoveListener(CommunityClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void remove(int which) {
        fragment.deleteClass(fragment.classAdapter.getClassAt(which).getoID());
    }
}
