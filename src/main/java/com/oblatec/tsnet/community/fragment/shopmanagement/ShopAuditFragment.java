/*
 * Lists shops in status 1001 by passing that code to ShopPerfectFragment. After the parent builds
 * or reuses the view, it takes the parent's refresh layout and sets a ShopAuditRefreshListener on
 * it.
 */
package com.oblatec.tsnet.community.fragment.shopmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;

/**
 * 店铺管理筛选页面：审核中 (store status 1001): the shop list of ShopPerfectFragment for this status.
 */
public class ShopAuditFragment extends ShopPerfectFragment {
    MaterialRefreshLayout shopAuditMaterialLayout;//刷新框架

    public ShopAuditFragment() {
        super("1001");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // super.onCreateView must run first, because it creates the layout this alias points to.
        shopAuditMaterialLayout = shopPerfectMaterialLayout;
        shopAuditMaterialLayout.setMaterialRefreshListener(new ShopAuditRefreshListener(this));
        return view;
    }
}
