/*
 * Shows a store's reviews in a list, together with the store's rating. The first page is taken
 * from the fragment arguments, and later pages are pulled from the server as the user scrolls.
 * onCreateView binds the views, then initArguments fills the rating and the list and adds a
 * LoadingFooter, and then the scroll listener is attached. HomeShopEvaluateScrollListener calls
 * requestEvaluatePage with the next page number, and getIOAuthCallBack appends each reply and
 * switches the footer state. The static pageIndex and the isLoading flag are shared with the
 * listener to keep requests from overlapping.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.generic.CommonAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreDetails;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺评论
 */
public class HomeShopEvaluateFragment extends TSBaseFragment implements HttpCallback {
    private static final String EVA_REQUEST_TAG = "order_eva";
    /**
     * Static, so every instance of this fragment shares one page counter. It is reset to 1 only
     * when the arguments carry a productMessage.
     */
    static int pageIndex = 1;
    @Bind(R.id.home_shop_eva_lv)
    ListView homeShopEvaLv;
    @Bind(R.id.rating_bar_shop_eva)
    RatingBar ratingBarShopEva;
    @Bind(R.id.home_shop_eva_score_tv)
    TextView evaScoreTv;


    private List<StoreDetails.ProductMessageBean.ListBean> evaluateList;// 评论页集合数据源
    private CommonAdapter<StoreDetails.ProductMessageBean.ListBean> evaluateAdapter;
    private String storeId;
    int evaluateLevel;// 评分等级

    private LoadingFooter loadingFooter;// 自定义Footer
    /**
     * Set by the scroll listener before a request and cleared when the reply arrives. It is set
     * again after a short last page, so no further page is requested.
     */
    boolean isLoading = false;

    @SuppressLint("UseSparseArrays")
    SparseArray<Integer> selectedPositions = new SparseArray<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_home_shop_evaluate, container, false);
        // Binding must come first because initArguments and setScrollListener both use the bound
        // list and rating bar.
        ButterKnife.bind(this, view);
        initArguments();
        setScrollListener();
        return view;
    }



    /**
     * 设置滚动监听
     */
    private void setScrollListener() {
        homeShopEvaLv.setOnScrollListener(new HomeShopEvaluateScrollListener(this));
    }



    /**
     * 初始化传递过来的Arguments数据,更新UI
     */
    private void initArguments() {
        Bundle bundle = getArguments();
        // Without arguments or a productMessage, the rating, the review list, the adapter and the
        // footer are all left unset.
        if (bundle != null) {
            StoreDetails.ProductMessageBean productMessage = (StoreDetails.ProductMessageBean) bundle.getSerializable("productMessage");
            if (productMessage != null) {
                // 首页数据来自Arguments,分页从第一页重新计数
                pageIndex = 1;
                storeId = bundle.getString("storeId");
                // This value drives both the stars and the score text; for example, 4 shows four
                // stars and the text "4".
                int evaluateLevel = bundle.getInt("evaluateLevel");
                ratingBarShopEva.setRating(evaluateLevel);
                // The bar is made display-only so the user cannot change the store's rating.
                ratingBarShopEva.setClickable(false);
                ratingBarShopEva.setFocusable(false);
                ratingBarShopEva.setFocusableInTouchMode(false);
                ratingBarShopEva.setIsIndicator(true);
                evaScoreTv.setText(evaluateLevel + "");
                List<StoreDetails.ProductMessageBean.ListBean> list = productMessage.getList();
                // A fresh list is used so later pages can be appended without touching the list
                // held by productMessage.
                evaluateList = new ArrayList<>();
                if (list != null) {
                    evaluateList.addAll(list);
                }
                // The adapter is kept in evaluateAdapter so the callback can notify it after pages
                // are appended.
                homeShopEvaLv.setAdapter(evaluateAdapter = new HomeShopEvaluateAdapter(this, context, evaluateList, R.layout.home_shop_eva_item));
                loadingFooter = new LoadingFooter(context);
                // The footer sits after the last review, so the list's last position is the footer
                // row, which is what the scroll listener checks.
                homeShopEvaLv.addFooterView(loadingFooter);
            }
        }
    }

    /**
     * 刷新评论列表数据
     */
    final void requestEvaluatePage(int pageIndex) {
        // Posts a request for one page of reviews for storeId. The reply comes back through
        // getIOAuthCallBack under EVA_REQUEST_TAG.
        RequestParams params = new RequestParams();
        params.addBodyParameter("svo.createUserId", storeId);
        params.addBodyParameter("svo.productType", "1003");
        // A page size of 8 matches the list.size() < 8 last-page check in getIOAuthCallBack.
        params.addBodyParameter("svo.pageColumn", "8");
        params.addBodyParameter("svo.pageIndex", pageIndex + "");
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST,
                "https://www.community.example/tscommunity/nearby/queryProductMessageList.htm?", params, this, EVA_REQUEST_TAG);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Cleared before the tag check, so any reply re-enables scroll loading unless the
        // last-page branch sets it again.
        isLoading = false;
        if (EVA_REQUEST_TAG.equals(tag)) {// 评论
            if (result != null) {
                LogUtils.log("", "" + result);
                Gson gson = new Gson();
                // Parses the reply as a BaseEntity whose rst holds the list of reviews.
                BaseEntity<List<StoreDetails.ProductMessageBean.ListBean>> listBaseEntity = gson.fromJson(result, new TypeToken<BaseEntity<List<StoreDetails.ProductMessageBean
                        .ListBean>>>() {
                }.getType());
                if (listBaseEntity != null) {
                    List<StoreDetails.ProductMessageBean.ListBean> list = listBaseEntity.getRst();
                    if (list != null) {
                        // 最后一页
                        if (list.size() < 8) {
                            // A page shorter than 8 means there are no more pages. For example, 5
                            // reviews are appended, the footer shows the end, and isLoading stays
                            // true so scrolling requests nothing further.
                            isLoading = true;
                            showTheEnd();
                        }
                        // Appends to the same list the adapter holds, then asks the list to
                        // redraw.
                        evaluateList.addAll(list);
                        evaluateAdapter.notifyDataSetChanged();
                    } else {
                        // A reply without a list is treated as the end of the data.
                        showTheEnd();
                    }
                } else {
                    // A reply that parses to null shows the network error footer.
                    showNetworkError();
                }
            } else {
                // A null result means the request failed. Stepping back makes the next scroll ask
                // for the same page again; for example, a failed page 3 drops the counter to 2,
                // and the next scroll raises it back to 3.
                pageIndex--;
                showNetworkError();
            }
        }
    }

    /**
     * 显示尾页view
     */
    private void showTheEnd() {
        // setState returns at once if the footer already shows TheEnd.
        loadingFooter.setState(LoadingFooter.State.TheEnd, null);
    }

    /**
     * 显示网路错误view
     */
    private void showNetworkError() {
        // Because setState ignores a repeated state, a second error in a row leaves the footer and
        // its listener as they were.
        loadingFooter.setState(LoadingFooter.State.NetWorkError, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
