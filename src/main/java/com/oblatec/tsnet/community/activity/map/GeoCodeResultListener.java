/*
 * Receives reverse-geocoding answers for a tapped map point. It writes the address into the
 * MapActivity text view and stores its district and city on the activity.
 */
package com.oblatec.tsnet.community.activity.map;

import android.widget.Toast;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/** The address of the tapped map point, kept for "choose this area". */
class GeoCodeResultListener implements OnGetGeoCoderResultListener {
    final MapActivity activity;

    GeoCodeResultListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or any error code shows the not-found toast and keeps the previous
        // address, district and city.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity.mContext, "找不到该地址!", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.mapListItemFindTx2.setText(result.getAddress());
        // district and city change only when address detail is present; otherwise the earlier
        // values stay.
        if (result.getAddressDetail() != null) {
            activity.district = result.getAddressDetail().district;
            activity.city = result.getAddressDetail().city;
        }
    }

    /**
     * Forward-geocoding answers are ignored.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }
}
