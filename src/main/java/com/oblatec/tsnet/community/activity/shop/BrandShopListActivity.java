/*
 * Shows a paged, pull-to-refresh list of nearby goods for one product type, with drop-down
 * category and sort pickers. onCreate reads title, type and coordinates from the intent extras and
 * calls requestGoodsList, which posts the filter fields (category, condition, sortField,
 * pageIndex) with a page size of 8. getIOAuthCallBack then merges the page into goodsList, records
 * lastPageCount and totalCount, renders through showGoods and asks for the category names used by
 * the classification pop-up. onTitleTabSelected either resets to page 1 or defers to loadNextPage,
 * and both paths reuse the same filter fields that every request reads.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.DownListAdapter;
import com.oblatec.tsnet.adapter.community.NearGoodsAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.QueryListActivity;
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

public class BrandShopListActivity extends TSBaseActivity implements HttpCallback {

    @Bind(R.id.brand_shop_list_recyclerview)
    RecyclerViewWithFooter brandShopListRecyclerview;
    @Bind(R.id.brand_shop_list_materialLayout)
    MaterialRefreshLayout brandShopListMaterialLayout;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.brand_shop_list_lookup)
    ImageView brandShopListLookup;
    @Bind(R.id.brand_shop_list_classification)
    LinearLayout brandShopListClassification;
    @Bind(R.id.brand_shop_list_sort)
    LinearLayout brandShopListSort;
    @Bind(R.id.brand_shop_list_classification_tx)
    TextView brandShopListClassificationTx;
    @Bind(R.id.brand_shop_list_sort_tx)
    TextView brandShopListSortTx;
    @Bind(R.id.brand_shop_list_chage)
    ImageView brandShopListChage;

    /**
     * Inflated once so the same view can be handed both to setContentView and to the title bar
     * helper.
     */
    View contentView = null;
    /**
     * One-based page number; 1 means the response replaces goodsList and rebuilds the adapter, any
     * higher value appends.
     */
    int pageIndex = 1;
    String title = "";
    /**
     * productType, latitude and longitude come from the intent extras and are null when the extra
     * is absent, because getString is given null as its default.
     */
    String productType = "";
    String latitude = "";
    String longitude = "";
    /**
     * Sent as pvo.condition; starts as "general", the same value as the first entry of sortValues.
     */
    String condition = "general";
    /**
     * Accumulates every loaded page; this same list instance is given to NearGoodsAdapter, so
     * notifyDataSetChanged alone shows appended items.
     */
    List<StoreGoods> goodsList = new ArrayList<>();
    /**
     * categoryNames and categoryCodes are parallel: index i of each comes from the same category
     * entry of the last category response.
     */
    List<String> categoryNames = new ArrayList<>();
    List<String> categoryCodes = new ArrayList<>();
    /**
     * sortNames, sortValues and sortParams are parallel lists of four, rebuilt each time
     * showPopupList runs.
     */
    List<String> sortNames = new ArrayList<>();
    List<String> sortValues = new ArrayList<>();
    List<String> sortParams = new ArrayList<>();
    /**
     * Sent as pvo.category; null until something assigns a category.
     */
    String category = null;
    String sortField = "";
    /**
     * Size of the most recent page; a value below 8 means the server returned a short, final page.
     */
    int lastPageCount = 0;
    /**
     * Parsed from the response's total string; a non-numeric total makes Integer.parseInt throw
     * NumberFormatException.
     */
    int totalCount = 0;
    Drawable selectedIcon;
    Drawable unselectedIcon;
    /**
     * Replaced with a new window on every showPopupList call; onClick uses isShowing on it to
     * toggle the drop-down.
     */
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contentView = LayoutInflater.from(this).inflate(R.layout.brand_shop_list, null);
        setContentView(contentView);

        // getExtras returns null when the intent carries no extras, so the launching screen must
        // always supply a bundle or the getString calls fail.
        Bundle bundle = this.getIntent().getExtras();
        title = bundle.getString("title", null);
        productType = bundle.getString("type", null);
        latitude = bundle.getString("latitude", null);
        longitude = bundle.getString("longitude", null);

        SetTitlebar.updateTitlebar(this, contentView, true, title, "", true, R.drawable.martfang_dp_search, null, this);

        // Binding must follow setContentView so the annotated views exist, and precede
        // requestGoodsList because the response handler draws into brandShopListRecyclerview.
        ButterKnife.bind(this);

        requestGoodsList();

    }

    /**
     * One callback serves both requests; the tag string passed as the last argument of
     * sendWithToken tells the responses apart.
     */
    @Override
    public void getIOAuthCallBack(String json, String URL_Path) {
        if (URL_Path.equals("URL_QUERYNEARBYLIST")) {
            mDialogFactory.dissProgressDialog();
            System.out.println("品牌类店铺列表：" + json);
            // Only a valid response whose status equals STATUS_OK changes the list; anything else
            // leaves goodsList as it was.
            if (ResponseChecker.isValid(mContext, json)) {
                BaseEntity<StoreGoods> baseEntity = new Gson().fromJson(json, new BrandShopGoodsTypeToken(this).getType());
                if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    // Page 1 replaces the list and later pages append; for example 8 items on page
                    // 1 and then 5 on page 2 leave goodsList at 13 and lastPageCount at 5.
                    if (pageIndex == 1) {
                        goodsList.clear();
                    }
                    goodsList.addAll(baseEntity.getRst().getResultList());
                    lastPageCount = baseEntity.getRst().getResultList().size();
                    totalCount = Integer.parseInt(baseEntity.getRst().getTotal());
                    showGoods(goodsList);
                    // Runs after every successful goods page, so the category lists reflect the
                    // newest category response for the current productType.
                    requestCategoryList(productType);
                }
            }
        }
        if (URL_Path.equals("URL_COMMUNITY_CATEGORY_LIST")) {
            System.out.println("class: " + json);
            if (json != null) {
                BaseEntity<List<EightCategory>> baseEntity = new Gson().fromJson(json, new BrandShopCategoryTypeToken(this).getType());
                if (baseEntity != null) {
                    // Only a non-null rst replaces the category data, and both lists are cleared
                    // and filled together so they stay the same length.
                    if (baseEntity.getRst() != null) {
                        categoryNames.clear();
                        categoryCodes.clear();
                        for (int i = 0; i < baseEntity.getRst().size(); i++) {
                            categoryNames.add(baseEntity.getRst().get(i).getDescript());
                            categoryCodes.add(baseEntity.getRst().get(i).getCode());
                        }
                    }
                }
            }
        }
    }

    /**
     * The parameter shadows the field; the callback passes the field itself, so both names refer
     * to the same list.
     */
    private void showGoods(List<StoreGoods> goodsList) {
        // First page: a fresh footer and adapter; fewer than 8 items, including none, means
        // everything fit on one page, so the footer is ended with an empty message.
        if (pageIndex == 1) {
            brandShopListRecyclerview.setFootItem(new LoadMoreFooter());
            if (goodsList.size() == 0) {
                brandShopListRecyclerview.setEnd("");
            } else if (goodsList.size() < 8) {
                brandShopListRecyclerview.setEnd("");
            }
            brandShopListRecyclerview.setAdapter(new NearGoodsAdapter(mContext, goodsList));
        } else {
            // Later pages: the adapter already wraps goodsList, so it only needs a refresh. The
            // footer ends when the last page was short or all totalCount items are held, e.g. a
            // total of 16 after two full pages.
            brandShopListRecyclerview.getAdapter().notifyDataSetChanged();
            if (lastPageCount < 8) {
                brandShopListRecyclerview.setEnd("没有更多数据了");
            } else if (this.goodsList.size() >= totalCount) {
                brandShopListRecyclerview.setEnd("没有更多数据了");
            }
        }
        // The refresh listener is re-attached on every render.
        brandShopListMaterialLayout.setMaterialRefreshListener(new BrandShopRefreshListener(this));
        // Load-more is wired only when the first page came back full; a short first page means
        // there is nothing further to fetch.
        if (pageIndex == 1 && goodsList.size() >= 8) {
            brandShopListRecyclerview.setOnLoadMoreListener(new BrandShopLoadMoreListener(this));
        }
    }

    // 0 reloads the first page, 1 loads the next page
    final void onTitleTabSelected(int index) {
        switch (index) {
            case 0:
                pageIndex = 1;
                requestGoodsList();
                // The refresh spinner stops as soon as the request is sent; the progress dialog
                // from requestGoodsList covers the wait.
                brandShopListMaterialLayout.finishRefresh();
                break;
            case 1:
                loadNextPage();
                break;
        }
    }

    private void loadNextPage() {
        // A next page is requested only after a full page and while fewer than totalCount items
        // are held; e.g. lastPageCount 8, 16 items held and a total of 20 requests page 3.
        if (lastPageCount >= 8 && goodsList.size() < totalCount) {
            pageIndex++;
            requestGoodsList();
        } else {
            Toast.makeText(mContext, "没有数据了", Toast.LENGTH_SHORT).show();
            brandShopListRecyclerview.setEnd("没有更多数据了");
        }
    }

    /**
     * Builds the drop-down but does not show it; the caller must call showAsDropDown. An i of 1
     * lists categoryNames, 2 lists sortNames, and any other value leaves the list without an
     * adapter or click listener.
     */
    public void showPopupList(int i) {

        sortNames.clear();
        sortNames.add("综合排序");
        sortNames.add("销量最高");
        sortNames.add("距离最近");
        sortNames.add("价格最高");

        sortValues.clear();
        sortValues.add("general");
        sortValues.add("sale");
        sortValues.add("distance");
        sortValues.add("price");

        sortParams.clear();
        sortParams.add("");
        sortParams.add("0");
        sortParams.add("1");
        sortParams.add("0");

        View convertView = LayoutInflater.from(mContext).inflate(R.layout.down_list, null, false);
        // Full-screen window; giving it a background drawable lets the outside-touch setting take
        // effect on older platform versions.
        popupWindow = new PopupWindow(convertView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setTouchable(true);

        NoScrollListview listview = (NoScrollListview) convertView.findViewById(R.id.down_item_list);
        if (i == 1) {
            listview.setAdapter(new DownListAdapter(BrandShopListActivity.this, R.layout.down_list_tx, categoryNames));
        } else if (i ==2) {
            listview.setAdapter(new DownListAdapter(BrandShopListActivity.this, R.layout.down_list_tx, sortNames));
        }

        if (i == 1){
            listview.setOnItemClickListener(new BrandShopClassificationItemListener(this));
        } else if (i ==2){
            listview.setOnItemClickListener(new BrandShopSortItemListener(this));
        }

        // The touch listener sits on the pop-up's root view, so it receives taps that land outside
        // the list rows.
        convertView.setOnTouchListener(new BrandShopPopupTouchListener(this));
    }

    final void requestGoodsList() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("pvo.addressLng", longitude);
        params.addQueryStringParameter("pvo.addressLat", latitude);
        params.addQueryStringParameter("pvo.productType", productType);
        params.addQueryStringParameter("pvo.category", category);
        params.addQueryStringParameter("pvo.pageIndex", pageIndex + "");
        // Page size 8 matches the thresholds in showGoods and loadNextPage; changing it requires
        // changing those checks too.
        params.addQueryStringParameter("pvo.pageColumn", "8");
        params.addQueryStringParameter("pvo.condition", condition);
        params.addQueryStringParameter("pvo.isSort", sortField);
        // The dialog is dismissed in getIOAuthCallBack when the URL_QUERYNEARBYLIST reply arrives.
        mDialogFactory.showProgressDialog("获取附近信息中...", true);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-service.example/tscommunity/nearby/queryNearbyList.htm?", params, this, "URL_QUERYNEARBYLIST");
    }

    private void requestCategoryList(String productType) {
        RequestParams params = new RequestParams();
        // The product type goes out as a body parameter named categoryCode, unlike the
        // query-string parameters of the goods request.
        params.addBodyParameter("categoryCode", productType);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-service.example/tscommunity/product/productCategoryList.htm", params, this, "URL_COMMUNITY_CATEGORY_LIST");
    }

    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id.brand_shop_list_lookup, R.id.brand_shop_list_classification, R.id.brand_shop_list_sort, R.id.brand_shop_list_chage})
    public void onClick(View view) {

        // Icons are reloaded and given bounds on every click because setCompoundDrawables draws
        // with bounds already set on the drawable.
        selectedIcon = getResources().getDrawable(R.drawable.goods_s);
        unselectedIcon = getResources().getDrawable(R.drawable.goods_x);
        assert selectedIcon != null;
        selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        assert unselectedIcon != null;
        unselectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());

        switch (view.getId()) {
            // Tapping either tab while any pop-up is open only closes it; otherwise the matching
            // list is built and dropped below the tapped tab. The tapped tab gets unselectedIcon
            // and the other tab selectedIcon.
            case R.id.brand_shop_list_classification:
                brandShopListClassificationTx.setCompoundDrawables(null, null, unselectedIcon, null);
                brandShopListSortTx.setCompoundDrawables(null, null, selectedIcon, null);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPopupList(1);
                    popupWindow.showAsDropDown(brandShopListClassification, 0, 0);
                }
                break;
            case R.id.brand_shop_list_sort:
                brandShopListSortTx.setCompoundDrawables(null, null, unselectedIcon, null);
                brandShopListClassificationTx.setCompoundDrawables(null, null, selectedIcon, null);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPopupList(2);
                    popupWindow.showAsDropDown(brandShopListSort, 0, 0);
                }
                break;
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.tv_titlebar_title_bill:
                // The coordinates are null when the launching intent lacked them; only with both
                // present does the search screen open.
                if (latitude != null && longitude != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("latitude", latitude);
                    bundle.putString("longitude", longitude);
                    bundle.putString("productType", productType);
                    ActivityNavigator.startActivity(mContext, QueryListActivity.class, false, RunModel.X, bundle);
                } else {
                    ToastUtils.show(mContext, "无法获取有效定位依据导致定位失败，请检查网络是否通畅或定位权限是否开启");
                }
                break;
        }
    }
}
