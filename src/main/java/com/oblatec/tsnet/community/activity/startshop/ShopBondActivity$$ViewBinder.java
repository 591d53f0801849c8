/*
 * Binds the shop bond screen's five views to the activity's fields and wires its two clickable
 * views, then clears those fields on unbind. bind looks up each id with findRequiredView, which
 * throws with the given description when the view is absent, and then casts it with castView. The
 * back icon and the pay button each get a debounced listener that forwards to the activity's
 * onClick. unbind nulls the same five fields so the activity no longer refers to the views.
 */
package com.oblatec.tsnet.community.activity.startshop;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ShopBondActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.startshop.ShopBondActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // The listener goes on the view that was just found, the same object now stored in
    // tvTitlebarBackIcon, so the click and the field always agree.
    view.setOnClickListener(new BondBackClickListener(this, target));
    target.shopBondEdtx = finder.castView(finder.findRequiredView(source, R.id.shop_bond_edtx, "field 'shopBondEdtx'"), R.id.shop_bond_edtx, "field 'shopBondEdtx'");
    // view is reused for the pay button and is overwritten only after the back listener has been
    // attached.
    view = finder.findRequiredView(source, R.id.shop_bond_btn, "field 'shopBondBtn' and method 'onClick'");
    target.shopBondBtn = finder.castView(view, R.id.shop_bond_btn, "field 'shopBondBtn'");
    view.setOnClickListener(new BondButtonClickListener(this, target));
    target.shopBondText = finder.castView(finder.findRequiredView(source, R.id.shop_bond_text, "field 'shopBondText'"), R.id.shop_bond_text, "field 'shopBondText'");
    // shopBondAuthenTx must exist, because onCreate appends the agreement link to it right after
    // binding.
    target.shopBondAuthenTx = finder.castView(finder.findRequiredView(source, R.id.shop_bond_authen_tx, "field 'shopBondAuthenTx'"), R.id.shop_bond_authen_tx, "field 'shopBondAuthenTx'");
  }

  @Override public void unbind(T target) {
    // Every field assigned in bind is cleared here, so adding a binding also needs a matching null
    // here.
    target.tvTitlebarBackIcon = null;
    target.shopBondEdtx = null;
    target.shopBondBtn = null;
    target.shopBondText = null;
    target.shopBondAuthenTx = null;
  }
}
