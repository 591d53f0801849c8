/*
 * Binds each WithdrawalRecordData to a row showing its request time, its amount and a status text
 * chosen by status code.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.WithdrawalRecordData;

import java.util.List;

public class WithdrawalRecordAdapter extends BaseListAdapter {
    public WithdrawalRecordAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder holder, Object bean, int position) {

        WithdrawalRecordData data=(WithdrawalRecordData)bean;
        holder.setText(R.id.withrawal_record_item_time,"申请提现时间："+data.getWD_CREATETIME());
        // Appending to "" shows the amount as text, whatever its type.
        holder.setText(R.id.withrawal_record_item_money,""+data.getWD_MONEY());
        // Only codes "10", "11" and "12" set the status text, and "11" shows that the withdrawal
        // succeeded. Any other code leaves the field unchanged, and a null status throws
        // NullPointerException.
        if(data.getWD_STATUS().equals("10")){
            holder.setText(R.id.withrawal_record_item_type,"");
        }else if(data.getWD_STATUS().equals("11")){
            holder.setText(R.id.withrawal_record_item_type,"状态：提现成功");
        }else if(data.getWD_STATUS().equals("12")){
            holder.setText(R.id.withrawal_record_item_type,"");
        }

    }
}
