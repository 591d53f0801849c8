/*
 * Butter Knife binder for the set-up shop screen: it binds the personal and company views, gives
 * each its own debounced click listener, and clears both fields on unbind.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class RelSetUpShopActivity$$ViewBinder<T extends RelSetUpShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rel_set_up_shop_personal, "field 'relSetUpShopPersonal' and method 'onClick'");
    target.relSetUpShopPersonal = finder.castView(view, R.id.rel_set_up_shop_personal, "field 'relSetUpShopPersonal'");
    // A separate listener per view lets each listener call its own handling path in the activity.
    view.setOnClickListener(new RelSetUpShopFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rel_set_up_shop_company, "field 'relSetUpShopCompany' and method 'onClick'");
    target.relSetUpShopCompany = finder.castView(view, R.id.rel_set_up_shop_company, "field 'relSetUpShopCompany'");
    view.setOnClickListener(new RelSetUpShopSecondClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.relSetUpShopPersonal = null;
    target.relSetUpShopCompany = null;
  }
}
