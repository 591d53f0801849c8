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
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreManage;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺管理筛选页面：审核中 (store status 1001).
 */
public class ShopAuditFragment extends TSBaseFragment implements HttpCallback, ItemChildClickListener {
    private View rootView;
    RecyclerViewWithFooter shopAuditRecyclerview;//店铺列表
    MaterialRefreshLayout shopAuditMaterialLayout;//刷新框架
    List<StoreManage> storeList = new ArrayList<>();//店铺列表

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.shop_audit, container, false);
            shopAuditRecyclerview = (RecyclerViewWithFooter) rootView.findViewById(R.id.shop_audit_recyclerview);
            shopAuditMaterialLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.shop_audit_materialLayout);
            shopAuditMaterialLayout.setMaterialRefreshListener(new ShopAuditRefreshListener(this));
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        loadData();
        return rootView;
    }

    final void loadData() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("svo.storeStatus", "1001");
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST,
                "http://api.example/community/nearby/queryStoreManagerList.htm?", params, this, "get");
    }

    @Override
    public void getIOAuthCallBack(String response, String tag) {
        if ("get".equals(tag)) {
            if (ResponseChecker.isValid(context, response)) {
                BaseEntity<List<StoreManage>> data = new Gson().fromJson(response, new ShopAuditListTypeToken(this).getType());
                if (data != null && data.getRst() != null) {
                    storeList.clear();
                    storeList.addAll(data.getRst());
                    shopAuditRecyclerview.setFootItem(new LoadMoreFooter());
                    shopAuditRecyclerview.setEnd(storeList.isEmpty() ? "暂无店铺" : "");
                    shopAuditRecyclerview.setAdapter(new ShopManageAdapter(context, storeList, "1001", this));
                }
            }
        }
    }

    @Override
    public void onItemChildClick(View view, int position, int id) {
        // shops under audit have no action yet
        ToastUtils.show(context, "店铺审核中，请耐心等待");
    }
}
