/*
 * Sends debounced clicks on a certificates screen view to CertificatesActivity.onClick(View).
 * There, one method handles all of that screen's bound views by checking which view was passed.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CertificatesMyMfCertLy3ClickListener extends DebouncingOnClickListener {
    final CertificatesActivity$$ViewBinder binder;
    final CertificatesActivity activity;

    CertificatesMyMfCertLy3ClickListener(CertificatesActivity$$ViewBinder certificatesActivity$$ViewBinder, CertificatesActivity certificatesActivity) {
        super();
        this.binder = certificatesActivity$$ViewBinder;
        this.activity = certificatesActivity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
