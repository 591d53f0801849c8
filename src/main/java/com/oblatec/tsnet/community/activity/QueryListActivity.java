/*
 * Searches nearby goods or stores by keyword, lists the paged results and keeps a short local
 * history of past keywords. onCreate reads the location and product type from the intent extras.
 * The search button saves the keyword to the local database and calls requestList. The server
 * reply arrives in getIOAuthCallBack, which fills goodsList and passes it to showResults.
 * pageIndex, pageItemCount and totalCount are shared by the reply handler, showResults,
 * handleRefreshMode and loadNextPage: a first page replaces the list and later pages append to it.
 */
package com.oblatec.tsnet.community.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.CommunitySearchAdapter;
import com.oblatec.tsnet.adapter.community.NearGoodsAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.CommunitySearch;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区服务
 */
public class QueryListActivity extends TSBaseActivity implements HttpCallback {


    View rootView = null;
    @Bind(R.id.commuity_query_back)
    ImageView commuityQueryBack;

    @Bind(R.id.commuity_query_type)
    Spinner commuityQueryType;
    @Bind(R.id.commuity_query_input)
    EditText commuityQueryInput;
    @Bind(R.id.commuity_query_btn)
    TextView commuityQueryBtn;
    @Bind(R.id.commuity_query_recyclerview)
    RecyclerViewWithFooter commuityQueryRecyclerview;
    @Bind(R.id.commuity_query_materialLayout)
    MaterialRefreshLayout commuityQueryMaterialLayout;
    @Bind(R.id.community_search_clear)
    TextView communitySearchClear;
    @Bind(R.id.community_search_list)
    NoScrollListview communitySearchList;
    @Bind(R.id.community_query_ly)
    LinearLayout communityQueryLy;
    //历史记录
    CommunitySearchAdapter searchHistoryAdapter;
    /**
     * Keywords read from the local database, newest first; the history adapter is built over this
     * same list, so it is cleared and refilled in place.
     */
    List<CommunitySearch> searchHistory = new ArrayList<>();
    String searchKeyword;

    private ArrayAdapter<String> typeAdapter;
    /**
     * Spinner labels: index 0 is goods and index 1 is stores, while searchType starts as "2",
     * which the prompts below treat as goods.
     */
    List<String> typeNames = new ArrayList<>();
    /**
     * 分页索引
     */
    int pageIndex = 1;

