/*
 * Shows the goods of one category for either a market or a supplier, loaded page by page at six
 * items per request, and lets the user share an item or its QR code. onCreate reads the source
 * kind and ids from the Intent and sends the first page request. Both request methods report to
 * getIOAuthCallBack, which appends the page to goodsList and rebuilds the list adapter. Pull
 * gestures come back through handleRefresh, which resets or advances the shared page field. Item
 * button clicks arrive in onItemChildClick, which builds share links from the address and suffix
 * stored by the latest response.
 */
package com.oblatec.tsnet.activity.marketer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.google.gson.Gson;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.dialog.DialogStyle;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.market.MarketGoodsAdapter;
import com.oblatec.tsnet.base.ApiUrls;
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

/**
 * Desc: 分类商品界面
 */
public class MarketCurrentClassActivity extends TSBaseActivity implements HttpCallback,ItemChildClickListener {

    @Bind(R.id.lv_market_goods_sale)
    NoScrollListview lvMarketGoodsSale;
    @Bind(R.id.fab_market)
    FloatingActionButton fabMarket;
    @Bind(R.id.martfang_current_srcollview)
    ObservableScrollView martfangCurrentSrcollview;
    @Bind(R.id.martfang_current_MaterialLayout)
    MaterialRefreshLayout martfangCurrentMaterialLayout;
    @Bind(R.id.martfang_current_allly)
    LinearLayout martfangCurrentAllly;
    @Bind(R.id.draweeview_img)
    SimpleDraweeView draweeviewImg;
    private MarketGoodsAdapter goodsAdapter;
    String response;
    private Marketer marketer;
    /**
     * One ShareAction instance is reused for every click, and each branch overwrites its text,
     * target URL and media before use.
     */
    private ShareAction shareAction = new ShareAction(this);

    UMImage shareImage;
    String goodsTotal;   //商品总数
    int goodsCount;      //当前页的商品数
    /**
     * Accumulates every page received since the last reset; positions passed to onItemChildClick
     * index into this list.
     */
    private List<MarketGoodsSaleModle> goodsList = new ArrayList<>();

    String type;     //1.市场   2.供应商
    String marketId;
    String classId;
    String address;
    String suffix;

    /**
     * Page number of the last request sent; while it is 1, the next valid response replaces
     * goodsList instead of appending to it.
     */
    int page = 1;

