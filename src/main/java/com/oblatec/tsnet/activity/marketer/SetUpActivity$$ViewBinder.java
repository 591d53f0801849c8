/*
 * Connects SetUpActivity's annotated view fields to the views of its layout, and clears them
 * again. bind fills each field in turn, and three rows also get click listeners that hold the
 * binder and the activity. unbind nulls every field that bind set.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class SetUpActivity$$ViewBinder<T extends SetUpActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails with the given description when an id is missing from source, and
   * castView checks the view against the field's type, so a layout change shows up here at bind
   * time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_mf_set_userimg, "field 'myMfSetUserimg'");
    target.myMfSetUserimg = finder.castView(view, R.id.my_mf_set_userimg, "field 'myMfSetUserimg'");
    view = finder.findRequiredView(source, R.id.mf_setup_username, "field 'mfSetupUsername'");
    target.mfSetupUsername = finder.castView(view, R.id.mf_setup_username, "field 'mfSetupUsername'");
    // This row, the logo row and the name row each get their own listener class; the other fields
    // are lookups only.
    view = finder.findRequiredView(source, R.id.my_mf_set_ly, "field 'myMfSetLy' and method 'onClick'");
    target.myMfSetLy = finder.castView(view, R.id.my_mf_set_ly, "field 'myMfSetLy'");
    view.setOnClickListener(
      new SetUpClickListener(this, target));
    view = finder.findRequiredView(source, R.id.my_mf_set_martimg, "field 'myMfSetMartimg'");
    target.myMfSetMartimg = finder.castView(view, R.id.my_mf_set_martimg, "field 'myMfSetMartimg'");
    view = finder.findRequiredView(source, R.id.mf_setup_logoly, "field 'mfSetupLogoly' and method 'onClick'");
    target.mfSetupLogoly = finder.castView(view, R.id.mf_setup_logoly, "field 'mfSetupLogoly'");
    view.setOnClickListener(
      new SetUpLogolyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.my_mf_set_martname, "field 'myMfSetMartname'");
    target.myMfSetMartname = finder.castView(view, R.id.my_mf_set_martname, "field 'myMfSetMartname'");
    view = finder.findRequiredView(source, R.id.mf_setup_namely, "field 'mfSetupNamely' and method 'onClick'");
    target.mfSetupNamely = finder.castView(view, R.id.mf_setup_namely, "field 'mfSetupNamely'");
    view.setOnClickListener(
      new SetUpNamelyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.my_mf_set_level, "field 'myMfSetLevel'");
    target.myMfSetLevel = finder.castView(view, R.id.my_mf_set_level, "field 'myMfSetLevel'");
    // The last two rows are bound as plain layouts with no click handling.
    view = finder.findRequiredView(source, R.id.my_mf_set_ly3, "field 'myMfSetLy3'");
    target.myMfSetLy3 = finder.castView(view, R.id.my_mf_set_ly3, "field 'myMfSetLy3'");
    view = finder.findRequiredView(source, R.id.my_mf_set_ly4, "field 'myMfSetLy4'");
    target.myMfSetLy4 = finder.castView(view, R.id.my_mf_set_ly4, "field 'myMfSetLy4'");
  }

  /**
   * Click listeners set in bind stay on the views; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.myMfSetUserimg = null;
    target.mfSetupUsername = null;
    target.myMfSetLy = null;
    target.myMfSetMartimg = null;
    target.mfSetupLogoly = null;
    target.myMfSetMartname = null;
    target.mfSetupNamely = null;
    target.myMfSetLevel = null;
    target.myMfSetLy3 = null;
    target.myMfSetLy4 = null;
  }
}
