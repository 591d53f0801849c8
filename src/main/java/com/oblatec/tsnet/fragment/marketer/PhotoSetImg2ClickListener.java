/*
 * Attached by the binder to srlPhotoSetImg2, it forwards clicks to the fragment's single onClick
 * handler. The debouncing base class suppresses rapid repeat taps before doClick is called.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoSetImg2ClickListener extends DebouncingOnClickListener{
    final RegisterMarketerPagerFragment$$ViewBinder binder;
    final RegisterMarketerPagerFragment fragment;

    PhotoSetImg2ClickListener(RegisterMarketerPagerFragment$$ViewBinder ths, RegisterMarketerPagerFragment target) {
        binder = ths;
        fragment = target;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
