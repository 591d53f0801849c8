/*
 * Grid adapter for top-up amounts, where each cell shows the face value and the selling price of a
 * PhonePrice. The showSale flag, fixed at construction, picks between two styles. The active style
 * is blue, and the cell at selectedPosition gets the pressed background. The other style is gray,
 * with a cancelled background and no highlight. setSelectedPosition only stores the index, so the
 * highlight moves when the grid next calls getView.
 */
package com.oblatec.tsnet.adapter.prepaid;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.lifeservice.PhonePrice;

import java.util.List;

/**
 * Description:  按充值金额-选择列表适配器
 */

public class PrepaidPriceAdapter extends BaseAdapter{
    private List<PhonePrice> prices;
    private Context context;
    private LayoutInflater inflater;
    private boolean showSale=false;
    /**
     * Defaults to 0, so the first cell is highlighted in the sale style until a position is set.
     */
    private int selectedPosition;

    public PrepaidPriceAdapter(Context context, List<PhonePrice> prices, boolean showSale) {
        super();
        this.context = context;
        this.prices = prices;
        this.showSale = showSale;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return prices == null ? 0 : prices.size();
    }

    @Override
    public Object getItem(int position) {
        return prices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null){
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.gridview_by_prepaid_custom, null);
            holder.originalPrice = (TextView) convertView.findViewById(R.id.gridview_by_prepaid_tv);
            holder.payPrice = (TextView) convertView.findViewById(R.id.gridview_by_prepaid_tv_sale);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (showSale){
            convertView.setBackgroundResource(R.drawable.bg_prepaid_gv_sale);
            holder.originalPrice.setTextColor(Color.parseColor("#29AEFF"));
            holder.payPrice.setTextColor(Color.parseColor("#29AEFF"));
            // The background is reset on both branches, so a recycled view does not carry over a
            // highlight from the cell it showed before.
            if (position == selectedPosition){
                convertView.setBackgroundResource(R.drawable.bg_prepaid_gv_sale_press);
            }else{
                convertView.setBackgroundResource(R.drawable.bg_prepaid_gv_sale);
            }
        }else{
            // The gray style ignores selectedPosition, so no cell looks selected.
            convertView.setBackgroundResource(R.drawable.bg_prepaid_gv_sale_cancel);
            holder.originalPrice.setTextColor(Color.GRAY);
            holder.payPrice.setTextColor(Color.GRAY);
        }

        int mrOriginalPrice = prices.get(position).getMrOriginalPrice();
        float mrPayPrice = prices.get(position).getMrPayPrice();
        // The face value is an int and the pay price a float, so 100 and 98 show as "100元" and
        // "售价98.0元".
        holder.originalPrice.setText(mrOriginalPrice+"元");
        holder.payPrice.setText("售价"+mrPayPrice+"元");

        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        // No refresh is triggered here, so visible cells keep their old background until they are
        // rebound.
        this.selectedPosition = selectedPosition;
    }

    class ViewHolder{
        TextView originalPrice;
        TextView payPrice;
    }
}
