/*
 * Handles taps on a market fan's badge area. An empty label gets a short toast. A label equal to
 * the fan's title opens ProductsWebView, with the fan's expand code under "uid". Any other label
 * does nothing.
 */
package com.oblatec.tsnet.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.ProductsWebView;

class MarketClickListener implements View.OnClickListener{
    final FansAdapter  adapter;
    final int  position;
    final TextView  text;

    MarketClickListener(FansAdapter f,TextView p,int a){
        super();
        this.adapter=f;
        this.text=p;
        this.position=a;

    }

    @Override
    public void onClick(View arg0) {
        if (text.getText().toString().equals("")) {
                Toast.makeText(adapter.context, "",
                        Toast.LENGTH_SHORT).show();
            } else {
                // The shown label is compared with the list's current title at tap time, so a
                // status text or stale label doesn't navigate.
                if (text.getText().toString()
                        .equals(adapter.fansList.get(position).getTitle())) {
                    Bundle mbundle = new Bundle();
                    mbundle.putString("", "");
                    mbundle.putString("uid", adapter.fansList
                            .get(position).getExpandCode());
                    // Navigation goes through ActivityNavigator with the adapter's context. The
                    // bundle carries the expand code as "uid" plus one more string pair.
                    ActivityNavigator.startActivity(adapter.context, ProductsWebView.class, false, RunModel.X, mbundle);
                } else if (text
                        .getText()
                        .toString()
                        .equals("")) {

                    Toast.makeText(adapter.context, "",
                            Toast.LENGTH_SHORT).show();
                }
            }

    }
}
