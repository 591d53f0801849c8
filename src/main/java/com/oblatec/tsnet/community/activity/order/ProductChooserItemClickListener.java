/*
 * Handles a tap in the product-chooser dialog: it closes the dialog and opens the evaluation
 * screen for the tapped product. The position indexes productList directly, so the list passed in
 * must be the one shown in the dialog, in the same order.
 */
package com.oblatec.tsnet.community.activity.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.community.activity.xubin.ComEvaluateActivity;
import com.oblatec.tsnet.entity.community.ComOrderList;

import java.util.List;

/** The chosen product of the order: evaluate it. */
class ProductChooserItemClickListener implements AdapterView.OnItemClickListener {

    final CommunityTakeDetailsActivity activity;
    final AlertDialog dialog;
    final List<ComOrderList.OrderListBean.ProductListBean> productList;

    ProductChooserItemClickListener(CommunityTakeDetailsActivity activity, AlertDialog dialog, List<ComOrderList.OrderListBean.ProductListBean> productList) {
        this.activity = activity;
        this.dialog = dialog;
        this.productList = productList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The check keeps dismiss from being called on a dialog that is already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent intent = new Intent(activity.mContext, ComEvaluateActivity.class);
        Bundle bundle = new Bundle();
        // The product goes in as a Serializable under "productListBean", inside a Bundle stored
        // under "bundle", so the evaluation screen must read both keys in that order.
        bundle.putSerializable("productListBean", productList.get(position));
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }
}
