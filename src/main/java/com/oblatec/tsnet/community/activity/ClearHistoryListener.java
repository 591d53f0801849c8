/*
 * Clears the search history both in the database and on screen, then hides the history block.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

import com.lidroid.xutils.exception.DbException;
import com.oblatec.tsnet.entity.community.CommunitySearch;

/** "Clear" under the search history: empties the stored history. */
class ClearHistoryListener implements View.OnClickListener {
    final QueryListActivity activity;

    ClearHistoryListener(QueryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.mDb.deleteAll(CommunitySearch.class);
        } catch (DbException e) {
            // A failed delete is only logged; the list on screen is still cleared, so the stored
            // rows can stay in the database while the screen shows none.
            e.printStackTrace();
        }
        activity.searchHistory.clear();
        // The adapter can be null, so it is notified only when set.
        if (activity.searchHistoryAdapter != null) {
            activity.searchHistoryAdapter.notifyDataSetChanged();
        }
        activity.communityQueryLy.setVisibility(View.GONE);
    }
}
