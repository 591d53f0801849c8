/*
 * Lists the current user's shops of one store status and handles taps on their buttons.
 * onCreateView inflates the layout once, reuses it when the view is recreated, and sends the list
 * request on every call. getIOAuthCallBack is keyed by request tag: "get" replaces storeList and
 * rebuilds the adapter, and "info" picks the next screen for the shop saved in selected.
 * onItemChildClick is the adapter's callback; for the completion status it stores the tapped shop
 * in selected before sending the "info" request, so selected is set before that answer arrives.
 */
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
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.ShopManageAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.community.activity.shop.BrandShopActivity;
import com.oblatec.tsnet.community.activity.shop.InformationShopAcyivity;
import com.oblatec.tsnet.community.activity.startshop.ShopBondActivity;
import com.oblatec.tsnet.community.activity.startshop.brand.RelSetUpShopActivity;
import com.oblatec.tsnet.community.activity.startshop.information.CommunityNameAuthActivity;
import com.oblatec.tsnet.entity.community.StoreInformation;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreManage;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺管理筛选页面: my shops of one store status, here 待完善 (1003); ShopAuditFragment (审核中, 1001) and
 * ShopBusinessFragment (营业中, 1002) are this page for their status.
 */
public class ShopPerfectFragment extends TSBaseFragment implements HttpCallback, ItemChildClickListener {
    /** The store status listed (svo.storeStatus). */
    private final String status;
    /**
     * Kept across onCreateView calls so the same view tree, with its list and refresh listener, is
     * returned each time.
     */
    private View rootView;
    RecyclerViewWithFooter shopPerfectRecyclerview;//店铺列表
    MaterialRefreshLayout shopPerfectMaterialLayout;//刷新框架
    /**
     * The list the adapter is built on; positions passed to onItemChildClick index into it.
     */
    List<StoreManage> storeList = new ArrayList<>();//店铺列表
    /** The shop whose data is being completed. */
    StoreManage selected;

    /**
     * The system recreates fragments through the no-arg constructor, so a recreated instance lists
     * status 1003 whatever status it was built with.
     */
    public ShopPerfectFragment() {
        this("1003");
    }

    /**
     * The status lives only in this final field, not in the fragment's arguments.
     */
    ShopPerfectFragment(String status) {
        this.status = status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view may still sit in its old container; a view can have only one parent, so it
        // is detached first or adding it again would throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.shop_perfect, container, false);
            shopPerfectRecyclerview = (RecyclerViewWithFooter) rootView.findViewById(R.id.shop_perfect_recyclerview);
            shopPerfectMaterialLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.shop_perfect_materialLayout);
            shopPerfectMaterialLayout.setMaterialRefreshListener(new ShopPerfectRefreshListener(this));
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // Runs even when the cached view is reused, so each view creation refetches the list.
        loadData();
        return rootView;
    }

    final void loadData() {
        RequestParams params = new RequestParams();
        // The answer comes back to getIOAuthCallBack under the tag "get".
        params.addQueryStringParameter("svo.storeStatus", status);
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST,
                "https://api.example/community/nearby/queryStoreManagerList.htm?", params, this, "get");
    }

    @Override
    public void getIOAuthCallBack(String response, String tag) {
        if ("get".equals(tag)) {
            if (ResponseChecker.isValid(context, response)) {
                BaseEntity<List<StoreManage>> data = new Gson().fromJson(response, new ShopPerfectListTypeToken(this).getType());
                if (data != null && data.getRst() != null) {
                    // Clearing and refilling keeps the same list object; when rst is missing the
                    // old rows stay as they were.
                    storeList.clear();
                    storeList.addAll(data.getRst());
                    shopPerfectRecyclerview.setFootItem(new LoadMoreFooter());
                    // The footer's end text is "暂无店铺" only for an empty list, and empty otherwise.
                    shopPerfectRecyclerview.setEnd(storeList.isEmpty() ? "暂无店铺" : "");
                    // A new adapter is built on each answer and given the page's status along with
                    // the list.
                    shopPerfectRecyclerview.setAdapter(new ShopManageAdapter(context, storeList, status, this));
                }
            }
        }
        if ("info".equals(tag) && selected != null && ResponseChecker.isValid(context, response)) {
            BaseEntity<StoreInformation> data = new Gson().fromJson(response, new ShopPerfectInfoTypeToken(this).getType());
            StoreInformation info = data == null ? null : data.getRst();
            Bundle bundle = new Bundle();
            // Example: a 1004 answer opens the bond payment with the order id, code and type.
            // Otherwise the tapped shop's type decides: "1001" or "1002" opens name
            // authentication, and any other type opens the set-up screen with that type. A null
            // info also falls through to the type check.
            if (info != null && "1004".equals(info.getStatus())) {
                // 未缴纳保证金: pay the bond
                bundle.putString("orderid", info.getPayOrderId());
                bundle.putString("ordercode", info.getPayOrderCode());
                bundle.putString("storetype", info.getType());
                ActivityNavigator.startActivity(context, ShopBondActivity.class, false, RunModel.X, bundle);
            } else if ("1001".equals(selected.getType()) || "1002".equals(selected.getType())) {
                bundle.putString("pass", "1002");
                ActivityNavigator.startActivity(context, CommunityNameAuthActivity.class, false, RunModel.X, bundle);
            } else {
                bundle.putString("pass", "1002");
                bundle.putString("type", selected.getType());
                ActivityNavigator.startActivity(context, RelSetUpShopActivity.class, false, RunModel.X, bundle);
            }
        }
    }

    @Override
    public void onItemChildClick(View view, int position, int id) {
        // Returns before any view id or position check, so every child tap on this page only shows
        // the toast.
        if ("1001".equals(status)) { // shops under audit have no action yet
            ToastUtils.show(context, "店铺审核中，请耐心等待");
            return;
        }
        // The bounds check skips a position left over from a row that a reload has since removed.
        if ("1002".equals(status) && id == R.id.shop_management_shop_type_btn && position < storeList.size()) {
            // 进入店铺: information shops (1001/1002) and brand shops have their own menus
            StoreManage store = storeList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", store.getStoreId());
            bundle.putString("img", store.getLogoPath());
            // Type "1001" shops send the contact name as "name", other types their title; "time"
            // carries the address.
            bundle.putString("name", "1001".equals(store.getType()) ? store.getLinkMan() : store.getTitle());
            bundle.putString("time", store.getAddress());
            bundle.putString("typeName", store.getTypeName());
            bundle.putString("type", store.getType());
            bundle.putString("storeType", store.getStoreType());
            bundle.putString("distribution", store.getDistribution());
            // Shops of type 1001 or 1002 open the information-shop menu; all other types open the
            // brand-shop menu.
            boolean information = "1001".equals(store.getType()) || "1002".equals(store.getType());
            ActivityNavigator.startActivity(context, information ? InformationShopAcyivity.class : BrandShopActivity.class, false, RunModel.X, bundle);
        }
        // The 1002 branch has no return of its own and ends here. Only a 1003 page, tapping btn2
        // at a valid position, goes on to the info request.
        if (!"1003".equals(status) || id != R.id.shop_management_shop_type_btn2 || position >= storeList.size()) {
            return;
        }
        // 去完善: read the shop's data, then open the step it still needs
        selected = storeList.get(position);
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("storeVO.type", selected.getType());
        // With no logged-in user, an empty createUserId is sent.
        params.addQueryStringParameter("storeVO.createUserId", currentUser == null ? "" : currentUser.getUserId());
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST,
                "https://www.shop-platform.example/community/store/queryStoreData.htm?", params, this, "info");
    }
}
