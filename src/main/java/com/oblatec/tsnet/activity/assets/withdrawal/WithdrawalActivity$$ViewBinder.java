/*
 * Connects the withdrawal screen's list and button fields to their layout views by id when bind
 * runs. It clears both fields in unbind so the activity keeps no view references after that.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class WithdrawalActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.assets.withdrawal.WithdrawalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the quoted
    // field description appears in that error message.
    view = finder.findRequiredView(source, R.id.withdrawal_lsit, "field 'withdrawalLsit'");
    target.withdrawalLsit = (ListView) finder.castView(view, R.id.withdrawal_lsit, "field 'withdrawalLsit'");
    view = finder.findRequiredView(source, R.id.withdrawal_btn, "field 'withdrawalBtn'");
    target.withdrawalBtn = (LinearLayout) finder.castView(view, R.id.withdrawal_btn, "field 'withdrawalBtn'");
  }

  @Override
  public void unbind(T target) {
    target.withdrawalLsit = null;
    target.withdrawalBtn = null;
  }
}
