/*
 * Activity whose only work is the base class setup followed by showing the activity_store_dynamic
 * layout.
 */
package com.oblatec.tsnet.activity.supplier;

import android.os.Bundle;

import com.oblatec.icqcore.activity.BaseActivity;
import com.oblatec.tsnet.R;

/**
 * 店铺动态页面
 */
public class StoreDynamicActivity extends BaseActivity {
    /**
     * 适配器
     */
    private SupplierListAdapter helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base setup runs before the layout is set, as Android requires of onCreate overrides.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_dynamic);
    }
}
