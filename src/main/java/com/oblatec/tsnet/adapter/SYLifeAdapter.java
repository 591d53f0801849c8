/*
 * Fills a row with three texts. The first joins getLifeimg and getLifetx with ". ", the second
 * comes from getLifetx2, and the third is getLifetx3 with an "m" suffix.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.SYLifeData;

import java.util.List;

public class SYLifeAdapter extends BaseListAdapter {
    int style;

    public SYLifeAdapter(Context context, int itemLayoutId, List datas) {
        super(context, itemLayoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {

        SYLifeData syLifeData = (SYLifeData) data;
        // For example, values 3 and "Park" give "3. Park".
        holder.setText(R.id.map_list_item_tx, syLifeData.getLifeimg()+". "+syLifeData.getLifetx());
        holder.setText(R.id.map_list_item_tx2, syLifeData.getLifetx2());
        // An empty or missing third value blanks the field instead of showing a bare "m"; for
        // example, 120 gives "120m".
        if (StringUtils.isEmpty(syLifeData.getLifetx3())) {
            holder.setText(R.id.map_list_item_tx3,"");
        }else {
            holder.setText(R.id.map_list_item_tx3, syLifeData.getLifetx3() + "m");
        }


    }
}
