/*
 * Forwards a click on a view bound for CertificatesActivity to that activity's onClick, once the
 * debouncing base class has let the click through.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CertificatesClickListener extends DebouncingOnClickListener {
  CertificatesClickListener(CertificatesActivity$$ViewBinder binder, CertificatesActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  final CertificatesActivity$$ViewBinder binder;
  final CertificatesActivity activity;

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
