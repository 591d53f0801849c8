/*
 * Shows a bill list filtered by three tabs: all, income and expense. Each tab tap recolours the
 * tabs and posts a token-authenticated query carrying the activity's type extra and a status
 * value. The callback refills the shared bills list, which the adapter reads, and toggles the
 * empty-state text. Every query asks for page 1 with up to 100 rows, so switching tabs always
 * reloads from scratch rather than appending.
 */
package com.oblatec.tsnet.activity.assets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.FudouBillAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.FudouBillData;
import com.oblatec.tsnet.util.ResponseChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 福豆账单(extra type=type1)与账单详情(type2)：全部 / 收入 / 支出
 */
public class FudouBillActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    @Bind(R.id.fudou_bill_list)
    ListView billList;
    @Bind(R.id.fudou_bill_all)
    TextView allTab;
    @Bind(R.id.fudou_bill_income)
    TextView incomeTab;
    @Bind(R.id.fudou_bill_expend)
    TextView expendTab;
    @Bind(R.id.fudou_bill_empty)
    TextView emptyText;

    /**
     * Comes from the intent extra "type". "type2" switches the title, and a null value is sent to
     * the server as "type1".
     */
    String type;
    /**
     * This is the adapter's backing list. It is mutated in place and never reassigned, so the
     * adapter always sees the current rows.
     */
    final List<FudouBillData> bills = new ArrayList<>();
    FudouBillAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.fudou_bill_ly, null);
        setContentView(rootView);
        type = getIntent().getStringExtra("type");
        SetTitlebar.updateTitlebar(this, rootView, true, "type2".equals(type) ? "账单详情" : "福豆账单", "", false, 0, null, this);
        // Binding must come before the adapter setup below, because billList and the tabs are only
        // injected here.
        ButterKnife.bind(this);
        adapter = new FudouBillAdapter(this, R.layout.fudou_bill_item, bills);
        billList.setAdapter(adapter);
        // The initial load selects the all tab with an empty status, the same as tapping it.
        select(allTab, "");
    }

    @OnClick({R.id.fudou_bill_all, R.id.fudou_bill_income, R.id.fudou_bill_expend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fudou_bill_income:
                select(incomeTab, "1");
                break;
            case R.id.fudou_bill_expend:
                select(expendTab, "0");
                break;
            // Any id other than income or expense, including the all tab, falls back to the
            // unfiltered query.
            default:
                select(allTab, "");
                break;
        }
    }

    /** status: "" 全部, "1" 收入, "0" 支出 */
    private void select(TextView tab, String status) {
        // Only the tapped tab gets the highlight colour; the other two go back to the default text
        // colour.
        for (TextView t : new TextView[]{allTab, incomeTab, expendTab}) {
            t.setTextColor(t == tab ? 0xffe50011 : 0xff333333);
        }
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", type == null ? "type1" : type);
        params.addQueryStringParameter("status", status);
        params.addQueryStringParameter("pageNumber", "1");
        params.addQueryStringParameter("pageColumn", "100");
        // The reply arrives in getIOAuthCallBack with tag "bill". The tag is not checked there
        // because this is the only request this screen sends.
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example//redP/queryFudouBill.htm", params, this, "bill");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // The list is cleared before the success check. A failed reload then leaves an empty list
        // with the empty text, not stale rows from the previously selected tab.
        bills.clear();
        if (ResponseChecker.isSuccess(mContext, result)) {
            BaseEntity<List<FudouBillData>> entity = new Gson().fromJson(result, new FudouBillTypeToken(this).getType());
            if (entity != null && entity.getRst() != null) {
                bills.addAll(entity.getRst());
            }
        }
        // notifyDataSetChanged must follow the list change so the ListView redraws from the
        // updated backing list.
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(bills.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void rightEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the injected view references once the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
