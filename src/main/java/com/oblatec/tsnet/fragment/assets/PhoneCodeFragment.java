/*
 * First step of a phone-verification flow inside PaymentpasswordActivity: shows the number given
 * to newInstance in a non-focusable field and, once the validator accepts it, moves on to
 * WriteCodeFragment with that number. The number lives in a static field, so newInstance has to
 * run before the view is created, and the last call wins for every instance. A missing number also
 * opens EfficacyActivity.
 */
package com.oblatec.tsnet.fragment.assets;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.widget.edittext.ValidationModel;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.assets.PaymentpasswordActivity;
import com.oblatec.tsnet.activity.set.EfficacyActivity;
import com.oblatec.tsnet.fragment.TSBaseFragment;

public class PhoneCodeFragment extends TSBaseFragment implements SetTitlebar.ITitleCallback {
    public static PhoneCodeFragment instance;
    /**
     * Written by newInstance and read in onCreateView; being static, it is not kept in the
     * fragment's arguments and is shared by all instances.
     */
    static String phoneNumber;
    private PaymentpasswordActivity activity;
    @Bind(R.id.et_register_phone)
    EditText etRegisterPhone;
    @Bind(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @Bind(R.id.sbtn_register_tonext)
    ICQStatedFormButton sbtnRegisterTonext;
    private View rootView;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    private EditTextValidator validator;

    public static PhoneCodeFragment newInstance(String phone) {
        phoneNumber = phone;
        return new PhoneCodeFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_phone_code, null);
        // The cast fails with ClassCastException if this fragment is hosted by any other activity.
        this.activity = (PaymentpasswordActivity) getActivity();
        ButterKnife.bind(this, this.rootView);
        // A null or empty number shows a toast and opens EfficacyActivity with flag "sjmm"; the
        // setup below still runs afterwards.
        if (phoneNumber == null || phoneNumber.equals("")) {
            Toast.makeText(getActivity(), "您还未绑定手机号码，请先绑定！", 0).show();
            Intent intent = new Intent(getActivity(), EfficacyActivity.class);
            intent.putExtra("flag", "sjmm");
            intent.putExtra("userphone", phoneNumber);
            getActivity().startActivity(intent);
        }
        this.etRegisterPhone.setText(phoneNumber);
        // Non-focusable so the number cannot be typed over; it can only come from newInstance.
        this.etRegisterPhone.setFocusable(false);
        this.etRegisterPhone.requestFocus();
        SetTitlebar.updateTitlebar(getActivity(), this.rootView, true, "手机验证", null, true, 0, null, this);
        // The validator watches etRegisterPhone with the rules in PhoneCodeValidator and is linked
        // to the next button; onClick calls validate before moving on.
        this.validator = new EditTextValidator(getActivity()).setButton(this.sbtnRegisterTonext).add(new ValidationModel(this.etRegisterPhone, new PhoneCodeValidator(this))).execute();
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({2131493172, 2131493173, 2131493174, 2131493171, 2131493045, 2131493673})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the next button acts; every other id falls through to default and does nothing
            // here.
            case R.id.sbtn_register_tonext:
                if (this.validator.validate()) {
                    if (this.etRegisterPhone.getText().toString() != null) {
                        // start pushes WriteCodeFragment, which receives the number through its
                        // arguments rather than a static.
                        start(WriteCodeFragment.newInstance(this.etRegisterPhone.getText().toString()));
                        return;
                    } else {
                        ToastUtils.show(this.context, "您还没获取验证码！");
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void back(View v) {
        // Finishes the whole host activity instead of returning to an earlier fragment.
        this.mBaseActivity.finish();
    }

    @Override
    public void rightEvent() {
    }
}
