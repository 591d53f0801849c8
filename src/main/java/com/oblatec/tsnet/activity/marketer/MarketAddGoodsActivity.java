/*
 * Shows the products that can be added to one market (the "marketId" intent extra), loaded from
 * the server eight at a time, with filters for category, search keyword and sort order. Every list
 * request comes from loadGoods and carries the shared fields pageIndex, category, sortType,
 * sortOrder, searchKeyword and marketId. Both server replies come back through getIOAuthCallBack
 * and are told apart by tag: "getlist" appends a page to goodsList, and ADD_GOODS_TAG reloads from
 * page 1 after a product has been added. Pull-to-refresh, the category tabs and popup, and the
 * sort tabs all reset or change those fields before calling loadGoods again. Scroll gestures show
 * or hide the floating button.
 */
package com.oblatec.tsnet.activity.marketer;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.view.ActivityBtTopUtil;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.market.AddGoodsAdapter;
import com.oblatec.tsnet.adapter.market.SelectGridAdapter;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;
import com.oblatec.tsnet.entity.order.Goods;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melnykov.fab.FloatingActionButton;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own HTTP callback, so every request it sends reports back to getIOAuthCallBack. It
 * is also the row-button listener for the goods adapter and the scroll listener for the scroll
 * view.
 */
public class MarketAddGoodsActivity extends TSBaseActivity implements ObservableScrollViewCallbacks, SetTitlebar.ITitleCallback, HttpCallback,ItemChildClickListener{

    public static final String ARG_SCROLL_Y_KEY = "ARG_SCROLL_Y";

    /**
     * 添加商品请求tag
     */
    private static final String ADD_GOODS_TAG = "addGoods";
    /**
     * Sent as vo.pageColumn. A reply with fewer items than this is taken as the last page. For
     * example, a reply of 5 items turns load-more off, and a reply of 8 leaves it on.
     */
    private static final int PAGE_SIZE = 8;


    @Bind(R.id.lv_market_add_goods)
    NoScrollListview lvMarketAddGoods;
    /**
     * 最近一次商品列表返回结果
     */
    String lastResponse;
    /**
     * Replaced with a new adapter on every showGoods call, never updated in place.
     */
    private AddGoodsAdapter goodsAdapter;



    /**
     * 搜索
     */
    @Bind(R.id.market_add_srach_btimg)
    ImageView marketAddSrachBtimg;
    @Bind(R.id.market_add_srach_ly)
    RelativeLayout marketAddSrachLy;
    @Bind(R.id.market_add_srach_tx)
    TextView marketAddSrachTx;
    @Bind(R.id.market_add_srach_title)
    TextView marketAddSrachTitle;
    @Bind(R.id.market_add_srach_btimg2)
    ImageView marketAddSrachBtimg2;
    @Bind(R.id.market_add_srach_edtx)
    EditText marketAddSrachEdtx;

    /**
     * 商品分类
     */

    @Bind(R.id.market_add_tx1)
    TextView marketAddTx1;
    @Bind(R.id.market_add_tx2)
    TextView marketAddTx2;
    @Bind(R.id.market_add_tx3)
    TextView marketAddTx3;
    @Bind(R.id.market_add_tx4)
    TextView marketAddTx4;
    @Bind(R.id.market_add_tx5)
    TextView marketAddTx5;
    @Bind(R.id.market_add_tx6)
    TextView marketAddTx6;




    /**
     * 排序栏
     */

    @Bind(R.id.martfang_add_goods_classitem)
    TextView martfangAddGoodsClassitem;
    @Bind(R.id.martfang_add_goods_classitem22)
    TextView martfangAddGoodsClassitem22;
    @Bind(R.id.martfang_add_goods_classitem33)
    TextView martfangAddGoodsClassitem33;
    @Bind(R.id.martfang_add_goods_classitem44)
    TextView martfangAddGoodsClassitem44;
    @Bind(R.id.add_goods_ll)
    LinearLayout add_goods_ll;

    @Bind(R.id.markfang_add_MaterialLayout)
    MaterialRefreshLayout markfangAddMaterialLayout;
    private int standardMargin;

    @Bind(R.id.markfang_add_ScrollView)
    ObservableScrollView markfangAddScrollView;

