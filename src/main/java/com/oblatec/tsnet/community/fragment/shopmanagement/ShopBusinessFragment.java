/*
 * Lists shops in status 1002 by passing that code to ShopPerfectFragment. After the parent builds
 * or reuses the view, it takes the parent's refresh layout and sets a ShopBusinessRefreshListener
 * on it.
 */
package com.oblatec.tsnet.community.fragment.shopmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;

/**
 * 店铺管理筛选页面：营业中 (store status 1002): the shop list of ShopPerfectFragment for this status.
 */
public class ShopBusinessFragment extends ShopPerfectFragment {
    MaterialRefreshLayout shopBusinessMaterialLayout;//刷新框架

    public ShopBusinessFragment() {
        super("1002");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // super.onCreateView must run first, because it creates the layout this alias points to.
        shopBusinessMaterialLayout = shopPerfectMaterialLayout;
        shopBusinessMaterialLayout.setMaterialRefreshListener(new ShopBusinessRefreshListener(this));
        return view;
    }
}
