/*
 * Binds OrderMessageActivity's views for ButterKnife. bind finds the list and the empty note in
 * the source, stores them in the activity's fields and sets a click listener on the note; unbind
 * clears those fields again. A view missing from the layout makes findRequiredView fail, naming
 * the field from the description given.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class OrderMessageActivity$$ViewBinder<T extends OrderMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.orderMessageLv = finder.castView(finder.findRequiredView(source, R.id.order_message_lv, "field 'orderMessageLv'"), R.id.order_message_lv, "field 'orderMessageLv'");
    view = finder.findRequiredView(source, R.id.order_message_empty, "field 'orderMessageEmpty' and method 'onClick'");
    target.orderMessageEmpty = finder.castView(view, R.id.order_message_empty, "field 'orderMessageEmpty'");
    view.setOnClickListener(new OrderMessageBindClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.orderMessageLv = null;
    target.orderMessageEmpty = null;
  }
}
