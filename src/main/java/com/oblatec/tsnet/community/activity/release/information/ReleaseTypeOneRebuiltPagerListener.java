/*
 * Reacts to a page index reported by an IndexViewPager. It records the index as editIndex, then
 * opens a single-image gallery picker with request code 1000.
 */
package com.oblatec.tsnet.community.activity.release.information;

import com.oblatec.icqcore.widget.viewpager.IndexViewPager;

class ReleaseTypeOneRebuiltPagerListener implements IndexViewPager.BackViewPager {
	final ReleaseTypeOneActivity activity;

	ReleaseTypeOneRebuiltPagerListener(ReleaseTypeOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getPagerIndex(int i) {
		// The index is recorded first so it is already in place when the picker's callback runs.
		activity.editIndex = i;
		cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(1000, activity.photoResultCallback);
	}
}
