/*
 * Keeps the order fragment's tab indicator line and tab colours in step with its ViewPager,
 * working through the fragment's shared fields.
 */
package com.oblatec.tsnet.community.fragment;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

class CommunityOrderPageListener implements ViewPager.OnPageChangeListener {
   final CommunityOrderFragment fragment;

   CommunityOrderPageListener(CommunityOrderFragment fragment) {
      this.fragment = fragment;
   }

   public void onPageScrollStateChanged(int state) {
   }

   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // Stops the parent from intercepting touches while a page scrolls, so the swipe stays with
      // the pager.
      this.fragment.viewPager.getParent().requestDisallowInterceptTouchEvent(true);
      // Move the indicator line along with the scrolled page
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.fragment.lineView.getLayoutParams();
      // Each tab is screenWidth / fragments.size() wide; with 1080 pixels, 3 tabs, position 1 and
      // offset 0.5 this gives 180 + 360 = 540.
      layoutParams.leftMargin = (int)((double)this.fragment.screenWidth * 1.0D / (double)this.fragment.fragments.size() * (double)positionOffset + (double)(this.fragment.screenWidth / this.fragment.fragments.size() * position));
      this.fragment.lineView.setLayoutParams(layoutParams);
   }

   public void onPageSelected(int position) {
      // Reads the index from the pager itself rather than the callback argument before recolouring
      // the tabs.
      this.fragment.currentIndex = this.fragment.viewPager.getCurrentItem();
      this.fragment.updateTabColor(this.fragment.currentIndex);
   }
}
