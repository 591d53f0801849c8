/*
 * Binds MySetActivity's eight settings rows and sends every click on them to the activity's single
 * onClick method. For each id it finds the required view, casts it into its field and attaches a
 * DebouncingOnClickListener that passes on the clicked view. Because every row shares one handler,
 * onClick tells the rows apart by view id. unbind clears the eight fields but leaves the listeners
 * on the views.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class MySetActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.set.MySetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws before this field or its listener is set, so that row and every row
    // after it stay unbound.
    view = finder.findRequiredView(source, R.id.my_set_ly, "field 'mySetLy' and method 'onClick'");
    target.mySetLy = finder.castView(view, R.id.my_set_ly, "field 'mySetLy'");
    // ButterKnife's debouncing listener drops any click that arrives before the re-enable it posts
    // to the view has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // target is declared final in bind so this listener can capture it; p0 is the tapped
          // row.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_set_ly2, "field 'mySetLy2' and method 'onClick'");
    target.mySetLy2 = finder.castView(view, R.id.my_set_ly2, "field 'mySetLy2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_set_ly3, "field 'mySetLy3' and method 'onClick'");
    target.mySetLy3 = finder.castView(view, R.id.my_set_ly3, "field 'mySetLy3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_set_ly4, "field 'mySetLy4' and method 'onClick'");
    target.mySetLy4 = finder.castView(view, R.id.my_set_ly4, "field 'mySetLy4'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_set_ly5, "field 'mySetLy5' and method 'onClick'");
    target.mySetLy5 = finder.castView(view, R.id.my_set_ly5, "field 'mySetLy5'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_set_ly6, "field 'mySetLy6' and method 'onClick'");
    target.mySetLy6 = finder.castView(view, R.id.my_set_ly6, "field 'mySetLy6'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // my_set_ly7 is cast to a TextView to match its field, yet it goes through the same onClick as
    // the layout rows.
    view = finder.findRequiredView(source, R.id.my_set_ly7, "field 'mySetLy7' and method 'onClick'");
    target.mySetLy7 = finder.castView(view, R.id.my_set_ly7, "field 'mySetLy7'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_set_ly8, "field 'mySetLy8' and method 'onClick'");
    target.mySetLy8 = finder.castView(view, R.id.my_set_ly8, "field 'mySetLy8'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; each view keeps its listener, and that listener still
   * refers to the activity.
   */
  @Override public void unbind(T target) {
    target.mySetLy = null;
    target.mySetLy2 = null;
    target.mySetLy3 = null;
    target.mySetLy4 = null;
    target.mySetLy5 = null;
    target.mySetLy6 = null;
    target.mySetLy7 = null;
    target.mySetLy8 = null;
  }
}
