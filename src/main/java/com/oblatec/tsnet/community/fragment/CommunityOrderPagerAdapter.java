package com.oblatec.tsnet.community.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.ai;
import android.support.v4.app.as;

class CommunityOrderPagerAdapter extends as {
   final CommunityOrderFragment fragment;

   CommunityOrderPagerAdapter(CommunityOrderFragment fragment, ai manager) {
      super(manager);
      this.fragment = fragment;
   }

   public Fragment a(int position) {
      return this.fragment.fragments.get(position);
   }

   public int getCount() {
      return this.fragment.fragments.size();
   }
}
