/*
 * Lists the goods of one category type in pages and handles the actions on each item. onCreateView
 * binds the views, reads shopId, type, storeType and storeTypeName from the arguments and installs
 * the refresh listener. onStart resets to page 1 and reloads every time the fragment starts, and
 * replies follow the same path as elsewhere: getIOAuthCallBack parses and accumulates into
 * goodsList, then showGoods updates the list and its end state. Item clicks open the details
 * screen, hand QR-code data to the host activity, which onAttach requires to implement
 * ItemActionListener, or open ReleaseProductActivity with the product and shop fields. Tapping the
 * settings row opens BrandGoodsShelverActivity.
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
import butterknife.OnClick;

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
import com.oblatec.tsnet.community.activity.shop.BrandGoodsShelverActivity;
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
 * 社区: 店铺 分类下：下架
 */
public class CommunityOffFragment extends TSBaseFragment implements HttpCallback, ItemChildClickListener {

    View rootView = null;
    /**
     * Replaced by argument values in onCreateView; Bundle.getString returns null for a missing
     * key.
     */
    String shopId = "";
    /**
     * Sent as categoryType on every request and forwarded by onClick.
     */
    String type = "";
    String storeType = "";
    String storeTypeName = "";
    /**
     * The host activity, checked and stored in onAttach; it receives the QR-code action.
     */
    private ItemActionListener listener;

    /**
     * Page numbering starts at 1; it is reset to 1 on start and on refresh and incremented only by
     * loadMore.
     */
    private int currentPage = 1;

    @Bind(R.id.shop_goods_off_list)
    RecyclerViewWithFooter shopGoodsOffList;
    @Bind(R.id.shop_goods_off_materialrefreshlayout)
    MaterialRefreshLayout shopGoodsOffMaterialrefreshlayout;
    @Bind(R.id.shop_goods_off_set)
    LinearLayout shopGoodsOffSet;

