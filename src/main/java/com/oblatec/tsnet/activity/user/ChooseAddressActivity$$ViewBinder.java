/*
 * Binds ChooseAddressActivity's list view and add-address text view by resource id, and gives the
 * text view a ChooseAddressClickListener built from this binder and the target. unbind clears both
 * fields.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ChooseAddressActivity$$ViewBinder<T extends ChooseAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_search, "field 'lvSearch'");
    target.lvSearch = finder.castView(view, R.id.lv_search, "field 'lvSearch'");
    view = finder.findRequiredView(source, R.id.tv_add_new_address, "field 'tvAddNewAddress' and method 'onClick'");
    target.tvAddNewAddress = finder.castView(view, R.id.tv_add_new_address, "field 'tvAddNewAddress'");
    view.setOnClickListener(new ChooseAddressClickListener(this, target));
  }

  /**
   * Nulls the same two fields bound above.
   */
  @Override public void unbind(T target) {
    target.lvSearch = null;
    target.tvAddNewAddress = null;
  }
}
