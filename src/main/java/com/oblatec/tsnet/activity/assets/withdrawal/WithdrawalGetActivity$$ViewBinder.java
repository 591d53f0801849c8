/*
 * Connects nine views of the withdrawal layout to the activity's fields by resource id, casting
 * each one to its field type. Taps on the withdraw button are routed to the activity's onClick.
 * unbind nulls the same nine fields.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class WithdrawalGetActivity$$ViewBinder<T extends WithdrawalGetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so that the anonymous listener below can call back into it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_ass_with_get_tx0, "field 'myAssWithGetTx0'");
    target.myAssWithGetTx0 = finder.castView(view, R.id.my_ass_with_get_tx0, "field 'myAssWithGetTx0'");
    view = finder.findRequiredView(source, R.id.my_ass_with_get_tx, "field 'myAssWithGetTx'");
    target.myAssWithGetTx = finder.castView(view, R.id.my_ass_with_get_tx, "field 'myAssWithGetTx'");
    view = finder.findRequiredView(source, R.id.my_ass_with_get_tx2, "field 'myAssWithGetTx2'");
    target.myAssWithGetTx2 = finder.castView(view, R.id.my_ass_with_get_tx2, "field 'myAssWithGetTx2'");
    view = finder.findRequiredView(source, R.id.my_ass_with_get_tx3, "field 'myAssWithGetTx3'");
    target.myAssWithGetTx3 = finder.castView(view, R.id.my_ass_with_get_tx3, "field 'myAssWithGetTx3'");
    view = finder.findRequiredView(source, R.id.my_ass_with_get_tx4, "field 'myAssWithGetTx4'");
    target.myAssWithGetTx4 = finder.castView(view, R.id.my_ass_with_get_tx4, "field 'myAssWithGetTx4'");
    // This one lookup serves both the field and the click handler, which is why its description
    // also names the method.
    view = finder.findRequiredView(source, R.id.withdrawal_btn, "field 'withdrawalBtn' and method 'onClick'");
    target.withdrawalBtn = finder.castView(view, R.id.withdrawal_btn, "field 'withdrawalBtn'");
    // DebouncingOnClickListener ignores further taps until the main thread runs its posted
    // re-enable, so a quick double tap calls onClick once. onClick itself can start network
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.my_ass_with_get_bankcard, "field 'myAssWithGetBankcard'");
    target.myAssWithGetBankcard = finder.castView(view, R.id.my_ass_with_get_bankcard, "field 'myAssWithGetBankcard'");
    view = finder.findRequiredView(source, R.id.my_ass_with_get_money, "field 'myAssWithGetMoney'");
    target.myAssWithGetMoney = finder.castView(view, R.id.my_ass_with_get_money, "field 'myAssWithGetMoney'");
    view = finder.findRequiredView(source, R.id.my_ass_with_urltx, "field 'myAssWithUrltx'");
    target.myAssWithUrltx = finder.castView(view, R.id.my_ass_with_urltx, "field 'myAssWithUrltx'");
  }

  /**
   * Only the field references are cleared. The click listener set in bind stays attached to the
   * button view.
   */
  @Override public void unbind(T target) {
    target.myAssWithGetTx0 = null;
    target.myAssWithGetTx = null;
    target.myAssWithGetTx2 = null;
    target.myAssWithGetTx3 = null;
    target.myAssWithGetTx4 = null;
    target.withdrawalBtn = null;
    target.myAssWithGetBankcard = null;
    target.myAssWithGetMoney = null;
    target.myAssWithUrltx = null;
  }
}
