/*
 * Shows the signed-in user's product evaluations as a paged list. onCreate inflates the layout,
 * sets the title bar, binds the views and requests the first page. The HTTP helper later calls
 * getIOAuthCallBack with the response body and the tag given as the last argument of
 * sendWithToken. The callback parses the JSON into a BaseEntity holding a Marketer and appends its
 * sale records to goodsSaleList. It then hands the list, the paging numbers and both views to
 * EvaluationShareListUtil. page decides whether the list is cleared first and whether the progress
 * dialog is shown and dismissed.
 */
package com.oblatec.tsnet.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.EvaluationRecyclerAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.StyleLviewData;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;
import com.oblatec.tsnet.entity.marketentity.Marketer;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价界面
 */
public class EvaluationActivity extends TSBaseActivity implements HttpCallback {
    //    我的评价列表
    @Bind(R.id.my_evaluation_MaterialLayout)
    MaterialRefreshLayout myEvaluationMaterialLayout;
    @Bind(R.id.my_evaluation_list)
    RecyclerViewWithFooter myEvaluationList;

    EvaluationRecyclerAdapter adapter;
    View rootView = null;
    /**
     * 1-based page number sent with each request; the value 1 means a fresh load, which clears
     * goodsSaleList and owns the progress dialog.
     */
    int page = 1;
    ProgressDialog progressDialog;
    /**
     * Records gathered across all loaded pages; the same list instance goes to the adapter built
     * in the callback.
     */
    List<MarketGoodsSaleModle> goodsSaleList = new ArrayList<>();
    RequestParams requestParams = new RequestParams();
    String evaluationNumber;
    Boolean loaded;
    //商品评价份数
    int goodsCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(EvaluationActivity.this).inflate(R.layout.my_evaluation_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(EvaluationActivity.this, rootView, true, "我的评价", "", true, 0, null, EvaluationActivity.this);
        // Binding must follow setContentView so the ids resolve in the inflated view, and it
        // precedes the request so the callback finds myEvaluationList set.
        ButterKnife.bind(EvaluationActivity.this);
        requestEvaluations();

    }

    //    商品评价列表视图
    List<StyleLviewData> styleList = new ArrayList<>();

    //    请求我的评价列表数据
    final void requestEvaluations() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("page", page + "");
        // The page size is fixed at 8, the same number passed to getData in the callback.
        params.addQueryStringParameter("count", "8");
        if (page == 1) {
            // The dialog is created only for the first page; the callback dismisses it under the
            // same page == 1 check, so the two checks must stay in step.
            progressDialog = ProgressDialog.show(mContext, "", "评论加载中");
        }
        // The final argument is a tag echoed back as url in getIOAuthCallBack; the callback
        // compares against that tag, not against the request address.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example/company/queryProductMessage.htm", params, EvaluationActivity.this, "http://m.shop.example/company/queryProductMessage.htm");
    }

    @Override
    public void getIOAuthCallBack(String content, String url) {

        if (url.equals("http://m.shop.example/company/queryProductMessage.htm")) {
            if (content != null) {
                System.out.println(content);
                Gson gson = new Gson();
                // A type token is needed because the generic type BaseEntity<Marketer> is erased
                // at runtime.
                BaseEntity<Marketer> baseEntity = gson.fromJson(content, new EvaluationMarketerTypeToken().getType());
                if (baseEntity != null) {
                    if (baseEntity.getRst() != null) {
                        // On the first page, the footer is reset to loading and earlier records
                        // are dropped, so a reload does not duplicate rows.
                        if (page == 1) {
                            myEvaluationList.setLoading();
                            goodsSaleList.clear();
                        }
                        // The total comes as a string and is parsed with Integer.parseInt below;
                        // text that is not numeric throws NumberFormatException.
                        evaluationNumber = baseEntity.getRst().getNumber();
                        // Holds the size of this page's batch only, not of the accumulated list.
                        goodsCount = baseEntity.getRst().getMarketGoodsSaleModle().size();
                        goodsSaleList.addAll(baseEntity.getRst().getMarketGoodsSaleModle());
                        // The helper receives both the accumulated list and this page's batch,
                        // together with page, page size 8 and the total count.
                        new EvaluationShareListUtil(EvaluationActivity.this).getData(page, 8, Integer.parseInt(evaluationNumber), goodsSaleList, baseEntity.getRst().getMarketGoodsSaleModle(), new EvaluationRecyclerAdapter(EvaluationActivity.this, goodsSaleList), mContext, myEvaluationList, myEvaluationMaterialLayout);
                    } else {
                        Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "网络错误，数据不见啦！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "网络错误，数据不见啦！", Toast.LENGTH_SHORT).show();
            }

        }
        if (url.equals("URL_COMMUNITY_QUERYPRODUCTMESSAGE")) {
            System.out.println("社区商品评价：" + content);
        }
        // Matches the page == 1 check that created the dialog in requestEvaluations.
        if (page == 1)
            progressDialog.dismiss();

    }
}
