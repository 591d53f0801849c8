// Stand-in for the Baidu Map SDK's RoutePlanSearch: walkingSearch joins the two points with one route line whose length is their
// great-circle distance and whose time is that distance at walking speed (1.2 m/s). Ends missing or closer than
// 10 m give RESULT_NOT_FOUND. The answer arrives on the main thread.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Delivery;

import java.util.ArrayList;
import java.util.List;

/**
 * Only walkingSearch exists in this stub, while the SDK's class also plans driving and transit
 * routes.
 */
public class RoutePlanSearch {
    private static final double WALK_SPEED = 1.2;
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        List<WalkingRouteLine> lines = null;
        if (option.from != null && option.to != null && option.from.location != null && option.to.location != null) {
            LatLng a = option.from.location, b = option.to.location;
            double d = a.distanceTo(b);
            if (d >= 10) {
                lines = new ArrayList<WalkingRouteLine>();
                lines.add(new WalkingRouteLine(a, b, (int) Math.round(d), (int) Math.round(d / WALK_SPEED)));
            }
        }
        final WalkingRouteResult result = new WalkingRouteResult(lines);
        Delivery.post(new Runnable() {
            public void run() {
                if (listener != null) listener.onGetWalkingRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