    /**
     * 返回上层
     */
    @Bind(R.id.market_add_back)
    TextView marketAddBack;
    /**
     * 隐藏显示
     */
    @Bind(R.id.market_add_down)
    ImageView marketAddDown;

    @Bind(R.id.markfang_add_FloatingButton)
    FloatingActionButton markfangAddFloatingButton;





    /**
     * Holds every page loaded so far for the current filters. It is cleared only when a page-1
     * reply with items arrives. It is also the list the adapter renders, so a row position indexes
     * straight into it.
     */
    List<Goods> goodsList=new ArrayList<>();

    /**
     * 当前请求页码
     */

    int pageIndex = 1;
    /**
     * 商品分类
     */
    String category;
    /**
     * 排序类型
     */
    String sortType = "general";
    /**
     * 排序方向
     */
    int sortOrder;
    /**
     * 当前页加载商品总数
     */
    int goodsCount;
    /**
     * 浮动按钮是否显示
     */
    private boolean floatingButtonVisible;

    @Bind(R.id.markfangAddallly)
    RelativeLayout markfangAddallly;
    @Bind(R.id.markfang_add_ly)
    RelativeLayout markfangAddLy;

    /**
     * 搜索
     */
    String searchKeyword = "";
    /**
     * Null when the starting intent has no "marketId" extra. It is sent with every list query.
     */
    String marketId;
    @Bind(R.id.martfang_add_goods_classitem2)
    RelativeLayout martfangAddGoodsClassitem2;
    @Bind(R.id.martfang_add_goods_classitem3)
    RelativeLayout martfangAddGoodsClassitem3;
    @Bind(R.id.martfang_add_goods_classitem4)
    RelativeLayout martfangAddGoodsClassitem4;

    private List<MarketGoodsSaleModle> marketGoodsList;

    private MarketGoodsSaleModle selectedGoods;
    /**
     * 销售量排序点击次数
     */
    private int saleToggleCount;
    /**
     * 价格排序点击次数
     */
    private int priceToggleCount;
    /**
     * 上架时间排序点击次数
     */
    private int timeToggleCount;

    /**
     * Each showClassPopup call appends the view it inflates.
     */
    private List<View> popupViews = new ArrayList<View>();
    /**
     * Built by showClassPopup and set back to null after a category is picked in the grid.
     */
    PopupWindow classPopup;
    /**
     * The three arrow states for the sort tabs: neutral, up and down. They are sized in
     * loadDrawables.
     */
    Drawable drawableNormal,drawableUp,drawableDown;


