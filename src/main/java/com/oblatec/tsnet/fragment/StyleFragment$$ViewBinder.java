/*
 * On bind, looks up the view with id style_ly and assigns it to StyleFragment.styleLy, with
 * findRequiredView failing if that view is absent; unbind clears the field so the fragment stops
 * holding the view.
 */
package com.oblatec.tsnet.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class StyleFragment$$ViewBinder<T extends StyleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.style_ly, "field 'styleLy'");
    target.styleLy = finder.castView(view, R.id.style_ly, "field 'styleLy'");
  }

  @Override public void unbind(T target) {
    target.styleLy = null;
  }
}
