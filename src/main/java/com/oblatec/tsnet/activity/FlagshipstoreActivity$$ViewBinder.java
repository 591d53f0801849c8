/*
 * Binds FlagshipstoreActivity's list, scroll view and grid into its fields by id, casting each
 * found view to the field's type. unbind sets all three fields back to null. No click listeners
 * are set here; the activity attaches its own adapters and listeners after binding.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;

public class FlagshipstoreActivity$$ViewBinder<T extends FlagshipstoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hp_flagshipstore_listview, "field 'hpFlagshipstoreListview'");
    target.hpFlagshipstoreListview = finder.castView(view, R.id.hp_flagshipstore_listview, "field 'hpFlagshipstoreListview'");
    view = finder.findRequiredView(source, R.id.hp_flagship_ly, "field 'hpFlagshipLy'");
    target.hpFlagshipLy = finder.castView(view, R.id.hp_flagship_ly, "field 'hpFlagshipLy'");
    view = finder.findRequiredView(source, R.id.hp_ship_gridview, "field 'hpShipGridview'");
    target.hpShipGridview = finder.castView(view, R.id.hp_ship_gridview, "field 'hpShipGridview'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity must not touch these views until it is bound again.
    target.hpFlagshipstoreListview = null;
    target.hpFlagshipLy = null;
    target.hpShipGridview = null;
  }
}
