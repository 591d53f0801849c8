/*
 * Shows goods with image, title, two prices and stock, each with a check box, and records which
 * goods are checked. Check state lives in checkedStates, keyed by row position. The ids of checked
 * goods build up in selectedIds as a comma-terminated string. The check box listener keeps the two
 * in step: it appends the id on check and cuts it out with removePattern on uncheck. getView reads
 * checkedStates to restore each row's box, and callers read the result through getSelectedIds.
 */
package com.oblatec.tsnet.adapter.market;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description:  (商品多选列表适配器，选中商品的 id 以逗号拼接)
 */

public class MarketOffGoodsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ItemChildClickListener listener;
    List<MarketGoodsSaleModle> goods;
    /**
     * Each checked id is followed by a comma, so checking ids 12 then 7 gives "12,7,"; the string
     * starts empty.
     */
    public String selectedIds="";
    /**
     * Only checked positions have an entry, always with the value true; unchecking removes the key
     * rather than storing false.
     */
    HashMap<Integer, Boolean> checkedStates = new HashMap<>();
    HashMap<Integer, String> checkedLabels = new HashMap<>();


    public void setListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    public MarketOffGoodsAdapter(List<MarketGoodsSaleModle> goodsModles, Context context) {
        super();
        this.goods = goodsModles;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return goods != null ? goods.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 每次都重新加载条目布局，不复用 convertView
        convertView = inflater.inflate(R.layout.item_market_off_goods, null);
        SimpleDraweeView img = (SimpleDraweeView)convertView.findViewById(R.id.sdv_market_goods_img);
        TextView name = (TextView) convertView.findViewById(R.id.tv_market_goods_name);
        TextView price = (TextView) convertView.findViewById(R.id.tv_market_goods_price);
        TextView price2 = (TextView) convertView.findViewById(R.id.tv_market_goods_price2);
        TextView store = (TextView) convertView.findViewById(R.id.tv_store);
        CheckBox isSelected = (CheckBox) convertView.findViewById(R.id.ll_goods_SmoothCheckBox);
        // The image address is the file base URL with the product's image path appended.
        img.setImageURI(Uri.parse(ApiUrls.fileBaseUrl+goods.get(position).getProductImage()));
        name.setText(goods.get(position).getTitle());
        price.setText(goods.get(position).getTsPrice());
        price2.setText(goods.get(position).getMarketPrice());
        store.setText("库存: "+goods.get(position).getInventory());
        isSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // A null entry means this position was not yet checked, so the id is appended
                    // once; a repeated true event for a checked row leaves the string as it is.
                    if (checkedStates.get(position)==null)
                        selectedIds = selectedIds + goods.get(position).getMaketProductId().toString()+",";
                    checkedStates.put(position,isChecked);
                }else{
                    // Removes this product's "id," token wherever it appears as a whole entry in
                    // the string.
                    selectedIds = removePattern(selectedIds,goods.get(position).getMaketProductId().toString()+",");
                    checkedStates.remove(position);
                }
            }
        });
        // setChecked fires the listener just attached; for a checked row, the existing map entry
        // stops its id from being appended a second time. Because each call builds a fresh view,
        // that listener is the only one on this box.
        if (checkedStates.get(position)==null){
            isSelected.setChecked(false);
        }else{
            isSelected.setChecked(true);
        }

        return convertView;
    }

    public static String removePattern(String source, String pattern){
        String str="";
        // A null source returns an empty string rather than null.
        if (source!=null){
            // The lookbehind requires a match to start at the beginning or right after a comma, so
            // only whole entries are removed. Removing "3," from "12,3,23," matches only the
            // second entry, because the "3," inside "23," follows a 2, and the result is "12,23,".
            // The pattern text is used as a regular expression exactly as given.
            Pattern p = Pattern.compile("(?<![^,])(?:" + pattern + ")");
            Matcher m = p.matcher(source);
            str=m.replaceAll("");
        }
        return str;
    }

    public String getSelectedIds() {
        return selectedIds;
    }
}
