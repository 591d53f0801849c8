/*
 * Binds the goods screen's content container and one radio button into the activity's fields, and
 * sends clicks on the container to the activity's onClick through a debounced listener; unbind
 * nulls both fields.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class SupplierGoodsActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.supplier.SupplierGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sup_id_content, "field 'idContent' and method 'onClick'");
    target.idContent = finder.castView(view, R.id.sup_id_content, "field 'idContent'");
    // The listener is set on the container view itself, so the activity receives clicks on the
    // content area with that view as the argument.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.sup_button33, "field 'supButton33'");
    target.supButton33 = finder.castView(view, R.id.sup_button33, "field 'supButton33'");
  }

  @Override public void unbind(T target) {
    target.idContent = null;
    target.supButton33 = null;
  }
}
