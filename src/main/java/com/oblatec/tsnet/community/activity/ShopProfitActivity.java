/*
 * Shows one shop's earnings as one of three paged lists on a shared RecyclerView, chosen with a
 * spinner. Each load method swaps in its own refresh and load-more listeners and its own adapter,
 * then asks for page 1. request keeps a single page counter shared by all three kinds.
 * getIOAuthCallBack tells the kinds apart by tag, clears the rows on page 1, appends later pages,
 * updates the total line, and marks the end of the list when a page comes back short.
 */
package com.oblatec.tsnet.community.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.FansProfitAdapter;
import com.oblatec.tsnet.adapter.community.ShopProfitAdapter;
import com.oblatec.tsnet.adapter.community.ShopProfitAdapter2;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ShopFansProfit;
import com.oblatec.tsnet.entity.community.ShopProfit;
import com.oblatec.tsnet.entity.community.ShopProfit2;
import com.oblatec.tsnet.util.ResponseChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺收益 of one of my shops (extras shopid, title, fdtype 1001 unsettled / 1000 settled fudou, fdtx):
 * the goods bill, the fans' profit or the face-to-face payments, chosen in the spinner, 10 a page.
 */
public class ShopProfitActivity extends TSBaseActivity {
    /**
     * These tags route each answer in getIOAuthCallBack to its kind.
     */
    static final String GOODS_TAG = "goods", FANS_TAG = "fans", FACE_TAG = "face";
    /**
     * Page size sent with every request, and also the threshold that marks the end of the list.
     */
    static final int COUNT = 10;
    /**
     * The order of these names is the order of the spinner entries.
     */
    final List<String> typeNames = new ArrayList<>();
    final List<ShopProfit> goodsRows = new ArrayList<>();
    final List<ShopFansProfit> fansRows = new ArrayList<>();
    final List<ShopProfit2> faceRows = new ArrayList<>();
    /** The answers last shown; null until the kind is loaded again. */
    ShopProfit goodsBillData;
    ShopFansProfit fansProfitData;
    List<ShopProfit2> faceToFaceData;
    /**
     * One counter serves all three kinds. Each load method restarts it at 1, so switching kinds
     * never continues another kind's paging.
     */
    int page = 1;
    String shopId, fdType;
    MaterialRefreshLayout refreshLayout;
    RecyclerViewWithFooter listView;
    TextView totalTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_shop_profit, null);
        setContentView(rootView);
        Bundle bundle = getIntent().getExtras();
        shopId = bundle == null ? "" : bundle.getString("shopid", "");
        // fdtype defaults to 1001; the title comes from fdtx and falls back to 店铺收益.
        fdType = bundle == null ? "1001" : bundle.getString("fdtype", "1001");
        SetTitlebar.updateTitlebar(this, rootView, true, bundle == null ? "店铺收益" : bundle.getString("fdtx", "店铺收益"), "", false, 0, null, this);
        refreshLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.shop_profit_refresh);
        listView = (RecyclerViewWithFooter) rootView.findViewById(R.id.shop_profit_rv);
        totalTv = (TextView) rootView.findViewById(R.id.shop_profit_total_tv);
        typeNames.add("商品账单");
        typeNames.add("粉丝收益");
        typeNames.add("面对面支付");
        Spinner typeSpinner = (Spinner) rootView.findViewById(R.id.shop_profit_type_sp);
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, typeNames);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new ShopProfitTypeSelectListener(this));
    }

    final void loadGoodsBill() {
        // Listeners and adapter are replaced on every switch, so the shared views act for the
        // goods bill until another kind is loaded.
        refreshLayout.setMaterialRefreshListener(new ShopProfitRefreshListener(this));
        listView.setOnLoadMoreListener(new ShopProfitLoadMoreListener(this));
        listView.setAdapter(new ShopProfitAdapter(mContext, goodsRows));
        loadProfit(0);
    }

    final void loadFansProfit() {
        refreshLayout.setMaterialRefreshListener(new ShopProfitListRefreshListener(this));
        listView.setOnLoadMoreListener(new ShopProfitListLoadMoreListener(this));
        listView.setAdapter(new FansProfitAdapter(mContext, fansRows));
        loadProfitList(0);
    }

    final void loadFaceToFacePay() {
        refreshLayout.setMaterialRefreshListener(new ShopProfitPageRefreshListener(this));
        listView.setOnLoadMoreListener(new ShopProfitPageLoadMoreListener(this));
        listView.setAdapter(new ShopProfitAdapter2(mContext, faceRows));
        loadProfitPage(0);
    }

    /** 0: first page again, 1: next page; of the goods bill. */
    final void loadProfit(int what) {
        request("https://www.shop.example/tscommunity/order/queryStoreGoodsBill.htm", what, GOODS_TAG);
    }

    /** The same for the fans' profit. */
    final void loadProfitList(int what) {
        request("https://www.shop.example/tscommunity/order/queryStoreFansProfit.htm", what, FANS_TAG);
    }

    /** The same for the face-to-face payments. */
    final void loadProfitPage(int what) {
        request("https://www.shop.example/tscommunity/order/queryStorePaymentOrders.htm", what, FACE_TAG);
    }

    private void request(String url, int what, String tag) {
        // what 0 restarts at page 1; any other value asks for the next page, so page 2 becomes 3.
        page = what == 0 ? 1 : page + 1;
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("storeId", shopId);
        // Every kind sends the same store and type; only the url and tag differ.
        params.addQueryStringParameter("type", fdType);
        params.addQueryStringParameter("page", page + "");
        params.addQueryStringParameter("count", COUNT + "");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, url, params, this, tag);
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // The refresh indicator is stopped first, so it also ends on failures.
        refreshLayout.finishRefresh();
        if (!ResponseChecker.isSuccess(mContext, result)) {
            // Undoes the increment of a failed next-page request: if page 3 fails, page goes back
            // to 2, and the next load-more asks for 3 again. A failed first page stays at 1.
            if (page > 1) {
                page--;
            }
            return;
        }
        Gson gson = new Gson();
        int received;
        if (GOODS_TAG.equals(tag)) {
            BaseEntity<ShopProfit> entity = gson.fromJson(result, new ShopProfitTypeToken(this).getType());
            goodsBillData = entity == null ? null : entity.getRst();
            // A missing answer, rst or order list counts as zero rows.
            List<ShopProfit> rows = goodsBillData == null || goodsBillData.getOrderList() == null ? new ArrayList<ShopProfit>() : goodsBillData.getOrderList();
            // Page 1 replaces the rows; later pages append to them.
            if (page == 1) {
                goodsRows.clear();
            }
            goodsRows.addAll(rows);
            received = rows.size();
            // The total shows the answer's totalAmount, or 0 when it is absent.
            totalTv.setText("合计：" + (goodsBillData == null || goodsBillData.getTotalAmount() == null ? "0" : goodsBillData.getTotalAmount()));
        } else if (FANS_TAG.equals(tag)) {
            BaseEntity<ShopFansProfit> entity = gson.fromJson(result, new ShopFansProfitTypeToken(this).getType());
            fansProfitData = entity == null ? null : entity.getRst();
            List<ShopFansProfit> rows = fansProfitData == null || fansProfitData.getRows() == null ? new ArrayList<ShopFansProfit>() : fansProfitData.getRows();
            if (page == 1) {
                fansRows.clear();
            }
            fansRows.addAll(rows);
            received = rows.size();
            // This counts all rows loaded so far, not a server total.
            totalTv.setText("共" + fansRows.size() + "条");
        } else {
            BaseEntity<List<ShopProfit2>> entity = gson.fromJson(result, new TypeToken<BaseEntity<List<ShopProfit2>>>() {
            }.getType());
            faceToFaceData = entity == null ? null : entity.getRst();
            // Here rst is itself the list of payments.
            List<ShopProfit2> rows = faceToFaceData == null ? new ArrayList<ShopProfit2>() : faceToFaceData;
            if (page == 1) {
                faceRows.clear();
            }
            faceRows.addAll(rows);
            received = rows.size();
            totalTv.setText("共" + faceRows.size() + "笔");
        }
        listView.getAdapter().notifyDataSetChanged();
        // A page shorter than COUNT ends loading: a page of 7 rows marks the end, while a full
        // last page of 10 ends only after the next page brings fewer.
        if (received < COUNT) {
            listView.setEnd("没有更多数据了");
        }
    }
}
