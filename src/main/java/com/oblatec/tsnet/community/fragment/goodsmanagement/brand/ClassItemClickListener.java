/*
 * Opens CommunityClassGoodsActivity for a tapped category, passing its id as "categoryId" and its
 * code as "categoryCode". Taps are ignored while the fragment's editing flag is set.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.community.ShopGoodsClass;

/** A category (outside edit mode): shows its goods. */
class ClassItemClickListener implements AdapterView.OnItemClickListener {
    final CommunityClassFragment fragment;

    ClassItemClickListener(CommunityClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // While editing is on, a tap on a row does nothing.
        if (fragment.editing) {
            return;
        }
        // position indexes the adapter's categories in the order they are shown.
        ShopGoodsClass goodsClass = fragment.classAdapter.getClassAt(position);
        Intent intent = new Intent(fragment.getActivity(), CommunityClassGoodsActivity.class);
        intent.putExtra("categoryId", goodsClass.getoID());
        intent.putExtra("categoryCode", goodsClass.getCode());
        fragment.startActivity(intent);
    }
}
