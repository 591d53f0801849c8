/*
 * Shows the goods the user has already bought. They are loaded eight at a time with a
 * token-authenticated POST and displayed through a GoodsAdapter. Each response arrives in
 * getIOAuthCallBack, which adds the page to goodsList and rebinds the list; for page 1 it clears
 * the list first. Pull-to-refresh and load-more both go through refreshOrLoadMore. Paging stops
 * once a page returns fewer than eight items, and tapping an item hands its details back to the
 * caller.
 */
package com.oblatec.tsnet.activity.style.show;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.GoodsAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.HomePageGviewUpData;
import com.oblatec.tsnet.entity.order.Goods;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class ShowPurchaseActivity extends TSBaseActivity implements HttpCallback{
    @Bind(R.id.sy_show_pur_list)
    ListView syShowPurList;
    @Bind(R.id.sy_show_pur_layout)
    MaterialRefreshLayout syShowPurLayout;
    /**
     * Static reference to the most recently created screen, set in onCreate.
     */
    public static ShowPurchaseActivity instance=null;
    List<HomePageGviewUpData> homeItems = new ArrayList<>();
    View rootView=null;
    int page = 1;
    /**
     * Size of the most recent page; loadNextPage compares it with the page size 8 to tell whether
     * more pages exist.
     */
    int lastPageCount=0;
    List<Goods>goodsList = new ArrayList<>();
    private String userPhone;
    private String authToken;
    private  String userName;
    /**
     * Guards load-more. showGoods sets it true and loadNextPage sets it false, so a second
     * load-more before the next response is ignored.
     */
    Boolean loadMoreEnabled = true;
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.sy_showpurchase_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "已购买的宝贝", "", true, 0, null, this);
        instance=this;
        // 依赖注入
        ButterKnife.bind(this);
        loadPurchases();
    }

    private void loadPurchases() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("page", page + "");
        // The page size 8 has to match the check in loadNextPage.
        params.addQueryStringParameter("count", 8 + "");
        // The dialog is dismissed in getIOAuthCallBack when the response arrives.
        progressDialog = ProgressDialog.show(mContext, "", "");
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.mall.example//company/orderProductList.htm", params, ShowPurchaseActivity.this, "flag");
    }

    @Override
    public void getIOAuthCallBack(String s, String flag) {
        progressDialog.dismiss();
        if (ResponseChecker.isValid(mContext,s)) {
            BaseEntity baseEntity = new Gson().fromJson(s, new ShowPurchaseGoodsTypeToken(this).getType());
            if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                // A refresh resets page to 1, so its results replace the list instead of being
                // appended; later pages go to the end.
                if(page==1) {
                    goodsList.clear();
                }
                // Example: a page of 8 items keeps paging open, while a page of 5 makes the next
                // load-more stop.
                lastPageCount=((List<Goods>) baseEntity.getRst()).size();
                goodsList.addAll((List<Goods>) baseEntity.getRst());
                showGoods(goodsList);
            } else{

                ToastUtils.show(mContext, "");
            }


        }
    }
    private void showGoods(final List<Goods> goodsList) {
        // The adapter is created once over goodsList itself, so later pages only need
        // notifyDataSetChanged.
        if (adapter==null) {
            adapter = new GoodsAdapter(getApplicationContext(), R.layout.sy_show_pur_item, goodsList);
            syShowPurList.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
        loadMoreEnabled=true;
        // After layout, ShowPurchaseLayoutListener finishes the load-more indicator.
        syShowPurLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ShowPurchaseLayoutListener(this));
        syShowPurLayout.setMaterialRefreshListener(new ShowPurchaseRefreshListener(this));
        syShowPurList.setOnItemClickListener(new ShowPurchaseItemClickListener(this,goodsList));
    }

    GoodsAdapter adapter;

    /**
     * Action 0 refreshes from page 1 and re-enables load-more; action 1 loads the next page.
     */
    public void refreshOrLoadMore(int action) {
        switch (action) {
            case 0://refresh
                page = 1;
                loadPurchases();
                syShowPurLayout.setLoadMore(true);
                // finishRefresh runs right after the request is sent, not when its response
                // arrives.
                syShowPurLayout.finishRefresh();
                break;
            case 1://load more
                loadNextPage();
                break;
        }
    }

    private void loadNextPage() {
        loadMoreEnabled=false;
        // Example: after a full page of 8, page goes from 2 to 3 and loads. After a page of 3,
        // load-more is closed until the next refresh.
        if (lastPageCount<8) {
            syShowPurLayout.finishRefreshLoadMore();
            syShowPurLayout.setLoadMore(false);
        }else{
            page++;
            loadPurchases();
        }
    }

    @Override
    public void back(View v) {
        // The screen closes after the base class's back handling.
        super.back(v);
        this.finish();
    }

}
