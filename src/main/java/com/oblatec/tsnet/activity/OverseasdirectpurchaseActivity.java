/*
 * Builds a shopping screen of four grids inside a scrollable pull-to-refresh layout, filling every
 * grid from lists that initData hard-codes. onCreate binds the views, sets up the refresh layout
 * and a scroll-to-top floating button, then calls initData, which fills the lists and attaches one
 * adapter per grid. The fourth grid is paged: firstPageOf copies the first eight source items into
 * pagedList, and loadMoreItems appends up to eight more per call, posting MSG_LOAD_END and
 * switching load-more off once the source runs out. Scroll callbacks are passed on to the
 * application context when it implements ObservableScrollViewCallbacks, and the direction of a
 * touch release shows or hides the floating button.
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
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.CountyListAdapter;
import com.oblatec.tsnet.adapter.GoodsListAdapter;
import com.oblatec.tsnet.adapter.HomePageItemAdapter;
import com.oblatec.tsnet.adapter.OverseasDirectAdapter;
import com.oblatec.tsnet.entity.HPOverseasdireData;
import com.oblatec.tsnet.entity.HomePageGviewData;
import com.oblatec.tsnet.entity.HomePageGviewUpData;
import com.melnykov.fab.FloatingActionButton;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the scroll callbacks itself so the scroll view can report motion here;
 * onUpOrCancelMotionEvent is the one that drives the floating button.
 */
public class OverseasdirectpurchaseActivity extends TSBaseActivity implements ObservableScrollViewCallbacks {

    TextView topTitle;
    @Bind(R.id.hp_overseasdore_grid)
    NoScrollGridView hpOverseasdoreGrid;         //button区域
    @Bind(R.id.hp_overseasdore_downtx)
    TextView hpOverseasdoreDowntx;
    @Bind(R.id.hp_overseasdore_grid2)
    NoScrollGridView hpOverseasdoreGrid2;
    @Bind(R.id.hp_overseasdore_grid3)
    NoScrollGridView hpOverseasdoreGrid3;           //国别列表
    @Bind(R.id.hp_overseasdore_grid4)
    NoScrollGridView hpOverseasdoreGrid4;          // 上拉加载更多
    @Bind(R.id.hp_overseasdore_scrollview)
    ObservableScrollView hpOverseasdoreScrollview;
    @Bind(R.id.hp_overseasdore_updown_layout)
    MaterialRefreshLayout hpOverseasdoreUpdownLayout;
    @Bind(R.id.hp_overseasdore_fab)
    FloatingActionButton hpOverseasdoreFab;
    @Bind(R.id.hp_overseasdore_allly)
    RelativeLayout hpOverseasdoreAllly;
    /**
     * Records whether the button is currently scaled up, so showFab and hideFab only animate on a
     * real change of state.
     */
    private boolean fabVisible;
    /**
     * Filled once in onCreate from R.dimen.margin_standard, as whole pixels.
     */
    int marginStandard;
    List<HomePageGviewData> gviewDataList = new ArrayList<>();   //定义存储button数据用的集合

    HomePageItemAdapter gviewAdapter;        //button的适配器

    OverseasDirectAdapter overseasAdapter;        // 商品条目的适配器
    List<HPOverseasdireData> overseasDataList = new ArrayList<>();         //定义商品条目的数据集合
    /**
     * Full source for the paged grid; only firstPageOf and loadMoreItems read from it, by index,
     * and neither ever changes it.
     */
    private List<HomePageGviewUpData> upgridDataList = new ArrayList<HomePageGviewUpData>();  //定义存储上拉加载的数据集合
    CountyListAdapter countryAdapter;            //定义国别数据适配器
    List<String> imageUrls = new ArrayList<>();            //定义存储图片链接的集合
    GoodsListAdapter upgridAdapter;              //上拉加载的适配器
    /**
     * Page list for the fourth grid: created anew by firstPageOf and grown by loadMoreItems. It
     * stays null until initData runs, so loadMoreItems must not be called before that.
     */
    private ArrayList<HomePageGviewUpData> pagedList;     // 上拉加载的临时集合

