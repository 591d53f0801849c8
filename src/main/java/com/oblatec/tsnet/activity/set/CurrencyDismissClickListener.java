/*
 * Closes CurrencyActivity's prompt dialog without touching the cache. A click made when the
 * activity's dialog is null does nothing.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

class CurrencyDismissClickListener implements View.OnClickListener
{
    final CurrencyActivity activity;
    CurrencyDismissClickListener(CurrencyActivity activity_)
    {
        activity = activity_;
    }

    @Override
    public void onClick(View view)
    {
        // 取消您的操作提示框
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }
}
