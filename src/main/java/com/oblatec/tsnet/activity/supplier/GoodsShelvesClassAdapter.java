/*
 * Fills a list with ChoiceView rows, one per class name string, for the class chooser on the goods
 * shelving screen.
 */
package com.oblatec.tsnet.activity.supplier;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.oblatec.icqcore.widget.listview.ChoiceView;

import java.util.List;

class GoodsShelvesClassAdapter extends ArrayAdapter<String> {
    final SupplierGoodsShelvesActivity activity;

    GoodsShelvesClassAdapter(SupplierGoodsShelvesActivity activity, Context context, int resource, List list) {
        super(context, resource, list);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChoiceView choiceView;

        if (convertView == null){
            // New rows are built on the activity, not on the constructor's context argument.
            choiceView = new ChoiceView(activity);
        } else {
            // A recycled row is cast back to ChoiceView, so the list using this adapter must only
            // hand back views this adapter made.
            choiceView = (ChoiceView) convertView;
        }
        // getItem returns the String at this position in the list given to the constructor.
        choiceView.setText(getItem(position));

        return choiceView;
    }
}
