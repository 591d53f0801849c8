/*
 * Butter Knife binding for MapQueryActivity. bind finds each required view by id and casts it into
 * the matching activity field. For the back, search and city views it also attaches a debouncing
 * click listener that ends in the activity's onClick. unbind nulls all six fields. The description
 * strings only feed the error raised when a required id is missing from the layout.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.oblatec.tsnet.R;

public class MapQueryActivity$$ViewBinder<T extends MapQueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map_region_query_back, "field 'mapRegionQueryBack' and method 'onClick'");
    target.mapRegionQueryBack = finder.castView(view, R.id.map_region_query_back, "field 'mapRegionQueryBack'");
    // At this point view still refers to the back button, so the listener is attached to it before
    // view is reassigned.
    view.setOnClickListener(new QueryBindingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.map_region_query_edtx, "field 'mapRegionQueryEdtx'");
    target.mapRegionQueryEdtx = finder.castView(view, R.id.map_region_query_edtx, "field 'mapRegionQueryEdtx'");
    view = finder.findRequiredView(source, R.id.map_region_query_btn, "field 'mapRegionQueryBtn' and method 'onClick'");
    target.mapRegionQueryBtn = finder.castView(view, R.id.map_region_query_btn, "field 'mapRegionQueryBtn'");
    view.setOnClickListener(new ActivityClickListener(this, target));
    view = finder.findRequiredView(source, R.id.map_region_query_city, "field 'mapRegionQueryCity' and method 'onClick'");
    target.mapRegionQueryCity = finder.castView(view, R.id.map_region_query_city, "field 'mapRegionQueryCity'");
    view.setOnClickListener(new MapQueryCityClickListener(this, target));
    // The list and the map view get no click listener here; list item clicks are wired separately
    // in MapQueryActivity.initViews.
    view = finder.findRequiredView(source, R.id.map_region_query_list, "field 'mapRegionQueryList'");
    target.mapRegionQueryList = finder.castView(view, R.id.map_region_query_list, "field 'mapRegionQueryList'");
    view = finder.findRequiredView(source, R.id.map_region_query_mapview, "field 'mapRegionQueryMapview'");
    target.mapRegionQueryMapview = finder.castView(view, R.id.map_region_query_mapview, "field 'mapRegionQueryMapview'");
  }

  @Override public void unbind(T target) {
    target.mapRegionQueryBack = null;
    target.mapRegionQueryEdtx = null;
    target.mapRegionQueryBtn = null;
    target.mapRegionQueryCity = null;
    target.mapRegionQueryList = null;
    target.mapRegionQueryMapview = null;
  }
}
