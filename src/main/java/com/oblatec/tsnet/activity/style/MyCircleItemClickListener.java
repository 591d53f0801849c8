/*
 * Turns taps on MyCircleActivity's list into launches of FansActivity. The launches differ only in
 * the "flag" extra, which is chosen from the tapped position and, for position 0, from whether the
 * viewer is a marketer. Positions outside 0 to 3 start nothing.
 */
package com.oblatec.tsnet.activity.style;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.activity.marketer.FansActivity;

class MyCircleItemClickListener implements AdapterView.OnItemClickListener  {

    final  MyCircleActivity myCircleActivity;



    MyCircleItemClickListener(MyCircleActivity myCircleActivity) {
        this.myCircleActivity = myCircleActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 depends on isMarketer: non-marketers get "user_user", the same flag that
        // position 3 sends, and marketers get "user_company".
        if (i==0) {
            if (!myCircleActivity.isMarketer){
              // The Intent is built with the activity's mContext field but started through the
              // activity itself.
              Intent intent = new Intent(myCircleActivity.mContext, FansActivity.class);
              intent.putExtra("flag","user_user");
              myCircleActivity.startActivity(intent);
            }else{
                Intent intent = new Intent(myCircleActivity.mContext, FansActivity.class);
                intent.putExtra("flag","user_company");
                myCircleActivity.startActivity(intent);
            }

        }
        if (i==1) {
            Intent intent = new Intent(myCircleActivity.mContext, FansActivity.class);
            intent.putExtra("flag","user_fans");
            myCircleActivity.startActivity(intent);
        }
        if (i==2) {
            Intent intent = new Intent(myCircleActivity.mContext, FansActivity.class);
            intent.putExtra("flag","user_market");
            myCircleActivity.startActivity(intent);
        }
        if (i==3) {
            Intent intent = new Intent(myCircleActivity.mContext, FansActivity.class);
            intent.putExtra("flag","user_user");
            myCircleActivity.startActivity(intent);
        }
    }
}
