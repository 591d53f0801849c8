package com.oblatec.tsnet.community.activity.shop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.oblatec.icqcore.widget.listview.ChoiceView;

import java.util.List;

class GoodsShelverChoiceAdapter extends ArrayAdapter<String> {
    final BrandGoodsShelverActivity activity;

    GoodsShelverChoiceAdapter(BrandGoodsShelverActivity paramBrandGoodsShelverActivity, Context paramContext, int paramInt1, List paramList) {
        super(paramContext, paramInt1, paramList);
        this.activity = paramBrandGoodsShelverActivity;
    }

    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        ChoiceView choiceView;
        if (paramView == null) {
            choiceView = new ChoiceView(this.activity);
        } else {
            choiceView = (ChoiceView) paramView;
        }
        choiceView.setText(getItem(paramInt));
        return choiceView;
    }
}
