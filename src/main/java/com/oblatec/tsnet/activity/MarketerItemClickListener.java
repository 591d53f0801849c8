/*
 * Opens a ProductsWebView for the tapped entry, choosing the identifier by the activity's
 * listType: 1 sends the entry's seq under type "marketer", 2 sends its expandCode under type
 * "supplier". A null or empty identifier shows an error toast instead, and any other listType
 * ignores the tap.
 */
package com.oblatec.tsnet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.entity.marketentity.Marketerlist;
import com.oblatec.tsnet.html.ProductsWebView;

import java.util.List;

class MarketerItemClickListener implements AdapterView.OnItemClickListener {
    final MartfangActivity activity;
    final List<Marketerlist> items;

    /**
     * Elements are read as Marketerlist, so the list passed in must hold only that type; position
     * indexes it directly, so it must match the adapter's order.
     */
    MarketerItemClickListener(MartfangActivity activity, List list) {
        this.activity = activity;
        items = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (activity.listType == 1) {
            if (items.get(position).getSeq() != null
                    && !items.get(position).getSeq().equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "marketer");
                bundle.putString("uid", items.get(position).getSeq());
                // Both branches build a bundle with the same two keys, type and uid, and differ
                // only in their values.
                ActivityNavigator.startActivity(activity.mContext, ProductsWebView.class, false,
                        RunModel.X, bundle);
            } else {
                Toast.makeText(activity.getApplicationContext(), "集市坊信息错误",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (activity.listType == 2) {
            if (items.get(position).getExpandCode() != null
                    && !items.get(position).getExpandCode()
                    .equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "supplier");
                bundle.putString("uid", items.get(position)
                        .getExpandCode());
                ActivityNavigator.startActivity(activity.mContext, ProductsWebView.class, false, RunModel.X, bundle);
            } else {
                Toast.makeText(activity.getApplicationContext(), "供应商信息错误",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
