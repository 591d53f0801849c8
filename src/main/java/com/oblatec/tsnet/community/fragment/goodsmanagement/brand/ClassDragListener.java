package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import com.oblatec.tsnet.entity.community.ShopGoodsClass;
import com.mobeta.android.dslv.DragSortListView;

class ClassDragListener implements DragSortListView.DropListener {
	private final CommunityClassFragment fragment;

	ClassDragListener(CommunityClassFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void drop(int from, int to) {
		// move the dragged item from its old position to the new one
		ShopGoodsClass sgc = fragment.classAdapter.getClassAt(from);
		// The item is removed before it is inserted, so `to` is applied to the list without the
		// dragged item.
		fragment.classAdapter.removeClass(sgc);
		fragment.classAdapter.insertClass(sgc, to);
	}
}
