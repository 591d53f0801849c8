/*
 * Runs a form with four text inputs, a next button that submits it and a second button. onCreate
 * sets the layout and title, binds the views, then builds an EditTextValidator tied to the next
 * button, with one ValidationModel per input. onClick handles both buttons but submits only for
 * the next button, and only when validator.validate() returns true. submitRegister shows a dialog
 * and sends a POST to "teacher" through HttpHelper.sendWithToken with this activity as the
 * callback, and getIOAuthCallBack dismisses that dialog.
 */
package com.oblatec.tsnet.activity.supplier;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.widget.edittext.ValidationModel;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class SupplierRegisterActivity extends TSBaseActivity implements HttpCallback {
    /**
     * 网络访问标识
     */
    private static final String requestTag = "get";
    @Bind(R.id.sbtn_supplier_code_back)
    ICQStatedButton sbtnSupplierCodeBack;
    @Bind(R.id.sbtn_supplier_register_next)
    ICQStatedFormButton sbtnSupplierRegisterNext;
    @Bind(R.id.et_supplier_register_username)
    EditText etSupplierRegisterUsername;
    @Bind(R.id.et_ucard)
    EditText etUcard;
    @Bind(R.id.et_uphone)
    EditText etUphone;
    @Bind(R.id.et_supplier_register_code)
    EditText etSupplierRegisterCode;


    /**
     * Built once in onCreate; onClick calls it, so it must be set before any click can arrive.
     */
    private EditTextValidator validator;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_register);
        SetTitlebar.setTv_title("供应商申请");
        // Must follow setContentView and come before the validator is built, because the
        // ValidationModels take the bound fields, which are null until this call.
        ButterKnife.bind(this);
        // The chain ends in execute, whose result is the validator stored here and later asked by
        // onClick to validate.
        validator = new EditTextValidator(this)
                .setButton(sbtnSupplierRegisterNext)
                .add(new ValidationModel(etSupplierRegisterUsername, new SupplierRegisterUsernameValidator(this)))
                .add(new ValidationModel(etUcard, new SupplierRegisterIdCardValidator(this)))
                .add(new ValidationModel(etUphone, new SupplierRegisterPhoneValidator(this)))
                .add(new ValidationModel(etSupplierRegisterCode, new SupplierRegisterCodeValidator(this)))
                .execute();
    }

    private void submitRegister() {
        RequestParams params = new RequestParams();
        // Assigned before the request is sent, so the callback that dismisses it finds it set.
        progressDialog = ProgressDialog.show(SupplierRegisterActivity.this, "", "注册中...");
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "teacher", params, this, SupplierRegisterActivity.requestTag);
    }

    @Override
    public void getIOAuthCallBack(String flag, String result) {
        progressDialog.dismiss();
    }

    @OnClick({R.id.sbtn_supplier_code_back, R.id.sbtn_supplier_register_next})
    public void onClick(View view) {
        // Both button ids reach this method through the @OnClick list; the code-back id has no
        // case of its own, so it falls to default and nothing happens.
        switch (view.getId()) {
            case R.id.sbtn_supplier_register_next:
                // If validation fails, no dialog is shown and no request is sent.
                if (validator.validate()) {
                    submitRegister();

                }
                break;
            default:
                break;
        }
    }
}
