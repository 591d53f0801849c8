/*
 * Wires PreferentialCenterActivity to its layout. bind looks up each view by resource id in
 * source, casts it to the type of the matching target field and stores it there, and attaches the
 * click handler for the advertising image. unbind clears the same nine fields so the target no
 * longer refers to the views. bind must run before any code that reads these fields.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class PreferentialCenterActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.PreferentialCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent from source, so
    // every listed id must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.style_prefer_list, "field 'stylePreferList'");
    target.stylePreferList = finder.castView(view, R.id.style_prefer_list, "field 'stylePreferList'");
    view = finder.findRequiredView(source, R.id.style_prefer_coupon_list, "field 'stylePreferCouponList'");
    target.stylePreferCouponList = finder.castView(view, R.id.style_prefer_coupon_list, "field 'stylePreferCouponList'");
    view = finder.findRequiredView(source, R.id.style_prefer_scrollview, "field 'stylePreferScrollview'");
    target.stylePreferScrollview = finder.castView(view, R.id.style_prefer_scrollview, "field 'stylePreferScrollview'");
    view = finder.findRequiredView(source, R.id.style_prefer_layout, "field 'stylePreferLayout'");
    target.stylePreferLayout = finder.castView(view, R.id.style_prefer_layout, "field 'stylePreferLayout'");
    view = finder.findRequiredView(source, R.id.style_prefer_allly, "field 'stylePreferAllly'");
    target.stylePreferAllly = finder.castView(view, R.id.style_prefer_allly, "field 'stylePreferAllly'");
    view = finder.findRequiredView(source, R.id.style_prefer_coupon_fab, "field 'stylePreferCouponFab'");
    target.stylePreferCouponFab = finder.castView(view, R.id.style_prefer_coupon_fab, "field 'stylePreferCouponFab'");
    view = finder.findRequiredView(source, R.id.style_prefer_coupon_downtx, "field 'stylePreferCouponDowntx'");
    target.stylePreferCouponDowntx = finder.castView(view, R.id.style_prefer_coupon_downtx, "field 'stylePreferCouponDowntx'");
    view = finder.findRequiredView(source, R.id.my_nullimg, "field 'myNullimg'");
    target.myNullimg = finder.castView(view, R.id.my_nullimg, "field 'myNullimg'");
    view = finder.findRequiredView(source, R.id.perfer_adverting_img, "field 'perferAdvertingImg' and method 'onClick'");
    target.perferAdvertingImg = finder.castView(view, R.id.perfer_adverting_img, "field 'perferAdvertingImg'");
    // The listener is a DebouncingOnClickListener, which filters out rapid repeat clicks before
    // forwarding to the target's no-argument onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the image view.
   */
  @Override public void unbind(T target) {
    target.stylePreferList = null;
    target.stylePreferCouponList = null;
    target.stylePreferScrollview = null;
    target.stylePreferLayout = null;
    target.stylePreferAllly = null;
    target.stylePreferCouponFab = null;
    target.stylePreferCouponDowntx = null;
    target.myNullimg = null;
    target.perferAdvertingImg = null;
  }
}
