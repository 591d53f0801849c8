/*
 * Binds the list view and refresh layout of a CustomerManagerChat to its lvData and mrlData
 * fields, looking each up by id and casting it; unbind nulls both so they no longer point at the
 * old layout.
 */
package com.oblatec.tsnet.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class CustomerManagerChat$$ViewBinder<T extends CustomerManagerChat> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.mrl_data, "field 'mrlData'");
    target.mrlData = finder.castView(view, R.id.mrl_data, "field 'mrlData'");
  }

  @Override public void unbind(T target) {
    target.lvData = null;
    target.mrlData = null;
  }
}
