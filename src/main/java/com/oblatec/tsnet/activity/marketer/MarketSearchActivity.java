/*
 * Shows a paged, searchable list of goods for either a market or a company, chosen by the "flag"
 * intent extra (1 for market, 2 for company). onCreate reads the extras and requests the first
 * page; both loaders post to the server with this activity as callback, and getIOAuthCallBack
 * parses the reply as a Marketer, then replaces or extends goodsList depending on pageIndex and
 * rebinds the list. Pull-to-refresh and load-more arrive through onRefreshEvent, which resets or
 * advances pageIndex, while the search button stores the typed text in productName so later pages
 * keep the same filter. Item buttons build share links or a QR code from marketAddress and
 * marketSuffix, which are only filled in by a successful reply. Scroll gestures show or hide the
 * back-to-top button.
 */
package com.oblatec.tsnet.activity.marketer;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.gson.Gson;
import com.oblatec.icqcore.activity.BaseActivity;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.view.ActivityBtTopUtil;
import com.oblatec.icqcore.widget.dialog.DialogStyle;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.market.MarketGoodsAdapter;
import com.oblatec.tsnet.base.ApiUrls;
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
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//市场查找
public class MarketSearchActivity extends BaseActivity implements ObservableScrollViewCallbacks, HttpCallback,
        ItemChildClickListener {
    public static final String SCROLL_Y_KEY = "ARG_SCROLL_Y";
    @Bind(R.id.market_search_goods_back)
    ImageView marketSearchGoodsBack;
    @Bind(R.id.market_search_goods_edtx)
    EditText marketSearchGoodsEdtx;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.market_search_goods_btn)
    TextView marketSearchGoodsBtn;
    @Bind(R.id.market_search_goods_list)
    NoScrollListview marketSearchGoodsList;
    @Bind(R.id.market_search_goods_toply)
    RelativeLayout marketSearchGoodsToply;
    @Bind(R.id.market_search_goods_ScrollView)
    ObservableScrollView marketSearchGoodsScrollView;
    @Bind(R.id.market_search_goods_MaterialLayout)
    MaterialRefreshLayout marketSearchGoodsMaterialLayout;
    @Bind(R.id.market_search_goods_FloatingButton)
    FloatingActionButton marketSearchGoodsFloatingButton;
    @Bind(R.id.market_search_goods_allly)
    RelativeLayout marketSearchGoodsAllly;
    @Bind(R.id.draweeview_img)
    SimpleDraweeView draweeviewImg;
    private ItemActionListener topBarHelper;
    /**
     * Pixel size of R.dimen.margin_standard, read in initViews and passed to the back-to-top
     * helper.
     */
    private int margin;
    /**
     * Tracks whether the back-to-top button is shown, so the show and hide methods animate only
     * when the state actually changes.
     */
    private boolean floatingVisible;
    /**
     * 当前页码
     */
    int pageIndex = 1;

    /**
     * Result of the most recent successful reply; each new reply replaces it.
     */
    private Marketer marketer;

    /**
     * Goods gathered across pages, shared with the adapter and indexed by row position in
     * onItemChildClick.
     */
    private List<MarketGoodsSaleModle> goodsList = new ArrayList<MarketGoodsSaleModle>();
    private MarketGoodsSaleModle selectedGoods;
    private MarketGoodsAdapter goodsAdapter;
    /**
     * 1 loads market goods, 2 loads company goods; with any other value no request is ever sent.
     */
    int sourceType;
    UMImage shareImage;
    /**
     * 搜索条件
     */
    String productName = null;
    String responseJson;
    //市场id
    String marketId, marketerNumber, marketAddress, marketLogo, marketName, marketFxUrl, marketSuffix;
    //公司id
    String supplierId;
    /**
     * One ShareAction is reused for every click: text, target URL and media are set again each
     * time, but the title is only set by the QR branch, so it carries over to later shares.
     */
    private ShareAction shareAction = new ShareAction(this);
    /**
     * Number of goods in the latest reply only, not the running total; loadMore reads it.
     */
    int goodsCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_search);
        ButterKnife.bind(this);
        Intent it = getIntent();
        // A missing extra gives 0, so neither loader runs.
        sourceType = it.getIntExtra("flag", 0);
        if (sourceType == 1) {
            marketId = it.getStringExtra("marketId");
            loadMarketGoods(pageIndex);
        } else if (sourceType == 2) {
            // The extra key is spelled "suppilerId" and must match what the sender puts.
            supplierId = it.getStringExtra("suppilerId");
            loadCompanyGoods(pageIndex);
        }
        marketLogo = it.getStringExtra("marketLogo");
        marketName = it.getStringExtra("marketName");
        marketFxUrl = it.getStringExtra("marketFXurl");
        initViews();
    }

    /**
     * Asks for one page of six goods for marketId; productName stays null until the user searches,
     * and the reply goes to getIOAuthCallBack.
     */
    private void loadMarketGoods(int page) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("marketId", marketId);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("count", "6");
        params.addQueryStringParameter("productName", productName);

        HttpHelper.sendWithToken(this.getApplicationContext(),
                HttpRequest.HttpMethod.POST,
                "https://m.shop.example//user/selectMarketPrduct.htm", params,
                MarketSearchActivity.this, "flag");

    }

    /**
     * Same paging and callback as loadMarketGoods, but the search text goes in the "title"
     * parameter and the "type" parameter is fixed.
     */
    private void loadCompanyGoods(int page) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "1001");
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("count", "6");
        params.addQueryStringParameter("title", productName);

        HttpHelper.sendWithToken(this.getApplicationContext(),
                HttpRequest.HttpMethod.POST,
                "https://m.shop.example//company/queryCompanyProduct.htm", params,
                MarketSearchActivity.this, "flag");

    }

    @Override
    public void getIOAuthCallBack(final String json, String flag) {
        responseJson = json;
        if (ResponseChecker.isValid(mContext, responseJson)) {
            LogUtils.log(responseJson);
            Type type = new MarketSearchMarketerType(this).getType();
            Gson gson = new Gson();
            BaseEntity<Marketer> mBaseEntity = gson.fromJson(responseJson, type);
            if (mBaseEntity != null) {
                // Replies with any other status are dropped with no message; only an OK status
                // with a null rst shows the data error toast.
                if (mBaseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (mBaseEntity.getRst() != null) {
                        marketer = new Marketer();
                        marketer = mBaseEntity.getRst();
                        // loadMore parses this value as the total number of goods available.
                        marketerNumber = mBaseEntity.getRst().getNumber();
                        goodsCount = mBaseEntity.getRst().getMarketGoodsSaleModle().size();
                        marketAddress = mBaseEntity.getRst().getAddress();
                        marketSuffix = mBaseEntity.getRst().getSuffix();
                        //判断是否是刷新页面
                        if (pageIndex == 1) {
                            // Page 1 means a new search or refresh, so old rows go; later pages
                            // append. Example: page 1 returns 6 goods and page 2 returns 4, so the
                            // list holds 10.
                            goodsList.clear();
                        }
                        goodsList.addAll((mBaseEntity.getRst()).getMarketGoodsSaleModle());
                        showGoodsList(goodsList);
                    } else {
                        Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * 处理商品列表
     *
     * @param goodsList
     */
    private void showGoodsList(List<MarketGoodsSaleModle> goodsList) {
        // A new adapter is built and set on every reply instead of notifying the existing one.
        goodsAdapter = new MarketGoodsAdapter(mContext, R.layout.item_market_goods, goodsList, this);
        marketSearchGoodsList.setAdapter(goodsAdapter);
    }

    /**
     * floatingVisible is set to true first so the closing hideFloatingButton call really runs its
     * animation and the button starts scaled to zero.
     */
    private void initViews() {
        Resources resources = getResources();
        margin = resources.getDimensionPixelSize(R.dimen.margin_standard);
        floatingVisible = true;

        marketSearchGoodsScrollView.smoothScrollTo(0, 0);

        // The helper is given the scroll view, the button, the root layout and a view id to handle
        // the back-to-top behaviour.
        new ActivityBtTopUtil().setup(getApplicationContext(), margin, marketSearchGoodsFloatingButton, marketSearchGoodsAllly, marketSearchGoodsScrollView, R.id.markfangAddallly);

        marketSearchGoodsScrollView.setScrollViewCallbacks(this);
        // Pull and load-more gestures come back to this activity through onRefreshEvent.
        marketSearchGoodsMaterialLayout.setMaterialRefreshListener(new MarketSearchRefreshListener(this));
        hideFloatingButton();
    }

    /**
     * 刷新回调
     *
     * @param type
     */
    public void onRefreshEvent(int type) {
        switch (type) {
            case 0:
                // 刷新页面，从第一页重新加载
                pageIndex = 1;
                if (sourceType == 1) {
                    loadMarketGoods(pageIndex);
                } else if (sourceType == 2) {
                    loadCompanyGoods(pageIndex);
                }
                // Turns load-more back on, since loadMore switches it off once the end of the
                // results is reached.
                marketSearchGoodsMaterialLayout.setLoadMore(true);
                marketSearchGoodsMaterialLayout.finishRefresh();
                break;
            case 1:
                // 获取更多
                loadMore();
                marketSearchGoodsMaterialLayout.finishRefreshLoadMore();
                break;
        }
    }


    /**
     * 加载更多
     */
    private void loadMore() {
        // Example: marketerNumber "20" with 12 goods loaded gives 20 > 12, so the next page is
        // asked for. A non-numeric marketerNumber makes parseInt throw NumberFormatException. The
        // pre-increment moves pageIndex before the request is sent.
        if ((marketerNumber != null && Integer.parseInt(marketerNumber) > goodsList.size()) || goodsCount > 6) {
            if (sourceType == 1) {
                loadMarketGoods(++pageIndex);
            } else if (sourceType == 2) {
                loadCompanyGoods(++pageIndex);
            }
        } else {
            // Stays off until a pull refresh turns it back on.
            marketSearchGoodsMaterialLayout.setLoadMore(false);
        }
    }

    @OnClick({R.id.market_search_goods_back, R.id.market_search_goods_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.market_search_goods_back:
                finish();
                break;
            case R.id.market_search_goods_btn:
                if (marketSearchGoodsEdtx.getText().toString() != null && !marketSearchGoodsEdtx.getText().toString().equals("")) {
                    productName = marketSearchGoodsEdtx.getText().toString();
                    pageIndex = 1;
                    if (sourceType == 1) {
                        loadMarketGoods(pageIndex);
                    } else if (sourceType == 2) {
                        loadCompanyGoods(pageIndex);
                    }
                } else {
                    // Empty input leaves productName and the current list untouched.
                    Toast.makeText(getApplicationContext(), "请输入搜索条件", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        if (getApplicationContext() != null
                && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks) getApplicationContext()).onScrollChanged(
                    scrollY, firstScroll, dragging);
        }
    }

    @Override
    public void onDownMotionEvent() {
        if (getApplicationContext() != null
                && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks) getApplicationContext())
                    .onDownMotionEvent();
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        if (getApplicationContext() != null
                && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks) getApplicationContext())
                    .onUpOrCancelMotionEvent(scrollState);
        }
        // STOP leaves the button as it is; only UP shows it and DOWN hides it.
        if (scrollState == ScrollState.UP) {
            showFloatingButton();
        } else if (scrollState == ScrollState.DOWN) {
            hideFloatingButton();
        }
    }

    /**
     * 显示返回顶部按钮
     */
    private void showFloatingButton() {
        if (!floatingVisible) {
            // Example: a 1080 px wide layout and a 168 px button give x = 912, so translationX is
            // 902; the 10 and 150 px offsets keep the button inside the bottom-right corner.
            int x = marketSearchGoodsAllly.getWidth()
                    - marketSearchGoodsFloatingButton.getWidth();
            int y = marketSearchGoodsAllly.getHeight()
                    - marketSearchGoodsFloatingButton.getHeight();
            // Cancelling first stops a half-finished hide animation from fighting this one.
            ViewPropertyAnimator.animate(marketSearchGoodsFloatingButton)
                    .cancel();
            ViewPropertyAnimator.animate(marketSearchGoodsFloatingButton)
                    .scaleX(1.0F).scaleY(1.0F).setDuration(200L)
                    .translationX((float) (x - 10)).translationY(y - 150).start();
            floatingVisible = true;
        }
    }

    /**
     * 隐藏返回顶部按钮
     */
    private void hideFloatingButton() {
        if (floatingVisible) {
            // Only the scale goes to zero; the translation set by showFloatingButton is kept.
            ViewPropertyAnimator.animate(marketSearchGoodsFloatingButton)
                    .cancel();
            ViewPropertyAnimator.animate(marketSearchGoodsFloatingButton)
                    .scaleX(0.0F).scaleY(0.0F).setDuration(200L).start();
            floatingVisible = false;
        }
    }

    @Override
    public void onItemChildClick(View views, int position, int viewId) {
        switch (viewId) {
            case R.id.tv_market_goods_share:
                shareImage = new UMImage(mContext, ApiUrls.fileBaseUrl + goodsList.get(position).getProductImage());
                shareAction.withText(goodsList.get(position).getTitle());
                if (sourceType == 1) {
                    // Market links use getMaketseq and add marketId as a query parameter; company
                    // links use getSeq with no query.
                    shareAction.withTargetUrl(marketAddress + goodsList.get(position).getMaketseq() + marketSuffix + "?marketId=" + marketId);
                } else if (sourceType == 2) {
                    shareAction.withTargetUrl(marketAddress + goodsList.get(position).getSeq() + marketSuffix);
                }
                shareAction.withMedia(shareImage);
                // The anchor is the first view with this id in the activity, not necessarily the
                // row that was clicked.
                showShare2(shareAction, findViewById(R.id.tv_market_goods_share));
                break;
            case R.id.tv_market_goods_qrcode:
                String MarketAddress = null;
                if (sourceType == 1) {
                    // The QR link is the share link plus type=1 and the same sequence value.
                    MarketAddress = marketAddress + goodsList.get(position).getMaketseq() + marketSuffix + "?marketId=" + marketId + "&type=1&seq=" + goodsList.get(position).getMaketseq();
                } else if (sourceType == 2) {
                    MarketAddress = marketAddress + goodsList.get(position).getSeq() + marketSuffix + "?type=1&seq=" + goodsList.get(position).getSeq();
                }
                // The link is encoded as a 200 by 200 px QR bitmap that becomes the share image.
                shareImage = new UMImage(mContext, EncodingUtils.createQRCode(MarketAddress, 200, 200, null));
                shareAction.withText(goodsList.get(position).getTitle());
                shareAction.withTargetUrl(MarketAddress);
                shareAction.withTitle("优选商城欢迎您");
                shareAction.withMedia(shareImage);
                // The dialog gets the market logo, product image, market name, market URL and link
                // together with the prepared share action.
                DialogStyle.showShare(this, marketLogo, goodsList.get(position).getProductImage(), marketName, marketFxUrl, MarketAddress, shareAction);
                break;
        }
    }

}
