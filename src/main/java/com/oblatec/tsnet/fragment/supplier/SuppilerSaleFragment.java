/*
 * Fragment that lists supplier products with multi-select and sends the selected ids to the server
 * to either delete them or submit them for review, then reloads from page 1. Views are found with
 * findViewById, and the fragment is the click listener for the floating button and both action
 * layouts. Every response comes back through getIOAuthCallBack, which branches on the request's
 * flag: "get" for the product list, and "dele" or "up" for the two status updates. The adapter
 * supplies the selected ids as a comma-terminated string; onClick drops the last character and
 * dedupeIds removes repeated ids before the request is built.
 */
package com.oblatec.tsnet.fragment.supplier;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.view.DragSortViewHelper;
import com.oblatec.icqcore.widget.fragment.BaseFragment;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.market.MarketOffGoodsAdapter;
import com.oblatec.tsnet.callback.ItemActionListener;
import com.oblatec.tsnet.entity.BaseEntity;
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 *
 * //供应商--商品（售卖）
 */

public class SuppilerSaleFragment extends BaseFragment implements  View.OnClickListener, HttpCallback {


    private View rootView = null;
    ListView goodsListView;
    MaterialRefreshLayout refreshLayout;
    FloatingActionButton fabSuppiler;

    private Marketer marketer;
    private MarketOffGoodsAdapter goodsAdapter;
    /**
     * Shared with the adapter: updateGoodsList receives this same list, so clearing and appending
     * here change the rows shown.
     */
    private List<MarketGoodsSaleModle> goodsList = new ArrayList<MarketGoodsSaleModle>();
    /**
     * refreshing and position are passed by value to DragSortViewHelper.setup, so later changes to
     * these fields are not seen by the helper.
     */
    private boolean refreshing = false;
    private int position = 0;
    int page = 1;
    /**
     * Server-reported product total as a string; it is null until a list response arrives and is
     * parsed with Integer.parseInt in loadNextPage.
     */
    String totalCount;
    private ShareAction shareAction = new ShareAction(getActivity());
    UMImage shareImage;
    Boolean canLoadMore = true;
    /**
     * Size of the last page received; loadNextPage compares it against the page size of six.
     */
    int goodsCount;
    String address;
    String suffix;
    private ItemActionListener callback;

    LinearLayout addGoodsLayout,deleGoodsLayout;

