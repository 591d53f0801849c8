/*
 * Returns the tapped subcategory to the calling screen. It reads entry i of the group chosen by
 * currentIndex, packs that entry's id, code and description and the group's name into an Intent,
 * and then finishes.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ReleaseClassifitionResultItemClickListener implements AdapterView.OnItemClickListener {
	final ReleaseClassifitionActivity activity;

	ReleaseClassifitionResultItemClickListener(ReleaseClassifitionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		Intent intent = new Intent();
		// currentIndex must already point at a valid group, and position i falls inside that
		// group's list.
		intent.putExtra("classId", activity.subCategoryLists.get(activity.currentIndex).get(i).getoID());
		intent.putExtra("classCode", activity.subCategoryLists.get(activity.currentIndex).get(i).getCode());
		intent.putExtra("classType", activity.names.get(activity.currentIndex));
		intent.putExtra("className", activity.subCategoryLists.get(activity.currentIndex).get(i).getDescript());
		// The result is set before finish so that the caller receives it with result code 1.
		activity.setResult(1, intent);
		activity.finish();
	}
}