    String latitude = ""; //纬度
    /*
    productType 商品类别
     */
    String productType = "";
    String longitude = ""; //经度
    /**
     * 1:为店铺 2：商品
     */
    String searchType = "2";
    /**
     * Accumulates results across pages; cleared only when a successful page-1 reply arrives, and
     * handed to the result adapter.
     */
    List<StoreGoods> goodsList = new ArrayList<>();
    /**
     * 当前页数据数量
     */
    int pageItemCount = 0;
    /**
     * 总数据条数
     */
    int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.community_query_list, null);
        setContentView(rootView);
        Bundle bundle = getIntent().getExtras();
        // A missing key yields null here, replacing the empty default; all three values go into
        // every request.
        latitude = bundle.getString("latitude", null);
        longitude = bundle.getString("longitude", null);
        productType = bundle.getString("productType", null);
        // Bound after setContentView so the annotated views exist; initViews must come after this
        // because it uses them.
        ButterKnife.bind(this);
        initViews();
    }


    /**
     * 请求列表
     */
    final void requestList() {
        // Builds one page request from the current fields, so callers set pageIndex and
        // searchKeyword before calling it.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("pvo.productType", productType);
        params.addQueryStringParameter("pvo.addressLng", longitude);
        params.addQueryStringParameter("pvo.addressLat", latitude);
        params.addQueryStringParameter("pvo.search", searchKeyword);
        params.addQueryStringParameter("pvo.searchType", searchType);
        params.addQueryStringParameter("pvo.pageIndex", pageIndex + "");
        // Page size 8 must match the 8 that showResults and loadNextPage use to decide whether
        // more pages exist.
        params.addQueryStringParameter("pvo.pageColumn", "8");//每页的数目
        // This activity is passed as the callback, along with the request id string for this call.
        HttpHelper.sendWithToken(mContext,
                HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/nearby/queryNearbyList.htm?"
                , params, this, "URL_QUERYNEARBYLIST");
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        searchHistory.clear();
        communitySearchClear.setOnClickListener(new ClearHistoryListener(this));
        try {
            //查找历史记录，按id倒序
            List<CommunitySearch> history = mDb.findAll(Selector.from(CommunitySearch.class).where("id", ">", 0).orderBy("id", true));

            // The history panel is shown whenever the query returns a list, even an empty one.
            if (history != null) {

                communityQueryLy.setVisibility(View.VISIBLE);
                searchHistory.addAll(history);
                //列表设置
                searchHistoryAdapter = new CommunitySearchAdapter(mContext, R.layout.ltrsearch_text, searchHistory);
                communitySearchList.setAdapter(searchHistoryAdapter);
                communitySearchList.setOnItemClickListener(new HistoryItemClickListener(this));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // Labels are cleared before adding, so the spinner holds exactly two entries.
        typeNames.clear();
        typeNames.add("商品");
        typeNames.add("店铺");

        typeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, typeNames);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        commuityQueryType.setAdapter(typeAdapter);
        commuityQueryType.setOnItemSelectedListener(new QueryTypeSelectListener(this));
    }

    @OnClick({R.id.commuity_query_back, R.id.commuity_query_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commuity_query_back:
                finish();
                break;
            case R.id.commuity_query_btn:
                // On empty input the prompt follows searchType and the method returns, so no
                // request is sent and the history is unchanged.
                if (StringUtils.isEmpty(commuityQueryInput.getText().toString())) {
                    if (searchType.equals("1")) {
                        ToastUtils.show(mContext, "请输入店铺名称");
                    } else if (searchType.equals("2")) {
                        ToastUtils.show(mContext, "请输入商品名称");
                    }
                    return;
                } else {
                    try {
                        // The table is ensured before the count query, and the count runs before
                        // the save, so the check below counts only the older rows.
                        mDb.createTableIfNotExist(CommunitySearch.class);
                        CommunitySearch s = new CommunitySearch();
                        String search = commuityQueryInput.getText().toString();
                        List<CommunitySearch> all = mDb.findAll(Selector.from(CommunitySearch.class));

                        s.setName(search);
                        mDb.save(s);
                        // With 10 rows already stored, the new save makes 11 and the row with the
                        // lowest id is deleted, leaving 10.
                        if (all.size() > 9) {
                            //超过上限时删除最早的一条记录
                            CommunitySearch old = mDb.findFirst(Selector.from(CommunitySearch.class).orderBy("id"));
                            mDb.delete(old);
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    try {
                        //	更新匹配记录
                        searchHistory.clear();
                        // Reloads the history newest first and rebuilds the adapter so the new
                        // keyword shows at the top.
                        List<CommunitySearch> result = mDb.findAll(Selector.from(CommunitySearch.class).where("id", ">", 0).orderBy("id", true));
                        searchHistory.addAll(result);
                        searchHistoryAdapter = new CommunitySearchAdapter(mContext, R.layout.ltrsearch_text, searchHistory);
                        communitySearchList.setAdapter(searchHistoryAdapter);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
                //发送请求
                searchKeyword = commuityQueryInput.getText().toString();
                requestList();
                break;
            default:
                break;
        }
    }

    @Override
    public void getIOAuthCallBack(String json, String requestId) {
        System.out.println("搜索：" + json);
        if (json != null) {
            Gson gson = new Gson();
            // Parsed with the type from StoreGoodsTypeToken; requestId is not checked, so every
            // reply is treated as a list page.
            BaseEntity<StoreGoods> result = gson.fromJson(json, new StoreGoodsTypeToken(this).getType());
            if (result != null) {
                if (result.getStatus().equals(AppConstants.STATUS_OK)) {
                    // A successful first page replaces the list; later pages append to it.
                    if (pageIndex == 1) {
                        goodsList.clear();
                    }
                    if (result.getRst() != null) {
                        // Results switch the screen from the history panel to the result list; an
                        // empty first page only shows a toast and leaves the history visible.
                        if (pageIndex == 1 && result.getRst().getResultList().size() > 0) {
                            communityQueryLy.setVisibility(View.GONE);
                            commuityQueryMaterialLayout.setVisibility(View.VISIBLE);
                            commuityQueryRecyclerview.setVisibility(View.VISIBLE);
                        } else if (pageIndex == 1) {
                            ToastUtils.show(mContext, "没有此类型商品");
                        }
                        goodsList.addAll(result.getRst().getResultList());
                        pageItemCount = result.getRst().getResultList().size();
                        // The total arrives as a string and is parsed; together with pageItemCount
                        // it decides in showResults and loadNextPage whether to page further.
                        totalCount = Integer.parseInt(result.getRst().getTotal());
                        showResults(goodsList);
                    }

                }
            }
        }
    }

    private void showResults(List<StoreGoods> goodsList) {
        // Page 1 installs a fresh footer and adapter; later pages only notify the existing adapter
        // about the appended items.
        if (pageIndex == 1) {
            commuityQueryRecyclerview.setFootItem(new LoadMoreFooter());

            // 设置显示footview数据
            if (goodsList.size() == 0) {
                commuityQueryRecyclerview.setEnd("");
            } else if (goodsList.size() < 8) {
                commuityQueryRecyclerview.setEnd("");

            }
            commuityQueryRecyclerview.setAdapter(new NearGoodsAdapter(mContext, goodsList, searchType));
        } else {
            commuityQueryRecyclerview.getAdapter().notifyDataSetChanged();
            // Example: with a total of 20, pages of 8 and 8 are followed by a page of 4, so
            // pageItemCount is 4 and the end text is shown.
            if (pageItemCount < 8  //少于一页或已达总数，就认为没有更多数据了
                    || goodsList.size() >= totalCount) {
                commuityQueryRecyclerview.setEnd("没有更多数据了");
            }
        }
        // 设置下拉刷新
        commuityQueryMaterialLayout.setMaterialRefreshListener(new QueryListRefreshListener(this));
        // The load-more listener is attached only when the last page was full.
        if (pageItemCount >= 8) {
            //加载更多处理
            commuityQueryRecyclerview.setOnLoadMoreListener(new QueryListLoadMoreListener(this));
        }
    }

    void handleRefreshMode(int mode) {
        switch (mode) {
            case 0://下拉刷新
                pageIndex = 1;
                requestList();
                // finishRefresh runs right after the request is sent, not when the reply arrives.
                commuityQueryMaterialLayout.finishRefresh();
                break;
            case 1://上拉加载
                loadNextPage();
                break;
            default:
                break;
        }
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Example: with a total of 20, 8 loaded and a full page, page 2 is requested; at 16 of 20
        // page 3 is still requested; a short page or 20 of 20 stops paging.
        if (pageItemCount >= 8
                && goodsList.size() < totalCount) {//当前页数据等于默认每页数量才可能有下一页，否则就不请求
            pageIndex++;
            requestList();
        } else {//已经没有下一页了
            Toast.makeText(mContext, "没有数据了", Toast.LENGTH_SHORT).show();
            commuityQueryRecyclerview.setEnd("没有更多数据了");
        }
    }
}
