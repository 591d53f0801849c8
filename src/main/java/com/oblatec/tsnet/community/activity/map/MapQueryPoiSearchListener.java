/*
 * Receives Baidu POI search results for MapQueryActivity and turns them into the list shown under
 * the search box. Each hit becomes a SYLifeData that replaces the previous contents of the shared
 * poiList, and a fresh SYLifeAdapter is set on the list view. Detail results are only logged.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.SYLifeAdapter;
import com.oblatec.tsnet.entity.SYLifeData;

class MapQueryPoiSearchListener implements OnGetPoiSearchResultListener {
  final MapQueryActivity activity;

  MapQueryPoiSearchListener(MapQueryActivity activity) {
    this.activity = activity;
  }

  public void onGetPoiResult(PoiResult result) {
    //获取POI检索结果
    if (result == null
            || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
      //未找到结果
      System.out.println("map data null");
      return;
    }
    // A non-null but empty hit list hides the list view and leaves poiList as it was.
    if (result.getAllPoi() != null) {
      //添加查询结果到列表
      if (result.getAllPoi().size() > 0) {
        activity.mapRegionQueryList.setVisibility(View.VISIBLE);
        activity.poiList.clear();
        for (int j = 0; j < result.getAllPoi().size(); j++) {
          // j+1 numbers the hits from 1, so the third hit (j = 2) gets 3.
          activity.poiList.add(new SYLifeData(j+1,result.getAllPoi().get(j).name,result.getAllPoi().get(j).address,
                  "","",result.getAllPoi().get(j).location.latitude,
                  result.getAllPoi().get(j).location.longitude,result.getAllPoi().get(j).address,
                  result.getAllPoi().get(j).city));
        }

        activity.adapter = new SYLifeAdapter(activity.getApplicationContext(),
                R.layout.map_list_item, activity.poiList);
        activity.mapRegionQueryList.setAdapter(activity.adapter);
      }else{
        activity.mapRegionQueryList.setVisibility(View.GONE);
      }
    }
  }

  public void onGetPoiDetailResult(PoiDetailResult result) {
    if (result == null
            || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
      Toast.makeText(activity.mContext, "未找到结果", Toast.LENGTH_SHORT)
              .show();
      return;
    }
    System.out.println("详情： " + result.getDetailUrl());
  }
}
