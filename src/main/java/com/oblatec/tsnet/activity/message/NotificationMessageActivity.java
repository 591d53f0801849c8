/*
 * Shows the user's messages, then marks the unread ones as read through two chained requests.
 * loadMessages posts the "getMessage" query. Its reply refills the shared list, collects the ids
 * of rows whose read state is 0, and posts them comma-joined under "setMessage". When that second
 * reply succeeds, the local MessageSQL row with id 1 gets flag "N" and a fresh timestamp. Both
 * replies come through getIOAuthCallBack and are told apart only by their tag.
 */
package com.oblatec.tsnet.activity.message;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.message.AllMessage;
import com.oblatec.tsnet.entity.message.MessageContext;
import com.oblatec.tsnet.entity.message.MessageSQL;
import com.oblatec.tsnet.util.ResponseChecker;

import com.oblatec.tsnet.constants.AppConstants;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：列出我的消息，打开后把未读消息标为已读并清除本地的未读标记
 */
public class NotificationMessageActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    ListView messageList;
    TextView emptyText;
    final List<MessageContext> messages = new ArrayList<>();
    ArrayAdapter<MessageContext> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_notification_message, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "消息", "", false, 0, null, this);
        messageList = (ListView) findViewById(R.id.notification_message_list);
        emptyText = (TextView) findViewById(R.id.notification_message_empty);
        // Reuses the platform two-line row. getView overwrites both lines, which replaces the
        // item's toString text that the superclass puts into text1.
        adapter = new ArrayAdapter<MessageContext>(this, android.R.layout.simple_list_item_2, android.R.id.text1, messages) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                MessageContext m = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(m.getTITLE() == null ? "" : m.getTITLE());
                // A null date gives an empty string; otherwise the date is formatted with a
                // 24-hour year-month-day hour:minute pattern.
                String date = m.getMESSAGEDATE() == null ? "" : DateFormat.format("yyyy-MM-dd HH:mm", m.getMESSAGEDATE()).toString();
                ((TextView) view.findViewById(android.R.id.text2)).setText((m.getMESSAGECONTENT() == null ? "" : m.getMESSAGECONTENT()) + "  " + date);
                return view;
            }
        };
        messageList.setAdapter(adapter);
        loadMessages();
    }

    private void loadMessages() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("pageNumber", "1");
        params.addQueryStringParameter("pageColumn", "100");
        // Only page 1 with up to 100 messages is fetched, so the mark-read call can only include
        // unread messages from that page.
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/ism/queryMyMessage.htm", params, this, "getMessage");
    }

    private void markRead(String messageIds) {
        RequestParams params = new RequestParams();
        // messageIds is a comma-separated id list, e.g. ids 5 and 9 are sent as "5,9".
        params.addQueryStringParameter("messageId", messageIds);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/ism/readMyMessage.htm", params, this, "setMessage");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        if ("getMessage".equals(tag)) {
            // The list is cleared before the success check so a failed load shows the empty view.
            messages.clear();
            if (ResponseChecker.isSuccess(mContext, result)) {
                BaseEntity<AllMessage> entity = new Gson().fromJson(result, new TypeToken<BaseEntity<AllMessage>>() {
                }.getType());
                // Passing ResponseChecker is not enough here: the entity status must also equal
                // STATUS_OK, and rst and its rows must be non-null.
                if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus()) && entity.getRst() != null && entity.getRst().getRows() != null) {
                    messages.addAll(entity.getRst().getRows());
                }
            }
            adapter.notifyDataSetChanged();
            emptyText.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            // Builds the id list without a leading comma. The first id is appended bare and later
            // ids get a comma prefix. Unread rows with a null id are skipped.
            StringBuilder unread = new StringBuilder();
            for (MessageContext m : messages) {
                if (m.getREADSTATE() == 0 && m.getID() != null) {
                    unread.append(unread.length() == 0 ? "" : ",").append(m.getID());
                }
            }
            // No request is sent when nothing is unread, so clearUnreadFlag runs only after a real
            // mark-read call succeeds.
            if (unread.length() > 0) {
                markRead(unread.toString());
            }
        } else if ("setMessage".equals(tag) && ResponseChecker.isSuccess(mContext, result)) {
            clearUnreadFlag();
        }
    }

    /** 本地未读标记(MessageSQL id=1)改为已读 */
    private void clearUnreadFlag() {
        try {
            // The flag lives only in the row with id 1. If that row is absent, nothing is written.
            MessageSQL sql = mDb.findFirst(Selector.from(MessageSQL.class).where("id", "=", 1));
            if (sql != null) {
                sql.setCurrDate(System.currentTimeMillis());
                sql.setMessageFlag("N");
                // Only the two changed columns are written back.
                mDb.update(sql, "currDate", "messageFlag");
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void rightEvent() {
    }
}
