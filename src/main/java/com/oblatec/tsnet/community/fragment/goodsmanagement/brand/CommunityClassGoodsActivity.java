/*
 * Shows a paged list of goods for one category, whose id and code come from the launching Intent's
 * extras. onCreate binds the views and requests page 1. loadGoods posts the category and page
 * number with a page size of 8, and the reply arrives in getIOAuthCallBack, which parses it with
 * Gson, clears or extends goodsList depending on currentPage, and then calls showGoods.
 * Pull-to-refresh and load-more callbacks come back through handleAction, which either restarts at
 * page 1 or advances through loadMore. All of these share currentPage, goodsList, rowCount and
 * totalCount, so currentPage must hold the requested page until its reply is handled.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.ShopGoodsOffAdapter;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.community.activity.goods.BrandProductdetailsActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class CommunityClassGoodsActivity extends TSBaseActivity implements HttpCallback, ItemChildClickListener {

    View rootView = null;
    /**
     * Sent on every request; stays null when the extra is absent, because of the default passed to
     * getString.
     */
    String categoryId;
    String categoryCode;

    /**
     * Page numbering starts at 1; the response handler reads this value to decide whether to
     * replace the list or append to it.
     */
    private int currentPage = 1;

    @Bind(R.id.shop_class_goods_list)
    RecyclerViewWithFooter shopClassGoodsList;
    @Bind(R.id.shop_class_goods_materialrefreshlayout)
    MaterialRefreshLayout shopClassGoodsMaterialrefreshlayout;

    /**
     * Rows from all loaded pages; this same instance is given to the adapter on page 1 and
     * refreshed later with notifyDataSetChanged.
     */
    List<StoreGoods> goodsList = new ArrayList<>();
    /**
     * Size of the most recent page; a full page of 8 is taken to mean more pages may follow.
     */
    int rowCount = 0;
    /**
     * Total count reported by the server; paging stops once goodsList.size() reaches it.
     */
    int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.community_class_goods, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "分类商品", "", false, 0, null, this);
        // getExtras returns null when the Intent carries no extras, so this screen must be started
        // with a bundle.
        Bundle bundle = getIntent().getExtras();
        categoryId = bundle.getString("categoryId", null);
        categoryCode = bundle.getString("categoryCode", null);
        // Binds the views before the first request is sent, since the response path uses them.
        ButterKnife.bind(this);
        loadGoods();
    }

    private void loadGoods() {
        RequestParams params = new RequestParams();

        params.addQueryStringParameter("categoryId", categoryId);
        params.addQueryStringParameter("categoryCode", categoryCode);
        params.addQueryStringParameter("bpsb.currentPage", currentPage + "");
        // The page size of 8 must match the threshold of 8 used in showGoods and loadMore.
        params.addQueryStringParameter("bpsb.pageSize", "8");

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.mall.example/tscommunity/product/bbsCategoryProductList.htm",
                params, this, "URL_COMMUNITY_BBSCATEGORYPRODUCTLIST");
    }

    @Override
    public void getIOAuthCallBack(String data, String requestTag) {
        System.out.println("分类下商品：" + data);
        if (ResponseChecker.isValid(mContext, data)) {
            // 成功解析
            BaseEntity<StoreGoods> goods = new Gson()
                    .fromJson(data,
                            new GoodsListTypeToken(this).getType());
            // Nothing is shown when the status is not OK or rst or rows is null, and in that case
            // no listeners are installed.
            if (goods == null) {
                return;
            }
            if (goods.getStatus().equals(AppConstants.STATUS_OK)) {
                // Clearing only on page 1 makes a refresh replace the list while later pages
                // append to it.
                if (currentPage == 1) {
                    goodsList.clear();
                }
                if (goods.getRst() != null) {
                    if (goods.getRst().getRows() != null) {
                        goodsList.addAll(goods.getRst().getRows());
                        rowCount = goods.getRst().getRows().size();
                        // The total arrives as a string; a null or non-numeric value throws
                        // NumberFormatException here.
                        totalCount = Integer.parseInt(goods.getRst().getTotal());
                        showGoods(goodsList);
                    }
                }
            }
        }
    }

    /**
     * Example with a server total of 20: page 1 brings 8 rows and builds the adapter, page 2
     * brings 8 and notifies it, and page 3 brings 4, so rowCount < 8 sets the end text.
     */
    private void showGoods(List<StoreGoods> goodsList) {
        if (currentPage == 1) {
            shopClassGoodsList.setFootItem(new LoadMoreFooter());
            // For 0 to 7 first-page rows, the end state is set with an empty label.
            if (goodsList.size() == 0) {
                shopClassGoodsList.setEnd("");
            } else {
                if (goodsList.size() < 8) {
                    shopClassGoodsList.setEnd("");
                }
            }
            // A new adapter is created on each page-1 load, so a refresh rebuilds the list
            // binding.
            shopClassGoodsList.setAdapter(new ShopGoodsOffAdapter(mContext, goodsList, this));
        } else {
            shopClassGoodsList.getAdapter().notifyDataSetChanged();
            if (rowCount >= 8) {
                if (this.goodsList.size() >= totalCount) {
                    shopClassGoodsList.setEnd("没有更多数据了");
                }
            } else {
                shopClassGoodsList.setEnd("没有更多数据了");
            }
        }
        // Set again after every successful display.
        shopClassGoodsMaterialrefreshlayout.setMaterialRefreshListener(new ClassGoodsRefreshListener(this));

        if (currentPage == 1) {
            // The load-more listener is attached only when page 1 came back full.
            if (rowCount >= 8) {
                shopClassGoodsList.setOnLoadMoreListener(new ClassGoodsLoadMoreListener(this));
            }
        }
    }

    // 0: 下拉刷新, 1: 加载更多
    void handleAction(int what) {
        switch (what) {
            case 0:
                // Resets the page so that the callback clears the old rows.
                currentPage = 1;
                loadGoods();
                // Called right after the request is sent, without waiting for the reply, which
                // later updates the list through the callback.
                shopClassGoodsMaterialrefreshlayout.finishRefresh();
                break;
            case 1:
                loadMore();
                break;
        }
    }

    private void loadMore() {
        // Example: with rowCount 8, 16 rows loaded and a total of 20, page 3 is requested; with 20
        // of 20 loaded, the end text is shown instead.
        if (rowCount >= 8) {
            if (this.goodsList.size() >= totalCount) {
                Toast.makeText(mContext, "没有数据了", Toast.LENGTH_SHORT).show();
                shopClassGoodsList.setEnd("没有更多数据了");
                return;
            }
        } else {
            Toast.makeText(mContext, "没有数据了", Toast.LENGTH_SHORT).show();
            shopClassGoodsList.setEnd("没有更多数据了");
            return;
        }
        // The page number is incremented before the request because loadGoods reads currentPage.
        currentPage += 1;
        loadGoods();
    }

    @Override
    public void onItemChildClick(View v, int groupPosition, int childPosition) {
        // childPosition carries the clicked view's id and groupPosition indexes goodsList; only
        // the item layout id is handled, and it opens the details screen with the product id
        // inside a nested "bundle" extra.
        switch (childPosition) {
            case R.id.shop_goods_off_ly:
                Intent intent = new Intent(mContext, BrandProductdetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", goodsList.get(groupPosition).getoID());
                intent.putExtra("bundle", bundle);
                mContext.startActivity(intent);
                break;
        }
    }
}
