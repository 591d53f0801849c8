/*
 * Handles a location fix for MapActivity's nearby mode and stores it as the activity's
 * BaiduLocation. When the fix carries an address string, it centres the map on it, draws the
 * user's position, opens the dialog and starts a nearby place search. The search answers go to
 * activity.onGetPoiSearchResultListener. It then binds a new SYLifeAdapter over mapList and stops
 * the location service. Fixes without an address are counted, and when the count reaches 3 the
 * service is stopped without further map changes.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.SYLifeAdapter;
import com.oblatec.tsnet.entity.location.BaiduLocation;

class NearbyLocationListener implements BDLocationListener {

    private final MapActivity activity;

    NearbyLocationListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // The searched-place panel is hidden on every callback, even a null one.
        activity.mapListItemFindLy.setVisibility(View.GONE);
        // A null fix returns before any field is read, so address and the map keep their earlier
        // state.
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
        // A fix without an address string is not used for the map. locationFlag counts such fixes,
        // and exactly at 3 the listener is unregistered and the service stopped.
        if (bdLocation.getAddrStr() == null) {
            activity.locationFlag++;
            if (activity.locationFlag == 3) {
                activity.locationService.unregisterListener(activity.mListener);
                activity.locationService.stop();
            }
            return;
        } else {
            // The map target is rebuilt from the stored BaiduLocation rather than read straight
            // from the fix.
            LatLng mlocation = new LatLng(activity.address.getLatitude(), activity.address.getLontitude());
            MapStatus ms = new MapStatus.Builder().target(mlocation).zoom(18).build();
            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(ms);
            activity.bdMap.setMapStatus(u);

            // The position marker uses the fix's radius as accuracy and the activity's current
            // mXDirection as heading.
            MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius()).direction(activity.mXDirection).latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
            // The last fix's radius and coordinates are also kept on the activity fields.
            activity.mCurrentAccracy = bdLocation.getRadius();
            activity.bdMap.setMyLocationData(locData);
            activity.mCurrentLantitude = bdLocation.getLatitude();
            activity.mCurrentLongitude = bdLocation.getLongitude();
            MyLocationConfiguration config = new MyLocationConfiguration(activity.mCurrentMode, true, BitmapDescriptorFactory.fromResource(R.drawable.map_list_my));
            activity.bdMap.setMyLocationConfigeration(config);
            activity.flag = 1;
            // The dialog opens with the fix's own coordinates, address string, district and city.
            activity.dialog(bdLocation.getLatitude(), bdLocation.getLongitude(), bdLocation.getAddrStr(), bdLocation.getDistrict(), bdLocation.getCity());
            // pt_center1 is set before the search request is issued, because
            // PoiNearbyResultListener measures each result's distance from it.
            activity.pt_center1 = mlocation;//定位地址
            final PoiSearch mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(activity.onGetPoiSearchResultListener);
            PoiNearbySearchOption ps = new PoiNearbySearchOption();
            // The search is centred on a copy of the fix with radius 500, so only places that
            // close come back.
            ps.location(new LatLng(mlocation.latitude, mlocation.longitude)).keyword("").radius(500);
            mPoiSearch.searchNearby(ps);
            // Each fix that has an address replaces the list's adapter with a fresh SYLifeAdapter
            // over mapList.
            activity.adapter = new SYLifeAdapter(activity.getApplicationContext(), R.layout.map_list_item, activity.mapList);
            activity.mapRegionList.setAdapter(activity.adapter);
            activity.mapRegionCityLocation.setText(bdLocation.getCity());
            // A failure while stopping is only printed, so the map updates already made stay in
            // place.
            try {
                activity.locationService.unregisterListener(activity.mListener);
                activity.locationService.stop();
            } catch (Exception e) {
                System.out.println("" + e.getMessage());
            }
        }
    }
}
