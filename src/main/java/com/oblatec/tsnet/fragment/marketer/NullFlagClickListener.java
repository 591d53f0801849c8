/*
 * One listener type serves two screens. In the bank case it forwards the click to the fragment. In
 * the pager case it opens UserInfoActivity and has the host switch to page 0 with a bundle.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.oblatec.tsnet.activity.vipcenter.UserInfoActivity;

import butterknife.internal.DebouncingOnClickListener;

/** 资料不全(如未实名)时的按钮：去个人信息页完善资料并关闭申请 */
class NullFlagClickListener extends DebouncingOnClickListener {
    /**
     * Only one of these is set, depending on which constructor ran. doClick checks bankFragment
     * first.
     */
    final RegisterMarketerBankFragment bankFragment;
    final RegisterMarketerPagerFragment pagerFragment;

    NullFlagClickListener(RegisterMarketerBankFragment$$ViewBinder binder, RegisterMarketerBankFragment target) {
        this.bankFragment = target;
        this.pagerFragment = null;
    }

    NullFlagClickListener(RegisterMarketerPagerFragment pagerFragment) {
        this.bankFragment = null;
        this.pagerFragment = pagerFragment;
    }

    @Override
    public void doClick(View v) {
        if (bankFragment != null) {
            bankFragment.onClick(v);
            return;
        }
        pagerFragment.startActivity(new Intent(pagerFragment.getActivity(), UserInfoActivity.class));
        Bundle bundle = new Bundle();
        // Sends position -1 here, where the next-step button sends 0, so the host's switchFragment
        // receives a different position for this path.
        bundle.putInt("position", -1);
        pagerFragment.host.switchFragment(0, bundle);
    }
}
