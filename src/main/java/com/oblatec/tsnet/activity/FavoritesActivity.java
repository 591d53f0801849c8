/*
 * Lists the user's favorites in three folders, type codes 1001, 1002 and 1003, chosen by three
 * header tabs, and lets the user remove an entry. loadFavorites posts a page request tagged
 * "list"; getIOAuthCallBack parses the reply into collectionGoods and calls showList. On page 1
 * showList builds a fresh adapter for the current folder; on later pages it only notifies the
 * existing one. Pull-to-refresh and load-more listeners call onRefreshOrLoad, which resets or
 * advances currentPage. A delete records deletePosition and sends a request tagged "collection"; a
 * reply of "N" removes that row. All folders share one list, one RecyclerView and the paging
 * fields, so each tab switch resets currentPage to 1.
 */
package com.oblatec.tsnet.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.CollectionGoodsRecyclerAdapter;
import com.oblatec.tsnet.adapter.CollectionMarketAdapter;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.SYLifeData;
import com.oblatec.tsnet.entity.collection.CollectionData;
import com.oblatec.tsnet.entity.collection.CollectionGoods;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class FavoritesActivity extends TSBaseActivity implements HttpCallback, ItemChildClickListener {
    @Bind(R.id.my_favorites_goodstx)
    TextView myFavoritesGoodstx;
    @Bind(R.id.my_favorites_favotx)
    TextView myFavoritesFavotx;
    @Bind(R.id.my_favorites_layout)
    MaterialRefreshLayout myFavoritesLayout;
    @Bind(R.id.my_favorites_favotx2)
    TextView myFavoritesFavotx2;
    @Bind(R.id.my_favorites_goodslist)
    RecyclerViewWithFooter myFavoritesGoodslist;
    //    商品、商铺、首页集合
    List<SYLifeData> goodsSYList = new ArrayList<>();
    List<SYLifeData> favoSYList = new ArrayList<>();
    View rootView = null;
    //    收藏夹列表
    List<CollectionGoods> collectionGoods = new ArrayList<>();
    //    收藏夹类型编号
    String folderType = "1001";
    CollectionGoodsRecyclerAdapter goodsAdapter;
    /**
     * Each adapter is created in showList only on page 1 of its folder; later pages and deletes
     * use whichever one matches folderType.
     */
    CollectionMarketAdapter favoAdapter, favo2Adapter;
    //    加载框
    ProgressDialog progressDialog;
    //    当前页
    int currentPage = 1;
    //    本页条数
    int currentRowCount = 0;
    //    响应总数
    int totalCount = 0;
    //    删除位置
    int deletePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(FavoritesActivity.this).inflate(R.layout.my_favorites_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(FavoritesActivity.this, rootView, true, "我的收藏", "", false, 0, null, FavoritesActivity.this);
        ButterKnife.bind(FavoritesActivity.this);

        // Dismissed in the callback when the "list" reply arrives.
        progressDialog = ProgressDialog.show(mContext, "", "加载中");
        loadFavorites(folderType);

    }

    /**
     * 加载收藏数据
     */
    public void loadFavorites(String ffType) {
        RequestParams params = new RequestParams();
        // Folder type, 1-based page and page size 8; that 8 is the same threshold showList and
        // loadNextPage use to detect the last page.
        params.addQueryStringParameter("favoritesFolderVO.ffType", ffType);
        params.addQueryStringParameter("page.currentPage", currentPage + "");
        params.addQueryStringParameter("page.pageSize", "8");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example//favorite/queryFavoriteList.htm", params, FavoritesActivity.this, "list");
    }

    /**
     * 添加收藏
     */
    private void addOrUpdateFavorite(String ffType, String productId, String productTitle) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("ffType", ffType);
        params.addQueryStringParameter("ffProductId", productId);
        params.addQueryStringParameter("ffProductTitle", productTitle);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example//favorite/addOrUpdateFavorite.htm", params, FavoritesActivity.this, "collection");
    }

    @Override
    public void getIOAuthCallBack(String content, String url) {
        System.out.println("获取用户收藏信息：" + content);
        if (url.equals("list")) {
            // The dialog is dismissed before the validity check, so it also closes when the
            // response is rejected.
            progressDialog.dismiss();
            // When ResponseChecker rejects the content, the list and adapters stay as they were.
            if (!ResponseChecker.isValid(mContext, content))
                return;

            Gson gson = new Gson();
            BaseEntity<CollectionData> entity = gson.fromJson(content, new FavoritesCollectionTypeToken().getType());
            if (entity == null)
                return;
            if (entity.getStatus().equals(AppConstants.STATUS_OK)) {
                if (entity.getRst() != null) {
                    currentRowCount = entity.getRst().getRows().size();
                    totalCount = entity.getRst().getTotal();
                    // Page 1 replaces the list and later pages append; with a total of 20, pages
                    // of 8, 8 and 4 rows add up to 20.
                    if (currentPage == 1)
                        collectionGoods.clear();
                    collectionGoods.addAll(entity.getRst().getRows());
                    //显示收藏夹
                    showList(collectionGoods, folderType);
                }
            }
        }
        if (url.equals("collection")) {
            if (content != null) {
                Gson gson = new Gson();
                BaseEntity<String> baseEntity = gson.fromJson(content, new FavoritesStringTypeToken().getType());
                // A missing entity gives a null flag, so it falls through to the failure toast
                // rather than throwing.
                String flag = baseEntity == null ? null : baseEntity.getRst();
                if ("N".equals(flag)) {
                    if (folderType.equals("1001")) {
                        // The row is removed first, then notifyItemRemoved animates it.
                        // notifyItemRangeChanged rebinds the rows after it, whose positions
                        // shifted; for example, deleting position 2 of 8 leaves 7 rows and rebinds
                        // positions 2 to 6, a count of 5.
                        collectionGoods.remove(deletePosition);
                        goodsAdapter.notifyItemRemoved(deletePosition);
                        goodsAdapter.notifyItemRangeChanged(deletePosition, collectionGoods.size() - deletePosition);
                    } else if (folderType.equals("1002")) {
                        collectionGoods.remove(deletePosition);
                        favoAdapter.notifyItemRemoved(deletePosition);
                        favoAdapter.notifyItemRangeChanged(deletePosition, collectionGoods.size() - deletePosition);
                    } else if (folderType.equals("1003")) {
                        collectionGoods.remove(deletePosition);
                        favo2Adapter.notifyItemRemoved(deletePosition);
                        favo2Adapter.notifyItemRangeChanged(deletePosition, collectionGoods.size() - deletePosition);
                    }
                    ToastUtils.show(mContext, "取消收藏成功！");
                } else {
                    ToastUtils.show(mContext, "取消收藏失败！");
                }
            } else {
                ToastUtils.show(mContext, "数据错误");
            }
        }

    }

    /**
     * 显示收藏夹
     */
    private void showList(List<CollectionGoods> list, String folderType) {
        // The folderType parameter shadows the field of the same name; the callback passes the
        // field, so both hold the same value here.
        if (folderType.equals("1001")) {
            if (currentPage == 1) {
                myFavoritesGoodslist.setFootItem(new LoadMoreFooter());
                // On a first page that is empty or shorter than 8 rows, the footer is ended at
                // once, since no further page exists.
                if (list.size() == 0)
                    myFavoritesGoodslist.setEnd("");
                else if (list.size() < 8)
                    myFavoritesGoodslist.setEnd("");

                goodsAdapter = new CollectionGoodsRecyclerAdapter(mContext, list, FavoritesActivity.this);
                myFavoritesGoodslist.setAdapter(goodsAdapter);
            } else {
                goodsAdapter.notifyDataSetChanged();
                // On later pages the list ends once the accumulated rows reach the total or a page
                // comes back short. With a total of 17, page 3 returns 1 row, 17 >= 17, so the
                // footer ends.
                if (collectionGoods.size() >= totalCount || currentRowCount < 8)
                    myFavoritesGoodslist.setEnd("没有更多数据了");
            }
        } else if (folderType.equals("1002")) {
            if (currentPage == 1) {
                myFavoritesGoodslist.setFootItem(new LoadMoreFooter());
                if (list.size() == 0)
                    myFavoritesGoodslist.setEnd("");
                else if (list.size() < 8)
                    myFavoritesGoodslist.setEnd("");

                favoAdapter = new CollectionMarketAdapter(mContext, list, FavoritesActivity.this, 1);
                myFavoritesGoodslist.setAdapter(favoAdapter);
            } else {
                favoAdapter.notifyDataSetChanged();
                if (collectionGoods.size() >= totalCount || currentRowCount < 8)
                    myFavoritesGoodslist.setEnd("没有更多数据了");
            }
        } else if (folderType.equals("1003")) {
            if (currentPage == 1) {
                myFavoritesGoodslist.setFootItem(new LoadMoreFooter());
                if (list.size() == 0)
                    myFavoritesGoodslist.setEnd("");
                else if (list.size() < 8)
                    myFavoritesGoodslist.setEnd("");

                favo2Adapter = new CollectionMarketAdapter(mContext, list, FavoritesActivity.this, 2);
                myFavoritesGoodslist.setAdapter(favo2Adapter);
            } else {
                favo2Adapter.notifyDataSetChanged();
                if (collectionGoods.size() >= totalCount || currentRowCount < 8)
                    myFavoritesGoodslist.setEnd("没有更多数据了");
            }
        }

        //        下拉刷新
        myFavoritesLayout.setMaterialRefreshListener(new FavoritesRefreshListener(FavoritesActivity.this));
        // The load-more listener is attached only when the first page came back full; a first page
        // of fewer than 8 rows never gets one.
        if (currentPage == 1 && currentRowCount >= 8) {
            myFavoritesGoodslist.setOnLoadMoreListener(new FavoritesLoadMoreListener(FavoritesActivity.this));
        }
    }

    /**
     * 上拉加载／下拉刷新
     *
     * @param actionType 0 下拉刷新，1 上拉加载
     */
    void onRefreshOrLoad(int actionType) {
        // 0 means pull-to-refresh and 1 means load more; any other value does nothing.
        switch (actionType) {
            case 0: {
                currentPage = 1;
                loadFavorites(folderType);
                // finishRefresh runs right after the request is sent, so the spinner stops before
                // the reply arrives; the callback refills the list later.
                myFavoritesLayout.finishRefresh();
            }
            break;
            case 1: {
                loadNextPage();
            }
            break;
            default:
                break;
        }
    }

    /**
     * 加载下一页数据
     */
    void loadNextPage() {
        // More pages are requested only while rows are still missing and the last page was full;
        // otherwise the footer ends and a toast is shown.
        if (collectionGoods.size() < totalCount && currentRowCount >= 8) {
            //    loading
            currentPage++;
            loadFavorites(folderType);
        } else {
            myFavoritesGoodslist.setEnd("没有更多数据了");
            Toast.makeText(mContext, "没有收藏数据了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each tab colors itself red and grays the other two. It resets currentPage and folderType
     * before calling loadFavorites, because the request reads currentPage and the callback reads
     * folderType.
     */
    @OnClick({R.id.my_favorites_goodstx, R.id.my_favorites_favotx, R.id.my_favorites_favotx2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_favorites_goodstx:
                myFavoritesGoodstx.setTextColor(0xffe50011);
                myFavoritesFavotx.setTextColor(0xff333333);
                myFavoritesFavotx2.setTextColor(0xff333333);
                currentPage = 1;
                folderType = "1001";
                progressDialog = ProgressDialog.show(mContext, "", "加载中");
                loadFavorites(folderType);
                break;
            case R.id.my_favorites_favotx:
                myFavoritesFavotx.setTextColor(0xffe50011);
                myFavoritesGoodstx.setTextColor(0xff333333);
                myFavoritesFavotx2.setTextColor(0xff333333);
                currentPage = 1;
                folderType = "1002";
                progressDialog = ProgressDialog.show(mContext, "", "加载中");
                loadFavorites(folderType);
                break;
            case R.id.my_favorites_favotx2:
                myFavoritesFavotx2.setTextColor(0xffe50011);
                myFavoritesGoodstx.setTextColor(0xff333333);
                myFavoritesFavotx.setTextColor(0xff333333);
                folderType = "1003";
                currentPage = 1;
                progressDialog = ProgressDialog.show(mContext, "", "加载中");
                loadFavorites(folderType);
                break;
        }
    }

    @Override
    public void onItemChildClick(View view, int position, int sonId) {
        switch (sonId) {
            case R.id.mf_favo_item1_delet:
                deletePosition = position;
                addOrUpdateFavorite(folderType, collectionGoods.get(position).getFF_PRODUCT_ID(), collectionGoods.get(position).getTITLE());
                break;
            case R.id.mf_favo_item2_delet:
                deletePosition = position;
                addOrUpdateFavorite(folderType, collectionGoods.get(position).getFF_PRODUCT_ID(), collectionGoods.get(position).getTITLE());
                break;
        }
    }
}
