/*
 * Handles location fixes for the nearby fragment. Each non-null fix may raise a toast chosen by
 * its location type and replaces location2, and every such fix ends by dismissing the progress
 * dialog. Addressless fixes are counted until counter reaches 3, which stops the location service.
 * A fix with an address saves its coordinates and stops the service. It then shows up to five
 * characters of the description with a drop-down icon in the title bar, resets pageIndex and,
 * depending on lastLatitude, lastLongitude and hasSelection, requests the nearby list.
 */
package com.oblatec.tsnet.community.fragment;

import android.graphics.drawable.Drawable;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.location.BaiduLocation;

class NearLocationListener implements BDLocationListener {
    /**
     * True when assertions are disabled for NearFragment's class, and then the drawable check
     * below passes whether or not the drawable is null.
     */
    static final boolean assertionsDisabled = (!NearFragment.class.desiredAssertionStatus());
    final NearFragment fragment;
    
    NearLocationListener(NearFragment nearFragment) {
        this.fragment = nearFragment;
    }
    
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            if (location.getLocType() == 167) {
                ToastUtils.show(this.fragment.context, "");
            } else if (location.getLocType() == 63) {
                ToastUtils.show(this.fragment.context, "");
            } else if (location.getLocType() == 62) {
                ToastUtils.show(this.fragment.context, "");
            }
            this.fragment.location2 = new BaiduLocation(Double.valueOf(location.getLatitude()), location.getAddrStr(), location.getLocationDescribe(), location.getStreet(), location.getDistrict(), location.getCity(), location.getCountry(), Double.valueOf(location.getLongitude()), location.getCityCode());
            if (location.getAddrStr() == null) {
                // Stop locating after the third result without an address
                this.fragment.counter = this.fragment.counter + 1;
                if (this.fragment.counter == 3) {
                    this.fragment.locationService.unregisterListener(this.fragment.locationListener);
                    this.fragment.locationService.stop();
                }
            } else {
                this.fragment.sharedHelper.put("lat", "" + location.getLatitude());
                this.fragment.sharedHelper.put("lon", "" + location.getLongitude());
                try {
                    this.fragment.locationService.unregisterListener(this.fragment.locationListener);
                    this.fragment.locationService.stop();
                    Drawable drawable = this.fragment.getResources().getDrawable(R.drawable.near_t_down);
                    if (assertionsDisabled || drawable != null) {
                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set to its minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        String describe = this.fragment.location2.getDescribe();
                        // Keeps at most five characters: a seven-character description is cut to
                        // its first five, and a shorter one is kept whole.
                        String title = describe.substring(0, Math.min(5, describe.length()));
                        this.fragment.tvTitlebarTitleBill.setText(title + "");
                        this.fragment.tvTitlebarTitleBill.setCompoundDrawables(null, null, drawable, null);
                        // Paging restarts at 1 for every fix with an address, even when no request
                        // follows.
                        this.fragment.pageIndex = 1;
                        // lastLatitude and lastLongitude are set only while both are empty, so
                        // later fixes are compared by string form against the first stored
                        // coordinates.
                        if (StringUtils.isEmpty(this.fragment.lastLatitude) && StringUtils.isEmpty(this.fragment.lastLongitude)) {
                            this.fragment.lastLatitude = "" + this.fragment.location2.getLatitude();
                            this.fragment.lastLongitude = "" + this.fragment.location2.getLontitude();
                            this.fragment.enabled = true;
                        } else if (this.fragment.lastLatitude.equals("" + this.fragment.location2.getLatitude()) && this.fragment.lastLongitude.equals("" + this.fragment.location2.getLontitude())) {
                            this.fragment.enabled = false;
                        } else {
                            this.fragment.enabled = true;
                        }
                        Gson gson = new Gson();
                        System.out.println("jsonStr=" + gson.toJson(this.fragment.location2));
                        if (this.fragment.enabled) {
                            // Longitude is passed before latitude.
                            this.fragment.requestNearbyList("" + this.fragment.location2.getLontitude(), "" + this.fragment.location2.getLatitude(), this.fragment.productType);
                        } else if (!this.fragment.hasSelection) {
                            this.fragment.requestNearbyList("" + this.fragment.location2.getLontitude(), "" + this.fragment.location2.getLatitude(), this.fragment.productType);
                            this.fragment.hasSelection = true;
                        }
                    } else {
                        // AssertionError is an Error, not an Exception, so the catch below does
                        // not handle it.
                        throw new AssertionError();
                    }
                } catch (Exception e) {
                    // Exceptions, such as a null description reaching substring, are only printed,
                    // and no request is made.
                    System.out.println("home: " + e.getMessage());
                }
            }
            // Runs for every non-null fix, including addressless ones and those whose exception
            // was caught; a null fix leaves the dialog showing.
            this.fragment.progressDialog.dismiss();
        }
    }
}
