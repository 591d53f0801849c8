/*
 * Butter Knife binder for LifeServiceActivity. bind finds the style_life_list view in the source,
 * casts it to NoScrollListview and stores it in styleLifeList; unbind clears that field.
 */
package com.oblatec.tsnet.activity.style;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;

// Generated code from Butter Knife. Do not modify!
public class LifeServiceActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.style.LifeServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so a layout without this id makes binding fail with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.style_life_list, "field 'styleLifeList'");
    target.styleLifeList = (NoScrollListview) finder.castView(view, R.id.style_life_list, "field 'styleLifeList'");
  }

  @Override
  public void unbind(T target) {
    target.styleLifeList = null;
  }
}
