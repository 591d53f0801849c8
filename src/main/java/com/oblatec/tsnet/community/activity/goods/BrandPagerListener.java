/*
 * Receives page-index callbacks from an IndexViewPager on behalf of the brand product details
 * activity it holds; getPagerIndex takes no action on the index it is given.
 */
package com.oblatec.tsnet.community.activity.goods;

import com.oblatec.icqcore.widget.viewpager.IndexViewPager;

class BrandPagerListener implements IndexViewPager.BackViewPager {
    final BrandProductdetailsActivity activity;

    BrandPagerListener(BrandProductdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getPagerIndex(int index) {

    }
}
