/*
 * Shows the signed-in user's own published goods as a paged list that can be filtered by tab, and
 * lets each item be deleted, recovered, edited or re-uploaded. onCreate binds the views and
 * requests page 1. The three requests pass this activity as the callback and tag themselves with a
 * string that getIOAuthCallBack compares to route each reply. List replies are merged into
 * goodsList and handed to showGoods, which builds the adapter on page 1 and only notifies it on
 * later pages. currentPage, status, pageRowCount and totalCount are shared between tab clicks,
 * refresh, paging and the delete/recover replies, and each reload first resets currentPage to 1.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.information;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.MyReleaseAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.community.activity.release.information.ReleaseTypeOneActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseActivity extends TSBaseActivity implements HttpCallback, ItemChildClickListener {
    @Bind(R.id.community_my_release_all_tx)
    TextView communityMyReleaseAllTx;
    @Bind(R.id.community_my_release_all_view)
    View communityMyReleaseAllView;
    @Bind(R.id.community_my_release_all)
    RelativeLayout communityMyReleaseAll;
    @Bind(R.id.community_my_release_delet_tx)
    TextView communityMyReleaseDeletTx;
    @Bind(R.id.community_my_release_delet_view)
    View communityMyReleaseDeletView;
    @Bind(R.id.community_my_release_delet)
    RelativeLayout communityMyReleaseDelet;
    @Bind(R.id.community_my_release_recyclerview)
    RecyclerViewWithFooter communityMyReleaseRecyclerview;
    @Bind(R.id.community_my_release_materialLayout)
    MaterialRefreshLayout communityMyReleaseMaterialLayout;

    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.community_my_release_xiajia_tx)
    TextView communityMyReleaseXiajiaTx;
    @Bind(R.id.community_my_release_xiajia_view)
    View communityMyReleaseXiajiaView;
    @Bind(R.id.community_my_release_xiajia)
    RelativeLayout communityMyReleaseXiajia;

    /**
     * Kept so the same inflated view can go to both setContentView and SetTitlebar.
     */
    View rootView = null;

    /**
     * One-based page number sent as bpsb.currentPage; the value 1 also tells the callback and
     * showGoods to replace the list rather than append to it.
     */
    private int currentPage = 1;

    /**
     * Starts null and changes only when a tab is clicked; every reload, page and refresh reuses it
     * so results stay on the selected tab.
     */
    private String status = null;

    /**
     * Accumulates rows across pages and is cleared on page 1 and on tab switches; positions from
     * onItemChildClick index into it, so it must match what the adapter shows.
     */
    List<StoreGoods> goodsList = new ArrayList<StoreGoods>();

    /**
     * Holds the most recent confirm dialog; each showConfirmDialog call replaces it.
     */
    AlertDialog dialog;

    /**
     * Row count of the last non-empty page; a value under the page size of 8 means the server has
     * no further page.
     */
    int pageRowCount;
    /**
     * Server-reported total; once goodsList reaches it, paging stops even if the last page was
     * full.
     */
    int totalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the root can be handed to both setContentView and the title
        // bar helper.
        rootView = LayoutInflater.from(this).inflate(R.layout.my_release, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "我的发布", "发布", false, 0,null, this);
        // Binding must follow setContentView so the annotated fields resolve to views in this
        // layout.
        ButterKnife.bind(this);
        loadReleases(status);
    }

    /**
     * Page size is fixed at 8 here, and showGoods and loadNextPage compare against the same 8, so
     * changing it means changing all three places.
     */
    private void loadReleases(String status){
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("status", status);
        params.addQueryStringParameter("bpsb.currentPage", "" + currentPage);
        params.addQueryStringParameter("bpsb.pageSize", "8");

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/product/farmingCommunityProductList.htm?",
                params, this, "URL_COMMUNITY_FARMINGCOMMUNITYPRODUCTLIST");
    }

    /**
     * The reply comes back tagged for the delete branch of getIOAuthCallBack, which reloads from
     * page 1 on success.
     */
    final void deleteProduct(String productId){
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productId", productId);

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/product/deleteBbsProduct.htm?",
                params, this, "URL_COMMUNITY_DELETEBBSPRODUCT");
    }

    /**
     * Mirrors deleteProduct; the recover branch of the callback handles the reply the same way.
     */
    final void recoverProduct(String productId){
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productId", productId);

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/product/recoverBbsProduct.htm?",
                params, this, "URL_COMMUNITY_RECOVERBBSPRODUCT");
    }

    @Override
    public void getIOAuthCallBack(String responseInfo, String url) {

        // The branches are separate if statements keyed on the tag string, so a reply only acts in
        // the branch whose tag matches.
        if (url.equals("URL_COMMUNITY_FARMINGCOMMUNITYPRODUCTLIST")) {
            System.out.println("getDataFromServer data: " + responseInfo);

            // Only list replies go through ResponseChecker; the delete and recover branches check
            // just for null.
            if (ResponseChecker.isValid(mContext, responseInfo)) {
                Gson gson = new Gson();
                BaseEntity<StoreGoods> goodsListEntity = gson.fromJson(responseInfo, new GoodsListTypeToken(this).getType());
                if (goodsListEntity != null) {
                    if (goodsListEntity.getStatus().equals(AppConstants.STATUS_OK)) {

                        // Page 1 replaces the list, so a refresh or tab reload never duplicates
                        // rows.
                        if (currentPage == 1) {
                            goodsList.clear();
                        }

                        if(goodsListEntity.getRst()!=null) {
                            if(goodsListEntity.getRst().getRows()!=null) {
                                // Example: total "20" with page size 8 gives pages of 8, 8 and 4;
                                // after the third page pageRowCount is 4, which ends paging.
                                if (goodsListEntity.getRst().getRows().size()> 0) {
                                    communityMyReleaseRecyclerview.setVisibility(View.VISIBLE);
                                    goodsList.addAll(goodsListEntity.getRst().getRows());
                                    pageRowCount = goodsListEntity.getRst().getRows().size();
                                    // Integer.parseInt throws NumberFormatException if total is
                                    // null or not a decimal integer.
                                    totalCount = Integer.parseInt(goodsListEntity.getRst().getTotal());
                                    showGoods(goodsList);
                                }else{
                                    // An empty page only hides the list; on later pages goodsList
                                    // keeps earlier rows, and if rst itself is null nothing here
                                    // changes.
                                    communityMyReleaseRecyclerview.setVisibility(View.GONE);
                                }
                            }else{
                                communityMyReleaseRecyclerview.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }

        if (url.equals("URL_COMMUNITY_DELETEBBSPRODUCT")) {
            System.out.println("deletDataFromServer data: " + responseInfo);

            if (responseInfo != null) {
                Gson gson = new Gson();
                BaseEntity<String> deleteResult = gson.fromJson(responseInfo, new DeleteResultTypeToken(this).getType());
                // The server message is toasted whatever the status; only STATUS_OK reloads page 1
                // on the current tab so the item's new state is fetched.
                if (deleteResult!=null && deleteResult.getMsg()!=null) {
                    ToastUtils.show(mContext, deleteResult.getMsg());
                    if(deleteResult.getStatus().equals(AppConstants.STATUS_OK)){
                        currentPage = 1;
                        loadReleases(status);
                    }
                }
            }
        }

        if (url.equals("URL_COMMUNITY_RECOVERBBSPRODUCT")) {
            System.out.println("recoverDataFromServer data: " + responseInfo);

            if (responseInfo != null) {
                Gson gson = new Gson();
                BaseEntity<String> recoverResult = gson.fromJson(responseInfo, new RecoverResultTypeToken(this).getType());
                if (recoverResult!=null && recoverResult.getMsg()!=null) {
                    ToastUtils.show(mContext, recoverResult.getMsg());
                    if(recoverResult.getStatus().equals(AppConstants.STATUS_OK)){
                        currentPage = 1;
                        loadReleases(status);
                    }
                }
            }
        }
    }

    /**
     * action 1 asks to confirm a delete and 2 a recover; any other value leaves the prompt text
     * from the layout.
     */
    private void showConfirmDialog(int action, final String productId) {
        dialog = new AlertDialog.Builder(mContext).create();
        View view = View.inflate(mContext, R.layout.community_prompt_dialog, null);
        dialog.setView(view);
        TextView promptTx = (TextView) view.findViewById(R.id.community_prompt_tx);
        TextView no = (TextView) view.findViewById(R.id.community_prompt_no);
        TextView yes = (TextView) view.findViewById(R.id.community_prompt_yes);

        if (action == 1) {
            promptTx.setText("确定要删除此商品吗?");
        } else if (action == 2) {
            promptTx.setText("确定要恢复此商品吗?");
        }

        dialog.setCancelable(true);
        dialog.show();
        // ConfirmClickListener receives the action and id so it can send the matching request.
        no.setOnClickListener(new DismissClickListener(this));
        yes.setOnClickListener(new ConfirmClickListener(this, action, productId));
    }

    private void showGoods(List<StoreGoods> goodsList) {
        // Page 1 installs a new footer and adapter; later pages only notify the existing adapter
        // about the appended rows.
        if (currentPage == 1) {
            communityMyReleaseRecyclerview.setFootItem(new LoadMoreFooter());

            if (goodsList.size() == 0) {
                // Fewer than 8 rows ends the footer with empty text, which the check below may
                // then replace with the end message.
                communityMyReleaseRecyclerview.setEnd("");
            } else if (goodsList.size() < 8) {
                communityMyReleaseRecyclerview.setEnd("");
            }

            communityMyReleaseRecyclerview.setAdapter(new MyReleaseAdapter(mContext, goodsList, this));

            // Example: total 5 with 5 rows gives 5 >= 5, so the end message is shown; 8 rows of
            // total 20 gives neither condition, so paging stays open.
            if(goodsList.size()>=totalCount || pageRowCount<8)
                communityMyReleaseRecyclerview.setEnd("没有更多数据了");

        } else {
            communityMyReleaseRecyclerview.getAdapter().notifyDataSetChanged();
        }

        // Reinstalled on every call, so pull-to-refresh works only after the first successful list
        // reply.
        communityMyReleaseMaterialLayout.setMaterialRefreshListener(new RefreshListener(this));
        // Load-more is only wired when the first page came back full; a short first page never
        // gets a listener.
        if (currentPage == 1 && goodsList.size() >= 8) {
            communityMyReleaseRecyclerview.setOnLoadMoreListener(new LoadMoreListener(this));
        }
    }

    // 0 reloads from the first page, 1 loads the next page
    void handleRefreshOrLoadMore(int operation) {
        switch (operation) {
            case 0:
                currentPage = 1;
                loadReleases(status);
                // finishRefresh runs right after the request is sent, so the spinner stops before
                // the reply arrives.
                communityMyReleaseMaterialLayout.finishRefresh();
                break;
            case 1:
                loadNextPage();
                break;
        }
    }

    private void loadNextPage() {
        // Example: pageRowCount 8 but goodsList size 16 with total 16 still stops paging, because
        // the total has been reached.
        if(pageRowCount<8 || goodsList.size()>=totalCount){
            Toast.makeText(mContext, "没有数据了", Toast.LENGTH_SHORT).show();
            communityMyReleaseRecyclerview.setEnd("没有更多数据了");
        }else {
            // The page number advances before the request, and the callback then appends because
            // currentPage is no longer 1.
            currentPage++;
            loadReleases(status);
        }
    }

    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id.community_my_release_all, R.id.community_my_release_delet, R.id.community_my_release_xiajia})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.community_my_release_all:
                communityMyReleaseAllView.setVisibility(View.VISIBLE);
                communityMyReleaseDeletView.setVisibility(View.GONE);
                communityMyReleaseXiajiaView.setVisibility(View.GONE);
                // Clearing and resetting the page before each tab request keeps rows from
                // different tabs apart.
                goodsList.clear();
                currentPage = 1;
                status = "";
                loadReleases(status);
                break;
            case R.id.community_my_release_delet:
                communityMyReleaseDeletView.setVisibility(View.VISIBLE);
                communityMyReleaseAllView.setVisibility(View.GONE);
                communityMyReleaseXiajiaView.setVisibility(View.GONE);
                goodsList.clear();
                currentPage = 1;
                // These status strings are sent to the server exactly as written.
                status = "1005";
                loadReleases(status);
                break;
            case R.id.community_my_release_xiajia:
                communityMyReleaseDeletView.setVisibility(View.GONE);
                communityMyReleaseAllView.setVisibility(View.GONE);
                communityMyReleaseXiajiaView.setVisibility(View.VISIBLE);
                goodsList.clear();
                currentPage = 1;
                status = "1004";
                loadReleases(status);
                break;
        }

    }

    @Override
    public void onItemChildClick(View view, int position, int id) {
        // position indexes goodsList, so the list must not change between rendering and the click.
        switch (id) {
            case R.id.my_release_item_delet:
                showConfirmDialog(1, goodsList.get(position).getoID());
                break;
            case R.id.my_release_item_add:
                showConfirmDialog(2, goodsList.get(position).getoID());
                break;
            case R.id.my_release_item_chage:
                // Edit and upload both open ReleaseTypeOneActivity with the product type and id
                // under the key "chage"; upload only adds the extra "upload" entry.
                Bundle bundle_chage = new Bundle();
                bundle_chage.putString("type", goodsList.get(position).getProductType());
                bundle_chage.putString("chage", goodsList.get(position).getoID());
                ActivityNavigator.startActivity(mContext, ReleaseTypeOneActivity.class, false, RunModel.X, bundle_chage);
                break;
            case R.id.my_release_item_upload:
                Bundle bundle_upload = new Bundle();
                bundle_upload.putString("type", goodsList.get(position).getProductType());
                bundle_upload.putString("chage", goodsList.get(position).getoID());
                bundle_upload.putString("upload", "upload");
                ActivityNavigator.startActivity(mContext, ReleaseTypeOneActivity.class, false, RunModel.X, bundle_upload);
                break;
        }
    }
}
