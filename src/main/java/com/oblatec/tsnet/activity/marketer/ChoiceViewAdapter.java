/*
 * Adapts a list of strings for the all-goods screen and shows each string as the text of a
 * ChoiceView row.
 */
package com.oblatec.tsnet.activity.marketer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.oblatec.icqcore.widget.listview.ChoiceView;

import java.util.List;

class ChoiceViewAdapter extends ArrayAdapter<String> {
    final ManagerAllGoodsActivity activity;

    ChoiceViewAdapter(ManagerAllGoodsActivity managerAllGoodsActivity, Context context, int i, List list) {
        super(context, i, list);
        this.activity = managerAllGoodsActivity;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ChoiceView choiceView;
        // A null convertView means there is no row to recycle, so a new ChoiceView is built.
        // Otherwise the recycled view is cast and reused, which relies on every row of this
        // adapter being a ChoiceView.
        if (view == null) {
            choiceView = new ChoiceView(activity);
        } else {
            choiceView = (ChoiceView) view;
        }
        choiceView.setText(getItem(i));
        return choiceView;
    }
}
