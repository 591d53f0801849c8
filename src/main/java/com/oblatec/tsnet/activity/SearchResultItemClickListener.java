/*
 * Opens the goods listing with the tapped history entry's name as the "search" extra, then
 * finishes the search screen so Back skips it. position indexes searchHistory directly, so it must
 * match the adapter's order.
 */
package com.oblatec.tsnet.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SearchResultItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity
                .getApplicationContext(),
                ClassificationOfGoodsActivity.class);
        intent.putExtra("search",
                activity.searchHistory.get(position).getName()
                        .toString());
        activity.startActivity(intent);
        activity.finish();
    }
}
