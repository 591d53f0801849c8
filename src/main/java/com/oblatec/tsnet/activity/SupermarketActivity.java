/*
 * Shows a supermarket page: a category grid, a three-row list, a product grid that grows in pages
 * of six, a promo text line and a floating button that shows and hides with scrolling. onCreate
 * binds the views, configures the refresh layout and the button, wires the scroll callbacks, then
 * calls initData, which fills hard-coded lists and attaches them to adapters. The product grid is
 * backed by loadedUpItems. loadMore appends further copies from upItems to that same list; once
 * the source runs out, it sends MSG_LOAD_END to loadHandler and turns off load-more. Scroll events
 * are forwarded to the application context when it implements the scroll callbacks, and up or down
 * gestures toggle the button, whose state is tracked in fabShown.
 */
package com.oblatec.tsnet.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.widget.textview.AutoTextView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.GoodsListAdapter;
import com.oblatec.tsnet.adapter.HomePageItemAdapter;
import com.oblatec.tsnet.adapter.SupermarketAdapter;
import com.oblatec.tsnet.entity.HPSupermarketLviewData;
import com.oblatec.tsnet.entity.HomePageGviewData;
import com.oblatec.tsnet.entity.HomePageGviewUpData;
import com.melnykov.fab.FloatingActionButton;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 超市主页各商品详情
 */
public class SupermarketActivity extends TSBaseActivity implements ObservableScrollViewCallbacks {

    @Bind(R.id.hp_suprmarket_grid)
    NoScrollGridView hpSuprmarketGrid;
    @Bind(R.id.hp_suprmarket_list)
    NoScrollListview hpSuprmarketList;
    @Bind(R.id.hp_suprmarket_scrollview)
    ObservableScrollView hpSuprmarketScrollview;
    @Bind(R.id.hp_suprmarket_layout)
    MaterialRefreshLayout hpSuprmarketLayout;
    @Bind(R.id.hp_suprmarket_fab)
    FloatingActionButton hpSuprmarketFab;
    @Bind(R.id.hp_suprmarket_autotext)
    AutoTextView hpSuprmarketAutotext;
    @Bind(R.id.hp_suprmarket_grid2)
    NoScrollGridView hpSuprmarketGrid2;
    @Bind(R.id.hp_suprmarket_downtx)
    TextView hpSuprmarketDowntx;
    @Bind(R.id.hp_super_allly)
    RelativeLayout hpSuperAllly;
    /**
     * Eight category entries for the top grid, cleared and refilled by initData.
     */
    List<HomePageGviewData> gridItems = new ArrayList<HomePageGviewData>();
    List<HPSupermarketLviewData> listItems = new ArrayList<HPSupermarketLviewData>();
    /**
     * Full source for the product grid, with eighteen entries. copyFirstSix and loadMore read it
     * by one-based position i, using index i - 1.
     */
    private List<HomePageGviewUpData> upItems = new ArrayList<HomePageGviewUpData>();
    /**
     * After initData this refers to the same list object as loadedUpItems, and that object is what
     * the product grid adapter receives.
     */
    List<HomePageGviewUpData> firstPageUpItems = new ArrayList<HomePageGviewUpData>();
    List<String> promoTexts = new ArrayList<String>();
    HomePageItemAdapter gridAdapter;
    SupermarketAdapter listAdapter;
    GoodsListAdapter upGridAdapter;
    /**
     * Created by copyFirstSix and appended to by loadMore. It is null until initData runs, so
     * loadMore must not run before that.
     */
    private ArrayList<HomePageGviewUpData> loadedUpItems;
    /**
     * Key of the intent extra holding a scroll offset that onCreate restores.
     */
    public static final String EXTRA_SCROLL_Y = "ARG_SCROLL_Y";
    /**
     * True when the last button animation started was the show animation. It guards showFab and
     * hideFab so each one animates only on a change of state.
     */
    private boolean fabShown;
    /**
     * Pixel size of R.dimen.margin_standard, read in onCreate before the button's layout listener
     * is added.
     */
    int standardMargin;
    TextView titleView;

    /**
     * Both handlers are built with this activity. autoTextHandler receives the delayed message
     * posted by startAutoText, and loadHandler receives the end-of-loading message from loadMore.
     */
    final android.os.Handler autoTextHandler = new SupermarketBannerHandler(this);
    Handler loadHandler = new SupermarketHandler(this);

