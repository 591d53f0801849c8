/*
 * Shows a paged, sortable list of goods, filtered by the category, search term and brand passed in
 * the launching Intent. onCreate sets the message badge, reads those extras, asks for page 1 and
 * sets up the recycler view with a header and a footer. Every request goes through
 * requestProductList, and every response arrives in getIOAuthCallBack, which either replaces
 * goodsList or adds to it depending on pageIndex. The sort tabs and pull-to-refresh reset
 * pageIndex to 1 before requesting. Load-more raises pageIndex only when the last page was full,
 * which means six items. The floating button scales in or out with the scroll direction that the
 * observable scroll view reports.
 */
package com.oblatec.tsnet.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.view.ActivityBtTopUtil;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.adapter.GoodsListAdapter2;
import com.oblatec.tsnet.adapter.classification.GoodsAdapter;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.message.MessageSQL;
import com.oblatec.tsnet.entity.order.Goods;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.widget.CustomRecyclerView;
import com.oblatec.tsnet.widget.DividerDecoration;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melnykov.fab.FloatingActionButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类页面
 */
public class ClassificationOfGoodsActivity extends TSBaseActivity implements ObservableScrollViewCallbacks, HttpCallback {
    //scrollview

    public static final String SCROLL_Y_KEY = "ARG_SCROLL_Y";
    @Bind(R.id.classification_downtx)
    TextView classificationDowntx;
    /**
     * Given to GoodsAdapter in onCreate. The callback only clears this list and adds to it, never
     * reassigns it, and then notifies the adapter.
     */
    List<Goods> goodsList = new ArrayList<>();
    @Bind(R.id.classification_goods_list)
    NoScrollListview classificationGoodsList;
    @Bind(R.id.classification_goods_ly)
    MaterialRefreshLayout classificationGoodsLy;
    //适配器
    GoodsListAdapter2 listAdapter;
    @Bind(R.id.classification_goods_fab)
    FloatingActionButton classificationGoodsFab;
    @Bind(R.id.classification_good_scrly)
    ObservableScrollView classificationGoodScrly;
    @Bind(R.id.classification_goods_allly)
    RelativeLayout classificationGoodsAllly;
    //全部
    @Bind(R.id.classification_goods_all)
    RelativeLayout classificationGoodsAll;
    //销量
    @Bind(R.id.classification_goods_all2)
    RelativeLayout classificationGoodsAll2;
    //价格
    @Bind(R.id.classification_goods_all3)
    RelativeLayout classificationGoodsAll3;
    @Bind(R.id.classification_goods_all_tx)
    TextView classificationGoodsAllTx;
    @Bind(R.id.classification_goods_all2_tx)
    TextView classificationGoodsAll2Tx;
    @Bind(R.id.classification_goods_all3_tx)
    TextView classificationGoodsAll3Tx;
    /**
     * 1-based page number sent as vo.pageIndex. While it is 1, the next valid response replaces
     * the list instead of appending to it.
     */
    private int pageIndex = 1;
    /**
     * Sent as vo.isSort. The sale and price tabs set it to 0 or 1, and refresh and load-more reuse
     * the current value.
     */
    private int sortOrder = 0;
    //默认为general
    private String condition = "general";

    /**
     * Only the parity of these counters matters. Each is reset to 0 on every even tap, so it stays
     * at 0 or 1, and each tab keeps its own count when the other tab is chosen.
     */
    private int saleClickCount;
    private int priceClickCount;
    //页面传入的分类、搜索词和品牌
    private String category, search, brand = "";
    //fab显示与否
    private boolean fabVisible;
    //商品分类返回按钮
    @Bind(R.id.classification_back)
    RelativeLayout classificationBack;

