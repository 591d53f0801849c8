package com.oblatec.tsnet.community.fragment.shopmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.ShopManageAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.community.activity.shop.BrandShopActivity;
import com.oblatec.tsnet.community.activity.shop.InformationShopAcyivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreManage;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺管理筛选页面：营业中 (store status 1002).
 */
public class ShopBusinessFragment extends TSBaseFragment implements HttpCallback, ItemChildClickListener {
    private View rootView;
    RecyclerViewWithFooter shopBusinessRecyclerview;//店铺列表
    MaterialRefreshLayout shopBusinessMaterialLayout;//刷新框架
    List<StoreManage> storeList = new ArrayList<>();//店铺列表

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.shop_business, container, false);
            shopBusinessRecyclerview = (RecyclerViewWithFooter) rootView.findViewById(R.id.shop_business_recyclerview);
            shopBusinessMaterialLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.shop_business_materialLayout);
            shopBusinessMaterialLayout.setMaterialRefreshListener(new ShopBusinessRefreshListener(this));
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        loadData();
        return rootView;
    }

    final void loadData() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("svo.storeStatus", "1002");
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST,
                "http://api.example/community/nearby/queryStoreManagerList.htm?", params, this, "get");
    }

    @Override
    public void getIOAuthCallBack(String response, String tag) {
        if ("get".equals(tag)) {
            if (ResponseChecker.isValid(context, response)) {
                BaseEntity<List<StoreManage>> data = new Gson().fromJson(response, new ShopBusinessListTypeToken(this).getType());
                if (data != null && data.getRst() != null) {
                    storeList.clear();
                    storeList.addAll(data.getRst());
                    shopBusinessRecyclerview.setFootItem(new LoadMoreFooter());
                    shopBusinessRecyclerview.setEnd(storeList.isEmpty() ? "暂无店铺" : "");
                    shopBusinessRecyclerview.setAdapter(new ShopManageAdapter(context, storeList, "1002", this));
                }
            }
        }
    }

    @Override
    public void onItemChildClick(View view, int position, int id) {
        if (id != R.id.shop_management_shop_type_btn || position >= storeList.size()) {
            return;
        }
        // 进入店铺: information shops (1001/1002) and brand shops have their own menus
        StoreManage store = storeList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", store.getStoreId());
        bundle.putString("img", store.getLogoPath());
        bundle.putString("name", "1001".equals(store.getType()) ? store.getLinkMan() : store.getTitle());
        bundle.putString("time", store.getAddress());
        bundle.putString("typeName", store.getTypeName());
        bundle.putString("type", store.getType());
        bundle.putString("storeType", store.getStoreType());
        bundle.putString("distribution", store.getDistribution());
        boolean information = "1001".equals(store.getType()) || "1002".equals(store.getType());
        ActivityNavigator.startActivity(context, information ? InformationShopAcyivity.class : BrandShopActivity.class, false, RunModel.X, bundle);
    }
}
