/*
 * Manages the goods linked to the market given by the "marketId" extra. Goods are fetched six per
 * page and accumulated in one list behind a single MarketOffGoodsAdapter; pull-down resets to page
 * 1 and pull-up asks for the next page until a page comes back empty. The delete button trims and
 * deduplicates the adapter's comma-joined selected ids and asks the server to unlink them. The
 * class button first fetches the market's regions, shows them in a single-choice popup, and on
 * confirm moves the selected goods into the chosen region. Every reply arrives in
 * getIOAuthCallBack, dispatched by its tag string, and a successful delete or move reloads from
 * page 1. pageNumber, goods, goodsAdapter, label and classPopup are shared across these steps.
 */
package com.oblatec.tsnet.activity.marketer;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.market.ClassDialogAdapter;
import com.oblatec.tsnet.adapter.market.MarketOffGoodsAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;
import com.oblatec.tsnet.entity.marketentity.Marketer;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ManagerAllGoodsActivity extends TSBaseActivity implements View.OnClickListener, HttpCallback {
    private ListView goodsListView;

    View rootView = null;
    String marketId;
    /**
     * Holds the most recent raw "get" response.
     */
    String responseJson;

    //分页请求参数
    int pageNumber = 1;

    MarketOffGoodsAdapter goodsAdapter;

    private FloatingActionButton addFab;

    /**
     * Pages accumulate here; the adapter is created with this list, and later pages only call
     * notifyDataSetChanged.
     */
    private List<MarketGoodsSaleModle> goods = new ArrayList<MarketGoodsSaleModle>();

    private boolean isLoadMore = false;
    private int lastVisibleItem = 0;

    String marketNumber;
    //本页返回的商品数量
    int marketGoodsCount;

    @Bind(R.id.martfang_delete_goods_btn)
    LinearLayout martfangDeleteGoodsBtn;
    @Bind(R.id.martfang_class_goods_btn)
    LinearLayout martfangClassGoodsBtn;
    MaterialRefreshLayout refreshLayout;
    PopupWindow classPopup;
    ClassDialogAdapter classAdapter;
    /**
     * Classify id last tapped in the region popup; it keeps that value across popups until another
     * row is tapped.
     */
    String label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The root is inflated by hand so SetTitlebar can be given the view that holds the title
        // bar.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_manager_all_goods, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "批量管理", "", true, 0, null, this);
        // The id is sent with every load, region and move request.
        marketId = getIntent().getStringExtra("marketId");
        //初始化ButterKnife中View的注入
        ButterKnife.bind(this);

        // Views must be looked up before bindListeners attaches listeners to them.
        bindViews();
        bindListeners();

        loadGoods(pageNumber);
    }

    /**
     * 请求数据
     */
    private void loadGoods(int pageNumber) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("marketId", marketId);
        System.out.println("marketId: " + marketId);
        params.addQueryStringParameter("page", String.valueOf(pageNumber));
        // Page size is 6, so a page with fewer rows is still not treated as the end; only an empty
        // page stops load-more.
        params.addQueryStringParameter("count", "6");
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//user/selectMarketPrduct.htm", params, this, "get");
    }

    /**
     * 解除商品关联
     */
    private void deleteGoodsRelation(String maketProductId) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("maketProductId", maketProductId);
        System.out.println("maketProductId :" + maketProductId);
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//user/delProductMarketRelation.htm", params, this, "delete");
    }

    /*获取集市店铺分类标签*/
    private void loadMarketRegions() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("marketId", marketId);
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.GET, "https://m.shop.example/user/getMarketRegion.htm", params, this, "getclass");
    }

    /*向区域 分组*/
    void moveGoodsToRegion(String maketProductId, String regionId) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("marketId", marketId);
        params.addQueryStringParameter("maketProductId", maketProductId);
        params.addQueryStringParameter("regionId", regionId);
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//user/setProductToMarketRegion.htm", params, this, "goodstoclass");
    }

    @Override
    public void getIOAuthCallBack(String s, String type) {
        if (type.equals("get") && ResponseChecker.isValid(mContext, s)) {
            LogUtils.log(s);
            responseJson = s;
            BaseEntity<Marketer> marketResult = new Gson().fromJson(s, new TypeToken<BaseEntity<Marketer>>() {
            }.getType());
            // A reply whose status is not STATUS_OK is ignored without any message.
            if (marketResult != null && marketResult.getStatus().equals(AppConstants.STATUS_OK)) {
                if (marketResult.getRst() != null) {
                    marketNumber = marketResult.getRst().getNumber();
                    marketGoodsCount = marketResult.getRst().getMarketGoodsSaleModle().size();
                    // Page 1 replaces everything: dropping the adapter makes showGoods build a
                    // fresh one over the cleared list.
                    if (pageNumber == 1) {
                        goodsAdapter = null;
                        goods.clear();
                    }
                    goods.addAll(marketResult.getRst().getMarketGoodsSaleModle());
                    showGoods(goods);
                } else
                    Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
            }
        }
        // This branch skips ResponseChecker and relies only on the null checks below.
        if (type.equals("delete")) {
            System.out.println("delete: " + s);
            if (s != null) {
                BaseEntity<String> result = new Gson().fromJson(s, new TypeToken<BaseEntity<String>>() {
                }.getType());
                if (result != null) {
                    if (result.getRst() != null) {
                        // parseBoolean is true only for "true" in any case; any other rst text
                        // shows the server message instead.
                        Boolean bo = Boolean.parseBoolean(result.getRst().toString());
                        if (bo == true) {
                            Toast.makeText(getApplicationContext(), "解除集市坊商品成功", Toast.LENGTH_SHORT).show();
                            // After unlinking, the list restarts from page 1 so removed goods
                            // disappear.
                            goodsAdapter = null;
                            pageNumber = 1;
                            loadGoods(pageNumber);
                        } else {
                            Toast.makeText(getApplicationContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
        if (type.equals("getclass") && ResponseChecker.isValid(mContext, s)) {
            BaseEntity<List<MarketGoodsClassModle>> result = new Gson().fromJson(s, new TypeToken<BaseEntity<List<MarketGoodsClassModle>>>() {
            }.getType());
            if (result != null && result.getStatus().equals(AppConstants.STATUS_OK)) {
                // A null or empty region list shows a toast and opens no popup.
                if (ObjectUtils.isEmpty(result.getRst()))
                    ToastUtils.show(mContext, "没有数据");
                else {
                    List<String> names = new ArrayList<String>();
                    for (int i = 0; i < result.getRst().size(); i++)
                        names.add(result.getRst().get(i).getName());
                    // names and the model list share indexes, so a row position in the popup maps
                    // straight to its model.
                    showClassPopup(names, result.getRst());
                    // A new popup is built for each reply and shown at the bottom of the screen.
                    classPopup.showAtLocation((View) findViewById(R.id.martfang_class_goods_btn), Gravity.BOTTOM, 0, 0);
                }
            }
        }
        if (type.equals("goodstoclass") && ResponseChecker.isValid(mContext, s)) {
            BaseEntity<String> result = new Gson().fromJson(s, new TypeToken<BaseEntity<String>>() {
            }.getType());
            if (result != null && result.getStatus().equals(AppConstants.STATUS_OK)) {
                // Same success rule as delete: rst must read "true", otherwise the server message
                // is shown.
                Boolean bo = Boolean.parseBoolean(result.getRst().toString());
                if (bo == true) {
                    Toast.makeText(getApplicationContext(), "商品分类成功", Toast.LENGTH_SHORT).show();
                    goodsAdapter = null;
                    pageNumber = 1;
                    loadGoods(pageNumber);
                } else {
                    Toast.makeText(getApplicationContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    Boolean loading;

    /**
     * Creates the adapter only after a reset; otherwise it just refreshes the rows it already has.
     */
    private void showGoods(List<MarketGoodsSaleModle> marketGoodsSaleModle) {
        //适配器只创建一次
        if (goodsAdapter == null) {
            goodsAdapter = new MarketOffGoodsAdapter(marketGoodsSaleModle,mContext);
            goodsListView.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyDataSetChanged();
        }
        // loadNextPage sets this back to false.
        loading = true;
        goodsListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });
    }

    //获取布局中的组件
    private void bindViews() {
        goodsListView = (ListView) findViewById(R.id.lv_market_goods_off);
        addFab = (FloatingActionButton) findViewById(R.id.fab_market);
        refreshLayout = (MaterialRefreshLayout) findViewById(R.id.refresh);
    }

    //设置监听
    private void bindListeners() {
        addFab.setOnClickListener(this);

        // 设置上拉加载及下拉刷新
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {

                // Any pending load-more is closed before the refresh starts.
                materialRefreshLayout.finishRefreshLoadMore();
                onRefreshOrLoad(0);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {

                materialRefreshLayout.finishRefreshLoadMore();
                onRefreshOrLoad(1);

            }
        });
    }

    //下拉上拉加载数据
    public void onRefreshOrLoad(final int flag) {
        // 0 means pull-down refresh and 1 means pull-up load.
        switch (flag) {
            case 0:
                /*下拉刷新数据*/
                //将请求参数重置
                pageNumber = 1;
                //加载数据
                loadGoods(pageNumber);
                // Load-more is switched back on, since an earlier empty page may have disabled it.
                refreshLayout.setLoadMore(true);
                refreshLayout.finishRefresh();
                break;

            case 1:
                /*上拉加载更多*/
                loadNextPage();
                break;
        }
    }

    private void loadNextPage() {
        loading = false;

        // Paging goes on while the last page had rows; for example, if page 3 returns none, the
        // next pull-up keeps pageNumber at 3, shows the toast and disables load-more.
        if (marketGoodsCount != 0) {
            pageNumber++;
            loadGoods(pageNumber);
        } else {
            refreshLayout.finishRefreshLoadMore();
            ToastUtils.show(mContext, "没有数据啦");
            refreshLayout.setLoadMore(false);
        }

    }


    private void scrollToPosition(int index) {
        // API level 8 and above scroll smoothly; older levels jump straight to the row.
        if (Build.VERSION.SDK_INT >= 8) {
            goodsListView.smoothScrollToPosition(index);
        } else {
            goodsListView.setSelection(index);
        }
    }

    @Override
    @OnClick({R.id.fab_market, R.id.martfang_delete_goods_btn, R.id.martfang_class_goods_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_market: //快速滚动到顶部
                scrollToPosition(0);
                break;
            case R.id.martfang_delete_goods_btn: //删除关联
            {
                System.out.println("delete: dianla");
                // The selected ids are treated as one string ending with a comma; null or empty
                // means nothing was picked.
                if (goodsAdapter == null || goodsAdapter.getSelectedIds() == null || goodsAdapter.getSelectedIds().equals("")) {
                    Toast.makeText(getApplicationContext(), "请选择集市坊商品", Toast.LENGTH_SHORT).show();
                } else {
                    // This drops the trailing separator, for example "12,15,12," becomes
                    // "12,15,12", and deduplicateIds then gives "12,15".
                    int l = ",".length();
                    String ids = goodsAdapter.getSelectedIds().substring(0, goodsAdapter.getSelectedIds().length() - l);
                    deleteGoodsRelation(deduplicateIds(ids));

                }
                break;
            }
            case R.id.martfang_class_goods_btn: //商品分类
            {
                // The button toggles the popup: an open popup is closed, otherwise regions are
                // fetched and the popup opens when they arrive.
                if (classPopup != null && classPopup.isShowing()) {
                    classPopup.dismiss();
                } else {
                    loadMarketRegions();
                }
                break;
            }
        }
    }

    public void showClassPopup(final List<String> list, final List<MarketGoodsClassModle> lab) {
        //设置contentView
        View contentView = getLayoutInflater().inflate(R.layout.martfang_goods_class_ly, null, false);
        // Full width and wrap-content height, filled by the layout inflated above.
        classPopup = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        EvaluationPopupUtils.dimBackground(this);
        NoScrollListview lv = (NoScrollListview) contentView.findViewById(R.id.martfang_goods_class_list);
        TextView gone = (TextView) contentView.findViewById(R.id.martfang_goods_class_gone);
        TextView btn = (TextView) contentView.findViewById(R.id.martfang_goods_class_btn);

        // Single choice lets only one region be marked at a time.
        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv.setAdapter(new ChoiceViewAdapter(this, this, R.layout.martfang_class_dialog_ly, list));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes the model list, which runs parallel to the names
                // shown.
                label = lab.get(position).getClassifyid();
            }
        });
        gone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch listeners fire per motion event, so the popup closes on the first event;
                // returning false leaves the event unconsumed.
                classPopup.dismiss();
                return false;
            }
        });
        btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A move is sent only once a region was chosen and an adapter exists; the popup
                // closes either way.
                if (label != null && goodsAdapter != null) {
                    moveGoodsToRegion(goodsAdapter.getSelectedIds(), label);
                }
                classPopup.dismiss();
                return false;
            }
        });
    }

    /**
     * 去除数组中重复的数据，并还原成字符串（合并）
     */
    public String deduplicateIds(String str) {
        // LinkedHashSet keeps first-seen order, so "a,b,a" comes out as "a,b".
        Set<String> datas = new LinkedHashSet<String>();
        String arry[] = str.split(",");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < arry.length; i++) {
            if (!datas.contains(arry[i])) {
                datas.add(arry[i]);
                sb.append(arry[i] + ",");
            } else
                System.out.println("重复字符:" + arry[i]);
        }
        // This removes the comma appended after the last kept id.
        return sb.toString().substring(0, sb.toString().length() - 1);
    }
}
