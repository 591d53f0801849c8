/*
 * Shows the stored search history, newest first, and lets the user go back or clear it. setupList
 * reads every Search row with a positive id from the database mDb, ordered by id descending, and
 * shows the rows through SearchAdapter. It also prepares an empty spinner. Item taps and the
 * submit button are handled by separate listener classes that are given this activity.
 */
package com.oblatec.tsnet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.SearchAdapter;
import com.oblatec.tsnet.entity.user.Search;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends TSBaseActivity {
    @Bind(R.id.search_list)
    NoScrollListview searchList;
    @Bind(R.id.search_bt)
    RelativeLayout searchBt;
    @Bind(R.id.search_sp)
    Spinner searchSp;
    @Bind(R.id.search_edtx)
    AutoCompleteTextView searchEdtx;
    @Bind(R.id.search_clear)
    TextView searchClear;
    @Bind(R.id.search_back)
    RelativeLayout searchBack;
    @Bind(R.id.search_ly)
    RelativeLayout searchLy;
    private ArrayAdapter<String> spinnerAdapter;
    List<Search> searchHistory = new ArrayList<>();
    /**
     * Backing list for the spinner; it starts empty and nothing in this class adds to it.
     */
    List<String> spinnerItems = new ArrayList<>();
    SearchAdapter historyAdapter;
    String keyword;
    int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ltrsearch_ly);
        // bind must run before setupList, which uses the bound views.
        ButterKnife.bind(this);
        setupList();
    }

    /**
     * 获得搜索记录并加载进listView,为spinner创建和填充数据。
     */


    private void setupList() {
        try {
            // orderBy with true sorts descending, so the highest ids come first.
            List<Search> search = mDb.findAll(Selector.from(Search.class).where("id", ">", 0).orderBy("id", true));
            if (search != null) {
                searchList.setVisibility(View.VISIBLE);
                searchHistory.addAll(search);
                historyAdapter = new SearchAdapter(getApplicationContext(), R.layout.ltrsearch_text, searchHistory);
                searchList.setAdapter(historyAdapter);

            }


        } catch (DbException e) {
            // A database error is only logged; the spinner and listeners below are still set up.
            e.printStackTrace();
        }

        spinnerAdapter = new ArrayAdapter<>(SearchActivity.this, android.R.layout.simple_spinner_item, spinnerItems);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        searchSp.setAdapter(spinnerAdapter);
        searchList.setOnItemClickListener(new SearchResultItemClickListener(this));
        searchBt.setOnClickListener(new SearchSubmitClickListener(this));
    }


    /**
     * 返回，或清空搜索记录
     *
     * @param v 被点击的控件
     */
    @OnClick({R.id.search_back, R.id.search_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            // Back just closes the screen and leaves the history in the database.
            case R.id.search_back:
                finish();
                break;
            case R.id.search_clear:

                try {
                    List<Search> searches = mDb.findAll(Selector.from(Search.class).where("id", ">", 0).orderBy("id", true));

                    // deleteAll removes every row found by the query, which uses the same id > 0
                    // filter as the load in setupList.
                    mDb.deleteAll(searches);
                    if (searches != null) {
                        searchHistory.clear();
                        searchHistory.addAll(searches);
                        historyAdapter = new SearchAdapter(getApplicationContext(), R.layout.ltrsearch_text, searchHistory);
                        searchList.setAdapter(historyAdapter);

                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }

                // The list is hidden whatever the query returned.
                searchList.setVisibility(View.GONE);

                break;
        }
    }


}
