/*
 * Lists the user's withdrawal records. onCreate finds the list and empty-state views, attaches an
 * adapter over the records list, and immediately posts a token-authenticated query for page 1 with
 * up to 100 rows. getIOAuthCallBack refills that list and shows the empty text when nothing came
 * back. No paging or refresh follows the single request.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.WithdrawalRecordAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.WithdrawalRecordData;
import com.oblatec.tsnet.util.ResponseChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawalRecordActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    ListView recordList;
    TextView emptyText;
    /**
     * This list is shared with the adapter. It is mutated in place and never reassigned.
     */
    final List<WithdrawalRecordData> records = new ArrayList<>();
    WithdrawalRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.withdrawal_record_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "提现记录", "", false, 0, null, this);
        recordList = (ListView) findViewById(R.id.withdrawal_record_list);
        emptyText = (TextView) findViewById(R.id.withdrawal_record_empty);
        adapter = new WithdrawalRecordAdapter(this, R.layout.withdrawal_record_item, records);
        recordList.setAdapter(adapter);
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("pageNumber", "1");
        params.addQueryStringParameter("pageColumn", "100");
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example//bindbank/queryWithdrewDepositList.htm", params, this, "record");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // The list is cleared first, so a failed response shows the empty state instead of keeping
        // earlier rows.
        records.clear();
        if (ResponseChecker.isSuccess(mContext, result)) {
            // Rows come from the rst field. A null entity or a null rst leaves the list empty.
            BaseEntity<List<WithdrawalRecordData>> entity = new Gson().fromJson(result, new WithdrawalRecordListType(this).getType());
            if (entity != null && entity.getRst() != null) {
                records.addAll(entity.getRst());
            }
        }
        // This must follow the list change so the ListView redraws, and the empty text is then
        // toggled from the same list.
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void rightEvent() {
    }
}
