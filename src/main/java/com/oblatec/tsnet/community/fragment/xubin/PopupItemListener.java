/*
 * Forwards a tap on a cart popup line to the fragment, passing the tapped view's id and the line
 * position.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.view.View;

import com.oblatec.tsnet.adapter.community.ListPopupGoodAdapter;

/** "+"/"-" on a cart line in the cart popup. */
class PopupItemListener implements ListPopupGoodAdapter.PopupItemListener {
    final HomeShopGoodFragment fragment;

    PopupItemListener(HomeShopGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view, int action) {
        // The action argument is not forwarded; the view id alone is passed on.
        fragment.changeCartItemQuantity(view.getId(), position);
    }
}
