/*
 * Handles taps in the category name list. It rebuilds both list adapters around the tapped
 * position and records that position as the activity's currentIndex, which the result listener
 * later reads to pick the group.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.EightCategoryAdapter;
import com.oblatec.tsnet.adapter.ReleaseClassAdapter;

class ReleaseClassifitionNameItemClickListener implements AdapterView.OnItemClickListener {
	final ReleaseClassifitionActivity activity;

	ReleaseClassifitionNameItemClickListener(ReleaseClassifitionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// With no subcategory data the adapters are left alone, but currentIndex is still updated
		// below.
		if (activity.subCategoryLists.size() > 0) {
			activity.nameAdapter = new ReleaseClassAdapter(activity.mContext, R.layout.release_class_item1, activity.names, i);
			activity.releaseClassifitionNamelist.setAdapter(activity.nameAdapter);
			// Position i indexes subCategoryLists directly, so tapping row 2 shows
			// subCategoryLists.get(2). The list needs an entry for every name row.
			activity.classAdapter = new EightCategoryAdapter(activity.mContext,
					R.layout.release_class_item2, activity.subCategoryLists.get(i));
			activity.releaseClassifitionClasslist.setAdapter(activity.classAdapter);
		}
		activity.currentIndex = i;
	}
}
