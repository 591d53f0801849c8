// Stand-in for the Baidu Map SDK's OverlayOptions: what to add to a BaiduMap (see MarkerOptions).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create(BaiduMap map);
}
