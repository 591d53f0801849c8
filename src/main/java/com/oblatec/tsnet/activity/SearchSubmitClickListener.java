/*
 * Saves non-empty search text to the local history table, removes the lowest-id entry once ten or
 * more rows existed before the save, then opens the goods listing with the text as the "search"
 * extra and closes the search screen. Empty text shows a prompt toast instead.
 */
package com.oblatec.tsnet.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.oblatec.tsnet.entity.user.Search;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

class SearchSubmitClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchSubmitClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.searchEdtx.getText().toString() != null
                && !activity.searchEdtx.getText().toString().equals("")) {
            try {
                // Creating the table first lets findAll and save work on a database that has never
                // held it.
                activity.mDb.createTableIfNotExist(Search.class);
                Search search = new Search();
                String s = activity.searchEdtx.getText().toString();
                // The count is taken before the save, so ten stored rows become eleven and trigger
                // one deletion, leaving ten.
                List<Search> historys = activity.mDb.findAll(Selector
                        .from(Search.class).where("id", ">", 0));
                search.setName(s);
                search.setNum(1);
                activity.mDb.save(search);
                if (historys.size() > 9) {
                    // Ordering by id makes findFirst return the row with the smallest id.
                    Search item = activity.mDb.findFirst(Selector.from(Search.class)
                            .orderBy("id"));
                    activity.mDb.delete(item);
                }
            } catch (DbException e) {
                // A database error is only logged; the search still goes on to the listing screen.
                e.printStackTrace();
            }
            Intent intent = new Intent(activity
                    .getApplicationContext(),
                    ClassificationOfGoodsActivity.class);
            intent.putExtra("search", activity.searchEdtx.getText().toString());
            activity.startActivity(intent);
            activity.finish();
        } else {
            Toast.makeText(activity.getApplicationContext(),
                    "请输入搜索内容", Toast.LENGTH_SHORT).show();
        }
    }
}
