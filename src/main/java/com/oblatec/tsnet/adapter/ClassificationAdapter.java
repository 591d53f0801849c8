/*
 * Binds each string in the list to a row's text and wires the row's change and delete buttons to
 * listeners. Each listener reports the click through the shared ItemChildClickListener, passing
 * the row position and the id of the button that was tapped.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;

import java.util.List;

public class ClassificationAdapter extends BaseListAdapter {
    /**
     * Receiver of child-button clicks, read at click time by both listener classes in this
     * package.
     */
    ItemChildClickListener callback;

    public ClassificationAdapter(Context context, int itemLayoutId, List datas, ItemChildClickListener callback) {
        super(context, itemLayoutId, datas);
        this.callback = callback;
    }

    @Override
    public void convert(final ViewHolder holder, final Object data, final int position) {
        holder.setText(R.id.product_classification_item_tx, (String) data);
        holder.getView(R.id.product_classification_item_chage).setOnClickListener(
                new ClassificationChangeClickListener(this, holder, position)
        );
        holder.getView(R.id.product_classification_item_delet).setOnClickListener(
                new ClassificationDeleteClickListener(this, holder, position)
        );

    }
}
