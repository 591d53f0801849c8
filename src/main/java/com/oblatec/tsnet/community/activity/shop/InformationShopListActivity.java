/*
 * Shows a paged list of nearby goods for one product type and location taken from the launching
 * intent, with popups that filter by category and change the sort order. Every query goes through
 * loadNearbyList, which posts the current filter fields and routes the reply to getIOAuthCallBack
 * under a string tag. A successful goods reply appends to the shared goods list, records the page
 * and total counts, redraws through showGoodsList and then requests the category tree, which fills
 * classNames and subCategories for the classification popup. Refresh, load-more, category and sort
 * choices all work the same way: they change those fields, reset or advance pageIndex, and reload.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.DownListAdapter;
import com.oblatec.tsnet.adapter.EightCategoryAdapter;
import com.oblatec.tsnet.adapter.ReleaseClassAdapter;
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

/**
 * 描述：  信息页的附近商品列表
 */
public class InformationShopListActivity extends TSBaseActivity implements HttpCallback {
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.information_shop_list_serach)
    TextView informationShopListSerach;
    @Bind(R.id.information_shop_list_chage)
    TextView informationShopListChage;
    @Bind(R.id.information_shop_list_classification_tx)
    TextView informationShopListClassificationTx;
    @Bind(R.id.information_shop_list_classification)
    LinearLayout informationShopListClassification;
    @Bind(R.id.information_shop_list_sort_tx)
    TextView informationShopListSortTx;
    @Bind(R.id.information_shop_list_sort)
    LinearLayout informationShopListSort;
    @Bind(R.id.information_shop_list_recyclerview)
    RecyclerViewWithFooter informationShopListRecyclerview;
    @Bind(R.id.information_shop_list_materialLayout)
    MaterialRefreshLayout informationShopListMaterialLayout;

    /**
     * Inflated once in onCreate and handed to SetTitlebar so the title bar is set up inside this
     * layout.
     */
    View rootView = null;
    /**
     * Both arrows are reloaded and resized on every click in onClick, so they are null until the
     * first click.
     */
    Drawable arrowDefault;
    Drawable arrowActive;

    /**
     * One-based page number; 1 means the next reply replaces goods, higher values mean it is
     * appended.
     */
    int pageIndex = 1;
    String title = "";
    List<String> categoryNames = new ArrayList<>();
    List<String> pendingNames = new ArrayList<>();
    List<String> regionNames = new ArrayList<>();
    /**
     * Cleared and refilled each time the sort popup opens, so repeated opens do not duplicate
     * entries.
     */
    List<String> sortOptions = new ArrayList<>(); //排序
    String latitude = "";
    String longitude = "";
    String productType = "";
    /**
     * Stays empty until a sort option is picked, so the first request sends an empty pvo.isSort.
     */
    String sortFlag = "";//排序标识
    /**
     * Accumulates every loaded page and is cleared only when a page-1 reply arrives.
     */
    List<StoreGoods> goods = new ArrayList<>();
    String searchCondition = "";
    /**
     * Kept index-aligned with subCategories: entry i is the parent name whose children are
     * subCategories.get(i).
     */
    List<String> classNames = new ArrayList<>();
    /**
     * Shared by the classification and sort popups, so only one of them exists at a time and
     * onClick checks it to toggle.
     */
    PopupWindow popupWindow;
    ReleaseClassAdapter classificationAdapter;
    EightCategoryAdapter subCategoryAdapter;
    List<List<EightCategory>> subCategories = new ArrayList<>(); //分类的子集
    /**
     * Null means no category filter; a parent click resets it before choosing a new one.
     */
    String category = null;

    /**
     * Size of the most recent reply; a value below 8 marks the last page.
     */
    int pageItemCount = 0; //当前页条目数
    /**
     * Total item count reported by the server, compared with goods.size() before paging further.
     */
    int totalCount = 0; //总共条目数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.information_shop_list, null);
        setContentView(rootView);
        Bundle bundle = getIntent().getExtras();
        // Each extra defaults to null when absent, so latitude and longitude may be null, which
        // the search click checks.
        title = bundle.getString("title", null);
        productType = bundle.getString("type", null);
        latitude = bundle.getString("latitude", null);
        longitude = bundle.getString("longitude", null);

        // 设置标题
        SetTitlebar.updateTitlebar(this, rootView, true,
                title, "", false, 0, null, this);
        // Binding comes after setContentView so the annotated views exist when the list reply
        // later fills them.
        ButterKnife.bind(this);
        //加载商品列表
        loadNearbyList();
    }

    /**
     * 加载列表
     */
    final void loadNearbyList() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("pvo.addressLng", longitude); //经度
        params.addQueryStringParameter("pvo.addressLat", latitude); //纬度
        params.addQueryStringParameter("pvo.productType", productType); //商品类型
        params.addQueryStringParameter("pvo.category", category); //分类
        params.addQueryStringParameter("pvo.pageIndex", pageIndex + ""); //页码
        // The page size of 8 must match the thresholds in showGoodsList and loadNextPage, which
        // treat fewer than 8 items as the last page.
        params.addQueryStringParameter("pvo.pageColumn", "8"); //每页条数
        params.addQueryStringParameter("pvo.condition", searchCondition); //查询条件
        params.addQueryStringParameter("pvo.isSort", sortFlag);
        // The dialog is dismissed only in getIOAuthCallBack when the URL_QUERYNEARBYLIST tag
        // returns.
        mDialogFactory.showProgressDialog("获取附近信息中...", true);
        // The tag string must match the check in getIOAuthCallBack, or the reply is ignored.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.community-server.example/tscommunity/nearby/queryNearbyList.htm?", params, this, "URL_QUERYNEARBYLIST");
    }

    //发布信息分类
    private void loadCategoryList(String productType) {
        RequestParams params = new RequestParams();
        // The current product type is sent as the parent category code, so the tree holds only
        // that type's categories; no progress dialog is shown.
        params.addQueryStringParameter("categoryCode", productType);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.community-server.example/tscommunity/product/twoStageProductCategoryList.htm?", params, this, "COMMUNITY_RELEASE_CLASS");
    }

    /**
     * 显示商品列表
     *
     * @param list
     */
    private void showGoodsList(List<StoreGoods> list) {
        // Page 1 builds a fresh footer and adapter over the given list; a first page with fewer
        // than 8 items, including an empty one, is marked as ended right away.
        if (pageIndex == 1) {
            informationShopListRecyclerview.setFootItem(new LoadMoreFooter());
            if (list.size() == 0) {
                informationShopListRecyclerview.setEnd("");
            } else if (list.size() < 8) {
                informationShopListRecyclerview.setEnd("");
            }
            informationShopListRecyclerview.setAdapter(new NearGoodsAdapter(mContext, list));
        } else {
            // Later pages only notify the existing adapter, since getIOAuthCallBack has already
            // appended the new items to goods.
            informationShopListRecyclerview.getAdapter().notifyDataSetChanged();
            // For example, a third page returning 5 items leaves pageItemCount at 5, so the footer
            // shows the end text.
            if (pageItemCount < 8) {
                informationShopListRecyclerview.setEnd("没有更多数据了");
            }
        }
        // Re-registered on every redraw; pull-down maps to action 0 and pull-up to action 1.
        informationShopListMaterialLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                handleAction(0);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                handleAction(1);
            }
        });
        // The scroll load-more listener is attached only when the first page came back full, for
        // example 8 items, which means more may exist.
        if (pageIndex == 1 && list.size() >= 8) {
            //上拉加载
            informationShopListRecyclerview.setOnLoadMoreListener(new com.cjj.loadmore.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    handleAction(1);
                }
            });
        }
    }

    /**
     * 根据动作处理列表
     *
     * @param action
     */
    void handleAction(int action) {
        switch (action) {
            case 0: // 刷新列表
                // Refresh restarts at page 1, so the reply clears goods before adding. The refresh
                // indicator closes as soon as the request is sent, while the progress dialog
                // covers the wait.
                pageIndex = 1;
                loadNearbyList();
                informationShopListMaterialLayout.finishRefresh();
                break;
            case 1: // 加载更多
                loadNextPage();
                break;
        }
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        // Both checks must pass. For example, with a total of 20, two full pages give 16 goods and
        // page 3 is requested; its 4 items set pageItemCount to 4, so the next attempt shows the
        // toast.
        if (pageItemCount >= 8 && goods.size() < totalCount) {
            pageIndex++;
            loadNearbyList();
        } else {
            Toast.makeText(mContext, "没有数据了", Toast.LENGTH_SHORT).show();
            informationShopListRecyclerview.setEnd("没有更多数据了");
        }
    }

    /**
     * 分类弹出框
     */
    public void showClassificationPopup() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.classifition_down_list, null, false);
        // The popup fills the screen; together with a background drawable and outside touches
        // enabled, it can be closed by tapping outside it.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setTouchable(true);

        final ListView classifitionDownList1 = (ListView) contentView.findViewById(R.id.classifition_down_list1); // 父类列表
        final ListView classifitionDownList2 = (ListView) contentView.findViewById(R.id.classifition_down_list2); // 子类列表
        // The adapters are built only once category data has arrived; before that, both lists stay
        // empty.
        if (classNames.size() > 0) {
            classificationAdapter = new ReleaseClassAdapter(mContext, R.layout.release_class_item1, classNames, 0);
            classifitionDownList1.setAdapter(classificationAdapter);
        }
        if (subCategories.size() > 0) {
            subCategoryAdapter = new EightCategoryAdapter(mContext, R.layout.release_class_item2, subCategories.get(0));
            classifitionDownList2.setAdapter(subCategoryAdapter);
        }
        // A one-element array lets both anonymous listeners read and update the selected parent
        // index, which a plain local variable could not do.
        final int[] position = new int[1];
        position[0] = 0;
        classifitionDownList1.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                TextView textview = (TextView) view.findViewById(R.id.release_class_item1_tx);
                //点击一级列表中的孩子item时，将记录它的位置
                position[0] = pos;
                category = null;
                //判断二级列表中是否含有数据
                if (subCategories.get(pos).size() > 0 && classifitionDownList2.getAdapter() != null) {
                    classifitionDownList2.setVisibility(View.VISIBLE);
                    subCategoryAdapter = new EightCategoryAdapter(mContext, R.layout.release_class_item2, subCategories.get(pos));
                    classifitionDownList2.setAdapter(subCategoryAdapter);
                } else {
                    classifitionDownList2.setVisibility(View.GONE);
                    category = textview.getText().toString();
                    classificationAdapter.setColor(pos);
                    classificationAdapter.notifyDataSetChanged();
                    informationShopListClassificationTx.setText(category); // 显示点击项的内容
                    popupWindow.dismiss();
                    pageIndex = 1;
                    loadNearbyList();
                }
            }
        });

        classifitionDownList2.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                TextView textview = (TextView) view.findViewById(R.id.release_class_item2_tx);
                category = textview.getText().toString();
                // Highlights both the remembered parent and the chosen child before the filtered
                // reload from page 1.
                classificationAdapter.setColor(position[0]);
                subCategoryAdapter.setColor(pos);
                classificationAdapter.notifyDataSetChanged();
                subCategoryAdapter.notifyDataSetChanged();
                informationShopListClassificationTx.setText(category); // 显示点击项的内容
                popupWindow.dismiss();
                pageIndex = 1;
                loadNearbyList();
            }
        });

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                // Any touch on the content view closes the popup; returning false leaves the touch
                // unconsumed.
                return false;
            }
        });
    }

    /**
     * 排序弹出框
     */
    public void showSortPopup() {
        sortOptions.clear();
        sortOptions.add("综合");
        sortOptions.add("距离最近");
        sortOptions.add("销量最高");
        View contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.down_list, null, false);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setTouchable(true);
        NoScrollListview classifitionDownList = (NoScrollListview) contentView
                .findViewById(R.id.down_item_list);
        classifitionDownList.setAdapter(new DownListAdapter(this,
                R.layout.down_list_tx, sortOptions));
        classifitionDownList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int pos, long id) {
                TextView textview = (TextView) view.findViewById(R.id.down_list_item_tx);
                informationShopListSortTx.setText(textview.getText().toString()); // 显示点击项的内容
                popupWindow.dismiss();
                // Each list position sets the value sent as pvo.isSort; an unmatched position
                // keeps the previous flag.
                switch (pos) {
                    case 0:
                        sortFlag = "6";
                        break;
                    case 1:
                        sortFlag = "0";
                        break;
                    case 2:
                        sortFlag = "2";
                        break;
                }
                // Changing the sort discards paging and reloads from the first page.
                pageIndex = 1;
                loadNearbyList();
            }
        });

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return false;
            }
        });
    }

    /**
     * 点击其余控件的分发（统一处理）
     *
     * @param v view对象
     */
    @OnClick({R.id.tv_titlebar_back_icon, R.id.information_shop_list_serach, R.id.information_shop_list_classification,
            R.id.information_shop_list_sort, R.id.tv_titlebar_title_bill})
    public void onClick(View v) {
        arrowDefault = getResources().getDrawable(R.drawable.goods_s);
        arrowActive = getResources().getDrawable(R.drawable.goods_x);
        assert arrowDefault != null;
        // setCompoundDrawables uses the drawable's bounds, so bounds must be set first. Both
        // arrows use arrowDefault's minimum size so swapping them does not shift the text.
        arrowDefault.setBounds(0, 0, arrowDefault.getMinimumWidth(),
                arrowDefault.getMinimumHeight());
        assert arrowActive != null;
        arrowActive.setBounds(0, 0, arrowDefault.getMinimumWidth(),
                arrowDefault.getMinimumHeight());
        switch (v.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.information_shop_list_serach: //搜索
                // Searching forwards the location and product type to the query screen; without
                // coordinates it shows a location failure message instead.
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
            case R.id.information_shop_list_classification: // 分类
                informationShopListClassificationTx.setCompoundDrawables(null, null, arrowActive, null);
                informationShopListSortTx.setCompoundDrawables(null, null, arrowDefault, null);
                // Works as a toggle: a click while any popup is showing only dismisses it, and the
                // next click builds a new popup. Clicking sort while the category popup is open
                // therefore closes it rather than opening sort.
                if (popupWindow == null || !popupWindow.isShowing()) {
                    showClassificationPopup();
                    popupWindow.showAsDropDown(informationShopListClassification, 0, 0);
                } else if (null != popupWindow) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.information_shop_list_sort: // 排序
                informationShopListSortTx.setCompoundDrawables(null, null, arrowActive, null);
                informationShopListClassificationTx.setCompoundDrawables(null, null, arrowDefault, null);
                if (popupWindow == null || !popupWindow.isShowing()) {
                    showSortPopup();
                    popupWindow.showAsDropDown(informationShopListSort, 0, 0);
                } else if (null != popupWindow) {
                    popupWindow.dismiss();
                }
                break;
        }

    }

    @Override
    public void getIOAuthCallBack(String data, String tab) {
        // Replies are dispatched by the tag given when the request was sent.
        if (tab.equals("URL_QUERYNEARBYLIST")) {
            mDialogFactory.dissProgressDialog();
            System.out.println("信息类列表数据：" + data);
            if (ResponseChecker.isValid(mContext, data)) {
                Gson gson = new Gson();
                BaseEntity<StoreGoods> result = gson.fromJson(data, new TypeToken<BaseEntity<StoreGoods>>() {
                }.getType());
                // Only a reply whose status equals AppConstants.STATUS_OK updates the list; other
                // replies leave goods unchanged.
                if (result != null && result.getStatus().equals(AppConstants.STATUS_OK)) {
                    // A page-1 reply, from first load, refresh, filter or sort, replaces goods;
                    // any other page is appended.
                    if (pageIndex == 1) goods.clear();
                    goods.addAll(result.getRst().getResultList());
                    pageItemCount = result.getRst().getResultList().size();
                    // The total arrives as a string; a non-numeric value makes parseInt throw
                    // NumberFormatException.
                    totalCount = Integer.parseInt(result.getRst().getTotal());
                    showGoodsList(goods);
                    // The category tree is requested again after each successful list reply.
                    loadCategoryList(productType);
                }
            }
        }
        if (tab.equals("COMMUNITY_RELEASE_CLASS")) { // type分类信息
            System.out.println("class: " + data);
            if (data != null) {
                Gson gson = new Gson();
                BaseEntity<List<EightCategory>> result = gson.fromJson(data, new TypeToken<BaseEntity<List<EightCategory>>>() {
                }.getType());
                if (result != null && result.getRst() != null) {
                    // Both lists are rebuilt together in one loop so that index i of classNames
                    // always matches index i of subCategories.
                    classNames.clear();
                    subCategories.clear();
                    for (int i = 0; i < result.getRst().size(); i++) {
                        classNames.add(result.getRst().get(i).getDescript());
                        subCategories.add(result.getRst().get(i).getSubList());
                    }
                }
            }
        }
    }
}
