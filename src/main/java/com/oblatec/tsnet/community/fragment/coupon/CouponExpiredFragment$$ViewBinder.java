/*
 * ButterKnife binder that looks up the required community_coupon_shop_deleted_list view in the
 * source and stores it, cast to RecyclerViewWithFooter, in the fragment's field. unbind sets that
 * field back to null.
 */
package com.oblatec.tsnet.community.fragment.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.oblatec.tsnet.R;

public class CouponExpiredFragment$$ViewBinder<T extends CouponExpiredFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and uses the quoted field description in its
    // error message.
    view = (View) finder.findRequiredView(source, R.id.community_coupon_shop_deleted_list, "field 'communityCouponShopDeletedList'");
    target.communityCouponShopDeletedList = (RecyclerViewWithFooter) finder.castView(view, R.id.community_coupon_shop_deleted_list, "field 'communityCouponShopDeletedList'");
  }

  @Override
  public void unbind(T target) {
    target.communityCouponShopDeletedList = null;
  }
}
