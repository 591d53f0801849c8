/*
 * Hands each debounced click on its bound view to Contacts2Activity.onClick together with that
 * view, leaving the choice of action to the activity.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Contacts2ManageClickListener extends DebouncingOnClickListener {
  final Contacts2Activity$$ViewBinder binder;
  final Contacts2Activity activity;

  Contacts2ManageClickListener(Contacts2Activity$$ViewBinder binder, Contacts2Activity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
