package com.oblatec.tsnet.community.fragment.xubin;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.community.Business;

/** A category on the left: marks it chosen (pos 1) and loads its goods from the first page. */
class LeftItemClickListener implements AdapterView.OnItemClickListener {
    final HomeShopGoodFragment fragment;

    LeftItemClickListener(HomeShopGoodFragment fragment) {
        this.fragment = fragment;
    }

    /** The category code of the chosen category ("" for all). */
    static String selectedCode(HomeShopGoodFragment fragment) {
        for (Business business : fragment.categories) {
            if (business.getPos() == 1) {
                return business.getCategoryCode() == null ? "" : business.getCategoryCode();
            }
        }
        return "";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        for (int i = 0; i < fragment.categories.size(); i++) {
            fragment.categories.get(i).setPos(i == position ? 1 : 0);
        }
        fragment.categoryAdapter.setSelectedIndex(position);
        fragment.pageIndex = 1;
        fragment.products.clear();
        fragment.loadProductList(selectedCode(fragment));
    }
}
