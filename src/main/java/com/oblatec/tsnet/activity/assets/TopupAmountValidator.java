/*
 * Checks the top-up amount text before it is used, rejecting only empty input.
 */
package com.oblatec.tsnet.activity.assets;

import android.content.Context;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;

class TopupAmountValidator extends ValidationExecutor {
  final TopupActivity activity;

  TopupAmountValidator(TopupActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean doValidate(Context context, String text) {
    boolean bo = true;
            // On empty text it shows a toast, makes etRecharge focusable again (the checked-change
            // listener turns that off), moves focus to it and returns false. Any non-empty text
            // passes, with no check on its numeric value.
            if (StringUtils.isEmpty(text)) {
                ToastUtils.show(context, "\u8bf7\u8f93\u5165\u91d1\u989d");
                activity.etRecharge.setFocusable(true);
                activity.etRecharge.requestFocus();
                bo = false;
            }
            return bo;
  }
}
