/*
 * Connects SearchActivity to its layout. Each of the seven views is found by id in source, cast to
 * its field's type and stored on target, and unbind sets those fields back to null. The clear and
 * back views both forward clicks to the same onClick(View), passing the clicked view so the target
 * can switch on its id.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class SearchActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_list, "field 'searchList'");
    target.searchList = finder.castView(view, R.id.search_list, "field 'searchList'");
    view = finder.findRequiredView(source, R.id.search_bt, "field 'searchBt'");
    target.searchBt = finder.castView(view, R.id.search_bt, "field 'searchBt'");
    view = finder.findRequiredView(source, R.id.search_sp, "field 'searchSp'");
    target.searchSp = finder.castView(view, R.id.search_sp, "field 'searchSp'");
    view = finder.findRequiredView(source, R.id.search_edtx, "field 'searchEdtx'");
    target.searchEdtx = finder.castView(view, R.id.search_edtx, "field 'searchEdtx'");
    view = finder.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClick'");
    target.searchClear = finder.castView(view, R.id.search_clear, "field 'searchClear'");
    // Clicks pass through a DebouncingOnClickListener, which drops rapid repeats before calling
    // the target.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Reusing the view variable works because the clear listener has already been attached.
    view = finder.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onClick'");
    target.searchBack = finder.castView(view, R.id.search_back, "field 'searchBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_ly, "field 'searchLy'");
    target.searchLy = finder.castView(view, R.id.search_ly, "field 'searchLy'");
  }

  @Override public void unbind(T target) {
    target.searchList = null;
    target.searchBt = null;
    target.searchSp = null;
    target.searchEdtx = null;
    target.searchClear = null;
    target.searchBack = null;
    target.searchLy = null;
  }
}
