/*
 * Receives route planning answers for MapActivity, and only walking routes are drawn. A walking
 * result with route lines and no error has its first line drawn with the activity's
 * ShopRouteOverlay, and the map zooms to fit it. Transit answers are ignored. Driving answers only
 * toast when they have no route lines.
 */
package com.oblatec.tsnet.community.activity.map;

import android.widget.Toast;

import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteResult;

class RoutePlanResultListener implements OnGetRoutePlanResultListener {

    private final MapActivity activity;

    RoutePlanResultListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult routeResult) {
        if (routeResult.getRouteLines() != null) {
            // Only the first route line is used, whatever the number of alternatives.
            WalkingRouteLine routeLine = routeResult.getRouteLines().get(0);

            int route_time = routeLine.getDuration();
            if (routeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                WalkingRouteOverlay routeOverlay = activity.new ShopRouteOverlay(activity.bdMap);
                // The overlay becomes bdMap's marker click listener, replacing any listener set
                // there earlier.
                activity.bdMap.setOnMarkerClickListener(routeOverlay);
                // A drawing failure is printed and shown as a toast without being rethrown.
                try {
                    routeOverlay.setData(routeResult.getRouteLines()
                            .get(0));
                    routeOverlay.addToMap();
                    routeOverlay.zoomToSpan();

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity.mContext, "", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // With no route lines the method shows a toast and returns before reading any line.
        if (result.getRouteLines() == null) {
            Toast.makeText(activity.mContext, "", Toast.LENGTH_SHORT).show();
            return;
        }
        int route_distance = result.getRouteLines().get(0).getDistance();
    }
}
