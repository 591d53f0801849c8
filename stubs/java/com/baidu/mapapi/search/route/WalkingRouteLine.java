// Stand-in for the Baidu Map SDK's WalkingRouteLine.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class WalkingRouteLine extends RouteLine {
    WalkingRouteLine(LatLng start, LatLng terminal, int distance, int duration) {
        super(start, terminal, distance, duration);
    }
}
