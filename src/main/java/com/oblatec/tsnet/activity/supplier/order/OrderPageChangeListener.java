/*
 * Keeps the order screen's tab indicator in step with the ViewPager: selecting a page
 * re-highlights the current tab, and scrolling slides the thick line by moving its left margin.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

class OrderPageChangeListener implements ViewPager.OnPageChangeListener {
    final SupplierOrderActivity activity;

    OrderPageChangeListener(SupplierOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.highlightTab(activity.viewPager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LinearLayout.LayoutParams paramsthick = (LinearLayout.LayoutParams) activity.thickLine
                .getLayoutParams();
        // The margin is the current tab's start plus the scrolled fraction of one tab width. For
        // example, screenWidth 1080, lineDivisor 4, position 1 and offset 0.5 give 0.5*270 + 270 =
        // 405 px.
        paramsthick.leftMargin = (int) (positionOffset
                * (activity.screenWidth * 1.0 / activity.lineDivisor)
                + activity.screenWidth / activity.lineDivisor * position);
        activity.thickLine.setLayoutParams(paramsthick);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
