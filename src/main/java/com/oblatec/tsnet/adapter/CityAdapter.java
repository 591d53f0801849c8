/*
 * Binds CityModel rows into a city list that shows a letter header only above the first city of
 * each group. Each letter gets a single header only if the list is already sorted by that key.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.view.View;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.CityModel;

import java.util.List;

public class CityAdapter extends BaseListAdapter {


    public CityAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object dataItem, int position) {
        CityModel cityModel = (CityModel) dataItem;
        holder.setText(R.id.public_cityhot_item_textview, cityModel.getCity_name());
        String currentStr = cityModel.getNameSort();
        // Row 0 has no row before it, so its previous key is a single space; it shows its header
        // unless its own key is also a single space.
        String previewStr = (position - 1) >= 0 ? ((CityModel) mData.get(position - 1)).getNameSort() : " ";
        if (!previewStr.equals(currentStr)) {
            holder.getView(R.id.alpha).setVisibility(View.VISIBLE);
            holder.setText(R.id.alpha, currentStr);

        } else {
            // Visibility is set on both paths, so a reused row view never keeps the header state
            // of the row it showed before.
            holder.getView(R.id.alpha).setVisibility(View.GONE);
        }
    }
}
