/*
 * Feeds a ListView-style list of chosen goods, with one row per UserData entry showing title,
 * price and bought quantity. getView reuses rows through a ButterKnife-bound holder kept in the
 * view tag. On each call it attaches fresh add and delete click handlers, built from this adapter,
 * the holder and the row position. The item listener passed to setItemClickListener is kept in a
 * package-visible field.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.community.UserData;

import java.util.List;

public class ListPopupGoodAdapter extends BaseAdapter {
    private List<UserData> data;
    private LayoutInflater inflater;
    PopupItemListener itemClickListener;

    public interface PopupItemListener {
        void onItemClick(int position, View view, int action);
    }

    public ListPopupGoodAdapter(Context context, List<UserData> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list is never asked to show a row in that case.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an entry's id changes when entries move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated, and its holder stored as the tag, only when there is no view to
        // reuse; a recycled row brings its holder back through getTag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.popup_good_buy_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.popupNameTv.setText(data.get(position).getTitle());
        viewHolder.popupPriceTv.setText("￥" + data.get(position).getBuyPrice());
        // Appending an empty string turns the quantity into text, so setText shows the digits
        // instead of reading the int as a string resource id.
        viewHolder.homeShopGoodRightCountTv.setText(data.get(position).getBuyNumber() + "");
        viewHolder.homeShopGoodRightAddIv.setOnClickListener(new ListPopupGoodAddClickListener(this, viewHolder, position));
        viewHolder.homeShopGoodRightDeleteIv.setOnClickListener(new ListPopupGoodDeleteClickListener(this, viewHolder, position));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.home_shop_good_right_add_iv)
        ImageView homeShopGoodRightAddIv;
        @Bind(R.id.home_shop_good_right_count_tv)
        TextView homeShopGoodRightCountTv;
        @Bind(R.id.home_shop_good_right_delete_iv)
        ImageView homeShopGoodRightDeleteIv;
        @Bind(R.id.popup_name_tv)
        TextView popupNameTv;
        @Bind(R.id.popup_price_tv)
        TextView popupPriceTv;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /***
     * 设置item点击事件
     *
     * @param itemClickListener 接口实例化对象
     */
    public void setItemClickListener(PopupItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
