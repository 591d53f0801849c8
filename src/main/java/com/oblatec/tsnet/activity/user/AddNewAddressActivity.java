/*
 * Screen for adding an address: ButterKnife binds the form views, the area row opens
 * ChooseAreaActivity, and the save button runs submitAddress. The chosen area comes back through
 * onActivityResult into selectedAddress and selectedAreaId. submitAddress reads selectedAreaId
 * together with the detail address, name, phone and postcode fields. Checks run in a fixed order
 * and stop at the first failure with a toast. When all of them pass, a progress dialog is shown
 * and the form is posted with HttpHelper.sendWithToken. The reply arrives in getIOAuthCallBack,
 * which hides the dialog and closes the screen on an OK status.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.widget.edittext.ValidationModel;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.icqcore.widget.stateview.StatedRelativeLayout;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 添加新地址
 */
public class AddNewAddressActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {

    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @Bind(R.id.tv_write_detail_area)
    TextView tvWriteDetailArea;
    @Bind(R.id.tv_write_detail_area2)
    TextView tvWriteDetailArea2;
    @Bind(R.id.srl_my_area)
    StatedRelativeLayout srlMyArea;
    @Bind(R.id.et_write_detail_address)
    EditText etWriteDetailAddress;
    @Bind(R.id.iv_right_arrow3)
    ImageView ivRightArrow3;
    @Bind(R.id.srl_my_address)
    StatedRelativeLayout srlMyAddress;
    @Bind(R.id.et_person_name)
    EditText etPersonName;
    @Bind(R.id.iv_right_arrow4)
    ImageView ivRightArrow4;
    @Bind(R.id.srl_nickname)
    StatedRelativeLayout srlNickname;
    @Bind(R.id.et_address_num)
    EditText etAddressNum;
    @Bind(R.id.iv_right_arrow5)
    ImageView ivRightArrow5;
    @Bind(R.id.srl_sex)
    StatedRelativeLayout srlSex;
    @Bind(R.id.et_write_detail_postcode)
    EditText etWriteDetailPostcode;
    @Bind(R.id.iv_right_arrow6)
    ImageView ivRightArrow6;
    @Bind(R.id.srl_address_contacts)
    StatedRelativeLayout srlAddressContacts;
    @Bind(R.id.sfb_add_new_address_save)
    ICQStatedFormButton sfbAddNewAddressSave;

    private View rootView;
    private EditTextValidator validator;
    /**
     * Label and area id returned by ChooseAreaActivity. submitAddress refuses to send while
     * selectedAreaId is empty.
     */
    private String selectedAddress;
    private String selectedAreaId;

