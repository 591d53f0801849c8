package com.oblatec.tsnet.community.fragment.xubin;

import android.support.v4.app.Fragment;

class CommunityOrderPagerAdapter extends android.support.v4.app.as {

    final CommunityOrderFragment fragment;

    CommunityOrderPagerAdapter(CommunityOrderFragment communityOrderFragment, android.support.v4.app.ai supportFragmentManager) {
        super(supportFragmentManager);
        this.fragment = communityOrderFragment;
    }

    @Override
    public int getCount() {
        return fragment.fragments.size();
    }

    @Override
    public Fragment a(int position) {
        return fragment.fragments.get(position);
    }
}
