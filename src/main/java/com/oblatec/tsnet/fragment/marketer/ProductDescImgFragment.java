/*
 * Shows a product's picture-and-text details as a list of six rows that all use the same local
 * drawable. onCreateView only inflates the layout, and loadProducts must be called afterwards,
 * because it finds the list inside rootView, which is null until the view has been created.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblatec.icqcore.widget.combview.VDListView;
import com.oblatec.icqcore.widget.fragment.BaseFragment;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.market.ProductImageAdapter;
import com.oblatec.tsnet.entity.marketentity.ProdductModle;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品描述里面的图文详情界面
 */

public class ProductDescImgFragment extends BaseFragment {

    private View rootView;

    private VDListView listView;

    private List<ProdductModle> products;
    private ProdductModle product;
    private ProductImageAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_img, null);

        return rootView;
    }

    /**
     * 用6张本地图片填充图文列表
     */
    public void loadProducts() {

        // The list view is looked up on each call, so the method can run again after the view is
        // recreated.
        listView = (VDListView) rootView.findViewById(R.id.cl_frag_img);

        products = new ArrayList<>();
        // A new ProdductModle is created on each pass, so the six rows are separate objects even
        // though the product field is reused.
        for (int i = 0; i < 6; i++) {
            product = new ProdductModle();
            product.setImgRes(R.drawable.hp_flagship_banner1);
            products.add(product);
        }

        // Each call builds a new list and adapter, replacing whatever the list showed before.
        adapter = new ProductImageAdapter(mBaseActivity, R.layout.item_product_img, products);
        listView.setAdapter(adapter);

    }

}