    @Bind(R.id.classification_searchly)
    RelativeLayout classificationSearchly;
    @Bind(R.id.classification_goods_nullimg)
    LinearLayout classificationGoodsNullimg;
    @Bind(R.id.classification_boti_no)
    ImageView classificationBotiNo;
    @Bind(R.id.classification_boti_yes)
    ImageView classificationBotiYes;
    /**
     * 以下是上拉添加的变量
     */
    private View headerView;
    private View footerView;
    private TextView footerText;
    private ProgressBar footerProgress;
    //最近一页返回的数量
    private int lastPageCount;
    @Bind(R.id.id_recyclerview_goods)
    CustomRecyclerView recyclerView;
    private GoodsAdapter recyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classification_of_goods);
        ButterKnife.bind(this);
        // The "yes" badge image shows only when the stored flag equals "Y". A missing record, a
        // null flag or any other value shows the "no" image.
        MessageSQL messageSQL = TSApplication.getMessageSql(mContext, mDb);
        if (messageSQL != null) {
            if (messageSQL.getMessageFlag() != null) {
                if (messageSQL.getMessageFlag().equals("Y")) {
                    classificationBotiNo.setVisibility(View.GONE);
                    classificationBotiYes.setVisibility(View.VISIBLE);
                } else {
                    classificationBotiNo.setVisibility(View.VISIBLE);
                    classificationBotiYes.setVisibility(View.GONE);
                }
            } else {
                classificationBotiNo.setVisibility(View.VISIBLE);
                classificationBotiYes.setVisibility(View.GONE);
            }
        } else {
            classificationBotiNo.setVisibility(View.VISIBLE);
            classificationBotiYes.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        category = intent.getStringExtra("category");
        search = intent.getStringExtra("search");
        brand = intent.getStringExtra("brand");
        // The first request uses page 1, "general" and sort 0, which match the initial values of
        // pageIndex, condition and sortOrder.
        requestProductList(1, "general", 0);
        setupScrollAndFab();

        /**
         * 默认初始化添加加载更多视图
         */
        recyclerAdapter = new GoodsAdapter(goodsList);
        // The callback switches the footer's text and progress bar between a loading state and a
        // finished state.
        footerView = View.inflate(this, R.layout.footer_view_layout, null);
        footerText = (TextView) footerView.findViewById(R.id.lv_footer_tv);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.lv_footer_pb);
        headerView = View.inflate(this, R.layout.header_view_classfy, null);
        // The header and footer are attached before the layout manager and adapter are set.
        recyclerView.setHeaderView(headerView);
        recyclerView.setFooterView(footerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.addItemDecoration(new DividerDecoration(5));//分隔线，不用的话没有
        recyclerView.setItemAnimator(new DefaultItemAnimator());//动画
        //监听
        initListeners();
    }

    /**
     * Both listener objects receive this activity, so they can reach its public methods.
     */
    private void initListeners() {
        recyclerAdapter.setOnItemClickListener(new ClassificationOfGoodsItemListener(this));
        classificationGoodsLy.setMaterialRefreshListener(new ClassificationOfGoodsRefreshListener(this));
    }

    /**
     * 查询商品列表
     */
    private void requestProductList(int currentPage, String condition, int isSort) {
        // Every query carries the current filters from the Intent, plus the page, the sort
        // condition and the sort flag.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("vo.category", category);
        params.addQueryStringParameter("vo.search", search);
        params.addQueryStringParameter("vo.brand", brand);
        params.addQueryStringParameter("vo.pageIndex", String.valueOf(currentPage));
        params.addQueryStringParameter("vo.condition", condition);
        params.addQueryStringParameter("vo.isSort", String.valueOf(isSort));
        // The page size is 6, the same count that the callback and loadNextPage compare against to
        // decide whether another page may exist.
        params.addQueryStringParameter("vo.pageColumn", String.valueOf(6));

        System.out.println("category: " + category + "search :" + search + "brand " + brand);

        // The response comes back to getIOAuthCallBack with the tag "flag", which the callback
        // does not inspect.
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//product/queryProductList.htm", params, this,
                "flag");
    }

    /**
     * Before parsing anything, it ends the refresh animations, re-enables load-more, resets the
     * footer to its loading state, restores the header and hides the empty-state image. This runs
     * whether the response is valid or not.
     */
    @Override
    public void getIOAuthCallBack(String s, String flag) {
        LogUtils.log("商品搜索", "" + s);
        if (classificationGoodsLy != null) {
            classificationGoodsLy.setLoadMore(true);
            classificationGoodsLy.finishRefresh();
            classificationGoodsLy.finishRefreshLoadMore();
        }
        // Clears a "finished" footer left over from an earlier query, so only this response
        // decides whether loading is done.
        if (recyclerView.getFooterViewCount() > 0 && footerView != null) {
            footerText.setText("加载更多");
            footerProgress.setVisibility(View.VISIBLE);
        }
        // The header is attached again only if it is not currently present, so it is never added
        // twice.
        if (recyclerView.getHeaderViewCount() == 0 && headerView != null) {
            recyclerView.setHeaderView(headerView);
        }
        classificationGoodsNullimg.setVisibility(View.GONE);
        // Only a response accepted by ResponseChecker is parsed. Any other response leaves the
        // list and adapter untouched.
        if (ResponseChecker.isValid(
                mContext, s)) {
            //得到Json数据
            LogUtils.log(s);
            Gson gson = new Gson();
            // Supplies the generic type BaseEntity<List<Goods>>, so Gson can build the goods list
            // inside the entity.
            Type type = new ClassificationOfGoodsTypeToken(this).getType();
            BaseEntity<List<Goods>> goodsMap = gson.fromJson(s, type);
            if (goodsMap != null && goodsMap.getStatus().equals(AppConstants.STATUS_OK)) {
                if (goodsMap.getRst() != null && goodsMap.getRst().size() > 0) {
                   /*如果数量小于每页提供的数量，则关闭加载更多*/
                    //每页数量
                    lastPageCount = goodsMap.getRst().size();
                    // Page 1 means a refresh or a new sort, so the old items are dropped before
                    // the new ones are added.
                    if (pageIndex == 1) {
                        goodsList.clear();
                    }
                    // A page shorter than 6 marks the end of the data on any page. For example, a
                    // first page of 4 items shows "finished" and disables load-more, while a page
                    // of exactly 6 leaves load-more enabled.
                    if (pageIndex == 1 && goodsMap.getRst().size() < 6) {
                        if (recyclerView.getFooterViewCount() > 0 && footerView != null) {
                            footerText.setText("数据加载完成");
                            footerProgress.setVisibility(View.GONE);
                            classificationGoodsLy.setLoadMore(false);
                        }
                    } else if (pageIndex > 1 && goodsMap.getRst().size() < 6) {
                        if (recyclerView.getFooterViewCount() > 0 && footerView != null) {
                            footerText.setText("数据加载完成");
                            footerProgress.setVisibility(View.GONE);
                            classificationGoodsLy.setLoadMore(false);
                        }
                    }
                    //得到商品列表
                    goodsList.addAll(goodsMap.getRst());
                    //通知刷新
                    recyclerAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page hides the footer and shows the empty-state image. An
                    // empty later page only marks the footer as finished.
                    if (pageIndex == 1) {
                        //禁止加载更多
                        classificationGoodsLy.setLoadMore(false);
                        if (recyclerView.getFooterViewCount() > 0 && footerView != null) {
                            footerText.setVisibility(View.GONE);
                            footerProgress.setVisibility(View.GONE);
                            classificationGoodsLy.setLoadMore(false);
                        }
                        classificationGoodsNullimg.setVisibility(View.VISIBLE);
                    } else if (pageIndex > 1) {
                        //显示数据加载完成
                        if (recyclerView.getFooterViewCount() > 0 && footerView != null) {
                            classificationGoodsLy.setLoadMore(false);
                            footerText.setText("数据加载完成");
                            footerProgress.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // Reached when the entity is null or its status is not STATUS_OK.
                ToastUtils.show(mContext, "数据错误");
            }
        }
    }

    /**
     * 移除底部加载布局
     */
    private void removeFooter() {
        if (recyclerView.getFooterViewCount() > 0 && footerView != null) {
            recyclerView.removeFooterView(footerView);
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置滚动监听
     */
    private void setupScrollAndFab() {
        // The margin_standard dimension is passed to ActivityBtTopUtil as its size argument.
        int actionBarSize = getResources().getDimensionPixelSize(R.dimen.margin_standard);
        fabVisible = true;
        // Starts the scroll view at the top.
        classificationGoodScrly.smoothScrollTo(0, 0);
        //返回顶部按钮
        new ActivityBtTopUtil().setup(getApplicationContext(), actionBarSize, classificationGoodsFab, classificationGoodsAllly, classificationGoodScrly, R.id.hp_overseasdore_toply);
        classificationGoodScrly.setScrollViewCallbacks(this);
        //隐藏
        hideFab();
    }

    /**
     * 布局
     *
     * @param goodsList
     */
    private void setupGoodsList(List<Goods> goodsList) {
        // Binds the given list to a GoodsListAdapter2 on the NoScrollListview and attaches an
        // item-click listener built from the same list.
        listAdapter = new GoodsListAdapter2(this, R.layout.classification_goods_listitem, goodsList);
        classificationGoodsList.setAdapter(listAdapter);
        classificationGoodsList.setOnItemClickListener(new ClassificationOfGoodsItemClickListener(this, goodsList));
    }

    //刷新和上拉添加都调用的是这个方法...
    public void handleRefreshOrLoadMore(int action) {
        switch (action) {
            case 0:
                //下来刷新成功重新置为1
                pageIndex = 1;
                //重新开启加载更多
                classificationGoodsLy.setLoadMore(true);
                // Load-more is enabled again before the request, because a short earlier page may
                // have disabled it.
                requestProductList(pageIndex, condition, sortOrder);
                break;
            case 1:
                loadNextPage();
                break;
        }
    }

    /**
     * 上拉刷新页面
     */
    private void loadNextPage() {
        // After a short page, no request is sent. After a full page, load-more is switched off
        // while the request is in flight, and the callback switches it back on. For example, a
        // full page 1 leads to a request for page 2.
        if (lastPageCount < 6) {
            classificationGoodsLy.setLoadMore(false);
        } else {
            //页数增加
            classificationGoodsLy.setLoadMore(false);
            pageIndex++;
            LogUtils.log("pageIndex", "" + pageIndex);
            requestProductList(pageIndex, condition, sortOrder);
        }
    }

    @Override
    public void onScrollChanged(int i, boolean b, boolean b2) {
        // Scroll events are passed on to the application context when it implements
        // ObservableScrollViewCallbacks. Otherwise they are ignored.
        if (getApplicationContext() != null
                && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks) getApplicationContext()).onScrollChanged(i, b,
                    b2);
        }
    }

    @Override
    public void onDownMotionEvent() {
        if (getApplicationContext() != null
                && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks) getApplicationContext()).onDownMotionEvent();
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        if (getApplicationContext() != null
                && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks) getApplicationContext()).onUpOrCancelMotionEvent(scrollState);
        }

        // Scrolling up shows the button and scrolling down hides it. Any other state leaves it as
        // it is.
        if (scrollState == ScrollState.UP) {
            showFab();
        } else if (scrollState == ScrollState.DOWN) {
            hideFab();
        }
    }

    /**
     * Acts only when the button is hidden, so repeated UP events do not restart the animation.
     */
    private void showFab() {
        if (!fabVisible) {
            // The first value is the container width minus the button width, and the second is the
            // container height minus the button height. For example, with a 1080×1700 container
            // and a 168-pixel button, the translation is (902, 1382) after subtracting 10 and 150.
            int mFlexibleSpaceImageHeight = classificationGoodsAllly.getWidth() -
                    classificationGoodsFab.getWidth();
            int mActionBarSize = classificationGoodsAllly.getHeight() -
                    classificationGoodsFab.getHeight();
            // Cancelling first stops a running hide animation from fighting the show animation.
            com.nineoldandroids.view.ViewPropertyAnimator.animate(classificationGoodsFab).cancel();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(
                    classificationGoodsFab).scaleX(1.0F).scaleY(1.0F).setDuration(
                    200L).translationX((float) (mFlexibleSpaceImageHeight - 10)).translationY(
                    mActionBarSize - 150).start();
            fabVisible = true;
        }
    }

    /**
     * Scales the button to zero over 200 ms and leaves any earlier translation in place.
     */
    private void hideFab() {
        if (fabVisible) {
            com.nineoldandroids.view.ViewPropertyAnimator.animate(classificationGoodsFab).cancel();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(
                    classificationGoodsFab).scaleX(0.0F)
                    .scaleY(0.0F).setDuration(200L)
                    .start();
            fabVisible = false;
        }
    }

    /**
     * Handles the back, message, search and three sort-tab clicks. Each of the three sort tabs
     * restarts at page 1 with its own condition and sort flag.
     */
    @OnClick({R.id.classification_back, R.id.hp_message, R.id.classification_searchly, R.id.classification_goods_all, R.id.classification_goods_all2, R.id.classification_goods_all3})
    public void onClick(View view) {
        Drawable mDrawable = getResources().getDrawable(R.drawable.goods_m);
        Drawable mDrawable2 = getResources().getDrawable(R.drawable.goods_s);
        Drawable mDrawable3 = getResources().getDrawable(R.drawable.goods_x);
        // 统一图片尺寸
        assert mDrawable != null;
        assert mDrawable2 != null;
        // All three icons get the minimum size of goods_s, so every tab's trailing icon has the
        // same bounds.
        mDrawable.setBounds(0, 0, mDrawable2.getMinimumWidth(), mDrawable2.getMinimumHeight());
        mDrawable2.setBounds(0, 0, mDrawable2.getMinimumWidth(), mDrawable2.getMinimumHeight());
        assert mDrawable3 != null;
        mDrawable3.setBounds(0, 0, mDrawable2.getMinimumWidth(), mDrawable2.getMinimumHeight());
        switch (view.getId()) {
            case R.id.classification_back:
                finish();
                break;
            //搜索操作
            case R.id.classification_searchly:
                // The search screen replaces this one, because this activity finishes after
                // starting it.
                startActivity(new Intent(getApplicationContext(), SearchActivity.class));
                finish();
                break;
            case R.id.hp_message:
                Intent intent = new Intent(getApplicationContext(), NotificationMessageActivity.class);
                startActivity(intent);
                break;
            //全部
            case R.id.classification_goods_all:
                // The chosen tab's text turns red (0xffe50011) and the other two turn dark grey
                // (0xff333333). Both other tabs get the goods_m icon.
                classificationGoodsAllTx.setTextColor(0xffe50011);
                classificationGoodsAll2Tx.setTextColor(0xff333333);
                classificationGoodsAll3Tx.setTextColor(0xff333333);
                classificationGoodsAll2Tx.setCompoundDrawables(null, null, mDrawable, null);
                classificationGoodsAll3Tx.setCompoundDrawables(null, null, mDrawable, null);
                // The tab click counters are not reset here, and load-more is re-enabled by the
                // callback when the response arrives.
                pageIndex = 1;
                condition = "general";
                sortOrder = 0;
                requestProductList(pageIndex, condition, sortOrder);
                break;
            case R.id.classification_goods_all2:
                classificationGoodsAll2Tx.setTextColor(0xffe50011);
                classificationGoodsAllTx.setTextColor(0xff333333);
                classificationGoodsAll3Tx.setTextColor(0xff333333);
                // First tap: count 1 is odd, giving sortOrder 1 and the goods_s icon. Second tap:
                // count 2 is even, giving sortOrder 0 and the goods_x icon, and the count returns
                // to 0. A third tap behaves like the first.
                saleClickCount++;
                if (saleClickCount % 2 == 0) {
                    classificationGoodsAll2Tx.setCompoundDrawables(null, null, mDrawable3, null);
                    saleClickCount = 0;
                    pageIndex = 1;
                    condition = "sale";
                    sortOrder = 0;
                    requestProductList(pageIndex, condition, sortOrder);
                } else {
                    classificationGoodsAll2Tx.setCompoundDrawables(null, null, mDrawable2, null);
                    pageIndex = 1;
                    condition = "sale";
                    sortOrder = 1;
                    requestProductList(pageIndex, condition, sortOrder);
                }


                // The price tab's icon goes back to goods_m, but priceClickCount keeps its value.
                classificationGoodsAll3Tx.setCompoundDrawables(null, null, mDrawable, null);

                // Re-enables load-more right away, since a short page from the previous sort may
                // have disabled it.
                classificationGoodsLy.setLoadMore(true);
                break;
            case R.id.classification_goods_all3:
                classificationGoodsAll3Tx.setTextColor(0xffe50011);
                classificationGoodsAllTx.setTextColor(0xff333333);
                classificationGoodsAll2Tx.setTextColor(0xff333333);
                priceClickCount++;
                // Uses the same odd and even toggle as the sale tab, with odd taps sending
                // sortOrder 1 and even taps sending sortOrder 0 under the "price" condition.
                if (priceClickCount % 2 == 0) {
                    classificationGoodsAll3Tx.setCompoundDrawables(null, null, mDrawable3, null);
                    priceClickCount = 0;

                    pageIndex = 1;
                    sortOrder = 0;
                    condition = "price";

                    requestProductList(pageIndex, condition, sortOrder);
                } else {
                    classificationGoodsAll3Tx.setCompoundDrawables(null, null, mDrawable2, null);
                    pageIndex = 1;
                    condition = "price";
                    sortOrder = 1;

                    requestProductList(pageIndex, condition, sortOrder);
                }

                // The sale tab's icon goes back to goods_m, but saleClickCount keeps its value.
                classificationGoodsAll2Tx.setCompoundDrawables(null, null, mDrawable, null);
                break;
        }
    }
}
