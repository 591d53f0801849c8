/*
 * Stores each usable Baidu fix in the register-level fragment's location4 so it can go with the
 * application, and stops updates once a fix has an address.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.oblatec.tsnet.entity.location.BaiduLocation;

/** 申请集市坊时的定位：记下位置(随申请提交)，得到地址后停止定位 */
class LocationListener implements BDLocationListener {
    final RegisterMarketerLevelFragment fragment;

    LocationListener(RegisterMarketerLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Null or error-coded fixes are ignored but, unlike the other location listeners, they do
        // not stop updates.
        if (location == null || location.getLocType() == 167 || location.getLocType() == 63 || location.getLocType() == 62) {
            return;
        }
        fragment.location4 = new BaiduLocation(location.getLatitude(), location.getAddrStr(), location.getLocationDescribe(),
                location.getStreet(), location.getDistrict(), location.getCity(), location.getCountry(),
                location.getLongitude(), location.getCityCode());
        // Address-less fixes are still stored, each overwriting location4, until a fix with an
        // address arrives.
        if (location.getAddrStr() != null && fragment.locationHelper != null) {
            fragment.locationHelper.unregisterListener(this);
            fragment.locationHelper.stop();
        }
    }
}
