/*
 * Fills the five annotated view fields of ShopCouponAdapter.CouponViewHolder from its row. bind
 * looks up each id in the source view and casts the view to the field's type, and unbind resets
 * the same fields to null.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ShopCouponAdapter$CouponViewHolder$$ViewBinder<T extends ShopCouponAdapter.CouponViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports an error naming the field if the id is absent, so every one of
    // these views must exist in the row layout.
    view = finder.findRequiredView(source, R.id.item_coupon_price_tv, "field 'itemCouponPriceTv'");
    target.itemCouponPriceTv = finder.castView(view, R.id.item_coupon_price_tv, "field 'itemCouponPriceTv'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
    target.textView9 = finder.castView(view, R.id.textView9, "field 'textView9'");
    view = finder.findRequiredView(source, R.id.item_coupon_price_full_tv, "field 'itemCouponPriceFullTv'");
    target.itemCouponPriceFullTv = finder.castView(view, R.id.item_coupon_price_full_tv, "field 'itemCouponPriceFullTv'");
    view = finder.findRequiredView(source, R.id.item_coupon_price_time_tv, "field 'itemCouponPriceTimeTv'");
    target.itemCouponPriceTimeTv = finder.castView(view, R.id.item_coupon_price_time_tv, "field 'itemCouponPriceTimeTv'");
    view = finder.findRequiredView(source, R.id.item_coupon_get_tv, "field 'itemCouponGetTv'");
    target.itemCouponGetTv = finder.castView(view, R.id.item_coupon_get_tv, "field 'itemCouponGetTv'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields lets the holder release the row's views.
    target.itemCouponPriceTv = null;
    target.textView9 = null;
    target.itemCouponPriceFullTv = null;
    target.itemCouponPriceTimeTv = null;
    target.itemCouponGetTv = null;
  }
}
