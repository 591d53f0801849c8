/*
 * Opens ProductdetailsWebView for a tapped evaluation row. The "pid" extra is the String form of
 * the row's market product id, read from the recycler adapter's evaluations list at the position
 * captured at bind time.
 */
package com.oblatec.tsnet.adapter;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.ProductdetailsWebView;

class EvaluationItemClickListener implements View.OnClickListener {
    final EvaluationRecyclerAdapter adapter;
    final int position;

    EvaluationItemClickListener(EvaluationRecyclerAdapter items, int i) {
        adapter = items;
        position = i;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", adapter.evaluations.get(position).getMaketProductId().toString());
        ActivityNavigator.startActivity(adapter.context, ProductdetailsWebView.class, false, RunModel.X, bundle);
    }
}
