/*
 * Forwards a click on its bound view, once ButterKnife's debouncing allows it, to
 * ContactsDetailActivity.onClick, which receives that view and picks the action.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactsDetailDeleteClickListener extends DebouncingOnClickListener {
  final ContactsDetailActivity$$ViewBinder binder;
  final ContactsDetailActivity activity;

  ContactsDetailDeleteClickListener(ContactsDetailActivity$$ViewBinder binder,
      ContactsDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
