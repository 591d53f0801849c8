/*
 * Reacts to the fudou checkbox being toggled. Checking it needs activity.phone to be 11 characters
 * long and accepted by StringUtils.isPhoneNumber; otherwise a toast asks for a valid number, the
 * box is unchecked and the panel stays hidden. With a valid phone, it requests the payment
 * password status and shows the fudouly panel. Unchecking hides the panel, sets fudouCount to 0
 * and empties the amount field.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.view.View;
import android.widget.CompoundButton;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;

class FudouCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        final PrepaidActivity activity;

        FudouCheckedChangeListener(PrepaidActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


            if (b) {
                if (activity.phone == null || activity.phone.length() != 11 || !StringUtils.isPhoneNumber(activity.phone)) {
                    ToastUtils.show(activity.mContext, "请输入正确的手机号码");
                    activity.fudou.setChecked(false);
                    activity.fudou.setClickable(true);
                    return;
                } else {
                    activity.fudou.setChecked(true);
                    activity.requestPaymentPasswordStatus();
                }
                activity.fudouly.setVisibility(View.VISIBLE);
            } else {
                activity.fudouly.setVisibility(View.GONE);
                activity.fudouCount = 0;
                activity.fudouint.setText("");

            }

        }
    }
