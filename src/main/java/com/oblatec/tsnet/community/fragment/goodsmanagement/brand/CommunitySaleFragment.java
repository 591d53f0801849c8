/*
 * Lists the deleted products of one category, eight per page, and lets the user restore one.
 * onStart and pull-to-refresh reset currentPage to 1 and send the list request. getIOAuthCallBack
 * routes each reply by its tag: list rows go into goodsList and on to showGoods, which builds or
 * refreshes the adapter and decides whether more pages may follow. A restore goes from an item
 * button through a confirm dialog to recoverProduct, and a successful reply reloads page 1. The
 * request, response and paging code share currentPage, goodsList, pageRowCount and total.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.community.SaleGoodsAdapter;
import com.oblatec.tsnet.callback.ItemChildClickListener;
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
 *发布商品管理删除界面
 * A simple {@link Fragment} subclass.
 */
public class CommunitySaleFragment extends TSBaseFragment implements HttpCallback,ItemChildClickListener {
    View rootView=null;
    String shopId="";
    String type="";
    @Bind(R.id.shop_goods_sale_list)
    RecyclerViewWithFooter shopGoodsSaleList;
    @Bind(R.id.shop_goods_sale_materialrefreshlayout)
    MaterialRefreshLayout shopGoodsSaleMaterialrefreshlayout;
    /**
     * Page to request next; a value of 1 makes the response handler replace goodsList rather than
     * append to it.
     */
    int currentPage=1;
    /**
     * One list instance is handed to the adapter, so rows appended later show up after
     * notifyDataSetChanged without building a new adapter.
     */
    List<StoreGoods>goodsList=new ArrayList<StoreGoods>();
    /**
     * Holds the row count of the most recent page only; a value below 8 means the server had no
     * further rows.
     */
    int pageRowCount=0;
    int total=0;
    AlertDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView= inflater.inflate(R.layout.community_sale, null);
        ButterKnife.bind(this, rootView);
        // Both arguments are read with no null check, so the fragment must be created with an
        // arguments Bundle.
        shopId=getArguments().getString("shopId");
        type=getArguments().getString("type");
        shopGoodsSaleMaterialrefreshlayout.setMaterialRefreshListener(new SaleRefreshListener(this));
        return rootView;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment becomes visible, so the list reloads from page 1 after the
        // user returns from another screen.
        currentPage=1;
        loadSaleList(type);
    }

    /**
     *
     * @param flag 当前分类标志位
     */
    private void loadSaleList(String flag){
        RequestParams params=new RequestParams();
        params.addQueryStringParameter("categoryType", flag);
        params.addQueryStringParameter("bpsb.currentPage",currentPage+"");
        // This page size of 8 must match the literal 8 that showGoods and loadNextPage use to
        // detect the last page.
        params.addQueryStringParameter("bpsb.pageSize", "8");
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST, "https://www.mall.example/tscommunity/product/deletedProductList.htm?", params, this, "URL_COMMUNITY_DELETEDPRODUCTLIST");
    }

    /**
     * 恢复已删除商品
     * @param productId
     */
    final void recoverProduct(String productId) {
        RequestParams params=new RequestParams();
        params.addQueryStringParameter("productId",productId);
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST, "https://www.mall.example/tscommunity/product/recoverBbsProduct.htm?", params, this, "URL_COMMUNITY_RECOVERBBSPRODUCT");
    }

    @Override
    public void getIOAuthCallBack(String data, String tag) {
        System.out.println("data: " + data);
        // Both requests report through this one callback, and the tag given to sendWithToken picks
        // the branch.
        if (tag.equals("URL_COMMUNITY_DELETEDPRODUCTLIST")) {
            if (ResponseChecker.isValid(context, data)) {
                BaseEntity<StoreGoods> result = new Gson().fromJson(data, new SaleGoodsEntityToken(this).getType());
                if(result != null && result.getStatus().equals(AppConstants.STATUS_OK)){
                    // Page 1 means a fresh load or a refresh, so earlier rows are dropped before
                    // the new ones are added.
                    if(currentPage==1){
                        goodsList.clear();
                    }
                    if(result.getRst()!=null&&result.getRst().getRows()!=null){
                        goodsList.addAll(result.getRst().getRows());
                        // pageRowCount keeps only this page's size while goodsList keeps growing;
                        // pages of 8, 8 and 3 leave pageRowCount at 3 and goodsList at 19 rows.
                        pageRowCount=result.getRst().getRows().size();
                        total=Integer.parseInt(result.getRst().getTotal());
                        showGoods(goodsList);
                    }
                }
            }
        }
        if(tag.equals("URL_COMMUNITY_RECOVERBBSPRODUCT")){
            if(data!=null){
                BaseEntity<String> result = new Gson().fromJson(data, new SaleStringEntityToken(this).getType());
                // The server message is shown whether the restore succeeded or not; only an OK
                // status reloads page 1.
                if(result!=null&&result.getMsg()!=null){
                    ToastUtils.show(context,result.getMsg());
                    if(result.getStatus().equals(AppConstants.STATUS_OK)){
                        currentPage=1;
                        loadSaleList(type);
                    }
                }

            }
        }
    }

    /**
     * 商品恢复提示dialog
     * @param productId
     */
    private void showRecoverDialog(String productId){
        // Each call replaces the dialog field with a new dialog. Both listeners receive this
        // fragment, and the confirm listener also receives the product id.
        dialog=new AlertDialog.Builder(context).create();
        View prompt=View.inflate(context,R.layout.community_prompt_dialog,null);
        dialog.setView(prompt);
        TextView dialog_title=(TextView)prompt.findViewById(R.id.community_prompt_tx);
        TextView no=(TextView)prompt.findViewById(R.id.community_prompt_no);
        TextView yes=(TextView)prompt.findViewById(R.id.community_prompt_yes);
        dialog_title.setText("确定要恢复此商品吗?");
        dialog.setCancelable(true);
        dialog.show();
        no.setOnClickListener(new SaleDialogCancelListener(this));
        yes.setOnClickListener(new SaleDialogConfirmListener(this,productId));
    }

    /**
     * 已删除商品展示
     * @param list
     */
    private void showGoods(List<StoreGoods> list){
        // A reply can arrive after onDestroyView has unbound the views, which leaves this field
        // null.
        if(shopGoodsSaleList == null){
            return;
        }
        // Page 1 installs a new footer and adapter; with fewer than 8 rows the footer is ended at
        // once with empty text.
        if(currentPage == 1){
            shopGoodsSaleList.setFootItem(new LoadMoreFooter());
            if(list.size() == 0){
                shopGoodsSaleList.setEnd("");
            }else if(list.size() < 8){
                shopGoodsSaleList.setEnd("");
            }
            SaleGoodsAdapter adapter=new SaleGoodsAdapter(context,list,this);
            shopGoodsSaleList.setAdapter(adapter);
        }else{
            // Later pages were already appended to the list the adapter holds. With a total of 20
            // and pages of 8, 8 and 4, the list ends on the third page because 4 < 8; with a total
            // of 16 it ends after two full pages because 16 >= 16.
            shopGoodsSaleList.getAdapter().notifyDataSetChanged();
            if(pageRowCount < 8 || goodsList.size() >= total){
                shopGoodsSaleList.setEnd("没有更多数据了");
            }
        }
        // The load-more listener is attached only when the first page came back full, so a short
        // first list never asks for page 2.
        if(currentPage==1){
            if(pageRowCount >= 8){
                shopGoodsSaleList.setOnLoadMoreListener(new SaleLoadMoreListener(this));
            }
        }
    }

    /**
     * A value of 0 is pull-to-refresh and 1 is load-more; other values do nothing. On refresh the
     * spinner is stopped as soon as the request is sent.
     */
    void dispatchRefreshOrLoad(int i) {//下拉刷新上拉加载
        switch (i){
            case 0:
                currentPage=1;
                loadSaleList(type);
                shopGoodsSaleMaterialrefreshlayout.finishRefresh();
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
        // Uses the same end test as showGoods; when it holds, no request is sent and the footer
        // shows the end text.
        if(pageRowCount < 8 || goodsList.size() >= total){
            Toast.makeText(context,"没有数据了",Toast.LENGTH_SHORT).show();
            shopGoodsSaleList.setEnd("没有更多数据了");
        }else{
            // currentPage is raised before the request, so the reply sees a page above 1 and
            // appends.
            currentPage++;
            loadSaleList(type);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, and the null check in showGoods relies on that.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemChildClick(View v, int position,  int parentId) {
        // parentId is the id of the tapped child view, and position indexes goodsList, which is
        // the adapter's own list.
        switch (parentId) {
            case R.id.shop_goods_sale_ly: // 未上架提示
                ToastUtils.show(context,"此商品未上架！");
                break;
            case R.id.shop_goods_sale_btn: // 恢复
                showRecoverDialog(goodsList.get(position).getoID().toString());
                break;
        }
    }
}
