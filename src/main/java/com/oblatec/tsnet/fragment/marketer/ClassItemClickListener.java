/*
 * Opens MarketCurrentClassActivity for the tapped category. It passes the category id and the
 * fragment's market id, logo, name and share URL, with type fixed to "market".
 */
package com.oblatec.tsnet.fragment.marketer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.activity.marketer.MarketCurrentClassActivity;

/** 点击分类：打开该分类下的商品 */
class ClassItemClickListener implements AdapterView.OnItemClickListener {
    final MarKetClassFragment fragment;

    ClassItemClickListener(MarKetClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores the tap when classList is not loaded or the position lies past its end, so get()
        // is never called out of range.
        if (fragment.classList == null || position >= fragment.classList.size()) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), MarketCurrentClassActivity.class);
        intent.putExtra("type", "market");
        intent.putExtra("classId", fragment.classList.get(position).getClassifyid());
        intent.putExtra("marketId", fragment.marketId);
        intent.putExtra("marketLogo", fragment.marketLogo);
        intent.putExtra("marketName", fragment.marketName);
        intent.putExtra("marketFXurl", fragment.marketFxUrl);
        fragment.startActivity(intent);
    }
}
