/*
 * Fills each product row of a goods list with its title, a spec line, small image, price and
 * amount. The spec is a JSON object of string pairs. convert parses it with Gson, using
 * SpecTypeToken to supply the Map<String, String> type, and joins the pairs as key:value text.
 */
package com.oblatec.tsnet.adapter.order;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.order.Goods;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsAdapter extends BaseListAdapter {

    public GoodsAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    public void setGoodsList(List goodsList) {
        // Replaces the backing list without calling notifyDataSetChanged.
        this.mData = goodsList;
    }

    @Override
    public void convert(ViewHolder holder, Object pObj, int position) {
        Goods goods = (Goods) pObj;
        holder.setText(R.id.tv_goods_name, goods.getTitle());
        String specString = goods.getSpec();
        Map<String, String> map = new HashMap<String, String>();
        try {
            // A null, empty or unparsable spec all leave map null, so no text is set on the spec
            // view for that row.
            if (specString == null || specString.equals("")) {
                map = null;
            } else {
                try {
                    Type type = new SpecTypeToken(this).getType();
                    Gson gson = new Gson();
                    map = gson.fromJson(specString, type);
                } catch (Exception e) {
                    map = null;
                }
            }

            StringBuilder stringBuilder = new StringBuilder();
            if (map != null) {
                Set<Map.Entry<String, String>> set = map.entrySet();
                // Example: {"color":"red","size":"L"} becomes "color:red size:L " with a trailing
                // space, in the map's iteration order.
                for (Map.Entry<String, String> pair : set) {
                    stringBuilder.append(pair.getKey() + ":" + pair.getValue() + " ");
                }
                holder.setText(R.id.tv_goods_spec, stringBuilder.toString());
            }
        } finally {
        }
        holder.setImageUri(R.id.iv_goods_url, Uri.parse(goods.getSmallImg()));
        // String concatenation turns the numeric price and amount into text for setText.
        holder.setText(R.id.tv_current_price, "" + goods.getTsPrice());
        holder.setText(R.id.tv_goods_num, "" + goods.getAmount());
    }
}
