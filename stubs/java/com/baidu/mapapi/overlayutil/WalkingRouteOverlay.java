// Stand-in for the Baidu Map SDK's overlayutil WalkingRouteOverlay: puts a walking route's start and terminal markers on a BaiduMap and
// centres the map on the route; subclasses choose the markers (null = none) and line colour.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteOverlay implements BaiduMap.OnMarkerClickListener {
    private final BaiduMap map;
    private WalkingRouteLine line;
    private final List<Overlay> overlays = new ArrayList<Overlay>();

    public WalkingRouteOverlay(BaiduMap map) {
        this.map = map;
    }

    public void setData(WalkingRouteLine line) {
        this.line = line;
    }

    public void addToMap() {
        removeFromMap();
        if (line == null) return;
        BitmapDescriptor start = getStartMarker();
        BitmapDescriptor end = getTerminalMarker();
        // This stub adds only the start and terminal markers and draws no route line, so
        // getLineColor is never read. The SDK's overlay also draws the walking route's line.
        if (start != null) overlays.add(map.addOverlay(new MarkerOptions().position(line.getStartLocation()).icon(start)));
        if (end != null) overlays.add(map.addOverlay(new MarkerOptions().position(line.getTerminalLocation()).icon(end)));
    }

    public void removeFromMap() {
        for (Overlay o : overlays) o.remove();
        overlays.clear();
    }

    /** Centres the map between the route's ends, zoomed to fit their distance. */
    public void zoomToSpan() {
        if (line == null) return;
        LatLng a = line.getStartLocation(), b = line.getTerminalLocation();
        LatLng mid = new LatLng((a.latitude + b.latitude) / 2, (a.longitude + b.longitude) / 2);
        double d = Math.max(a.distanceTo(b), 50);
        float zoom = (float) Math.max(3, Math.min(19, 19 - Math.log(d / 50) / Math.log(2)));
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(mid).zoom(zoom).build()));
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    public int getLineColor() {
        return 0;
    }

    public boolean onRouteNodeClick(int index) {
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return overlays.contains(marker) && onRouteNodeClick(overlays.indexOf(marker));
    }
}
