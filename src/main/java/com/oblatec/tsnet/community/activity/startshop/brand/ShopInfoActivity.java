/*
 * Collects a shop's basic details as one step of a shop application. Earlier answers and uploaded
 * image paths are kept in the AppHelper key-value cache, and onCreate reloads them into the form.
 * Pickers and map or category screens write their results back to that cache. Each server reply
 * arrives in getIOAuthCallBack and is routed by its flag string: "getseverurl" for uploads,
 * "referraiInfo" for the referral check and "tag" for the user profile. uploadType is set before
 * the gallery opens and is read again when the upload reply comes in. The next-step button
 * validates the form, saves the text fields to the cache and opens AptitudeInfoActivity, after a
 * server check of the referral code if one was entered.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.community.activity.map.MapActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;
import com.oblatec.tsnet.util.ActivityUtils;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;

/**
 * 店铺信息
 */
public class ShopInfoActivity extends TSBaseActivity implements HttpCallback {
    /**
     * 更换图片
     */
    int uploadType = -1;

    /**
     * logo
     */
    private String logoUrl;
    /**
     * Key-value store from AppHelper.getInstance that keeps the form between visits; fields and
     * image paths are read from it and written back under string keys such as "goodName",
     * "ivFacade", "addr" and "infoCategory".
     */
    AppHelper cache;

    /**
     * Request code passed to every GalleryFinal.openGallerySingle call; the picked image comes
     * back through imageSelectListener rather than through onActivityResult.
     */
    private static final int REQUEST_CODE_GALLERY = 1000;
    @Bind(R.id.shop_info_master_et)
    EditText shopInfoMasterEt;
    @Bind(R.id.shop_info_good_name_et)
    EditText shopInfoGoodNameEt;
    @Bind(R.id.shop_info_name_et)
    EditText shopInfoNameEt;
    @Bind(R.id.shop_info_phone_et)
    EditText shopInfoPhoneEt;
    @Bind(R.id.shop_info_good_address_et)
    EditText shopInfoGoodAddressEt;
    @Bind(R.id.squareImageView_facade)
    SimpleDraweeView squareImageViewFacade;
    @Bind(R.id.squareImageView_condition)
    SimpleDraweeView squareImageViewCondition;
    @Bind(R.id.squareImageView_logo)
    SimpleDraweeView squareImageViewLogo;
    /**
     * Shows the address returned by MapActivity; the next-step check treats empty text or the
     * placeholder "选择" as no area chosen.
     */
    @Bind(R.id.rel_shop_info_selector_tv)
    TextView relShopInfoSelectorTv;
    /**
     * Shows the category returned by ManageCategoryActivity; it must be non-empty before the next
     * step.
     */
    @Bind(R.id.rel_shop_info_category_tv)
    TextView shop_info_category;
    @Bind(R.id.squareImageView_facade_two)
    SimpleDraweeView squareImageViewFacadeTwo;
    @Bind(R.id.squareImageView_condition_two)
    SimpleDraweeView squareImageViewConditionTwo;
    @Bind(R.id.squareImageView_approve)
    SimpleDraweeView squareImageViewApprove;
    @Bind(R.id.start_apply_deal_tv)//同意入驻协议条款
            TextView start_apply_deal_tv;

    /**
     * Row holding the referral field; the profile reply hides it for marketers and shows it for
     * everyone else.
     */
    @Bind(R.id.shop_info_master_rl)//推荐人
            RelativeLayout shopInfo;

