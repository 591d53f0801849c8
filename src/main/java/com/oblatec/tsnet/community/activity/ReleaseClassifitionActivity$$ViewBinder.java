/*
 * Binds ReleaseClassifitionActivity's two title-bar views and its two ListViews by R.id. It
 * forwards clicks on the back icon and the title-bill text to target.onClick through debouncing
 * listeners. Every lookup is required, so a missing id fails binding with an error quoting the
 * field name. unbind resets all four fields to null.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class ReleaseClassifitionActivity$$ViewBinder<T extends ReleaseClassifitionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two ListViews get no listener here; the activity attaches their item-click listeners in
    // refreshAdapters once data arrives.
    target.releaseClassifitionNamelist = finder.castView(finder.findRequiredView(source, R.id.release_classifition_namelist, "field 'releaseClassifitionNamelist'"), R.id.release_classifition_namelist, "field 'releaseClassifitionNamelist'");
    target.releaseClassifitionClasslist = finder.castView(finder.findRequiredView(source, R.id.release_classifition_classlist, "field 'releaseClassifitionClasslist'"), R.id.release_classifition_classlist, "field 'releaseClassifitionClasslist'");
  }

  @Override
  public void unbind(T target) {
    // After this the four view fields stay null until bind runs again.
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
    target.releaseClassifitionNamelist = null;
    target.releaseClassifitionClasslist = null;
  }
}