    /**
     * Read only when the application context implements the scroll callbacks; a missing key leaves
     * the scroll view at its default top position.
     */
    public static final String EXTRA_SCROLL_Y = "ARG_SCROLL_Y";  // 界面跳转时携带的初始滚动位置的键




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hp_overseasdirectpurchase);
        // Must come after setContentView, because binding looks every id up in the layout that
        // call inflated; bound any earlier, the first required view would not be found.
        ButterKnife.bind(this);
        hpOverseasdoreUpdownLayout.setWaveColor(0xF90FFFFF);
        hpOverseasdoreUpdownLayout.setIsOverLay(true);
        hpOverseasdoreUpdownLayout.setWaveShow(true);
        // Pull-up loading starts enabled; loadMoreItems turns it off once the last page has been
        // added.
        hpOverseasdoreUpdownLayout.setLoadMore(true);
        // Only the background drawable's alpha is set to zero, so the button's own icon is still
        // drawn.
        hpOverseasdoreFab.getBackground().setAlpha(0);
        marginStandard = getResources().getDimensionPixelSize(R.dimen.margin_standard);
        // 悬浮按钮初始隐藏
        fabVisible = true;
        // fabVisible is set to true just before this call only so that the guard in hideFab passes
        // and the shrink-to-zero animation actually runs; had it been false, the button would stay
        // at full size when the screen opens.
        hideFab();
        // The runnable is tied to the button's global layout, so it runs once the button has been
        // laid out and has a measured size.
        ScrollUtils.addOnGlobalLayoutListener(hpOverseasdoreFab, new OverseasFabPositionRunnable(this));
//获取Scrollview
        ObservableScrollView scrollView = (ObservableScrollView) findViewById(R.id.hp_overseasdore_scrollview);
//应用上下文实现滚动回调时，恢复滚动位置并设置触摸拦截
        if (getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            Bundle args = getIntent().getExtras();                      //用于获取界面跳转时携带的参数
            if (args != null && args.containsKey(EXTRA_SCROLL_Y)) {            // 如果获取的Bundle对象不为null，且包含扩展字符串，就将其值赋予ScrollView
                int scrollY = args.getInt(EXTRA_SCROLL_Y, 0);                // 0为缺省值
                // The restore is put off until the scroll view has been laid out, because before
                // that its content has no measured height to scroll within.
                ScrollUtils.addOnGlobalLayoutListener(scrollView, new OverseasScrollRunnable(this, scrollView, scrollY));              //Scrollto 方法，简单的滚动
            }

            // 设置触摸拦截的ViewGroup
            ViewGroup touchInterceptionViewGroup = (ViewGroup) findViewById(R.id.hp_overseasdore_updown_layout);
            // This is set only inside the same check as the scroll restore, so without the
            // application-level callbacks the refresh layout is never given to the scroll view.
            scrollView.setTouchInterceptionViewGroup(touchInterceptionViewGroup);
        }
// 设置滚动回调
        scrollView.setScrollViewCallbacks(this);
//按下Float Action Button进行返回顶部操作
        hpOverseasdoreFab.setOnClickListener(new OverseasScrollToTopListener(this, scrollView));
//初始化数据和刷新监听
        initData();
    }
