// Stand-in for the Baidu Map SDK's PoiSearch, over the places file (core.Places): searchInCity returns the places of that city whose name
// or address contains the keyword; searchNearby those within the radius of the point, nearest first. At most
// pageCapacity places; none gives RESULT_NOT_FOUND. Answers arrive on the main thread.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.Delivery;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Only keyword searches are offered: the SDK's searchPoiDetail is absent, so onGetPoiDetailResult
 * is never called in this stub.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<PoiInfo>();
        for (Places.Place p : Places.all()) {
            if (found.size() < option.pageCapacity && Places.sameCity(p.city, option.city) && Places.matches(p, option.keyword)) {
                found.add(p.toPoiInfo());
            }
        }
        deliver(new PoiResult(found));
        return true;
    }

    public boolean searchNearby(final PoiNearbySearchOption option) {
        if (option.location == null) return false;
        List<Places.Place> near = new ArrayList<Places.Place>();
        for (Places.Place p : Places.all()) {
            if (p.location.distanceTo(option.location) <= option.radius && Places.matches(p, option.keyword)) near.add(p);
        }
        Collections.sort(near, new Comparator<Places.Place>() {
            public int compare(Places.Place a, Places.Place b) {
                return Double.compare(a.location.distanceTo(option.location), b.location.distanceTo(option.location));
            }
        });
        List<PoiInfo> found = new ArrayList<PoiInfo>();
        for (Places.Place p : near) if (found.size() < option.pageCapacity) found.add(p.toPoiInfo());
        deliver(new PoiResult(found));
        return true;
    }

    private void deliver(final PoiResult result) {
        Delivery.post(new Runnable() {
            public void run() {
                if (listener != null) listener.onGetPoiResult(result);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
