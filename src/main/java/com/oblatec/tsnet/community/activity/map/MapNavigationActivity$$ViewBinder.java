/*
 * Butter Knife binding for MapNavigationActivity. bind finds the required WebView by id and stores
 * it in the activity's field, failing with the quoted description if the id is absent, and unbind
 * clears that field again.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class MapNavigationActivity$$ViewBinder<T extends MapNavigationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map_navigation_webview, "field 'mapNavigationWebview'");
    target.mapNavigationWebview = finder.castView(view, R.id.map_navigation_webview, "field 'mapNavigationWebview'");
  }

  @Override public void unbind(T target) {
    target.mapNavigationWebview = null;
  }
}
