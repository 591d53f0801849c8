// Stand-in for the Baidu Map SDK's Overlay: something shown on a BaiduMap until remove() is called.
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap map;

    public void remove() {
        if (map != null) map.removeOverlay(this);
        map = null;
    }

    public boolean isRemoved() {
        return map == null;
    }
}
