/*
 * Opens ClassificationOfGoodsActivity for a grid-cell click, using the context held by the owning
 * ClassificationGridAdapter; the clicked view is not passed on.
 */
package com.oblatec.tsnet.adapter;

import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.activity.ClassificationOfGoodsActivity;

class ClassificationItemClickListener implements View.OnClickListener {
    final ClassificationGridAdapter adapter;

    ClassificationItemClickListener(ClassificationGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ClassificationOfGoodsActivity.class);
        adapter.context.startActivity(intent);
    }
}
