/*
 * Shows a list of stores that the server returns for the status code "1004", and opens a store's
 * management screen when its button is tapped. onCreateView binds the views and calls loadData,
 * which posts a request with a token; the server's reply arrives in getIOAuthCallBack, which
 * parses it, replaces storeList and hands the stores to showStores to fill the RecyclerView. Item
 * clicks then read storeList by position, so it must stay in the same order as the adapter's rows.
 */
package com.oblatec.tsnet.community.fragment.shopmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.ShopManageAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.community.activity.shop.ShopAdministrationActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreManage;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺管理筛选页面：暂停营业
 */
public class ShopSuspendFragment extends TSBaseFragment implements HttpCallback, ItemChildClickListener {
    /**
     * Kept across view recreation so onCreateView can reuse the inflated layout instead of
     * inflating it again.
     */
    private View rootView;
    @Bind(R.id.shop_suspend_recyclerview)
    RecyclerViewWithFooter shopSuspendRecyclerview;//店铺列表
    @Bind(R.id.shop_suspend_materialLayout)
    MaterialRefreshLayout shopSuspendMaterialLayout;//刷新框架
    /**
     * Decides what showStores does: 1 installs a new footer and adapter, any other value only
     * refreshes the existing adapter.
     */
    private int pageNumber = 1;//默认显示的页数
    private List<StoreManage> storeList = new ArrayList<>();//店铺列表

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only the first time; after that, the cached view is detached by
        // clearing its old parent, because a View that still has a parent cannot be attached
        // again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.shop_suspend, container, false);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeAllViewsInLayout();
            }
        }
        // Binding runs on every view creation because onDestroyView unbinds.
        ButterKnife.bind(this, rootView);
        loadData();
        return rootView;
    }

    final void loadData() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("svo.storeStatus", "1004");
        // The reply goes to getIOAuthCallBack with the tag "get", since this fragment is the
        // callback.
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST,
                "https://api.example/community/nearby/queryStoreManagerList.htm?", params, this, "get");
    }

    @Override
    public void getIOAuthCallBack(String response, String tag) {
        System.out.println("店铺管理暂停营业: " + response);
        // An invalid response is ignored, so the current list and screen stay as they were.
        if (ResponseChecker.isValid(context, response)) {
            Gson gson = new Gson();
            // The type token supplies the full generic type BaseEntity<List<StoreManage>>, which
            // Gson cannot recover from an erased class.
            BaseEntity<List<StoreManage>> data = gson.fromJson(response, new ShopSuspendListTypeToken(this).getType());
            if (data != null) {
                if (data.getRst() != null) {
                    // Clearing before adding means each reply replaces the list rather than
                    // appending to it.
                    storeList.clear();
                    storeList.addAll(data.getRst());
                    showStores(data.getRst());
                }
            }
        }
    }

    /**
     * 显示数据列表显示
     *
     * @param shopList
     */
    private void showStores(List<StoreManage> shopList) {
        // The reply can arrive after onDestroyView has unbound the views and left these fields
        // null; returning here avoids touching them.
        if (shopSuspendRecyclerview == null || shopSuspendMaterialLayout == null) {
            return;
        }
        // Example: 5 stores is fewer than 8, so setEnd("") marks the footer as finished, and 0
        // stores does the same.
        if (pageNumber == 1) {
            shopSuspendRecyclerview.setFootItem(new LoadMoreFooter());
            if (shopList.size() == 0) {
                shopSuspendRecyclerview.setEnd("");
            } else if (shopList.size() < 8) {
                shopSuspendRecyclerview.setEnd("");
            }
            shopSuspendRecyclerview.setAdapter(new ShopManageAdapter(context, shopList, "1004", this));
        } else {
            shopSuspendRecyclerview.getAdapter().notifyDataSetChanged();
        }
        //列表刷新控制
        shopSuspendMaterialLayout.setMaterialRefreshListener(new ShopSuspendRefreshListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemChildClick(View view, int position, int id) {
        // Only the enter-store button is handled; clicks on other child ids do nothing.
        switch (id) {
            case R.id.shop_management_shop_type_btn4://进入店铺
                // Stores without a type are skipped and open nothing.
                if (storeList.get(position).getType() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", storeList.get(position).getTypeName());
                    bundle.putString("type", storeList.get(position).getType());
                    bundle.putString("shopId", storeList.get(position).getStoreId());
                    bundle.putString("distribution", storeList.get(position).getDistribution());
                    ActivityNavigator.startActivity(context, ShopAdministrationActivity.class, false, RunModel.X, bundle);
                }
                break;

        }
    }

    /**
     * 根据店铺类型打开响应页面
     */
    private void openShopByType(int position) {
        // Tries the codes 1003 to 1008 in turn and opens the first one found inside the store's
        // type string; for example, type "1005" matches when s is 1005, and break stops any
        // further launch.
        for (int s = 1003; s < 1009; s++) {
            if (storeList.get(position).getType().contains(s + "")) {
                Bundle bundle = new Bundle();
                bundle.putString("title", storeList.get(position).getTypeName());
                bundle.putString("type", storeList.get(position).getType());
                bundle.putString("shopId", storeList.get(position).getStoreId());
                ActivityNavigator.startActivity(context, ShopAdministrationActivity.class, false, RunModel.X, bundle);
                break;
            }
        }

    }

}
