/*
 * Turns the adapter's selected product ids into one request: it rejects an empty selection with a
 * toast, and otherwise trims the string, removes duplicates and takes the products down.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;
import android.widget.Toast;

class ShelvesSubmitListener implements View.OnClickListener {
    final SupplierGoodsShelvesActivity shelvesActivity;

    ShelvesSubmitListener(SupplierGoodsShelvesActivity activity) {
        shelvesActivity = activity;
    }

    @Override
    public void onClick(View view) {
        int commLength = ",".length();
        // The selection string is read from the adapter three times here, so it must not change
        // between those calls.
        if (shelvesActivity.goodsAdapter.getSelectedIds().length() == 0) {
            Toast.makeText(shelvesActivity.getApplicationContext(), "请选择商品！", Toast.LENGTH_SHORT).show();
        } else {
            // The trim assumes each id ends with a comma, so "12,15,12," becomes "12,15,12" before
            // it is deduplicated.
            String productId = shelvesActivity.goodsAdapter.getSelectedIds().substring(0, shelvesActivity.goodsAdapter.getSelectedIds().length() - commLength);//去掉最后一个字符
            String resultId = shelvesActivity.removeDuplicates(productId);
            shelvesActivity.takeDownProduct(resultId);
        }
    }
}
