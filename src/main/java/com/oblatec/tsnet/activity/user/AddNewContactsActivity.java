/*
 * Screen that adds a new contact or edits an existing one, chosen by the isAdd extra. onCreate
 * fills the form in edit mode and sets the title bar, and rightEvent, the title-bar callback, runs
 * submitContact. The send-code button checks the phone, posts a code request and starts a
 * TimeButton countdown on itself. submitContact validates the form and posts it tagged add or
 * modify. Every reply arrives in getIOAuthCallBack, which after a saved contact opens
 * Contacts2Activity and finishes this screen.
 */
package com.oblatec.tsnet.activity.user;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.time.TimeButton;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * Provide View : 增加联系人.
 * <p/>
 */
public class AddNewContactsActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    @Bind(R.id.et_register_name)
    EditText etRegisterName;
    @Bind(R.id.et_register_phone)
    EditText etRegisterPhone;
    @Bind(R.id.sbtn_sendcode)
    Button sbtnSendcode;
    @Bind(R.id.et_register_code)
    EditText etRegisterCode;

    /**
     * Server id of the contact being edited. It is set only in edit mode and is sent as ulvo.OID.
     */
    private String contactsId;
    //判断Activity标识
    private boolean isAddMode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_add_new_contacts, null);
        setContentView(view);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        // The starting intent must carry extras. A missing isAdd key reads as false, which selects
        // edit mode.
        isAddMode = bundle.getBoolean("isAdd");
        if (!isAddMode) {
            String names = bundle.getString("contactsNames");
            String nums = bundle.getString("contactsNums");
            contactsId = bundle.getString("contactsId");
            etRegisterName.setText(names);
            etRegisterPhone.setText(nums);
            SetTitlebar.updateTitlebar(this, view, true, "修改联系人", "完成", true, 0, null, this);
        } else {
            SetTitlebar.updateTitlebar(this, view, true, "新建联系人", "完成", true, 0, null, this);

        }
    }

    /**
     * 提交表单
     */
    public void submitContact() {

        RequestParams params = new RequestParams();
        // Checks run in order and stop at the first failing field, which gets a toast and the
        // focus. For example, an empty name with a bad phone reports only the name.
        if (ObjectUtils.isEmpty(etRegisterName.getText().toString())) {
            ToastUtils.show(mContext, "请输入名称");
            etRegisterName.requestFocus();
            return;
        } else if (!StringUtils.isPhoneNumber(etRegisterPhone.getText().toString())) {
            ToastUtils.show(mContext, R.string.e_firm_uphone_toast);
            etRegisterPhone.requestFocus();
            return;
        } else if (ObjectUtils.isEmpty(etRegisterCode.getText().toString())) {
            ToastUtils.show(mContext, R.string.e_firm_code_toast);
            etRegisterCode.requestFocus();
            return;
        }

        // Add and edit send the same three fields, and edit mode adds only the contact id.
        params.addBodyParameter("ulvo.userName", etRegisterName.getText().toString());
        params.addBodyParameter("ulvo.linkPhone", etRegisterPhone.getText().toString());
        params.addBodyParameter("ulvo.checkCode", etRegisterCode.getText().toString());
        if (!isAddMode) {
            params.addBodyParameter("ulvo.OID", contactsId);
            // The last argument is the tag that getIOAuthCallBack receives back to tell the
            // replies apart.
            HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/user/updateLinkMan.htm", params, this, "modify");
        } else {
            HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/user/addLinkMan.htm", params, this, "add");
        }

        mDialogFactory.showProgressDialog("校验中···", true);
    }

    /**
     * 请求验证码
     */
    private void requestPhoneCode(String phone) {
        RequestParams params = new RequestParams();
        // The phone goes as a query-string parameter even though the method is POST.
        params.addQueryStringParameter("linkPhone", phone);
        mDialogFactory.showProgressDialog("获取中···", true);
        // Tagged code. getIOAuthCallBack has no branch for this tag beyond closing the dialog and
        // its non-success path.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://m.shop.example/user/sendPhoneCode.htm", params, this, "code");
    }


    @Override
    public void rightEvent() {
        //添加完成
        submitContact();
    }

    @OnClick(R.id.sbtn_sendcode)
    public void onClick() {
        // A press counts only when the phone field is non-empty and exactly 11 characters long.
        // For example, 10 digits gives the same hint as an empty field. Only the length is checked
        // here, not isPhoneNumber.
        if (!StringUtils.isEmpty(etRegisterPhone.getText())) {
            if (etRegisterPhone.getText().toString().length() == 11) {
                requestPhoneCode(etRegisterPhone.getText().toString());
                // A new TimeButton wraps sbtnSendcode on each valid press. It starts right after
                // the request is sent, without waiting for the reply.
                TimeButton timeButton = new TimeButton(sbtnSendcode, "发送校证码", "秒后重发", 60, 1);
                timeButton.setOnFinishListener(new AddNewContactsTimeFinishListener(this));
                timeButton.start();
            } else {
                ToastUtils.show(mContext, R.string.supplier_register_phone_hint);
            }
        } else {
            ToastUtils.show(mContext, R.string.supplier_register_phone_hint);
        }

    }

    @Override
    public void getIOAuthCallBack(String json, String tag) {
        Log.i("Tag", "增加联系人=" + json);
        // The dialog is closed first, whatever the tag or outcome.
        mDialogFactory.dissProgressDialog();
        if (ResponseChecker.isSuccess(mContext, json)) {
            // On success only add and modify replies are parsed. A code reply that passes
            // isSuccess needs nothing more.
            if (tag.equals("add") || tag.equals("modify")) {
                //解析
                Gson gson = new Gson();
                BaseEntity<String> baseEntity = gson.fromJson(json, new AddNewContactsResultTypeA(this).getType());
                if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    ObjectUtils.isEmpty(baseEntity.getRst());
                    // After a saved add or edit, opens the contact list and finishes this form.
                    ActivityNavigator.startActivity(mContext, Contacts2Activity.class, false, RunModel.X, null);
                    finish();
                } else {
                    ToastUtils.show(mContext, baseEntity.getMsg());
                }
            }
        } else {
            // When isSuccess rejects the json, it is parsed again. Its message is shown only if
            // the status still equals STATUS_OK, so any other status gives no toast here.
            Gson gson = new Gson();
            BaseEntity<String> baseEntity = gson.fromJson(json, new AddNewContactsResultTypeB(this).getType());
            if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                ObjectUtils.isEmpty(baseEntity.getRst());
                ToastUtils.show(mContext, baseEntity.getMsg());
            }
        }
    }
}
