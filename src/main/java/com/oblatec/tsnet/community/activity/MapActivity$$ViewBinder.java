/*
 * Looks up each required view of a MapActivity by resource id, casts it into the matching field of
 * the target, and hooks the four clickable views to the activity's single onClick(View) through
 * debouncing listeners. bind resolves ids against the given source, so it must run after the
 * activity has set its content view. unbind clears the same ten fields again.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class MapActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.MapActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * The description string passed with each lookup only names the field or method in the error
   * raised when the id is missing from the source or the view does not fit the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map_region_mapview, "field 'mapRegionMapview'");
    target.mapRegionMapview = finder.castView(view, R.id.map_region_mapview, "field 'mapRegionMapview'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // DebouncingOnClickListener holds back further clicks until the current one has been handled,
    // so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {


        // All four listeners call the same method, and MapActivity.onClick tells the sender apart
        // by the view id.
        target.onClick(
            p0
        );
      }

    });

    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {


        target.onClick(
            p0
        );
      }

    });

    view = finder.findRequiredView(source, R.id.map_region_edtx, "field 'mapRegionEdtx'");
    target.mapRegionEdtx = finder.castView(view, R.id.map_region_edtx, "field 'mapRegionEdtx'");
    view = finder.findRequiredView(source, R.id.map_region_btn, "field 'mapRegionBtn' and method 'onClick'");
    target.mapRegionBtn = finder.castView(view, R.id.map_region_btn, "field 'mapRegionBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {


        target.onClick(
            p0
        );
      }

    });

    view = finder.findRequiredView(source, R.id.map_region_list, "field 'mapRegionList'");
    target.mapRegionList = finder.castView(view, R.id.map_region_list, "field 'mapRegionList'");
    view = finder.findRequiredView(source, R.id.map_region_mapview_location, "field 'mapRegionMapviewLocation' and method 'onClick'");
    target.mapRegionMapviewLocation = finder.castView(view, R.id.map_region_mapview_location, "field 'mapRegionMapviewLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {


        target.onClick(
            p0
        );
      }

    });

    // These three views get fields but no listener; MapActivity attaches its own click handler to
    // mapListItemFindLy in initMap.
    view = finder.findRequiredView(source, R.id.map_list_item_find_tx, "field 'mapListItemFindTx'");
    target.mapListItemFindTx = finder.castView(view, R.id.map_list_item_find_tx, "field 'mapListItemFindTx'");
    view = finder.findRequiredView(source, R.id.map_list_item_find_tx2, "field 'mapListItemFindTx2'");
    target.mapListItemFindTx2 = finder.castView(view, R.id.map_list_item_find_tx2, "field 'mapListItemFindTx2'");
    view = finder.findRequiredView(source, R.id.map_list_item_find_ly, "field 'mapListItemFindLy'");
    target.mapListItemFindLy = finder.castView(view, R.id.map_list_item_find_ly, "field 'mapListItemFindLy'");
  }

  /**
   * Nulls every field that bind filled in, so the activity stops holding those views; the click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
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
  }
}
