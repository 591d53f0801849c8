/*
 * Routes taps on LifeServiceActivity's grid of services. A visitor whose user field is null is
 * sent to the login screen, whatever was tapped. A signed-in user gets the prepaid screen for
 * position 0 and only a short toast with a fixed label for positions 1 through 7. Any other
 * position does nothing.
 */
package com.oblatec.tsnet.activity.style;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.activity.lifeservices.PrepaidActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.ActivityNavigator;

/**
 * Keeps the owning activity so it can read its user field and start activities from it.
 */
class LifeServiceItemClickListener implements AdapterView.OnItemClickListener {

    final LifeServiceActivity lifeServiceActivity;

    LifeServiceItemClickListener(LifeServiceActivity lifeServiceActivity) {
        this.lifeServiceActivity = lifeServiceActivity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i,
                            long l) {
        // The login check runs before any position test, so even the items that only show a toast
        // need a user.
        if (lifeServiceActivity.user ==null) {
            ActivityNavigator.startActivity(lifeServiceActivity, UserLoginActivity.class, false, RunModel.X, null);
        } else {
            // Each position has its own if, and i holds a single value, so at most one branch
            // runs; for example, i = 3 shows only the third label's toast.
            if (i == 0) {
                Intent intent = new Intent(lifeServiceActivity, PrepaidActivity.class);
                lifeServiceActivity.startActivity(intent);
            }
            if (i == 1) {
                Toast.makeText(lifeServiceActivity.getApplicationContext(), "机票", Toast.LENGTH_SHORT).show();
            }
            if (i == 2) {
                Toast.makeText(lifeServiceActivity.getApplicationContext(), "电影票", Toast.LENGTH_SHORT).show();
            }
            if (i == 3) {
                Toast.makeText(lifeServiceActivity.getApplicationContext(), "水电煤", Toast.LENGTH_SHORT).show();
            }
            if (i == 4) {
                Toast.makeText(lifeServiceActivity.getApplicationContext(), "理财", Toast.LENGTH_SHORT).show();
            }
            if (i == 5) {
                Toast.makeText(lifeServiceActivity.getApplicationContext(), "旅游", Toast.LENGTH_SHORT).show();
            }
            if (i == 6) {
                Toast.makeText(lifeServiceActivity.getApplicationContext(), "延保", Toast.LENGTH_SHORT).show();
            }
            if (i == 7) {
                Toast.makeText(lifeServiceActivity.getApplicationContext(), "游戏", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
