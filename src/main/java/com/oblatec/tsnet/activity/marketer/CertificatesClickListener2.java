package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CertificatesClickListener2 extends DebouncingOnClickListener {
    final CertificatesActivity$$ViewBinder binder;
    final CertificatesActivity activity;

    CertificatesClickListener2(CertificatesActivity$$ViewBinder certificatesActivity$$ViewBinder, CertificatesActivity certificatesActivity) {
        super();
        this.binder = certificatesActivity$$ViewBinder;
        this.activity = certificatesActivity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