    View rootView = null;
    String marketLogo;
    String marketName;
    String marketFxUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_market_current_class, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "分类商品", "", true, 0, null, this);
        ButterKnife.bind(this);

        Intent intent = this.getIntent();
        type = intent.getStringExtra("type");
        classId = intent.getStringExtra("classId");
        marketId = intent.getStringExtra("marketId");
        marketLogo = intent.getStringExtra("marketLogo");
        marketName = intent.getStringExtra("marketName");
        marketFxUrl = intent.getStringExtra("marketFXurl");

        //1.市场   2.供应商
        if (type.equals("market")) {
            requestMarketGoods(page);
        } else if (type.equals("suppiler")) {
            requestSupplierGoods(page);
        }

        //初始化各种监听器
        setListeners();
    }

    /**
     * 网络请求市场分类商品
     */
    private void requestMarketGoods(int page) {
        RequestParams params = new RequestParams();
        //市场的site id
        params.addQueryStringParameter("marketId", marketId);
        //page
        params.addQueryStringParameter("page", String.valueOf(page));
        //默认每页为6个
        params.addQueryStringParameter("count", "6");
        //分类id
        params.addQueryStringParameter("region", classId);

        // The reply arrives in getIOAuthCallBack, because this activity is passed as the
        // HttpCallback; the tag is not read there.
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//user/selectMarketPrduct.htm", params, this, "flag");
    }


    //供应商商品
    private void requestSupplierGoods(int page) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "1001");
        //page
        params.addQueryStringParameter("page", String.valueOf(page));
        //默认每页为6个
        params.addQueryStringParameter("count", "6");
        //分类id
        params.addQueryStringParameter("region", classId);

        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//company/queryCompanyProduct.htm", params, this, "flag");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // A reply changes the list only if ResponseChecker accepts it and its status equals
        // STATUS_OK; otherwise the list and paging fields keep their values.
        if (ResponseChecker.isValid(mContext, result)) {
            response = result;
            System.out.println(result);
            Gson gson = new Gson();
            BaseEntity<Marketer> entity =
                    gson.fromJson(result, new MarketCurrentClassMarketerType(this).getType());
            if (entity != null) {
                if (entity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (entity.getRst() != null) {
                        marketer = new Marketer();
                        marketer = entity.getRst();
                        goodsTotal = entity.getRst().getNumber();
                        // goodsCount holds the size of this page alone, while goodsList.size()
                        // grows across pages; loadNextPage compares both.
                        goodsCount = entity.getRst().getMarketGoodsSaleModle().size();
                        address = entity.getRst().getAddress();
                        suffix = entity.getRst().getSuffix();
                        // Checks the field page, not the request argument, so after handleRefresh
                        // resets it to 1 the reload replaces the old items. Example: pages 1 and 2
                        // give 12 items; a pull-down sets page to 1, and the reply leaves only its
                        // 6.
                        if (page == 1) {
                            goodsList.clear();
                        }
                        goodsList.addAll(entity.getRst().getMarketGoodsSaleModle());
                        showGoods(goodsList);
                    } else {
                        Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Builds a new adapter over the whole accumulated list on each response and passes this
     * activity to it as the child-click listener.
     */
    private void showGoods(List<MarketGoodsSaleModle> list) {
        goodsAdapter = new MarketGoodsAdapter(mContext, R.layout.item_market_goods, list,this);
        goodsAdapter.notifyDataSetChanged();
        lvMarketGoodsSale.setAdapter(goodsAdapter);
    }

    /**
     * 各种监听器方法
     */
    private void setListeners() {
        //材料刷新监听器
        martfangCurrentMaterialLayout.setMaterialRefreshListener(new MarketCurrentClassRefreshListener
                (this));
        //浮动按钮监听器
        fabMarket.setOnClickListener(new MarketCurrentClassScrollTopClick(this));
    }

    /**
     * 处理刷新
     */
    public void handleRefresh(int process) {
        // Case 0 restarts paging from page 1 and turns load-more back on, case 1 asks for the next
        // page, and any other value is ignored.
        switch (process) {
            //下拉刷新
            case 0:
                page = 1;
                //1.市场   2.供应商
                if (type.equals("market")) {
                    requestMarketGoods(page);
                } else if (type.equals("suppiler")) {
                    requestSupplierGoods(page);
                }
                martfangCurrentMaterialLayout.setLoadMore(true);
                // The refresh and load-more indicators are finished right after the request is
                // sent, not when its reply arrives.
                martfangCurrentMaterialLayout.finishRefresh();
                break;
            //上拉加载
            case 1:
                loadNextPage();
                martfangCurrentMaterialLayout.finishRefreshLoadMore();
                break;
        }
    }

    /**
     * 加载下一页
     * condition：分页
     */
    private void loadNextPage() {
        // goodsTotal stays null until the first valid response, so no further page is requested
        // before then.
        if (goodsTotal == null) {
            return;
        }
        // Stops paging once the reported total is reached and the last page held at most six
        // items. Example: total "12", 12 items loaded, last page 6: 12 <= 12 and 6 <= 6, so
        // load-more is turned off. With total "14", the else branch requests the next page.
        // goodsTotal must parse as an int.
        if (Integer.parseInt(goodsTotal) <= goodsList.size() && goodsCount <= 6) {
            martfangCurrentMaterialLayout.setLoadMore(false);
        } else {
            //1.市场   2.供应商
            if (type.equals("market")) {
                // page is advanced before the request, so the reply's page is not 1 and its items
                // are appended.
                this.page++;
                requestMarketGoods(page);
            } else if (type.equals("suppiler")) {
                this.page++;
                requestSupplierGoods(page);
            }
        }
    }

    @Override
    public void onItemChildClick(View view, int position, int item) {
        switch (item){
            case R.id.tv_market_goods_share:
                shareImage = new UMImage(mContext,
                        ApiUrls.fileBaseUrl + goodsList.get(position).getProductImage());
                shareAction.withText(goodsList.get(position).getTitle());
                //1.市场   2.供应商
                if (type.equals("market")) {
                    // Market links use the item's maketseq plus a marketId query; supplier links
                    // use seq without it. Both rely on address and suffix from the latest
                    // response.
                    shareAction.withTargetUrl(address + goodsList.get(position).getMaketseq() + suffix +
                            "?marketId=" + marketId);
                } else if (type.equals("suppiler")) {
                    shareAction.withTargetUrl(address + goodsList.get(position).getSeq() + suffix);
                }
                shareAction.withMedia(shareImage);
                showShare2(shareAction, findViewById(R.id.tv_market_goods_share));
                break;
            case R.id.tv_market_goods_qrcode:
                // The QR code encodes the same product link as the share URL, but without the
                // marketId query; any type other than suppiler uses maketseq here.
                String text = address  +
                        (type.equals("suppiler") ? goodsList.get(position).getSeq()
                                : goodsList.get(position).getMaketseq()) + suffix;
                // createQRCode draws a 200 by 200 image of text and is passed draweeviewImg's
                // drawing cache as its fourth argument; the result becomes the share media.
                shareImage = new UMImage(mContext,
                        com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(text,200,200,draweeviewImg.getDrawingCache()));
                shareAction.withText(goodsList.get(position).getTitle());
                //1.市场   2.供应商
                if (type.equals("market")) {
                    shareAction.withTargetUrl(address + goodsList.get(position).getMaketseq() + suffix +
                            "?marketId=" + marketId);
                } else if (type.equals("suppiler")) {
                    shareAction.withTargetUrl(address + goodsList.get(position).getSeq()  + suffix);
                }
                shareAction.withTitle("百姓通商欢迎您");

                shareAction.withMedia(shareImage);

                // Unlike the share case, this branch does not call showShare2; it passes the
                // prepared shareAction, the market details and the QR text to
                // DialogStyle.showShare.
                DialogStyle.showShare(this,
                        marketLogo,
                        goodsList.get(position).getProductImage(),
                        marketName,
                        marketFxUrl,
                        text,
                        shareAction
                        );
                break;
        }
    }
}
