/*
 * Feeds CommunityOrderFragment's fragments list to a ViewPager. The page count and each page come
 * straight from that list, so the pages follow its order and size.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.support.v4.app.Fragment;

class CommunityOrderPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    final CommunityOrderFragment fragment;

    CommunityOrderPagerAdapter(CommunityOrderFragment communityOrderFragment, android.support.v4.app.FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.fragment = communityOrderFragment;
    }

    @Override
    public int getCount() {
        return fragment.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page only when its manager has not already kept one for
        // that position. Changing the list later therefore does not replace pages that were
        // already created.
        return fragment.fragments.get(position);
    }
}
