/*
 * Wires three fields of OrderConfirmActivity to views looked up by id in the given source, and
 * sends clicks on the submit view to the activity's onClick. unbind clears the same three fields,
 * so it should run only after bind.
 */
package com.oblatec.tsnet.activity.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class OrderConfirmActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.order.OrderConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent; the quoted text names the field in that
    // failure message.
    view = finder.findRequiredView(source, R.id.lv_data, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_data, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_order_confirm_totalpay, "field 'tvOrderConfirmTotalpay'");
    target.tvOrderConfirmTotalpay = finder.castView(view, R.id.tv_order_confirm_totalpay, "field 'tvOrderConfirmTotalpay'");
    view = finder.findRequiredView(source, R.id.tv_order_confirm_submit, "field 'tvOrderConfirmSubmit' and method 'onClick'");
    target.tvOrderConfirmSubmit = finder.castView(view, R.id.tv_order_confirm_submit, "field 'tvOrderConfirmSubmit'");
    // The debouncing listener drops clicks that arrive in quick succession before calling
    // target.onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.tvOrderConfirmTotalpay = null;
    target.tvOrderConfirmSubmit = null;
  }
}
