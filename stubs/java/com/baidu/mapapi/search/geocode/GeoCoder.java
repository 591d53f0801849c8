// Stand-in for the Baidu Map SDK's GeoCoder, over the places file (core.Places): reverseGeoCode describes a position by the nearest
// place within 2 km (its city, district, street and address); geocode finds the place whose name or address
// matches in the city. Nothing near / nothing matching gives RESULT_NOT_FOUND. Answers arrive on the main thread.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.Delivery;
import com.baidu.mapapi.search.core.Places;

public class GeoCoder {
    private static final double MAX_METRES = 2000;
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option.location == null) return false;
        Places.Place p = Places.nearest(option.location, MAX_METRES);
        ReverseGeoCodeResult.AddressComponent c = null;
        String address = null;
        if (p != null) {
            c = new ReverseGeoCodeResult.AddressComponent();
            c.city = p.city;
            c.district = p.district;
            c.street = p.street;
            c.streetNumber = "";
            address = p.city + p.district + p.address;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, address, c);
        Delivery.post(new Runnable() {
            public void run() {
                if (listener != null) listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean geocode(GeoCodeOption option) {
        Places.Place found = null;
        for (Places.Place p : Places.all()) {
            if (Places.sameCity(p.city, option.city) && Places.matches(p, option.address)) {
                found = p;
                break;
            }
        }
        final GeoCodeResult result = new GeoCodeResult(found == null ? null : found.location, option.address);
        Delivery.post(new Runnable() {
            public void run() {
                if (listener != null) listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