    /**
     * Views are bound before anything touches them. The first load goes out with the default
     * fields: page 1, null category, "general" sort and order 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in the contentView field as well as set as the layout.
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_market_add_goods, null);
        setContentView(contentView);
        ButterKnife.bind(this);

        // Must be read before the first loadGoods call, because that request includes it.
        marketId = getIntent().getStringExtra("marketId");

        loadGoods(pageIndex,category,sortType,sortOrder);
        initViews();

       }



    /**
     * index 页数，分页
     * type 商品类型
     * sortype 排序类型
     * sortOrder  排序方向*/
    final void loadGoods(int index,String  type ,String sortype,int sortOrder ) {
        // The loading view shown here is dismissed in getIOAuthCallBack whatever the reply tag.
        // The callers set sortOrder to 0 or 1. searchKeyword is sent on every request, so a
        // keyword stays applied until the search bar is closed.
        loadView.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("vo.category", type);
        params.addQueryStringParameter("vo.pageIndex", String.valueOf(index));
        params.addQueryStringParameter("vo.pageColumn", PAGE_SIZE + "");
        params.addQueryStringParameter("vo.condition", sortype);
        params.addQueryStringParameter("vo.isSort", String.valueOf(sortOrder));
        params.addQueryStringParameter("vo.search",searchKeyword);
        params.addQueryStringParameter("vo.marketId",marketId);
        // The reply is routed to getIOAuthCallBack under the tag "getlist".
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//product/queryProductList.htm", params, this, "getlist");

 }
    
    
    /**
     * 添加商品
     * @param productcode 产品编码*/
    private void addProductToMarket(String productcode){
        // Only the product id is sent. The reply comes back under ADD_GOODS_TAG, and on success
        // the list is reloaded from page 1.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productId",productcode  );
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.market.example//user/addProductAndMarketRelation.htm", params, this, ADD_GOODS_TAG);

        
    }




    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Runs first for every tag, so the loading view closes whichever request replied.
        loadView.dismiss();
        if (tag.equals("getlist")) {
            // A reply that fails ResponseChecker only shows a toast, and the list and paging state
            // stay as they were.
            if (ResponseChecker.isValid(mContext, result)) {
                lastResponse = result;
                // Gson parses the reply into BaseEntity<List<Goods>>, using the generic type
                // provided by MarketAddGoodsListType.
                BaseEntity<List<Goods>> listBaseEntity = new Gson().fromJson(result, new MarketAddGoodsListType(MarketAddGoodsActivity.this).getType());
                if (listBaseEntity != null && listBaseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    // The size of this page only, not a running total. loadMoreGoods reads it to
                    // decide whether another page exists. A null result counts as 0.
                    goodsCount=listBaseEntity.getRst() != null ? listBaseEntity.getRst().size() : 0;
                    if (listBaseEntity.getRst() != null && listBaseEntity.getRst().size() > 0) {
                        lvMarketAddGoods.setVisibility(View.VISIBLE);
                        add_goods_ll.setVisibility(View.GONE);
                        // The list is cleared here rather than before the request. The old items
                        // therefore stay on screen until a non-empty first page replaces them, and
                        // later pages append.
                        if(pageIndex==1){
                            goodsList.clear();
                        }
                        // Load-more is turned back on only when the page came back full. This
                        // undoes the setLoadMore(false) made in loadMoreGoods while the request
                        // was in flight.
                        if (goodsCount<PAGE_SIZE){
                            markfangAddMaterialLayout.setLoadMore(false);
                        }else {
                            markfangAddMaterialLayout.setLoadMore(true);
                        }
                        goodsList.addAll(listBaseEntity.getRst());
                        // The whole accumulated list is handed over, not just the new page.
                        showGoods(goodsList);
                    } else if (pageIndex == 1) {
                        lvMarketAddGoods.setVisibility(View.GONE);
                        add_goods_ll.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.show(mContext, "");
                }
            } else {
                ToastUtils.show(mContext, "");
            }
        }
        System.out.println(""+result);
        // This is a separate check rather than an else branch, so the tag is tested against both
        // branches on every reply.
        if(ADD_GOODS_TAG.equals(tag)){
            if(result != null){
                BaseEntity<String> goodsBaseEntity = new Gson().fromJson(result, new MarketAddGoodsStringType(MarketAddGoodsActivity.this).getType());
                // Success needs status OK and a result that Boolean.parseBoolean reads as true,
                // which only a case-insensitive "true" does. Any other result shows the server's
                // message instead.
                if(goodsBaseEntity != null && goodsBaseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if(goodsBaseEntity.getRst() != null)
                    {
                        if (Boolean.parseBoolean(goodsBaseEntity.getRst().toString())) {
                            ToastUtils.show(mContext, "");
                            // The new product may change the list, so paging restarts at page 1
                            // with the current filters.
                            pageIndex=1;
                            loadGoods(pageIndex,category,sortType,sortOrder);
                        }else{
                            ToastUtils.show(mContext,goodsBaseEntity.getMsg());
                        }
                    }else{
                        ToastUtils.show(mContext, "");
                    }
                }else if(goodsBaseEntity != null && "1000".equals(goodsBaseEntity.getStatus()))
                {
                    ToastUtils.show(mContext,goodsBaseEntity.getMsg());
                }
                else
                {
                    ToastUtils.show(mContext, "");
                }
            }else
            {
                ToastUtils.show(mContext, "");
            }
        }

    }



