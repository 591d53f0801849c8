/*
 * Shows a brand flagship page built entirely from fixed data in the code. onCreate sets the
 * layout, binds the views and calls setupContent once. setupContent scrolls to the top, fills the
 * section titles, ad image URLs and grid items, and attaches a grid adapter and a list adapter. It
 * then initialises Fresco and builds an IndexViewPager over the ad URLs inside the scroll view.
 */
package com.oblatec.tsnet.activity;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.widget.viewpager.IndexViewPager;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.FlagshipStoreAdapter;
import com.oblatec.tsnet.adapter.HomePageFlagshipAdapter;
import com.oblatec.tsnet.entity.HomePageGviewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌旗舰店
 */
public class FlagshipstoreActivity extends TSBaseActivity {

    @Bind(R.id.hp_flagshipstore_listview)
    NoScrollListview hpFlagshipstoreListview;
    @Bind(R.id.hp_flagship_ly)
    ObservableScrollView hpFlagshipLy;
    @Bind(R.id.hp_ship_gridview)
    NoScrollGridView hpShipGridview;

    //    品牌幅数据
    List<List> adSections = new ArrayList<>();
    HomePageFlagshipAdapter flagshipGridAdapter;
    List<String> sectionTitles = new ArrayList<>();
    List<HomePageGviewData> gridItems=new ArrayList<>();
    List<String> adImageUrls = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hp_flagshipstore);
        ButterKnife.bind(FlagshipstoreActivity.this);

        setupContent();

    }

    /**
     * Every list is cleared before it is filled, so calling this again would not duplicate
     * entries.
     */
    private void setupContent() {

        // Starts the scroll view at its top-left corner.
        hpFlagshipLy.smoothScrollTo(0,0);
        sectionTitles.clear();
        sectionTitles.add("洗护&皮包");sectionTitles.add("红酒&女装");

        adImageUrls.clear();
        adImageUrls.add("http://www.shop.example/file//file/cnff/ads/advert/2015/12/1450054028774875.jpg");
        adImageUrls.add("http://www.shop.example/file//file/cnff/ads/advert/2015/11/1446518952116633.png");
        adImageUrls.add("http://www.shop.example/file//file/cnff/ads/advert/2015/11/144766378474784.jpg");
//        品牌幅网格适配 模拟数据
        gridItems.clear();
        // Each grid entry is a name, an image URL and the value 1, passed to HomePageGviewData.
        gridItems.add(new HomePageGviewData("韵海舒妍","https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",1));
        gridItems.add(new HomePageGviewData("吞风吻雨","https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",1));
        gridItems.add(new HomePageGviewData("公牛王","https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",1));
        gridItems.add(new HomePageGviewData("赤霞珠","https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",1));
        // The grid adapter draws each item with the hp_falgship_grid layout.
        flagshipGridAdapter=new HomePageFlagshipAdapter(getApplicationContext(),R.layout.hp_falgship_grid,gridItems);
        hpShipGridview.setAdapter(flagshipGridAdapter);

//        气泡条目适配  模拟数据
        hpFlagshipstoreListview.setAdapter(new FlagshipStoreAdapter(getApplicationContext(), (ArrayList<String>)sectionTitles));
////        网络图片广告位适配
        Fresco.initialize(getApplicationContext());
        // The pager is not stored in a field. It gets the ad URLs, the scroll view and a listener
        // that holds this activity.
        new IndexViewPager(getApplicationContext(), adImageUrls, hpFlagshipLy, 3, new FlagshipstoreViewPagerListener(FlagshipstoreActivity.this));
    }
}
