/*
 * Receives Baidu location fixes for the web cart and stores each usable fix in the fragment's
 * locationInfo. Once a fix carries an address, it stops updates and hands that location to the
 * page's loadLocation() JavaScript. A null or error-coded fix stops updates with nothing stored.
 */
package com.oblatec.tsnet.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.oblatec.tsnet.entity.location.BaiduLocation;

/**
 * 网页购物车定位结果：保存位置，得到地址后停止定位并把位置(JSON)交给网页 loadLocation()
 */
class LocationResultListener implements BDLocationListener {
    final ShoppingCartWebFragment fragment;

    LocationResultListener(ShoppingCartWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null || location.getLocType() == 167 || location.getLocType() == 63 || location.getLocType() == 62) {
            stop();
            return;
        }
        fragment.locationInfo = new BaiduLocation(location.getLatitude(), location.getAddrStr(), location.getLocationDescribe(),
                location.getStreet(), location.getDistrict(), location.getCity(), location.getCountry(),
                location.getLongitude(), location.getCityCode());
        // Unlike the homepage listener there is no retry limit: address-less fixes keep updates
        // running until an address arrives, each one overwriting locationInfo.
        if (location.getAddrStr() == null) {
            return;
        }
        stop();
        // Single quotes are escaped because the JSON sits inside a single-quoted JavaScript
        // argument.
        String json = new Gson().toJson(fragment.locationInfo).replace("'", "\\'");
        fragment.webView.loadUrl("javascript:loadLocation('" + json + "')");
    }

    private void stop() {
        if (fragment.locator != null) {
            fragment.locator.unregisterListener(this);
            fragment.locator.stop();
        }
    }
}
