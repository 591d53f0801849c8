/*
 * When the pager reports a chosen page, records its index on the activity and opens a single-photo
 * gallery pick.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.oblatec.icqcore.widget.viewpager.IndexViewPager;

class ReleaseProductPagerListener implements IndexViewPager.BackViewPager {
  final ReleaseProductActivity activity;
  ReleaseProductPagerListener(ReleaseProductActivity activity) {
    this.activity=activity;
  }

  @Override
  public void getPagerIndex(
    int index
  ) {
           // Stored before the gallery opens, so editIndex is already set when the result callback
           // runs.
           activity.editIndex = index;
                // Request code 1000; the result goes to the activity's shared gallery listener.
                GalleryFinal.openGallerySingle(1000, activity.galleryListener);
  }
}
