/*
 * RecyclerView version of the chosen-goods list, with one row per UserData entry showing title,
 * price and quantity. onCreateViewHolder and onBindViewHolder pass straight to createHolder and
 * bindItemView. Each bind attaches new add and delete click handlers that receive this adapter,
 * the holder and the position. The listener passed to setItemClickListener sits in a
 * package-visible field.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.community.UserData;

import java.util.List;

public class PopupGoodAdapter extends RecyclerView.Adapter {
    private List<UserData> data;
    private LayoutInflater inflater;
    PopupGoodItemListener itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only builds PopupGoodViewHolder.
        bindItemView((PopupGoodViewHolder) holder, position);
    }

    public interface PopupGoodItemListener {
        void onItemClick(int position, View view, int action);
    }

    public PopupGoodAdapter(Context context, List<UserData> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    public PopupGoodViewHolder createHolder(ViewGroup parent, int viewType) {
        return new PopupGoodViewHolder(inflater.inflate(R.layout.popup_good_buy_item, parent, false));
    }

    public void bindItemView(PopupGoodViewHolder holder, int position) {
        // A null entry is skipped entirely, so a recycled holder keeps the text and click handlers
        // from its previous binding.
        if (data.get(position) != null) {
            holder.popupNameTv.setText(data.get(position).getTitle());
            holder.popupPriceTv.setText("￥" + data.get(position).getBuyPrice());
            // The empty-string append makes the quantity text rather than an int, which setText
            // would read as a resource id.
            holder.homeShopGoodRightCountTv.setText(data.get(position).getBuyNumber() + "");
            holder.homeShopGoodRightAddIv.setOnClickListener(new PopupGoodAddClickListener(this, holder, position));
            holder.homeShopGoodRightDeleteIv.setOnClickListener(new PopupGoodDeleteClickListener(this, holder, position));
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, null ones included, so each of them still gets a row.
        return data.size();
    }

    static class PopupGoodViewHolder extends RecyclerView.ViewHolder {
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

        public PopupGoodViewHolder(View view) {
            super(view);
            // Binding in the constructor means the fields are filled once per inflated row and
            // then reused on every later bind.
            ButterKnife.bind(this, view);
        }
    }

    public void setItemClickListener(PopupGoodItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
