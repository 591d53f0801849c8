/*
 * Builds the panel in code as a vertical white LinearLayout of rows made by ChoicePopupWindow.row.
 * Tapping a row closes the panel first. A platform row then reports the start to the listener and
 * shares through the ShareAction the caller prepared, while the last row only closes the panel.
 */
package com.oblatec.tsnet.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share panel: one row per platform (WeChat, QQ, Sina Weibo) and a cancel row. Picking a platform
 * hands the prepared {@link ShareAction} to the share service; {@code listener} hears the outcome.
 */
public class SharePopupWindow extends PopupWindow {

    public SharePopupWindow(Activity activity, final ShareAction action, final UMShareListener listener) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // platforms and labels are parallel arrays: index i pairs a platform with its label, so
        // both must keep the same length and order.
        SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA};
        String[] labels = {"微信", "QQ", "新浪微博"};
        for (int i = 0; i < platforms.length; i++) {
            // A final copy for each pass, so that every click listener keeps its own platform.
            final SHARE_MEDIA platform = platforms[i];
            root.addView(ChoicePopupWindow.row(activity, View.NO_ID, labels[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The panel itself reports onStart before it starts sharing.
                    listener.onStart(platform);
                    action.setPlatform(platform).share();
                }
            }));
        }
        root.addView(ChoicePopupWindow.row(activity, View.NO_ID, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable, touchable outside and having a background drawable together let a tap
        // outside the panel, or the back key, close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
