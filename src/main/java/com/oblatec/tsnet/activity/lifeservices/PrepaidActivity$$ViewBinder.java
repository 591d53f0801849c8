/*
 * Connects PrepaidActivity's layout to its fields and click handlers. bind looks up each view by
 * id, casts it into the matching field on the target, and attaches debounced listeners that all
 * forward to target.onClick. These cover the pay button, the fudou checkbox, the money row and the
 * contacts view. unbind nulls the same twelve fields so the activity no longer holds the views.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class PrepaidActivity$$ViewBinder<T extends PrepaidActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error naming the description string when an id is missing, so
    // every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.et_prepaid_phone_num, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.et_prepaid_phone_num, "field 'etNum'");
    view = finder.findRequiredView(source, R.id.prepaid_tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.prepaid_tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.btn_prepaid, "field 'mButton' and method 'onClick'");
    target.mButton = finder.castView(view, R.id.btn_prepaid, "field 'mButton'");
    // The listener goes on the found view, which is the same object just cast into mButton.
    view.setOnClickListener(new PrepaidButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_prepaid_sale, "field 'prepaidSale'");
    target.prepaidSale = finder.castView(view, R.id.tv_prepaid_sale, "field 'prepaidSale'");
    view = finder.findRequiredView(source, R.id.prepaid_phone_space, "field 'tvPhoneSpace'");
    target.tvPhoneSpace = finder.castView(view, R.id.prepaid_phone_space, "field 'tvPhoneSpace'");
    view = finder.findRequiredView(source, R.id.cb_prepaid_sale, "field 'fudou' and method 'onClick'");
    target.fudou = finder.castView(view, R.id.cb_prepaid_sale, "field 'fudou'");
    view.setOnClickListener(new FudouCheckClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_order_confirm_prepaid_fudouly, "field 'fudouly'");
    target.fudouly = finder.castView(view, R.id.tv_order_confirm_prepaid_fudouly, "field 'fudouly'");
    view = finder.findRequiredView(source, R.id.tv_order_confirm_prepaid_canfudou, "field 'canFudou'");
    target.canFudou = finder.castView(view, R.id.tv_order_confirm_prepaid_canfudou, "field 'canFudou'");

    view = finder.findRequiredView(source, R.id.tv_order_confirm_prepaid_edtx, "field 'fudouint'");
    target.fudouint = finder.castView(view, R.id.tv_order_confirm_prepaid_edtx, "field 'fudouint'");
    view = finder.findRequiredView(source, R.id.gv_prepaid_sale, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gv_prepaid_sale, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.gv_prepaid_sale_two, "field 'gridViewTwo'");
    target.gridViewTwo = finder.castView(view, R.id.gv_prepaid_sale_two, "field 'gridViewTwo'");
    view = finder.findRequiredView(source, R.id.tv_pay_prepaid_sale_two, "field 'tvTotalSale'");
    target.tvTotalSale = finder.castView(view, R.id.tv_pay_prepaid_sale_two, "field 'tvTotalSale'");
    // The money row and contacts views are not kept in fields; they only get click listeners, so
    // unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.prepaid_rl_money, "method 'onClick'");
    view.setOnClickListener(new MoneyRowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.prepaid_phone_intent_contacts, "method 'onClick'");
    view.setOnClickListener(new ContactsClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the click listeners set in bind stay attached to their views.
    target.etNum = null;
    target.tvMoney = null;
    target.mButton = null;
    target.prepaidSale = null;
    target.tvPhoneSpace = null;
    target.fudou = null;
    target.fudouly = null;
    target.canFudou = null;
    target.fudouint = null;
    target.gridView = null;
    target.gridViewTwo = null;
    target.tvTotalSale = null;
  }
}
