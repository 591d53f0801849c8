/*
 * Binds FudouBillData records into bill rows: creation time, order code, description and two value
 * fields. A status field is set only for STATUS "0" or "1".
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.FudouBillData;

import java.util.List;

public class FudouBillAdapter extends BaseListAdapter {
    public FudouBillAdapter(Context context, int itemLayoutResId, List mDatas) {
        super(context, itemLayoutResId, mDatas);
    }

    @Override
    public void convert(ViewHolder viewHolder, Object item, int position) {

        FudouBillData myBill = (FudouBillData) item;
        viewHolder.setText(R.id.fudou_bill_item_tx, myBill.getCREATE_TIME());
        // Any other STATUS leaves the tx2 view as it was; a null STATUS throws here.
        if (myBill.getSTATUS().equals("0")) {
            viewHolder.setText(R.id.fudou_bill_item_tx2, "");
        } else if (myBill.getSTATUS().equals("1")) {
            viewHolder.setText(R.id.fudou_bill_item_tx2, "");
        }

        viewHolder.setText(R.id.fudou_bill_item_tx3, myBill.getORDER_CODE());
        viewHolder.setText(R.id.fudou_bill_item_tx4, myBill.getDESCR());
        viewHolder.setText(R.id.fudou_bill_item_tx5, myBill.getHC_VALUE());
        viewHolder.setText(R.id.fudou_bill_item_tx6, myBill.getHN_VALUE());
    }
}
