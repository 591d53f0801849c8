/*
 * Feeds a ListView with category names: each row shows one name from the list it was given, and
 * clicks on the row's two buttons go to the shared ItemChildClickListener with the row view, its
 * position and the id of the button pressed, so one callback can tell edit from delete.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;

import java.util.List;

/**
 * 商品分类列表：分类名称，每行有"修改""删除"按钮，点击交给 ItemChildClickListener
 */
public class ProductClassAdapter extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    private final List<String> names;
    private final ItemChildClickListener listener;

    public ProductClassAdapter(Context context, int layoutId, List<String> names, ItemChildClickListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.names = names;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return names == null ? 0 : names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered; a recycled row is refilled below.
        final View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ((TextView) view.findViewById(R.id.product_classification_item_name)).setText(names.get(position));
        // Both buttons get a fresh listener on each call, replacing the one left from the row's
        // earlier use, so a recycled row reports its current position; passing the button id lets
        // the callback tell which button was pressed.
        for (final int id : new int[]{R.id.product_classification_item_chage, R.id.product_classification_item_delet}) {
            view.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemChildClick(view, position, id);
                }
            });
        }
        return view;
    }
}
