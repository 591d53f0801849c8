/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * AddNewAddressActivity.onClick, along with the clicked view, so the activity decides what that
 * view does.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickListener extends DebouncingOnClickListener {
  final AddNewAddressActivity$$ViewBinder binder;
  final AddNewAddressActivity activity;

  AddressClickListener(AddNewAddressActivity$$ViewBinder binder, AddNewAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
