/*
 * Wires ten views of the bank-card binding layout to the activity's fields. bind looks up each one
 * in the source by resource id and casts it to the field's declared type, and unbind sets the same
 * ten fields back to null. The quoted description strings only name the field in ButterKnife's
 * error message when a lookup fails.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class WithdrawalAddActivity$$ViewBinder<T extends WithdrawalAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws instead of returning null when the id is absent from source,
   * so every assigned field is non-null once bind returns. The single local view is reused for
   * each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.withdrawal_ed, "field 'withdrawalEd'");
    target.withdrawalEd = finder.castView(view, R.id.withdrawal_ed, "field 'withdrawalEd'");
    view = finder.findRequiredView(source, R.id.withdrawal_ed2, "field 'withdrawalEd2'");
    target.withdrawalEd2 = finder.castView(view, R.id.withdrawal_ed2, "field 'withdrawalEd2'");
    view = finder.findRequiredView(source, R.id.withdrawal_ed3, "field 'withdrawalEd3'");
    target.withdrawalEd3 = finder.castView(view, R.id.withdrawal_ed3, "field 'withdrawalEd3'");
    view = finder.findRequiredView(source, R.id.withdrawal_ed4, "field 'withdrawalEd4'");
    target.withdrawalEd4 = finder.castView(view, R.id.withdrawal_ed4, "field 'withdrawalEd4'");
    view = finder.findRequiredView(source, R.id.withdrawal_ed5, "field 'withdrawalEd5'");
    target.withdrawalEd5 = finder.castView(view, R.id.withdrawal_ed5, "field 'withdrawalEd5'");
    view = finder.findRequiredView(source, R.id.withdrawal_ed6, "field 'withdrawalEd6'");
    target.withdrawalEd6 = finder.castView(view, R.id.withdrawal_ed6, "field 'withdrawalEd6'");
    view = finder.findRequiredView(source, R.id.withdrawal_getcode, "field 'withdrawalGetcode'");
    target.withdrawalGetcode = finder.castView(view, R.id.withdrawal_getcode, "field 'withdrawalGetcode'");
    view = finder.findRequiredView(source, R.id.withdrawal_sendcode, "field 'withdrawalSendcode'");
    target.withdrawalSendcode = finder.castView(view, R.id.withdrawal_sendcode, "field 'withdrawalSendcode'");
    view = finder.findRequiredView(source, R.id.withdrawal_urltx, "field 'withdrawalUrltx'");
    target.withdrawalUrltx = finder.castView(view, R.id.withdrawal_urltx, "field 'withdrawalUrltx'");
    view = finder.findRequiredView(source, R.id.withdrawal_yes_btn, "field 'withdrawalYesBtn'");
    target.withdrawalYesBtn = finder.castView(view, R.id.withdrawal_yes_btn, "field 'withdrawalYesBtn'");
  }

  /**
   * Clears exactly the fields that bind set, so the activity no longer holds references to its
   * views. The views themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.withdrawalEd = null;
    target.withdrawalEd2 = null;
    target.withdrawalEd3 = null;
    target.withdrawalEd4 = null;
    target.withdrawalEd5 = null;
    target.withdrawalEd6 = null;
    target.withdrawalGetcode = null;
    target.withdrawalSendcode = null;
    target.withdrawalUrltx = null;
    target.withdrawalYesBtn = null;
  }
}
