/*
 * Connects CommunityOrderDetailsActivity to its views. bind finds the list and the action TextView
 * in source and stores them in the activity's fields. It also attaches a click listener that calls
 * the activity's onClick. unbind clears both fields.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class CommunityOrderDetailsActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.order.CommunityOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.com_order_details_lv, "field 'comOrderDetailsLv'");
    target.comOrderDetailsLv = finder.castView(view, R.id.com_order_details_lv, "field 'comOrderDetailsLv'");
    // findRequiredView fails if the id is absent, and its message names both the field and the
    // onClick method that depend on this view.
    view = finder.findRequiredView(source, R.id.com_order_details_tv, "field 'comOrderDetailsTv' and method 'onClick'");
    target.comOrderDetailsTv = finder.castView(view, R.id.com_order_details_tv, "field 'comOrderDetailsTv'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener(){
        @Override
        public void doClick(View view) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.comOrderDetailsLv = null;
    target.comOrderDetailsTv = null;
  }
}
