/*
 * Connects NearFragment's view fields and its click handling to the inflated layout. bind looks up
 * six views by resource id and casts each into the matching field. The two search views and the
 * two title-bar views also get a debouncing listener that forwards every click to the fragment's
 * single onClick, which then switches on the view id. unbind clears the same six fields, and
 * ButterKnife.bind and ButterKnife.unbind in the fragment drive these two methods.
 */
package com.oblatec.tsnet.community.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class NearFragment$$ViewBinder<T extends NearFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup throws an exception naming this field and method if the layout lacks the
    // id, so the layout and the fields must change together.
    view = finder.findRequiredView(source, R.id.fragment_commuity_near_search, "field 'fragmentCommuityNearSearch' and method 'onClick'");
    target.fragmentCommuityNearSearch = finder.castView(view, R.id.fragment_commuity_near_search, "field 'fragmentCommuityNearSearch'");
    // The debouncing listener drops repeat clicks that arrive before the current one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_commuity_near_search_btn, "field 'fragmentCommuityNearSearchBtn' and method 'onClick'");
    target.fragmentCommuityNearSearchBtn = finder.castView(view, R.id.fragment_commuity_near_search_btn, "field 'fragmentCommuityNearSearchBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the refresh layout get no click listener here; the fragment attaches its own
    // refresh and load-more listeners once data arrives.
    target.fragmentCommuityNearRecyclerview = finder.castView(finder.findRequiredView(source, R.id.fragment_commuity_near_recyclerview, "field 'fragmentCommuityNearRecyclerview'"), R.id.fragment_commuity_near_recyclerview, "field 'fragmentCommuityNearRecyclerview'");
    target.fragmentCommuityNearMaterialLayout = finder.castView(finder.findRequiredView(source, R.id.fragment_commuity_near_materialLayout, "field 'fragmentCommuityNearMaterialLayout'"), R.id.fragment_commuity_near_materialLayout, "field 'fragmentCommuityNearMaterialLayout'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.fragmentCommuityNearSearch = null;
    target.fragmentCommuityNearSearchBtn = null;
    target.fragmentCommuityNearRecyclerview = null;
    target.fragmentCommuityNearMaterialLayout = null;
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
  }
}
