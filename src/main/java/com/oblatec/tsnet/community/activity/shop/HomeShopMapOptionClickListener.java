/*
 * Handles the options of the map popup in HomeShopActivity: when selectedAction is "MAP", the
 * clicked option's id picks showing the store location, one of two route requests through
 * MapNavigator, or cancel. Store coordinates are read as strings under "lat" and "lon" from
 * progressHelper and parsed to doubles. Each option branch ends by dismissing mapPopup, so the
 * popup closes even when navigation is skipped and a toast is shown instead.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import com.oblatec.icqcore.utils.MapNavigator;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.R;

class HomeShopMapOptionClickListener implements View.OnClickListener {
    final HomeShopActivity activity;

    HomeShopMapOptionClickListener(HomeShopActivity homeShopActivity) {
        this.activity = homeShopActivity;
    }

    @Override
    public void onClick(View v) {
        // Any other selectedAction value leaves the click unhandled and the popup open.
        switch (this.activity.selectedAction) {
            case "MAP": {
                MapNavigator localMapNavigator = new MapNavigator();
                switch (v.getId()) {
                    case R.id.tv_take_photo:
                        // Both keys must be present; a value that is not numeric makes
                        // Double.parseDouble throw NumberFormatException out of onClick.
                        if (this.activity.progressHelper.get("lat") != null && this.activity.progressHelper.get("lon") != null) {
                            localMapNavigator.openLocation(this.activity.mContext, Double.valueOf(Double.parseDouble(this.activity.progressHelper.get("lat"))),
                                    Double.valueOf(Double.parseDouble(this.activity.progressHelper.get("lon"))), this.activity.storeDetails.getAddress());
                        } else {
                            ToastUtils.show(this.activity.mContext, "");
                        }
                        this.activity.mapPopup.dismiss();
                        break;
                    case R.id.tv_gallery:
                        if (this.activity.progressHelper.get("lat") != null && this.activity.progressHelper.get("lon") != null) {
                            // The route start is the activity's latitude and longitude strings,
                            // the end is the stored lat and lon.
                            localMapNavigator.openRoute(this.activity.mContext, Double.valueOf(Double.parseDouble(this.activity.latitude)),
                                    Double.valueOf(Double.parseDouble(this.activity.longitude)),
                                    Double.valueOf(Double.parseDouble(this.activity.progressHelper.get("lat"))),
                                    Double.valueOf(Double.parseDouble(this.activity.progressHelper.get("lon"))));
                        } else {
                            ToastUtils.show(this.activity.mContext, "");
                        }
                        this.activity.mapPopup.dismiss();
                        break;
                    case R.id.tv_trhee:
                        if (this.activity.progressHelper.get("lat") != null && this.activity.progressHelper.get("lon") != null) {
                            // Same coordinates as the tv_gallery option, but passed as primitive
                            // doubles to openRouteAlternative.
                            localMapNavigator.openRouteAlternative(this.activity.mContext, Double.parseDouble(this.activity.latitude), Double.parseDouble(this.activity.longitude),
                                    Double.parseDouble(this.activity.progressHelper.get("lat")), Double.parseDouble(this.activity.progressHelper.get("lon")));
                        } else {
                            ToastUtils.show(this.activity.mContext, "");
                        }
                        this.activity.mapPopup.dismiss();
                        break;
                    case R.id.tv_cancel:
                        this.activity.mapPopup.dismiss();
                        break;
                    // Ids other than the four options neither navigate nor dismiss the popup.
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
    }
}
