/*
 * Connects SelectedAddressActivity's address list field to its layout: bind finds the lv_address
 * view in the source, casts it and stores it in lvSearch, and unbind clears that reference again.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class SelectedAddressActivity$$ViewBinder<T extends SelectedAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_address, "field 'lvSearch'");
    target.lvSearch = finder.castView(view, R.id.lv_address, "field 'lvSearch'");
  }

  @Override public void unbind(T target) {
    target.lvSearch = null;
  }
}
