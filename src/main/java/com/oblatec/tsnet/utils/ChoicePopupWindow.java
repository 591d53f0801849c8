/*
 * Builds a full-width bottom popup in code: one centred text row per label, then a cancel row.
 * Each row gets a fixed view id and the caller's click listener, so the caller tells the choices
 * apart only by the clicked view's id. A tap outside the popup or Back closes it; a tap on a row
 * does only what the listener does.
 */
package com.oblatec.tsnet.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblatec.tsnet.R;

/**
 * Bottom popup with a few choices and a cancel row. The choices are the views R.id.tv_take_photo,
 * R.id.tv_gallery and (for "MAP") R.id.tv_trhee, then R.id.tv_cancel; {@code type} picks their labels:
 * "SEX" male/female, "MAP" location/route/other route, anything else camera/album.
 */
public class ChoicePopupWindow extends PopupWindow {

    public ChoicePopupWindow(Context context, View.OnClickListener listener, String type) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        String[] labels;
        if ("SEX".equals(type)) {
            labels = new String[]{"男", "女"};
        } else if ("MAP".equals(type)) {
            labels = new String[]{"查看位置", "路线导航", "其他路线"};
        } else {
            labels = new String[]{"拍照", "从相册选择"};
        }
        // Labels pair with ids by position. "SEX" and the default type use only the first two ids,
        // and "MAP" uses all three, so any list of labels must stay at three or fewer.
        int[] ids = {R.id.tv_take_photo, R.id.tv_gallery, R.id.tv_trhee};
        for (int i = 0; i < labels.length; i++) {
            root.addView(row(context, ids[i], labels[i], listener));
        }
        // Cancel always comes last and shares the caller's listener. Nothing here dismisses the
        // popup on a click, so the listener has to handle R.id.tv_cancel itself.
        root.addView(row(context, R.id.tv_cancel, "取消", listener));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable and a background drawable lets a tap outside
        // the popup or the Back key dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    static TextView row(Context context, int id, String label, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setText(label);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        // 14 dp turned into pixels. On a density-3 screen this is 14 × 3 = 42 px on each side.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(listener);
        return tv;
    }
}
