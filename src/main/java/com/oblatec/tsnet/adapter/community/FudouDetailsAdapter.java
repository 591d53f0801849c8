/*
 * Shows a list of profit records in a RecyclerView. Each row holds an order code, a value, a
 * creation time and a record-type label. Row taps go through a FudouDetailsClickListener to the
 * ItemChildClickListener given to the constructor, so the owning screen decides what a tap does.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatec.icqcore.utils.date.DateUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.community.ShopALLProfit;

import java.util.List;

/**
 * 福豆明细
 */
public class FudouDetailsAdapter extends RecyclerView.Adapter<FudouDetailsAdapter.FudouDetailsViewHolder> {

    //itemLayout点击接口
    ItemChildClickListener clickHandler;
    //上下文对象
    private Context context;
    //利润集合
    private List<ShopALLProfit>profits;

    /**
     * clickHandler is stored as given. The click listener calls it on every tap, so it must not be
     * null once rows can be tapped.
     */
    public FudouDetailsAdapter(Context context, List<ShopALLProfit> profits,ItemChildClickListener clickHandler) {

        this.context = context;
        this.profits = profits;
        this.clickHandler= clickHandler;
    }

    @Override
    public FudouDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FudouDetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.fudou_deails_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final FudouDetailsViewHolder holder, final int position) {
        // Concatenating with an empty string renders a null code or value as the text "null".
        holder.orderText.setText(""+profits.get(position).getORDER_CODE());
        holder.amountText.setText(""+profits.get(position).getHC_VALUE());
        // CREATE_TIME is held as a string and parsed with Long.parseLong before it is formatted. A
        // null or non-numeric value throws NumberFormatException.
        holder.timeText.setText(""+ DateUtils.formatDateTime(Long.parseLong(profits.get(position).getCREATE_TIME())));
        // Type codes "1" to "4" each map to a label. Any other code leaves typeText untouched, so
        // a recycled holder keeps the previous row's label. A null code throws
        // NullPointerException.
        if(profits.get(position).getP_TYPE().equals("1")){
            holder.typeText.setText("商品账单");
        }else if(profits.get(position).getP_TYPE().equals("2")){
            holder.typeText.setText("粉丝收益");
        }else if(profits.get(position).getP_TYPE().equals("3")){
            holder.typeText.setText("面对面支付");
        }else if (profits.get(position).getP_TYPE().equals("4")){
            holder.typeText.setText("支付手续费");
        }
   // The holder itself is passed so the listener can report both the row view and the id of its
   // main layout.
   holder.itemLayout.setOnClickListener(new FudouDetailsClickListener(this,holder,position));
    }

    @Override
    public int getItemCount() {
        return profits.size();
    }

    class FudouDetailsViewHolder extends RecyclerView.ViewHolder {
        //主要布局
        LinearLayout itemLayout;
        //订单号
        TextView orderText;
        //金额
        TextView amountText;
        //时间
        TextView timeText;
        //类型
        TextView typeText;
        public FudouDetailsViewHolder(View itemView) {
            super(itemView);
            //主要布局
            itemLayout= (LinearLayout) itemView.findViewById(R.id.fudou_deails_item_ly);
            //订单号
            orderText= (TextView) itemView.findViewById(R.id.fudou_deails_item_order);
            //金额
            amountText= (TextView) itemView.findViewById(R.id.fudou_deails_item_rmb);
            //时间
            timeText= (TextView) itemView.findViewById(R.id.fudou_deails_item_time);
            //类型
            typeText= (TextView) itemView.findViewById(R.id.fudou_deails_item_type);
        }
    }
}