    private static final int MSG_REFRESH = 10;
    private static final int MSG_LOAD_MORE = 11;
    /**
     * Sent by loadMore once the last source items have been copied.
     */
    private static final int MSG_LOAD_END = 12;
    static int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hp_supermarket);
        ButterKnife.bind(this);
        // Turns on overlay, wave and load-more mode for the refresh layout; loadMore later
        // switches load-more off when no items remain.
        hpSuprmarketLayout.setWaveColor(0xf90fffff);
        hpSuprmarketLayout.setIsOverLay(true);
        hpSuprmarketLayout.setWaveShow(true);
        hpSuprmarketLayout.setLoadMore(true);
        hpSuprmarketFab.getBackground().setAlpha(0);//将fab背景色透明
        standardMargin = getResources().getDimensionPixelSize(R.dimen.margin_standard);
        // fabShown is set to true first because hideFab animates only when fabShown is true. The
        // call then starts the button scaled to zero and leaves fabShown false.
        fabShown = true;
        hideFab();
        // Registered through ScrollUtils so the runnable runs after the button has been laid out.
        ScrollUtils.addOnGlobalLayoutListener(hpSuprmarketFab, new SupermarketFabPositionRunnable(this));
        final ObservableScrollView scrollView = (ObservableScrollView) findViewById(R.id.hp_suprmarket_scrollview);
        // Restoring a saved offset and setting the touch interception parent happen only when the
        // application context implements the scroll callbacks; otherwise both steps are skipped.
        if (getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            Bundle args = getIntent().getExtras();
            if (args != null && args.containsKey(EXTRA_SCROLL_Y)) {
                int scrollY = args.getInt(EXTRA_SCROLL_Y, 0);
                // Deferred to a global layout pass so the scroll view has its size before the
                // runnable applies scrollY.
                ScrollUtils.addOnGlobalLayoutListener(scrollView, new SupermarketScrollRunnable(this, scrollView, scrollY));
            }
            scrollView.setTouchInterceptionViewGroup((ViewGroup) findViewById(R.id.hp_suprmarket_toply));
        }
        // This activity receives the scroll view's callbacks whether or not the branch above ran.
        scrollView.setScrollViewCallbacks(this);
        hpSuprmarketFab.setOnClickListener(new SupermarketScrollToTopListener(this, scrollView));

        // initData comes last because it uses the bound views and the handlers set up above.
        initData();
    }

    /**
     * Clears each data list before refilling it from constants, so a repeated call does not double
     * the entries. It then builds the adapters over those lists with the application context and
     * installs the refresh listener.
     */
    private void initData() {
        //主页第一行导航栏九宫格控件
        gridItems.clear();
        gridItems.add(new HomePageGviewData("进口美食", R.drawable.hp_super_icon));
        gridItems.add(new HomePageGviewData("美容洗护", R.drawable.hp_super_icon2));
        gridItems.add(new HomePageGviewData("家庭清洁", R.drawable.hp_super_icon3));
        gridItems.add(new HomePageGviewData("生鲜水果", R.drawable.hp_super_icon4));
        gridItems.add(new HomePageGviewData("家具家电", R.drawable.hp_super_icon5));
        gridItems.add(new HomePageGviewData("熟食", R.drawable.hp_super_icon6));
        gridItems.add(new HomePageGviewData("新品", R.drawable.hp_super_icon7));
        gridItems.add(new HomePageGviewData("全部分类", R.drawable.hp_super_icon8));
        //主页下方ListView变换图标
        listItems.clear();
        listItems.add(new HPSupermarketLviewData("进口饼干", R.drawable.hp_super_view1,
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg"));
        listItems.add(new HPSupermarketLviewData("美容洗护", R.drawable.hp_super_view2,
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg"));
        listItems.add(new HPSupermarketLviewData("家具家电", R.drawable.hp_super_view3,
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg"));
        //底下GridView具体图片和文字信息
        upItems.clear();
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "Midea/美的 多功能电蒸锅 三层大容量 电蒸锅家用...",
                "￥ 399.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "Midea/美的 电热水壶保温不锈钢自动断电电烧水壶...",
                "￥ 228.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "HTC One M9光学防抖 公开版智能手机...",
                "￥ 1699.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "国行现货苹果iPone 6S 送话费500元话费...",
                "￥ 3699.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "VICOO/婴儿辅食机 多功能料理机 搅拌榨果机...",
                "￥ 159.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "赛亿电暖器电暖炉台地式暖器小太阳HF319TS...",
                "￥ 199.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "Midea/美的 多功能电蒸锅 三层大容量 电蒸锅家用...",
                "￥ 399.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "Midea/美的 电热水壶保温不锈钢自动断电电烧水壶...",
                "￥ 228.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "HTC One M9光学防抖 公开版智能手机...",
                "￥ 1699.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "国行现货苹果iPone 6S 送话费500元话费...",
                "￥ 3699.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "VICOO/婴儿辅食机 多功能料理机 搅拌榨果机...",
                "￥ 159.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "赛亿电暖器电暖炉台地式暖器小太阳HF319TS...",
                "￥ 199.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "Midea/美的 多功能电蒸锅 三层大容量 电蒸锅家用...",
                "￥ 399.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "Midea/美的 电热水壶保温不锈钢自动断电电烧水壶...",
                "￥ 228.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "HTC One M9光学防抖 公开版智能手机...",
                "￥ 1699.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "国行现货苹果iPone 6S 送话费500元话费...",
                "￥ 3699.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "VICOO/婴儿辅食机 多功能料理机 搅拌榨果机...",
                "￥ 159.00"));
        upItems.add(new HomePageGviewUpData(
                "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "赛亿电暖器电暖炉台地式暖器小太阳HF319TS...",
                "￥ 199.00"));
        //跑马灯文本
        promoTexts.clear();
        promoTexts.add("全场买满88元包邮！");
        promoTexts.add("全场买满77元包邮！");
        promoTexts.add("全场买满66元包邮！");
        promoTexts.add("全场买满99元包邮！");
        //titlebar的信息
        titleView = (TextView) findViewById(R.id.hp_ly_toptitle);
        titleView.setText("通商超市");
        // Sets the first visible promo text directly, before the message from startAutoText
        // arrives five seconds later.
        hpSuprmarketAutotext.setText("全场买满99元包邮！");
        //在activity创建时调用方法，使跑马灯一直存在
        startAutoText();
        //自定义apapter实现GridView部分
        gridAdapter = new HomePageItemAdapter(this.getApplicationContext(), R.layout.homepage_gview_item, gridItems);
        hpSuprmarketGrid.setAdapter(gridAdapter);
        //自定义adapter实现ListerView部分
        listAdapter = new SupermarketAdapter(this.getApplicationContext(), R.layout.hp_supermark_list, listItems);
        hpSuprmarketList.setAdapter(listAdapter);
        // The adapter gets the six-item copy rather than upItems, so the grid starts with the
        // first page and grows only through loadMore.
        this.firstPageUpItems = this.copyFirstSix(this.upItems);
        upGridAdapter = new GoodsListAdapter(this.getApplicationContext(), R.layout.homepage_upgridview, firstPageUpItems);
        hpSuprmarketGrid2.setAdapter(upGridAdapter);
        //加载更多
        hpSuprmarketLayout.setMaterialRefreshListener(new SupermarketRefreshListener(this));
    }

    /**
     * Posts one message with what-code 1, delivered 5000 ms later; this method posts no further
     * messages itself.
     */
    private void startAutoText() {
        Message msg = autoTextHandler.obtainMessage(1);
        autoTextHandler.sendMessageDelayed(msg, 5000);
    }

    /**
     * Replaces loadedUpItems with a new list of copies of the items at indices 0 to 5, copying the
     * three text fields through setters, and returns that list. The loop runs i from 1 to 6 and
     * reads i - 1. The argument must hold at least six items, or get throws
     * IndexOutOfBoundsException; with the eighteen items from initData it copies the first six.
     */
    private List<HomePageGviewUpData> copyFirstSix(List<HomePageGviewUpData> items) {
        loadedUpItems = new ArrayList<HomePageGviewUpData>();
        for (int i = 1; i < 7; i++) {
            HomePageGviewUpData item = new HomePageGviewUpData();
            item.setUpgridtx(items.get(i - 1).getUpgridtx());
            item.setUpgridtx2(items.get(i - 1).getUpgridtx2());
            item.setUpgridtx3(items.get(i - 1).getUpgridtx3());
            loadedUpItems.add(item);
        }
        return loadedUpItems;
    }

    /**
     * Starts a new SupermarketLoadThread for startIndex and returns at once; each call creates a
     * separate thread.
     */
    public void loadPageAsync(int startIndex) {
        Thread thread = new SupermarketLoadThread(this, startIndex);
        thread.start();
    }

    /**
     * Appends the next page of copies from upItems to loadedUpItems, taking the adapter's current
     * count as the number already shown. It does not notify the adapter itself. Example with
     * eighteen source items: a count of 6 gives 12 < 18, so positions 7 to 12 are copied. A count
     * of 12 gives 18, which is not less than 18, so positions 13 to 18 are copied and loading
     * ends.
     */
    final void loadMore() {
        int startPosition = upGridAdapter.getCount();
        // Because the test is strict less-than, a last page of exactly six items takes the second
        // branch, so loading ends on the page that empties the source.
        if (startPosition + 6 < this.upItems.size()) {
            for (int i = startPosition + 1; i <= startPosition + 6; i++) {
                HomePageGviewUpData item = new HomePageGviewUpData();
                item.setUpgridtx(upItems.get(i - 1).getUpgridtx());
                item.setUpgridtx2(upItems.get(i - 1).getUpgridtx2());
                item.setUpgridtx3(upItems.get(i - 1).getUpgridtx3());
                loadedUpItems.add(item);
            }
        } else if (startPosition + 6 >= this.upItems.size()) {
            for (int i = startPosition + 1; i <= upItems.size(); i++) {
                HomePageGviewUpData item = new HomePageGviewUpData();
                item.setUpgridtx(upItems.get(i - 1).getUpgridtx());
                item.setUpgridtx2(upItems.get(i - 1).getUpgridtx2());
                item.setUpgridtx3(upItems.get(i - 1).getUpgridtx3());
                loadedUpItems.add(item);
            }
            // The end message is sent before load-more is switched off, and both happen only in
            // this branch.
            Message msg = new Message();
            msg.what = MSG_LOAD_END;
            loadHandler.sendMessage(msg);
            this.hpSuprmarketLayout.setLoadMore(false);
        }
    }

    /**
     * Passes the offset and flags unchanged to the application context when it implements
     * ObservableScrollViewCallbacks; otherwise nothing happens.
     */
    @Override
    public void onScrollChanged(int i, boolean b, boolean b2) {
        if (getApplicationContext() != null) {
            if (getApplicationContext() instanceof ObservableScrollViewCallbacks) {
                ObservableScrollViewCallbacks callbacks = (ObservableScrollViewCallbacks) getApplicationContext();
                callbacks.onScrollChanged(i, b, b2);
            }
        }
    }

    /**
     * Forwards a touch-down in the same way as onScrollChanged, with no local handling.
     */
    @Override
    public void onDownMotionEvent() {
        if (getApplicationContext() != null) {
            if (getApplicationContext() instanceof ObservableScrollViewCallbacks) {
                ObservableScrollViewCallbacks callbacks = (ObservableScrollViewCallbacks) getApplicationContext();
                callbacks.onDownMotionEvent();
            }
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        if (getApplicationContext() != null) {
            if (getApplicationContext() instanceof ObservableScrollViewCallbacks) {
                ObservableScrollViewCallbacks callbacks = (ObservableScrollViewCallbacks) getApplicationContext();
                callbacks.onUpOrCancelMotionEvent(scrollState);
            }
        }
        if (scrollState == ScrollState.UP) {
            showFab();
        } else if (scrollState == ScrollState.DOWN) {
            hideFab();
        }
    }

    /**
     * Scales the button to full size over 200 ms, and only when fabShown is false. The running
     * animation is cancelled first so that a half-finished hide does not continue alongside the
     * show.
     */
    private void showFab() {
        if (!fabShown) {
            ViewPropertyAnimator.animate(hpSuprmarketFab).cancel();
            ViewPropertyAnimator.animate(hpSuprmarketFab).scaleX(1).scaleY(1).setDuration(200).start();
            fabShown = true;
        }
    }

    /**
     * Mirrors showFab: when fabShown is true it scales the button to zero over 200 ms and records
     * the hidden state. The view stays in the layout; only its scale changes.
     */
    private void hideFab() {
        if (fabShown) {
            ViewPropertyAnimator.animate(hpSuprmarketFab).cancel();
            ViewPropertyAnimator.animate(hpSuprmarketFab).scaleX(0).scaleY(0).setDuration(200).start();
            fabShown = false;
        }
    }

}
