/*
 * Keeps CommunityOrderFragment's tabs and underline in step with its ViewPager. Selecting a page
 * stores the current index in tabIndex and recolors the tabs. Scrolling slides lineView across the
 * screen width, which is split evenly among the fragments, so the underline follows the finger
 * between tabs.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

class CommunityOrderPageChangeListener implements ViewPager.OnPageChangeListener {

    final CommunityOrderFragment fragment;

    CommunityOrderPageChangeListener(CommunityOrderFragment communityOrderFragment) {
        this.fragment = communityOrderFragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Reads the pager's current item rather than the position argument. updateTabColor
        // receives the tabIndex stored here.
        fragment.tabIndex = fragment.viewPager.getCurrentItem();
        fragment.updateTabColor(fragment.tabIndex);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) fragment.lineView.getLayoutParams();
        // Each tab is screenWidth/n wide. For example, width 1080 with 3 fragments, position 1 and
        // offset 0.5 gives 0.5*360 + 360*1 = 540. The second term uses integer division, so any
        // remainder is dropped.
        mLayoutParams.leftMargin = (int) (positionOffset * (1.0 * fragment.screenWidth / fragment.fragments.size()) + fragment.screenWidth / fragment.fragments.size()
                * position);
        fragment.lineView.setLayoutParams(mLayoutParams);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
