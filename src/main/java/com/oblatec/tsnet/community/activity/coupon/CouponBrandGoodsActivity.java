/*
 * Shows a paged, pull-to-refresh list of goods for one brand or category, with a spinner that
 * narrows the list to a sub-category. onCreate reads the id, title, type and classType extras,
 * requests the category list, then wires the radio group and spinner. Every server reply arrives
 * in getIOAuthCallBack, which routes it by request tag: category replies fill the spinner, and
 * product replies fill goodsList and go to showGoods. dispatchAction and loadMore choose the
 * endpoint from selectedIndex, while page, rowCount and total decide whether another page is
 * fetched.
 */
package com.oblatec.tsnet.community.activity.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.assets.coupon.CouponHomeActivity;
import com.oblatec.tsnet.adapter.community.CouponGoodsAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class CouponBrandGoodsActivity extends TSBaseActivity implements HttpCallback {
    @Bind(R.id.coupon_is_brand_list)
    RecyclerViewWithFooter couponIsBrandList;
    @Bind(R.id.coupon_is_brand_materialLayout)
    MaterialRefreshLayout couponIsBrandMaterialLayout;
    View rootView = null;
    @Bind(R.id.coupon_is_brand_goods_shop)
    RadioButton couponIsBrandGoodsShop;
    @Bind(R.id.coupon_is_brand_goods_goods)
    RadioButton couponIsBrandGoodsGoods;
    @Bind(R.id.coupon_is_brand_group)
    RadioGroup couponIsBrandGroup;
    @Bind(R.id.coupon_is_brand_goods_shop_btn)
    TextView couponIsBrandGoodsShopBtn;
    @Bind(R.id.coupon_is_brand_query_type)
    Spinner couponIsBrandQueryType;
    @Bind(R.id.coupon_is_brand_query_type_ly)
    RelativeLayout couponIsBrandQueryTypeLy;
    /**
     * Rows from every page loaded so far. On page 1 this same list object is handed to the
     * adapter, so later pages only append to it and call notifyDataSetChanged.
     */
    private List<StoreGoods> goodsList = new ArrayList<StoreGoods>();
    private ArrayAdapter<String> spinnerAdapter;
    String title;
    String categoryType;

    String brandId;
    /**
     * page is the 1-based page sent as bpsb.currentPage, rowCount is the size of the last page
     * received, and total is the server's total row count. Together they decide whether more pages
     * exist.
     */
    int page = 1;
    int rowCount = 0;
    int total = 0;

    /**
     * Kept parallel: the name at index i in the spinner matches the code at index i, and index 0
     * holds the fixed leading entry with its fixed code.
     */
    List<String> categoryNames = new ArrayList<String>();
    List<String> categoryCodes = new ArrayList<String>();
    /**
     * Index 0 means the leading spinner entry, which makes requests go by categoryType; any other
     * index sends categoryCodes.get(selectedIndex) instead.
     */
    int selectedIndex = 0;
    String classType;
    /**
     * Holds the running screen in a static field; onClick here uses the same pattern to finish
     * CouponHomeActivity and CouponIsShopActivity.
     */
    public static CouponBrandGoodsActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(CouponBrandGoodsActivity.this).inflate(R.layout.coupon_is_brand_goods, null);
        setContentView(rootView);
        instance = this;
        Bundle extras = getIntent().getExtras();
        brandId = extras.getString("id", "");
        title = extras.getString("title", "");
        categoryType = extras.getString("type", "");
        classType = extras.getString("classType", "");

        SetTitlebar.updateTitlebar(this, rootView, true, title, "", false, 0, null, this);
        ButterKnife.bind(this);
        // Requests the sub-categories for classType; the reply arrives tagged
        // COMMUNITY_RELEASE_CLASS and refills the spinner lists.
        loadCategoryList(classType);//data to categorys
        setupFilters();
    }

    private void loadCategoryList(String categoryCode) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("categoryCode", categoryCode);
        // The last argument is the tag that getIOAuthCallBack compares against to route this
        // reply.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/community/product/productCategoryList.htm?", params, this, "COMMUNITY_RELEASE_CLASS");
    }

    private void setupFilters() {
        couponIsBrandGroup.setOnCheckedChangeListener(new CouponBrandRadioListener(this));
        // The adapter is backed by the categoryNames list itself, so the category callback refills
        // that list and calls notifyDataSetChanged instead of building a new adapter.
        spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categoryNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        couponIsBrandQueryType.setAdapter(spinnerAdapter);
        couponIsBrandQueryType.setOnItemSelectedListener(new CouponBrandSpinnerListener(this));
    }

    final void loadProductsByType(String categoryType) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("categoryType", categoryType);
        params.addQueryStringParameter("bpsb.currentPage", "" + page);
        // A page size of 16 matches the 16 thresholds in showGoods and loadMore, which treat a
        // shorter page as the last one.
        params.addQueryStringParameter("bpsb.pageSize", "16");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/community/product/bbsTypeProductList.htm?", params, this, "URL_COMMUNITY_TYPEPRODUCTLIST");
    }

    final void loadProductsByCode(String categoryCode) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("categoryCode", categoryCode);
        params.addQueryStringParameter("bpsb.currentPage", "" + page);
        params.addQueryStringParameter("bpsb.pageSize", "16");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/community/product/bbsProductListByCode.htm?", params, this, "URL_COMMUNITY_PRODUCTLISTBYCODE");
    }

    @Override
    public void getIOAuthCallBack(String response, String tag) {
        if (tag.equals("URL_COMMUNITY_TYPEPRODUCTLIST")) {
            System.out.println("data :" + response);
            if (ResponseChecker.isValid(mContext, response)) {
                BaseEntity<StoreGoods> baseEntity = new Gson().fromJson(response, new CouponBrandGoodsTypeToken(this).getType());
                if (baseEntity != null) {
                    if (baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        // A page-1 reply, from the first load or a refresh, replaces the list,
                        // while later pages append to it.
                        if (page == 1) {
                            goodsList.clear();
                        }
                        if (baseEntity.getRst() != null) {
                            if (baseEntity.getRst().getRows() != null) {
                                goodsList.addAll(baseEntity.getRst().getRows());
                                rowCount = baseEntity.getRst().getRows().size();
                                // total comes back as a string; Integer.parseInt throws
                                // NumberFormatException if it is not a plain integer.
                                total = Integer.parseInt(baseEntity.getRst().getTotal());
                                showGoods(goodsList);
                            }

                        }
                    }
                }
            }
        }
        if (tag.equals("COMMUNITY_RELEASE_CLASS")) {
            System.out.println("class: " + response);
            BaseEntity<List<EightCategory>> entity = null;
            if (response != null) {
                entity = new Gson().fromJson(response, new CouponBrandCategoryTypeToken(this).getType());
                if (entity != null) {
                    if (entity.getRst() != null) {
                        categoryNames.clear();
                        // Clears only the names, then puts the leading entry first so that index 0
                        // lines up with the first entry added to categoryCodes.
                        categoryNames.add("全部");
                        categoryCodes.add("haha");
                        for (int i = 0; i < entity.getRst().size(); i++) {
                            categoryNames.add(entity.getRst().get(i).getDescript());
                            categoryCodes.add(entity.getRst().get(i).getCode());
                        }
                        spinnerAdapter.notifyDataSetChanged();
                    }

                }
            }
        }
        if (tag.equals("URL_COMMUNITY_PRODUCTLISTBYCODE")) {
            System.out.println("data :" + response);
            if (ResponseChecker.isValid(mContext, response)) {
                BaseEntity<StoreGoods> baseEntity = new Gson().fromJson(response, new CouponBrandGoodsPageTypeToken(this).getType());
                if (baseEntity != null) {
                    if (baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (page == 1) {
                            goodsList.clear();
                        }
                        if (baseEntity.getRst() != null) {
                            if (baseEntity.getRst().getRows() != null) {
                                goodsList.addAll(baseEntity.getRst().getRows());
                                rowCount = baseEntity.getRst().getRows().size();
                                total = Integer.parseInt(baseEntity.getRst().getTotal());
                                showGoods(goodsList);
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * On page 1 it installs a fresh footer and adapter. On later pages it refreshes the existing
     * adapter and marks the end when the last page was short or every row has arrived.
     */
    private void showGoods(List<StoreGoods> rows) {
        if (page == 1) {
            couponIsBrandList.setFootItem(new LoadMoreFooter());
            if (rows.size() == 0) {
                // A first page with fewer than 16 rows, empty included, is already complete, so
                // the footer is ended with empty text.
                couponIsBrandList.setEnd("");
            } else if (rows.size() < 16) {
                couponIsBrandList.setEnd("");
            }
            couponIsBrandList.setAdapter(new CouponGoodsAdapter(mContext, rows, brandId));
        } else {
            couponIsBrandList.getAdapter().notifyDataSetChanged();
            // Example: with total 40, pages of 16, 16 and 8 rows give rowCount 8 on page 3, so the
            // footer shows the end text even though 40 >= 40 would also stop it.
            if (rowCount < 16 || goodsList.size() >= total) {
                couponIsBrandList.setEnd("没有更多数据了");
            }
        }
        // The listeners are set again after every reply; the load-more listener is added only
        // after a full page of 16, since a shorter page means no more data.
        couponIsBrandMaterialLayout.setMaterialRefreshListener(new CouponBrandRefreshListener(this));
        if (rowCount >= 16) {
            couponIsBrandList.setOnLoadMoreListener(new CouponBrandLoadMoreListener(this));
        }
    }


    /**
     * Action 0 restarts from page 1 with the endpoint picked by selectedIndex, and action 1 asks
     * for the next page.
     */
    void dispatchAction(int actionId) {
        switch (actionId) {
            case 0:
                page = 1;
                if (selectedIndex == 0) {
                    loadProductsByType(categoryType);
                } else {
                    loadProductsByCode(categoryCodes.get(selectedIndex));
                }
                // finishRefresh is called right after the request is sent, not when the reply
                // arrives.
                couponIsBrandMaterialLayout.finishRefresh();
                break;
            case 1:
                loadMore();
                break;
        }
    }

    private void loadMore() {
        // Advances only when the last page was full and rows remain. With total 20, page 1 gives
        // 16 rows, so page 2 is fetched; its 4 rows then make rowCount 4 and the next call shows
        // the toast.
        if (rowCount >= 16 && goodsList.size() < total) {
            page++;
            if (selectedIndex == 0) {
                loadProductsByType(categoryType);
            } else {
                loadProductsByCode(categoryCodes.get(selectedIndex));
            }
        } else {
            Toast.makeText(mContext, "没有数据了", Toast.LENGTH_SHORT).show();
            couponIsBrandList.setEnd("没有更多数据了");
        }
    }

    @OnClick(R.id.coupon_is_brand_goods_shop_btn)
    public void onClick() {
        // Closes the coupon home and shop-choice screens through their static instance fields,
        // then this one, and reopens CouponHomeActivity in shop mode with this brand's id and
        // title.
        CouponHomeActivity.instance.finish();
        CouponIsShopActivity.instance.finish();
        finish();
        Bundle param = new Bundle();
        param.putString("couponType", "shop");
        param.putString("id", brandId);
        param.putString("title", title);
        ActivityNavigator.startActivity(mContext, CouponHomeActivity.class, false, RunModel.X, param);
    }
}
