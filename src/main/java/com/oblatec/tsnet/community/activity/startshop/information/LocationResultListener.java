/*
 * Receives location fixes for the authentication screen. The first fix with an address is stored
 * on the activity as a BaiduLocation, and updates stop. Each fix without one adds to the
 * activity's pendingFlag, and once that reaches 3 updates stop with a toast. The counter lives on
 * the activity and is not reset here.
 */
package com.oblatec.tsnet.community.activity.startshop.information;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.entity.location.BaiduLocation;

/** The shop's position for the authentication; gives up after the third fix without an address. */
class LocationResultListener implements BDLocationListener {
    final CommunityNameAuthActivity activity;

    LocationResultListener(CommunityNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // A fix counts as failed when it is null, reports a server error, or has no address
        // string.
        if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError
                || bdLocation.getAddrStr() == null) {
            activity.pendingFlag++;
            // The listener is removed before the helper stops, and with 3 as the limit this runs
            // on the third failure. The count goes up on every failure, so any later failure
            // repeats the stop and the toast.
            if (activity.pendingFlag >= 3) {
                activity.locationHelper.unregisterListener(activity.locationListener);
                activity.locationHelper.stop();
                ToastUtils.show(activity.mContext, "定位失败，请检查网络是否通畅或定位权限是否开启");
            }
            return;
        }
        // Argument order matters: latitude comes first and longitude eighth, with the address
        // fields in between.
        activity.location = new BaiduLocation(bdLocation.getLatitude(), bdLocation.getAddrStr(),
                bdLocation.getLocationDescribe(), bdLocation.getStreet(), bdLocation.getDistrict(),
                bdLocation.getCity(), bdLocation.getCountry(), bdLocation.getLongitude(), bdLocation.getCityCode());
        // Updates stop after the first good fix, so the stored location is not overwritten later.
        activity.locationHelper.unregisterListener(activity.locationListener);
        activity.locationHelper.stop();
    }
}
