/*
 * Hands each debounced click to ContactsDetailActivity.onClick with the clicked view, so the
 * activity's single click handler decides what that view triggers.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactsDetailClickListener extends DebouncingOnClickListener {
  final ContactsDetailActivity$$ViewBinder binder;
  final ContactsDetailActivity activity;

  ContactsDetailClickListener(ContactsDetailActivity$$ViewBinder binder,
      ContactsDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
