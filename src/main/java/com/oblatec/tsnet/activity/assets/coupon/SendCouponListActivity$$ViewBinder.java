/*
 * Binds SendCouponListActivity's list and three tab TextViews by id and gives each tab a debounced
 * click listener, while unbind clears the same four fields. findRequiredView fails the bind when
 * an id is absent, so the inflated layout must contain all four ids.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class SendCouponListActivity$$ViewBinder<T extends SendCouponListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.send_coupon_list, "field 'sendCouponList'");
    target.sendCouponList = finder.castView(view, R.id.send_coupon_list, "field 'sendCouponList'");
    view = finder.findRequiredView(source, R.id.send_coupon_list_t1, "field 'sendCouponListT1' and method 'onClick'");
    target.sendCouponListT1 = finder.castView(view, R.id.send_coupon_list_t1, "field 'sendCouponListT1'");
    // Each tab gets its own listener class, but all three call the activity's single onClick,
    // which tells the tabs apart by view id.
    view.setOnClickListener(new SendCouponListTab1Listener(this, target));
    view = finder.findRequiredView(source, R.id.send_coupon_list_t2, "field 'sendCouponListT2' and method 'onClick'");
    target.sendCouponListT2 = finder.castView(view, R.id.send_coupon_list_t2, "field 'sendCouponListT2'");
    view.setOnClickListener(new SendCouponListTab2Listener(this, target));
    view = finder.findRequiredView(source, R.id.send_coupon_list_t3, "field 'sendCouponListT3' and method 'onClick'");
    target.sendCouponListT3 = finder.castView(view, R.id.send_coupon_list_t3, "field 'sendCouponListT3'");
    view.setOnClickListener(new SendCouponListTab3Listener(this, target));
  }

  /**
   * Only the field references are cleared here; the click listeners set on the views stay
   * attached.
   */
  @Override public void unbind(T target) {
    target.sendCouponList = null;
    target.sendCouponListT1 = null;
    target.sendCouponListT2 = null;
    target.sendCouponListT3 = null;
  }
}
