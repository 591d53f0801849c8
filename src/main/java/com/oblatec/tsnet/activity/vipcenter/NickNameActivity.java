/*
 * Edits the nickname without ButterKnife. onCreate finds the edit text by id and fills it from the
 * extras. rightEvent trims the name and posts it, and getIOAuthCallBack closes the screen on an OK
 * status or otherwise shows the server's message.
 */
package com.oblatec.tsnet.activity.vipcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ResponseChecker;

import com.oblatec.tsnet.constants.AppConstants;
/**
 * 修改昵称（extra "nickName" 为当前昵称），标题栏右侧"保存"提交
 */
public class NickNameActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    EditText nickNameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_nick_name, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "修改昵称", "保存", true, 0, null, this);
        // Looked up by hand, since this class has no @Bind fields.
        nickNameEdit = (EditText) findViewById(R.id.et_nick_name);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString("nickName") != null) {
            nickNameEdit.setText(bundle.getString("nickName"));
            // The cursor goes after the last character, for example position 5 for a
            // five-character name.
            nickNameEdit.setSelection(nickNameEdit.getText().length());
        }
    }

    @Override
    public void rightEvent() {
        String nickName = nickNameEdit.getText().toString().trim();
        // Whitespace-only input trims to empty and is refused before any request is made.
        if (nickName.length() == 0) {
            ToastUtils.show(mContext, "昵称不能为空");
            return;
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("nickName", nickName);
        mDialogFactory.showProgressDialog("加载中...", true);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/person/modifyPersonInfo.htm", params, this, "nickName");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // The dialog is closed first, whatever the reply holds.
        mDialogFactory.dissProgressDialog();
        if (ResponseChecker.isSuccess(mContext, result)) {
            BaseEntity<Boolean> entity = new Gson().fromJson(result, new NickNameBooleanTypeToken(this).getType());
            if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus())) {
                ToastUtils.show(mContext, "修改成功");
                finish();
            } else if (entity != null) {
                ToastUtils.show(mContext, entity.getMsg());
            }
        }
    }

    @Override
    public void back(View v) {
        finish();
    }
}