    String marketLogo,marketName,marketUrl,marketId;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_suppiler_goods, null);
        // No fields carry binding annotations, so the views below are found manually and the bind
        // call adds nothing to them.
        ButterKnife.bind(this, rootView);

        goodsListView = (ListView) rootView.findViewById(R.id.lv_suppiler_goods_sale);
        refreshLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.lv_suppiler_goods_updown_layout);
        fabSuppiler = (FloatingActionButton) rootView.findViewById(R.id.fab_suppiler);
        addGoodsLayout = (LinearLayout) rootView.findViewById(R.id.ll_suppiler_add_goods);
        deleGoodsLayout = (LinearLayout) rootView.findViewById(R.id.ll_suppiler_dele_goods);
        initListeners();
        // Runs after the views are found and the listeners are set; it receives the current values
        // of refreshing and position, not references to them.
        DragSortViewHelper.setup(goodsListView, refreshing, fabSuppiler, position, this);
        loadPage(page);
        return rootView;
    }

    /**
     * The same listener serves all three views, and onClick picks the action by view id.
     */
    private void initListeners() {

        deleGoodsLayout.setOnClickListener(this);

        fabSuppiler.setOnClickListener(this);
        addGoodsLayout.setOnClickListener(this);

        refreshLayout.setMaterialRefreshListener(new SuppilerSaleRefreshListener(this));
        goodsListView.getViewTreeObserver().addOnGlobalLayoutListener(new SuppilerSaleLayoutListener(this));
    }

    /**
     * The "get" flag routes the response to the list branch of getIOAuthCallBack; each page holds
     * six items.
     */
    private void loadPage(int page) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "1002");
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("count", "6");

        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//company/queryCompanyProduct.htm", params, this, "get");
    }

    /**
     * pdid is a comma-separated list of product ids already stripped of duplicates; the "dele"
     * flag selects the matching branch of the callback.
     */
    private void deleteProduct(String pdid) {

        RequestParams params = new RequestParams();
        params.addQueryStringParameter("status", "1004");
        params.addQueryStringParameter("productId", pdid);
        System.out.println("deletData: " + pdid);

        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//company/updateProductStatus.htm", params, this, "dele");
    }

    /**
     * Same endpoint as deleteProduct but with a different status code and the "up" flag, so the
     * callback shows the submit message instead.
     */
    private void submitProduct(String pdid) {

        RequestParams params = new RequestParams();
        params.addQueryStringParameter("status", "1005");
        params.addQueryStringParameter("productId", pdid);
        System.out.println("productId: " + pdid);

        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//company/updateProductStatus.htm", params, this, "up");
    }


    @Override
    public void getIOAuthCallBack(String result, String flag) {
        // The flags are compared separately, and since they are distinct strings each response
        // runs at most one branch.
        if (flag.equals("get")) {
            if (ResponseChecker.isValid(mBaseActivity, result)) {
                BaseEntity<Marketer> baseEntity1 = new Gson().fromJson(result, new SuppilerSaleGoodsTypeToken(this).getType());
                if (baseEntity1 != null && baseEntity1.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (baseEntity1.getRst() != null) {
                        marketer = new Marketer();
                        marketer = baseEntity1.getRst();
                        totalCount = baseEntity1.getRst().getNumber();
                        goodsCount = baseEntity1.getRst().getMarketGoodsSaleModle().size();
                        address = baseEntity1.getRst().getAddress();
                        suffix = baseEntity1.getRst().getSuffix();
                        // Page 1 replaces the list and later pages append, so a refresh or a
                        // reload after an update starts from an empty list.
                        if (page == 1) {
                            goodsList.clear();
                        }
                        goodsList.addAll(baseEntity1.getRst().getMarketGoodsSaleModle());
                        updateGoodsList(goodsList);
                    } else {
                        Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        if (flag.equals("dele")) {
            // Unlike the list branch, only a null result is checked here; ResponseChecker is not
            // consulted.
            if (result != null) {
                System.out.println(result);
                BaseEntity<String> baseEntity1 = new Gson().fromJson(result, new SuppilerSaleDeleteTypeToken(this).getType());
                if (baseEntity1 != null && baseEntity1.getStatus().equals(AppConstants.STATUS_OK)) {
                    // rst is parsed with Boolean.parseBoolean, so only a case-insensitive "true"
                    // counts as success; anything else shows the server's message.
                    if (Boolean.parseBoolean(baseEntity1.getRst().toString())) {
                        Toast.makeText(getActivity(), "删除商品成功!", Toast.LENGTH_SHORT).show();
                        // Clearing the adapter makes the next list response build a fresh adapter
                        // instead of reusing the one whose selection was just acted on.
                        goodsAdapter = null;
                        page = 1;
                        loadPage(page);
                    } else {
                        Toast.makeText(getActivity(), baseEntity1.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        if (flag.equals("up")) {
            if (result != null) {
                System.out.println(result);
                BaseEntity<String> baseEntity1 = new Gson().fromJson(result, new SuppilerSaleUpTypeToken(this).getType());
                if (baseEntity1 != null && baseEntity1.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (Boolean.parseBoolean(baseEntity1.getRst().toString())) {
                        Toast.makeText(getActivity(), "商品已提交审核！", Toast.LENGTH_SHORT).show();
                        goodsAdapter = null;
                        page = 1;
                        loadPage(page);
                    } else {
                        Toast.makeText(getActivity(), baseEntity1.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

    }

    /**
     * The parameter shadows the field but always receives that same list, so notifyDataSetChanged
     * reflects the appended items.
     */
    private void updateGoodsList(List<MarketGoodsSaleModle> goodsList) {
        if (goodsAdapter == null) {

            goodsAdapter = new MarketOffGoodsAdapter(goodsList, mBaseActivity);
            goodsListView.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyDataSetChanged();
        }
        canLoadMore = true;
    }


    public void onRefreshOrLoad(int status) {
        switch (status) {
            case 0:
                page = 1;
                loadPage(page);
                refreshLayout.setLoadMore(true);
                refreshLayout.finishRefresh();
                break;
            case 1:
                loadNextPage();
                break;
        }
    }


    /**
     * canLoadMore is cleared even when no total is known yet. Paging continues while the total
     * exceeds the items shown or the last page had more than six. Example: total "12", 12 shown,
     * last page 6 gives the no-more toast and disables load-more.
     */
    private void loadNextPage() {

        canLoadMore = false;
        if (totalCount == null) {
            refreshLayout.finishRefreshLoadMore();
            return;
        }
        if ((Integer.parseInt(totalCount)) > goodsList.size() || (goodsCount > 6)) {
            loadPage(++page);
            return;
        } else {
            refreshLayout.finishRefreshLoadMore();
            ToastUtils.show(mBaseActivity, "没有商品啦");
            refreshLayout.setLoadMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * On API 8 and above the list animates to the row; older versions jump straight to it.
     */
    private void scrollToPosition(int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            goodsListView.smoothScrollToPosition(position);
        } else {
            goodsListView.setSelection(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_suppiler:
                scrollToPosition(0);
                break;
            case R.id.ll_suppiler_dele_goods:
                // The separator is one character long, so the substring below drops the trailing
                // comma: "12,34,12," becomes "12,34,12", and dedupeIds turns that into "12,34".
                int length1 = ",".length();
                // A missing adapter or an empty selection string shows a prompt instead of sending
                // a request.
                if (goodsAdapter == null || goodsAdapter.getSelectedIds().length() == 0) {
                    Toast.makeText(getActivity(), "请选择商品！", Toast.LENGTH_SHORT).show();
                } else {
                    String pdid = goodsAdapter.getSelectedIds().substring(0, goodsAdapter.getSelectedIds().length() - length1);
                    System.out.println(pdid);
                    deleteProduct(dedupeIds(pdid));
                }
                break;
            case R.id.ll_suppiler_add_goods:
                int length = ",".length();
                if (goodsAdapter == null || goodsAdapter.getSelectedIds().length() == 0) {
                    Toast.makeText(getActivity(), "请选择商品！", Toast.LENGTH_SHORT).show();
                } else {
                    String pid2 = goodsAdapter.getSelectedIds().substring(0, goodsAdapter.getSelectedIds().length() - length);
                    submitProduct(dedupeIds(pid2));
                }
                break;
        }
    }

    /**
     * Splits on commas, keeps the first occurrence of each id in its original order using the
     * LinkedHashSet, and joins the result with commas. Example: "5,7,5" gives "5,7". String.split
     * drops trailing empty strings, so "5,7," also gives "5,7".
     */
    public String dedupeIds(String pdid) {

        Set set = new LinkedHashSet<String>();
        String ids = pdid;
        String[] pid = ids.split(",");

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < pid.length; i++) {
            if (!set.contains(pid[i])) {
                set.add(pid[i]);
                sb.append(pid[i] + ",");
            } else {
                System.out.println("重复字符:" + pid[i]);
            }
        }
        // Removes the trailing comma the loop appends after the last id kept.
        return sb.toString().substring(0, sb.toString().length() - 1);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ItemActionListener, otherwise attaching throws
        // IllegalStateException.
        if (!(activity instanceof ItemActionListener)) {
            throw new IllegalStateException("");
        }
        callback = (ItemActionListener) activity;
    }

}
