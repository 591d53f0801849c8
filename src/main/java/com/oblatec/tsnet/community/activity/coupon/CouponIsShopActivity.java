/*
 * Loads the list of stores whose svo.storeStatus is 1002 in one unpaged request and shows it in a
 * list with a footer. The static instance field lets CouponBrandGoodsActivity finish this screen
 * when it switches to shop mode.
 */
package com.oblatec.tsnet.community.activity.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.CouponIsShopAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreManage;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.util.ResponseChecker;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class CouponIsShopActivity extends TSBaseActivity implements HttpCallback {
    @Bind(R.id.coupon_is_shop_list)
    RecyclerViewWithFooter couponIsShopList;
    View rootView = null;
    private List<StoreManage> storeList = new ArrayList<StoreManage>();
    public static CouponIsShopActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(CouponIsShopActivity.this).inflate(R.layout.coupon_is_shop, null);
        setContentView(rootView);
        instance = this;
        SetTitlebar.updateTitlebar(this, rootView, true, "店铺选择", "", false, 0, null, this);
        ButterKnife.bind(this);
        loadStores();
    }

    private void loadStores() {
        RequestParams params = new RequestParams();
        // Store status 1002 is the only filter, and no page parameters are sent, so the whole list
        // arrives in one reply.
        params.addQueryStringParameter("svo.storeStatus", "1002");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/community/nearby/queryStoreManagerList.htm?", params, this, "get");
    }

    @Override
    public void getIOAuthCallBack(String response, String tag) {
        System.out.println("店铺管理营业中: " + response);
        // The reply tag is ignored because this is the only request; a null rst leaves the list
        // and view unchanged.
        if (ResponseChecker.isValid(mContext, response)) {
            BaseEntity<List<StoreManage>> baseEntity = new Gson().fromJson(response, new CouponShopTypeToken(this).getType());
            if (baseEntity != null) {
                if (baseEntity.getRst() != null) {
                    storeList.clear();
                    storeList.addAll(baseEntity.getRst());
                    showStores(baseEntity.getRst());
                }
            }
        }
    }

    private void showStores(List<StoreManage> rst) {
        couponIsShopList.setFootItem(new LoadMoreFooter());
        // Any result under 8 stores, empty included, ends the footer with empty text; with 8 or
        // more the footer is left as set.
        if (rst.size() == 0) {
            couponIsShopList.setEnd("");
        } else if (rst.size() < 8) {
            couponIsShopList.setEnd("");
        }
        couponIsShopList.setAdapter(new CouponIsShopAdapter(mContext, rst));
    }
}
