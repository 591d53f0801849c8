/*
 * Connects CommunityFudouActivity's five view fields to the views with matching ids and sends
 * clicks on three of them to its onClick, while unbind clears the same fields. bind must run after
 * the content view is set. Each lookup is required, so a missing id fails at bind time with the
 * quoted field description. Every click passes through a DebouncingOnClickListener, which drops a
 * repeat click that arrives before the first one is handled.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class CommunityFudouActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.CommunityFudouActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The one local view is reused for each clickable id, so the listener lands on the same
        // view that was cast into the field.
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

        view = finder.findRequiredView(source, R.id.community_fudou_topup, "field 'communityFudouTopup' and method 'onClick'");
        target.communityFudouTopup = finder.castView(view, R.id.community_fudou_topup, "field 'communityFudouTopup'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        // These two text views only display values, so they get a field but no click listener.
        target.communityFudoutx = finder.castView(finder.findRequiredView(source, R.id.community_fudoutx, "field 'communityFudoutx'"), R.id.community_fudoutx, "field 'communityFudoutx'");
        target.communityFudouTx = finder.castView(finder.findRequiredView(source, R.id.community_fudou_tx, "field 'communityFudouTx'"), R.id.community_fudou_tx, "field 'communityFudouTx'");
    }

    @Override
    public void unbind(T target) {

        // Clears exactly the five fields that bind set, so the activity keeps no view references
        // after unbinding.
        target.tvTitlebarBackIcon = null;
        target.tvTitlebarTitleBill = null;
        target.communityFudouTopup = null;
        target.communityFudoutx = null;
        target.communityFudouTx = null;
    }
}
