/*
 * Circle screen whose grid of entries depends on two intent flags, isVIPSupplier and isMarketer.
 * onCreate reads the flags and sets the grid's column count to match the number of entries.
 * initCircleItems then fills the item list and attaches the adapter and MyCircleItemClickListener.
 */
package com.oblatec.tsnet.activity.style;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.HomePageGviewAdapter;
import com.oblatec.tsnet.adapter.HomePageGviewAdapter2;
import com.oblatec.tsnet.adapter.HomePageGviewUpAdapter2;
import com.oblatec.tsnet.entity.HomePageGviewData;
import com.oblatec.tsnet.entity.HomePageGviewUpData;

import java.util.ArrayList;
import java.util.List;

public class MyCircleActivity extends TSBaseActivity {
    @Bind(R.id.fragment_sy_gridview)
    NoScrollGridView fragmentSyGridview;
    @Bind(R.id.sy_mycircle_grid)
    NoScrollGridView syMycircleGrid;
    @Bind(R.id.sy_mycircle_list)
    NoScrollListview syMycircleList;
    List<HomePageGviewUpData> upItems = new ArrayList<>();
    List<HomePageGviewUpData> upItemsExtra = new ArrayList<>();
    List<HomePageGviewData> gridItems = new ArrayList<>();

    HomePageGviewAdapter gridAdapter;

    HomePageGviewUpAdapter2 secondaryAdapter;

    HomePageGviewAdapter2 listAdapter;
    View rootView;

    /**
     * Both flags default to false when the intent does not carry them.
     */
    boolean isVipSupplier;
    boolean isMarketer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.sy_mycircle_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "圈子", "", false, 0, null, this);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        isVipSupplier = intent.getBooleanExtra("isVIPSupplier", false);
        isMarketer = intent.getBooleanExtra("isMarketer", false);
        // Column counts match the item counts from initCircleItems, so each case fills one row. A
        // non-marketer gets 1 column for 1 entry, a marketer without VIP gets 3 for 3, and a VIP
        // marketer gets 4 for 4.
        if (!isMarketer) {
            fragmentSyGridview.setNumColumns(1);
        } else {
            if (!isVipSupplier) {
                fragmentSyGridview.setNumColumns(3);
            } else {
                fragmentSyGridview.setNumColumns(4);
            }
        }
        // Must run after the flags are read, because it branches on them.
        initCircleItems();
    }

    private void initCircleItems() {
        // Cleared first so the grid never keeps entries from an earlier call.
        gridItems.clear();
        if (!isMarketer) {
            gridItems.add(new HomePageGviewData("旗舰店粉丝", R.drawable.sy_mycircle_img8));
        } else {

            // A VIP supplier sees the same three marketer entries plus the flagship-store fans
            // entry; isVipSupplier only matters when isMarketer is true.
            if (!isVipSupplier) {
                gridItems.add(new HomePageGviewData("我推荐的供应商", R.drawable.sy_mycircle_img1));
                gridItems.add(new HomePageGviewData("我的普通粉丝", R.drawable.sy_mycircle_img3));
                gridItems.add(new HomePageGviewData("我推荐的集市坊", R.drawable.sy_mycircle_img2));
            } else {
                gridItems.add(new HomePageGviewData("我推荐的供应商", R.drawable.sy_mycircle_img1));
                gridItems.add(new HomePageGviewData("我的普通粉丝", R.drawable.sy_mycircle_img3));
                gridItems.add(new HomePageGviewData("我推荐的集市坊", R.drawable.sy_mycircle_img2));
                gridItems.add(new HomePageGviewData("旗舰店粉丝", R.drawable.sy_mycircle_img8));
            }
        }
        // The adapter uses mContext and the activity_mycircle_item cell layout.
        gridAdapter = new HomePageGviewAdapter(mContext, R.layout.activity_mycircle_item, gridItems);
        fragmentSyGridview.setAdapter(gridAdapter);
        fragmentSyGridview.setOnItemClickListener(new MyCircleItemClickListener(this));
    }
}
