/*
 * Relays a click, once ButterKnife's debouncing has dropped rapid repeats, to
 * Contacts2Activity.onClick with the clicked view, so one activity method handles it.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Contacts2ClickListener3 extends DebouncingOnClickListener {
  final Contacts2Activity$$ViewBinder binder;
  final Contacts2Activity activity;

  Contacts2ClickListener3(Contacts2Activity$$ViewBinder binder, Contacts2Activity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
