/*
 * Binds the coupon management screen's tab labels, tab containers, fragment host and send button
 * to the activity's fields, and routes their clicks. Every listener is a
 * DebouncingOnClickListener, so taps that come too close together are dropped and only the first
 * reaches the activity. The three tab labels and the two title bar views call onClick(View). The
 * send button calls the no-argument onClick instead. unbind clears the field references but leaves
 * the listeners on the views.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class ShopCouponManagementActivity$$ViewBinder<T extends ShopCouponManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_management_type1_tx, "field 'couponManagementType1Tx' and method 'onClick'");
    target.couponManagementType1Tx = finder.castView(view, R.id.coupon_management_type1_tx, "field 'couponManagementType1Tx'");
    // The tapped view is passed on, and the activity uses its id to choose a branch.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.coupon_management_type1, "field 'couponManagementType1'");
    target.couponManagementType1 = finder.castView(view, R.id.coupon_management_type1, "field 'couponManagementType1'");
    view = finder.findRequiredView(source, R.id.coupon_management_type2_tx, "field 'couponManagementType2Tx' and method 'onClick'");
    target.couponManagementType2Tx = finder.castView(view, R.id.coupon_management_type2_tx, "field 'couponManagementType2Tx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Container views get no listener, so the lookup and the cast are done in one statement
    // without going through view.
    target.couponManagementType2 = finder.castView(finder.findRequiredView(source, R.id.coupon_management_type2, "field 'couponManagementType2'"), R.id.coupon_management_type2, "field 'couponManagementType2'");
    view = finder.findRequiredView(source, R.id.coupon_management_type3_tx, "field 'couponManagementType3Tx' and method 'onClick'");
    target.couponManagementType3Tx = finder.castView(view, R.id.coupon_management_type3_tx, "field 'couponManagementType3Tx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.couponManagementType3 = finder.castView(finder.findRequiredView(source, R.id.coupon_management_type3, "field 'couponManagementType3'"), R.id.coupon_management_type3, "field 'couponManagementType3'");
    target.couponManagementMain = finder.castView(finder.findRequiredView(source, R.id.coupon_management_main, "field 'couponManagementMain'"), R.id.coupon_management_main, "field 'couponManagementMain'");
    // The send button is wired to the no-argument onClick, which starts the user info request
    // instead of switching tabs.
    view = finder.findRequiredView(source, R.id.coupon_management_send, "field 'couponManagementSend' and method 'onClick'");
    target.couponManagementSend = finder.castView(view, R.id.coupon_management_send, "field 'couponManagementSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    // Title bar views are bound only for their clicks and get no field, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Eight field references are cleared here, while the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.couponManagementType1Tx = null;
    target.couponManagementType1 = null;
    target.couponManagementType2Tx = null;
    target.couponManagementType2 = null;
    target.couponManagementType3Tx = null;
    target.couponManagementType3 = null;
    target.couponManagementMain = null;
    target.couponManagementSend = null;
  }
}
