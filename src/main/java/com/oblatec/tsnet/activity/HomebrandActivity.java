/*
 * Builds a product page from fixed in-memory lists: a grid of regional entries with icons, a grid
 * of image URLs, a goods grid and a promo text, all views bound from hp_homebrand. initData fills
 * the lists and attaches adapters, and the goods grid starts with copies of the first six goods.
 * loadMoreGoods then appends up to six more copies per call to that same list until allGoods runs
 * out, after which it posts MSG_LOAD_MORE and turns load-more off. Scroll callbacks go to the
 * application object when it implements ObservableScrollViewCallbacks, and a finished up or down
 * scroll grows or shrinks the floating button. Promo rotation, refresh, background loading and the
 * button's behaviour are handed to helper handler, thread, listener and runnable classes that each
 * receive this activity.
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
import com.oblatec.icqcore.widget.textview.AutoTextView;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.CountyListAdapter;
import com.oblatec.tsnet.adapter.GoodsListAdapter;
import com.oblatec.tsnet.adapter.HomePageGridAdapter;
import com.oblatec.tsnet.entity.HomePageGviewData;
import com.oblatec.tsnet.entity.HomePageGviewUpData;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class HomebrandActivity extends TSBaseActivity implements ObservableScrollViewCallbacks, HttpCallback{


    @Bind(R.id.hp_homebrand_grid)
    NoScrollGridView hpHomebrandGrid;
    @Bind(R.id.hp_homebrand_grid2)
    NoScrollGridView hpHomebrandGrid2;
    @Bind(R.id.hp_homebrand_goodsgrid)
    NoScrollGridView hpHomebrandGoodsgrid;
    @Bind(R.id.hp_homebrand_layout)
    MaterialRefreshLayout hpHomebrandLayout;
    @Bind(R.id.hp_homebrand_autotext)
    AutoTextView hpHomebrandAutotext;
    @Bind(R.id.hp_homebrand_allly)
    RelativeLayout hpHomebrandAllly;
    @Bind(R.id.hp_homebrand_toply)
    RelativeLayout hpHomebrandToply;
    @Bind(R.id.hp_homebrand_scrollview)
    ObservableScrollView hpHomebrandScrollview;
    @Bind(R.id.hp_homebrand_fab)
    FloatingActionButton hpHomebrandFab;
    /**
     * Intent extra key for a scroll offset to restore. It is read only when the application object
     * implements ObservableScrollViewCallbacks and the extra is present.
     */
    public static final String ARG_SCROLL_Y_KEY = "ARG_SCROLL_Y";
    /**
     * Standard margin in pixels, read from the margin_standard dimension during onCreate.
     */
    int marginStandard;
    @Bind(R.id.hp_homebrand_downtx)
    TextView hpHomebrandDowntx;

    private static final int MSG_REFRESH_START = 10;
    private static final int MSG_REFRESH_DONE = 11;
    /**
     * Message code sent to loadMoreHandler once loadMoreGoods has copied the last entries of
     * allGoods.
     */
    private static final int MSG_LOAD_MORE = 12;

    /**
     * Entries for the first grid, one name and drawable per cell. initData clears the list before
     * refilling it, so repeated calls don't duplicate cells.
     */
    List<HomePageGviewData> gridItems = new ArrayList<HomePageGviewData>();
    List<String> countryImageUrls = new ArrayList<String>();
    /**
     * Full goods catalogue: ten entries repeated three times, thirty in all. The goods grid never
     * reads it directly, only copies made from it.
     */
    private List<HomePageGviewUpData> allGoods = new ArrayList<>();
    /**
     * Starts empty and is replaced in initData by the list copySixGoods returns. That list is also
     * held in loadedGoods, so loadMoreGoods appends to the object stored here.
     */
    List<HomePageGviewUpData> displayedGoods = new ArrayList<>();
    /**
     * Promo lines kept for rotation; the first one matches the text shown before the first
     * rotation.
     */
    List<String> promoTexts = new ArrayList<String>();

    HomePageGridAdapter homePageGridAdapter;
    CountyListAdapter countryAdapter;
    GoodsListAdapter goodsAdapter;

    static int sharedCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hp_homebrand);
        // Binding must run before any @Bind field is used; every view call below depends on it.
        ButterKnife.bind(this);

        hpHomebrandLayout.setWaveColor(0xf90fffff);
        hpHomebrandLayout.setIsOverLay(true);
        hpHomebrandLayout.setWaveShow(true);
        // Load-more starts enabled; loadMoreGoods disables it after appending the last goods.
        hpHomebrandLayout.setLoadMore(true);

        // Makes the button's background drawable fully transparent by setting its alpha to 0.
        hpHomebrandFab.getBackground().setAlpha(0);
        marginStandard = getResources().getDimensionPixelSize(R.dimen.margin_standard);
        // Set to true first so the guard in hideFloatingButton passes and the button animates to
        // scale 0. The page therefore opens with the button hidden.
        fabVisible = true;
        hideFloatingButton();

        // The runnable gets this activity and runs once the button has been laid out.
        ScrollUtils.addOnGlobalLayoutListener(hpHomebrandFab, new HomebrandFabLayoutRunnable(this));
        ObservableScrollView scrollView = (ObservableScrollView) findViewById(R.id.hp_homebrand_scrollview);
        // The saved scroll position and touch interception are applied only when the application
        // object implements the scroll callbacks; otherwise these steps are skipped.
        if (getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            /* Scroll to the previous scroll Y value */
            Bundle args = getIntent().getExtras();
            if (args != null && args.containsKey(ARG_SCROLL_Y_KEY)) {
                final int scrollY = args.getInt(ARG_SCROLL_Y_KEY, 0);
                // The scroll is deferred to a global layout listener because the content has no
                // measured height before layout, so an earlier scroll would have no effect.
                ScrollUtils.addOnGlobalLayoutListener(scrollView, new HomebrandScrollToRunnable(this, scrollView, scrollY));
            }

            // Passes the top layout to the scroll view as its touch interception view group.
            scrollView.setTouchInterceptionViewGroup((ViewGroup) findViewById(R.id.hp_homebrand_toply));
        }

        // Set scroll listener
        scrollView.setScrollViewCallbacks(this);
        // The button's click listener gets the scroll view it acts on.
        hpHomebrandFab.setOnClickListener(new HomebrandScrollTopListener(this,scrollView));

        // Data setup runs last because initData sets adapters and listeners on the views bound
        // above.
        initData();
    }

        /**
         * Posts message code 1 to promoHandler with a 5000 ms delay. The handler receives this
         * activity, so each rotation step is driven from there.
         */
        private void scheduleAutoText() {
            Message message = promoHandler.obtainMessage(1);
            promoHandler.sendMessageDelayed(message, 5*1000);
        }

        /**
         * A field initializer runs before onCreate, so this handler already exists when initData
         * calls scheduleAutoText.
         */
        final Handler promoHandler = new HomebrandAutoTextHandler(this);

    private void initData() {



        gridItems.clear();
        gridItems.add(new HomePageGviewData("云南腾冲", R.drawable.hp_homebrand_icon));
        gridItems.add(new HomePageGviewData("湖南怀化", R.drawable.hp_homebrand_icon1));
        gridItems.add(new HomePageGviewData("江西吉安", R.drawable.hp_homebrand_icon2));
        gridItems.add(new HomePageGviewData("四川新津", R.drawable.hp_homebrand_icon3));
        gridItems.add(new HomePageGviewData("重庆石柱", R.drawable.hp_homebrand_icon4));
        gridItems.add(new HomePageGviewData("厦门思明", R.drawable.hp_homebrand_icon5));
        gridItems.add(new HomePageGviewData("云南龙陵", R.drawable.hp_homebrand_icon6));
        gridItems.add(new HomePageGviewData("广西灵川", R.drawable.hp_homebrand_icon7));

        promoTexts.clear();
        promoTexts.add("全场买满88元包邮！");
        promoTexts.add("全场买满77元包邮！");
        promoTexts.add("全场买满66元包邮！");
        promoTexts.add("全场买满99元包邮！");

        countryImageUrls.clear();
        countryImageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        countryImageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        countryImageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        countryImageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");

        //设置商品图片列表项
        allGoods.clear();
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "秦岭土蜜蜂650gX2纯天然野生百花蜜陕西土特产...", "￥ 399.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "牛奶蜂蜜滋润手部护理补水保湿去角质正品...", "￥ 228.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "补水芦荟胶控油去黑头收收缩毛孔晒后舒缓护肤品...", "￥ 1699.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "猴头菇饼干720g 曲奇饼干 健康养胃好吃实惠...", "￥ 3699.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "四川特产老川东灯影牛肉丝礼盒960g送礼牛肉干...", "￥ 159.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "800g四川特产零食内含牛肉干牛肉粒牛肉丝...", "￥ 199.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "新品透明包装有机黑小米400g...","￥ 159.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "乡里娃黑山羊味肉串 鸭肉零食品10g*40包...","￥ 199.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "湖南特产 湖湘贡臭干子 长沙老街臭豆腐...","￥ 159.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "整箱2斤营养早餐蛋糕茶点心好吃零食...","￥ 199.00"));

        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "秦岭土蜜蜂650gX2纯天然野生百花蜜陕西土特产...", "￥ 399.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "牛奶蜂蜜滋润手部护理补水保湿去角质正品...", "￥ 228.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "补水芦荟胶控油去黑头收收缩毛孔晒后舒缓护肤品...", "￥ 1699.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "猴头菇饼干720g 曲奇饼干 健康养胃好吃实惠...", "￥ 3699.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "四川特产老川东灯影牛肉丝礼盒960g送礼牛肉干...", "￥ 159.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "800g四川特产零食内含牛肉干牛肉粒牛肉丝...", "￥ 199.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "新品透明包装有机黑小米400g...","￥ 159.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "乡里娃黑山羊味肉串 鸭肉零食品10g*40包...","￥ 199.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "湖南特产 湖湘贡臭干子 长沙老街臭豆腐...","￥ 159.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "整箱2斤营养早餐蛋糕茶点心好吃零食...","￥ 199.00"));

        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "秦岭土蜜蜂650gX2纯天然野生百花蜜陕西土特产...", "￥ 399.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "牛奶蜂蜜滋润手部护理补水保湿去角质正品...", "￥ 228.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "补水芦荟胶控油去黑头收收缩毛孔晒后舒缓护肤品...", "￥ 1699.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "猴头菇饼干720g 曲奇饼干 健康养胃好吃实惠...", "￥ 3699.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "四川特产老川东灯影牛肉丝礼盒960g送礼牛肉干...", "￥ 159.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "800g四川特产零食内含牛肉干牛肉粒牛肉丝...", "￥ 199.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "新品透明包装有机黑小米400g...","￥ 159.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "乡里娃黑山羊味肉串 鸭肉零食品10g*40包...","￥ 199.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "湖南特产 湖湘贡臭干子 长沙老街臭豆腐...","￥ 159.00"));
        allGoods.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "整箱2斤营养早餐蛋糕茶点心好吃零食...","￥ 199.00"));

        homePageGridAdapter = new HomePageGridAdapter(getApplicationContext(), R.layout.homepage_gview_item, gridItems);
        hpHomebrandGrid.setAdapter(homePageGridAdapter);
        countryAdapter = new CountyListAdapter(getApplicationContext(), R.layout.hp_over_country, countryImageUrls);
        hpHomebrandGrid2.setAdapter(countryAdapter);

        // Only six copies go into the first screen. The remaining goods come in later through
        // loadMoreGoods.
        displayedGoods = copySixGoods(allGoods);
        goodsAdapter = new GoodsListAdapter(getApplicationContext(), R.layout.homepage_upgridview, displayedGoods);
        hpHomebrandGoodsgrid.setAdapter(goodsAdapter);

        //下拉刷新监听
        hpHomebrandLayout.setMaterialRefreshListener(new HomebrandRefreshListener(this));

        // The first promo line is shown at once; scheduleAutoText changes it no sooner than five
        // seconds later.
        hpHomebrandAutotext.setText("全场买满88元包邮！");
        scheduleAutoText();
    }


    /**
     * List backing the goods grid. It is created by copySixGoods and then appended to by
     * loadMoreGoods, so copySixGoods must run first.
     */
    private ArrayList<HomePageGviewUpData> loadedGoods;

    //复制前六个商品作为首屏显示的数据
    private List<HomePageGviewUpData> copySixGoods(List<HomePageGviewUpData> goods) {
        // Builds new objects field by field from goods positions 0 to 5 (i - 1 for i = 1..6). The
        // list must hold at least six entries, or get throws IndexOutOfBoundsException.
        loadedGoods = new ArrayList<HomePageGviewUpData>();
        for (int i = 1; i < 7; i++) {
            HomePageGviewUpData hp = new HomePageGviewUpData();
            hp.setUpgridtx(goods.get(i-1).getUpgridtx());
            hp.setUpgridtx2(goods.get(i-1).getUpgridtx2());
            hp.setUpgridtx3(goods.get(i-1).getUpgridtx3());
            loadedGoods.add(hp);
        }
        return loadedGoods;
    }

    /**
     * Starts a new thread each call, given this activity and the caller's message code.
     */
    public void loadInBackground(int msgwhat) {
        new HomebrandLoadThread(this,msgwhat).start();
    }

    /**
     * Receives MSG_LOAD_MORE from loadMoreGoods; it holds this activity.
     */
    Handler loadMoreHandler = new HomebrandUpdateHandler(this);

    //每次追加六个商品，全部加载完后发送消息并关闭加载更多
    final void loadMoreGoods() {
        // The adapter's count is taken as the number of goods already copied, so it is also the
        // index of the next item in allGoods.
        int position = goodsAdapter.getCount();
        // With 30 goods and a count of 6, 12 < 30 holds, so indexes 6 to 11 are copied. At count
        // 18, 24 < 30 holds, so indexes 18 to 23 are copied.
        if ((position + 6) < allGoods.size()) {
            for (int i = position + 1; i <= position + 6; i++) {
                HomePageGviewUpData hp = new HomePageGviewUpData();
                hp.setUpgridtx(allGoods.get(i - 1).getUpgridtx());
                hp.setUpgridtx2(allGoods.get(i - 1).getUpgridtx2());
                hp.setUpgridtx3(allGoods.get(i - 1).getUpgridtx3());
                loadedGoods.add(hp);
            }
        } else if ((position + 6) >= allGoods.size()) {
            // At count 24, 24 + 6 = 30 is not below 30, so the loop copies indexes 24 to 29, the
            // rest of the list.
            for (int i = position + 1; i <= allGoods.size(); i++) {
                HomePageGviewUpData hp = new HomePageGviewUpData();
                hp.setUpgridtx(allGoods.get(i - 1).getUpgridtx());
                hp.setUpgridtx2(allGoods.get(i - 1).getUpgridtx2());
                hp.setUpgridtx3(allGoods.get(i - 1).getUpgridtx3());
                loadedGoods.add(hp);
            }
            // Sent only on the final batch, which tells loadMoreHandler that no goods remain.
            Message ms = new Message();
            ms.what = MSG_LOAD_MORE;
            loadMoreHandler.sendMessage(ms);
            // Turning load-more off stops further load-more requests after the catalogue is used
            // up.
            hpHomebrandLayout.setLoadMore(false);
        }
    }

    /**
     * HTTP responses are ignored here; the page shows only the fixed lists set up in initData.
     */
    @Override
    public void getIOAuthCallBack(String methodName, String respon){

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Each scroll callback is passed on only when the application object implements the
        // interface; otherwise it does nothing.
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ObservableScrollViewCallbacks parentFragment = (ObservableScrollViewCallbacks) getApplicationContext();
            parentFragment.onScrollChanged(scrollY, firstScroll, dragging);
        }
    }

    @Override
    public void onDownMotionEvent() {
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ObservableScrollViewCallbacks parentFragment = (ObservableScrollViewCallbacks) getApplicationContext();
            parentFragment.onDownMotionEvent();
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ObservableScrollViewCallbacks parentFragment = (ObservableScrollViewCallbacks) getApplicationContext();
            parentFragment.onUpOrCancelMotionEvent(scrollState);
        }
        // An UP state grows the button and a DOWN state shrinks it; any other state leaves it as
        // it is.
        if (scrollState == ScrollState.UP) {
            showFloatingButton();
        } else if (scrollState == ScrollState.DOWN) {
            hideFloatingButton();
        }
    }

    /**
     * Records the button's target state, so repeated show or hide calls don't restart the same
     * animation.
     */
    private boolean fabVisible;

    private void showFloatingButton() {
        if (!fabVisible) {
            // Any running animation is cancelled first, so a quick change of direction doesn't
            // leave two scale animations on the button.
            com.nineoldandroids.view.ViewPropertyAnimator.animate(hpHomebrandFab).cancel();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(hpHomebrandFab).scaleX(1).scaleY(1).setDuration(200).start();
            fabVisible = true;
        }
    }

    private void hideFloatingButton() {
        if (fabVisible) {
            com.nineoldandroids.view.ViewPropertyAnimator.animate(hpHomebrandFab).cancel();
            // The scale reaches 0 over 200 ms, the same duration showFloatingButton uses to grow
            // it back to 1.
            com.nineoldandroids.view.ViewPropertyAnimator.animate(hpHomebrandFab).scaleX(0).scaleY(0).setDuration(200).start();
            fabVisible = false;
        }
    }


}
