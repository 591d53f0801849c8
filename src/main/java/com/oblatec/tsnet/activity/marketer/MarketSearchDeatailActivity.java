/*
 * Shows the market search detail layout with no data loading or view binding of its own.
 */
package com.oblatec.tsnet.activity.marketer;

import android.os.Bundle;

import com.oblatec.icqcore.activity.BaseActivity;
import com.oblatec.tsnet.R;

public class MarketSearchDeatailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_search_deatail);
    }
}
