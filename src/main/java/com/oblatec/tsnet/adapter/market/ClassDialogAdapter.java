/*
 * Shows each goods class model as a dialog list row holding only its name.
 */
package com.oblatec.tsnet.adapter.market;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;

import java.util.List;

public class ClassDialogAdapter extends BaseListAdapter {
    int selectedIndex;

    public ClassDialogAdapter(Context context, int layoutResId, List list) {
        super(context, layoutResId, list);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        // Every item must be a MarketGoodsClassModle, since the cast throws ClassCastException for
        // any other type; only the name is shown.
        MarketGoodsClassModle modle = (MarketGoodsClassModle) item;
        holder.setText(R.id.martfang_class_dialog_tx, modle.getName());
    }
}
