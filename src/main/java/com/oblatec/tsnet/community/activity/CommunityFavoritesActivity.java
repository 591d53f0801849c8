/*
 * Shows the user's community favorites in a paged list, with two tabs selecting the goods type
 * "1001" or the shop type "1002". loadFavorites posts the user id, type and page (8 rows each),
 * and every response comes back to getIOAuthCallBack, which routes by request tag. A first-page
 * response replaces the list and builds a new adapter in showFavorites; later pages append to the
 * same list and only notify the adapter. Deleting stores the row index in deletePosition before
 * sending the request, and a success response removes that row.
 */
package com.oblatec.tsnet.community.activity;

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
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.CollectionGoodsAdapter;
import com.oblatec.tsnet.adapter.community.CollectionShopAdapter;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.collection.CollectionData;
import com.oblatec.tsnet.entity.collection.CollectionGoods;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的社区收藏页面
 */
public class CommunityFavoritesActivity extends TSBaseActivity implements HttpCallback, ItemChildClickListener {

    ProgressDialog loadingDialog = null; // 加载对话框
    CollectionGoodsAdapter goodsAdapter; // 商品列表适配器
    CollectionShopAdapter shopAdapter; // 店铺列表适配器
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon; // 返回
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill; // 标题
    @Bind(R.id.my_community_favorites_goods)
    TextView myCommunityFavoritesGoods; // 商品收藏
    @Bind(R.id.my_community_favorites_shop)
    TextView myCommunityFavoritesShop; // 店家收藏
    @Bind(R.id.my_community_favorites_list)
    RecyclerViewWithFooter myCommunityFavoritesList; //我的收藏列表
    @Bind(R.id.my_community_favorites_layout)
    MaterialRefreshLayout myCommunityFavoritesLayout; // 刷新布局
    View rootView = null;
    User currentUser = null; // 当前用户
    /**
     * "1001" for goods or "1002" for shop; the tabs switch it, and both response branches read it
     * to pick the adapter.
     */
    String favoriteType = "1001"; // 收藏类型
    /**
     * 1-based page number. It is reset to 1 in onStart and on each tab switch, which makes the
     * next response rebuild the list.
     */
    int page = 1; // 加载页
    /**
     * Rows in the most recent page only; a count under 8 means the server has no further page.
     */
    int loadedCount = 0; // 已加载数
    /**
     * Total rows the server reports for the current type.
     */
    int totalCount = 0; // 总数
    /**
     * Single list handed to the current adapter; it is cleared for page 1 and appended to for
     * later pages.
     */
    List<CollectionGoods> favorites = new ArrayList<>(); // 收藏列表
    /**
     * Set by onItemChildClick before the delete request and read when the response arrives; only
     * one pending delete is tracked at a time.
     */
    int deletePosition = 0; // 删除项位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(CommunityFavoritesActivity.this).inflate(
                R.layout.my_community_favorites_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "",
                "", false, 0, null, this);
        ButterKnife.bind(this);
        loadingDialog = ProgressDialog.show(mContext, "", ""); // 显示加载框
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 参数初始化
        page = 1;
        // Runs on every start, so returning to the activity reloads page 1 of the current type.
        loadFavorites(favoriteType);
    }

    /**
     * 加载收藏信息
     */
    public void loadFavorites(String type) {
        RequestParams params = new RequestParams();
        TSApplication.getInstance();
        // The user is re-read from the database on every request and used without a null check, so
        // a stored user is required.
        currentUser = TSApplication.getUser(mContext, mDb);
        params.addQueryStringParameter("favoritesFolderVO.userId",
                currentUser.getUserId());
        params.addQueryStringParameter("favoritesFolderVO.sfType",
                type);
        params.addQueryStringParameter("page.currentPage", page + "");
        // The page size 8 must match the 8 used in showFavorites and loadNextPage, which decide
        // from it whether more pages exist.
        params.addQueryStringParameter("page.pageSize", 8 + "");

        HttpHelper.sendWithToken(
                mContext,
                HttpRequest.HttpMethod.POST,
                "https://www.shop.example/tscommunity/favorite/queryFavoriteList.htm?", params, this,
                "URL_COMMUNITY_QUERYCOLLECTIONLIST");// 请求地址
    }

    /**
     * 删除收藏
     */
    private void addFavorite(String type, String productId, String title) {
        RequestParams params = new RequestParams();
        TSApplication.getInstance();
        currentUser = TSApplication.getUser(mContext, mDb);
        // Posts the type, product id and user id. The response is handled under the ADDCOLLECTION
        // tag, whose success branch removes the row at deletePosition.
        params.addQueryStringParameter("favoritesFolderVO.sfType", type);
        params.addQueryStringParameter("favoritesFolderVO.sfProductId",
                productId);
        params.addQueryStringParameter("favoritesFolderVO.userId",
                currentUser.getUserId());

        HttpHelper.sendWithToken(
                mContext,
                HttpRequest.HttpMethod.POST,
                "https://www.shop.example/tscommunity/favorite/addcollection.htm?", params, this,
                "URL_COMMUNITY_ADDCOLLECTION");// 请求地址
    }

    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id.my_community_favorites_goods, R.id.my_community_favorites_shop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_titlebar_back_icon: // 返回页面
                finish();
                break;
            case R.id.my_community_favorites_goods: // 商品收藏
                myCommunityFavoritesGoods.setTextColor(0xffe50011);// 设置红字
                myCommunityFavoritesShop.setTextColor(0xff333333);// 设置黑字

                // Switching tab resets to page 1, so the response clears the list and replaces the
                // adapter.
                page = 1; // 重置页数
                favoriteType = "1001";
                loadingDialog = ProgressDialog.show(mContext, "", ""); // 显示加载框
                loadFavorites(favoriteType);
                break;
            case R.id.my_community_favorites_shop: // 店家收藏
                myCommunityFavoritesShop.setTextColor(0xffe50011);// 设置红字
                myCommunityFavoritesGoods.setTextColor(0xff333333);// 设置黑字

                page = 1; // 重置页数
                favoriteType = "1002";
                loadingDialog = ProgressDialog.show(mContext, "", ""); // 显示加载框
                loadFavorites(favoriteType);
                break;
        }
    }

    @Override
    public void getIOAuthCallBack(String response, String requestTag) {
        // Each response is matched by the tag passed to HttpHelper; the list tag and the delete
        // tag have separate branches.
        if (requestTag.equals("URL_COMMUNITY_QUERYCOLLECTIONLIST")) {// 请求收藏信息
            System.out.println("" + response);
            // Dismissed before validation, so the dialog closes even when the response is
            // rejected.
            loadingDialog.dismiss();// 关闭加载中的对话框
            if (ResponseChecker.isValid(mContext, response)) { // 数据解析
                Gson gson = new Gson();
                BaseEntity<CollectionData> entity = gson.fromJson(response,
                        new CollectionDataTypeToken(this).getType());
                if (entity != null && entity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (entity.getRst() != null) {
                        // loadedCount counts only this page, while totalCount is the server's
                        // total for the type.
                        loadedCount = entity.getRst().getRows().size();
                        totalCount = entity.getRst().getTotal();
                        // Page 1 replaces earlier rows, including those of the other type; later
                        // pages append to them.
                        if (page == 1) { // 第一次加载则清空favorites
                            favorites.clear();
                        }
                        // An empty first page hides the list, and any page with rows shows it
                        // again.
                        if (entity.getRst().getRows().size() < 1 && page == 1) { // 没有收藏则隐藏列表
                            myCommunityFavoritesList.setVisibility(View.GONE);
                        } else {
                            myCommunityFavoritesList.setVisibility(View.VISIBLE);
                        }
                        favorites.addAll(entity.getRst().getRows());
                        showFavorites(favorites, favoriteType);
                    }
                }
            }
        }
        if (requestTag.equals("URL_COMMUNITY_ADDCOLLECTION")) { // 删除收藏
            System.out.println("收藏列表功能：" + response);
            if (response != null) {
                Gson gson = new Gson();
                BaseEntity<String> entity = gson.fromJson(response,
                        new FavoritesStringTypeToken(this).getType());// 解析状态
                if (entity != null && entity.getMsg() != null) {
                    if (entity.getStatus().equals(AppConstants.STATUS_OK)) {
                        // 刷新收藏列表条目
                        ToastUtils.show(mContext, "" + entity.getMsg());
                        if (favoriteType.equals("1001")) {
                            // Removes the row from favorites by index, then tells the active
                            // adapter. The range update rebinds the rows that moved up, so their
                            // positions stay current. Example: with 5 rows, deleting index 1
                            // leaves size 4, and positions 1 to 3 are refreshed.
                            favorites.remove(deletePosition);
                            goodsAdapter.notifyItemRemoved(deletePosition);
                            goodsAdapter.notifyItemRangeChanged(deletePosition,
                                    favorites.size()
                                            - deletePosition);
                        } else if (favoriteType.equals("1002")) {
                            favorites.remove(deletePosition);
                            shopAdapter.notifyItemRemoved(deletePosition);
                            shopAdapter.notifyItemRangeChanged(deletePosition,
                                    favorites.size()
                                            - deletePosition);
                        }
                    } else {
                        ToastUtils.show(mContext, "" + entity.getMsg());
                    }
                }
            } else {
                ToastUtils.show(mContext, "");
            }
        }
    }

    /***
     * 显示收藏信息
     */
    private void showFavorites(List<CollectionGoods> favorites, String type) {
        // The two branches differ only in adapter type: each builds its adapter on page 1 and only
        // notifies it on later pages.
        if (type.equals("1001")) {
            if (page == 1) {
                // Page 1 installs a new footer. Fewer than 8 rows means there is no next page, so
                // the end state is set at once.
                myCommunityFavoritesList.setFootItem(new LoadMoreFooter());
                if (favorites.size() == 0) {
                    myCommunityFavoritesList.setEnd("");
                } else if (favorites.size() < 8) {
                    myCommunityFavoritesList.setEnd("");
                }
                goodsAdapter = new CollectionGoodsAdapter(mContext,
                        favorites, this);
                myCommunityFavoritesList.setAdapter(goodsAdapter);
            } else {
                goodsAdapter.notifyDataSetChanged();
                // On a later page, the end is reached when all totalCount rows are loaded or this
                // page came back short. Example: a total of 20 arrives as pages of 8, 8 and 4;
                // after page 3, 20 >= 20 and 4 < 8, so the end message is shown.
                if (CommunityFavoritesActivity.this.favorites.size() >= totalCount
                        || loadedCount < 8) {
                    myCommunityFavoritesList.setEnd("没有更多数据了");
                }
            }
        } else if (type.equals("1002")) {
            if (page == 1) {
                myCommunityFavoritesList.setFootItem(new LoadMoreFooter());
                if (favorites.size() == 0) {
                    myCommunityFavoritesList.setEnd("");
                } else if (favorites.size() < 8) {
                    myCommunityFavoritesList.setEnd("");
                }
                shopAdapter = new CollectionShopAdapter(mContext,
                        favorites, this, 1);
                myCommunityFavoritesList.setAdapter(shopAdapter);
            } else {
                shopAdapter.notifyDataSetChanged();
                if (CommunityFavoritesActivity.this.favorites.size() >= totalCount
                        || loadedCount < 8) {
                    myCommunityFavoritesList.setEnd("没有更多数据了");
                }
            }
        }
        // The load-more listener is attached only on page 1 and only after a full first page,
        // since fewer rows mean there is no next page.
        if (page == 1 && CommunityFavoritesActivity.this.favorites.size() >= 8) {
            myCommunityFavoritesList
                    .setOnLoadMoreListener(new FavoritesLoadMoreListener(this));
        }
    }

    /**
     * 加载下一页，没有更多数据时提示到底
     */
    final void loadNextPage() {
        // Asks for the next page only while rows remain and the last page was full. Example: with
        // a total of 20 and 16 rows loaded in full pages, it requests page 3; otherwise it shows
        // the end state.
        if (this.favorites.size() < totalCount && loadedCount >= 8) {
            page = page + 1;
            loadFavorites(favoriteType);
        } else {
            Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show();
            myCommunityFavoritesList.setEnd("没有更多数据了");
        }
    }

    @Override
    public void onItemChildClick(View item, final int position, int viewId) {

        switch (viewId) {
            case R.id.mf_favo_item1_delet:
                // The index is stored first because the delete response reads deletePosition. Each
                // delete button sends its own type, while the response uses favoriteType to choose
                // the adapter.
                deletePosition = position;
                addFavorite("1001", favorites.get(position).getSF_PRODUCT_ID(),
                        favorites.get(position).getTITLE());
                break;
            case R.id.mf_favo_item2_delet:
                deletePosition = position;
                addFavorite("1002", favorites.get(position).getSF_PRODUCT_ID(),
                        favorites.get(position).getTITLE());
                break;
        }

    }
}
