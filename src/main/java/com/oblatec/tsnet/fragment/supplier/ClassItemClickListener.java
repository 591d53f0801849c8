/*
 * Opens MarketCurrentClassActivity for the tapped category, passing type "suppiler", the
 * category's id and the supplier id as extras.
 */
package com.oblatec.tsnet.fragment.supplier;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.activity.marketer.MarketCurrentClassActivity;

/** 点击分类：打开该分类下的商品 */
class ClassItemClickListener implements AdapterView.OnItemClickListener {
    final SuppilerClassFragment fragment;

    ClassItemClickListener(SuppilerClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tap does nothing while in edit mode, before classList is loaded, or when position is
        // at or past the end, for example position 5 in a list of 5.
        if (fragment.editing || fragment.classList == null || position >= fragment.classList.size()) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), MarketCurrentClassActivity.class);
        intent.putExtra("type", "suppiler");
        intent.putExtra("classId", fragment.classList.get(position).getClassifyid());
        intent.putExtra("marketId", fragment.suppilerId);
        fragment.startActivity(intent);
    }
}
