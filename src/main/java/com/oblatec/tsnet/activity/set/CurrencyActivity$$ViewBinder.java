/*
 * ButterKnife binder for CurrencyActivity. bind finds the required view by its numeric id, stores
 * it in tsCurrencyClearCache and sends its clicks to the activity's onClick through a debouncing
 * listener. unbind clears that field.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CurrencyActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.set.CurrencyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131495200, "field 'tsCurrencyClearCache' and method 'onClick'");
    target.tsCurrencyClearCache = finder.castView(view, 2131495200, "field 'tsCurrencyClearCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tsCurrencyClearCache = null;
  }
}
