/*
 * Footer row for load-more lists. onCreateView builds a centered grey TextView, and onBindData
 * sets its text and top icon from the footer state.
 */
package com.oblatec.tsnet.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cjj.loadmore.FootItem;

/**
 * 列表底部的加载更多行：加载中 / 没有更多(或给定文字) / 空列表
 */
public class LoadMoreFooter extends FootItem {

    @Override
    public View onCreateView(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 24, 0, 24);
        text.setTextColor(0xff999999);
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    @Override
    public void onBindData(View view, int state, CharSequence message, int imageRes) {
        TextView text = (TextView) view;
        // The loading state shows fixed text. The empty state falls back to a default message when
        // none is given. Any other state shows the message, or nothing when it is null.
        if (state == STATE_LOADING) {
            text.setText("加载中...");
        } else if (state == STATE_EMPTY) {
            text.setText(message == null || message.length() == 0 ? "暂无数据" : message);
        } else {
            text.setText(message == null ? "" : message);
        }
        // The image appears above the text only in the empty state; passing 0 clears any drawable
        // left from an earlier state.
        text.setCompoundDrawablesWithIntrinsicBounds(0, state == STATE_EMPTY ? imageRes : 0, 0, 0);
    }
}
