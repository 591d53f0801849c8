/*
 * Fragment that shows a paged list of supplier products and hands taps on a row's share or QR-code
 * button to the host activity. onCreateView binds the views, reads the supplier id from the host
 * activity's intent and the market fields from the arguments, installs the listeners and requests
 * page 1. Every HTTP response comes back through getIOAuthCallBack, which replaces the list on
 * page 1, appends on later pages, and then lets updateGoodsList create or refresh the adapter.
 * onRefreshOrLoad is the entry point for pull-to-refresh (status 0) and load-more (status 1), and
 * the page and totalCount fields carry paging state between those calls and the responses.
 */
package com.oblatec.tsnet.fragment.supplier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.fragment.BaseFragment;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.supplier.SupplierGoodsShelvesActivity;
import com.oblatec.tsnet.adapter.market.MarketGoodsAdapter;
import com.oblatec.tsnet.callback.ItemActionListener;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsOffModle;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;
import com.oblatec.tsnet.entity.marketentity.Marketer;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melnykov.fab.FloatingActionButton;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class SuppilerOffFragment extends BaseFragment implements View.OnClickListener, HttpCallback,ItemChildClickListener {

    @Bind(R.id.suppiler_off_dele)
    LinearLayout suppilerOffDele;
    @Bind(R.id.suppiler_off_class)
    LinearLayout suppilerOffClass;
    @Bind(R.id.lv_suppiler_off_goods_sale)
    ListView lvSuppilerOffGoodsSale;
    @Bind(R.id.lv_suppiler_off_goods_updown_layout)
    MaterialRefreshLayout lvSuppilerOffGoodsUpdownLayout;
    @Bind(R.id.draweeview_img)
    SimpleDraweeView draweeviewImg;

    /**
     * Set by onCreateView; initListeners looks up the floating button through it, so it must run
     * after inflation.
     */
    private View rootView;
    private MarketGoodsOffModle goodsOffModel;
    private MarketGoodsAdapter goodsAdapter;
    private FloatingActionButton fabMarket;
    /**
     * The adapter wraps this same list instance, so clear and addAll here change what the ListView
     * shows once notifyDataSetChanged runs.
     */
    private List<MarketGoodsSaleModle> goodsList = new ArrayList<MarketGoodsSaleModle>();
    private boolean refreshPending = false;
    private SuppilerOffLayoutListener layoutListener;
    private int position = 0;
    /**
     * 1-based page index: reset to 1 on refresh and pre-incremented by loadNextPage before each
     * load-more request.
     */
    int page = 1;
    /**
     * Server-reported product total kept as a string; it stays null until the first valid
     * response, and loadNextPage parses it with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException.
     */
    String totalCount;
    private ShareAction shareAction = new ShareAction(getActivity());
    UMImage shareImage;
    boolean loadMore = true;
    /**
     * Number of products in the most recent page received, not the running total.
     */
    int goodsCount;
    private ItemActionListener callback;
    private Marketer marketer;
    String suppilerId;
    String marketId;
    String marketLogo;
    String marketName;
    String marketFxUrl;
    String suffix;
    String address;

    public String getSuffix(){
        return this.suffix;
    }

    public void setSuffix(String suffix){
        this.suffix = suffix;
    }

    /**
     * Address and suffix are overwritten by every successful list response, so these return values
     * from the latest page.
     */
    public String getAddress2() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_suppiler_off_goods, null);
        ButterKnife.bind(this, rootView);
        // The supplier id comes from the host activity's intent rather than the arguments, and is
        // forwarded as "sid" when the shelves screen is opened.
        suppilerId = getActivity().getIntent().getStringExtra("suppilerId");
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle or this throws NullPointerException.
        marketId =  getArguments().getString("marketId");
        marketLogo = getArguments().getString("marketLogo");
        marketName = getArguments().getString("marketName");
        marketFxUrl = getArguments().getString("marketFXurl");
        // Must follow ButterKnife.bind because initListeners uses the bound list and refresh
        // layout.
        initListeners();

        loadPage(page);

        return rootView;
    }


    /**
     * The parameter shadows the field, so callers pass the page explicitly; each request asks for
     * six items, and the "flag" tag is not inspected by the callback.
     */
    private void loadPage(int page) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "1001");
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("count", "6");

        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//company/queryCompanyProduct.htm", params, this, "flag");
    }

    @Override
    public void getIOAuthCallBack(String result, String flag) {
        // Invalid responses and responses whose status is not OK are dropped without updating the
        // list.
        if (ResponseChecker.isValid(mBaseActivity, result)) {
            System.out.println("供应商商品返回json：" + result);
            // The anonymous TypeToken subclass carries the full generic type BaseEntity<Marketer>,
            // so Gson can build the nested rst object instead of a raw map.
            BaseEntity<Marketer> baseEntity1 = new Gson().fromJson(result, new SuppilerOffGoodsTypeToken(this).getType());
            if (baseEntity1 != null && baseEntity1.getStatus().equals(AppConstants.STATUS_OK)) {
                if (baseEntity1.getRst() != null) {
                    marketer = new Marketer();
                    marketer = baseEntity1.getRst();
                    totalCount = baseEntity1.getRst().getNumber();
                    goodsCount = baseEntity1.getRst().getMarketGoodsSaleModle().size();
                    address = baseEntity1.getRst().getAddress();
                    suffix = baseEntity1.getRst().getSuffix();
                    // Uses the field page at the moment the response arrives: after pages 1 and 2
                    // (12 items), a refresh sets page to 1, so its response clears the list and
                    // leaves 6 items.
                    if (page == 1) {
                        goodsList.clear();
                    }
                    goodsList.addAll(baseEntity1.getRst().getMarketGoodsSaleModle());
                    updateGoodsList();
                } else {
                    Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The first call builds the adapter over goodsList and passes this fragment as its child-click
     * listener; later calls only notify, because the list is already shared.
     */
    private void updateGoodsList() {


        if (goodsAdapter == null) {
            goodsAdapter = new MarketGoodsAdapter(mBaseActivity, R.layout.item_market_goods, goodsList,this);
            lvSuppilerOffGoodsSale.setAdapter(goodsAdapter);

        } else {
            goodsAdapter.notifyDataSetChanged();
        }
        loadMore = true;
    }


    private void initListeners() {
        fabMarket = (FloatingActionButton) rootView.findViewById(R.id.fab_market);
        // The layout listener is kept in a field so onDestroyView can remove the same instance it
        // added here.
        lvSuppilerOffGoodsUpdownLayout.setMaterialRefreshListener(new SuppilerOffRefreshListener(this));
        layoutListener = new SuppilerOffLayoutListener(this);
        lvSuppilerOffGoodsSale.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    /**
     * Status 0 restarts from page 1 and re-enables load-more; finishRefresh runs right after the
     * request is sent, not when the response arrives. Statuses other than 0 and 1 are ignored.
     */
    public void onRefreshOrLoad(int status) {
        switch (status) {
            case 0:
                page = 1;
                loadPage(page);
                lvSuppilerOffGoodsUpdownLayout.setLoadMore(true);
                lvSuppilerOffGoodsUpdownLayout.finishRefresh();
                break;
            case 1:
                loadNextPage();
                break;
        }
    }


    /**
     * Stops without a request until a total is known; stops and disables load-more once the list
     * size equals the total. Example: total "14" with 12 items shown requests page 3.
     */
    private void loadNextPage() {

        if (totalCount == null) {
            lvSuppilerOffGoodsUpdownLayout.finishRefreshLoadMore();
            return;
        }
        loadMore = false;
        if (Integer.parseInt(totalCount) == goodsList.size()) {
            lvSuppilerOffGoodsUpdownLayout.finishRefreshLoadMore();
            ToastUtils.show(mBaseActivity, "没有商品啦");
            lvSuppilerOffGoodsUpdownLayout.setLoadMore(false);
            return;
        }

        loadPage(++page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (layoutListener != null && lvSuppilerOffGoodsSale != null) {
            lvSuppilerOffGoodsSale.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            layoutListener = null;
        }
        ButterKnife.unbind(this);

    }


    /**
     * ButterKnife routes taps on the three bound ids to this method, and the switch picks the
     * action by view id.
     */
    @OnClick({R.id.fab_market, R.id.suppiler_off_dele, R.id.suppiler_off_class})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_market:
                // setSelection jumps to the top without animating.
                lvSuppilerOffGoodsSale.setSelection(0);
                break;
            case R.id.suppiler_off_dele:
                Intent intent = new Intent(getActivity(), SupplierGoodsShelvesActivity.class);
                intent.putExtra("sid",suppilerId);
                startActivity(intent);
                break;


        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof ItemActionListener)) {
            // Fails at attach time if the host activity does not implement ItemActionListener,
            // since both child-click actions call it.
            throw new IllegalStateException("");
        }
        callback = (ItemActionListener) activity;
    }

    @Override
    public void onItemChildClick(View childView, int position, int childPosition) {
        switch (childPosition){
            case R.id.tv_market_goods_share:
                callback.onItemAction(R.id.tv_market_goods_share, goodsList, position);
                break;
            case R.id.tv_market_goods_qrcode:
                Bundle option = new Bundle();
                option.putString("marketlogo",marketLogo);
                option.putString("marketname",marketName);
                option.putString("marketfxurl",marketFxUrl);
                callback.onItemActionWithView(R.id.tv_market_goods_qrcode, goodsList, position,draweeviewImg,option);
                break;

        }
    }
}