    private String chageValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is inflated explicitly because SetTitlebar.updateTitlebar needs it to find
        // the title bar inside the layout.
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.activity_shop_info, null, false);
        setContentView(mContentView);
        SetTitlebar.updateTitlebar(this, mContentView, true, "店铺信息", "", true, 0, null, this);
        // Binding must come before fillFromCache, which writes into the bound views; cache must
        // also be assigned first for the same reason.
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
        cache = AppHelper.getInstance(mContext);
        chageValue = cache.get("chage") ;
        LogUtils.log("aCache", "---------");
        fillFromCache();
    }

    /**
     * 填充数据
     */
    private void fillFromCache() {


        /**
         * 设置同意入驻协议超链接
         */
        SpannableString ss = new SpannableString("《示例优选站社区服务协议》");
        // The span runs from 0 to 13, which covers every one of the 13 characters of the title
        // string, so the whole title becomes the link.
        ss.setSpan(new URLSpan("http://www.shop.example/tscommunity//view/agreement/sqServierAgreement.jsp"), 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the URLSpan is drawn but taps on it do nothing.
        start_apply_deal_tv.setMovementMethod(LinkMovementMethod.getInstance());
        // append keeps any text the layout already gives this view and adds the linked title after
        // it.
        start_apply_deal_tv.append(ss);

        String pass = cache.get("pass");

        if (!TextUtils.isEmpty(cache.get("master"))) {
            shopInfoMasterEt.setText(cache.get("master"));
            // The referral field becomes read-only only when a saved value exists and the cached
            // "pass" equals "1002"; otherwise it stays editable.
            if("1002".equals(pass))
            {
                //设置是否可以编辑
                shopInfoMasterEt.setEnabled(false);
                shopInfoMasterEt.setFocusable(false);
            }

        }

        // Each field is restored only when its cached value is non-empty, so a missing key leaves
        // the layout's default text in place.
        if (!TextUtils.isEmpty(cache.get("goodName"))) {
            shopInfoGoodNameEt.setText(cache.get("goodName"));

        }

        if (!TextUtils.isEmpty(cache.get("infoName"))) {
            shopInfoNameEt.setText(cache.get("infoName"));

        }

        if (!TextUtils.isEmpty(cache.get("infoPhone"))) {
            shopInfoPhoneEt.setText(cache.get("infoPhone"));

        }
        /**
         * 门面图1
         */
        if (!TextUtils.isEmpty(cache.get("ivFacade"))) {
            // Cached image values are server-relative paths, as stored by the upload reply, so
            // they are prefixed with ApiUrls.fileBaseUrl to form a loadable URI.
            squareImageViewFacade.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + cache.get("ivFacade")));

        }
        /**
         * 门面图2
         */
        if (!TextUtils.isEmpty(cache.get("ivFacadeSecond"))) {
            squareImageViewFacadeTwo.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + cache.get("ivFacadeSecond")));

        }

        /**
         * 店内环境1
         */
        if (!TextUtils.isEmpty(cache.get("ivCondition"))) {
            squareImageViewCondition.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + cache.get("ivCondition")));

        }

        /**
         * 店内环境2
         */
        if (!TextUtils.isEmpty(cache.get("ivConditionSecond"))) {
            squareImageViewConditionTwo.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + cache.get("ivConditionSecond")));

        }
        /**
         * 店铺logo
         */
        if (!TextUtils.isEmpty(cache.get("ivLogo"))) {
            squareImageViewLogo.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + cache.get("ivLogo")));

        }

        /**
         * 资质认证
         */
        if (!TextUtils.isEmpty(cache.get("qualificationPath"))) {
            // The address field, category label and area label are not refilled here, so the
            // next-step checks need them entered or picked again on each visit.
            squareImageViewApprove.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + cache.get("qualificationPath")));

        }

        /**
         *  查询个人信息，营销人员不显示推荐人一栏
         */
        queryMyselfInfo();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Only logs the cached address; the label is not updated from it.
        if (cache.get("address") != null) {
            LogUtils.log("aCache", "--aCache--" + cache.get("address"));
        }
    }

    @Override
    public void back(View v) {
        super.back(v);
    }

    @Override
    public void rightEvent() {
        // Right-hand title bar action opens the notification list.
        startActivity(new Intent(this, NotificationMessageActivity.class));
    }


    /**
     * One handler serves the pickers, the image slots and the next-step button, dispatched by view
     * id.
     */
    @OnClick({R.id.rel_shop_info_selector_rl, R.id.rel_shop_info_category_rl, R.id.squareImageView_facade, R.id.squareImageView_facade_two, R.id.squareImageView_condition, R.id.squareImageView_condition_two, R.id.squareImageView_logo, R.id.squareImageView_approve, R.id.rel_shop_info_next_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            //店铺选址
            case R.id.rel_shop_info_selector_rl:
                // Request code 100 matches the location branch in onActivityResult, which copies
                // coordinates and address into the cache.
                startActivityForResult(new Intent(mContext, MapActivity.class), 100);
                break;
            case R.id.rel_shop_info_category_rl://品类
                // Request code 1 is accepted in onActivityResult only together with result code 2.
                startActivityForResult(new Intent(this, ManageCategoryActivity.class), 1);
                break;

            //门面照片（上传1）
            case R.id.squareImageView_facade:
                // Slot codes: 0 first facade, 3 second facade, 1 first interior, 4 second
                // interior, 2 logo, 5 qualification. The field keeps only the latest choice, and
                // the upload reply is filed under whatever value it holds when that reply arrives.
                uploadType = 0;
                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, imageSelectListener);
                break;

            //门面照片(上传2）
            case R.id.squareImageView_facade_two:
                uploadType = 3;
                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, imageSelectListener);
                break;
            //店内环境（上传1）
            case R.id.squareImageView_condition:
                uploadType = 1;
                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, imageSelectListener);
                break;
            //店内环境（上传2）
            case R.id.squareImageView_condition_two:
                uploadType = 4;
                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, imageSelectListener);
                break;
            //店铺logo
            case R.id.squareImageView_logo:
                uploadType = 2;
                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, imageSelectListener);
                break;
            //资质认证
            case R.id.squareImageView_approve:
                uploadType = 5;
                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, imageSelectListener);
                break;

            case R.id.rel_shop_info_next_tv:
                // Checks run in order and only the first failing one shows a toast; nothing is
                // saved or opened until all pass.
                if (TextUtils.isEmpty(shopInfoGoodNameEt.getText().toString())) {
                    ToastUtils.show(mContext, "请输入店铺的名字");

                } else if (TextUtils.isEmpty(shopInfoNameEt.getText().toString())) {
                    ToastUtils.show(mContext, "请输入您的姓名");
                } else if (TextUtils.isEmpty(shopInfoPhoneEt.getText().toString())) {
                    ToastUtils.show(mContext, "请输入您的手机号码");
                } else if (!StringUtils.isPhoneNumber(shopInfoPhoneEt.getText().toString())) {//正则验证
                    ToastUtils.show(mContext, "请输入正确的手机号码");
                } else if (TextUtils.isEmpty(shopInfoGoodAddressEt.getText().toString())) {
                    ToastUtils.show(mContext, "请输入店铺地址");
                } else if (TextUtils.isEmpty(cache.get("ivFacade"))) {//判断门面图
                    ToastUtils.show(mContext, "请上传门面图");
                } else if (TextUtils.isEmpty(cache.get("ivCondition"))) {
                    ToastUtils.show(mContext, "请上传店内环境图");
                } else if ((TextUtils.isEmpty(logoUrl)) && (TextUtils.isEmpty(cache.get("ivLogo")))) {
                    ToastUtils.show(mContext, "请上传店铺logo");
                } else if (TextUtils.isEmpty(shop_info_category.getText().toString())) {
                    ToastUtils.show(mContext, "请选择经营品类");
                } else if (TextUtils.isEmpty(relShopInfoSelectorTv.getText().toString()) || relShopInfoSelectorTv.getText().toString().equals("选择")) {
                    ToastUtils.show(mContext, "请选择店铺区域");
                } else {
                    String body = shopInfoMasterEt.getText().toString();
                    // A non-empty referral code defers saving and navigation to the "referraiInfo"
                    // reply; with no code, both happen right away.
                    if (!TextUtils.isEmpty(body)) {
                        queryReferralInfo(body);
                        return;
                    } else {
                        // Only these five text fields are saved here; category and location were
                        // already cached in onActivityResult.
                        cache.put("master", "" + shopInfoMasterEt.getText().toString());
                        cache.put("goodName", "" + shopInfoGoodNameEt.getText().toString());
                        cache.put("infoName", "" + shopInfoNameEt.getText().toString());
                        cache.put("infoPhone", "" + shopInfoPhoneEt.getText().toString());
                        cache.put("infoGoodAddress", "" + shopInfoGoodAddressEt.getText().toString());
                        //跳转到资质认证
                        startActivity(new Intent(this, AptitudeInfoActivity.class));
                    }
                }

        }
    }

    /**
     * 选择背景来源成功后回调
     */
    private GalleryFinal.OnHanlderResultCallback imageSelectListener = new ShopInfoPhotoSelectCallback(this);


    /**
     * 校验推荐码
     */
    private void queryReferralInfo(String code1) {
        // The code goes as a query string parameter on a POST; the reply is handled under the flag
        // "referraiInfo".
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("code", code1);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://m.shop.example//user/queryReferralInfo.htm", params, this, "referraiInfo");
    }

    /**
     * 查询个人信息
     */
    public void queryMyselfInfo() {
        // Sends no parameters beyond what sendWithToken adds; the reply comes back under the flag
        // "tag" and decides whether the referral row is shown.
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://m.shop.example/person/queryMyselfSmg.htm", params, this, "tag");
    }

    /**
     * 上传图片
     */
    final void uploadFile(String filePath) {
        // The dialog is not cancelable and is dismissed at the top of getIOAuthCallBack when any
        // reply arrives.
        mDialogFactory.showProgressDialog("上传中···", false);

        RequestParams params = new RequestParams();
        // The file goes as a multipart body part, and the reply is handled under the flag
        // "getseverurl", where uploadType picks the cache key for the returned path.
        params.addBodyParameter("type", "1003");
        params.addBodyParameter("pathFile", new File(filePath));
        HttpHelper.upload(getApplicationContext(), "https://m.shop.example//user/uploadFile.htm", params, "", this, "getseverurl");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreate.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for every returning result, whatever the request code.
        imm.hideSoftInputFromWindow(shop_info_category.getWindowToken(), 0); //强制隐藏键盘

        // Category results need result code 2; any other code leaves the label and cache
        // unchanged.
        if (requestCode == 1 && resultCode == 2) {
            String category = data.getStringExtra("category");
            if (category != null) {
                shop_info_category.setText("" + category);
                cache.put("infoCategory", "" + category);

            }
        }

        //经纬度，地址
        if (requestCode == 100 && data != null) {
            // Each extra is copied only when present, so a missing one keeps the earlier cached
            // value; the key "lontitude" is used here as spelled.
            if (data.getStringExtra("latitude") != null)
                cache.put("latitude", "" + data.getStringExtra("latitude"));
            if (data.getStringExtra("lontitude") != null)
                cache.put("lontitude", "" + data.getStringExtra("lontitude"));
            if (data.getStringExtra("addr") != null) {
                cache.put("addr", "" + data.getStringExtra("addr"));
                // Only the address also updates the visible label, which is the field the
                // next-step check reads.
                relShopInfoSelectorTv.setText(data.getStringExtra("addr"));
            }
            if (data.getStringExtra("district") != null)
                cache.put("district", "" + data.getStringExtra("district"));
            if (data.getStringExtra("city") != null)
                cache.put("city", "" + data.getStringExtra("city"));
        }


        // super is called last so the base class sees the result after the cache and labels are
        // updated.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * ---------网络操作--------
     */
    @Override
    public void getIOAuthCallBack(String result, String flag) {
        // Called for every flag, so it also runs for replies whose request never opened the
        // dialog.
        mDialogFactory.dissProgressDialog();
        // The three flag checks are independent ifs, not else-ifs; each reply matches at most one
        // of them.
        if (flag.equals("getseverurl")) {
            LogUtils.log("1111111111", "-result-" + result);
            Gson gson;
            // ResponseChecker.isValid decides whether the reply is parsed at all; if it fails,
            // nothing is cached and no toast is shown here.
            if (ResponseChecker.isValid(mContext, result)) {
                gson = new Gson();
                BaseEntity<String> entity = gson.fromJson(result, new ShopInfoStringEntityToken(ShopInfoActivity.this).getType());
                if (entity != null) {
                    // rst is parsed with Boolean.parseBoolean, so only "true", in any letter case,
                    // counts as success; any other value, including null, goes to the failure
                    // toast.
                    if (Boolean.parseBoolean(entity.getRst())) {

                        // These are read before the switch, so the logs below show the values from
                        // before this upload, not the new path.
                        String ivFacade =cache.get("ivFacade");//门面活标识ediText的值
                        String ivCondition = cache.get("ivCondition");
                        String ivFacadeSecond =cache.get("ivFacadeSecond");//门面活标识ediText的值
                        String ivConditionSecond = cache.get("ivConditionSecond");
                        switch (uploadType) {
                            //门面图
                            case 0:
                                String msg = entity.getMsg();
                                if (msg != null) cache.put("ivFacade", "" + msg);   //门面图第一张

                                break;
                            //店内环境
                            case 1:
                                msg = entity.getMsg();
                                if (msg != null) cache.put("ivCondition", "" + msg);  //店内环境图第一张

                                break;
                            //logo图
                            case 2:
                                // Unlike the other cases, the message is stored without a null
                                // check; the value also satisfies the logo check in onClick
                                // through logoUrl.
                                logoUrl = entity.getMsg();
                                cache.put("ivLogo", "" + logoUrl);//店铺logo
                                break;
                            //门面图第二张
                            case 3:
                                msg = entity.getMsg();
                                if (msg != null) {
                                    // A second-facade upload fills the first slot when it is
                                    // empty. For example, with no ivFacade cached, picking the
                                    // second facade stores the path as ivFacade, which lets the
                                    // facade check pass.
                                    if(TextUtils.isEmpty(ivFacade)) {cache.put("ivFacade", "" + msg);}
                                    else{cache.put("ivFacadeSecond", "" + msg);}
                                }
                                break;
                            case 4:
                                msg = entity.getMsg();
                                if (msg != null) {
                                    // The same rule applies to interior photos: the path goes to
                                    // ivCondition when that key is empty, otherwise to
                                    // ivConditionSecond.
                                    if(TextUtils.isEmpty(ivCondition)) {cache.put("ivCondition", "" + msg);}
                                    else{cache.put("ivConditionSecond", "" + msg);}
                                }
                                break;
                            //5---资质认证
                            case 5:
                                msg = entity.getMsg();
                                // The returned path is kept under "qualificationPath", which
                                // fillFromCache loads into the qualification image.
                                if (msg != null) cache.put("qualificationPath", "" + msg);//资质认证
                                break;
                        }

                        LogUtils.log("ivFacade", "-ivFacade-" + ivFacade);
                        LogUtils.log("ivFacade", "-ivFacadeSecond-" + ivFacadeSecond);
                        LogUtils.log("ivFacade", "-ivCondition-" + ivCondition);
                        LogUtils.log("ivFacade", "-ivConditionSecond-" + ivConditionSecond);

                    } else { // false
                        // The server's message is shown when it has one; otherwise a generic
                        // upload-failure text is shown.
                        if (!TextUtils.isEmpty(entity.getMsg())) {
                            Toast.makeText(getApplicationContext(), entity.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "上传失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
        /**
         * 判断推荐码是否正确
         */
        if (flag.equals("referraiInfo")) {
            System.out.println("验证码是否正确返回值：" + result);
            // This reply skips ResponseChecker and is guarded only by a null check on the raw
            // text.
            if (result != null) {
                Gson gson = new Gson();
                BaseEntity<String> entity = gson.fromJson(result, new ShopInfoStringResponseToken(ShopInfoActivity.this).getType());
                if (entity != null) {
                    // Here rst is compared with the string "1", unlike the boolean parse used for
                    // upload replies.
                    if (entity.getRst().equals("1")) {
                        // Saves the same five keys as the no-referral path in onClick, then moves
                        // on.
                        cache.put("master", "" + shopInfoMasterEt.getText().toString());//推荐人
                        cache.put("goodName", "" + shopInfoGoodNameEt.getText().toString());//商品名字
                        cache.put("infoName", "" + shopInfoNameEt.getText().toString());//姓名
                        cache.put("infoPhone", "" + shopInfoPhoneEt.getText().toString());//手机号
                        cache.put("infoGoodAddress", "" + shopInfoGoodAddressEt.getText().toString());//地址
                        startActivity(new Intent(this, AptitudeInfoActivity.class));
                    } else {
                        // A rejected code keeps the user on this screen and shows the server's
                        // message.
                        Toast.makeText(mContext, "" + entity.getMsg(), Toast.LENGTH_SHORT).show();
                    }


                }
            }
        }
        // Logs every reply, not only the profile reply.
        System.out.println("个人信息：" + result);
        /**
         * 个人信息isMarketer
         */
        if ("tag".equals(flag)) {
            if (ResponseChecker.isValid(mContext, result)) {//先判断返回结果是否在允许范围内
                Gson gson = new Gson();
                BaseEntity<Myuser> message = gson.fromJson(result, new ShopInfoUserEntityToken(this).getType());
                if (message != null) {
                    // The profile is used only when the status equals AppConstants.STATUS_OK;
                    // other statuses are ignored without a message.
                    if (message.getStatus().equals(AppConstants.STATUS_OK)) {
                        // An empty rst shows "没有数据" and leaves the referral row as the layout set
                        // it.
                        if (ObjectUtils.isEmpty(message.getRst())) {
                            ToastUtils.show(mContext, "没有数据");
                        } else {
                            Myuser myselfSmg = message.getRst();
                            if (myselfSmg != null) {
                                // Hiding the row does not clear the field, so cached referral text
                                // still sends the next-step click through the server check.
                                if (myselfSmg.isMarketer()) {//代表是
                                    shopInfo.setVisibility(View.GONE);
                                } else if (!myselfSmg.isMarketer()) {//代表不是
                                    shopInfo.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        }

    }


}
