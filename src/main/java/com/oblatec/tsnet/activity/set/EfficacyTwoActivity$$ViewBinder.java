/*
 * Connects EfficacyTwoActivity's four annotated view fields to views in its layout and clears them
 * again on unbind. bind looks up each id with findRequiredView, which makes ButterKnife throw if
 * the id is absent. castView then checks the view against the field's declared type before
 * assigning it.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class EfficacyTwoActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.set.EfficacyTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_set_effi_two_ly, "field 'mySetEffiTwoLy'");
    target.mySetEffiTwoLy = finder.castView(view, R.id.my_set_effi_two_ly, "field 'mySetEffiTwoLy'");
    view = finder.findRequiredView(source, R.id.set_effi_code, "field 'setEffiCode'");
    target.setEffiCode = finder.castView(view, R.id.set_effi_code, "field 'setEffiCode'");
    view = finder.findRequiredView(source, R.id.set_effi_showtx, "field 'setEffiShowtx'");
    target.setEffiShowtx = finder.castView(view, R.id.set_effi_showtx, "field 'setEffiShowtx'");
    // The id sbtn_effi feeds the field sbtnSendcode; the quoted text is used only in the error
    // message if the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.sbtn_effi, "field 'sbtnSendcode'");
    target.sbtnSendcode = finder.castView(view, R.id.sbtn_effi, "field 'sbtnSendcode'");
  }

  /**
   * Nulls the four references so the activity stops holding the views; listeners set later in
   * initViews stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mySetEffiTwoLy = null;
    target.setEffiCode = null;
    target.setEffiShowtx = null;
    target.sbtnSendcode = null;
  }
}
