/*
 * Turns each heading reported by OrientationSensorHelper into a refreshed "my location" display on
 * the Baidu map. The new heading is combined with the activity's last stored accuracy, latitude
 * and longitude and pushed to the map. The location layer is then reconfigured with the activity's
 * current mode and a custom marker icon.
 */
package com.oblatec.tsnet.community.activity.map;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.oblatec.tsnet.R;

class MapActivityOrientationCallback implements OrientationSensorHelper.OrientationCallback {
  final MapActivity activity;

  MapActivityOrientationCallback(MapActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOrientationChanged(float mXDirection) {
    // The cast truncates to whole degrees, so 123.8 becomes 123.
    activity.mXDirection = (int) mXDirection;

    // 构造定位数据
    MyLocationData locData = new MyLocationData.Builder()
            .accuracy(activity.mCurrentAccracy).direction(activity.mXDirection)
            .latitude(activity.mCurrentLantitude).longitude(activity.mCurrentLongitude).build();
    // 设置定位数据
    activity.bdMap.setMyLocationData(locData);
    // 设置自定义图标
    BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
            .fromResource(R.drawable.map_list_my);
    MyLocationConfiguration config = new MyLocationConfiguration(
            activity.mCurrentMode, true, mCurrentMarker);
    activity.bdMap.setMyLocationConfigeration(config);
  }
}
