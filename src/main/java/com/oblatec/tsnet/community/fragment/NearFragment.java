/*
 * Displays goods near the user's position in a paged list, plus a popup grid of categories that
 * opens store list screens. onCreateView requests the category list, and onStart starts a location
 * request behind a progress dialog. Both server replies come back through getIOAuthCallBack, which
 * tells them apart by the tag string given to HttpHelper.sendWithToken. Goods paging keeps
 * pageIndex, lastPageCount and totalCount in fields that requestNearbyList, the callback,
 * updateGoodsList and loadMore all read and change. Methods that build requests or bundles from
 * location2 need it to be non-null when they run.
 */
package com.oblatec.tsnet.community.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocationListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.adapter.community.NearGoodsAdapter;
import com.oblatec.tsnet.adapter.community.NearSearchAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.community.activity.QueryListActivity;
import com.oblatec.tsnet.community.activity.shop.BrandShopListActivity;
import com.oblatec.tsnet.community.activity.shop.InformationShopListActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.entity.location.BaiduLocation;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.location.LocationHelper;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 附近
 */
public class NearFragment extends TSBaseFragment implements HttpCallback, ItemChildClickListener {

    @Bind(R.id.fragment_commuity_near_search)
    RelativeLayout fragmentCommuityNearSearch;
    @Bind(R.id.fragment_commuity_near_search_btn)
    RelativeLayout fragmentCommuityNearSearchBtn;
    @Bind(R.id.fragment_commuity_near_recyclerview)
    RecyclerViewWithFooter fragmentCommuityNearRecyclerview;
    @Bind(R.id.fragment_commuity_near_materialLayout)
    MaterialRefreshLayout fragmentCommuityNearMaterialLayout;

    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    /**
     * Kept across onCreateView calls so the layout and titlebar are inflated once and the same
     * view is returned afterwards.
     */
    private View rootView;
    AppHelper sharedHelper;
    /**
     * PopupWindow
     */
    PopupWindow popupWindow;
    NoScrollGridView categoryGrid;
    /**
     * 是否选择商品
     */
    boolean hasSelection;
    /**
     * 获取附近数据页码
     */
    int pageIndex = 1;
    /**
     * 当前选中的分类位置
     */
    private int selectedCategory = 0;
    int counter = 0;
    /**
     * 商品集合
     */
    List<StoreGoods> goodsList = new ArrayList<>();
    /**
     * Sent as pvo.productType with every nearby request; onItemChildClick replaces it with the
     * code of the chosen category.
     */
    String productType = "1001";
    String lastLatitude;
    String lastLongitude;

    /**
     * 附近搜索展示适配器
     */
    NearSearchAdapter categoryAdapter;

    Boolean enabled = true;

    /**
     * 显示上次定位信息
     */
    BaiduLocation location2;

    LocationHelper locationService;

    /**
     * 百度定位回调监听
     */
    BDLocationListener locationListener = new NearLocationListener(this);

    /**
     * 显示圆形进度条
     */
    ProgressDialog progressDialog;

