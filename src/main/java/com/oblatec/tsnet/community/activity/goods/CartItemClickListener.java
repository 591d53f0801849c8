/*
 * Passes a +/- tap on a cart line to BrandProductdetailsActivity.updateCartItemCount with the
 * tapped view's id and the line position. The action argument is not passed on.
 */
package com.oblatec.tsnet.community.activity.goods;

import com.oblatec.tsnet.adapter.community.ListPopupGoodAdapter;

/** "+"/"-" on a cart line in the cart popup. */
class CartItemClickListener implements ListPopupGoodAdapter.PopupItemListener {
    final BrandProductdetailsActivity activity;

    CartItemClickListener(BrandProductdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, android.view.View view, int action) {
        activity.updateCartItemCount(view.getId(), position);
    }
}
