/*
 * Confirm button of the new-category dialog: closes the dialog, then shows a toast saying the
 * category name cannot be empty, or passes the typed name to addClass. The reply to that request
 * reloads the list.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.view.View;
import android.widget.EditText;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;

class DialogConfirmClickListener implements View.OnClickListener {
  final ProductClassificationActivity activity;
  final EditText text;

  DialogConfirmClickListener(ProductClassificationActivity activity, EditText text) {
    this.activity = activity;
    this.text = text;
  }

  @Override public void onClick(View view) {
    if (activity.dialog != null) {
      activity.dialog.dismiss();
      if (StringUtils.isEmpty(text.getText().toString())) {
        ToastUtils.show(activity.mContext, "分类名称不能为空");
      } else {
        activity.addClass(text.getText().toString());
      }

    }
  }
}
