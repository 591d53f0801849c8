/*
 * Lists the store's unlisted products of one category, eight per page, with pull-to-refresh and
 * load-more, and opens a product's details or its edit screen. onStart and refresh reset
 * currentPage to 1 and send the request. getIOAuthCallBack parses each reply into goodsList, and
 * showGoods builds or refreshes the adapter and decides whether more pages may follow. The
 * request, response and paging code share currentPage, goodsList, pageRowCount and total. The host
 * activity must implement ItemActionListener, which onAttach enforces.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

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
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.community.OffShelfGoodsAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.callback.ItemActionListener;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.community.activity.goods.BrandProductdetailsActivity;
import com.oblatec.tsnet.community.activity.release.brand.ReleaseProductActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布商品管理下架fragment
 * A simple {@link Fragment} subclass.
 */
public class CommunityShelvesFragment extends TSBaseFragment implements HttpCallback,ItemChildClickListener {
    View rootView=null;
    String shopId="";
    String type="";
    String storeType = "";//门店类型id
    String storeTypeName="";//门店类型名称
    private int currentPage = 1;//当前页
    List<StoreGoods> goodsList = new ArrayList<StoreGoods>();
    int pageRowCount = 0;//每一页的条数
    int total = 0;//总条数
    @Bind(R.id.shop_goods_off_list)
    RecyclerViewWithFooter shopGoodsOffList;
    @Bind(R.id.shop_goods_off_materialrefreshlayout)
    MaterialRefreshLayout shopGoodsOffMaterialrefreshlayout;
    @Bind(R.id.shop_goods_off_set)
    LinearLayout shopGoodsOffSet;
    private ItemActionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.community_off, null);
        ButterKnife.bind(this, rootView);
        // All four arguments are read with no null check on getArguments, so an arguments Bundle
        // is required; storeType, storeTypeName and shopId are only passed on to the edit screen.
        shopId=getArguments().getString("shopId");
        type=getArguments().getString("type");
        storeType=getArguments().getString("storeType");
        storeTypeName=getArguments().getString("storeTypeName");
        // The shop_goods_off_set row from the layout is always hidden in this fragment.
        shopGoodsOffSet.setVisibility(View.GONE);
        shopGoodsOffMaterialrefreshlayout.setMaterialRefreshListener(new ShelvesRefreshListener(this));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset on each onStart, so the list reloads from page 1 whenever the fragment becomes
        // visible.
        currentPage = 1;
        loadUnshelvedList(type);
    }

    /**
     *
     * @param flag 当前分类标志位
     */
    private void loadUnshelvedList(String flag){
        RequestParams params=new RequestParams();
        params.addQueryStringParameter("categoryType", flag);
        params.addQueryStringParameter("bpsb.currentPage",currentPage+"");
        // This page size of 8 must match the literal 8 that showGoods and loadNextPage use to
        // detect the last page.
        params.addQueryStringParameter("bpsb.pageSize", "8");
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST, "https://www.mall.example/tscommunity/product/unshelveProductList.htm?", params, this, "URL_COMMUNITY_UNSHELVEPRODUCTLIST");
    }

    @Override
    public void getIOAuthCallBack(String data, String tag) {
        System.out.println("data: " + data);
        // There is no tag check, so every reply is parsed as a product page; loadUnshelvedList is
        // the only request this class sends.
        if (ResponseChecker.isValid(context, data)) {
            BaseEntity<StoreGoods> result = new Gson().fromJson(data, new ShelvesStoreGoodsToken(this).getType());
            if(result != null && result.getStatus().equals(AppConstants.STATUS_OK)){
                // Page 1 replaces earlier rows and later pages append. pageRowCount then holds
                // only the last page's size: pages of 8 and 5 give a pageRowCount of 5 and 13
                // rows.
                if(currentPage==1){
                    goodsList.clear();
                }
                if(result.getRst()!=null&&result.getRst().getRows()!=null){
                    goodsList.addAll(result.getRst().getRows());
                    pageRowCount=result.getRst().getRows().size();
                    total=Integer.parseInt(result.getRst().getTotal());
                    showGoods(goodsList);
                }
            }

        }
    }

    /**
     * 未上架商品展示
     * @param list 商品list
     */
    private void showGoods(List<StoreGoods> list){
        // This field is null once onDestroyView has unbound the views, which happens if a reply
        // arrives late.
        if(shopGoodsOffList == null){
            return;
        }
        // Page 1 installs a new footer and an adapter over goodsList itself; fewer than 8 rows end
        // the footer at once with empty text.
        if(currentPage == 1){
            shopGoodsOffList.setFootItem(new LoadMoreFooter());
            if(list.size() == 0){
                shopGoodsOffList.setEnd("");
            }else if(list.size() < 8){
            shopGoodsOffList.setEnd("");
            }
            OffShelfGoodsAdapter adapter=new OffShelfGoodsAdapter(context,list,this,"shleves");
         shopGoodsOffList.setAdapter(adapter);
        }else{
            // Rows were already appended to the list the adapter holds. The list ends when the
            // page was short or all rows are loaded; with a total of 24 it ends after the third
            // full page because 24 >= 24.
            shopGoodsOffList.getAdapter().notifyDataSetChanged();
            if(pageRowCount < 8 || goodsList.size() >= total){
            shopGoodsOffList.setEnd("没有更多数据了");
            }
        }
        // The load-more listener is attached only when the first page came back full.
        if(currentPage==1){
            if(pageRowCount >= 8){
                shopGoodsOffList.setOnLoadMoreListener(new ShelvesLoadMoreListener(this));
            }
        }
    }

    /**
     * A value of 0 means pull-to-refresh and 1 means load-more; the spinner is stopped as soon as
     * the refresh request is sent.
     */
    void dispatchRefreshOrLoad(int i) {//下拉刷新上拉加载
        switch (i){
            case 0:
                currentPage=1;
                loadUnshelvedList(type);
                shopGoodsOffMaterialrefreshlayout.finishRefresh();
                break;
            case 1:
                loadNextPage();
                break;
        }
    }
    /**
     * 下一页
     */
    private void loadNextPage(){
        // Uses the same end test as showGoods; otherwise the page number is raised before the
        // request, so the reply is appended.
        if(pageRowCount < 8 || goodsList.size() >= total){
            Toast.makeText(context,"没有数据了",Toast.LENGTH_SHORT).show();
            shopGoodsOffList.setEnd("没有更多数据了");
        }else{
            currentPage++;
            loadUnshelvedList(type);
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to an activity that does not implement ItemActionListener fails at once with
        // IllegalStateException.
        if (!(activity instanceof ItemActionListener)) {
            throw new IllegalStateException("");
        }
        listener = (ItemActionListener) activity;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemChildClick(View v, int position,  int parentId) {
        // parentId is the id of the tapped child view, and position indexes goodsList, the list
        // the adapter shows.
        switch (parentId) {
            case R.id.shop_goods_off_ly: // 查看详情
                // The details screen gets the product id inside a nested Bundle stored under the
                // extra key bundle.
                Intent intent = new Intent(context,BrandProductdetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", goodsList.get(position).getoID().toString());
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
                break;
            case R.id.shop_goods_off_btn_change: // 编辑商品
                // The edit screen gets the product id under the key chage, plus the store values
                // read in onCreateView.
                Bundle bundles = new Bundle();
                bundles.putString("chage", goodsList.get(position).getoID());
                bundles.putString("storeType",storeType);
                bundles.putString("storeTypeName",storeTypeName);
                bundles.putString("shopId",shopId);
                bundles.putString("upload", "upload");
                ActivityNavigator.startActivity(context, ReleaseProductActivity.class, false, RunModel.X, bundles);
                break;
        }
    }
}
