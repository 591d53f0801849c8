/*
 * Shows a paged list of one market's goods. It reads the market id, logo, name and share URL from
 * the fragment arguments and requests page 1 as soon as the view is built. Each HTTP response is
 * parsed into a Marketer, its items are appended to goodsList, and the list is handed to
 * showGoods. Pull-down refresh and load-more gestures come back through handleRefreshEvent, which
 * either resets page to 1 or moves to the next page. The response handler, showGoods and
 * loadNextPage all share page, goodsList, goodsCount and marketNumber, so the handler treats a
 * response as belonging to whatever page currently holds.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.fragment.BaseFragment;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.marketer.ManagerAllGoodsActivity;
import com.oblatec.tsnet.activity.marketer.MarketAddGoodsTwoActivity;
import com.oblatec.tsnet.adapter.MarketGoodsAdapter;
import com.oblatec.tsnet.callback.ItemActionListener;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;
import com.oblatec.tsnet.entity.marketentity.Marketer;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own HTTP callback, so first-page and later-page responses go through one
 * handler and are told apart only by the page field.
 */
public class MarketSaleFragment extends BaseFragment implements View.OnClickListener, HttpCallback, ItemChildClickListener {

    @Bind(R.id.ll_market_add_new_goods)
    LinearLayout llMarketAddNewGoods;

    @Bind(R.id.lv_market_goods_updown_layout)
    MaterialRefreshLayout lvMarketGoodsUpdownLayout;

    @Bind(R.id.draweeview_img)
    SimpleDraweeView draweeviewImg;

    @Bind(R.id.lv_market_goods_sale)
    RecyclerViewWithFooter lvMarketGoodsSale;


    private MarketGoodsAdapter goodsAdapter;

    private View rootView;

    private FloatingActionButton marketFab;

    private LinearLayout addGoodsLayout;

    private LinearLayout allManagerLayout;

    /**
     * The adapter is built on this same list instance, so later pages only need to append here and
     * call notifyDataSetChanged. The list is also passed to the host activity on item actions.
     */
    private List<MarketGoodsSaleModle> goodsList = new ArrayList<>();

    String marketId;
    String marketLogo;
    String marketName;
    String marketFxUrl;
    private boolean loading = false;

    /**
     * 本地商品数据容器
     */
    private Marketer marketer;

    private int pageSize = 0;

    /**
     * 加载更多时的翻页参数
     */
    int page = 1;

    /**
     * 下拉刷新时置为true
     */
    Boolean refreshFlag = true;

    /**
     * 本次返回的商品数量
     */
    int goodsCount;

    /**
     * 该集市商品总数量
     */
    String marketNumber;

    /**
     * 该集市的地址
     */
    String address;

    /**
     * （该集市的）详细地址
     */
    String suffix;

