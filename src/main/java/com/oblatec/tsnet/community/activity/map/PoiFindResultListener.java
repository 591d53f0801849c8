/*
 * Handles the answer to a keyword place search for MapActivity. The first match is shown in the
 * find panel with its name and address. The map is centred on it at zoom 18, and a find marker
 * replaces the one held in myFind. The nearby list is hidden and mapList emptied.
 * FindCenterClickListener later reads the address text this sets in mapListItemFindTx2.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.oblatec.tsnet.R;

class PoiFindResultListener implements OnGetPoiSearchResultListener{

    private final MapActivity activity;

    PoiFindResultListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // 未找到相关结果
        if (poiResult == null
                || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            System.out.println("map data null");
            return;
        }
        // There are three outcomes. A non-empty list shows the first match. An empty list hides
        // both the panel and the nearby list. A null list shows a toast asking for a more exact
        // address.
        if (poiResult.getAllPoi() != null) {
            if (poiResult.getAllPoi().size() > 0) {
                activity.mapListItemFindLy.setVisibility(View.VISIBLE);
                activity.mapRegionList.setVisibility(View.GONE);
                activity.mapList.clear();
                // The old find marker is removed before the new one is added, so successive
                // searches leave one find marker. myFind then holds the new overlay for the next
                // search to remove.
                if (activity.myFind != null) {
                    activity.myFind.remove();
                }
                // Only element 0 is used; any further matches are ignored.
                activity.mapListItemFindTx.setText(poiResult.getAllPoi().get(0).name);
                activity.mapListItemFindTx2.setText(poiResult.getAllPoi().get(0).address);
                MapStatus ms = new MapStatus.Builder().target(poiResult.getAllPoi().get(0).location).zoom(18).build();
                MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(ms);
                activity.bdMap.setMapStatus(u);

                BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.map_list_find);
                OverlayOptions ooA = new MarkerOptions().position(poiResult.getAllPoi().get(0).location).icon(bd);
                activity.myFind = activity.bdMap.addOverlay(ooA);
            } else {
                activity.mapRegionList.setVisibility(View.GONE);
                activity.mapListItemFindLy.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(activity.mContext, "未找到结果，请输入准确地址", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        // Detail answers only raise a toast when the result is missing, or print the detail URL.
        // They change no map or list state.
        if (poiDetailResult == null
                || poiDetailResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(activity.mContext, "", Toast.LENGTH_SHORT).show();
            return;
        }
        System.out.println("" + poiDetailResult.getDetailUrl());
    }

}
