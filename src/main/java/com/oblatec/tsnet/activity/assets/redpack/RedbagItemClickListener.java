/*
 * Opens the claim dialog for the tapped red bag by passing its id, its money as text, its content
 * and its user name to showOpenDialog.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.user.Redbag;

import java.util.List;

class RedbagItemClickListener implements AdapterView.OnItemClickListener {
    final RedPacketsActivity activity;
    final List list;

    RedbagItemClickListener(RedPacketsActivity redPacketsActivity, List list1) {
        super();
        activity = redPacketsActivity;
        list = list1;

    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // Position i must index a Redbag in list. The money value becomes text through
        // StringBuilder.append, whatever type getMoney returns.
        activity.showOpenDialog(((Redbag) (list.get(i))).getRId(), (new StringBuilder()).append(((Redbag) (list.get(i))).getMoney()).toString(), ((Redbag) (list.get(i))).getContent(), ((Redbag) (list.get(i))).getUserName());
    }
}
