/*
 * Binds the nine view fields of SupermarketActivity to views in its layout by resource id, and
 * clears them again. ButterKnife.bind on the activity runs bind, which fills every field, and
 * unbind sets the same nine fields back to null. Each field name and id pair appears both here and
 * in the activity's @Bind annotations, so the two must be changed together.
 */
package com.oblatec.tsnet.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.widget.textview.AutoTextView;
import com.oblatec.tsnet.R;
import com.melnykov.fab.FloatingActionButton;

public class SupermarketActivity$$ViewBinder<T extends SupermarketActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks up the id under source and throws, quoting
   * the field description, if the view is absent. castView then casts the view to the field's
   * declared type. The target fields are package-private, so this class in the same package can
   * assign them directly.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hp_suprmarket_grid, "field 'hpSuprmarketGrid'");
    target.hpSuprmarketGrid = finder.castView(view, R.id.hp_suprmarket_grid, "field 'hpSuprmarketGrid'");
    view = finder.findRequiredView(source, R.id.hp_suprmarket_list, "field 'hpSuprmarketList'");
    target.hpSuprmarketList = finder.castView(view, R.id.hp_suprmarket_list, "field 'hpSuprmarketList'");
    view = finder.findRequiredView(source, R.id.hp_suprmarket_scrollview, "field 'hpSuprmarketScrollview'");
    target.hpSuprmarketScrollview = finder.castView(view, R.id.hp_suprmarket_scrollview, "field 'hpSuprmarketScrollview'");
    view = finder.findRequiredView(source, R.id.hp_suprmarket_layout, "field 'hpSuprmarketLayout'");
    target.hpSuprmarketLayout = finder.castView(view, R.id.hp_suprmarket_layout, "field 'hpSuprmarketLayout'");
    view = finder.findRequiredView(source, R.id.hp_suprmarket_fab, "field 'hpSuprmarketFab'");
    target.hpSuprmarketFab = finder.castView(view, R.id.hp_suprmarket_fab, "field 'hpSuprmarketFab'");
    view = finder.findRequiredView(source, R.id.hp_suprmarket_autotext, "field 'hpSuprmarketAutotext'");
    target.hpSuprmarketAutotext = finder.castView(view, R.id.hp_suprmarket_autotext, "field 'hpSuprmarketAutotext'");
    view = finder.findRequiredView(source, R.id.hp_suprmarket_grid2, "field 'hpSuprmarketGrid2'");
    target.hpSuprmarketGrid2 = finder.castView(view, R.id.hp_suprmarket_grid2, "field 'hpSuprmarketGrid2'");
    view = finder.findRequiredView(source, R.id.hp_suprmarket_downtx, "field 'hpSuprmarketDowntx'");
    target.hpSuprmarketDowntx = finder.castView(view, R.id.hp_suprmarket_downtx, "field 'hpSuprmarketDowntx'");
    view = finder.findRequiredView(source, R.id.hp_super_allly, "field 'hpSuperAllly'");
    target.hpSuperAllly = finder.castView(view, R.id.hp_super_allly, "field 'hpSuperAllly'");
  }

  /**
   * Nulls the same nine fields that bind filled, so the activity keeps no view references once it
   * is unbound.
   */
  @Override public void unbind(T target) {
    target.hpSuprmarketGrid = null;
    target.hpSuprmarketList = null;
    target.hpSuprmarketScrollview = null;
    target.hpSuprmarketLayout = null;
    target.hpSuprmarketFab = null;
    target.hpSuprmarketAutotext = null;
    target.hpSuprmarketGrid2 = null;
    target.hpSuprmarketDowntx = null;
    target.hpSuperAllly = null;
  }
}
