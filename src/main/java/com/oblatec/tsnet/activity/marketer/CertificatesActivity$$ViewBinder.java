/*
 * Binds the three certificate row layouts of CertificatesActivity and gives each row its own click
 * listener, built from this binder and the target. bind finds each row as a required view, casts
 * it into its field and then sets the listener on that same view. unbind nulls the three fields.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class CertificatesActivity$$ViewBinder<T extends CertificatesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onClick because this one view serves both the field
    // and the click handler.
    view = finder.findRequiredView(source, R.id.my_mf_cert_ly, "field 'myMfCertLy' and method 'onClick'");
    target.myMfCertLy = finder.castView(view, R.id.my_mf_cert_ly, "field 'myMfCertLy'");
    view.setOnClickListener(new CertificatesClickListener(this,target));
    view = finder.findRequiredView(source, R.id.my_mf_cert_ly2, "field 'myMfCertLy2' and method 'onClick'");
    target.myMfCertLy2 = finder.castView(view, R.id.my_mf_cert_ly2, "field 'myMfCertLy2'");
    view.setOnClickListener(new CertificatesBinderClick(this,target));
    view = finder.findRequiredView(source, R.id.my_mf_cert_ly3, "field 'myMfCertLy3' and method 'onClick'");
    target.myMfCertLy3 = finder.castView(view, R.id.my_mf_cert_ly3, "field 'myMfCertLy3'");
    view.setOnClickListener(new CertificatesMyMfCertLy3ClickListener(this,target));
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.myMfCertLy = null;
    target.myMfCertLy2 = null;
    target.myMfCertLy3 = null;
  }
}
