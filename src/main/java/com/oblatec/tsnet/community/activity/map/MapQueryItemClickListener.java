/*
 * Returns the tapped search result to the activity's caller. It copies name, city, address and
 * coordinates from the matching poiList entry into an Intent, sets result code 1001 and finishes.
 */
package com.oblatec.tsnet.community.activity.map;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MapQueryItemClickListener implements AdapterView.OnItemClickListener {
  final MapQueryActivity activity;

  MapQueryItemClickListener(MapQueryActivity activity) {
    this.activity = activity;
  }

  public void onItemClick(AdapterView<?> adapterView, View view,
                          int postion, long id) {

    Intent intent = new Intent(activity.mContext,MapActivity.class);
    intent.putExtra("name", activity.poiList.get(postion).getLifetx());
    intent.putExtra("city", activity.poiList.get(postion).getLifetx5());
    intent.putExtra("address", activity.poiList.get(postion).getLifetx4());
    // The coordinates are turned into strings by concatenating with an empty string, so the
    // receiver has to parse them back.
    intent.putExtra("getLontitude", activity.poiList.get(postion).getLontitude() + "");
    intent.putExtra("getLatitude", activity.poiList.get(postion).getLatitude() + "");

    activity.setResult(1001,intent);
    activity.finish();

  }
}
