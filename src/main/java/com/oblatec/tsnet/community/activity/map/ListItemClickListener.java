/*
 * Item-click handler for the nearby-place list. It looks up the clicked row in MapActivity's
 * mapList and opens the activity's dialog with that entry's coordinates, its getLifetx2 text and
 * its getLifetx4 and getLifetx5 values.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener{

    private final MapActivity activity;

    ListItemClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Clicks are ignored while mapList is empty. Otherwise position indexes mapList directly,
        // so the list rows must follow mapList order.
        if (activity.mapList.size() > 0) {
            activity.dialog(activity.mapList.get(position).getLatitude(), activity.mapList.get(position).getLontitude(), activity.mapList.get(position).getLifetx2(),
                    activity.mapList.get(position).getLifetx4(), activity.mapList.get(position).getLifetx5());
        }
    }
}
