/*
 * Shows the user's order messages, those of message type 1003, in a list. onCreate binds the list
 * to an OrderMessageAdapter and sends the query, and a tap on the empty note sends the same query
 * again. getIOAuthCallBack replaces the list with the rows of each answer and shows the note only
 * when no rows came back.
 */
package com.oblatec.tsnet.community.activity;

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
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.OrderMessageAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.message.AllMessage;
import com.oblatec.tsnet.entity.message.MessageContext;
import com.oblatec.tsnet.util.ResponseChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单消息: the messages about my community orders (message type 1003), newest first.
 */
public class OrderMessageActivity extends TSBaseActivity {
    @Bind(R.id.order_message_lv)
    ListView orderMessageLv;
    @Bind(R.id.order_message_empty)
    TextView orderMessageEmpty;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place.
     */
    final List<MessageContext> messages = new ArrayList<>();
    OrderMessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_order_message, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "订单消息", "", false, 0, null, this);
        ButterKnife.bind(this);
        adapter = new OrderMessageAdapter(mContext, R.layout.order_message_item, messages);
        orderMessageLv.setAdapter(adapter);
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "1003");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example/ism/queryMyMessage.htm", params, this, "getMessage");
    }

    /** The empty-list note: asks again. */
    @OnClick(R.id.order_message_empty)
    public void onClick() {
        // This is the same request as in onCreate, so the answer to a reload is handled the same
        // way.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "1003");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example/ism/queryMyMessage.htm", params, this, "getMessage");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // On a failed answer, neither the list nor the empty note changes.
        if (!ResponseChecker.isSuccess(mContext, result)) {
            return;
        }
        BaseEntity<AllMessage> entity = new Gson().fromJson(result, new OrderMessageTypeToken(this).getType());
        messages.clear();
        // Rows are read only when entity, rst and its rows are all present. Any missing level
        // leaves the list empty, which also shows the empty note.
        if (entity != null && entity.getRst() != null && entity.getRst().getRows() != null) {
            messages.addAll(entity.getRst().getRows());
        }
        adapter.notifyDataSetChanged();
        orderMessageEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
