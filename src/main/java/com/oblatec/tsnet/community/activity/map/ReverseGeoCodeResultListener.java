/*
 * Turns a reverse-geocoding answer into MapActivity's dialog. On success it passes the result's
 * coordinates, formatted address, and the detail's district and city. A null result or any error
 * shows an address-not-found toast instead.
 */
package com.oblatec.tsnet.community.activity.map;

import android.widget.Toast;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

class ReverseGeoCodeResultListener implements OnGetGeoCoderResultListener{

    private final MapActivity activity;

    ReverseGeoCodeResultListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // Every error code other than NO_ERROR is treated as failure, not just a missing result.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity.mContext, "找不到该地址!", Toast.LENGTH_SHORT)
                    .show();
        } else {
            activity.dialog(result.getLocation().latitude, result.getLocation().longitude, result.getAddress(),
                    result.getAddressDetail().district, result.getAddressDetail().city);
        }
    }

    /**
     * Forward geocoding answers are ignored.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }
}
