/*
 * Supplies rows for a list of goods-category models, holding the list by reference and reporting
 * its size as the row count, or zero when it is null. getView inflates the category row layout,
 * looks up its check box and label once, and stores them in a ViewHolder tag so that recycled rows
 * skip the lookups.
 */
package com.oblatec.tsnet.adapter.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblatec.icqcore.widget.stateview.SmoothCheckBox;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;

import java.util.List;

/**
 * Description:  (商品分类列表适配器)
 */

public class MarketGoodsClassAdapter2 extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<MarketGoodsClassModle> classes;

    public MarketGoodsClassAdapter2(Context context, List<MarketGoodsClassModle> classes) {
        super();
        this.classes = classes;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list widget requests no positions from getItem or
        // getView.
        return classes != null ? classes.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return classes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            // The layout is inflated with a null parent, so the row root's layout parameters are
            // not resolved against the list.
            convertView = inflater.inflate(R.layout.item_market_new_class, null);

            holder.checkBox = (SmoothCheckBox) convertView.findViewById(R.id.cb_new_class);
            holder.label = (TextView) convertView.findViewById(R.id.tv_new_class);

            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set when it was first inflated, so the
            // findViewById lookups run only once per row view.
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    class ViewHolder {
        SmoothCheckBox checkBox;
        TextView label;
    }
}
