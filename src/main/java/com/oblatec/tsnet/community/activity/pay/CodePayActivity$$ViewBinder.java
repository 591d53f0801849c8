/*
 * Looks up each widget of a CodePayActivity screen by resource id, stores it in the matching field
 * of the target, and attaches a click listener to every widget except the shop label and the
 * amount field. Every lookup is required, so bind fails when an id is absent from the source.
 * unbind later clears the same seventeen fields.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * The type bound lets bind write straight into the activity's package-private fields, which live
 * in this same package.
 */
public class CodePayActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.pay.CodePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to the view just found,
    // so the find, cast and listener steps for a widget must stay together.
    View view;
    // The text argument is only used in the error raised when the id is missing from source; it
    // names the field and handler that needed the view.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    // castView converts the found View to the field's declared type, here TextView, and uses the
    // same id and description for its own error text.
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new PayClickListener(this,target));
    // The shop label gets no listener; the activity later writes the store title into it.
    view = finder.findRequiredView(source, R.id.code_pay_shop, "field 'codePayShop'");
    target.codePayShop = finder.castView(view, R.id.code_pay_shop, "field 'codePayShop'");
    // The amount field is bound without a listener; the activity fills it from the keypad widgets
    // below.
    view = finder.findRequiredView(source, R.id.code_pay_edtx, "field 'codePayEdtx'");
    target.codePayEdtx = finder.castView(view, R.id.code_pay_edtx, "field 'codePayEdtx'");
    // Digit keys 1 to 9, then 0, each get their own listener class, and each listener is built
    // from this binder and the target.
    view = finder.findRequiredView(source, R.id.code_pay_tx1, "field 'codePayTx1' and method 'onClick'");
    target.codePayTx1 = finder.castView(view, R.id.code_pay_tx1, "field 'codePayTx1'");
    view.setOnClickListener(new CodePayTx1Click(this,target));
    view = finder.findRequiredView(source, R.id.code_pay_tx2, "field 'codePayTx2' and method 'onClick'");
    target.codePayTx2 = finder.castView(view, R.id.code_pay_tx2, "field 'codePayTx2'");
    view.setOnClickListener(new CodePayTx2Click(this,target));
    view = finder.findRequiredView(source, R.id.code_pay_tx3, "field 'codePayTx3' and method 'onClick'");
    target.codePayTx3 = finder.castView(view, R.id.code_pay_tx3, "field 'codePayTx3'");
    view.setOnClickListener(new CodePayTx3Click(this,target));
    view = finder.findRequiredView(source, R.id.code_pay_tx4, "field 'codePayTx4' and method 'onClick'");
    target.codePayTx4 = finder.castView(view, R.id.code_pay_tx4, "field 'codePayTx4'");
    view.setOnClickListener(new CodePayTx4Click(this,target));
    view = finder.findRequiredView(source, R.id.code_pay_tx5, "field 'codePayTx5' and method 'onClick'");
    target.codePayTx5 = finder.castView(view, R.id.code_pay_tx5, "field 'codePayTx5'");
    view.setOnClickListener(new CodePayTx5Click(this,target));
    view = finder.findRequiredView(source, R.id.code_pay_tx6, "field 'codePayTx6' and method 'onClick'");
    target.codePayTx6 = finder.castView(view, R.id.code_pay_tx6, "field 'codePayTx6'");
    view.setOnClickListener(new CodePayTx6Click(this,target));
    view = finder.findRequiredView(source, R.id.code_pay_tx7, "field 'codePayTx7' and method 'onClick'");
    target.codePayTx7 = finder.castView(view, R.id.code_pay_tx7, "field 'codePayTx7'");
    view.setOnClickListener(new CodePayTx7Click(this,target));
    view = finder.findRequiredView(source, R.id.code_pay_tx8, "field 'codePayTx8' and method 'onClick'");
    target.codePayTx8 = finder.castView(view, R.id.code_pay_tx8, "field 'codePayTx8'");
    view.setOnClickListener(new CodePayTx8Click(this,target));
    view = finder.findRequiredView(source, R.id.code_pay_tx9, "field 'codePayTx9' and method 'onClick'");
    target.codePayTx9 = finder.castView(view, R.id.code_pay_tx9, "field 'codePayTx9'");
    view.setOnClickListener(new CodePayTx9Click(this,target));
    view = finder.findRequiredView(source, R.id.code_pay_tx0, "field 'codePayTx0' and method 'onClick'");
    target.codePayTx0 = finder.castView(view, R.id.code_pay_tx0, "field 'codePayTx0'");
    view.setOnClickListener(new CodePayTx0Click(this,target));
    // The decimal-point key follows the same pattern as the digits.
    view = finder.findRequiredView(source, R.id.code_pay_txdian, "field 'codePayTxdian' and method 'onClick'");
    target.codePayTxdian = finder.castView(view, R.id.code_pay_txdian, "field 'codePayTxdian'");
    view.setOnClickListener(new CodePayTxdianClick(this,target));
    // The delete key is a RelativeLayout rather than a TextView, and castView returns it as that
    // type for the field.
    view = finder.findRequiredView(source, R.id.code_pay_tx_delet, "field 'codePayTxDelet' and method 'onClick'");
    target.codePayTxDelet = finder.castView(view, R.id.code_pay_tx_delet, "field 'codePayTxDelet'");
    view.setOnClickListener(new CodePayTxDeletClick(this,target));
    // The two buttons are bound last, each with its own listener class.
    view = finder.findRequiredView(source, R.id.code_pay_btn, "field 'codePayBtn' and method 'onClick'");
    target.codePayBtn = finder.castView(view, R.id.code_pay_btn, "field 'codePayBtn'");
    view.setOnClickListener(new CodePayBtnClick(this,target));
    view = finder.findRequiredView(source, R.id.code_pay_btn2, "field 'codePayBtn2' and method 'onClick'");
    target.codePayBtn2 = finder.castView(view, R.id.code_pay_btn2, "field 'codePayBtn2'");
    view.setOnClickListener(new CodePayBtn2Click(this,target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are set to null; the listeners set in bind stay on the views.
    target.tvTitlebarBackIcon = null;
    target.codePayShop = null;
    target.codePayEdtx = null;
    target.codePayTx1 = null;
    target.codePayTx2 = null;
    target.codePayTx3 = null;
    target.codePayTx4 = null;
    target.codePayTx5 = null;
    target.codePayTx6 = null;
    target.codePayTx7 = null;
    target.codePayTx8 = null;
    target.codePayTx9 = null;
    target.codePayTx0 = null;
    target.codePayTxdian = null;
    target.codePayTxDelet = null;
    target.codePayBtn = null;
    target.codePayBtn2 = null;
  }
}
