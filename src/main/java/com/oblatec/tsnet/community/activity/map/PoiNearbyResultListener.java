/*
 * Turns a nearby place search into MapActivity's list and markers. It first removes earlier
 * markers and clears mapList. Then, for up to five results, it places a marker with the icon
 * activity.img gives for that index. It also appends a numbered SYLifeData row with the distance
 * from pt_center1. The nearby list is shown and the find panel hidden; an empty result hides both.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.oblatec.tsnet.entity.SYLifeData;

class PoiNearbyResultListener implements OnGetPoiSearchResultListener{
    private final MapActivity activity;

    PoiNearbyResultListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        if (poiResult == null
                || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            System.out.println("map data null");
            return;
        }
        if (poiResult.getAllPoi() != null
                && poiResult.getAllPoi().size() > 0) {
            activity.mapListItemFindLy.setVisibility(View.GONE);
            activity.mapRegionList.setVisibility(View.VISIBLE);
            int i = 0;
            activity.mapList.clear();
            // Old markers are removed through the latest single reference and through the whole
            // list, and the list is emptied, so no marker from an earlier search remains.
            if (activity.myListOverlay != null) {
                activity.myListOverlay.remove();
            }
            for (Overlay overlay : activity.myListOverlays) {
                overlay.remove();
            }
            activity.myListOverlays.clear();
            for (i = 0; i < poiResult.getAllPoi().size(); i++) {
                // GetShortDistance takes longitude before latitude for each point. The cast drops
                // the fraction, so 123.9 becomes 123.
                int distance = (int) activity.GetShortDistance(activity.pt_center1.longitude, activity.pt_center1.latitude, poiResult.getAllPoi().get(i).location.longitude, poiResult.getAllPoi().get(i).location.latitude);
                // activity.img must hold an icon for every index reached, which is 0 up to 4 at
                // most.
                BitmapDescriptor bd1 = BitmapDescriptorFactory.fromResource(activity.img[i]);
                OverlayOptions ooMy = new MarkerOptions().position(poiResult.getAllPoi().get(i).location).icon(bd1);
                if (ooMy != null) {
                    // If adding one marker fails, the error is printed and the row is still added
                    // to mapList.
                    try {
                        activity.myListOverlay = activity.bdMap.addOverlay(ooMy);
                        activity.myListOverlays.add(activity.myListOverlay);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Rows are numbered i + 1, so the first result is 1. The distance is stored as
                // text.
                SYLifeData data = new SYLifeData(i + 1, poiResult.getAllPoi().get(i).name,
                        poiResult.getAllPoi().get(i).address, distance + "", "", poiResult.getAllPoi().get(i).location.latitude,
                        poiResult.getAllPoi().get(i).location.longitude, poiResult.getAllPoi().get(i).address,
                        poiResult.getAllPoi().get(i).city);
                activity.mapList.add(data);
                // Breaking after index 4 caps the list at five rows; ten results yield rows 1 to
                // 5.
                if (i == 4) {
                    break;
                }
            }
        } else if (poiResult.getAllPoi() != null) {
            activity.mapListItemFindLy.setVisibility(View.GONE);
            activity.mapRegionList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        // Detail answers only toast on a missing result or print the detail URL.
        if (poiDetailResult == null
                || poiDetailResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(activity.mContext, "", Toast.LENGTH_SHORT).show();
            return;
        }
        System.out.println("" + poiDetailResult.getDetailUrl());
    }
}
