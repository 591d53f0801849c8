/*
 * Binds RedPackGiveActivity's list field to the giveredpack_list view in its layout, failing if
 * that view is missing, and clears the field again in unbind.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class RedPackGiveActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.assets.redpack.RedPackGiveActivity> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.giveredpack_list, "field 'giveredpackList'");
		target.giveredpackList = finder.castView(view, R.id.giveredpack_list, "field 'giveredpackList'");
	}

	@Override public void unbind(T target) {
		target.giveredpackList = null;
	}
}
