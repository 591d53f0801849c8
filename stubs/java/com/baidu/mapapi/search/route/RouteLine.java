// Stand-in for the Baidu Map SDK's RouteLine: a route between two positions with its length (metres) and time (seconds).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class RouteLine {
    private final LatLng start;
    private final LatLng terminal;
    private final int distance;
    private final int duration;

    RouteLine(LatLng start, LatLng terminal, int distance, int duration) {
        this.start = start;
        this.terminal = terminal;
        this.distance = distance;
        this.duration = duration;
    }

    public LatLng getStartLocation() {
        return start;
    }

    public LatLng getTerminalLocation() {
        return terminal;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
