/*
 * Binds ShowPurchaseActivity's list and refresh layout fields to views found by id, and clears
 * them on unbind. findRequiredView fails with the given field description when an id is missing,
 * and castView converts the found view to each field's type.
 */
package com.oblatec.tsnet.activity.style.show;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.oblatec.tsnet.R;

public class ShowPurchaseActivity$$ViewBinder<T extends ShowPurchaseActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.sy_show_pur_list, "field 'syShowPurList'");
		target.syShowPurList = finder.castView(view, R.id.sy_show_pur_list, "field 'syShowPurList'");
		view = finder.findRequiredView(source, R.id.sy_show_pur_layout, "field 'syShowPurLayout'");
		target.syShowPurLayout = finder.castView(view, R.id.sy_show_pur_layout, "field 'syShowPurLayout'");
	}

	@Override
	public void unbind(T target) {
		// Clearing both fields drops the activity's references to its views after unbinding.
		target.syShowPurList = null;
		target.syShowPurLayout = null;
	}
}
