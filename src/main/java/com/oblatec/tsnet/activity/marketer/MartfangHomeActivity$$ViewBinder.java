/*
 * Binds the views of a MartfangHomeActivity to its fields and clears them again. bind looks up
 * each required view by id in source and casts it to the field's type. Two of the views also get
 * click listeners that are given this binder and the target. unbind sets the same fields back to
 * null so the activity no longer holds the views. The fields set in bind and the fields cleared in
 * unbind must stay in step when either list changes.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class MartfangHomeActivity$$ViewBinder<T extends MartfangHomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for each lookup in turn.
        View view;
        // findRequiredView throws when the id is missing from source, with this description in its
        // message.
        view = finder.findRequiredView(source, R.id.vp_index_top, "field 'vpIndexTop'");
        // castView casts the found view to the declared type of the target's field.
        target.vpIndexTop = finder.castView(view, R.id.vp_index_top, "field 'vpIndexTop'");
        view = finder.findRequiredView(source, R.id.martfang_home_img, "field 'martfangHomeImg'");
        target.martfangHomeImg = finder.castView(view, R.id.martfang_home_img, "field 'martfangHomeImg'");
        view = finder.findRequiredView(source, R.id.martfang_home_img2, "field 'martfangHomeImg2'");
        target.martfangHomeImg2 = finder.castView(view, R.id.martfang_home_img2, "field 'martfangHomeImg2'");
        view = finder.findRequiredView(source, R.id.martfang_home_img3, "field 'martfangHomeImg3'");
        target.martfangHomeImg3 = finder.castView(view, R.id.martfang_home_img3, "field 'martfangHomeImg3'");
        view = finder.findRequiredView(source, R.id.martfang_home_img4, "field 'martfangHomeImg4'");
        target.martfangHomeImg4 = finder.castView(view, R.id.martfang_home_img4, "field 'martfangHomeImg4'");
        view = finder.findRequiredView(source, R.id.martfang_home_img5, "field 'martfangHomeImg5'");
        target.martfangHomeImg5 = finder.castView(view, R.id.martfang_home_img5, "field 'martfangHomeImg5'");
        view = finder.findRequiredView(source, R.id.martfang_home_tx, "field 'martfangHomeTx'");
        target.martfangHomeTx = finder.castView(view, R.id.martfang_home_tx, "field 'martfangHomeTx'");
        view = finder.findRequiredView(source, R.id.martfang_home_tx2, "field 'martfangHomeTx2'");
        target.martfangHomeTx2 = finder.castView(view, R.id.martfang_home_tx2, "field 'martfangHomeTx2'");
        view = finder.findRequiredView(source, R.id.martfang_home_tx3, "field 'martfangHomeTx3'");
        target.martfangHomeTx3 = finder.castView(view, R.id.martfang_home_tx3, "field 'martfangHomeTx3'");
        view = finder.findRequiredView(source, R.id.martfang_home_tx4, "field 'martfangHomeTx4'");
        target.martfangHomeTx4 = finder.castView(view, R.id.martfang_home_tx4, "field 'martfangHomeTx4'");
        view = finder.findRequiredView(source, R.id.martfang_home_grid, "field 'martfangHomeGrid'");
        // Grid fields are bound the same way as the image and text fields above.
        target.martfangHomeGrid = finder.castView(view, R.id.martfang_home_grid, "field 'martfangHomeGrid'");
        view = finder.findRequiredView(source, R.id.martfang_scrollview, "field 'martfangScrollview'");
        target.martfangScrollview = finder.castView(view, R.id.martfang_scrollview, "field 'martfangScrollview'");
        view = finder.findRequiredView(source, R.id.martfang_fab, "field 'martfangFab'");
        target.martfangFab = finder.castView(view, R.id.martfang_fab, "field 'martfangFab'");
        view = finder.findRequiredView(source, R.id.martfang_dp_allly, "field 'martfangDpAllly'");
        target.martfangDpAllly = finder.castView(view, R.id.martfang_dp_allly, "field 'martfangDpAllly'");
        view = finder.findRequiredView(source, R.id.martfang_updown_layout, "field 'martfangUpdownLayout'");
        target.martfangUpdownLayout = finder.castView(view, R.id.martfang_updown_layout, "field 'martfangUpdownLayout'");
        view = finder.findRequiredView(source, R.id.martfang_downtx, "field 'martfangDowntx'");
        target.martfangDowntx = finder.castView(view, R.id.martfang_downtx, "field 'martfangDowntx'");
        // This description also names the onClick method, because this view gets a click listener
        // below.
        view = finder.findRequiredView(source, R.id.martfang_dp_message, "field 'martfangDpMessage' and method 'onClick'");
        target.martfangDpMessage = finder.castView(view, R.id.martfang_dp_message, "field 'martfangDpMessage'");
        // The listener is set on the found view right after the lookup, and it receives this
        // binder and the target.
        view.setOnClickListener(new MartfangHomeBinderClick(this, target));
        view = finder.findRequiredView(source, R.id.martfang_dp_name_img, "field 'martfangDpNameImg'");
        target.martfangDpNameImg = finder.castView(view, R.id.martfang_dp_name_img, "field 'martfangDpNameImg'");
        // Same pattern as martfangDpMessage, but with a different listener class.
        view = finder.findRequiredView(source, R.id.martfang_img_fl, "field 'martfangImgFl' and method 'onClick'");
        target.martfangImgFl = finder.castView(view, R.id.martfang_img_fl, "field 'martfangImgFl'");
        // The listener here is MartfangHomeBinderAltClick rather than the first view's
        // MartfangHomeBinderClick.
        view.setOnClickListener(new MartfangHomeBinderAltClick(this, target));
        view = finder.findRequiredView(source, R.id.martfang_edtx, "field 'martfangEdtx'");
        target.martfangEdtx = finder.castView(view, R.id.martfang_edtx, "field 'martfangEdtx'");
        view = finder.findRequiredView(source, R.id.martfang_goods_grid, "field 'martfangGoodsGrid'");
        // The last of the 21 fields that bind sets.
        target.martfangGoodsGrid = finder.castView(view, R.id.martfang_goods_grid, "field 'martfangGoodsGrid'");
    }

    @Override
    public void unbind(T target) {
        target.vpIndexTop = null;
        target.martfangHomeImg = null;
        target.martfangHomeImg2 = null;
        target.martfangHomeImg3 = null;
        target.martfangHomeImg4 = null;
        target.martfangHomeImg5 = null;
        target.martfangHomeTx = null;
        target.martfangHomeTx2 = null;
        target.martfangHomeTx3 = null;
        target.martfangHomeTx4 = null;
        target.martfangHomeGrid = null;
        target.martfangScrollview = null;
        target.martfangFab = null;
        target.martfangDpAllly = null;
        target.martfangUpdownLayout = null;
        target.martfangDowntx = null;
        target.martfangDpMessage = null;
        target.martfangDpNameImg = null;
        target.martfangImgFl = null;
        target.martfangEdtx = null;
        target.martfangGoodsGrid = null;
    }
}
