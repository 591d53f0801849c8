/*
 * Handles taps on a supplier fan's badge area. An empty label gets a short toast. A label equal to
 * the fan's title opens ProductsWebView with type "supplier" and the fan's expand code as "uid".
 * Labels set from umStatus appear only when the title is empty, so they never match and do
 * nothing.
 */
package com.oblatec.tsnet.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.ProductsWebView;

class TitleClickListener implements View.OnClickListener{
final FansAdapter  adapter;
final int  k;
final TextView  text;

    TitleClickListener(FansAdapter a,TextView c,int p){
        super();
        this.adapter=a;
        this.text=c;
        this.k=p;
    };
    @Override
    public void onClick(View arg0) {
        if (text.getText().toString().equals("")) {
            Toast.makeText(adapter.context, "",
                    Toast.LENGTH_SHORT).show();
        } else {

            if (text.getText().toString().equals(adapter.fansList.get(k).getTitle())) {
                Bundle mbundle = new Bundle();
                mbundle.putString("type", "supplier");
                mbundle.putString("uid", adapter.fansList
                        .get(k).getExpandCode());

                ActivityNavigator.startActivity(adapter.context, ProductsWebView.class, false, RunModel.X, mbundle);
            }
        }
    }
}
