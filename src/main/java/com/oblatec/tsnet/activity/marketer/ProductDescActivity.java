/*
 * Shows a product's description in two fragments, held in the first and second containers of a
 * drag layout, and gives that layout a next-page listener built with this activity.
 */
package com.oblatec.tsnet.activity.marketer;

import android.os.Bundle;

import com.oblatec.icqcore.activity.BaseActivity;
import com.oblatec.icqcore.widget.combview.VDDragLayout;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.fragment.marketer.ProductDescFragment;
import com.oblatec.tsnet.fragment.marketer.ProductDescImgFragment;

/**
 * 产品描述详情
 */
public class ProductDescActivity extends BaseActivity {
    ProductDescImgFragment descImgFragment;
    private VDDragLayout dragLayout;
    private ProductDescFragment descFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_desc);
        initFragments();
    }

    private void initFragments() {
        descFragment=(ProductDescFragment) getSupportFragmentManager().findFragmentById(R.id.first);
        descImgFragment=(ProductDescImgFragment) getSupportFragmentManager().findFragmentById(R.id.second);
        // After recreation the fragment manager restores both fragments on its own, so new ones
        // are added only when neither is found; adding them again would stack duplicates in the
        // containers.
        if (descFragment==null && descImgFragment==null) {
        descFragment=new ProductDescFragment();
        descImgFragment=new ProductDescImgFragment();
        getSupportFragmentManager().beginTransaction()
              .add(R.id.first, descFragment)
                .add(R.id.second, descImgFragment)
                .commit();
        }

        // The listener is set on every creation, whether or not the fragments were restored.
        DragNextPageListener listener=new DragNextPageListener(this);
        dragLayout= (VDDragLayout) findViewById(R.id.draglayout);
        dragLayout.setNextPageListener(listener);

    }


}
