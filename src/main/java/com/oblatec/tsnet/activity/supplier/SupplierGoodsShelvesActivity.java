/*
 * Shows the supplier's listed goods in a paged list of 6 per page, with pull-to-refresh and
 * load-more, and lets the user take a product off sale or assign it to a category picked from a
 * bottom popup. Every request goes through HttpHelper.sendWithToken with this activity as the
 * callback and a string tag. getIOAuthCallBack branches on that tag: "get", "dele", "getclass" or
 * "goodstoclass". The paging fields are shared between loadMore, the "get" reply and
 * refreshGoodsAdapter: pageIndex, goodsList, totalCount, marketNumber and canLoadMore. A
 * successful take-down or category save nulls the adapter and reloads page 1.
 */
package com.oblatec.tsnet.activity.supplier;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.market.MarketOffGoodsAdapter;
import com.oblatec.tsnet.callback.ItemActionListener;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 类的用途 已发布商品页面
 */
public class SupplierGoodsShelvesActivity extends TSBaseActivity implements HttpCallback {
    /**
     * 商品内容的适配器
     */
    MarketOffGoodsAdapter goodsAdapter;

    /**
     * 本次返回的商品数量
     */
    int totalCount;
    /**
     * MaterialRefreshLayout布局
     */
    MaterialRefreshLayout refreshLayout;

    /**
     * 商品总数
     */
    String marketNumber;
    /**
     * 已发布的商品列表
     */
    private List<MarketGoodsSaleModle> goodsList = new ArrayList<>();

    /**
     * 是否在刷新中
     */
    private boolean isLoading = false;

    /**
     * 当前信息数量
     */
    private int currentCount = 0;
    /**
     * UM图片
     */
    UMImage shareImage;

    /**
     * 当前页面的View
     */
    View rootView = null;

    /**
     * 点击移动到顶部的悬浮按钮
     */
    FloatingActionButton shelvesFab;

    /**
     * 商品listview
     */
    ListView goodsListView;

    /**
     * 当前页面
     */
    int pageIndex = 1;
    /**
     * 分享组件
     */
    private ShareAction shareAction = new ShareAction(this);
    /**
     * 商品分类
     */
    LinearLayout classLayout;
    /**
     * 删除商品
     */
    LinearLayout deleteLayout;

    String shareTitle;
    /**
     * 商品id
     */
    String productId;
    /**
     * 供应商id
     */
    String companyId;

