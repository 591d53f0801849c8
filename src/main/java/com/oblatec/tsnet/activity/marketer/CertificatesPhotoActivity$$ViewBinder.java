/*
 * Binds CertificatesPhotoActivity's single image field to its required view with bind, and sets it
 * back to null with unbind.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;

public class CertificatesPhotoActivity$$ViewBinder<T extends CertificatesPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.certificates_photo_img, "field 'certificatesPhotoImg'");
    target.certificatesPhotoImg = finder.castView(view, R.id.certificates_photo_img, "field 'certificatesPhotoImg'");
  }

  @Override public void unbind(T target) {
    target.certificatesPhotoImg = null;
  }
}
