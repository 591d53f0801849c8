/*
 * Binds the footer holder's single goToOrderTv field to its view by id, failing with the field's
 * name if that view is absent, and clears the field again in unbind.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ShopCouponAdapter$FooterViewHolder$$ViewBinder<T extends ShopCouponAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_to_order_tv, "field 'goToOrderTv'");
    target.goToOrderTv = finder.castView(view, R.id.go_to_order_tv, "field 'goToOrderTv'");
  }

  @Override public void unbind(T target) {
    target.goToOrderTv = null;
  }
}
