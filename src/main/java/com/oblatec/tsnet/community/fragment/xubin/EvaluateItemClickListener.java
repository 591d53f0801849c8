/*
 * Handles a tap on one product in an evaluation chooser dialog. It closes the dialog, then opens
 * ComEvaluateActivity for the tapped product, passing the product inside a Bundle and starting the
 * activity for a result from the fragment.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.community.activity.xubin.ComEvaluateActivity;
import com.oblatec.tsnet.entity.community.ComOrderList;

import java.util.List;

class EvaluateItemClickListener implements AdapterView.OnItemClickListener {
    final CommunityAllOrderFragment fragment;
    final AlertDialog dialog;
    /**
     * Raw list whose elements must be ProductListBean objects in the same order as the clicked
     * AdapterView's rows, because position indexes it directly and the cast below fails on any
     * other element type.
     */
    final List productList;

    EvaluateItemClickListener(CommunityAllOrderFragment fragment, AlertDialog dialog, List productList) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.productList = productList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        ComOrderList.OrderListBean.ProductListBean productListBean =
                (ComOrderList.OrderListBean.ProductListBean) productList.get(position);
        Intent intent = new Intent(fragment.context, ComEvaluateActivity.class);
        Bundle bundle = new Bundle();
        // The bean goes in under the key productListBean inside a Bundle stored under the key
        // bundle, so the receiving activity must unwrap both keys.
        bundle.putSerializable("productListBean", productListBean);
        intent.putExtra("bundle", bundle);
        // The result comes back tagged with request code 100.
        fragment.startActivityForResult(intent, 100);
    }
}
