// Stand-in for the Baidu Map SDK's DrivingRouteLine.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class DrivingRouteLine extends RouteLine {
    DrivingRouteLine(LatLng start, LatLng terminal, int distance, int duration) {
        super(start, terminal, distance, duration);
    }
}