    /**
     * Accumulated rows across pages, shared with the adapter created on page 1.
     */
    List<StoreGoods> goodsList = new ArrayList<>();
    int rowCount = 0;
    /**
     * rowCount is the size of the last page (8 means it was full), and totalCount is the server's
     * total, at which paging stops.
     */
    int totalCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.community_off, null);
        // Binding comes first because the refresh listener below is set on a bound view.
        ButterKnife.bind(this, rootView);
        // The fragment requires an arguments bundle; without one, getArguments() is null and this
        // line throws.
        shopId = getArguments().getString("shopId");
        type = getArguments().getString("type");
        storeType = getArguments().getString("storeType");
        storeTypeName = getArguments().getString("storeTypeName");
        shopGoodsOffMaterialrefreshlayout.setMaterialRefreshListener(new OffGoodsRefreshListener(this));
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Restarting at page 1 makes the callback clear stale rows whenever the fragment becomes
        // visible again.
        currentPage = 1;
        loadByType(type);
    }

    private void loadByType(String categoryType) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("categoryType", categoryType);
        params.addQueryStringParameter("bpsb.currentPage", currentPage + "");
        // The page size of 8 must match the threshold of 8 in showGoods and loadMore.
        params.addQueryStringParameter("bpsb.pageSize", "8");

        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST,
                "https://www.mall.example/tscommunity/product/bbsTypeProductList.htm?",
                params, this, "URL_COMMUNITY_TYPEPRODUCTLIST");
    }

    @Override
    public void getIOAuthCallBack(String data, String requestTag) {
        System.out.println("data: " + data);
        if (ResponseChecker.isValid(context, data)) {
            // 成功解析
            BaseEntity<StoreGoods> goods = new Gson()
                    .fromJson(data,
                            new OffGoodsListTypeToken(this).getType());
            // A non-OK status, or a null rst or rows, leaves the list as it was.
            if (goods == null) {
                return;
            }
            if (goods.getStatus().equals(AppConstants.STATUS_OK)) {
                // Clearing only for page 1 lets refresh replace the list while later pages append.
                if (currentPage == 1) {
                    goodsList.clear();
                }
                if (goods.getRst() != null) {
                    if (goods.getRst().getRows() != null) {
                        goodsList.addAll(goods.getRst().getRows());
                        rowCount = goods.getRst().getRows().size();
                        // A null or non-numeric total throws NumberFormatException.
                        totalCount = Integer.parseInt(goods.getRst().getTotal());
                        showGoods(goodsList);
                    }
                }
            }
        }
    }

    private void showGoods(List<StoreGoods> goodsList) {
        // ButterKnife.unbind in onDestroyView nulls the bound fields, so a reply arriving after
        // the view is gone is dropped here.
        if (shopGoodsOffList == null) {
            return;
        }
        if (currentPage == 1) {
            shopGoodsOffList.setFootItem(new LoadMoreFooter());
            if (goodsList.size() == 0) {
                shopGoodsOffList.setEnd("");
            } else {
                // For 0 to 7 first-page rows, the end state is set with an empty label.
                if (goodsList.size() < 8) {
                    shopGoodsOffList.setEnd("");
                }
            }
            shopGoodsOffList.setAdapter(new OffShelfGoodsAdapter(context, goodsList, this, "off"));
        } else {
            // Later pages reuse the adapter built on page 1, since the rows were already appended.
            shopGoodsOffList.getAdapter().notifyDataSetChanged();
            // Example with a total of 16: page 2 returns 8 rows, the size reaches 16 >= 16, and
            // the end text appears.
            if (rowCount >= 8) {
                if (this.goodsList.size() >= totalCount) {
                    shopGoodsOffList.setEnd("没有更多数据了");
                }
            } else {
                shopGoodsOffList.setEnd("没有更多数据了");
            }
        }

        if (currentPage == 1) {
            // Load more is attached only when the first page was full.
            if (rowCount >= 8) {
                shopGoodsOffList.setOnLoadMoreListener(new OffGoodsLoadMoreListener(this));
            }
        }
    }

    // 0: 下拉刷新, 1: 加载更多
    void handleAction(int what) {
        switch (what) {
            case 0:
                currentPage = 1;
                loadByType(type);
                // Stops the refresh animation as soon as the request is sent; the list updates
                // later in the callback.
                shopGoodsOffMaterialrefreshlayout.finishRefresh();
                break;
            case 1:
                loadMore();
                break;
        }
    }

    private void loadMore() {
        // Example: with rowCount 8, 8 rows loaded and a total of 12, page 2 is requested; with a
        // short last page it stops and shows the end text.
        if (rowCount >= 8) {
            if (this.goodsList.size() >= totalCount) {
                Toast.makeText(context, "没有数据了", Toast.LENGTH_SHORT).show();
                shopGoodsOffList.setEnd("没有更多数据了");
                return;
            }
        } else {
            Toast.makeText(context, "没有数据了", Toast.LENGTH_SHORT).show();
            shopGoodsOffList.setEnd("没有更多数据了");
            return;
        }
        // The page number is incremented before sending because loadByType reads currentPage.
        currentPage += 1;
        loadByType(type);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Failing here ensures listener is non-null by the time onItemChildClick uses it.
        if (!(activity instanceof ItemActionListener)) {
            throw new IllegalStateException("");
        }
        this.listener = (ItemActionListener) activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; it pairs with the null check at the top of showGoods.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.shop_goods_off_set)
    public void onClick() {
        Intent intent = new Intent(getActivity(), BrandGoodsShelverActivity.class);
        // This screen receives the shop id under the lower-case key "shopid".
        intent.putExtra("shopid", shopId);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(View v, int groupPosition, int childPosition) {
        // childPosition carries the clicked view's id and groupPosition indexes goodsList.
        switch (childPosition) {
            case R.id.shop_goods_off_ly:
                Intent intent = new Intent(context, BrandProductdetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", goodsList.get(groupPosition).getoID().toString());
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
                break;
            case R.id.shop_goods_off_btn_qcode:
                Bundle bundle_qcode = new Bundle();
                // Uses the first product image; an empty image list throws
                // IndexOutOfBoundsException.
                bundle_qcode.putString("brandgoodslogo", goodsList.get(groupPosition).getProductImageList().get(0).getRelativePath());
                bundle_qcode.putString("brandgoodsname", goodsList.get(groupPosition).getTitle());
                String url = "http://fusion.qq.com/app_download?appid=YOUR_APP_ID&platform=qzone&via=QZ.MOBILEDETAIL.QRCODE&u=YOUR_USER_ID&ts_community_type=sq_spxq&spxq_tpye=1002_object_id=";
                // The product id is appended to the end of the fixed string above.
                bundle_qcode.putString("brandgoodsurl", url + goodsList.get(groupPosition).getoID());
                // The host activity receives the action id, the list, the index, the settings row
                // view and the QR bundle.
                listener.onItemActionWithView(R.id.shop_goods_off_btn_qcode, goodsList, groupPosition, shopGoodsOffSet, bundle_qcode);
                break;
            case R.id.shop_goods_off_btn_change:
                Bundle bundle_change = new Bundle();
                // The product id is stored under the key "chage", with the shop and store-type
                // fields alongside it for the editing screen.
                bundle_change.putString("chage", goodsList.get(groupPosition).getoID());
                bundle_change.putString("storeType", storeType);
                bundle_change.putString("storeTypeName", storeTypeName);
                bundle_change.putString("shopId", shopId);
                ActivityNavigator.startActivity(context, ReleaseProductActivity.class,
                        false, RunModel.X, bundle_change);
                break;
        }
    }
}
