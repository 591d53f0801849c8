/*
 * Binds AboutActivity's single image field to its required view with bind, and sets it back to
 * null with unbind so that the view is released.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_mf_about_img, "field 'myMfAboutImg'");
    target.myMfAboutImg = finder.castView(view, R.id.my_mf_about_img, "field 'myMfAboutImg'");
  }

  @Override public void unbind(T target) {
    target.myMfAboutImg = null;
  }
}
