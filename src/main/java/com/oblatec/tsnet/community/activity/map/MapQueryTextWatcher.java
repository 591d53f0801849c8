/*
 * Runs a fresh Baidu POI city search on every edit of the query box, as long as both the city
 * label and the query text are non-empty, and sends the results to the activity's shared
 * poiSearchListener.
 */
package com.oblatec.tsnet.community.activity.map;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.oblatec.icqcore.utils.string.StringUtils;

class MapQueryTextWatcher implements TextWatcher {
  final MapQueryActivity activity;

  MapQueryTextWatcher(MapQueryActivity activity) {
    this.activity = activity;
  }

  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {}

  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Each keystroke starts a separate search, and each non-empty reply replaces the list, so the
    // list shows whichever reply came last.
    if (!StringUtils.isEmpty(activity.mapRegionQueryCity.getText()) && !StringUtils.isEmpty(activity.mapRegionQueryEdtx.getText())) {
      //进行POI搜索
      PoiSearch poiSearch = PoiSearch.newInstance();
      poiSearch.setOnGetPoiSearchResultListener(activity.poiSearchListener);
      poiSearch.searchInCity((new PoiCitySearchOption()).city(activity.mapRegionQueryCity.getText().toString()).keyword(activity.mapRegionQueryEdtx.getText().toString()));
    }
  }

  public void afterTextChanged(Editable s) {}}
