/*
 * Edits one saved delivery address. onCreate takes an address list and a position from the intent,
 * copies the chosen entry into the form, and sets up validators linking the save button to the
 * phone, name and detail fields. The area row opens ChooseAreaActivity, and its reply updates the
 * area text and the stored code. Save checks the inputs, posts the update, and on an OK status
 * starts ChooseAddressActivity and closes this screen. The back button takes the same path.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.widget.edittext.ValidationModel;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.userentity.UserAddress;
import com.oblatec.tsnet.util.ResponseChecker;

import com.oblatec.tsnet.constants.AppConstants;
import java.util.List;

/**
 * 修改收货地址（由地址列表进入，extra "dataList" 地址列表、"position" 所改地址），保存后回到地址列表
 */
public class EditAddressActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    @Bind(R.id.tv_write_detail_area)
    TextView tvWriteDetailArea;
    @Bind(R.id.et_write_detail_address)
    EditText etWriteDetailAddress;
    @Bind(R.id.et_person_name)
    EditText etPersonName;
    @Bind(R.id.et_address_num)
    EditText etAddressNum;
    @Bind(R.id.et_write_detail_postcode)
    EditText etWriteDetailPostcode;
    @Bind(R.id.sfb_add_new_address_save)
    ICQStatedFormButton sfbEditAddressSave;

    private View rootView;
    private EditTextValidator validator;
    /**
     * The address being edited. It is null when the extras do not point at a list entry, and then
     * save does nothing.
     */
    UserAddress address;
    /**
     * County code returned by the area picker. While it is null, no countyCode is sent with the
     * update.
     */
    String selectedAreaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The add-address layout is inflated here, which is why the save button carries the
        // add_new_address id.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_add_new_address, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        SetTitlebar.updateTitlebar(this, rootView, true, "修改地址", "", false, 0, null, this);
        // The extra must be a serializable List of UserAddress. The position defaults to 0 when
        // absent.
        List<UserAddress> list = (List<UserAddress>) getIntent().getSerializableExtra("dataList");
        int position = getIntent().getIntExtra("position", 0);
        // The bounds check stops a missing list or an out-of-range position from throwing; the
        // form then stays empty. For example, a list of 3 accepts only positions 0, 1 and 2.
        if (list != null && position >= 0 && position < list.size()) {
            address = list.get(position);
            // join gives "province,city", or only the province when the city is null.
            tvWriteDetailArea.setText(join(address.getProvince(), address.getCity()));
            etWriteDetailAddress.setText(address.getAddDetail());
            etPersonName.setText(address.getAddressee());
            etAddressNum.setText(address.getPhone());
            etWriteDetailPostcode.setText(address.getPostcode());
        }
        // Three validators are built, each pairing the save button with one field: phone first,
        // then name, then detail address.
        validator = new EditTextValidator(mContext).setButton(sfbEditAddressSave)
                .add(new ValidationModel(etAddressNum, new EditAddressPhoneValidator(this))).nullExecute();
        validator = new EditTextValidator(mContext).setButton(sfbEditAddressSave)
                .add(new ValidationModel(etPersonName, new EditAddressNameValidator(this))).nullExecute();
        validator = new EditTextValidator(mContext).setButton(sfbEditAddressSave)
                .add(new ValidationModel(etWriteDetailAddress, new EditAddressDetailValidator(this))).nullExecute();
    }

    /**
     * Null parts become empty, and the comma is added only before a non-null second part. So ("A",
     * null) gives "A", ("A", "B") gives "A,B" and (null, "B") gives ",B".
     */
    private static String join(String a, String b) {
        return (a == null ? "" : a) + (b == null ? "" : "," + b);
    }

    @OnClick({R.id.srl_my_area, R.id.srl_my_address, R.id.srl_nickname, R.id.srl_sex, R.id.srl_address_contacts, R.id.sfb_add_new_address_save})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the area row and save have handlers here; the address, nickname, sex and
            // contacts rows fall to default and do nothing.
            case R.id.srl_my_area:
                Intent intent = new Intent(this, ChooseAreaActivity.class);
                intent.putExtra("action", "editAction");
                startActivityForResult(intent, 1001);
                break;
            case R.id.sfb_add_new_address_save:
                submitAddress();
                break;
            default:
                break;
        }
    }

    /** 提交修改后的地址 */
    private void submitAddress() {
        // No address was loaded in onCreate, so there is no addId to send.
        if (address == null) {
            return;
        }
        // Checks run in form order (detail, name, then phone format) and stop at the first
        // failure, each with its own toast.
        if (ObjectUtils.isEmpty(etWriteDetailAddress.getText().toString())) {
            ToastUtils.show(mContext, "请输入详细地址");
        } else if (ObjectUtils.isEmpty(etPersonName.getText().toString())) {
            ToastUtils.show(mContext, "请输入名称");
        } else if (!StringUtils.isPhoneNumber(etAddressNum.getText().toString())) {
            ToastUtils.show(mContext, "请输入正确联系方式");
        } else {
            String postcode = etWriteDetailPostcode.getText().toString();
            // The postcode is optional. An empty value passes, but any non-empty value must pass
            // AddNewAddressActivity's check before anything is sent.
            if (postcode.length() > 0 && !AddNewAddressActivity.isValidPostcode(postcode)) {
                ToastUtils.show(mContext, "请输入正确邮政编码");
                return;
            }
            RequestParams params = new RequestParams();
            // The body keys are sent exactly as spelled here, so renaming one changes the request.
            params.addBodyParameter("addId", address.getAddId());
            params.addBodyParameter("recrivedName", etPersonName.getText().toString());
            params.addBodyParameter("recrivedAD", etWriteDetailAddress.getText().toString());
            params.addBodyParameter("recrivedPhone", etAddressNum.getText().toString());
            params.addBodyParameter("recrivedPostcode", postcode);
            // countyCode is added only after an area has been picked.
            if (selectedAreaId != null) {
                params.addBodyParameter("countyCode", selectedAreaId);
            }
            // This dialog is closed at the start of getIOAuthCallBack.
            mDialogFactory.showProgressDialog("加载中...", true);
            HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/address/updateAddress.htm", params, this, "update");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reply carries the display text in "address" and the code in "id". The text is
        // replaced only when it is present, but the id is stored even when it is null.
        if (resultCode == 1001 && data != null) {
            String area = data.getStringExtra("address");
            if (area != null) {
                tvWriteDetailArea.setText(area);
            }
            selectedAreaId = data.getStringExtra("id");
        }
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // The dialog is dismissed before any check, so it closes whatever the reply holds.
        mDialogFactory.dissProgressDialog();
        if (ResponseChecker.isSuccess(mContext, result)) {
            BaseEntity<Boolean> entity = new Gson().fromJson(result, new EditAddressBooleanResultType(this).getType());
            if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus())) {
                // On success the address list is started again and this screen is closed, instead
                // of just finishing back to the caller.
                startActivity(new Intent(this, ChooseAddressActivity.class));
                finish();
            } else if (entity != null) {
                ToastUtils.show(mContext, entity.getMsg());
            }
        }
    }

    @Override
    public void back(View v) {
        // Back takes the same path as a successful save, opening the address list rather than only
        // finishing.
        startActivity(new Intent(this, ChooseAddressActivity.class));
        finish();
    }

    @Override
    public void rightEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
