/*
 * ButterKnife binder that finds the required community_coupon_shop_release_list view in the source
 * and assigns it, cast to RecyclerViewWithFooter, to the fragment's field. unbind clears that
 * field again.
 */
package com.oblatec.tsnet.community.fragment.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.oblatec.tsnet.R;

public class CouponReleaseFragment$$ViewBinder<T extends CouponReleaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found, and puts the quoted field description in
    // the error.
    view = (View) finder.findRequiredView(source, R.id.community_coupon_shop_release_list, "field 'communityCouponShopReleaseList'");
    target.communityCouponShopReleaseList = (RecyclerViewWithFooter) finder.castView(view, R.id.community_coupon_shop_release_list, "field 'communityCouponShopReleaseList'");
  }

  @Override
  public void unbind(T target) {
    target.communityCouponShopReleaseList = null;
  }
}
