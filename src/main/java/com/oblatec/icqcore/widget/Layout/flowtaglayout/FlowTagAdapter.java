/*
 * Adapter that keeps its own copy of the items and renders each one as a padded TextView. The
 * TextView has an outlined, rounded background that switches color when the view is selected.
 * FlowTagLayout calls setSelected on these views, which flips the state drawable.
 */
package com.oblatec.icqcore.widget.Layout.flowtaglayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签的适配器：每个条目是一个圆角文字标签，选中时变色。
 */
public class FlowTagAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> data = new ArrayList<T>();

    public FlowTagAdapter(Context context) {
        this.context = context;
    }

    /** 清掉原有标签，换成 list 里的标签 */
    public void onlyAddAll(List<T> list) {
        // Passing null just empties the list. notifyDataSetChanged then triggers any registered
        // observer, such as FlowTagLayout's reload.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is restyled in full; any other kind of convertView is ignored.
        TextView tag = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        float d = context.getResources().getDisplayMetrics().density;
        tag.setGravity(Gravity.CENTER);
        tag.setPadding((int) (10 * d), (int) (4 * d), (int) (10 * d), (int) (4 * d));
        // The state list matches the selected state first and falls back to the empty state set,
        // so the order of these calls matters.
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_selected}, round(Color.rgb(0xFF, 0x55, 0x00), d));
        bg.addState(new int[]{}, round(Color.LTGRAY, d));
        tag.setBackgroundDrawable(bg);
        // String.valueOf shows null items as "null".
        tag.setText(String.valueOf(getItem(position)));
        return tag;
    }

    private static GradientDrawable round(int color, float density) {
        GradientDrawable g = new GradientDrawable();
        g.setCornerRadius(4 * density);
        // Only a stroke is set, with no fill. Its width is at least 1 px, e.g. 3 px at density 3
        // and 1 px at density 0.75.
        g.setStroke((int) Math.max(1, density), color);
        return g;
    }
}
