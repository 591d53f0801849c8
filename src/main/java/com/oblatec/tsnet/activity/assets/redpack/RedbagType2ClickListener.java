/*
 * Opens RedPackDetailsActivity for the tapped red bag with rtype "2", after first saving the bag's
 * id in the activity's cachedId.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.user.Redbag;

import java.util.List;

class RedbagType2ClickListener implements AdapterView.OnItemClickListener {
    final RedPacketsActivity activity;
    final List list;

    RedbagType2ClickListener(RedPacketsActivity redPacketsActivity, List list1) {
        super();
        activity = redPacketsActivity;
        list = list1;

    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // cachedId is read back to build the rid extra. Appending to a StringBuilder turns it into
        // text whatever getRId returns, so an id of 42 becomes "42".
        activity.cachedId = ((Redbag) (list.get(i))).getRId();
        Intent intent = new Intent(activity.getApplicationContext(), RedPackDetailsActivity.class);
        intent.putExtra("rtype", "2");
        intent.putExtra("rid", (new StringBuilder()).append(activity.cachedId).toString());
        activity.startActivity(intent);
    }
}
