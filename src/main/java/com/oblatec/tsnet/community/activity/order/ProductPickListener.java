/*
 * Handles a pick from a product list shown in a dialog on the take-out screen. It closes the
 * dialog if it is still showing, then opens ComEvaluateActivity for the chosen product, which is
 * passed serialized inside a bundle.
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

class ProductPickListener implements AdapterView.OnItemClickListener {

    final CommunityTakeOutActivity activity;
    final AlertDialog dialog;
    final List productListBeanList;

    ProductPickListener(CommunityTakeOutActivity activity, AlertDialog dialog, List productListBeanList) {
        this.activity = activity;
        this.dialog = dialog;
        this.productListBeanList = productListBeanList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        // position indexes productListBeanList directly, so the list must be in the same order as
        // the dialog's items; the raw List needs this cast, and an element of another type would
        // throw ClassCastException.
        ComOrderList.OrderListBean.ProductListBean productListBean = (ComOrderList.OrderListBean.ProductListBean) productListBeanList.get(position);
        Intent intent = new Intent(activity.mContext, ComEvaluateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("productListBean", productListBean);
        intent.putExtra("bundle", bundle);
        // The product travels under "productListBean" inside the "bundle" extra, next to a "flag"
        // string extra.
        intent.putExtra("flag", "flag");
        activity.startActivity(intent);
    }
}
