/*
 * RecyclerView decoration that adds a top offset to every item except the one at adapter position
 * 0, spacing rows apart without a gap above the list.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class OrderSpacingDecoration extends RecyclerView.ItemDecoration {
    final CommunityMyAllOrderFragment fragment;

    OrderSpacingDecoration(CommunityMyAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                  RecyclerView parent, RecyclerView.State state) {
        // 除第一项外，顶部留出间距
        if (parent.getChildAdapterPosition(view) != 0) {
            // outRect values are raw pixels, so 20 is not scaled for density; a view with no
            // adapter position, reported as -1, also gets the offset.
            outRect.top = 20;
        }
    }
}
