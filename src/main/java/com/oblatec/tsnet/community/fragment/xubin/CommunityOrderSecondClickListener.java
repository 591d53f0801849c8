/*
 * Routes a debounced click on a second bound view to CommunityOrderFragment.onClick, keeping the
 * binder and fragment it was built with. The view is passed through so onClick can tell which one
 * was tapped.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityOrderSecondClickListener extends DebouncingOnClickListener {

    final CommunityOrderFragment$$ViewBinder binder;
    final CommunityOrderFragment fragment;

    CommunityOrderSecondClickListener(CommunityOrderFragment$$ViewBinder communityOrderFragment$$ViewBinder, CommunityOrderFragment communityOrderFragment) {

        this.binder = communityOrderFragment$$ViewBinder;
        this.fragment = communityOrderFragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the base listener has let the tap through.
        fragment.onClick(view);
    }
}
