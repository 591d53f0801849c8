/*
 * Attaches CouponActivity's view fields to the views in its inflated layout and sends clicks from
 * five of them to the activity's single onClick method. bind looks up each id through the Finder,
 * casts the view to the field's declared type and stores it on the target. unbind clears those
 * same fields to null. The ids used here must match the @Bind and @OnClick annotations on the
 * activity, and bind can only find them once the activity's content view has been set.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * Typed on any CouponActivity subtype, so a subclass reuses the same field wiring.
 */
public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines finds one view by id and casts it to its field's type. A missing id or a
     * view of a different class fails here, during binding, rather than at first use of the field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Scratch variable reused for every lookup. Each listener below is attached right after
        // its own lookup, before view is overwritten by the next one.
        View view;
        // The quoted text only labels the field in the error raised when the id cannot be found in
        // the layout.
        view = (View) finder.findRequiredView(source, R.id.my_coupon_list, "field 'myCouponList'");
        target.myCouponList = finder.castView(view, R.id.my_coupon_list, "field 'myCouponList'");
        view = (View) finder.findRequiredView(source, R.id.my_cuopon_tx, "field 'myCuoponTx'");
        target.myCuoponTx = finder.castView(view, R.id.my_cuopon_tx, "field 'myCuoponTx'");
        // This view is both a field and a click target, so its description names the handler too.
        view = (View) finder.findRequiredView(source, R.id.my_cuopon_ly, "field 'myCuoponLy' and method 'onClick'");
        target.myCuoponLy = finder.castView(view, R.id.my_cuopon_ly, "field 'myCuoponLy'");
        // The anonymous listener holds the final target and passes the clicked view through, so
        // the activity's one onClick tells the five sources apart by view id.
        view
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View p0) {
                                target.onClick(p0);
                            }
                        });

        view = (View) finder.findRequiredView(source, R.id.my_cuopon_tx2, "field 'myCuoponTx2'");
        target.myCuoponTx2 = finder.castView(view, R.id.my_cuopon_tx2, "field 'myCuoponTx2'");
        view = (View) finder.findRequiredView(source, R.id.my_cuopon_ly2, "field 'myCuoponLy2' and method 'onClick'");
        target.myCuoponLy2 = finder.castView(view, R.id.my_cuopon_ly2, "field 'myCuoponLy2'");
        view
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View p0) {
                                target.onClick(p0);
                            }
                        });

        view = (View) finder.findRequiredView(source, R.id.my_cuopon_tx3, "field 'myCuoponTx3'");
        target.myCuoponTx3 = finder.castView(view, R.id.my_cuopon_tx3, "field 'myCuoponTx3'");
        view = (View) finder.findRequiredView(source, R.id.my_cuopon_ly3, "field 'myCuoponLy3' and method 'onClick'");
        target.myCuoponLy3 = finder.castView(view, R.id.my_cuopon_ly3, "field 'myCuoponLy3'");
        view
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View p0) {
                                target.onClick(p0);
                            }
                        });

        // Bound as a field only. Its refresh callbacks are set by the activity in initViews, not
        // here.
        view =
                (View) finder.findRequiredView(source, R.id.my_assets_cuopon_layout, "field 'myAssetsCuoponLayout'");
        target.myAssetsCuoponLayout =
                finder.castView(view, R.id.my_assets_cuopon_layout, "field 'myAssetsCuoponLayout'");
        view = (View) finder.findRequiredView(source, R.id.my_cuopon_fab, "field 'myCuoponFab'");
        target.myCuoponFab = finder.castView(view, R.id.my_cuopon_fab, "field 'myCuoponFab'");
        view = (View) finder.findRequiredView(source, R.id.my_cuopon_downly, "field 'myCuoponDownly' and method 'onClick'");
        target.myCuoponDownly = finder.castView(view, R.id.my_cuopon_downly, "field 'myCuoponDownly'");
        view
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View p0) {
                                target.onClick(p0);
                            }
                        });

        view = (View) finder.findRequiredView(source, R.id.my_assets_cuopon_allly, "field 'myAssetsCuoponAllly'");
        target.myAssetsCuoponAllly = finder.castView(view, R.id.my_assets_cuopon_allly, "field 'myAssetsCuoponAllly'");
        view =
                (View) finder.findRequiredView(source, R.id.my_assets_coupon_nullimg, "field 'myAssetsCouponNullimg'");
        target.myAssetsCouponNullimg =
                finder.castView(view, R.id.my_assets_coupon_nullimg, "field 'myAssetsCouponNullimg'");
        view = (View) finder.findRequiredView(source, R.id.hp_boti_no, "field 'hpBotiNo'");
        target.hpBotiNo = finder.castView(view, R.id.hp_boti_no, "field 'hpBotiNo'");
        view = (View) finder.findRequiredView(source, R.id.my_cuopon_downly2, "field 'myCuoponDownly2' and method 'onClick'");
        target.myCuoponDownly2 = finder.castView(view, R.id.my_cuopon_downly2, "field 'myCuoponDownly2'");
        view
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View p0) {
                                target.onClick(p0);
                            }
                        });

        // Bound here, although initViews also fetches this id with findViewById to attach its own
        // click listener.
        view = (View) finder.findRequiredView(source, R.id.hp_back_message, "field 'hpBackMessage'");
        target.hpBackMessage = finder.castView(view, R.id.hp_back_message, "field 'hpBackMessage'");
    }

    /**
     * Nulls the same fifteen fields that bind assigned, so the activity drops its view references.
     * Any click listeners set in bind stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.myCouponList = null;
        target.myCuoponTx = null;
        target.myCuoponLy = null;
        target.myCuoponTx2 = null;
        target.myCuoponLy2 = null;
        target.myCuoponTx3 = null;
        target.myCuoponLy3 = null;
        target.myAssetsCuoponLayout = null;
        target.myCuoponFab = null;
        target.myCuoponDownly = null;
        target.myAssetsCuoponAllly = null;
        target.myAssetsCouponNullimg = null;
        target.hpBotiNo = null;
        target.myCuoponDownly2 = null;
        target.hpBackMessage = null;
    }
}
