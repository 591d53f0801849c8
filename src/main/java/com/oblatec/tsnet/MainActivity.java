/*
 * Activity that runs the shared setup inherited from TSBaseActivity and then shows the main
 * layout.
 */
package com.oblatec.tsnet;

import android.os.Bundle;

import com.oblatec.tsnet.activity.TSBaseActivity;

public class MainActivity extends TSBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
