/*
 * Adds a 20-pixel gap above every item of a RecyclerView except the item at adapter position 0, so
 * the first item sits at the top with no gap. Keeps the CommunityAllOrderFragment it was created
 * with.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class TopSpacingDecoration extends RecyclerView.ItemDecoration {

    final CommunityAllOrderFragment fragment ;

    TopSpacingDecoration(CommunityAllOrderFragment communityAllOrderFragment) {
        this.fragment = communityAllOrderFragment;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that is being
        // removed, and such a view also gets the gap.
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition != 0) {
            rect.top = 20;
        }
    }
}
