/*
 * Enlarges the tapped carousel image by looking up its url in imageUrls. Indexes outside the list,
 * such as -1 or the list size, are dropped without a message.
 */
package com.oblatec.tsnet.community.activity.goods;

import com.oblatec.icqcore.widget.viewpager.IndexViewPager;

/** A tap on a carousel image shows it large. */
class ImagePagerClickListener implements IndexViewPager.BackViewPager {
    final InformationProductdetailsActivity activity;

    ImagePagerClickListener(InformationProductdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getPagerIndex(int index) {
        if (index >= 0 && index < activity.imageUrls.size()) {
            activity.showImageDialog(activity.imageUrls.get(index));
        }
    }
}
