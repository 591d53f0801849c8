/*
 * Lists the stores of the local coupon section in a RecyclerView, with a category label and a
 * store name on each row. The label depends on the store's type code. A CouponIsShopClickListener
 * attached to each row's main layout uses the same codes to choose which screen to open. That
 * listener reads context and stores from this adapter's package-private fields.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.community.StoreManage;

import java.util.List;

/**
 * 我要优惠本地里面的商家集合
 */
public class CouponIsShopAdapter extends RecyclerView.Adapter<CouponIsShopAdapter.CouponIsShopViewHolder> {

    //itemLayout点击接口
    ItemChildClickListener clickHandler;
    //上下文对象
    Context context;
    //商家列表
    List<StoreManage> stores;
    //大类别
    private String category;

    public CouponIsShopAdapter(Context context,  List<StoreManage> stores) {
        this.context = context;
        this.stores = stores;

    }

    @Override
    public CouponIsShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponIsShopViewHolder(LayoutInflater.from(context).inflate(R.layout.coupon_is_shop_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final CouponIsShopViewHolder holder, final int position) {
        // Types "1001" and "1002" share one fixed label, and every other type shows its own type
        // name. getType is called on directly, so a store with a null type throws
        // NullPointerException here.
        if(stores.get(position).getType().equals("1001")||stores.get(position).getType().equals("1002")){
            holder.typeText.setText("农集市场/社区助帮");
        }else {
            holder.typeText.setText(stores.get(position).getTypeName());
        }
        holder.nameText.setText(stores.get(position).getTitle());
        // The listener goes on the row's main layout rather than the text views. It is rebuilt on
        // each bind to capture the current position.
        holder.itemLayout.setOnClickListener(new CouponIsShopClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    class CouponIsShopViewHolder extends RecyclerView.ViewHolder {

        //标题类别
        TextView typeText;
        //名字
        TextView nameText;
        //主要布局
        LinearLayout itemLayout;

        public CouponIsShopViewHolder(View itemView) {
            super(itemView);

            //标题类别
            typeText = (TextView) itemView.findViewById(R.id.coupon_is_shop_item_type);
            //名字
            nameText = (TextView) itemView.findViewById(R.id.coupon_is_shop_item_name);
            //主要布局
            itemLayout = (LinearLayout) itemView.findViewById(R.id.coupon_is_shop_item_ly);
        }
    }

}
