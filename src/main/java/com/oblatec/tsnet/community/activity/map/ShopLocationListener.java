/*
 * Handles a location fix for MapActivity's shop mode. It records the fix and shows the user's
 * position. It then centres the map on the shop coordinates parsed from shopLcationLat and
 * shopLcationLon and places one shop marker. It asks searchRoute for a route from the fix to the
 * shop, then stops the location service. Fixes without an address string are counted, and when the
 * count reaches 3 the service is stopped.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.location.BaiduLocation;

class ShopLocationListener implements BDLocationListener {

    private final MapActivity activity;

    ShopLocationListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // The searched-place panel is hidden on every callback, even a null one.
        activity.mapListItemFindLy.setVisibility(View.GONE);
        // A null fix returns before any field is read, leaving address and the map unchanged.
        if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError) {
            return;
        } else if (bdLocation.getLocType() == BDLocation.TypeServerError) {
            ToastUtils.show(activity.mContext, "");
        } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
            ToastUtils.show(activity.mContext, "");
        } else if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
            ToastUtils.show(activity.mContext, "");
        }
        activity.address = new BaiduLocation(
                bdLocation.getLatitude(), bdLocation.getAddrStr(),
                bdLocation.getLocationDescribe(), bdLocation
                .getStreet(), bdLocation.getDistrict(),
                bdLocation.getCity(), bdLocation.getCountry(),
                bdLocation.getLongitude(), bdLocation.getCityCode());
        // A fix without an address string is not drawn. locationFlag counts such fixes, and
        // exactly at 3 the listener is unregistered and the service stopped.
        if (bdLocation.getAddrStr() == null) {
            activity.locationFlag++;
            if (activity.locationFlag == 3) {
                activity.locationService.unregisterListener(activity.mListener);
                activity.locationService.stop();
            }
            return;
        } else {
            final LatLng mlocation = new LatLng(
                    activity.address.getLatitude(),
                    activity.address.getLontitude());
            MapStatus ms = new MapStatus.Builder().target(mlocation).zoom(18).build();
            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(ms);
            // The map is centred on the user first and recentred on the shop below, so the shop is
            // what stays in view.
            activity.bdMap.setMapStatus(u);

            // The position marker uses the fix's radius as accuracy and the activity's mXDirection
            // as heading. The radius and coordinates are also kept on the activity.
            MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius()).direction(activity.mXDirection).latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
            activity.mCurrentAccracy = bdLocation.getRadius();
            activity.bdMap.setMyLocationData(locData);
            activity.mCurrentLantitude = bdLocation.getLatitude();
            activity.mCurrentLongitude = bdLocation.getLongitude();
            MyLocationConfiguration config = new MyLocationConfiguration(activity.mCurrentMode, true, BitmapDescriptorFactory.fromResource(R.drawable.map_list_my));
            activity.bdMap.setMyLocationConfigeration(config);
            // Double.valueOf throws NumberFormatException for non-numeric text and
            // NullPointerException for null. Both shop strings must therefore hold numbers before
            // a fix with an address arrives.
            activity.location_center = new LatLng(Double.valueOf(activity.shopLcationLat), Double.valueOf(activity.shopLcationLon));

            MapStatus ms2 = new MapStatus.Builder().target(activity.location_center).zoom(18).build();
            // The previous shop marker in myOnclick is removed first, so repeated fixes leave one
            // shop marker.
            if (activity.myOnclick != null) {
                activity.myOnclick.remove();
            }
            MapStatusUpdate u2 = MapStatusUpdateFactory.newMapStatus(ms2);
            activity.bdMap.setMapStatus(u2);
            BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.map_list_shop);
            OverlayOptions ooA = new MarkerOptions().position(activity.location_center).icon(bd);
            activity.myOnclick = activity.bdMap.addOverlay(ooA);
            // searchRoute receives the user's fix as the start and the shop as the end.
            activity.searchRoute(mlocation, activity.location_center);
            // A failure while stopping is only printed, so the marker and route request already
            // made stay in place.
            try {
                activity.locationService.unregisterListener(activity.mListener);
                activity.locationService.stop();
            } catch (Exception e) {
                System.out.println("" + e.getMessage());
            }

        }
    }
}
