/*
 * Shows a drop-down menu of six category tabs above a list of sample goods built in memory, with
 * no server call. initDropDownMenu builds one five-column grid of category names per tab, each
 * with its own item click handler class, inflates the goods list layout, fills it through
 * initGoodsList and hands the titles, grids and layout to DropDownMenu. The back key closes an
 * open menu first and only leaves the screen when none is showing.
 */
package com.oblatec.tsnet.activity.marketer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.oblatec.icqcore.activity.BaseActivity;
import com.oblatec.icqcore.widget.DropDownMenu;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.market.AddGoodsAdapter;
import com.oblatec.tsnet.adapter.market.SelectGridAdapter;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品分类
 */
public class MarketSearchClassGoodsActivity extends BaseActivity implements
        ItemChildClickListener {

    /**
     * Set in initDropDownMenu and read by onBackPressed, so onCreate must build the menu before
     * back can be pressed.
     */
    DropDownMenu dropDownMenu;
    /**
     * 分类
     */
    SelectGridAdapter categoryAdapter;

    private List<MarketGoodsSaleModle> goodsList;
    /**
     * 添加到菜单的数据
     */
    private MarketGoodsSaleModle goodsItem;
    private AddGoodsAdapter addGoodsAdapter;

    /**
     * 获取View
     */
    private List<View> pageViews = new ArrayList<View>();
    private int currentTab = 0;

    /**
     * 上方标题
     */
    String[] categoryNames = new String[]{"全部", "女装", "美妆", "男装", "美食", "数码"};
    /**
     * 添加到gridView的数据
     */
    String[] allCategoryNames = new String[]{"全部", "女装", "美妆", "男装", "美食", "数码",
            "女装", "美妆", "男装", "美食", "数码",
            "女装", "美妆", "男装", "美食", "数码",
            "女装", "美妆", "男装", "美食", "数码",
            "女装", "美妆", "男装", "美食", "数码",
            "女装", "美妆", "男装", "美食", "数码",
            "女装", "美妆", "男装", "美食", "数码",
            "女装", "美妆", "男装", "美食", "数码",
            "女装", "美妆", "男装", "美食", "数码",
            "女装", "美妆", "男装", "美食", "数码",
            "女装", "美妆", "男装", "美食", "数码",
            "女装", "美妆", "男装", "美食", "数码",
            "女装", "美妆", "男装", "美食", "数码",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_search_class_goods);
        initDropDownMenu();
    }

    /**
     * categoryAdapter is reassigned for each grid, so afterwards it refers only to the sixth
     * grid's adapter. The grids go into pageViews in the same order as the titles in
     * categoryNames.
     */
    private void initDropDownMenu() {
        dropDownMenu = (DropDownMenu) findViewById(R.id.ddm_add_goods);
        // 第一个下拉菜单
        GridView category1 = new GridView(this);
        category1.setNumColumns(5);
        // Every grid shows the whole allCategoryNames array, not just the entries for its own tab.
        categoryAdapter = new SelectGridAdapter(this, Arrays.asList(allCategoryNames), this);
        category1.setAdapter(categoryAdapter);

        GridView category2 = new GridView(this);
        category2.setNumColumns(5);
        categoryAdapter = new SelectGridAdapter(this, Arrays.asList(allCategoryNames), this);
        category2.setAdapter(categoryAdapter);

        GridView category3 = new GridView(this);
        category3.setNumColumns(5);
        categoryAdapter = new SelectGridAdapter(this, Arrays.asList(allCategoryNames), this);
        category3.setAdapter(categoryAdapter);

        GridView category4 = new GridView(this);
        category4.setNumColumns(5);
        categoryAdapter = new SelectGridAdapter(this, Arrays.asList(allCategoryNames), this);
        category4.setAdapter(categoryAdapter);

        GridView category5 = new GridView(this);
        category5.setNumColumns(5);
        categoryAdapter = new SelectGridAdapter(this, Arrays.asList(allCategoryNames), this);
        category5.setAdapter(categoryAdapter);

        GridView category6 = new GridView(this);
        category6.setNumColumns(5);
        categoryAdapter = new SelectGridAdapter(this, Arrays.asList(allCategoryNames), this);
        category6.setAdapter(categoryAdapter);

        pageViews.add(category1);
        pageViews.add(category2);
        pageViews.add(category3);
        pageViews.add(category4);
        pageViews.add(category5);
        pageViews.add(category6);

        // Each grid gets its own listener class, and each listener is handed this activity.
        category1.setOnItemClickListener(new MarketSearchClassGoodsFirstItemClick(this));
        category2.setOnItemClickListener(new MarketSearchClassGoodsSecondItemClick(this));
        category3.setOnItemClickListener(new MarketSearchClassGoodsThirdItemClick(this));
        category4.setOnItemClickListener(new MarketSearchClassGoodsFourthItemClick(this));
        category5.setOnItemClickListener(new MarketSearchClassGoodsFifthItemClick(this));
        category6.setOnItemClickListener(new MarketSearchClassGoodsSixthItemClick(this));

        //获取弹出的内容View
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the view only joins the hierarchy when passed to
        // setDropDownMenu.
        LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.layout_add_goods, null);
        ListView goodsList = (ListView) layout.findViewById(R.id.lv_market_add_goods);
        initGoodsList(goodsList);

        dropDownMenu.setDropDownMenu(Arrays.asList(categoryNames), pageViews, layout);
    }

    /**
     * 商品列表
     *
     * @param goods
     */
    private void initGoodsList(ListView goods) {
        // Builds twenty identical placeholder items with fixed name, price, second price and stock
        // text; the activity is passed as the row child click listener.
        goodsList = new ArrayList<MarketGoodsSaleModle>();
        for (int i = 0; i < 20; i++) {
            goodsItem = new MarketGoodsSaleModle();
            goodsItem.setName("超级无敌大品牌");
            goodsItem.setPrice("100");
            goodsItem.setPrice2("150");
            goodsItem.setStore("库存:50瓶");
            goodsList.add(goodsItem);
        }
        addGoodsAdapter = new AddGoodsAdapter(mContext, R.layout.item_add_goods, goodsList, this);
        goods.setAdapter(addGoodsAdapter);
    }

    @Override
    public void onItemChildClick(View views, int position, int viewId) {
    }

    @Override
    public void onBackPressed() {
        // An open menu is closed first, so one back press never both closes the menu and leaves
        // the screen.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }
}
