/*
 * Binds ShopStartActivity's category grid and two title bar views to its fields and routes both
 * title bar views to its onClick through debounced listeners. bind throws through findRequiredView
 * if any of the three ids is absent, and unbind nulls the same three fields.
 */
package com.oblatec.tsnet.community.activity.startshop;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ShopStartActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.startshop.ShopStartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The grid has no listener here; ShopStartActivity attaches its item click listener once the
    // category reply arrives.
    target.fragmentCommuityReleaseGrid = finder.castView(finder.findRequiredView(source, R.id.fragment_commuity_release_grid, "field 'fragmentCommuityReleaseGrid'"), R.id.fragment_commuity_release_grid, "field 'fragmentCommuityReleaseGrid'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new StartBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    // ShopStartClickListener receives the binder and the activity in the same way as the back
    // icon's listener.
    view.setOnClickListener(new ShopStartClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Every field set in bind is cleared here, and this must stay in step with bind.
    target.fragmentCommuityReleaseGrid = null;
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
  }
}
