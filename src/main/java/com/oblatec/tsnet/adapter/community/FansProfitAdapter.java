/*
 * Shows fan-profit records in a RecyclerView, one shop_fans_profit_item row per list entry.
 * onCreateViewHolder inflates a row and caches its four text views in a FansProfitViewHolder, and
 * onBindViewHolder fills them from the entry at that position. The list is kept by reference, so a
 * caller that changes it must notify the adapter.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblatec.icqcore.utils.date.DateUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.community.ShopFansProfit;

import java.util.List;

public class FansProfitAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<ShopFansProfit> profitList;

    public FansProfitAdapter(Context context, List<ShopFansProfit> profitList) {
        this.context = context;
        this.profitList = profitList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder builds every holder this adapter hands out, for any
        // view type.
        bindProfitHolder((FansProfitViewHolder) holder,position);
    }

    public FansProfitViewHolder createHolder(ViewGroup parent, int viewType) {
        FansProfitViewHolder holder = new FansProfitViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_fans_profit_item,parent,false));
        return holder;
    }

    public void bindProfitHolder(FansProfitViewHolder holder, int position) {
        // CREATE_TIME is a numeric string parsed to a long before DateUtils formats it; a null or
        // non-numeric value makes Long.parseLong throw NumberFormatException and fails the bind.
        holder.timeView.setText(DateUtils.formatDate(Long.parseLong(profitList.get(position).getCREATE_TIME())));
        holder.codeView.setText(profitList.get(position).getORDER_CODE());
        holder.nameView.setText(profitList.get(position).getFROM_USER());
        // The value gets a leading plus sign, e.g. a value of 5 shows as "+5".
        holder.fudouView.setText("+" +profitList.get(position).getHC_VALUE());
    }

    @Override
    public int getItemCount() {
        return profitList.size();
    }

    class FansProfitViewHolder extends RecyclerView.ViewHolder{
        TextView timeView;
        TextView codeView;
        TextView nameView;
        TextView fudouView;

        public FansProfitViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.shop_fans_profit_item_time);
            codeView = (TextView) itemView.findViewById(R.id.shop_fans_profit_item_code);
            nameView = (TextView) itemView.findViewById(R.id.shop_fans_profit_item_name);
            fudouView = (TextView) itemView.findViewById(R.id.shop_fans_profit_item_fudou);
        }
    }
}
