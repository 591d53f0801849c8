/*
 * Lists the flagship-store categories, one row per name, and fills an inner grid in each row with
 * goods. getView sets the category title, then builds a new goods list from fixed entries chosen
 * by the row position. It passes that list to a new FlagshipStoreGoodsAdapter on the row's
 * NoScrollGridView. Rows 0 and 1 each get eight goods; any other position gets an empty grid.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.HPFlagshipstoreGoodsData;

import java.util.ArrayList;
import java.util.List;

/**
 *  旗舰店分类列表适配器
 */

public class FlagshipStoreAdapter extends BaseAdapter {
    /**
     * Category names. The constructor replaces this empty list with the caller's list, so getCount
     * follows the size of that list.
     */
    List<String> names = new ArrayList<>();
    /**
     * Goods for the row drawn most recently. getView replaces this list on every call, so it
     * carries nothing from one row to the next.
     */
    List<HPFlagshipstoreGoodsData> goods = new ArrayList<>();

    Context context;

    public FlagshipStoreAdapter(Context context, ArrayList<String> categoryLIst) {
        names = categoryLIst;
        this.context = context;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    /**
     * getItem and getItemId return null and 0 for every position; code that needs a row's data
     * must read names instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated only when no recycled view is offered. A reused row gets both its
        // title and its grid adapter set again below, so it shows nothing of its earlier category.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hp_flagshipstore_item, null);
        }
            TextView cateTV = (TextView) convertView.findViewById(R.id.hp_flagship_itemtx);
            // A null entry in names throws here.
            cateTV.setText(names.get(position).toString());
            NoScrollGridView gridView = (NoScrollGridView) convertView.findViewById(R.id.hp_flagship_itemgrid);
            /**
             *  根据分类位置填充商品
             */
            goods = new ArrayList<>();
            // First category. Each entry holds an image URL, a name and a price string written as
            // the yuan sign, a space and two decimals, for example ￥ 68.00.
            if (position == 0) {
                goods.clear();
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "泡沫氨基酸洗面奶", "￥ 68.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "山茶油洗护套装", "￥ 114.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "孕妇香型沐浴露", "￥ 48.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "蜗牛原洗面膜", "￥ 199.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "真皮长款钱包", "￥ 188.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "欧美时尚皮带", "￥ 218.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "斜跨单肩包", "￥ 328.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "商务休闲男包", "￥ 378.00"));
            }
            // Second category. Positions above 1 match neither block, so their list stays empty
            // and their grid shows no cells.
            if (position == 1) {
                goods.clear();
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "福克纳红酒", "￥ 158.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "桃红半干红葡萄酒", "￥ 128.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "美国福克纳红酒", "￥ 368.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "霞多丽红酒", "￥ 188.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "毛呢大衣", "￥ 288.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "韩国女式外套", "￥ 185.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "针织打底毛衣", "￥ 149.00"));
                goods.add(new HPFlagshipstoreGoodsData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg", "羽绒服", "￥ 216.00"));
            }
            // The cast holds because goods was just created as an ArrayList.
            FlagshipStoreGoodsAdapter gridAdapter = new FlagshipStoreGoodsAdapter(context, (ArrayList<HPFlagshipstoreGoodsData>) goods);
            gridView.setAdapter(gridAdapter);
        return convertView;
    }
}
