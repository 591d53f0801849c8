/*
 * Click handler that ends SecurityActivity by calling its finish method.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

class SecurityFinishClickListener implements View.OnClickListener
{
    final SecurityActivity activity;

    SecurityFinishClickListener(SecurityActivity activity_)
    {
        activity = activity_;
    }
    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
