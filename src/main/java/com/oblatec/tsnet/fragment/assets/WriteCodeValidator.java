/*
 * Validation rule for WriteCodeFragment's code field: empty input shows the code-required toast,
 * pulls focus back to the field and fails; anything else passes.
 */
package com.oblatec.tsnet.fragment.assets;

import android.content.Context;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;
import com.oblatec.tsnet.R;

class WriteCodeValidator extends ValidationExecutor {
  final WriteCodeFragment fragment;

  WriteCodeValidator(WriteCodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean doValidate(Context context, String field) {
    if (StringUtils.isEmpty(field)) {
      ToastUtils.show(context, context.getString(R.string.e_firm_code_toast));
      // Focusable is set before requestFocus because a view that is not focusable cannot take
      // focus, so the user lands straight back in the empty field.
      fragment.etRegisterGetcode.setFocusable(true);
      fragment.etRegisterGetcode.requestFocus();
      return false;
    }
    return true;
  }
}
