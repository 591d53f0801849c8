/*
 * Shows a product description page whose banner carousel cycles through five fixed image URLs.
 * onCreateView initializes Fresco, refills the URL list, and builds an IndexViewPager over the
 * inflated view. Page events go to a ProductImagePageListener bound to this fragment.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.oblatec.icqcore.widget.fragment.BaseFragment;
import com.oblatec.icqcore.widget.viewpager.IndexViewPager;
import com.oblatec.tsnet.R;

import java.util.ArrayList;
import java.util.List;

    public class ProductDescFragment extends BaseFragment {

    private View rootView;

    /**
     * 图片轮播数据
     */
    List<String> imageUrls = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_description,null);

        // Fresco must be initialized before any drawee view in the pager loads an image.
        Fresco.initialize(getActivity());

        // imageUrls is a field that survives view recreation, so clearing it keeps the carousel at
        // five entries instead of adding five more each time.
        imageUrls.clear();
        imageUrls.add("http://www.shop.example/file//file/cnff/ads/advert/2015/12/1450054028774875.jpg");
        imageUrls.add("http://www.shop.example/file//file/cnff/ads/advert/2015/11/1446518952116633.png");
        imageUrls.add("http://www.shop.example/file//file/cnff/ads/advert/2015/11/144766378474784.jpg");
        imageUrls.add("http://www.shop.example/file//file/cnff/ads/advert/2015/12/1449036357860179.jpg");
        imageUrls.add("http://www.shop.example/file//file/cnff/ads/advert/2015/12/1449038756480568.jpg");

        new IndexViewPager(getActivity(),imageUrls, rootView, 3,new ProductImagePageListener(this));

        return rootView;
    }



}
