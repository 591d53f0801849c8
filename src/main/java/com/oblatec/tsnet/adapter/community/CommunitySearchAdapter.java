/*
 * List adapter for search results: convert casts each row item to CommunitySearch and writes its
 * name into the search_ly_tx text view of the row layout passed to the constructor.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.community.CommunitySearch;

import java.util.List;

public class CommunitySearchAdapter extends BaseListAdapter {
    public CommunitySearchAdapter(Context mContext, int list_item, List mList) {
        super(mContext, list_item, mList);
    }

    @Override
    public void convert(ViewHolder helper, Object item, int position) {
        CommunitySearch search = (CommunitySearch) item;
        // Concatenating with an empty string turns the name into a String, so a null name shows as
        // the text "null" and does not reach setText as null.
        helper.setText(R.id.search_ly_tx, search.getName()+"");
    }
}
