/*
 * Reacts to a tap on the home screen's image pager by showing a toast with the page number,
 * counted from 1. Example: index 0 is shown as picture 1.
 */
package com.oblatec.tsnet.activity.marketer;

import android.widget.Toast;

import com.oblatec.icqcore.widget.viewpager.IndexViewPager;

class ImagePagerCallback implements IndexViewPager.BackViewPager {
    final MartfangHomeActivity activity;

    ImagePagerCallback(MartfangHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getPagerIndex(int i) {
        Toast.makeText(activity.getApplicationContext(), "点击了第" + (i + 1) + "张图片", Toast.LENGTH_SHORT).show();
    }
}
