/*
 * Reruns a search from a history line: it puts the keyword into the input box and the activity's
 * search keyword, resets the page to 1 so results start from the first page, and only then asks
 * for the list.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;
import android.widget.AdapterView;

/** A search history line: searches that keyword again. */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final QueryListActivity activity;

    HistoryItemClickListener(QueryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String keyword = activity.searchHistory.get(position).getName();
        activity.commuityQueryInput.setText(keyword);
        activity.searchKeyword = keyword;
        activity.pageIndex = 1;
        activity.requestList();
    }
}