//初始化数据

    private void initData() {
        // Looked up by hand because this field has no @Bind annotation; if the layout lacks
        // hp_ly_toptitle, findViewById gives null and the next line throws.
        topTitle = (TextView) findViewById(R.id.hp_ly_toptitle);
        topTitle.setText("海外直购");

        // 使用集合，存储button的数据
        gviewDataList.clear();
        // Each list is cleared before it is filled, so calling initData again rebuilds the same
        // entries instead of adding duplicates.
        gviewDataList.add(new HomePageGviewData("集市坊", R.drawable.hp_over_icon));
        gviewDataList.add(new HomePageGviewData("VIP旗舰店", R.drawable.hp_over_icon1));
        gviewDataList.add(new HomePageGviewData("家乡品牌", R.drawable.hp_over_icon2));
        gviewDataList.add(new HomePageGviewData("海外直购", R.drawable.hp_over_icon3));
        gviewDataList.add(new HomePageGviewData("通商超市", R.drawable.hp_over_icon4));
        //使用集合，存储商品条目的数据
        overseasDataList.clear();
        overseasDataList.add(new HPOverseasdireData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "HF麦卢卡蜂蜜UMF 10+ (250g)", "市场价￥468.0", R.drawable.hp_over_img12, "通商价 ￥377.0"));
        overseasDataList.add(new HPOverseasdireData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "UMF 5+ 麦卢卡蜂蜜500g", "市场价￥299.0", R.drawable.hp_over_img12, "通商价 ￥377.0"));
        overseasDataList.add(new HPOverseasdireData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "UNF 10+ 麦卢卡蜂蜜500g", "市场价￥468.0", R.drawable.hp_over_img12, "通商价 ￥377.0"));
        overseasDataList.add(new HPOverseasdireData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "好健康聪慧胶囊", "市场价￥298.0", R.drawable.hp_over_img12, "通商价 ￥377.0"));
        overseasDataList.add(new HPOverseasdireData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "Good Health好健康 保养剂30粒", "市场价￥109.0", R.drawable.hp_over_img12, "通商价 ￥377.0"));
        overseasDataList.add(new HPOverseasdireData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "Good Health好健康 深海鱼油400粒", "市场价￥468.0", R.drawable.hp_over_img12, "通商价 ￥377.0"));
        //使用集合，存储国别列表的数据
        imageUrls.clear();
        // Twelve identical URLs make up the list behind the third grid.
        imageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        imageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        imageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        imageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        imageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        imageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        imageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        imageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        imageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        imageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        imageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        imageUrls.add("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
        //使用集合，存储上拉加载的数据
        upgridDataList.clear();
        // Eighteen entries, which are the same six items three times over. This gives the paging
        // code one first page of eight, a second page of eight and a final page of two.
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "好健康聪慧胶囊...", "￥ 188.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "深海鱼油胶囊300粒...", "￥ 30.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "深海鱼油胶囊400粒...", "￥ 15.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "HF麦卢卡蜂蜜UMF10+(250克)...", "￥ 45.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "UMF5+麦卢卡蜂蜜500克(新西兰直邮)...", "￥ 198.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "HF麦卢卡蜂蜜UMF10+(500克)...", "￥ 255.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "好健康聪慧胶囊...", "￥ 188.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "深海鱼油胶囊300粒...", "￥ 30.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "深海鱼油胶囊400粒...", "￥ 15.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "HF麦卢卡蜂蜜UMF10+(250克)...", "￥ 45.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "UMF5+麦卢卡蜂蜜500克(新西兰直邮)...", "￥ 198.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "HF麦卢卡蜂蜜UMF10+(500克)...", "￥ 255.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "好健康聪慧胶囊...", "￥ 188.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "深海鱼油胶囊300粒...", "￥ 30.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "深海鱼油胶囊400粒...", "￥ 15.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "HF麦卢卡蜂蜜UMF10+(250克)...", "￥ 45.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "UMF5+麦卢卡蜂蜜500克(新西兰直邮)...", "￥ 198.00"));
        upgridDataList.add(new HomePageGviewUpData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "HF麦卢卡蜂蜜UMF10+(500克)...", "￥ 255.00"));



        //button的适配器
        gviewAdapter = new HomePageItemAdapter(getApplicationContext(), R.layout.homepage_gview_item, gviewDataList);
        // Each adapter gets the application context rather than the activity, together with the
        // layout it inflates for each cell.
        hpOverseasdoreGrid.setAdapter(gviewAdapter);

        overseasAdapter = new OverseasDirectAdapter(getApplicationContext(), R.layout.hp_overseasdire_higigo, overseasDataList);
        hpOverseasdoreGrid2.setAdapter(overseasAdapter);
        //国别列表的适配器
        countryAdapter = new CountyListAdapter(getApplicationContext(), R.layout.hp_over_country, imageUrls);
        hpOverseasdoreGrid3.setAdapter(countryAdapter);
        //上拉加载更多的数据适配器
        upgridPageList = firstPageOf(upgridDataList);
        // The list handed over here is the very pagedList object that firstPageOf returned.
        // loadMoreItems later grows that same object, and it never touches upgridDataList.
        upgridAdapter = new GoodsListAdapter(getApplicationContext(), R.layout.homepage_upgridview, upgridPageList);
        hpOverseasdoreGrid4.setAdapter(upgridAdapter);

        hpOverseasdoreUpdownLayout.setMaterialRefreshListener(new OverseasRefreshListener(this));

    }

    //获取上拉加载的起始页的数据
    List<HomePageGviewUpData> upgridPageList = new ArrayList<>();

    /**
     * Copies the upgridtx, upgridtx2 and upgridtx3 values of the first eight items into new
     * objects inside a fresh pagedList, replacing any earlier page list. The loop runs i from 1 to
     * 8 and reads index i-1, so with 18 items it takes indices 0 to 7. The source must hold at
     * least eight items, or get throws IndexOutOfBoundsException.
     */
    private List<HomePageGviewUpData> firstPageOf(List<HomePageGviewUpData> list) {
        int i = 0;
        pagedList = new ArrayList<>();
        for (i = 1; i < 9; i++) {
            HomePageGviewUpData model = new HomePageGviewUpData();
            model.setUpgridtx(list.get(i - 1).getUpgridtx());
            model.setUpgridtx2(list.get(i - 1).getUpgridtx2());
            model.setUpgridtx3(list.get(i - 1).getUpgridtx3());
            pagedList.add(model);
        }
        return pagedList;
    }

    //处理刷新和加载的消息
    Handler handler = new OverseasHandler(this);

    // 异步加载数据
    public void loadDataAsync(int mode) {
        // Every call starts a new thread, and mode is passed to OverseasLoadThread unchanged.
        new OverseasLoadThread(this, mode).start();
    }

