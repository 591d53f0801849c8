/*
 * Seller menu: one button opens the shop start page directly, and three others first fetch the
 * user's store list and then open a page chosen by the button. onClick stores the choice in
 * actionType before calling requestShopList, and getIOAuthCallBack reads it when the reply tagged
 * getShopReleseList arrives, so the last button pressed before the reply decides where the user
 * goes. An empty or missing store list shows a notice instead of opening a page.
 */
package com.oblatec.tsnet.community.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.market.MyMarketAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.CommunityMyShopListAvtivity;
import com.oblatec.tsnet.community.activity.shop.ShopManagementActivity;
import com.oblatec.tsnet.community.activity.startshop.ShopStartActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;
import com.oblatec.tsnet.entity.community.StoreManage;
import com.oblatec.tsnet.entity.marketentity.MyMarKetModel;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 发布
 */
public class ReleaseFragment extends TSBaseFragment implements HttpCallback {
    /**
     * 我的商城
     */
    private List<MyMarKetModel> marketModels;
    /**
     * 我的商城展示适配器
     */
    private MyMarketAdapter marketAdapter;
    @Bind(R.id.fragment_commuity_release_shopstart)
    TextView fragmentCommuityReleaseShopstart;
    @Bind(R.id.fragment_commuity_release_shoprelese)
    TextView fragmentCommuityReleaseShoprelese;
    @Bind(R.id.fragment_commuity_release_shopmanage)
    TextView fragmentCommuityReleaseShopmanage;
    @Bind(R.id.fragment_commuity_release_shoppricelist)
    TextView fragmentCommuityReleaseShoppricelist;
    /**
     * Cached so later onCreateView calls return the same view instead of inflating it again.
     */
    private View rootView;

    List<EightCategory> categories = new ArrayList<>();

    public ReleaseFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_community_new_release_ly, container, false);
            SetTitlebar.updateTitlebar(getActivity(), rootView, false, "卖家管理", "我的发布", false, 0, null, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                // The cached view must be detached from its old container before it can be
                // returned and attached again.
                parent.removeAllViewsInLayout();
            }
        }
        // Rebinds each time because onDestroyView unbinds the fields.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @OnClick({R.id.fragment_commuity_release_shopstart, R.id.fragment_commuity_release_shoprelese, R.id.fragment_commuity_release_shopmanage, R.id.fragment_commuity_release_shoppricelist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_commuity_release_shopstart:

                // Opens the start page at once, with no store list request or check.
                Intent intent = new Intent(context, ShopStartActivity.class);
                startActivity(intent);


                break;
            case R.id.fragment_commuity_release_shoprelese:

                // This choice also opens ShopStartActivity, but only after the reply shows at
                // least one store.
                actionType = 1;

                requestShopList();

                break;
            case R.id.fragment_commuity_release_shopmanage:

                actionType = 2;
                requestShopList();

                break;
            case R.id.fragment_commuity_release_shoppricelist:

                actionType = 3;
                requestShopList();

                break;
        }
    }

    /**
     * 获取店铺列表
     */
    private void requestShopList() {
        RequestParams rp = new RequestParams();// 向后台传入参数
        // A fixed store status filter is sent with every request.
        rp.addQueryStringParameter("svo.storeStatus", "1005");
        String actionUrl = "https://www.nearby-shop.example/tscommunity/nearby/queryStoreManagerList.htm?";
        // The tag must match the string checked in getIOAuthCallBack.
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST, actionUrl, rp, this, "getShopReleseList");
    }

    /**
     * Stays 0 until a button sets it; with 0 a non-empty reply opens no page.
     */
    int actionType = 0;

    @Override
    public void getIOAuthCallBack(String result, String requestUrl) {
        if (requestUrl.equals("getShopReleseList")) {
            System.out.println("店铺list: " + result);
            // Parsing goes ahead only when ResponseChecker.isValid accepts the raw result.
            if (ResponseChecker.isValid(context, result)) {
                Type rs = new StoreManageListToken(this).getType();
                Gson gson = new Gson();
                BaseEntity rsp = gson.fromJson(result, rs);
                if (rsp != null) {
                    if (rsp.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (rsp.getRst() != null) {
                            // Each reply replaces the list, so stores from an earlier reply are
                            // not kept.
                            storeManages.clear();
                            // Unchecked cast; it relies on StoreManageListToken describing rst as
                            // a collection of StoreManage.
                            storeManages.addAll((Collection<? extends StoreManage>) rsp.getRst());

                            if (storeManages.size() > 0) {
                                if (actionType == 1) {
                                    ActivityNavigator.startActivity(context, ShopStartActivity.class, false, RunModel.X, null);
                                } else if (actionType == 2) {
                                    ActivityNavigator.startActivity(context, ShopManagementActivity.class, false, RunModel.X, null);
                                } else if (actionType == 3) {
                                    ActivityNavigator.startActivity(context, CommunityMyShopListAvtivity.class, false, RunModel.X, null);
                                }
                            } else {
                                ToastUtils.show(context, "您还未有店铺！");
                            }
                        } else {
                            ToastUtils.show(context, "您还未有店铺！");

                        }
                    } else {
                        // A non-OK status shows the server's message instead of opening a page.
                        ToastUtils.show(context, rsp.getMsg());
                    }
                }
            }
        }
    }

    /**
     * 商家店铺List
     */
    private List<StoreManage> storeManages = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound fields; onCreateView binds them again.
        ButterKnife.unbind(this);
    }
}
