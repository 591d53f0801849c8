/*
 * When the drag layout signals a move to the next page, asks the description image fragment to
 * load its products.
 */
package com.oblatec.tsnet.activity.marketer;

import com.oblatec.icqcore.widget.combview.VDDragLayout;

class DragNextPageListener implements VDDragLayout.ShowNextPageNotifier {
    final ProductDescActivity activity;

    DragNextPageListener(ProductDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDragNext() {
        activity.descImgFragment.loadProducts();
    }
}