    /**
     * supplierId
     */
    String supplierId;
    /** 选中的分类id */
    String selectedClassId;
    private ItemActionListener itemActionListener;
    /**
     * popupWindow
     */
    PopupWindow classPopup;
    /**
     * Set false when a load-more starts. Set true again once a page is shown, when the first page
     * has not arrived yet, or when a later page fails.
     */
    Boolean canLoadMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept in rootView because the category popup is later shown anchored
        // to it.
        rootView = LayoutInflater.from(SupplierGoodsShelvesActivity.this).inflate(R.layout.suppiler_shelves_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "商品设置", "", true, 0, null, this);
        //init UI
        goodsListView = (ListView) rootView.findViewById(R.id.lv_suppiler_shelves_goods_sale);
        refreshLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.lv_suppiler_shelves_goods_updown_layout);
        shelvesFab = (FloatingActionButton) rootView.findViewById(R.id.fab_suppiler_shelves);
        //编辑分类
        classLayout = (LinearLayout) rootView.findViewById(R.id.ll_suppiler_shelves_class_goods);
        //删除商品
        deleteLayout = (LinearLayout) rootView.findViewById(R.id.ll_suppiler_shelves_dele_goods);
        // Must be read before any category request, since loadGoodsClasses sends this value as
        // marketId; it is null if the "sid" extra is absent.
        supplierId = getIntent().getStringExtra("sid");
        //绑定listeners
        bindListeners();
        //加载数据
        loadGoods(pageIndex);
    }


    private void bindListeners() {
        // Every listener receives the activity so it can act on its fields. This must run after
        // the views are looked up in onCreate.
        refreshLayout.setMaterialRefreshListener(new GoodsShelvesRefreshListener(this));

        goodsListView.getViewTreeObserver().addOnGlobalLayoutListener(new GoodsShelvesLayoutListener(this));

        shelvesFab.setOnClickListener(new ShelvesScrollToTopListener(this));

        //删除商品
        deleteLayout.setOnClickListener(new ShelvesSubmitListener(this));
        //给商品分类
        classLayout.setOnClickListener(new ShelvesPopupToggleListener(this));
    }

    /**
     * 去处数组数字重复
     */
    public String removeDuplicates(String str) {
        // Keeps the first occurrence of each comma-separated item in its original order. For
        // example "3,5,3,7" becomes "3,5,7". An empty input splits into one empty item and returns
        // "".
        Set<String> set = new LinkedHashSet<String>();
        String[] arr = str.split(",");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < arr.length; i++) {
            if (set.contains(arr[i])) {
                System.out.println("重复字符:" + arr[i]);
            } else {
                set.add(arr[i]);
                sb.append(arr[i] + ",");
            }
        }
        // Each kept item was appended with a trailing comma, so the last character is cut off.
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * 加载商品信息
     */
    private void loadGoods(int page) {
        // Requests one page of listed goods (type 1001) with a page size of 6, the same 6 that
        // loadMore compares totalCount against; the reply arrives under tag "get".
        RequestParams params = new RequestParams();

        //1001上架 1002 下架
        params.addQueryStringParameter("type", "1001");
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("count", "6");
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//company/queryCompanyProduct.htm", params, this, "get");

    }

    /**
     * 下架商品
     */
    void takeDownProduct(String gId) {
        //1002下架
        RequestParams params = new RequestParams();
        // Status 1002 marks the product as taken down; the reply arrives under tag "dele".
        params.addQueryStringParameter("status", "1002");

        params.addQueryStringParameter("productId", gId);
        System.out.print("productId: " + gId);
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//company/updateProductStatus.htm", params, this, "dele");
    }

    /**
     * 获取商品分类信息
     */
    final void loadGoodsClasses() {

        // Fetches the category list for supplierId; the "getclass" reply builds and opens the
        // category popup.
        RequestParams params = new RequestParams();
        //市场id
        params.addQueryStringParameter("marketId", supplierId);
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.GET, "https://m.shop.example/user/getMarketRegion.htm", params, this, "getclass");

    }

    /**
     * 保存商品分类信息
     */
    void saveGoodsToClass(String proId, String regionId) {

        // Links one product to one category; the "goodstoclass" reply reloads page 1 on success.
        RequestParams params = new RequestParams();
        //商品id
        params.addQueryStringParameter("productId", proId);
        //分类id
        params.addQueryStringParameter("regionId", regionId);

        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//company/saveRegionProduct.htm", params, this, "goodstoclass");

    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // The tag blocks are separate if statements rather than one chain, so each reply is
        // matched only by its own tag.
        if (tag.equals("get") && ResponseChecker.isValid(mContext, result)) {


            // A TypeToken subclass is needed so Gson keeps the generic BaseEntity<Marketer> type.
            BaseEntity<Marketer> info = new Gson().fromJson(result, (new MarketerTypeToken(this)).getType
                    ());
            if (info != null && info.getStatus().equals(AppConstants.STATUS_OK)) {
                //解析
                if (info.getRst() != null) {
                    // marketNumber is the server's total as a string, while totalCount is only the
                    // size of this page; loadMore uses both.
                    marketNumber = info.getRst().getNumber();
                    totalCount = info.getRst().getMarketGoodsSaleModle().size();
                    // Page 1 replaces the list and later pages append, so a refresh does not
                    // duplicate items.
                    if (pageIndex == 1) {
                        //第一页时清空
                        goodsList.clear();
                    }
                    goodsList.addAll(info.getRst().getMarketGoodsSaleModle());
                    refreshGoodsAdapter(goodsList);

                } else {
                    Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
                }

            }
        } else if (tag.equals("get") && pageIndex > 1) {
            //加载失败时回退页码
            pageIndex--;
            canLoadMore = true;
        }

        // Only a null result is filtered here; the response is not passed through ResponseChecker.
        if (tag.equals("dele") && result != null) {

            System.out.println(result);
            BaseEntity<String> info = new Gson().fromJson(result, (new StringEntityTypeToken(this)).getType
                    ());
            if (info != null && info.getStatus().equals(AppConstants.STATUS_OK)) {
                // rst is read as boolean text, so only "true", in any letter case, counts as
                // success.
                if (Boolean.parseBoolean(info.getRst().toString())) {

                    Toast.makeText(getApplicationContext(), "商品下架成功!", Toast.LENGTH_SHORT).show();
                    // Nulling the adapter makes refreshGoodsAdapter create and attach a new one
                    // for the reloaded page 1.
                    goodsAdapter = null;
                    pageIndex = 1;
                    loadGoods(pageIndex);
                } else {
                    Toast.makeText(getApplicationContext(), info.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        if (tag.equals("getclass") && ResponseChecker.isValid(mContext, result)) {

            BaseEntity<List<MarketGoodsClassModle>> info = new Gson().fromJson(result, (new GoodsClassTypeToken(this)).getType
                    ());
            if (info != null && info.getStatus().equals(AppConstants.STATUS_OK)) {
                if (ObjectUtils.isEmpty(info.getRst())) {
                    //数据为空的情况处理
                    ToastUtils.show(mContext, "没有数据");
                } else {
                    // The names are built in the same order as the beans, so a clicked position in
                    // the popup list matches the bean at the same index.
                    List<String> strings = new ArrayList<String>();
                    for (int i = 0; i < info.getRst().size(); i++) {
                        strings.add(info.getRst().get(i).getName());
                    }
                    showClassDialog(strings, info.getRst());
                    // classPopup is created by showClassDialog just above, so it exists before it
                    // is shown at the bottom of rootView.
                    classPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                }
            }
        }

        if (tag.equals("goodstoclass")) {
            System.out.println("goodstoclass:" + result);

            // Unlike "dele", this branch also requires ResponseChecker.isValid before parsing.
            if (ResponseChecker.isValid(mContext, result)) {

                BaseEntity<String> info = new Gson().fromJson(result, (new StringResultTypeToken(this)).getType
                        ());
                if (info != null && info.getStatus().equals(AppConstants.STATUS_OK)) {

                    if (Boolean.parseBoolean(info.getRst().toString())) {

                        Toast.makeText(getApplicationContext(), "商品分类成功", Toast.LENGTH_SHORT).show();
                        // The success path matches the take-down path: the adapter is rebuilt and
                        // the list restarts at page 1.
                        goodsAdapter = null;
                        pageIndex = 1;
                        loadGoods(pageIndex);
                    } else {
                        Toast.makeText(getApplicationContext(), info.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * 选中的商品新增至分类
     */
    public void showClassDialog(List<String> classStrings, final List<MarketGoodsClassModle> beans) {
        // Builds a new PopupWindow on each call and replaces classPopup, then dims the background.
        // The single-choice list gets the names, and its click listener gets the beans for
        // position lookup. The close and submit texts get touch listeners.
        View popView = getLayoutInflater().inflate(R.layout.martfang_goods_class_ly, null, false);
        classPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        EvaluationPopupUtils.dimBackground(SupplierGoodsShelvesActivity.this);

        NoScrollListview goodsClasses = (NoScrollListview) popView.findViewById(R.id.martfang_goods_class_list);
        TextView sctvTextView = (TextView) popView.findViewById(R.id.martfang_goods_class_gone);
        TextView addtvTextView = (TextView) popView.findViewById(R.id.martfang_goods_class_btn);
        //自定义适配器
        goodsClasses.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        GoodsShelvesClassAdapter styleAdapter = new
                GoodsShelvesClassAdapter(SupplierGoodsShelvesActivity.this, SupplierGoodsShelvesActivity.this, R.layout.martfang_class_dialog_ly, classStrings);
        goodsClasses.setAdapter(styleAdapter);
        goodsClasses.setOnItemClickListener(new GoodsShelvesClassItemClickListener(this, beans));
        //关闭当前
        sctvTextView.setOnTouchListener(new GoodsShelvesPopupTouchListener(SupplierGoodsShelvesActivity.this, this));
        addtvTextView.setOnTouchListener(new GoodsShelvesSubmitTouchListener(SupplierGoodsShelvesActivity.this, this));
    }

    /**
     * 刷新商品列表
     */
    private void refreshGoodsAdapter(List<MarketGoodsSaleModle> modles) {

        // Runs on the first page or after a reset; otherwise the same goodsList is passed again
        // and only notifyDataSetChanged is needed.
        if (goodsAdapter == null) {
            goodsAdapter = new MarketOffGoodsAdapter(modles, this);
            goodsListView.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyDataSetChanged();
        }
        // Re-enabled after every shown page, so the next load-more can start.
        canLoadMore = true;
    }


    /**
     *
     * @param refreshType 0 刷新 1 加载更多
     */
    public void handleRefresh(int refreshType){
        // Case 0 restarts at page 1, re-enables load-more and ends the refresh spinner at once
        // without waiting for the reply. Case 1 delegates to loadMore. Other values are ignored.
        switch(refreshType){
            case 0:
                pageIndex = 1;
                loadGoods(pageIndex);
                refreshLayout.setLoadMore(true);
                refreshLayout.finishRefresh();
                break;
            case 1:
                loadMore();
                break;
            default:
                break;
        }
    }

    private void loadMore(){
        canLoadMore = false;
        // marketNumber stays null until the first "get" reply succeeds. Without this check,
        // parseInt below would get null.
        if (marketNumber == null) {   // 第一页还没返回
            canLoadMore = true;
            refreshLayout.finishRefreshLoadMore();
            return;
        }
        //加载更多
        //判断加载没有条件
        if (Integer.parseInt(marketNumber) <= goodsList.size() && totalCount <= 6) {
            refreshLayout.finishRefreshLoadMore();
            ToastUtils.show(mContext, "没有商品啦");
            refreshLayout.setLoadMore(false);
        } else {
            // The pre-increment makes pageIndex hold the page being requested, which the "get"
            // failure branch rolls back.
            loadGoods(++pageIndex);
            refreshLayout.finishRefreshLoadMore();
        }
    }

}
