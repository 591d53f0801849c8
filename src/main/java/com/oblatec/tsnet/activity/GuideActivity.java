/*
 * Shows a three-page swipeable introduction with a row of dots that tracks the selected page.
 * onCreate builds the pages and pager first, then the dots, because the dot count comes from the
 * page list. The activity listens to its own ViewPager and only reacts to page selection, moving
 * the disabled state from the old dot to the new one. markGuideShown records in shared preferences
 * that the guide has been seen.
 */
package com.oblatec.tsnet.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends TSBaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private List<View> pageViews;
    private GuidePagerAdapter pagerAdapter;
    /**
     * One dot per page, taken from the indicator layout's children; the disabled dot marks the
     * current page.
     */
    private ImageView[] indicators;
    /**
     * Index of the page whose dot is disabled; kept in step with the pager by setCurrentIndicator.
     */
    private int currentPage;
    private ICQStatedButton jumpButton;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initViews();
        // Must run after initViews, because it sizes the dot array from pageViews.
        initIndicators();
    }

    //初始化ViewPager
    private void initViews(){
        LayoutInflater inflater = LayoutInflater.from(this);
        pageViews = new ArrayList<>();

        // Pages are inflated without a parent, and the adapter shows them in this order, which is
        // also the order of the dots.
        pageViews.add(inflater.inflate(R.layout.activity_guide_1, null));
        pageViews.add(inflater.inflate(R.layout.activity_guide_2, null));
        pageViews.add(inflater.inflate(R.layout.activity_guide_3, null));

        pagerAdapter = new GuidePagerAdapter(pageViews, this);

        viewPager = (ViewPager)findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        jumpButton = (ICQStatedButton) findViewById(R.id.sbtn_jump_app);
        jumpButton.setOnClickListener(new GuideClickListener(this));
    }
    /**
     * 保存引导页面显示信息
     */
    final void markGuideShown(){
        SharedPreferences settings = getSharedPreferences("first_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("isFirstIn", false);
        // commit writes synchronously, so the isFirstIn flag is stored as false before this method
        // returns.
        editor.commit();
    }

    /**
     * 初始化引导圆点
     */
    private void initIndicators(){
        LinearLayout indicatorLayout = (LinearLayout)findViewById(R.id.ll);
        indicators = new ImageView[pageViews.size()];

        for( int i = 0; i < pageViews.size(); i++ ){
            // Assumes the layout holds at least one ImageView child per page, in page order; a
            // missing or differently typed child fails here.
            indicators[i] = (ImageView)indicatorLayout.getChildAt(i);
            indicators[i].setEnabled(true);
        }
        currentPage = 0;
        // Page 0 starts selected, so its dot is the only disabled one.
        indicators[currentPage].setEnabled(false);
    }

    /**
     * 设置当前页面所对应的圆点
     */
    private void setCurrentIndicator(int position){
        // Ignores positions outside the page list and reselection of the current page, so exactly
        // one dot stays disabled.
        if(position < 0 || position > pageViews.size() - 1 || currentPage == position){
            return;
        }

        // Example: moving from page 0 to page 2 disables dot 2, re-enables dot 0 and sets
        // currentPage to 2.
        indicators[position].setEnabled(false);
        indicators[currentPage].setEnabled(true);
        currentPage = position;
    }


    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {}

    @Override
    public void onPageSelected(int arg0) {

        // Only page selection updates the dots; the scroll callbacks are left empty.
        setCurrentIndicator(arg0);
    }

}