    /**
     * 宿主Activity的回调接口
     */
    private ItemActionListener actionListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_market_goods, null);

        ButterKnife.bind(this, rootView);
        // The arguments Bundle is required: without it getArguments returns null and this line
        // throws before any request is sent.
        marketId = getArguments().getString("marketId");
        marketLogo = getArguments().getString("marketLogo");
        marketName = getArguments().getString("marketName");
        marketFxUrl = getArguments().getString("marketFXurl");

        //初始化FAB按钮（回到顶部）
        marketFab = (FloatingActionButton) rootView.findViewById(R.id.lv_market_goods_fab_market);
        /**
         * 添加新商品布局
         */
        addGoodsLayout = (LinearLayout) rootView.findViewById(R.id.ll_market_add_new_goods);
        /**
         * 管理所有集市商品
         */
        allManagerLayout = (LinearLayout) rootView.findViewById(R.id.ll_market_all_manager);

        bindClickListeners();
        //加载第一页商品
        loadGoods(page);

        return rootView;
    }

    //绑定监听器
    private void bindClickListeners() {
        allManagerLayout.setOnClickListener(this);
        addGoodsLayout.setOnClickListener(this);
        marketFab.setOnClickListener(this);
    }


    /**
     * 请求指定页的商品
     *
     * @param page
     */
    private void loadGoods(int page) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("marketId", marketId);
        params.addQueryStringParameter("page", String.valueOf(page));
        // The page size of 6 is repeated as the threshold in showGoods and loadNextPage, so all of
        // them must change together.
        params.addQueryStringParameter("count", 6 + "");

        // The reply arrives in getIOAuthCallBack. The "flag" tag is passed along, but that handler
        // never reads it.
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//user/selectMarketPrduct.htm", params, this, "flag");
    }


    //请求数据返回的结果
    @Override
    public void getIOAuthCallBack(String json, String flag) {
        if (json != null) {
            System.out.println("集市坊商品管理返回json：" + json);
            BaseEntity<Marketer> bean = new Gson().fromJson(json, new MarketSaleTypeToken(this).getType());
            if (bean != null) {
                if (bean.getRst() != null) {
                    // A page-1 response replaces the list and a later page appends to it; for
                    // example, a full page 2 grows the list from 6 to 12 items.
                    if (page == 1) {
                        //当page==1的时候就清空数据集合goodsList
                        goodsList.clear();
                    }
                    marketer = new Marketer();
                    marketer = bean.getRst();

                    // The total is kept as a String and parsed with Integer.parseInt later. A
                    // non-numeric value makes showGoods or loadNextPage throw
                    // NumberFormatException.
                    marketNumber = bean.getRst().getNumber();
                    // The size of this page alone: fewer than 6 items marks the last page.
                    goodsCount = bean.getRst().getMarketGoodsSaleModle().size();
                    address = bean.getRst().getAddress();
                    suffix = bean.getRst().getSuffix();
                    //将数据源放入ArrayList中
                    goodsList.addAll(bean.getRst().getMarketGoodsSaleModle());

                    //显示商品集合到控件上
                    showGoods(goodsList);
                } else {
                    Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mBaseActivity, "网络错误，数据不见啦！", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(mBaseActivity, "网络错误，数据不见啦！", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 在控件上显示数据
     *
     * @param goods
     */
    private void showGoods(List<MarketGoodsSaleModle> goods) {
        // ButterKnife.unbind in onDestroyView nulls these views. A response that lands after that
        // is not drawn, although goodsList has already been updated.
        if (lvMarketGoodsSale == null || lvMarketGoodsUpdownLayout == null) {
            return;
        }

        if (page == 1) {
            lvMarketGoodsSale.setFootItem(new LoadMoreFooter());
            //不足一页时直接结束加载
            if (goods.size() == 0) {
                lvMarketGoodsSale.setEnd("");
            } else if (goods.size() < 6) {
                lvMarketGoodsSale.setEnd("");
            }

            //设置适配器
            lvMarketGoodsSale.setAdapter(new MarketGoodsAdapter(getActivity(), goods, this));

        } else {
            //本地数据源装满后，当不需要展示更多数据时，设置"没有更多数据了"
            lvMarketGoodsSale.getAdapter().notifyDataSetChanged();
            // With marketNumber "14", page 2 leaves 12 items and goodsCount 6, so loading
            // continues. Page 3 returns 2 items, goodsCount becomes 2, and the end is shown.
            if (goodsList.size() >= Integer.parseInt(marketNumber) || goodsCount < 6) {
                lvMarketGoodsSale.setEnd("没有更多数据了");
            }
        }

        // 下拉刷新
        lvMarketGoodsUpdownLayout.setMaterialRefreshListener(new MarketRefreshListener(this));

        //首页数据满一页时才开启上拉加载
        if (page == 1 && goods.size() >= 6) {
            lvMarketGoodsSale.setOnLoadMoreListener(new MarketLoadMoreListener(this));
        }

    }


//上拉加载与下拉刷新

    /**
     * 商品上下拉刷新事件-1请求不同页面接口
     *
     * @param num 标志，1-上拉加载、0-下拉刷新
     */
    public void handleRefreshEvent(int num) {
        // 0 means pull-down refresh and 1 means load-more; any other value is ignored.
        switch (num) {
            case 0:
                page = 1;
                refreshFlag = true;
                // Clears the footer's end state so load-more can work again after the refresh.
                lvMarketGoodsSale.setLoading();
                //接口调用01
                loadGoods(page);
                // The request is asynchronous, so the refresh indicator closes right after
                // sending, before the new page 1 arrives.
                lvMarketGoodsUpdownLayout.finishRefresh();
                break;

            case 1:
                loadNextPage();
                break;
            default:
                break;
        }
    }

    /**
     * 商品上下拉刷新事件-2加载不同页面数据
     */
    private void loadNextPage() {
        // With 20 goods in total, 12 loaded and a last page of 6, page becomes 3. Once the list
        // reaches the total, or the last page was short, no request is sent.
        if (goodsList.size() < Integer.parseInt(marketNumber) && goodsCount >= 6) {
            page++;
            //接口调用02
            loadGoods(page);
        } else {
            lvMarketGoodsSale.setEnd("没有更多数据了");
            ToastUtils.show(mBaseActivity, "没有商品啦");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which is what showGoods checks for.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //滚动到RecyclerView顶部
            case R.id.lv_market_goods_fab_market:
                lvMarketGoodsSale.scrollToPosition(0);
                break;

            case R.id.ll_market_add_new_goods:
                Intent marketgoods = new Intent(getActivity(), MarketAddGoodsTwoActivity.class);
                // The add screen gets the same market id that this list loads.
                marketgoods.putExtra("marketId", marketId);
                startActivity(marketgoods);
                break;

            case R.id.ll_market_all_manager:
                Intent intent = new Intent(mBaseActivity, ManagerAllGoodsActivity.class);
                intent.putExtra("marketId", marketId);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ItemActionListener; otherwise attaching fails at once
        // instead of at the first item click.
        if (!(activity instanceof ItemActionListener)) {
            throw new IllegalStateException("");
        }

        actionListener = (ItemActionListener) activity;
    }

    @Override
    public void onItemChildClick(View v, int position, int id) {

        switch (id) {
            case R.id.tv_market_goods_share:
                //分享
                actionListener.onItemAction(R.id.tv_market_goods_share, goodsList, position);
                break;

            case R.id.tv_market_goods_qrcode:
                //显示二维码
                Bundle bundle = new Bundle();
                bundle.putString("marketlogo", marketLogo);
                bundle.putString("marketname", marketName);
                bundle.putString("marketfxurl", marketFxUrl);
                actionListener.onItemActionWithView(R.id.tv_market_goods_qrcode, goodsList, position, draweeviewImg, bundle);

                break;

            default:
                break;
        }


    }

    /**
     * 方便Activity调用此方法拿到Address值
     */
    public String getAddress2() {
        // Address from the latest response; null until the first response with a result has
        // arrived.
        return address;
    }

    /**
     * 方便Activity调用此方法拿到详细地址值
     */
    public String getSuffix2() {
        // Detailed address from the latest response; null before any response with a result.
        return suffix;
    }

}
