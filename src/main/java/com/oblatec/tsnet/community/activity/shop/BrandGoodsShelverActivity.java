/*
 * Fills a paged list of the shop's goods from the server and, alongside it, loads the shop's
 * categories into goodsClasses for the move popup. Every request answers through
 * getIOAuthCallBack, which branches on the tag. The list tag replaces or appends rows depending on
 * currentPage, and the category tag replaces goodsClasses. The shelve and remove tags report the
 * outcome and reload from the first page on success. currentPage and hasMore are the paging state
 * that loadData and the callback share.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.StoreGoodsAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ShopGoodsClass;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;

import com.oblatec.tsnet.constants.AppConstants;
import java.util.ArrayList;
import java.util.List;

/**
 * 批量管理 of a brand shop's goods on sale (extras "shopid", "type"): tick goods, then take them off the shelf
 * or move them into one of the shop's own categories.
 */
public class BrandGoodsShelverActivity extends TSBaseActivity {
    static final String LIST_TAG = "list", CLASS_TAG = "class", SHELVE_TAG = "shelve", REMOVE_TAG = "remove";
    final List<StoreGoods> goodsList = new ArrayList<>();
    final List<ShopGoodsClass> goodsClasses = new ArrayList<>();
    StoreGoodsAdapter goodsAdapter;
    ListView listView;
    MaterialRefreshLayout refreshLayout;
    PopupWindow popupWindow;
    String shopId, type, selectedClassId, selectedClassCode;
    /**
     * The page most recently requested, counted from 1; a value of 1 means the list is being
     * rebuilt.
     */
    int currentPage = 1;
    /**
     * True while fewer goods are loaded than the server's total.
     */
    boolean hasMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_brand_goods_shelver, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "批量管理", "", false, 0, null, this);
        shopId = getIntent().getStringExtra("shopid");
        type = getIntent().getStringExtra("type");
        listView = (ListView) rootView.findViewById(R.id.brand_goods_shelver_lv);
        refreshLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.brand_goods_shelver_refresh);
        goodsAdapter = new StoreGoodsAdapter(goodsList, mContext);
        listView.setAdapter(goodsAdapter);
        refreshLayout.setMaterialRefreshListener(new GoodsShelverRefreshListener(this));
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));
        rootView.findViewById(R.id.brand_goods_shelver_move).setOnClickListener(new PopupToggleClickListener(this));
        rootView.findViewById(R.id.brand_goods_shelver_off).setOnClickListener(new SearchClickListener(this));
        rootView.findViewById(R.id.brand_goods_shelver_top).setOnClickListener(new ScrollToTopClickListener(this));
        // The first page and the category list are requested together, and their answers may
        // arrive in either order because the tags keep them apart.
        loadData(0);
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("categoryType", type);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop-server.example/tscommunity/product/userProductCategoryList.htm?", params, this, CLASS_TAG);
    }

    /** 0: first page again; 1: next page. */
    final void loadData(int what) {
        // 0 resets to page 1 and any other value moves one page on; after pages 1 and 2, a call
        // with 1 asks for page 3.
        currentPage = what == 0 ? 1 : currentPage + 1;
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("categoryType", type);
        params.addQueryStringParameter("bpsb.currentPage", currentPage + "");
        // Eight goods per page.
        params.addQueryStringParameter("bpsb.pageSize", "8");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.mall.example/tscommunity/product/bbsTypeProductList.htm?", params, this, LIST_TAG);
    }

    /** The ticked ids ("a,b,c") as the server takes them. */
    final String parseIds(String ids) {
        // Only spaces are removed, so "a, b ,c" becomes "a,b,c"; commas and empty items stay as
        // given.
        return ids.replace(" ", "");
    }

    /**
     * Moves the given goods into the category with this id and code; the answer comes back under
     * SHELVE_TAG.
     */
    final void shelveGoods(String ids, String classId, String classCode) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productIds", ids);
        params.addQueryStringParameter("userCategoryId", classId);
        params.addQueryStringParameter("userCategoryCode", classCode);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.mall.example/tscommunity/product/updateProductUserCategory.htm", params, this, SHELVE_TAG);
    }

    /**
     * Takes the given goods off the shelf; the answer comes back under REMOVE_TAG.
     */
    final void removeGoods(String ids) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productIds", ids);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.mall.example/tscommunity/product/unshelveProduct.htm", params, this, REMOVE_TAG);
    }

    /** The shop's categories to move the ticked goods into. */
    final void showClassPopup(List<ShopGoodsClass> classes) {
        // With no categories loaded, including before the category answer arrives, only a toast
        // appears and no popup opens.
        if (classes.isEmpty()) {
            ToastUtils.show(mContext, "请先在分类管理中添加分类");
            return;
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.brand_goods_shelver_popup, null, false);
        List<String> names = new ArrayList<>();
        for (ShopGoodsClass goodsClass : classes) {
            names.add(goodsClass.getName());
        }
        ListView classList = (ListView) contentView.findViewById(R.id.brand_goods_shelver_popup_lv);
        // Single choice, so at most one category is checked at a time; the item listener gets the
        // same classes list, whose order matches names.
        classList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        classList.setAdapter(new GoodsShelverChoiceAdapter(this, mContext, android.R.layout.simple_list_item_single_choice, names));
        classList.setOnItemClickListener(new GoodsClassItemClickListener(this, classes));
        contentView.findViewById(R.id.brand_goods_shelver_popup_submit).setOnTouchListener(new SubmitTouchListener(this, this));
        contentView.setOnTouchListener(new PopupDismissTouchListener(this, this));
        // Cleared each time the popup is built, so a choice from an earlier opening does not carry
        // over.
        selectedClassId = null;
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Focusable and outside-touchable, with a background drawable, so a touch outside or the
        // back key can close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        EvaluationPopupUtils.dimBackground(this);
        popupWindow.showAtLocation(listView, android.view.Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Runs for every answer, so the refresh spinner stops even when the response is rejected
        // just below.
        refreshLayout.finishRefresh();
        if (!ResponseChecker.isSuccess(mContext, result)) {
            return;
        }
        Gson gson = new Gson();
        if (LIST_TAG.equals(tag)) {
            BaseEntity<StoreGoods> entity = gson.fromJson(result, new StoreGoodsTypeToken(this).getType());
            if (entity != null && entity.getRst() != null && entity.getRst().getRows() != null) {
                // Page 1 replaces the rows and clears the adapter's keyword; later pages append.
                if (currentPage == 1) {
                    goodsList.clear();
                    goodsAdapter.keyword = "";
                }
                goodsList.addAll(entity.getRst().getRows());
                // A missing total counts as the number already loaded, which makes hasMore false.
                // With total "20", 16 loaded rows leave hasMore true and 20 rows make it false.
                int total = entity.getRst().getTotal() == null ? goodsList.size() : Integer.parseInt(entity.getRst().getTotal());
                hasMore = goodsList.size() < total;
                goodsAdapter.notifyDataSetChanged();
            }
        } else if (CLASS_TAG.equals(tag)) {
            BaseEntity<List<ShopGoodsClass>> entity = gson.fromJson(result, new ShopGoodsClassListTypeToken(this).getType());
            // Cleared before the check, so a reply without rst leaves no categories and the popup
            // then shows its toast.
            goodsClasses.clear();
            if (entity != null && entity.getRst() != null) {
                goodsClasses.addAll(entity.getRst());
            }
        } else {
            // Both the shelve and remove answers are read with a string result; only the type
            // token differs by tag.
            BaseEntity<String> entity = gson.fromJson(result, SHELVE_TAG.equals(tag)
                    ? new ShelfStringTypeToken(this).getType() : new GoodsStringTypeToken(this).getType());
            if (entity != null) {
                // The server's message wins; otherwise a generic success or failure text follows
                // the status.
                ToastUtils.show(mContext, entity.getMsg() == null ? (AppConstants.STATUS_OK.equals(entity.getStatus()) ? "操作成功" : "操作失败") : entity.getMsg());
                if (AppConstants.STATUS_OK.equals(entity.getStatus())) {
                    // A successful change reloads the list from page 1 so that it reflects the
                    // change.
                    loadData(0);
                }
            }
        }
    }
}
