/*
 * Binds WritePasswordFragment's three view fields from the inflated layout and clears them again
 * on unbind.
 */
package com.oblatec.tsnet.fragment.assets;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class WritePasswordFragment$$ViewBinder<T extends WritePasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.gpv_password, "field 'gpvPassword'");
    target.gpvPassword = finder.castView(view, R.id.gpv_password, "field 'gpvPassword'");
    view = finder.findRequiredView(source, R.id.sbtn_register_tonext, "field 'sbtnRegisterTonext' and method 'onClick'");
    target.sbtnRegisterTonext = finder.castView(view, R.id.sbtn_register_tonext, "field 'sbtnRegisterTonext'");
    // The next button is the only view given a click listener, which routes to the fragment's
    // onClick.
    view.setOnClickListener(new WritePasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
  }

  /**
   * Nulling the fields releases the view references after the view hierarchy is destroyed.
   */
  @Override public void unbind(T target) {
    target.gpvPassword = null;
    target.sbtnRegisterTonext = null;
    target.etPassword = null;
  }
}
