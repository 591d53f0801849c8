/*
 * Validation rule for the phone-code form's code field: empty input shows the code-required toast
 * and fails, and any other input passes.
 */
package com.oblatec.tsnet.fragment.assets;

import android.content.Context;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;
import com.oblatec.tsnet.R;

class PhoneCodeValidator extends ValidationExecutor {
  final PhoneCodeFragment fragment;

  PhoneCodeValidator(PhoneCodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean doValidate(Context context, String field) {
    // What counts as empty is decided by StringUtils.isEmpty; returning false reports the field as
    // invalid to the ValidationExecutor caller.
    if (StringUtils.isEmpty(field)) {
      ToastUtils.show(context, context.getString(R.string.e_firm_code_toast));
      return false;
    }
    return true;
  }
}
