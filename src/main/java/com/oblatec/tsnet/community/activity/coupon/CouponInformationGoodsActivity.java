/*
 * Shows a paged, pull-to-refresh list of goods fetched with status 1001, keeping only the rows
 * whose actType is 1002. Each reply is merged into goodsList, filtered, and passed to showGoods,
 * which sets up the adapter on page 1 and refreshes it on later pages. dispatchAction handles
 * refresh (action 0) and load-more (action 1); loadMore uses the raw page size and the server
 * total to decide whether to fetch again.
 */
package com.oblatec.tsnet.community.activity.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.CouponInformationGoodsAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class CouponInformationGoodsActivity extends TSBaseActivity implements HttpCallback {
    @Bind(R.id.coupon_is_information_list)
    RecyclerViewWithFooter couponIsInformationList;
    @Bind(R.id.coupon_is_information_materialLayout)
    MaterialRefreshLayout couponIsInformationMaterialLayout;
    View rootView = null;
    List<StoreGoods> goodsList=new ArrayList<>();
    String itemId;
    String title;
    public static CouponInformationGoodsActivity instance=null;
    int total,rowCount;
    private int page=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView= LayoutInflater.from(CouponInformationGoodsActivity.this).inflate(R.layout.coupon_is_information_goods,null);
        setContentView(rootView);
        instance=this;
        Bundle extras=getIntent().getExtras();
        itemId=extras.getString("id","");
        title=extras.getString("title","");
        SetTitlebar.updateTitlebar(this,rootView,true,title,"",false,0,null,this);
        ButterKnife.bind(this);
        // The first load always asks for page 1 with status 1001; refresh and load-more send the
        // same status.
        loadGoods("1001");
    }

    private void loadGoods(String status) {
        RequestParams params=new RequestParams();
        params.addQueryStringParameter("status",status);
        params.addQueryStringParameter("bpsb.currentPage",""+page);
        params.addQueryStringParameter("bpsb.pageSize","16");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,"https://www.shop.example/community/product/farmingCommunityProductList.htm?",params,this,"URL_COMMUNITY_FARMINGCOMMUNITYPRODUCTLIST");
    }

    @Override
    public void getIOAuthCallBack(String response, String tag) {
        System.out.println("coupon1: " + response);
        // The reply tag is not checked, since this screen sends only the one request.
        if (ResponseChecker.isValid(mContext, response)) {
            BaseEntity<StoreGoods> baseEntity=new Gson().fromJson(response,new CouponInformationGoodsTypeToken(this).getType());
            if(baseEntity!=null){
                if(baseEntity.getStatus().equals(AppConstants.STATUS_OK)){
                    if(page==1){
                        goodsList.clear();
                    }
                    if(baseEntity.getRst()!=null){
                        couponIsInformationList.setVisibility(View.VISIBLE);
                        if(baseEntity.getRst().getRows()!=null){
                            goodsList.addAll(baseEntity.getRst().getRows());
                            // Rebuilds goodsList from only the rows with actType 1002, skipping
                            // empty actType. Because earlier pages were already filtered, running
                            // the filter again over the merged list removes only the new rows that
                            // do not match.
                            List<StoreGoods> storeGoodsList=new ArrayList<>();
                            for(int i=0;i<goodsList.size();i++){
                                if(!StringUtils.isEmpty(goodsList.get(i).getActType())) {
                                    if (goodsList.get(i).getActType().equals("1002")) {
                                        storeGoodsList.add(goodsList.get(i));
                                    }
                                }
                            }
                            goodsList.clear();
                            goodsList.addAll(storeGoodsList);
                            // rowCount is the unfiltered size of the page just received, so a full
                            // page of 16 still counts as full even when the filter drops rows.
                            // goodsList.size() and total, by contrast, compare filtered rows with
                            // the server's unfiltered count.
                            rowCount=baseEntity.getRst().getRows().size();
                            total=Integer.parseInt(baseEntity.getRst().getTotal());
                            showGoods(goodsList);
                        }
                        else {
                            couponIsInformationList.setVisibility(View.GONE);
                        }

                    }
                }
            }
        }
    }

    private void showGoods(List<StoreGoods> rows) {
        if (page==1){
            couponIsInformationList.setFootItem(new LoadMoreFooter());
            // Uses the filtered count: a first page of 16 rows with 10 matches leaves 10, so the
            // footer is ended.
            if(goodsList.size()==0) {
                couponIsInformationList.setEnd("");
            }else if(goodsList.size()<16){
                couponIsInformationList.setEnd("");
            }
            couponIsInformationList.setAdapter(new CouponInformationGoodsAdapter(mContext, rows, itemId));
        }else {
            couponIsInformationList.getAdapter().notifyDataSetChanged();
            if(goodsList.size()>=total||rowCount<16){
                couponIsInformationList.setEnd("没有更多数据了");
            }
        }
        couponIsInformationMaterialLayout.setMaterialRefreshListener(new CouponInformationRefreshListener(this));
        // The load-more listener is attached only when the filtered first page reaches 16. In the
        // 10-match example it is never attached, and paging goes only through dispatchAction(1).
        if(page==1&&goodsList.size()>=16){
            couponIsInformationList.setOnLoadMoreListener(new CouponInformationLoadMoreListener(this));
        }
    }


    void dispatchAction(int actionId) {
        switch (actionId){
            case 0:
                page=1;
                loadGoods("1001");
                couponIsInformationMaterialLayout.finishRefresh();
                break;
            case 1:loadMore();
                break;
        }
    }

    private void loadMore() {
        // Fetches the next page only after a full raw page of 16 while fewer filtered rows than
        // total are held; otherwise it shows the toast and ends the footer.
        if(rowCount>=16&&goodsList.size()<total){
            page++;
            loadGoods("1001");
        }else {
            Toast.makeText(mContext,"没有数据了",Toast.LENGTH_SHORT).show();
            couponIsInformationList.setEnd("没有更多数据了");
        }
    }
}
