/*
 * On click, strips the trailing separator from the adapter's keyword string. It then asks the
 * activity to remove the goods whose ids parseIds reads from the rest.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.Toast;

class SearchClickListener implements View.OnClickListener {
    final BrandGoodsShelverActivity activity;

    SearchClickListener(BrandGoodsShelverActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        int i = ",".length();
        // An empty keyword shows a toast and stops; without this check, the trim below would take
        // a negative end index and throw.
        if (this.activity.goodsAdapter.getKeyword().length() == 0) {
            Toast.makeText(this.activity.getApplicationContext(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, "7,9," loses one character and becomes "7,9".
        String str = this.activity.goodsAdapter.getKeyword().substring(0, this.activity.goodsAdapter.getKeyword().length() - i);
        this.activity.removeGoods(this.activity.parseIds(str));
    }
}
