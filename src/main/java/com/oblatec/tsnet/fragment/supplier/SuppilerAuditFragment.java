/*
 * Shows a supplier's goods that are still under review in a paged list with pull-to-refresh and
 * load-more. onCreateView binds the views, installs the refresh and layout listeners and requests
 * page 1. Each reply arrives in getIOAuthCallBack, which appends that page to goodsList and hands
 * the list to showGoods. handleRefreshAction takes 0 to restart from page 1 and 1 to load more;
 * loadMoreGoods compares the server's total with what is loaded to decide whether to request
 * another page. page, goodsList, totalNumber and goodsCount are the state shared along this path.
 * Taps on an item's share or QR-code button only show a notice.
 */
package com.oblatec.tsnet.fragment.supplier;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.fragment.BaseFragment;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.market.MarketGoodsAdapter;
import com.oblatec.tsnet.callback.ItemActionListener;
import com.oblatec.tsnet.callback.ItemChildClickListener;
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
import java.util.List;

/**  供货商审核中商品展示页面
 */
public class SuppilerAuditFragment extends BaseFragment implements  View.OnClickListener,
        HttpCallback,ItemChildClickListener {


    @Bind(R.id.lv_suppiler_audit_goods_sale)
    ListView lvSuppilerAuditGoodsSale;
    @Bind(R.id.lv_suppiler_audit_goods_updown_layout)
    MaterialRefreshLayout lvSuppilerAuditGoodsUpdownLayout;
    @Bind(R.id.fab_market)
    FloatingActionButton fabMarket;
    /**
     * Size of the most recent page reply alone, not a running total; loadMoreGoods checks it
     * together with totalNumber.
     */
    int goodsCount;
    /**
     * Total number of goods reported by the server, kept as a string; it stays null until the
     * first successful reply, and loadMoreGoods then treats that as nothing to load.
     */
    String totalNumber;
    String marketer2;
    String marketName;
    String marketLogo;
    String marketPhone;
    String marketRemark;
    String address;
    String suffix;
    private View rootView;
    private MarketGoodsAdapter goodsAdapter;
    private ItemActionListener activityCallback;
    private ShareAction shareAction = new ShareAction(getActivity());
    UMImage shareImage;
    private Marketer marketer;
    @Bind(R.id.draweeview_img)
    SimpleDraweeView draweeviewImg;
    /**
     * Page last requested, starting at 1; handleRefreshAction(0) resets it and loadMoreGoods
     * increments it before each next-page request.
     */
    int page = 1;
    /**
     * Collects goods across pages; the adapter is built over this same list instance, so appended
     * items appear after notifyDataSetChanged.
     */
    private List<MarketGoodsSaleModle> goodsList = new ArrayList<>();
    /**
     * Kept so onDestroyView can unregister the global layout listener that initListeners adds.
     */
    private SuppilerAuditLayoutListener layoutListener;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_suppiler_audit_goods, null);
        // Binding must come before initListeners, which uses the bound list and refresh layout.
        ButterKnife.bind(this, rootView);
        initListeners();
        requestGoodsPage(page);
        return rootView;
    }

    /**
     * Posts a fixed request type with the page number and a page size of 6. The reply comes back
     * later through getIOAuthCallBack with tag "flag". The parameter shadows the field, but every
     * caller passes the field.
     */
    private void requestGoodsPage(int page) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "1005");
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("count", "6");



        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example//company/queryCompanyProduct.htm",
                params, this, "flag");
    }

    @Override
    public void getIOAuthCallBack(String result, String actionTag) {
        System.out.println("供应商审核中商品返回json："+result);

        // An invalid reply, a null parse or a non-OK status ends silently and leaves the list as
        // it is; only a null rst shows the data-error toast.
        if (ResponseChecker.isValid(mBaseActivity, result)) {

            BaseEntity<Marketer> marketerBaseEntity = new Gson().fromJson(result, new SuppilerAuditTypeToken(SuppilerAuditFragment.this).getType());
            if (marketerBaseEntity != null) {
                if (marketerBaseEntity.getStatus().equals(AppConstants.STATUS_OK)) {

                    if (marketerBaseEntity.getRst() != null) {
                        marketer = new Marketer();
                        marketer = marketerBaseEntity.getRst();
                        totalNumber = marketerBaseEntity.getRst().getNumber();
                        // Counts this page alone; getMarketGoodsSaleModle() must return non-null
                        // here or the size() call throws.
                        goodsCount = marketerBaseEntity.getRst().getMarketGoodsSaleModle().size();
                        address = marketerBaseEntity.getRst().getAddress();
                        suffix = marketerBaseEntity.getRst().getSuffix();
                        // Page 1 discards earlier items and drops the adapter, so showGoods builds
                        // a fresh adapter instead of appending to old data.
                        if (page == 1) {
                            goodsList.clear();
                            goodsAdapter = null;
                        }
                        goodsList.addAll(marketerBaseEntity.getRst().getMarketGoodsSaleModle());
                        showGoods(goodsList);
                    } else {
                        Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                    }
                }

            }

        }
    }

    /**
     * Creates and attaches the adapter on first use or after page 1 cleared it; on later calls it
     * only notifies the adapter, which holds the same list that was appended to.
     */
    private void showGoods(List<MarketGoodsSaleModle> goodsList) {

        if (goodsAdapter == null) {
            goodsAdapter = new MarketGoodsAdapter(mBaseActivity, R.layout.item_market_goods, goodsList, this);
            lvSuppilerAuditGoodsSale.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Registers the refresh listener and a global layout listener on the list; the second one is
     * stored so onDestroyView can remove it.
     */
    private void initListeners() {

        lvSuppilerAuditGoodsUpdownLayout.setMaterialRefreshListener(new SuppilerAuditRefreshListener(SuppilerAuditFragment.this));
        layoutListener = new SuppilerAuditLayoutListener(SuppilerAuditFragment.this);
        lvSuppilerAuditGoodsSale.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 0 刷新第一页, 1 加载更多
     */
    public void handleRefreshAction(int type) {
        switch (type) {
            case 0:
                page = 1;
                requestGoodsPage(page);
                // Turns load-more back on after loadMoreGoods may have switched it off.
                // finishRefresh runs right after the request is sent, not when its reply arrives.
                lvSuppilerAuditGoodsUpdownLayout.setLoadMore(true);
                lvSuppilerAuditGoodsUpdownLayout.finishRefresh();//完成下拉或上拉刷新
                break;
            case 1:
                loadMoreGoods();
                break;
            default:
                break;
        }
    }

    /**
     * Decides between ending load-more and fetching the next page. Example: a total of "14" with
     * 12 items loaded after two pages requests page 3. If page 3 returns 2 items, then 14 <= 14
     * and 2 <= 6, so the next call stops and turns load-more off. totalNumber must parse as an
     * int, or parseInt throws NumberFormatException.
     */
    private void loadMoreGoods() {

        // No successful reply has arrived yet, so there is no total to compare against.
        if (totalNumber == null) {
            lvSuppilerAuditGoodsUpdownLayout.finishRefreshLoadMore();//完成下拉或上拉刷新
            return;
        }
        if (Integer.parseInt(totalNumber) <= goodsList.size() && goodsCount <= 6) {
            lvSuppilerAuditGoodsUpdownLayout.finishRefreshLoadMore();//完成下拉或上拉刷新
            ToastUtils.show(mBaseActivity, "没有商品啦");
            lvSuppilerAuditGoodsUpdownLayout.setLoadMore(false);
        } else {
            ++page;
            requestGoodsPage(page);
        }
    }






    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the layout listener before ButterKnife.unbind clears lvSuppilerAuditGoodsSale;
        // the listener can't be reached through that field afterwards.
        if (layoutListener != null && lvSuppilerAuditGoodsSale != null) {
            lvSuppilerAuditGoodsSale.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            layoutListener = null;
        }
        ButterKnife.unbind(this);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ItemActionListener; any other host throws at attach
        // time.
        if (!(activity instanceof ItemActionListener)) {
            throw new IllegalStateException("");
        }
        activityCallback = (ItemActionListener) activity;
    }

    @Override
    public void onItemChildClick(View v, int position, int itemType) {
        // Items under review can't be shared, so share and QR-code taps only show a notice; all
        // other child IDs are ignored.
        switch (itemType) {
            case R.id.tv_market_goods_share:

                Toast.makeText(getActivity(),"审核中商品无法分享",Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_market_goods_qrcode:

                Toast.makeText(getActivity(),"审核中商品无法分享",Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