    /**
     * Handles taps from two sources, identified by childResId: a cell in the category popup grid,
     * where position picks the category code, and the add button on a goods row, where position
     * indexes goodsList.
     */
    @Override
    public void onItemChildClick(View view, int position, int childResId) {
        switch (childResId) {
            case R.layout.item_add_good_grid:
                // The positions here match the order of classNames, 0 to 25. If a position matched
                // none of these checks, the previous category would stay in place.
                if (position == 0) {
                    category = "";
                }
                if (position == 1) {
                    category = "";
                }
                if (position== 2){
                    category="";
                }
                if (position == 3) {
                    category = "";
                }
                if (position == 4) {
                    category = "1008";
                }
                if (position == 5) {
                    category = "1010";
                }
                if(position==6){
                    category="1010";
                }
                if(position==7){
                    category="1012";
                }
                if(position==8){
                    category="";
                }
                if(position==9){
                    category="";
                }
                if(position==10){
                    category="";

                }
                if(position==11){
                    category="";
                }
                 if(position==12){
                     category="";
                 }
                if(position==13){
                    category="";
                }
                if(position==14){
                    category="";
                }
                if(position==15){
                    category="1005";
                }
                if(position==16){
                    category="1003";
                }
                if(position==17){
                    category="";
                }
                if(position==18){
                    category="";
                }
                if(position==19){
                    category="";
                }
                if(position==20){
                    category="1009";
                }
                if(position==21){
                    category="";
                }
                if(position==22){
                    category="";
                }
                if(position==23){
                    category="";
                }
                if(position==24){
                    category="";
                }
                if(position==25){
                    category="1013";
                }
                // A new category starts again from page 1 with the current sort and keyword. The
                // popup is then closed and its reference dropped, so the next showClassPopup
                // builds a new one.
                pageIndex=1;
               loadGoods(pageIndex,category,sortType,sortOrder);
                classPopup.dismiss();
                classPopup=null;

                break;
            case R.id.btn_add_market:
                // This works because showGoods gives the adapter goodsList itself, so row
                // positions line up with it.
                String pid = goodsList.get(position).getPid();
                System.out.println(""+pid);
                //添加到代理店
                addProductToMarket(pid);
                break;
        }

    }

    /**
     * Runs after the first loadGoods call has been sent. It only sets up views and listeners, and
     * the list reply is handled whenever it arrives.
     */
    private void initViews() {
        standardMargin=getResources().getDimensionPixelSize(R.dimen.margin_standard);
        // The flag is set to true first so that the hideFloatingButton call below actually runs
        // its scale-to-zero animation. That method does nothing when the flag is already false,
        // and this is how the button starts hidden.
        floatingButtonVisible=true;
        markfangAddScrollView.smoothScrollTo(0, 0);
        new ActivityBtTopUtil().setup(getApplicationContext(), standardMargin, markfangAddFloatingButton,
                markfangAddallly, markfangAddScrollView, R.id.markfangAddallly);
        markfangAddScrollView.setScrollViewCallbacks(this);
        marketAddDown.setOnClickListener(new MarketAddGoodsDropdownToggle(this));
        //刷新监听
        markfangAddMaterialLayout.setMaterialRefreshListener(new MarketAddGoodsRefreshListener(this));
        hideFloatingButton();
        // The sort-tab arrows must be ready before any sort tab is tapped, because the click
        // handlers apply them directly.
        loadDrawables();
    }