//分割加载列表以模拟分页
    final void loadMoreItems() {
        // The next page starts right after the count the adapter reports, so that count has to
        // follow the size of pagedList for the pages to line up.
        int index = upgridAdapter.getCount();
        // With 18 source items: at a count of 8, 16 < 18, so items 9 to 16 (indices 8 to 15) are
        // copied. At a count of 16, 24 >= 18, so the else branch copies items 17 and 18 and ends
        // loading. When count + 8 equals the size exactly, the else branch runs as well, so a last
        // page that is exactly full still triggers the end.
        if ((index + 8) < upgridDataList.size()) {
            for (int i = index + 1; i <= index + 8; i++) {
                HomePageGviewUpData model = new HomePageGviewUpData();
                model.setUpgridtx(upgridDataList.get(i - 1).getUpgridtx());
                model.setUpgridtx2(upgridDataList.get(i - 1).getUpgridtx2());
                model.setUpgridtx3(upgridDataList.get(i - 1).getUpgridtx3());
                pagedList.add(model);
            }
        } else if ((index + 8) >= upgridDataList.size()) {
            // Copies whatever remains, which is nothing if the count already equals the size, and
            // then signals the end either way.
            for (int i = index + 1; i <= (upgridDataList.size()); i++) {
                HomePageGviewUpData model = new HomePageGviewUpData();
                model.setUpgridtx(upgridDataList.get(i - 1).getUpgridtx());
                model.setUpgridtx2(upgridDataList.get(i - 1).getUpgridtx2());
                model.setUpgridtx3(upgridDataList.get(i - 1).getUpgridtx3());
                pagedList.add(model);
            }

            // The end is posted to handler as a message with what set to MSG_LOAD_END, and
            // load-more is then turned off so the layout stops offering pull-up once the list is
            // used up.
            Message message = new Message();
            message.what = OverseasdirectpurchaseActivity.MSG_LOAD_END;
            handler.sendMessage(message);
            hpOverseasdoreUpdownLayout.setLoadMore(false);
        }
    }


    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // The event is passed on only when the application object implements the callbacks;
        // otherwise it stops here.
        if (getApplicationContext() != null) {
            if (getApplicationContext() instanceof ObservableScrollViewCallbacks) {
                ((ObservableScrollViewCallbacks) getApplicationContext()).onScrollChanged(scrollY, firstScroll, dragging);
            }
        }
    }

    @Override
    public void onDownMotionEvent() {
        // This passes the event on under the same condition as onScrollChanged.
        if (getApplicationContext() != null) {
            if (getApplicationContext() instanceof ObservableScrollViewCallbacks) {
                ((ObservableScrollViewCallbacks) getApplicationContext()).onDownMotionEvent();
            }
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        // The forwarding happens first, and the button logic below runs whether or not the
        // application object takes the event.
        if (getApplicationContext() != null) {
            if (getApplicationContext() instanceof ObservableScrollViewCallbacks) {
                ((ObservableScrollViewCallbacks) getApplicationContext()).onUpOrCancelMotionEvent(scrollState);
            }
        }
        // UP shows the button and DOWN hides it; STOP or any other state leaves it as it is.
        if (scrollState == ScrollState.UP) {
            showFab();
        } else if (scrollState == ScrollState.DOWN) {
            hideFab();
        }
    }

    private void showFab() {
        if (!fabVisible) {
            // The running animation is cancelled first so that a half-finished hide cannot go on
            // shrinking the button while this show grows it.
            ViewPropertyAnimator.animate(hpOverseasdoreFab).cancel();
            // Scales back to full size over 200 ms, since hideFab shrinks the button to zero
            // rather than changing its visibility.
            ViewPropertyAnimator.animate(hpOverseasdoreFab).scaleX(1.0F).scaleY(1.0F).setDuration(200L).start();
            fabVisible = true;
        }
    }

    private void hideFab() {
        if (fabVisible) {
            ViewPropertyAnimator.animate(hpOverseasdoreFab).cancel();
            // The button shrinks to zero scale but stays laid out, so its position does not change
            // between hide and show.
            ViewPropertyAnimator.animate(hpOverseasdoreFab).scaleX(0.0F).scaleY(0.0F).setDuration(200L).start();
            fabVisible = false;
        }
    }

    //刷新
    private static final int MSG_REFRESH = 10;

    //加载更多
    private static final int MSG_LOAD_MORE = 11;
    //加载完成
    private static final int MSG_LOAD_END = 12;

}
