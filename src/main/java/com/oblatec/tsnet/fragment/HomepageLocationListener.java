/*
 * Receives Baidu location fixes for the homepage. Each usable fix is stored on the fragment as a
 * BaiduLocation, plus float latitude and longitude. The first fix with an address is passed to the
 * page's loadLocation() JavaScript. Updates stop on a null or error-coded fix, on the first fix
 * with an address, or when the fragment's count of address-less fixes reaches three.
 */
package com.oblatec.tsnet.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.oblatec.tsnet.entity.location.BaiduLocation;

/**
 * 首页定位结果：保存位置，得到地址后停止定位并把位置(JSON)交给网页 loadLocation()；
 * 连续三次没有地址也停止定位
 */
class HomepageLocationListener implements BDLocationListener {
    final HomepageFragment fragment;

    HomepageLocationListener(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // These location types end the search at once, with nothing stored.
        if (location == null || location.getLocType() == 167 || location.getLocType() == 63 || location.getLocType() == 62) {
            stop();
            return;
        }
        fragment.location3 = new BaiduLocation(location.getLatitude(), location.getAddrStr(), location.getLocationDescribe(),
                location.getStreet(), location.getDistrict(), location.getCity(), location.getCountry(),
                location.getLongitude(), location.getCityCode());
        fragment.latitude = (float) location.getLatitude();
        fragment.longitude = (float) location.getLongitude();
        if (location.getAddrStr() == null) {
            // count is fragment state: address-less fixes take it to 1, 2 and then 3, and the
            // third one stops updates.
            fragment.count += 1;
            if (fragment.count >= 3) {
                stop();
            }
            return;
        }
        stop();
        // Single quotes are escaped because the JSON goes inside a single-quoted JavaScript
        // string; an apostrophe in an address would otherwise end the literal.
        String json = new Gson().toJson(fragment.location3).replace("'", "\\'");
        fragment.webView.loadUrl("javascript:loadLocation('" + json + "')");
    }

    /**
     * Unregisters before stopping so no further fixes reach this listener; skipped when the helper
     * is null.
     */
    private void stop() {
        if (fragment.locationHelper != null) {
            fragment.locationHelper.unregisterListener(this);
            fragment.locationHelper.stop();
        }
    }
}
