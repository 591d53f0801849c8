/*
 * Connects RedPackDetailsActivity's seven view fields to views in its inflated layout and routes
 * clicks on the back bar to its onClick method. bind looks each view up by resource id, casts it
 * to the field's declared type and stores it on the target, and unbind clears the same fields.
 * bind must run after the layout is set, because every lookup requires its view to exist.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class RedPackDetailsActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.assets.redpack.RedPackDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails instead of returning null when the id is absent, and the quoted
		// text names the field in that failure's message.
		view = finder.findRequiredView(source, R.id.grp_det_img, "field 'grpDetImg'");
		target.grpDetImg = finder.castView(view, R.id.grp_det_img, "field 'grpDetImg'");
		view = finder.findRequiredView(source, R.id.grp_deta_list, "field 'grpDetaList'");
		target.grpDetaList = finder.castView(view, R.id.grp_deta_list, "field 'grpDetaList'");
		view = finder.findRequiredView(source, R.id.redpack_detaile_scrollview, "field 'redpackDetaileScrollview'");
		target.redpackDetaileScrollview = finder.castView(view, R.id.redpack_detaile_scrollview, "field 'redpackDetaileScrollview'");
		view = finder.findRequiredView(source, R.id.redpack_toply_back, "field 'redpackToplyBack' and method 'onClick'");
		target.redpackToplyBack = finder.castView(view, R.id.redpack_toply_back, "field 'redpackToplyBack'");
		// The debouncing base class drops rapid repeat clicks, and the clicked view p0 is not
		// passed on because onClick takes no arguments.
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					android.view.View p0
				) {
					target.onClick();
				}
			});
		view = finder.findRequiredView(source, R.id.grp_details_name, "field 'grpDetailsName'");
		target.grpDetailsName = finder.castView(view, R.id.grp_details_name, "field 'grpDetailsName'");
		view = finder.findRequiredView(source, R.id.grp_details_context, "field 'grpDetailsContext'");
		target.grpDetailsContext = finder.castView(view, R.id.grp_details_context, "field 'grpDetailsContext'");
		view = finder.findRequiredView(source, R.id.grp_details_money, "field 'grpDetailsMoney'");
		target.grpDetailsMoney = finder.castView(view, R.id.grp_details_money, "field 'grpDetailsMoney'");
	}

	/**
	 * Nulls every field set in bind so the activity stops referencing its views.
	 */
	@Override public void unbind(T target) {
		target.grpDetImg = null;
		target.grpDetaList = null;
		target.redpackDetaileScrollview = null;
		target.redpackToplyBack = null;
		target.grpDetailsName = null;
		target.grpDetailsContext = null;
		target.grpDetailsMoney = null;
	}
}
