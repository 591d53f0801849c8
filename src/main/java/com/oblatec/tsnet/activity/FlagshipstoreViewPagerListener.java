/*
 * Gets the tapped banner's index and opens BuyTwoWebView with the entry at that index of
 * adImageUrls under "url".
 */
package com.oblatec.tsnet.activity;

import android.os.Bundle;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.widget.viewpager.IndexViewPager;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.BuyTwoWebView;

/** 旗舰店频道的广告轮播：点击某张广告打开其图片页面 */
class FlagshipstoreViewPagerListener implements IndexViewPager.BackViewPager {
    final FlagshipstoreActivity activity;

    FlagshipstoreViewPagerListener(FlagshipstoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getPagerIndex(int index) {
        // Indexes outside the current list are ignored, e.g. a tap before the list is filled.
        if (index < 0 || index >= activity.adImageUrls.size()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", activity.adImageUrls.get(index));
        ActivityNavigator.startActivity(activity, BuyTwoWebView.class, false, RunModel.X, bundle);
    }
}
