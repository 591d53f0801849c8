/*
 * Confirm button of the rename dialog: closes the dialog, then rejects an empty name with a toast
 * or sends the new name through updateClass.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.view.View;
import android.widget.EditText;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;

class ItemDialogConfirmClickListener implements View.OnClickListener {
  final ProductClassificationActivity activity;
  final EditText text;
  /**
   * Row position captured when the dialog opened; it is looked up in categories only on confirm,
   * so a reload in between can point it at another row.
   */
  final int item;

  ItemDialogConfirmClickListener(ProductClassificationActivity activity, EditText text, int item) {
    this.activity = activity;
    this.text = text;
    this.item = item;
  }

  @Override public void onClick(View view) {
    if (activity.dialog != null) {
      activity.dialog.dismiss();
      if (StringUtils.isEmpty(text.getText().toString())) {
        ToastUtils.show(activity.mContext, "分类名称不能为空");
      } else {
        System.out.println("data.get(item).getoID(): " + activity.categories.get(item).getoID());
        activity.updateClass(activity.categories.get(item).getoID(), text.getText().toString());
      }
    }
  }
}