    private String filterKeyword = "";
    /**
     * 加载更多数据标志
     */
    int lastPageCount = 0;
    /**
     * Parsed from the total field of each goods reply; loadMore and updateGoodsList compare
     * goodsList.size() against it to decide whether more pages exist.
     */
    int totalCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and sets up the titlebar; later calls reuse the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_community_near_ly, container, false);
            SetTitlebar.updateTitlebar(getActivity(), rootView, true, "附近", "定位", true, 0, null, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                // A view that still has a parent cannot be added again, so the cached rootView is
                // detached from the old container before it is returned.
                parent.removeAllViewsInLayout();
            }
        }
        // Binding is repeated on every call because onDestroyView unbinds the fields.
        ButterKnife.bind(this, rootView);


        sharedHelper = AppHelper.getInstance(context);

        // The reply only fills the categories list, which is read when the popup is built, so a
        // popup opened before the reply arrives shows an empty grid.
        requestCategories();
        return rootView;
    }

    List<EightCategory> categories = new ArrayList<>();

    /**
     * 请求分类信息
     */
    private void requestCategories() {
        RequestParams rp = new RequestParams();
        String actionUrl = "https://www.nearby-shop.example/tscommunity/product/eightCategoryList.htm?";
        // The tag string must match the one checked in getIOAuthCallBack, or the reply is ignored.
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST, actionUrl, rp, this, "URL_COMMUNITY_EIGHTCATEGORYLIST");
    }

    @Override
    public void onStart() {

        // Runs on every start, so each return to the fragment shows a new progress dialog and
        // builds a new LocationHelper registered with the same listener.
        startLocation();
        super.onStart();
    }

    private void startLocation() {
        progressDialog = ProgressDialog.show(context, "", "获取附近信息中...");
        locationService = new LocationHelper(getActivity());
        //注册监听
        locationService.registerListener(locationListener);
        // The listener is registered and the option set before start(), so the first location
        // result has a receiver.
        locationService.setOption(locationService.buildDefaultOption());
        locationService.start();// 定位SDK
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields; onCreateView binds them again.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id.fragment_commuity_near_search, R.id.fragment_commuity_near_search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_commuity_near_search_btn:

                // The search button toggles the popup: a second tap dismisses it and clears the
                // field, so the next tap builds a fresh popup with the current categories and
                // selection.
                if (null != popupWindow
                        && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                } else {
                    showCategoryPopup();
                    // showCategoryPopup assigns popupWindow, so it is non-null here.
                    popupWindow.showAsDropDown(fragmentCommuityNearSearchBtn, 0, 0);
                }

                break;
            case R.id.fragment_commuity_near_search:
                // Coordinates are turned into strings by concatenation before they go into the
                // bundle.
                if (null != location2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("latitude", location2.getLatitude() + "");
                    bundle.putString("longitude", location2.getLontitude() + "");

                    ActivityNavigator.startActivity(
                            context, QueryListActivity.class, false,
                            RunModel.X, bundle);

                } else {
                    ToastUtils
                            .show(context, "无法获取有效定位依据导致定位失败，请检查网络是否通畅或定位权限是否开启");
                }

                break;


            // The title view is in the click list but has no case, so its clicks do nothing.
            case R.id.tv_titlebar_back_icon:
                // Requires the static MainActivity.instance to be set; MainActivity is finished,
                // started again, and then the host activity is finished.
                MainActivity.instance.finish();
                ActivityNavigator.startActivity(
                        context, MainActivity.class, false,
                        RunModel.X, null);
                getActivity().finish();
                break;

        }
    }

    /**
     * 弹出分类选择展示页面
     */
    public void showCategoryPopup() {
        // 根据这个layout文件的内容创建一个View
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.martfang_class_ly, null, false);

        // 创建一个铺满宽高的PopupWindow
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The popup fills the screen, and an outside touch can dismiss it.
        popupWindow.setOutsideTouchable(true);
        // A background drawable, even an empty ColorDrawable, is what lets PopupWindow react to
        // outside touches and the back key.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setTouchable(true);

        categoryGrid = (NoScrollGridView) contentView
                .findViewById(R.id.constellation);
        // The adapter gets this fragment as its item click listener and selectedCategory so the
        // current choice is marked.
        categoryGrid.setNumColumns(3);
        categoryAdapter = new NearSearchAdapter(context, categories, this,
                selectedCategory);
        categoryGrid.setAdapter(categoryAdapter);

        // NearPopupTouchListener receives touches on the whole popup content.
        contentView.setOnTouchListener(new NearPopupTouchListener(this));
    }

    /**
     * 请求附近数据
     *
     * @param addressLng   经度
     * @param addressLat   纬度
     * @param productType1 类型
     */
    void requestNearbyList(String addressLng, String addressLat, String productType1) {
        // pageIndex is read from the field, so callers set it before calling; note longitude is
        // the first argument.
        RequestParams rp = new RequestParams();
        rp.addQueryStringParameter("pvo.addressLng", addressLng);
        rp.addQueryStringParameter("pvo.addressLat", addressLat);
        rp.addQueryStringParameter("pvo.productType", productType1);
        rp.addQueryStringParameter("pvo.pageIndex", pageIndex + "");
        // A page size of 8 matches the constant 8 used by loadMore and updateGoodsList to detect
        // the last page.
        rp.addQueryStringParameter("pvo.pageColumn", "8");
        String actionUrl = "https://www.nearby-shop.example/tscommunity/nearby/queryNearbyList.htm?";
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST, actionUrl, rp, this, "URL_QUERYNEARBYLIST");
    }

    /**
     * Replies are dispatched by the tag passed to sendWithToken; an unknown tag matches neither
     * block.
     */
    @Override
    public void getIOAuthCallBack(String result, String requestUrl) {

        if (requestUrl
                .equals("URL_COMMUNITY_EIGHTCATEGORYLIST")) {
            System.out.println("result: " + result);
            if (result != null) {
                // The TypeToken subclass gives Gson the generic type of BaseEntity, which the cast
                // below relies on.
                Type rs = new EightCategoryListToken(this).getType();
                Gson gson = new Gson();
                BaseEntity rsp = gson.fromJson(result, rs);
                if (rsp != null) {
                    if (rsp.getRst() != null) {
                        List<EightCategory> rsp1 = (List<EightCategory>) rsp.getRst();
                        setCategories(rsp1);
                    }

                }
            }
        }
        // For the goods reply, rsp.getStatus() must be non-null before it is compared with
        // STATUS_OK.
        if (requestUrl.equals("URL_QUERYNEARBYLIST")) {
            System.out.println("附近：" + result);
            if (result != null) {
                Type rs = new StoreGoodsToken(this).getType();
                Gson gson = new Gson();
                BaseEntity rsp = gson.fromJson(result, rs);
                if (rsp != null) {
                    if (rsp.getStatus().equals(AppConstants.STATUS_OK)) {
                        // On page 1 the old items are cleared, so a refresh replaces the list
                        // instead of appending to it.
                        if (pageIndex == 1) {
                            goodsList.clear();
                        }
                        if (rsp.getRst() != null) {
                            // Example: total "20" with pages of 8 gives list sizes 8, 16 and 20;
                            // the third page sets lastPageCount to 4, which ends paging. A total
                            // that is not a whole number makes Integer.parseInt throw.
                            goodsList.addAll(((StoreGoods) rsp.getRst()).getResultList());
                            lastPageCount = ((StoreGoods) rsp.getRst()).getResultList().size();
                            totalCount = Integer.parseInt(((StoreGoods) rsp.getRst()).getTotal());
                            // The same goodsList instance is passed on, so an adapter built on it
                            // sees later appended items.
                            updateGoodsList(goodsList);
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置分类信息
     *
     * @param rsp1
     */
    private void setCategories(List<EightCategory> rsp1) {
        // Replaces the previous categories rather than appending, so a repeated request does not
        // duplicate them.
        categories.clear();
        categories.addAll(rsp1);
    }

    /**
     * 分页操作
     *
     * @param action
     */
    void onPageAction(int action) {
        // Action 0 restarts from page 1 and action 1 moves to the next page; other values do
        // nothing. Both cases read location2.
        switch (action) {
            case 0:
                pageIndex = 1;
                requestNearbyList(location2.getLontitude() + "", location2.getLatitude() + "", productType);
                // The refresh indicator is closed as soon as the request is sent, before the reply
                // arrives.
                fragmentCommuityNearMaterialLayout.finishRefresh();
                break;
            case 1:
                // The page number is advanced before loadMore decides whether to request it.
                pageIndex++;
                loadMore();
                break;
        }
    }

    /**
     * 加载更多获取数据
     */
    private void loadMore() {
        // 如果比每页数量少，就说明没有更多记录
        if (lastPageCount >= 8 && goodsList.size() < totalCount) {
            // Example: after two full pages with a total of 20, lastPageCount is 8 and 16 < 20, so
            // page 3 is requested; otherwise the footer is marked as ended.
            requestNearbyList(location2.getLontitude() + "", location2.getLatitude() + "", productType);
        } else {
            Toast.makeText(context, "没有数据了", Toast.LENGTH_SHORT).show();
            fragmentCommuityNearRecyclerview.setEnd("没有更多数据了");
        }
    }

    /**
     * 更新适配器
     *
     * @param data
     */
    private void updateGoodsList(List<StoreGoods> data) {

        // Page 1 sets a new footer and a new adapter; a first page with fewer than 8 items, zero
        // included, marks the end at once.
        if (pageIndex == 1) {
            fragmentCommuityNearRecyclerview.setFootItem(new LoadMoreFooter());
            if (data.size() == 0) {
                fragmentCommuityNearRecyclerview.setEnd("");
            } else if (data.size() < 8) {
                fragmentCommuityNearRecyclerview.setEnd("");
            }
            fragmentCommuityNearRecyclerview.setAdapter(new NearGoodsAdapter(context, data));
        } else {
            // 本页数量小于pageColumn或已加载全部，就说明没有更多记录
            fragmentCommuityNearRecyclerview.getAdapter().notifyDataSetChanged();
            if (lastPageCount < 8 || goodsList.size() >= totalCount) {
                fragmentCommuityNearRecyclerview.setEnd("没有更多数据了");
            }
        }

        // The refresh listener is set again after every update, replacing the previous one.
        fragmentCommuityNearMaterialLayout.setMaterialRefreshListener(new NearRefreshListener(this));

        // The load-more listener is attached only after a full first page, so a short first page
        // never asks for more.
        if (pageIndex == 1 && lastPageCount >= 8)
            fragmentCommuityNearRecyclerview.setOnLoadMoreListener(new NearLoadMoreListener(this));
    }

    @Override
    public void onItemChildClick(View view, int groupPosition, int itemViewType) {

        // Only clicks from the category grid item layout are handled; other item types are
        // ignored.
        switch (itemViewType) {
            case R.layout.near_search_item:

                if (null != location2) {

                    // The grid gets a new adapter with the new position so the highlight moves to
                    // the chosen category.
                    selectedCategory = groupPosition;
                    categoryAdapter = new NearSearchAdapter(context, categories, this, selectedCategory);
                    categoryGrid.setAdapter(categoryAdapter);
                    // 跳转方式：前两个分类与其他分类跳转页面不同，分别透传productType标识
                    if (groupPosition == 0
                            || groupPosition == 1) {
                        // 传过去的是分类productType
                        productType = categories.get(groupPosition).getCode();
                        startTargetActivity(categories.get(groupPosition).getDescript(), categories.get(groupPosition).getCode(), InformationShopListActivity.class);
                    } else {
                        // 传过去的是分类productType

                        productType = categories.get(groupPosition).getCode();
                        startTargetActivity(categories.get(groupPosition).getDescript(), categories.get(groupPosition).getCode(), BrandShopListActivity.class);
                    }
                    hasSelection = false;
                } else {
                    ToastUtils
                            .show(context, "无法获取有效定位依据导致定位失败，请检查网络是否通畅或定位权限是否开启");
                }

                // The popup is dismissed whether or not a location was available.
                if (null != popupWindow
                        && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }

                break;
        }
    }

    /**
     * 根据目标Activity传递参数
     * {@link BrandShopListActivity}
     *
     * @param title 标题值，动态设置
     * @param type  products根据类型查找类型值，如1001
     */
    private void startTargetActivity(String title, String type, Class<?> clazz) {
        // Passes the title, type code and last known coordinates; location2 must be non-null,
        // which onItemChildClick checks before calling.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", type);
        bundle.putString("latitude", location2.getLatitude() + "");
        bundle.putString("longitude", location2.getLontitude() + "");

        ActivityNavigator.startActivity(
                context, clazz, false,
                RunModel.X, bundle);
    }
}
