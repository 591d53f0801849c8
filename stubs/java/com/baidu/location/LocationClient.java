// Stand-in for the Baidu Location SDK's LocationClient: the device's position. There is no positioning hardware here: the position is the
// system property "tsnet.location" = "lat,lng,city" (e.g. "39.9140,116.4110,北京市"). When it is set and valid,
// start() reports a fix (TypeNetWorkLocation) with that position and city; its district, street, address and
// description come from the nearest place of the places file within 2 km (com.baidu.mapapi.search.core.Places),
// else the address is the city. Unset or invalid, the fix fails with TypeCriteriaException. Fixes are delivered on
// the main thread after start(), and again every scanSpan ms (if >= 1000) until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        public void run() {
            if (!started) return;
            BDLocation loc = currentLocation();
            for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) l.onReceiveLocation(loc);
            if (started && option.scanSpan >= 1000) main.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (started) return;
        started = true;
        main.post(fix);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(fix);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more fix now (while started). */
    public int requestLocation() {
        if (!started) return 1;
        main.post(new Runnable() {
            public void run() {
                BDLocation loc = currentLocation();
                for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) l.onReceiveLocation(loc);
            }
        });
        return 0;
    }

    static BDLocation currentLocation() {
        BDLocation loc = new BDLocation();
        String setting = System.getProperty("tsnet.location");
        String[] f = setting == null ? new String[0] : setting.split(",");
        try {
            if (f.length < 3) throw new NumberFormatException();
            loc.latitude = Double.parseDouble(f[0].trim());
            loc.longitude = Double.parseDouble(f[1].trim());
        } catch (NumberFormatException e) {
            loc.locType = BDLocation.TypeCriteriaException;
            loc.latitude = Double.MIN_VALUE;
            loc.longitude = Double.MIN_VALUE;
            return loc;
        }
        loc.locType = BDLocation.TypeNetWorkLocation;
        loc.radius = 40f;
        loc.country = "中国";
        loc.city = f[2].trim();
        loc.cityCode = Places.cityCode(loc.city);
        Places.Place p = Places.nearest(new LatLng(loc.latitude, loc.longitude), 2000);
        if (p != null && Places.sameCity(p.city, loc.city)) {
            loc.district = p.district;
            loc.street = p.street;
            loc.addrStr = loc.country + loc.city + p.district + p.address;
            loc.locationDescribe = "在" + p.name + "附近";
        } else {
            loc.addrStr = loc.country + loc.city;
        }
        return loc;
    }
}
