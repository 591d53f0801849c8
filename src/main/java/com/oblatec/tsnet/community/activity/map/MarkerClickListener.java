/*
 * Marker-click handler that sends the tapped marker's position to MapActivity.latlngToAddress2.
 */
package com.oblatec.tsnet.community.activity.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

    private final MapActivity activity;

    MarkerClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        activity.latlngToAddress2(marker.getPosition());
        // Returning false reports the click as not handled by this listener.
        return false;
    }
}
