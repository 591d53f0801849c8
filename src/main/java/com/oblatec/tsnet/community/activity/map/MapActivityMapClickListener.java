/*
 * Handles a tap on the Baidu map in MapActivity. It swaps the visible panels, recentres the map at
 * zoom 18 on the tapped point, replaces the previous tap marker with a new one, stores the point,
 * and asks the activity to resolve it to an address. The tap marker is kept in activity.myOnclick,
 * which is shared state between taps.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.oblatec.tsnet.R;

class MapActivityMapClickListener implements BaiduMap.OnMapClickListener {
  final MapActivity activity;

  MapActivityMapClickListener(MapActivity activity) {
    this.activity = activity;
  }

  public void onMapClick(LatLng latLng) {

    //按钮切换
    activity.mapListItemFindLy.setVisibility(View.VISIBLE);
    activity.mapRegionList.setVisibility(View.GONE);

    activity.location_center = latLng;
    MapStatus mapStatus = new MapStatus.Builder()
            .target(latLng)
            .zoom(18)
            .build();
    // Removing the old overlay before adding the new one keeps just one tap marker from this
    // listener on the map; on the first tap the field is still null.
    if(activity.myOnclick!=null) {
      activity.myOnclick.remove();
    }
    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
            .newMapStatus(mapStatus);
    activity.bdMap.setMapStatus(mapStatusUpdate);

    //定义Marker图标
    BitmapDescriptor bitmap = BitmapDescriptorFactory
            .fromResource(R.drawable.map_list_onclick);

    //构建MarkerOption，用于在地图上添加Marker
    MarkerOptions option = new MarkerOptions()
            .position(latLng).icon(bitmap);


    //在地图上添加Marker，并显示
    activity.myOnclick = activity.bdMap.addOverlay(option);

    // After this line, location_center and find_center both hold the tapped point.
    activity.find_center = latLng;
    //获取地理位置信息
    activity.latlngToAddress(latLng);
  }

  public boolean onMapPoiClick(MapPoi mapPoi) {
    return false;
  }}
