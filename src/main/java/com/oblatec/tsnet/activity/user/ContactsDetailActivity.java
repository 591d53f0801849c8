/*
 * Shows one contact taken from the intent extras and offers edit and delete. onCreate inflates the
 * layout, sets the title bar, binds the views and then fills them from the extras. It keeps the
 * name, number and id in fields that onClick reuses later. Edit hands those values on and closes
 * this screen. Delete posts the id and waits for getIOAuthCallBack, which closes the screen only
 * on an OK status.
 */
package com.oblatec.tsnet.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ResponseChecker;

import com.oblatec.tsnet.constants.AppConstants;
/**
 * 联系人详情：显示姓名、号码、状态，可修改(AddNewContactsActivity)或删除
 */
public class ContactsDetailActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    @Bind(R.id.contacts_detail_name)
    TextView nameText;
    @Bind(R.id.contacts_detail_num)
    TextView numText;
    @Bind(R.id.contacts_detail_status)
    TextView statusText;

    String contactsName;
    String contactsNum;
    String contactsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_contacts_detail, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "联系人详情", "", false, 0, null, this);
        // Binding has to come before the extras are read, because the text views are filled right
        // after it.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is filled, and the three string fields stay null.
        if (bundle != null) {
            contactsName = bundle.getString("contactsName");
            contactsNum = bundle.getString("contactsNum");
            contactsId = bundle.getString("contactsId");
            nameText.setText(contactsName);
            numText.setText(contactsNum);
            String status = bundle.getString("contactsStatus");
            // A status of "1" or "Y" shows as verified; any other value, including null, shows as
            // unverified.
            statusText.setText("1".equals(status) || "Y".equals(status) ? "已验证" : "未验证");
        }
    }

    @OnClick({R.id.contacts_detail_edit, R.id.contacts_detail_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contacts_detail_edit:
                Bundle bundle = new Bundle();
                // isAdd false marks this as an edit of an existing contact. The keys sent are
                // contactsNames and contactsNums, not the key names this screen reads.
                bundle.putBoolean("isAdd", false);
                bundle.putString("contactsNames", contactsName);
                bundle.putString("contactsNums", contactsNum);
                bundle.putString("contactsId", contactsId);
                // finishCaller true closes this screen once the editor starts, and RunModel.X
                // slides the editor in from the right.
                ActivityNavigator.startActivity(mContext, AddNewContactsActivity.class, true, RunModel.X, bundle);
                break;
            case R.id.contacts_detail_delete:
                RequestParams params = new RequestParams();
                params.addBodyParameter("ulvo.OID", contactsId);
                // The server identifies the contact only by its id, sent as ulvo.OID. The tag
                // "delete" comes back with the reply.
                HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/user/deleteLinkMan.htm", params, this, "delete");
                break;
            default:
                break;
        }
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Parsing happens only when ResponseChecker accepts the result. After that, only the
        // status decides success; the Boolean data is never read.
        if (ResponseChecker.isSuccess(mContext, result)) {
            BaseEntity<Boolean> entity = new Gson().fromJson(result, new ContactsDetailBooleanTypeToken(this).getType());
            if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus())) {
                ToastUtils.show(mContext, "已删除");
                finish();
            } else if (entity != null) {
                // On a non-OK status the server's message is shown and the screen stays open.
                ToastUtils.show(mContext, entity.getMsg());
            }
        }
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void rightEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy drops the activity's references to its text views.
        ButterKnife.unbind(this);
    }
}
