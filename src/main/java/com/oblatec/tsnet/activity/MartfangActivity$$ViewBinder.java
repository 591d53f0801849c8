/*
 * Binds the views of MartfangActivity's layout to its annotated fields and wires two search-bar
 * click targets to the activity's onClick, then clears those fields again on unbind. bind must run
 * after the content view is set, since each lookup searches the source for an id. unbind only
 * nulls the field references and leaves the click listeners on the views.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class MartfangActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.MartfangActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView locates the view by id in source and castView converts it to
   * the field's declared type. The quoted text names the field in the error raised when the view
   * is missing or has the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hp_martfang_grid, "field 'hpMartfangGrid'");
    target.hpMartfangGrid = finder.castView(view, R.id.hp_martfang_grid, "field 'hpMartfangGrid'");
    view = finder.findRequiredView(source, R.id.hp_martfang_scrollview, "field 'hpMartfangScrollview'");
    target.hpMartfangScrollview = finder.castView(view, R.id.hp_martfang_scrollview, "field 'hpMartfangScrollview'");
    view = finder.findRequiredView(source, R.id.hp_martfang_layout, "field 'hpMartfangLayout'");
    target.hpMartfangLayout = finder.castView(view, R.id.hp_martfang_layout, "field 'hpMartfangLayout'");
    view = finder.findRequiredView(source, R.id.hp_martfang_fab, "field 'hpMartfangFab'");
    target.hpMartfangFab = finder.castView(view, R.id.hp_martfang_fab, "field 'hpMartfangFab'");
    view = finder.findRequiredView(source, R.id.hp_martfang_allly, "field 'hpMartfangAllly'");
    target.hpMartfangAllly = finder.castView(view, R.id.hp_martfang_allly, "field 'hpMartfangAllly'");
    view = finder.findRequiredView(source, R.id.hpmartfang_downtx, "field 'hpmartfangDowntx'");
    target.hpmartfangDowntx = finder.castView(view, R.id.hpmartfang_downtx, "field 'hpmartfangDowntx'");
    view = finder.findRequiredView(source, R.id.Search_input, "field 'SearchInput'");
    target.SearchInput = finder.castView(view, R.id.Search_input, "field 'SearchInput'");
    // The description also names onClick because this view receives a click listener just below.
    view = finder.findRequiredView(source, R.id.Search_btn, "field 'SearchBtn' and method 'onClick'");
    target.SearchBtn = finder.castView(view, R.id.Search_btn, "field 'SearchBtn'");
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // dispatched, so a quick double tap triggers one search rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Search_input_back, "field 'SearchInputBack' and method 'onClick'");
    target.SearchInputBack = finder.castView(view, R.id.Search_input_back, "field 'SearchInputBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shoplist_banner, "field 'shoplistBanner'");
    target.shoplistBanner = finder.castView(view, R.id.shoplist_banner, "field 'shoplistBanner'");
    view = finder.findRequiredView(source, R.id.hp_ly_toptitle, "field 'hpLyToptitle'");
    target.hpLyToptitle = finder.castView(view, R.id.hp_ly_toptitle, "field 'hpLyToptitle'");
  }

  /**
   * Nulls every field that bind filled, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.hpMartfangGrid = null;
    target.hpMartfangScrollview = null;
    target.hpMartfangLayout = null;
    target.hpMartfangFab = null;
    target.hpMartfangAllly = null;
    target.hpmartfangDowntx = null;
    target.SearchInput = null;
    target.SearchBtn = null;
    target.SearchInputBack = null;
    target.shoplistBanner = null;
    target.hpLyToptitle = null;
  }
}
