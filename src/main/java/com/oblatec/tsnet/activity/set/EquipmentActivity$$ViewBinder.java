/*
 * Binds EquipmentActivity's single list field to sec_qui_list and throws if the view is missing or
 * of the wrong type; unbind nulls the field again.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class EquipmentActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.set.EquipmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sec_qui_list, "field 'secQuiList'");
    target.secQuiList = finder.castView(view, R.id.sec_qui_list, "field 'secQuiList'");
  }

  @Override public void unbind(T target) {
    target.secQuiList = null;
  }
}
