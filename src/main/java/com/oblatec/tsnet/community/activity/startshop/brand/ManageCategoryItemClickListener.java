/*
 * When a category row is tapped, stores its code under "cttype", returns its description in a
 * "category" extra with result code 2, and closes the activity.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


class ManageCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final ManageCategoryActivity activity;
    ManageCategoryItemClickListener(ManageCategoryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null entry at that position is skipped, leaving storage unchanged and the activity
        // open.
        if (activity.categories.get(position) != null) {
           activity.storage.put("cttype", activity.categories.get(position).getCode());
            Intent i = new Intent();
            i.putExtra("category", activity.categories.get(position).getDescript());
            activity.setResult(2, i);
            activity.finish();
        }
    }
}
