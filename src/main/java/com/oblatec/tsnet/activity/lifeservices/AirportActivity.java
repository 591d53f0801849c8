/*
 * Activity that only inflates the activity_airport layout on creation and relies on TSBaseActivity
 * for everything else.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.os.Bundle;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;

public class AirportActivity extends TSBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airport);
    }
}