    /**
     * Starts as an empty User, but onCreate replaces it with the application's stored user.
     */
    User user = new User();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so that the same root can also be passed to
        // SetTitlebar.updateTitlebar for the title bar.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_add_new_address,null);
        setContentView(rootView);
        user = TSApplication.getUser(mContext,mDb);
        // Binding must follow setContentView, since the views are looked up in the content. It
        // must also come before setupValidators, which reads the bound fields.
        ButterKnife.bind(this);
        SetTitlebar.updateTitlebar(this,rootView,true,"添加新地址","",
                false,0,null,this);
        setupValidators();
    }

    /**
     * 提交地址到服务器
     */
    private void submitAddress(){
        RequestParams params = new RequestParams();
        // Checks run in this order and only the first failure is reported, with a toast and focus
        // moved to that field. Nothing is sent unless every check passes.
        if(ObjectUtils.isEmpty(selectedAreaId)){
            ToastUtils.show(mContext, "请选择省市");
        }else if(ObjectUtils.isEmpty(etWriteDetailAddress.getText().toString())){
            ToastUtils.show(mContext, "请输入详细地址");
            etWriteDetailAddress.requestFocus();
        }else if(ObjectUtils.isEmpty(etPersonName.getText().toString())){
            ToastUtils.show(mContext, "请输入名称");
            etPersonName.requestFocus();
        }else if(!StringUtils.isPhoneNumber(etAddressNum.getText().toString())||!StringUtils.isPhoneNumber(etAddressNum.getText().toString())){
            ToastUtils.show(mContext, "请输入正确联系方式");
            etAddressNum.requestFocus();
        }else if(!isValidPostcode(etWriteDetailPostcode.getText().toString())){
            ToastUtils.show(mContext, "请输入正确邮政编码");
            etWriteDetailPostcode.requestFocus();
        }else {
            // Field texts are sent as typed, and the area chosen earlier is sent as countyCode.
            params.addBodyParameter("recrivedName", etPersonName.getText().toString());
            params.addBodyParameter("recrivedAD", etWriteDetailAddress.getText().toString());
            params.addBodyParameter("recrivedPhone", etAddressNum.getText().toString());
            params.addBodyParameter("recrivedPostcode", etWriteDetailPostcode.getText().toString());
            params.addBodyParameter("countyCode", selectedAreaId);
            // The dialog opened here is closed in getIOAuthCallBack, since this activity is passed
            // as the HttpCallback.
            mDialogFactory.showProgressDialog("加载中...",true);
            HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.mall.example/address/addAdress.htm", params, this, "tag");
        }
    }

    /**
     *邮政编码验证
     * @return 验证通过返回true
     */
    public static boolean isValidPostcode(String str) {
        // Accepts exactly six digits with a nonzero first digit, because matches needs the whole
        // string to fit. For example, 200030 passes, while 020030 and 20003 fail.
        boolean isPostcode =false;
        String regex="^[1-9][0-9]{5}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher=pattern.matcher(str);
        isPostcode = matcher.matches();
        return isPostcode;
    }

    /**
     * 输入数据合法性验证
     */
    private void setupValidators(){
        // Each statement builds a separate validator tied to the save button and one field (phone,
        // name, detail address). The validator field keeps only the last one.
        validator = new EditTextValidator(mContext).setButton(sfbAddNewAddressSave)
                .add(new ValidationModel(etAddressNum,new AddNewAddressNumValidator(this))).nullExecute();
        validator = new EditTextValidator(mContext).setButton(sfbAddNewAddressSave)
                .add(new ValidationModel(etPersonName,new AddNewAddressNameValidator(this))).nullExecute();
        validator = new EditTextValidator(mContext).setButton(sfbAddNewAddressSave)
                .add(new ValidationModel(etWriteDetailAddress,new AddNewAddressDetailValidator(this))).nullExecute();
    }

    @OnClick({R.id.srl_my_area, R.id.srl_my_address, R.id.srl_nickname, R.id.srl_sex, R.id.srl_address_contacts, R.id.sfb_add_new_address_save})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens area selection with action addAction, and the choice comes back to
            // onActivityResult.
            case R.id.srl_my_area:
                Intent intent1 = new Intent(this,ChooseAreaActivity.class);
                intent1.putExtra("action","addAction");
                startActivityForResult(intent1,1002);
                break;
            case R.id.srl_my_address:
                break;
            case R.id.srl_nickname:
                break;
            case R.id.srl_sex:
                break;
            case R.id.srl_address_contacts:
                break;
            case R.id.sfb_add_new_address_save:
                submitAddress();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code, so it reacts whenever the returning
        // screen sets result 1002.
        switch (resultCode) {
            case 1002:
                selectedAddress = data.getStringExtra("address");
                // The label changes only for a non-null address, but the id is stored as returned.
                // A missing id leaves selectedAreaId null, so the next save asks for an area
                // again.
                if(selectedAddress != null) tvWriteDetailArea.setText(selectedAddress);
                selectedAreaId = data.getStringExtra("id");
                break;
        }
    }
    @Override
    public void getIOAuthCallBack(String responseInfo, String tag) {
        Log.i("Tag","添加地址00="+responseInfo);
        mDialogFactory.dissProgressDialog();
        if (ResponseChecker.isValid(mContext, responseInfo)) {
            Gson gson = new Gson();
            // Parsed into BaseEntity using the generic type from AddNewAddressResultType. Only a
            // non-null entity whose status equals AppConstants.STATUS_OK closes the screen.
            BaseEntity entityResult = gson.fromJson(responseInfo, new AddNewAddressResultType(this).getType());
            if (entityResult != null && entityResult.getStatus().equals(AppConstants.STATUS_OK)) {
                finish();
                if (ObjectUtils.isEmpty(entityResult.getRst())){
                    ToastUtils.show(mContext, "");
                }
            }
        }
    }
}
