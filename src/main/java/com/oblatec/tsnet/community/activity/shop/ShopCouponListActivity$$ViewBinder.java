/*
 * Binds the coupon list's RecyclerView and status layout from the given source to the activity's
 * fields, and clears both fields again on unbind.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.widget.ShowStatusLayout;

public class ShopCouponListActivity$$ViewBinder<T extends ShopCouponListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when an id is missing, and the description
   * string names the field in that error.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_coupon_list_rv, "field 'shopCouponListRv'");
    target.shopCouponListRv = finder.castView(view, R.id.shop_coupon_list_rv, "field 'shopCouponListRv'");
    view = finder.findRequiredView(source, R.id.show_status_coupon_sl, "field 'showStatusLayout'");
    target.showStatusLayout = finder.castView(view, R.id.show_status_coupon_sl, "field 'showStatusLayout'");
  }

  /**
   * Only the field references are dropped; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.shopCouponListRv = null;
    target.showStatusLayout = null;
  }
}
