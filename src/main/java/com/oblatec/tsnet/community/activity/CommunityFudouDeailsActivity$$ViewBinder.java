/*
 * Binds the bill details screen's eleven fields to their views and sends clicks on four of them to
 * the activity's onClick: the back icon, the title bill text and the two tab rows. unbind clears
 * all eleven. Each tab row has a text, an indicator view and the clickable layout, and onClick
 * recolours and toggles them as a group. Every lookup is required, so the layout inflated in
 * onCreate must contain each id or bind fails with the quoted field description. Clicks pass
 * through DebouncingOnClickListener, which matters for the second tab because its click toggles a
 * popup.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class CommunityFudouDeailsActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.CommunityFudouDeailsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
        target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
        target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        // The indicator views are bound as plain View with no cast, since the activity only
        // changes their visibility.
        target.communityFudouDeailsLy1Tx = finder.castView(finder.findRequiredView(source, R.id.community_fudou_deails_ly1_tx, "field 'communityFudouDeailsLy1Tx'"), R.id.community_fudou_deails_ly1_tx, "field 'communityFudouDeailsLy1Tx'");
        target.communityFudouDeailsLy1View = finder.findRequiredView(source, R.id.community_fudou_deails_ly1_view, "field 'communityFudouDeailsLy1View'");
        // The row is looked up into view before casting, so the listener is attached to the same
        // RelativeLayout that is stored in the field.
        view = finder.findRequiredView(source, R.id.community_fudou_deails_ly1, "field 'communityFudouDeailsLy1' and method 'onClick'");
        target.communityFudouDeailsLy1 = finder.castView(view, R.id.community_fudou_deails_ly1, "field 'communityFudouDeailsLy1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        target.communityFudouDeailsLy2Tx = finder.castView(finder.findRequiredView(source, R.id.community_fudou_deails_ly2_tx, "field 'communityFudouDeailsLy2Tx'"), R.id.community_fudou_deails_ly2_tx, "field 'communityFudouDeailsLy2Tx'");
        target.communityFudouDeailsLy2View = finder.findRequiredView(source, R.id.community_fudou_deails_ly2_view, "field 'communityFudouDeailsLy2View'");
        view = finder.findRequiredView(source, R.id.community_fudou_deails_ly2, "field 'communityFudouDeailsLy2' and method 'onClick'");
        target.communityFudouDeailsLy2 = finder.castView(view, R.id.community_fudou_deails_ly2, "field 'communityFudouDeailsLy2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        // This view is the anchor that the activity drops both popups below, so it has to stay in
        // the layout even though nothing listens on it.
        target.communityFudouDeailsLy2View2 = finder.findRequiredView(source, R.id.community_fudou_deails_ly2_view2, "field 'communityFudouDeailsLy2View2'");
        // The list and its refresh container are cast to their declared classes, so a layout that
        // used another view class would fail here at bind time.
        target.communityFudouDeailsRecyclerview = finder.castView(finder.findRequiredView(source, R.id.community_fudou_deails_recyclerview, "field 'communityFudouDeailsRecyclerview'"), R.id.community_fudou_deails_recyclerview, "field 'communityFudouDeailsRecyclerview'");
        target.communityFudouDeailsMaterialLayout = finder.castView(finder.findRequiredView(source, R.id.community_fudou_deails_materialLayout, "field 'communityFudouDeailsMaterialLayout'"), R.id.community_fudou_deails_materialLayout, "field 'communityFudouDeailsMaterialLayout'");
    }

    @Override
    public void unbind(T target) {

        // Clears every field that bind set, so the activity holds no view references once unbound.
        target.tvTitlebarBackIcon = null;
        target.tvTitlebarTitleBill = null;
        target.communityFudouDeailsLy1Tx = null;
        target.communityFudouDeailsLy1View = null;
        target.communityFudouDeailsLy1 = null;
        target.communityFudouDeailsLy2Tx = null;
        target.communityFudouDeailsLy2View = null;
        target.communityFudouDeailsLy2 = null;
        target.communityFudouDeailsLy2View2 = null;
        target.communityFudouDeailsRecyclerview = null;
        target.communityFudouDeailsMaterialLayout = null;
    }
}
