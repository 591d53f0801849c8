package com.oblatec.tsnet.community.activity.startshop.information;

import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocationListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.random.RandomUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.time.TimeButton;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInformation;
import com.oblatec.tsnet.entity.location.BaiduLocation;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.location.LocationHelper;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.regex.Pattern;

/**
 * 实名认证
 */
public class CommunityNameAuthActivity extends TSBaseActivity implements HttpCallback {

    @Bind(R.id.community_authen_phone)
    EditText communityAuthenPhone;
    @Bind(R.id.community_authen_code_btn)
    Button communityAuthenCodeBtn;
    @Bind(R.id.community_authen_code)
    EditText communityAuthenCode;
    @Bind(R.id.community_authen_img)
    SimpleDraweeView communityAuthenImg;
    @Bind(R.id.community_authen_name)
    EditText communityAuthenName;
    @Bind(R.id.community_authen_namecode)
    EditText communityAuthenNamecode;
    @Bind(R.id.community_authen_btn)
    TextView communityAuthenBtn;
    @Bind(R.id.community_authen_tx)
    TextView communityAuthenTx;

    View rootView = null;
    String smsCode = "";
    String placeholder = "";
    String passType;//判断是认证前还是未通过认证时的修改
    String idCardPath;//上传后的身份证路径
    private cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback photoCallback = new IdCardPhotoCallback(this);
    String storeId;//修改后重新提交时需传递
    User user;//获取当前用户信息
    BaiduLocation location;//百度获取地址
    LocationHelper locationHelper;
    int pendingFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.community_name_authenication, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(CommunityNameAuthActivity.this, rootView, true, "实名认证", "", false, 0, null, CommunityNameAuthActivity.this);
        ButterKnife.bind(this);
        passType = getIntent().getExtras().getString("pass", "");
        initData();
        if(passType.equals("1002")){
            queryStore("1001");
        }

    }

    /**
     * 查询商铺信息
     */
    private void queryStore(String type) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("storeVO.type", type);
        params.addQueryStringParameter("storeVO.createUserId", user.getUserId());
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-portal.example/tscommunity/store/queryStoreData.htm?", params, this, "URL_COMMUNITY_QUERYSTOREDATA");

    }

    private void initData() {
        locationHelper = new LocationHelper(this);
        //注册定位监听器
        locationHelper.registerListener(locationListener);
        //配置option
        locationHelper.setOption(locationHelper.buildDefaultOption());
        locationHelper.start();

        TSApplication.getInstance();
        user = TSApplication.getUser(mContext, null);

        SpannableString spannableString = new SpannableString("《示例购物站社区服务协议》");
        spannableString.setSpan(new URLSpan("http://www.shop-portal.example/tscommunity//view/agreement/sqServierAgreement.jsp"), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        communityAuthenTx.setMovementMethod(LinkMovementMethod.getInstance());
        communityAuthenTx.append(spannableString);
    }

    BDLocationListener locationListener = new LocationResultListener(this);


    /**
     * 点击事件
     *
     */
    @OnClick({R.id.community_authen_code_btn, R.id.community_authen_img, R.id.community_authen_btn
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.community_authen_code_btn:
                //判断手机号
                if (StringUtils.isPhoneNumber(communityAuthenPhone.getText().toString())) {
                    //生成随机数和发送验证码的方法
                    smsCode = RandomUtils.randomCode(6);
                    sendValidateCode(communityAuthenPhone.getText().toString(), smsCode);
                    TimeButton timeButton = new TimeButton(communityAuthenCodeBtn, "发送校验码", "秒后重发", 60, 1);
                    timeButton.setOnFinishListener(new CodeFinishListener(this));
                    timeButton.start();

                } else {
                    ToastUtils.show(mContext, "请填写正确的手机号码");
                }


                break;

            case R.id.community_authen_img:
                cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(1000, photoCallback);
                break;

            case R.id.community_authen_btn:
                if (!StringUtils.isEmpty(communityAuthenPhone.getText().toString()) && !StringUtils.isEmpty(communityAuthenCode.getText().toString()) &&
                        !StringUtils.isEmpty(communityAuthenName.getText().toString()) && !StringUtils.isEmpty(communityAuthenNamecode.getText().toString())
                        && !StringUtils.isEmpty(idCardPath)) {

                    if (communityAuthenPhone.getText().toString().length() == 11 && StringUtils.isPhoneNumber(communityAuthenPhone.getText().toString())) {

                        if (communityAuthenCode.getText().toString().equals(smsCode)) {
                            // 15位和18位身份证号码的正则表达式
                            if (communityAuthenNamecode.getText().toString().length() == 15 && communityAuthenNamecode.getText().toString().length() == 18 || isIdCard(communityAuthenNamecode.getText().toString())) {
                                if (isChineseName(communityAuthenName.getText().toString())) {
                                    if (passType.equals("1001")) {
                                        submitStore();
                                    } else if (passType.equals("1002")) {
                                        updateStore();
                                    }

                                } else {
                                    ToastUtils.show(mContext, "认证姓名错误！");
                                }


                            } else {
                                ToastUtils.show(mContext, "认证身份证号码错误！");
                            }
                        } else {
                            ToastUtils.show(mContext, "认证手机验证码错误！");
                        }
                    } else {
                        ToastUtils.show(mContext, "认证手机号码错误！");
                    }
                } else {
                    ToastUtils.show(mContext, "认证信息不完整！");
                }
                break;

        }

    }

    //发送验证码

    /**
     * @param mobile     手机号
     * @param smsContent 随机验证码
     */
    private void sendValidateCode(String mobile, String smsContent) {
        //请求参数
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("vo.mobilephone", mobile);
        params.addQueryStringParameter("vo.ecode", smsContent);
        mDialogFactory.showProgressDialog("校验中···", true);
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.GET, "https://m.shop-portal.example/sys/sendValidateCode.htm", params, this, "URL_USER_SENDCODE");
    }

    /**
     * 图片上传文件方法
     */
    final void uploadIdCard(String filePath) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "1003");
        params.addBodyParameter("pathFile", new File(filePath));
        mDialogFactory.showProgressDialog("证件照片提交中...", false);
        HttpHelper.upload(getApplicationContext(), "https://m.shop-portal.example//user/uploadFile.htm",
                params, "", this, "URL_MARTFANG_UPLOADFILE");

    }

    /**
     * 实名认证
     */
    private void submitStore(){
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("storeVO.type", "1001");
        params.addQueryStringParameter("storeVO.createUserId", user.getUserId());//用户ID
        params.addQueryStringParameter("storeVO.address",location.getAddr());//详细地址
        params.addQueryStringParameter("storeVO.addressLng",location.getLontitude()+"");
        params.addQueryStringParameter("storeVO.addressLat",location.getLatitude()+"");
        params.addQueryStringParameter("storeVO.title", communityAuthenName.getText().toString() + "的店铺");
        params.addQueryStringParameter("storeVO.linkMan", communityAuthenName.getText().toString());
        params.addQueryStringParameter("storeVO.linkmanPhone", communityAuthenPhone.getText().toString());
        params.addQueryStringParameter("storeVO.idCardPath", idCardPath);
        params.addQueryStringParameter("storeVO.idCard", communityAuthenNamecode.getText().toString());
        mDialogFactory.showProgressDialog("认证信息提交中...",false);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-portal.example/tscommunity/store/addStoreData.htm?", params, this, "URL_COMMUNITY_ADDSTOREDATA");
    }

    /**
     * 修改认证信息
     */
    private void updateStore() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("storeVO.status","1001");
        params.addQueryStringParameter("storeVO.storeId", storeId);
        params.addQueryStringParameter("storeVO.title", communityAuthenName.getText().toString() + "的店铺");
        params.addQueryStringParameter("storeVO.type", "1001");
        params.addQueryStringParameter("storeVO.createUserId", user.getUserId());
        params.addQueryStringParameter("storeVO.address",location.getAddr());//详细地址
        params.addQueryStringParameter("storeVO.addressLng",location.getLontitude()+"");
        params.addQueryStringParameter("storeVO.addressLat",location.getLatitude()+"");
        params.addQueryStringParameter("storeVO.linkMan", communityAuthenName.getText().toString());
        params.addQueryStringParameter("storeVO.linkmanPhone", communityAuthenPhone.getText().toString());
        params.addQueryStringParameter("storeVO.idCardPath", idCardPath);
        params.addQueryStringParameter("storeVO.idCard", communityAuthenNamecode.getText().toString());
        mDialogFactory.showProgressDialog("认证信息提交中...", false);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-portal.example/tscommunity/store/updaStoreData.htm?", params, this, "URL_COMMUNITY_UPDASTOREDATA");

    }
    @Override
    public void getIOAuthCallBack(String json, String local) {
        //手机验证
        if (local.equals("URL_USER_SENDCODE")) {
            mDialogFactory.dissProgressDialog();
            if (ResponseChecker.isValid(mContext, json)) {
                Gson gson = new Gson();
                BaseEntity<Boolean> resulte = gson.fromJson(json, new SendCodeTypeToken(this).getType());
                if (resulte != null && resulte.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (!ObjectUtils.isEmpty(resulte.getRst())) {
                        ToastUtils.show(mContext, "已请求发送验证码！");
                    }
                }
            }
        }
        //图片上传
        if (local.equals("URL_MARTFANG_UPLOADFILE")) {
            mDialogFactory.dissProgressDialog();
            if (ResponseChecker.isValid(mContext, json)) {
                Gson gson = new Gson();
                BaseEntity<String> resulte = gson.fromJson(json, new UploadFileTypeToken(this).getType());

                if (resulte != null) {
                    if (resulte.getRst() != null) {
                        if (Boolean.parseBoolean(resulte.getRst().toString())) {
                            System.out.println(resulte.getMsg());
                            if (resulte.getMsg() == null) {
                                ToastUtils.show(mContext, "证件上传失败，请重新选择上传！");
                            } else {
                                idCardPath = resulte.getMsg();
                            }
                        } else {
                            Toast.makeText(mContext, resulte.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "图片上传失败，请重新上传", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        //添加实名认证信息
        if (local.equals("URL_COMMUNITY_ADDSTOREDATA")) {
            mDialogFactory.dissProgressDialog();
            if (json != null) {
                Gson gson = new Gson();
                BaseEntity<StoreInformation> resulte = gson.fromJson(json, new AddStoreTypeToken(this).getType());
                if (resulte != null) {
                    if (resulte.getRst() != null) {
                        ToastUtils.show(mContext, "认证信息提交成功！");
                        finish();
                    } else {
                        ToastUtils.show(mContext, resulte.getMsg());
                    }
                }
            }
        }
        //修改认证信息
        if (local.equals("URL_COMMUNITY_UPDASTOREDATA")) {
            mDialogFactory.dissProgressDialog();
            System.out.println("不通过后认证信息再次提交："+json);
            if (json != null) {
                Gson gson = new Gson();
                BaseEntity<StoreInformation> resulte = gson.fromJson(json, new UpdateStoreTypeToken(this).getType());
                if (resulte != null) {
                    if (resulte.getRst() != null) {
                        ToastUtils.show(mContext, "认证信息提交成功！");
                        finish();
                    } else {
                        ToastUtils.show(mContext, resulte.getMsg());
                    }
                }
            }
        }
        //查询商铺信息
        if(local.equals("URL_COMMUNITY_QUERYSTOREDATA")){
            if (json != null) {
                Gson gson = new Gson();
                BaseEntity<StoreInformation> resulte = gson.fromJson(json, new QueryStoreTypeToken(this).getType());
                if (resulte != null) {
                    if(resulte.getMsg()!=null){
                        if(resulte.getRst() !=null){
                            communityAuthenName.setText(resulte.getRst().getLinkMan());
                            communityAuthenPhone.setText(resulte.getRst().getLinkmanPhone());
                            communityAuthenNamecode.setText(resulte.getRst().getIdCard());
                            communityAuthenImg.setBackgroundDrawable(null);
                            communityAuthenImg.setImageURI(Uri.parse(ApiUrls.fileBaseUrl+ resulte.getRst().getIdCardPath()));
                            idCardPath = resulte.getRst().getIdCardPath();
                            storeId = resulte.getRst().getStoreId();
                        }

                    }

                }
            }

        }


    }

    //判断是否是身份证号码
    public boolean isIdCard(String CardCode)
    {
        String regex = "^[1-9]{1}[0-9]{14}$|^[1-9]{1}[0-9]{16}([0-9]|[xX])$";
        return Pattern.compile(regex).matcher(CardCode).matches();

    }
    //判断是否全部是汉字
    public boolean isChineseName(String name){
        String regex = "[\\u4e00-\\u9fa5]+";
        return Pattern.compile(regex).matcher(name).matches();
    }
}
