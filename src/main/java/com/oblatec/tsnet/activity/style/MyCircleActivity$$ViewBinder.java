/*
 * Butter Knife binder for MyCircleActivity. bind looks up three required views by id, casts two to
 * NoScrollGridView and one to NoScrollListview, and assigns each to its matching field. unbind
 * sets all three back to null.
 */
package com.oblatec.tsnet.activity.style;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;

// Generated code from Butter Knife. Do not modify!
public class MyCircleActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.style.MyCircleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the layout must contain all three ids or binding fails, naming
    // the quoted field.
    view = finder.findRequiredView(source, R.id.sy_mycircle_grid, "field 'syMycircleGrid'");
    target.syMycircleGrid = (NoScrollGridView) finder.castView(view, R.id.sy_mycircle_grid, "field 'syMycircleGrid'");
    view = finder.findRequiredView(source, R.id.sy_mycircle_list, "field 'syMycircleList'");
    target.syMycircleList = (NoScrollListview) finder.castView(view, R.id.sy_mycircle_list, "field 'syMycircleList'");
    view = finder.findRequiredView(source, R.id.fragment_sy_gridview, "field 'fragmentSyGridview'");
    target.fragmentSyGridview = (NoScrollGridView) finder.castView(view, R.id.fragment_sy_gridview, "field 'fragmentSyGridview'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the bound views.
    target.syMycircleGrid = null;
    target.syMycircleList = null;
    target.fragmentSyGridview = null;
  }
}
