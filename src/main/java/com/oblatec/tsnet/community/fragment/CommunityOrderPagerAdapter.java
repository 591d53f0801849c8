/*
 * Serves the order fragment's pages straight from its fragments list, so the list order sets the
 * page order and its size sets the page count.
 */
package com.oblatec.tsnet.community.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class CommunityOrderPagerAdapter extends FragmentPagerAdapter {
   final CommunityOrderFragment fragment;

   CommunityOrderPagerAdapter(CommunityOrderFragment fragment, FragmentManager manager) {
      super(manager);
      this.fragment = fragment;
   }

   public Fragment getItem(int position) {
      return this.fragment.fragments.get(position);
   }

   public int getCount() {
      return this.fragment.fragments.size();
   }
}
