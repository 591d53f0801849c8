/*
 * Validation rule for the payment password field: empty input shows a prompt toast, returns focus
 * to the field and fails; anything else passes.
 */
package com.oblatec.tsnet.fragment.assets;

import android.content.Context;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;

class WritePasswordValidator extends ValidationExecutor {
  final WritePasswordFragment fragment;

  WritePasswordValidator(WritePasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean doValidate(Context context, String field) {
    if(StringUtils.isEmpty(field)){
      ToastUtils.show(context, "请输入正确密码");
      // Focusable is set before requestFocus because a view that is not focusable cannot take
      // focus.
      fragment.etPassword.setFocusable(true);
      fragment.etPassword.requestFocus();
      return false;
    }
    return true;
  }
}
