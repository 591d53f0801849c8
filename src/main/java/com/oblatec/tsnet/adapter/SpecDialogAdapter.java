/*
 * Backs the product spec dialog: each row shows one spec title with a tag layout of its options. A
 * tap on a tag goes to SpecTagSelectListener, which edits this adapter's selections array and text
 * views. The constructor seeds the price text, the stock text and the static fields from the first
 * price entry. The listener later overwrites them when a full combination matches, and the static
 * getters read them from anywhere.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.oblatec.icqcore.widget.Layout.flowtaglayout.FlowTagAdapter;
import com.oblatec.icqcore.widget.Layout.flowtaglayout.FlowTagLayout;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.order.Goods;

import java.util.ArrayList;
import java.util.List;

public class SpecDialogAdapter extends BaseAdapter implements ListAdapter {
    /**
     * Spec titles, one per row. Row i's options are at itemTags index i, so the two lists must
     * stay in the same order.
     */
    List<String> titles = new ArrayList<>();
    List<List> itemTags = new ArrayList<>();
    List<String> currentTags = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    private SpecViewHolder holder;
    private View itemView;
    private FlowTagAdapter<String> tagAdapter;

    TextView selectionText;
    TextView priceText;
    TextView storeText;
    TextView buyText;
    Goods goods;

    /**
     * Static, so the last constructed or matched values are shared by every instance and exposed
     * through the getters below.
     */
    public static int storeCount = 0;
    /**
     * Flat pairs: index 2i holds title i and index 2i+1 holds its chosen value. For example,
     * titles [Color, Size] give [Color, :请选择, Size, :请选择].
     */
    String[] selections;
    public static String productId;
    public static String orderId;

    public SpecDialogAdapter(Context context, LayoutInflater inflater, List<String> titles, List<List> itemTags,
                             TextView selectionText, TextView priceText, TextView storeText, Goods goods, TextView buyText) {
        this.context = context;
        this.itemTags = itemTags;
        this.inflater = inflater;
        this.titles = titles;
        this.selectionText = selectionText;
        this.priceText = priceText;
        this.storeText = storeText;
        this.buyText = buyText;
        this.goods = goods;
        selections = new String[titles.size() * 2];
        // (i + 1) * 2 - 2 simplifies to 2i and (i + 1) * 2 - 1 to 2i + 1, so i = 1 fills slots 2
        // and 3.
        for (int i = 0; i < selections.length / 2; i++) {
            selections[(i + 1) * 2 - 2] = titles.get(i).toString();
            selections[(i + 1) * 2 - 1] = ":请选择";
        }

        // Requires goods to have at least one price entry. The stock string must parse as an int,
        // or the constructor throws NumberFormatException.
        this.priceText.setText("￥ " + this.goods.getPrices().get(0).getPriceSell());
        this.storeText.setText("" + this.goods.getPrices().get(0).getStoreCount());
        storeCount = Integer.parseInt(this.goods.getPrices().get(0).getStoreCount());
        productId = this.goods.getPrices().get(0).getProductId();
        orderId = this.goods.getPrices().get(0).getoID();
    }

    @Override
    public int getCount() {
        return titles != null && titles.size() > 0 ? titles.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder is stored in the view's tag, so a recycled row skips inflation and view
        // lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.martfang_pd_dialog_item, null);
            holder = new SpecViewHolder(convertView);
            // 通过setTag将convertView与holder绑定
            convertView.setTag(holder);
        } else {
            holder = (SpecViewHolder) convertView.getTag();
        }
        if (titles != null && titles.size() > 0) {
            // Old tags are removed and a fresh FlowTagAdapter is built on each bind, because a
            // recycled row may have shown another title's options.
            holder.tagLayout.removeAllViews();//为了清除布局之前的布局
            holder.titleView.setText(titles.get(position).toString());
            currentTags = itemTags.get(position);
            tagAdapter = new FlowTagAdapter<>(context);
            holder.tagLayout.setTagCheckedMode(1);
            holder.tagLayout.setAdapter(tagAdapter);
            tagAdapter.onlyAddAll(currentTags);
            // A new listener bound to this row's position replaces the previous one on every bind.
            holder.tagLayout.setOnTagSelectListener(new SpecTagSelectListener(this, position));

        }
        return convertView;
    }

    //全局静态方法返回库存数量
    public static int getStoreCount2() {
        return storeCount;
    }

    //全局静态方法返回商品id
    public static String getProductId2() {
        return productId;
    }

    //全局静态方法返回订单id
    public static String getOrderId() {
        return orderId;
    }

    private class SpecViewHolder {
        TextView titleView;
        FlowTagLayout tagLayout;

        public SpecViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.martfang_dialog_list_tx);
            tagLayout = (FlowTagLayout) view.findViewById(R.id.martfang_dialog_list_flowlayout);
        }
    }

}
