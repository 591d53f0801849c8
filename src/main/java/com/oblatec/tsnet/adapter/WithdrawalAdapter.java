/*
 * Binds each WithdrawalData account to a row with partly masked details. It wires the change,
 * delete and money buttons to listeners that report the row to the ItemChildClickListener given to
 * the constructor.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.widget.TextView;

import com.oblatec.icqcore.adapter.base.ListenerBaseAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.WithdrawalData;

import java.util.List;

public class WithdrawalAdapter extends ListenerBaseAdapter {
    public WithdrawalAdapter(Context context, int layoutId, List list, ItemChildClickListener listener) {
        super(context, layoutId, list,listener);
    }

    @Override
    public void convert(ViewHolder holder, Object bean, int position) {
        WithdrawalData data=(WithdrawalData)bean;
        holder.setText(R.id.withdrawal_item_type,data.getBB_BANKTYPE());
        String phone=data.getBB_ACCOUNT_NAME();
        // Keeps only the last character of the account name, after a star; for example, a name
        // ending in X shows "*X". An empty name throws StringIndexOutOfBoundsException.
        String phone1=phone.substring(phone.length()-1,phone.length());
        holder.setText(R.id.withdrawal_item_name,"*"+phone1);
        String phone2=data.getBB_ACCOUNT_PHONE();
        // Keeps characters 0–2 and 7–10 of the phone and masks the middle with four stars, so
        // "ABCDEFGHIJK" becomes "ABC****HIJK". Any phone shorter than 11 characters throws.
        String phone3=phone2.substring(0,3);
        String phone4=phone2.substring(7,11);
        holder.setText(R.id.withdrawal_item_phone,phone3+"****"+phone4);
        String phone5=data.getBB_ACCOUNT_BANK_CARD();
        // Shows the card number's last four characters; fewer than four throws.
        String phone6=phone5.substring(phone5.length()-4,phone5.length());
        holder.setText(R.id.withdrawal_item_last,""+phone6);
        TextView change=(TextView) holder.getView(R.id.withdrawal_item_change);
        TextView dele=(TextView)holder.getView(R.id.withdrawal_item_dele);
        TextView money=(TextView)holder.getView(R.id.withdrawal_item_money);
        change.setOnClickListener(new WithdrawalChangeListener(this,holder,position));
        dele.setOnClickListener(new WithdrawalDeleteListener(this,holder,position));
        money.setOnClickListener(new WithdrawalMoneyListener(this,holder,position));
    }
}
