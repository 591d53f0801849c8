/*
 * Connects MapActivity's annotated view fields to the inflated layout and attaches click listeners
 * to the tappable ones. bind fills twelve fields from a Finder looking in source, and unbind sets
 * those same twelve fields back to null. Each lookup reuses the single local view variable, so a
 * listener must be attached before the next lookup replaces it.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.oblatec.tsnet.R;

public class MapActivity$$ViewBinder<T extends MapActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description if an id is absent from source, so the
   * layout must contain all twelve ids. castView then converts the found view to the field's
   * declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map_region_mapview, "field 'mapRegionMapview'");
    target.mapRegionMapview = finder.castView(view, R.id.map_region_mapview, "field 'mapRegionMapview'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // Each view whose description names method 'onClick' gets its own listener object, built from
    // this binder and the target. That covers six views: back icon, title, search box, search
    // button, relocate icon and city label.
    view.setOnClickListener(
      new MapActivityClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view.setOnClickListener(
      new MapActivityClickListenerB(this,target)
    );
    view = finder.findRequiredView(source, R.id.map_region_edtx, "field 'mapRegionEdtx' and method 'onClick'");
    target.mapRegionEdtx = finder.castView(view, R.id.map_region_edtx, "field 'mapRegionEdtx'");
    view.setOnClickListener(
      new MapActivityClickListenerC(this,target)
    );
    view = finder.findRequiredView(source, R.id.map_region_btn, "field 'mapRegionBtn' and method 'onClick'");
    target.mapRegionBtn = finder.castView(view, R.id.map_region_btn, "field 'mapRegionBtn'");
    view.setOnClickListener(
      new MapActivityClickListenerD(this,target)
    );
    // The list, map view, find texts and layouts are bound as fields only, with no listener
    // attached here.
    view = finder.findRequiredView(source, R.id.map_region_list, "field 'mapRegionList'");
    target.mapRegionList = finder.castView(view, R.id.map_region_list, "field 'mapRegionList'");
    view = finder.findRequiredView(source, R.id.map_region_mapview_location, "field 'mapRegionMapviewLocation' and method 'onClick'");
    target.mapRegionMapviewLocation = finder.castView(view, R.id.map_region_mapview_location, "field 'mapRegionMapviewLocation'");
    view.setOnClickListener(
      new MapActivityClickListenerE(this,target)
    );
    view = finder.findRequiredView(source, R.id.map_list_item_find_tx, "field 'mapListItemFindTx'");
    target.mapListItemFindTx = finder.castView(view, R.id.map_list_item_find_tx, "field 'mapListItemFindTx'");
    view = finder.findRequiredView(source, R.id.map_list_item_find_tx2, "field 'mapListItemFindTx2'");
    target.mapListItemFindTx2 = finder.castView(view, R.id.map_list_item_find_tx2, "field 'mapListItemFindTx2'");
    view = finder.findRequiredView(source, R.id.map_list_item_find_ly, "field 'mapListItemFindLy'");
    target.mapListItemFindLy = finder.castView(view, R.id.map_list_item_find_ly, "field 'mapListItemFindLy'");
    view = finder.findRequiredView(source, R.id.map_region_search_ly, "field 'mapRegionSearchLy'");
    target.mapRegionSearchLy = finder.castView(view, R.id.map_region_search_ly, "field 'mapRegionSearchLy'");
    view = finder.findRequiredView(source, R.id.map_region_city_location, "field 'mapRegionCityLocation' and method 'onClick'");
    target.mapRegionCityLocation = finder.castView(view, R.id.map_region_city_location, "field 'mapRegionCityLocation'");
    view.setOnClickListener(
      new MapActivityClickListenerF(this,target)
    );
  }

  /**
   * Clears exactly the fields bind assigned, so the activity stops holding view references after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mapRegionMapview = null;
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
    target.mapRegionEdtx = null;
    target.mapRegionBtn = null;
    target.mapRegionList = null;
    target.mapRegionMapviewLocation = null;
    target.mapListItemFindTx = null;
    target.mapListItemFindTx2 = null;
    target.mapListItemFindLy = null;
    target.mapRegionSearchLy = null;
    target.mapRegionCityLocation = null;
  }
}
