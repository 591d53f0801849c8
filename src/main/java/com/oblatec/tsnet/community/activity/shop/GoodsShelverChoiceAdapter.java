/*
 * Shows each string of the list as a ChoiceView, a widget created with BrandGoodsShelverActivity
 * as its context.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.oblatec.icqcore.widget.listview.ChoiceView;

import java.util.List;

class GoodsShelverChoiceAdapter extends ArrayAdapter<String> {
    final BrandGoodsShelverActivity activity;

    GoodsShelverChoiceAdapter(BrandGoodsShelverActivity activity, Context context, int resource, List list) {
        super(context, resource, list);
        this.activity = activity;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ChoiceView choiceView;
        // A recycled row is reused rather than rebuilt. The cast assumes every view this list
        // recycles is a ChoiceView, so any other row view would throw ClassCastException.
        if (convertView == null) {
            choiceView = new ChoiceView(this.activity);
        } else {
            choiceView = (ChoiceView) convertView;
        }
        choiceView.setText(getItem(position));
        return choiceView;
    }
}