    /**
     * setCompoundDrawables does not size a drawable itself, so each one needs explicit bounds
     * before use.
     */
    private void loadDrawables() {
        drawableNormal = getResources().getDrawable(
                R.drawable.goods_m);
        drawableUp = getResources().getDrawable(
                R.drawable.goods_s);
        drawableDown = getResources().getDrawable(
                R.drawable.goods_x);
        // All three use the up arrow's minimum size, so swapping arrows never changes the tab's
        // text layout.
        drawableNormal.setBounds(0, 0, drawableUp.getMinimumWidth(),
                drawableUp.getMinimumHeight());
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());


    }
    /**
     * 处理下拉刷新和上拉加载更多
     *
     * @param type 0-下拉刷新，1-上拉加载更多
     */
    public void handleRefreshOrLoadMore(int type) {
        // Type 0 restarts from page 1 and re-enables load-more. Type 1 tries the next page. Any
        // other value does nothing. The refresh indicator is finished right after the request is
        // sent, not when the reply comes in.
        switch (type) {
            case 0:
                pageIndex=1;
               loadGoods(pageIndex,category,sortType,sortOrder);
                markfangAddMaterialLayout.setLoadMore(true);
                markfangAddMaterialLayout.finishRefresh();
                break;
            case 1:
                loadMoreGoods();
                markfangAddMaterialLayout.finishRefreshLoadMore();

                break;
        }
    }
    /**
     * 获取更多商品
     */
    private void loadMoreGoods() {
        // Decided from the size of the last page received. For example, if page 2 returned 8
        // items, page 3 is requested; if it returned 3, load-more is simply turned off.
        if(goodsCount<PAGE_SIZE){
            markfangAddMaterialLayout.setLoadMore(false);
        }else {
            // Load-more is disabled while this request is in flight. The reply turns it back on
            // only if it brings a full page, and an empty reply leaves it off.
            pageIndex++;
            loadGoods(pageIndex,category,sortType,sortOrder);
            markfangAddMaterialLayout.setLoadMore(false);
        }
    }


    /**
     * 显示商品列表
     */

    private void showGoods(List<Goods> goodsList) {
        // The activity is passed as the ItemChildClickListener, so add-button taps on rows reach
        // onItemChildClick with R.id.btn_add_market.
        goodsAdapter = new AddGoodsAdapter(mContext, R.layout.item_add_goods, goodsList, this);
        lvMarketAddGoods.setAdapter(goodsAdapter);

    }


    /**
     * Bound by ButterKnife. The cases fall into four groups: back, search bar, category tabs and
     * sort tabs. Each category or sort case restarts at page 1.
     */
    @OnClick({R.id.market_add_back, R.id.market_add_srach_btimg2, R.id.market_add_srach_btimg, R.id.market_add_srach_tx,
            R.id.market_add_tx1
            , R.id.market_add_tx2, R.id.market_add_tx3, R.id.market_add_tx4, R.id.market_add_tx5, R.id.market_add_tx6, R.id.martfang_add_goods_classitem,R.id.martfang_add_goods_classitem2,
            R.id.martfang_add_goods_classitem3,R.id.martfang_add_goods_classitem4})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.market_add_back:
                finish();
                break;
            case R.id.market_add_srach_btimg2:
                // A search only runs with non-empty text. It clears the category and keeps the
                // current sort. Blank input only shows a toast.
                if(marketAddSrachEdtx.getText().toString() != null && !marketAddSrachEdtx.getText().toString().equals(""))
                {
                    searchKeyword=marketAddSrachEdtx.getText().toString();
                    pageIndex=1;
                    category=null;
                    loadGoods(pageIndex,category,sortType,sortOrder);
                    // The keyboard is hidden only after a search has actually been sent.
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"",Toast.LENGTH_SHORT).show();
                }
                break;
            // Opens the search bar in place of the title.
            case R.id.market_add_srach_btimg:
                marketAddSrachTitle.setVisibility(View.GONE);
                marketAddSrachLy.setVisibility(View.VISIBLE);
                marketAddSrachBtimg.setVisibility(View.GONE);
                marketAddSrachTx.setVisibility(View.VISIBLE);
                break;
            // Closing the search bar clears the keyword but sends no request. The keyword is
            // dropped from the next load, whatever triggers it.
            case R.id.market_add_srach_tx:
                marketAddSrachTitle.setVisibility(View.VISIBLE);
                marketAddSrachLy.setVisibility(View.GONE);
                marketAddSrachBtimg.setVisibility(View.VISIBLE);
                marketAddSrachTx.setVisibility(View.GONE);
                marketAddSrachEdtx.setText("");
                searchKeyword="";

                break;
            // The first category tab sends a null category, the same value onCreate starts with.
            case R.id.market_add_tx1:
                category=null;
                pageIndex=1;
                loadGoods(pageIndex,category,sortType,sortOrder);
                break;
            case R.id.market_add_tx2:
                category="1001";
                pageIndex=1;
                loadGoods(pageIndex,category,sortType,sortOrder);
                break;
            case R.id.market_add_tx3:
                category="";
                pageIndex=1;
                loadGoods(pageIndex,category,sortType,sortOrder);
                break;
            case R.id.market_add_tx4:
                category="";
                pageIndex=1;
                loadGoods(pageIndex,category,sortType,sortOrder);
                break;
            case R.id.market_add_tx5:
                category="1014";
                pageIndex=1;
                loadGoods(pageIndex,category,sortType,sortOrder);

                break;
            case R.id.market_add_tx6:
                category="";
                pageIndex=1;
                loadGoods(pageIndex,category,sortType,sortOrder);
                break;
