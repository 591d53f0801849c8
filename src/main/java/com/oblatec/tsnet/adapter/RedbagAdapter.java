/*
 * Fills a red-packet row in one of three layouts picked by style, after first mapping the status
 * code to a display word.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.user.Redbag;

import java.util.List;

public class RedbagAdapter extends BaseListAdapter {
    /**
     * Styles 1 and 3 show a name, the send-to-expiry range and the status. Style 2 shows the
     * sender, the status and the amount. Any other value writes nothing to the row.
     */
    int style;

    public RedbagAdapter(Context context, int itemLayoutId, List datas,int style) {
        super(context, itemLayoutId, datas);
        this.style=style;
    }

    @Override
    public void convert(ViewHolder holder, Object data,int position) {
        Redbag redbag = (Redbag) data;
        // Status codes Y, N and B map to three display labels. Any other code leaves status null,
        // and that null is passed to setText as is.
        String status = null;
        if (redbag.getStatus().equals("Y")) {
            status = "已领取";
        } else if (redbag.getStatus().equals("N")) {
            status = "未领取";
        } else if (redbag.getStatus().equals("B")) {
            status = "已过期";
        }
        if(style==1){
            holder.setText(R.id.my_assets_redpack_tx, redbag.getUserName());
            holder.setText(R.id.my_assets_redpack_tx2, redbag.getSendTime() + " - " + redbag.getExpiryTime());
            holder.setText(R.id.my_assets_redpack_tx3, status);
        }
        if(style==2){
            // Style 2 prefixes the sender name with a fixed phrase and shows the money after a
            // currency sign; for example, 5.00 becomes "￥ 5.00".
            holder.setText(R.id.my_assets_redpack_tx, "来自于" + redbag.getUserName());
            holder.setText(R.id.my_assets_redpack_tx2, status);
            holder.setText(R.id.my_assets_redpack_tx3, "￥ "+redbag.getMoney());
        }
        if(style==3){
            holder.setText(R.id.my_assets_redpack_tx, "发送给"+redbag.getRpReceiver());
            holder.setText(R.id.my_assets_redpack_tx2,redbag.getSendTime() + " - " + redbag.getExpiryTime());
            holder.setText(R.id.my_assets_redpack_tx3, status);
        }

    }
}
