/*
 * Same behavior as the other pager listener: the reported position becomes editIndex before
 * GalleryFinal opens single selection, request code 1000, with galleryListener receiving the
 * result.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import com.oblatec.icqcore.widget.viewpager.IndexViewPager;

class ReleasePhotoRebuiltPagerListener implements IndexViewPager.BackViewPager {
    final ReleaseProductActivity activity;
    ReleasePhotoRebuiltPagerListener(ReleaseProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getPagerIndex(int position) {
        activity.editIndex = position;
        cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(1000, activity.galleryListener);
    }
}