//            标签类
            case R.id.martfang_add_goods_classitem:
                // The sort tabs share one pattern: the tapped tab gets the highlight color and the
                // others get the plain color. The general sort always uses order 0 and resets
                // every arrow to neutral.
                martfangAddGoodsClassitem.setTextColor(0xffE50011);
                martfangAddGoodsClassitem22.setTextColor(0xff333333);
                martfangAddGoodsClassitem33.setTextColor(0xff333333);
                martfangAddGoodsClassitem44.setTextColor(0xff333333);
                martfangAddGoodsClassitem44.setCompoundDrawables(null, null, drawableNormal,
                        null);
                martfangAddGoodsClassitem22.setCompoundDrawables(null, null, drawableNormal,
                        null);
                martfangAddGoodsClassitem33.setCompoundDrawables(null, null, drawableNormal,
                        null);
                sortType="general";
                sortOrder=0;
                pageIndex=1;
                loadGoods(pageIndex,category,sortType,sortOrder);
                break;
            case R.id.martfang_add_goods_classitem2:
                martfangAddGoodsClassitem22.setTextColor(0xffE50011);
                martfangAddGoodsClassitem.setTextColor(0xff333333);
                martfangAddGoodsClassitem33.setTextColor(0xff333333);
                martfangAddGoodsClassitem44.setTextColor(0xff333333);
                martfangAddGoodsClassitem44.setCompoundDrawables(null, null, drawableNormal,
                        null);
                // Each tap flips the order. An odd count shows the up arrow with sortOrder 1. An
                // even count shows the down arrow with sortOrder 0 and resets the count. For
                // example, tap 1 gives up and 1, tap 2 gives down and 0, tap 3 gives up and 1
                // again.
                saleToggleCount++;
                if (saleToggleCount % 2 == 0) {
                    martfangAddGoodsClassitem22.setCompoundDrawables(null, null, drawableDown, null);
                    saleToggleCount = 0;
                    sortType="sale";
                    sortOrder=0;
                } else {
                    martfangAddGoodsClassitem22.setCompoundDrawables(null, null, drawableUp, null);
                    sortType="sale";
                    sortOrder=1;
                }
                martfangAddGoodsClassitem33.setCompoundDrawables(null, null, drawableNormal,
                        null);
                pageIndex=1;
                loadGoods(pageIndex,category,sortType,sortOrder);

                break;
            case R.id.martfang_add_goods_classitem3:
                martfangAddGoodsClassitem44.setTextColor(0xff333333);
                martfangAddGoodsClassitem44.setCompoundDrawables(null, null, drawableNormal,
                        null);
                martfangAddGoodsClassitem33.setTextColor(0xffE50011);
                martfangAddGoodsClassitem.setTextColor(0xff333333);
                martfangAddGoodsClassitem22.setTextColor(0xff333333);

                // Same toggle as the sales tab, with its own counter. Switching to another tab and
                // back continues from where this counter was left.
                priceToggleCount++;

                if (priceToggleCount % 2 == 0) {
                    martfangAddGoodsClassitem33.setCompoundDrawables(null, null, drawableDown, null);
                    priceToggleCount = 0;
                    sortOrder=0;
                    sortType="price";
                } else {
                    martfangAddGoodsClassitem33.setCompoundDrawables(null, null, drawableUp, null);
                    sortType="price";
                    sortOrder=1;
                }

                martfangAddGoodsClassitem22.setCompoundDrawables(null, null, drawableNormal,
                        null);
                pageIndex=1;
                loadGoods(pageIndex,category,sortType,sortOrder);
                break;
            case R.id.martfang_add_goods_classitem4:
                martfangAddGoodsClassitem44.setTextColor(0xffE50011);
                martfangAddGoodsClassitem33.setTextColor(0xff333333);
                martfangAddGoodsClassitem.setTextColor(0xff333333);
                martfangAddGoodsClassitem22.setTextColor(0xff333333);
                // Same toggle again, with its own counter for the time sort.
                timeToggleCount++;
                if (timeToggleCount % 2 == 0) {
                    martfangAddGoodsClassitem44.setCompoundDrawables(null, null, drawableDown, null);
                    timeToggleCount = 0;
                    sortOrder=0;
                    sortType="time";
                } else {
                    martfangAddGoodsClassitem44.setCompoundDrawables(null, null, drawableUp, null);
                    sortType="time";
                    sortOrder=1;
                }

                pageIndex=1;
                loadGoods(pageIndex,category,sortType,sortOrder);
                break;
        }
    }
    /**
     * 商品分类弹出框
     */
    SelectGridAdapter classAdapter;
    /**
     * Set to 0 here. No other shown code reads or changes it.
     */
    int selectedClassIndex = 0;
    /**
     * Holds 26 labels for the category grid. An entry's index is the position that
     * onItemChildClick maps to a category code, so the two must stay in the same order.
     */
    private String[] classNames = new String[]{"",
            "", "", "", "", "", "",
            "", "", "", "","","","",
            "","","", "","","","",
            "","","","",""};
    /**
     * Set once in onCreate to the inflated layout.
     */
    View contentView = null;
    /**
     * Each call builds a new PopupWindow and grid adapter. The non-null ColorDrawable background
     * lets touches outside the popup dismiss it. This method does not display the popup itself.
     */
    public void showClassPopup() {
        View popupView = View.inflate(this, R.layout.martfang_class_ly, null);
        classPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        classPopup.setBackgroundDrawable(new ColorDrawable());
        classPopup.setOutsideTouchable(true);
        classPopup.setTouchable(true);
        NoScrollGridView gridView = (NoScrollGridView) popupView.findViewById(R.id.constellation);
        // The activity is passed to the adapter as a listener, along with the label list.
        classAdapter = new SelectGridAdapter(this, Arrays.asList(classNames),this);
        gridView.setAdapter(classAdapter);
        popupViews.add(popupView);
        popupView.setOnTouchListener(new MarketAddGoodsPopupDismissTouch(this));
        gridView.setOnItemClickListener(new MarketAddGoodsSortItemClick(this));
    }


    /**
     * Passes scroll events to the Application object when it also implements
     * ObservableScrollViewCallbacks. Otherwise it does nothing.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean b, boolean b2) {
        // 转发给实现了滚动回调的Application
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks)getApplicationContext()).onScrollChanged(scrollY, b, b2);
        }
    }

    @Override
    public void onDownMotionEvent() {
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks)getApplicationContext()).onDownMotionEvent();
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks)getApplicationContext()).onUpOrCancelMotionEvent(scrollState);
        }
        // An UP scroll shows the button and a DOWN scroll hides it. Any other state leaves it as
        // it is.
        if(scrollState == ScrollState.UP) {
            showFloatingButton();
        }else if(scrollState == ScrollState.DOWN) {
            hideFloatingButton();
        }
    }


    /**
     * The translation places the button at the container's bottom-right, shifted 10 px left and
     * 150 px up. For example, a 1080 px wide container with a 168 px button gives translationX
     * 1080 − 168 − 10 = 902.
     */
    private void showFloatingButton() {
        if(!floatingButtonVisible) {
            final int translationX=markfangAddallly.getWidth()-markfangAddFloatingButton.getWidth();
            final int translationY=markfangAddallly.getHeight()-markfangAddFloatingButton.getHeight();
            // Any running animation is cancelled first, so a hide still in progress cannot finish
            // after this show starts.
            ViewPropertyAnimator.animate(markfangAddFloatingButton).cancel();
            ViewPropertyAnimator.animate(markfangAddFloatingButton)
                    .scaleX(1)
                    .scaleY(1)
                    .setDuration(200)
                    .translationX((float) (translationX-10))
                    .translationY(translationY-150)
                    .start();
            floatingButtonVisible = true;
        }
    }

    /**
     * The button is only scaled down to 0. Its translation is left as is, and the next show sets
     * it again.
     */
    private void hideFloatingButton() {
        if(floatingButtonVisible) {
            ViewPropertyAnimator.animate(markfangAddFloatingButton).cancel();
            ViewPropertyAnimator.animate(markfangAddFloatingButton)
                    .scaleX(0)
                    .scaleY(0)
                    .setDuration(200)
                    .start();
            floatingButtonVisible = false;
        }
    }






}
