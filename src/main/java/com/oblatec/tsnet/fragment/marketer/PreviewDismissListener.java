/*
 * Closes the fragment's photo preview dialog when clicked. The null check keeps a click that
 * arrives before any preview dialog exists from throwing.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.view.View;

/** 关闭证件照片预览 */
class PreviewDismissListener implements View.OnClickListener {
    final RegisterMarketerPagerFragment fragment;

    PreviewDismissListener(RegisterMarketerPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.imageDialog != null) {
            fragment.imageDialog.dismiss();
        }
    }
}
