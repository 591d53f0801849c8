/*
 * Shows the details of one information-type product whose id arrives in the launching Intent.
 * onCreate inflates the layout, binds the views and requests the details. Every network reply
 * comes back through getIOAuthCallBack, which picks a branch by the request tag string. A
 * successful detail load replaces the shared goods field and calls bindGoods to fill the views,
 * and favorite and coupon replies trigger a reload. Buying first asks the server for the user
 * type: the result "1002" opens the quantity popup, and any other result opens the
 * verification-code dialog, whose auth reply stores the returned token in the local User table.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.dialog.DialogStyle;
import com.oblatec.icqcore.widget.dialog.MyDialog;
import com.oblatec.icqcore.widget.viewpager.IndexViewPager;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.entity.user.AuthUser;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 信息类商品详情的Activity
 */
public class InformationProductdetailsActivity extends TSBaseActivity implements HttpCallback {

    /**
     * xml控件
     */
    @Bind(R.id.information_productdetails_back)
    ImageView informationProductdetailsBack;

    @Bind(R.id.information_productdetails_bill)
    ImageView informationProductdetailsBill;

    @Bind(R.id.information_productdetails_time)
    TextView informationProductdetailsTime;

    @Bind(R.id.information_productdetails_img)
    SimpleDraweeView informationProductdetailsImg;

    @Bind(R.id.information_productdetails_type)
    TextView informationProductdetailsType;

    @Bind(R.id.information_productdetails_title)
    TextView informationProductdetailsTitle;

    @Bind(R.id.information_productdetails_context)
    TextView informationProductdetailsContext;

    @Bind(R.id.information_productdetails_name)
    TextView informationProductdetailsName;

    @Bind(R.id.information_productdetails_phone)
    TextView informationProductdetailsPhone;

    @Bind(R.id.information_productdetails_sale)
    TextView informationProductdetailsSale;

    @Bind(R.id.information_productdetails_price)
    TextView informationProductdetailsPrice;

    @Bind(R.id.information_productdetails_ys_price)
    TextView informationProductdetailsYsPrice;

    @Bind(R.id.information_productdetails_ys_address)
    TextView informationProductdetailsYsAddress;

    @Bind(R.id.information_productdetails_favorites_btn)
    TextView informationProductdetailsFavoritesBtn;

    @Bind(R.id.information_productdetails_phone_btn)
    TextView informationProductdetailsPhoneBtn;

    @Bind(R.id.information_productdetails_buy_btn)
    TextView informationProductdetailsBuyBtn;

    @Bind(R.id.information_productdetails_ysflag)
    TextView informationProductdetailsYsflag;

    @Bind(R.id.information_productdetails_coupon_daijin)
    TextView informationProductdetailsCouponDaijin;

    @Bind(R.id.information_productdetails_coupon_ly)
    LinearLayout informationProductdetailsCouponLy;

    @Bind(R.id.information_productdetails_coupon_lingqu)
    TextView informationProductdetailsCouponLingqu;

    //时间
    @Bind(R.id.information_productdetails_time_btn)
    TextView informationProductdetailsTimeBtn;

    /**
     * Created anew by each showCheckNumberDialog call; only the most recent dialog is kept here.
     */
    MyDialog checkNumberDialog;
    /**
     * Assigned only by receiveCoupon and dismissed in the "up" reply branch, so that branch relies
     * on receiveCoupon having run first.
     */
    ProgressDialog progressDialog;
    /**
     * Kept after setContentView because bindGoods passes it to IndexViewPager to find the carousel
     * inside it.
     */
    View rootView = null;
    AlertDialog imageDialog;

    /**
     * Starts empty and is filled from the Intent in onCreate; the favorite and coupon reply
     * branches reuse it to reload the same product.
     */
    String productId = "";
    /**
     * Replaced by each detail reply that carries a non-null rst; the initial empty instance lets
     * showBuyPopup and the share action call getters before the first reply arrives.
     */
    StoreGoods goods = new StoreGoods();
    /**
     * Re-read from the application on each login-gated click and in bindGoods; null means no
     * logged-in user.
     */
    User user = null;

    /**
     * Built anew by showBuyPopup; the user-type reply dismisses it when it is showing, otherwise
     * it rebuilds and shows it.
     */
    PopupWindow buyPopup;

    /**
     * Cleared and refilled on every bind so that reloads do not stack duplicate carousel images.
     */
    List<String> imageUrls = new ArrayList<>();
    /**
     * Holds the QR-code image made for the most recent share click.
     */
    UMImage shareImage;

    /**
     * 分享操作类
     */
    private ShareAction shareAction = new ShareAction(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(this);
        rootView = inflater.inflate(R.layout.information_productdetails, null);
        setContentView(rootView);

        // Requires the Intent to carry extras, since getExtras() is dereferenced directly; a
        // missing "id" key leaves productId as the empty string.
        productId = getIntent().getExtras().getString("id", "");
        System.out.println("shangpinID:" + productId);

        // Binding must follow setContentView so that ButterKnife finds the @Bind views in the
        // inflated layout.
        ButterKnife.bind(this);

        // The reply comes back asynchronously through getIOAuthCallBack under the
        // COMMUNITY_NEARBY_QUERYPRODUCTDETAILS tag.
        loadProductDetails(productId);
    }

    /**
     * 获取商品数据
     *
     * @param id 商品id
     */
    private void loadProductDetails(String id) {
        // Sends the id as a query parameter on a POST; the reply tag is what getIOAuthCallBack
        // matches on.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productId", id);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop.example/community/nearby/queryProductDetails.htm?",
                params, this, "COMMUNITY_NEARBY_QUERYPRODUCTDETAILS");
    }

    /**
     * 添加收藏
     *
     * @param id 商品id
     */
    private void addFavorite(String id) {
        RequestParams params = new RequestParams();
        // 用户id
        user = TSApplication.getInstance().getUser(mContext, mDb);
        params.addQueryStringParameter("favoritesFolderVO.userId", user.getUserId());
        // 商品ID
        params.addQueryStringParameter("favoritesFolderVO.sfProductId", id);
        // 收藏类别Id
        params.addQueryStringParameter("favoritesFolderVO.sfType", "1001");

        // The reply handler chooses its toast from goods.getIsFavorites(), that is, from the state
        // known before this request was sent.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop.example/community/favorite/addcollection.htm?",
                params, this, "URL_COMMUNITY_ADDCOLLECTION");
    }

    /**
     * 检查虚拟用户
     */
    private void checkVirtualUserType() {

        // The loading view shown here is dismissed at the top of getIOAuthCallBack, which runs for
        // every reply tag.
        loadView.show();

        // No parameters are added; the request goes out through sendWithToken, and the reply's rst
        // carries the type.
        RequestParams params = new RequestParams();

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop.example/community/product/virtualUserType.htm",
                params, this, "URL_COMMUNITY_USER_TYPE");
    }

    /**
     * 发送验证码
     */
    final void sendValidateCode(String mobilePhone, String ecode) {

        // Both the phone number and ecode go as query parameters on a GET, and the reply is
        // matched under the tag "code".
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("vo.mobilephone", mobilePhone);
        params.addQueryStringParameter("vo.ecode", ecode);

        // The progress dialog comes from the shared dialog factory, not from the progressDialog
        // field.
        mDialogFactory.showProgressDialog("校验中···", true);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.GET,
                "https://m.shop.example/sys/sendValidateCode.htm",
                params, this, "code");
    }

    /**
     * 用户认证
     *
     * @param mobilePhone
     */
    final void authVirtualUser(String mobilePhone) {
        RequestParams params = new RequestParams();
        // Concatenating with an empty string makes a null number travel as the text "null" rather
        // than as a missing value.
        params.addQueryStringParameter("mobilePhone", "" + mobilePhone);

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop.example/community/product/virtualUserAuth.htm",
                params, this, "URL_COMMUNITY_USER_AUTH");
    }

    /**
     * 网络返回
     *
     * @param json 返回的json数据
     * @param url  请求标识
     */
    @Override
    public void getIOAuthCallBack(String json, String url) {

        // Runs first for every reply, including tags whose requests never showed the loading view.
        loadView.dismiss();

        //商品详情
        if (url.equals("COMMUNITY_NEARBY_QUERYPRODUCTDETAILS")) {
            if (json != null) {
                System.out.println("信息类商品详情: " + json);

                Gson gson = new Gson();
                // The type token gives Gson the generic target type, so that rst is deserialized
                // as a StoreGoods and the cast below holds.
                BaseEntity entity = gson.fromJson(json, new ProductDetailsTypeToken(this).getType());

                if (entity != null) {
                    if (entity.getRst() != null) {
                        // A reply whose rst is null leaves the previous goods and views untouched.
                        goods = (StoreGoods) entity.getRst();

                        System.out.println("价格：" + ((StoreGoods) entity.getRst()).getBuyPrice());
                        System.out.println("预售价：" + ((StoreGoods) entity.getRst()).getPresellPrice());
                        System.out.println("详情：" + ((StoreGoods) entity.getRst()).getDetailInfo());
                        System.out.println("商品名：" + ((StoreGoods) entity.getRst()).getTitle());
                        System.out.println("地址：" + ((StoreGoods) entity.getRst()).getAddress());
                        System.out.println("联系人：" + ((StoreGoods) entity.getRst()).getLinkman());
                        System.out.println("电话：" + ((StoreGoods) entity.getRst()).getPhone());
                        System.out.println("销量：" + ((StoreGoods) entity.getRst()).getSales());
                        System.out.println("预售状态：" + ((StoreGoods) entity.getRst()).getActType());
                        System.out.println("更新时间：" + ((StoreGoods) entity.getRst()).getCreateTime());
                        System.out.println("上市时间：" + ((StoreGoods) entity.getRst()).getListingTimeDate());
                        System.out.println("结束时间：" + ((StoreGoods) entity.getRst()).getEndTimeDate());
                        System.out.println("商品类别：" + ((StoreGoods) entity.getRst()).getProductType());
                        System.out.println("收藏：" + ((StoreGoods) entity.getRst()).getIsFavorites());
                        System.out.println("是否领取：" + ((StoreGoods) entity.getRst()).getUserGetStatus());

                        // Fills the views from the freshly parsed goods; this is the only path
                        // that refreshes the screen after a reload.
                        bindGoods(goods);
                    }
                }
            }
        }

        //添加收藏
        if (url.equals("URL_COMMUNITY_ADDCOLLECTION")) {
            System.out.println("收藏信息类商品: " + json);
            if (json != null) {
                Gson mGson = new Gson();

                BaseEntity<Boolean> mEntity = mGson.fromJson(json, new AddCollectionTypeToken(this).getType());

                if (mEntity != null) {
                    if (mEntity.getMsg() != null) {
                        if (mEntity.getStatus().equals(AppConstants.STATUS_OK)) {

                            //状态
                            if (Boolean.parseBoolean(goods.getIsFavorites())) {//收藏
                                ToastUtils.show(mContext, "商品已取消收藏！");
                            } else {//未收藏
                                ToastUtils.show(mContext, "商品收藏成功！");
                            }
                            // Reloading the details is what updates the favorite button label,
                            // because bindGoods sets it from the new goods.
                            loadProductDetails(productId);
                        } else {
                            ToastUtils.show(mContext, "" + mEntity.getMsg());
                        }
                    }
                }
            }
        }
        //领取优惠卷
        if (url.equals("up")) {
            progressDialog.dismiss();

            System.out.println("领取优惠券返回json：" + json);

            if (json != null) {
                Gson gson = new Gson();
                BaseEntity<String> entity = gson.fromJson(json, new ReceiveCouponTypeToken(this).getType());

                if (entity != null) {
                    // Proceeds when rst is null or non-empty; an empty string is dropped silently.
                    // For example, rst "true" gives the success toast and a reload, while rst null
                    // gives parseBoolean(null) = false and so shows the server message.
                    if (entity.getRst() == null || !StringUtils.isEmpty(entity.getRst())) {
                        if (Boolean.parseBoolean(entity.getRst())) {
                            Toast.makeText(mContext, "领取优惠券成功", Toast.LENGTH_SHORT).show();
                            loadProductDetails(productId);
                        } else {
                            Toast.makeText(mContext, entity.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                // A null reply still gets a toast here, unlike the other branches, which skip null
                // json silently.
                Toast.makeText(mContext, "数据错误", Toast.LENGTH_SHORT).show();
            }
        }

        // Handles the reply to checkVirtualUserType, which the buy button triggers.
        if (url.equals("URL_COMMUNITY_USER_TYPE")) {
            if (json != null) {
                LogUtils.log("认证信息", "--" + json);

                Gson mGson2 = new Gson();
                BaseEntity<String> entity = mGson2.fromJson(json, new VirtualUserTypeToken(this).getType());

                if (entity != null) {
                    // Putting the constant first makes a null status fall through to the error
                    // toast instead of throwing.
                    if (AppConstants.STATUS_OK.equals(entity.getStatus())) {

                        String type = entity.getRst();
                        // Only a non-null rst equal to "1002" leads to the buy popup; any other
                        // type, null included, opens the verification-code dialog.
                        if (type != null && "1002".equals(type)) {
                            // A second matching reply while the popup is up closes it instead of
                            // opening another.
                            if (buyPopup != null && buyPopup.isShowing()) {
                                buyPopup.dismiss();
                            } else {
                                // showBuyPopup assigns a new buyPopup, so the next line shows the
                                // fresh window at the bottom of the container layout.
                                showBuyPopup();
                                buyPopup.showAtLocation((View) findViewById(R.id.information_productdetails_ly),
                                        Gravity.BOTTOM, 0, 0);
                            }
                        } else {
                            showCheckNumberDialog();
                        }
                    } else {
                        ToastUtils.show(mContext, "数据请求错误");
                    }
                }
            }
        }

        // Handles the reply to sendValidateCode; ResponseChecker.isValid decides whether to parse
        // at all.
        if (url.equals("code")) {
            boolean b = ResponseChecker.isValid(mContext, json);
            if (b) {
                Gson mGson2 = new Gson();
                BaseEntity entity = mGson2.fromJson(json, new ValidateCodeTypeToken(this).getType());

                if (entity != null) {
                    if (entity.getStatus().equals(AppConstants.STATUS_OK)) {
                        // The confirmation toast appears only when the status is OK and rst is
                        // non-empty.
                        if (!ObjectUtils.isEmpty(entity.getRst())) {
                            ToastUtils.show(mContext, "已请求发送验证码！");
                        }
                    }
                }
            }
        }

        // Handles the reply to authVirtualUser.
        if (url.equals("URL_COMMUNITY_USER_AUTH")) {
            if (json != null) {
                LogUtils.log("认证信息", "--" + json);

                Gson mGson2 = new Gson();
                BaseEntity<AuthUser> entity = mGson2.fromJson(json, new UserAuthTypeToken(this).getType());

                if (entity != null) {
                    AuthUser userInfo = entity.getRst();
                    String status = entity.getStatus();
                    if (status != null) {
                        // Only the status "1001" with a non-null AuthUser and a non-null token
                        // reaches saveToken; any other status just shows the message below.
                        if ("1001".equals(status)) {
                            if (userInfo != null) {
                                String token = userInfo.getToken();
                                String userId = userInfo.getUserId();
                                if (token != null) {
                                    saveToken(token, userId);
                                }
                            }
                        }
                    }
                    // The server message is shown whatever the status, so success and failure both
                    // surface here.
                    ToastUtils.show(mContext, "" + entity.getMsg());
                } else {
                    ToastUtils.show(mContext, "数据请求错误");
                }
            }
        }
    }

    /**
     * 保存该用户的token
     *
     * @param token
     */
    private void saveToken(String token, String userId) {
        //保存那这个token
        try {
            // Only the first stored User row is updated; when the table is empty, nothing is saved
            // and no error is shown.
            List<User> list = mDb.findAll(Selector.from(User.class));
            if (list != null && list.size() > 0) {
                User mUser = list.get(0);
                if (mUser != null) {
                    if (token != null) {
                        mUser.setToken(token);
                        mUser.setUserId(userId);
                        mDb.update(mUser);
                    }

                    // Logs only whether a token is now present, not the token itself.
                    LogUtils.log("token111111111", "token--" + (mUser.getToken() != null));
                }
            }
        } catch (DbException e) {
            // A database failure is logged and swallowed, so the caller's toast still shows the
            // server message.
            e.printStackTrace();
            LogUtils.error("token11");
        }
    }

    /**
     * 校验要验证码
     */
    private void showCheckNumberDialog() {
        // A new dialog is built on each call; the listener gets this activity so that its clicks
        // can reach the activity's methods.
        checkNumberDialog = new MyDialog(mContext, R.layout.dialog_check_number);
        checkNumberDialog.getDialog().show();
        checkNumberDialog.setMyDialogOnClick(new CheckNumberDialogClickListener(this));
    }

    /**
     * 服务器数据的绑定
     *
     * @param goods
     */
    private void bindGoods(StoreGoods goods) {

        //预约
        if (!StringUtils.isEmpty(goods.getActType())) {
            // The activity type "1002" hides the time and presale-price views. "1001" shows the
            // presale flag, price and dates and relabels the buy button. Any other value leaves
            // these views as the layout or an earlier bind left them.
            if (goods.getActType().equals("1002")) {//普通
                informationProductdetailsTimeBtn.setVisibility(View.GONE);
                informationProductdetailsYsPrice.setVisibility(View.GONE);
            } else if (goods.getActType().equals("1001")) {//预售
                informationProductdetailsYsflag.setVisibility(View.VISIBLE);
                informationProductdetailsYsPrice.setText("预售价：￥"
                        + goods.getPresellPrice());

                // The property acts as a unit suffix: a presell price of 12.5 with property "kg"
                // shows as 预售价：￥12.5/kg.
                if (!StringUtils.isEmpty(goods.getProperty())) {
                    informationProductdetailsYsPrice.setText("预售价：￥"
                            + goods.getPresellPrice() + "/" + goods.getProperty());
                }

                informationProductdetailsBuyBtn.setText("预订");

                // Both dates are needed, and each goes through formatDate, which expects an
                // epoch-millisecond string.
                if (!StringUtils.isEmpty(goods.getListingTimeDate()) && !StringUtils.isEmpty(goods.getEndTimeDate())) {
                    informationProductdetailsTimeBtn.setText(formatDate(goods.getEndTimeDate()) + "结束\n" +
                            formatDate(goods.getListingTimeDate()) + "上市");
                }
            }
        }

        //更新时间
        if (!StringUtils.isEmpty(goods.getModifyTime())) {
            // The modify time is preferred; the create time is the fallback and must then be a
            // numeric string, or formatDate throws.
            informationProductdetailsTime.setText("更新时间: " + formatDate(goods.getModifyTime()));
        } else {
            informationProductdetailsTime.setText("更新时间: " + formatDate(goods.getCreateTime()));
        }

        //商品图片
        if (goods.getDetailImg() != null && goods.getDetailImg().size() > 0) {
            // Only the first detail image is used for the header image; the carousel below uses
            // all of them.
            if (!StringUtils.isEmpty(goods.getDetailImg().get(0).getRelativePath())) {
                informationProductdetailsImg.setImageURI(Uri.parse(ApiUrls.fileBaseUrl
                        + goods.getDetailImg().get(0).getRelativePath()));
            }
        }

        //商品类型
        if (!StringUtils.isEmpty(goods.getProductType())) {
            // Each code from 1001 to 1008 sets its own label; an unknown code leaves the label
            // text as it was.
            if (goods.getProductType().equals("1001")) {
                informationProductdetailsType.setText("农集市场");
            }
            if (goods.getProductType().equals("1002")) {
                informationProductdetailsType.setText("社区助帮");
            }
            if (goods.getProductType().equals("1003")) {
                informationProductdetailsType.setText("便名店");
            }
            if (goods.getProductType().equals("1004")) {
                informationProductdetailsType.setText("生活超市");
            }
            if (goods.getProductType().equals("1005")) {
                informationProductdetailsType.setText("健身美容");
            }
            if (goods.getProductType().equals("1006")) {
                informationProductdetailsType.setText("餐饮美食");
            }
            if (goods.getProductType().equals("1007")) {
                informationProductdetailsType.setText("酒店住宿");
            }
            if (goods.getProductType().equals("1008")) {
                informationProductdetailsType.setText("休闲娱乐");
            }
        }

        //商品类别
        if (!StringUtils.isEmpty(goods.getCategoryName())) {
            // Appends to whatever the label already shows, giving for example 餐饮美食 · <category
            // name>.
            informationProductdetailsType.setText(informationProductdetailsType.getText().toString()
                    + " · " + goods.getCategoryName());
        }

        //商品标题
        if (!StringUtils.isEmpty(goods.getTitle())) {
            // This and the following fields keep their previous text when the server value is
            // empty.
            informationProductdetailsTitle.setText(goods.getTitle() + "");
        }

        //详情说明
        if (!StringUtils.isEmpty(goods.getDetailInfo())) {
            informationProductdetailsContext.setText(goods.getDetailInfo() + "");
        }

        //联系人名字
        if (!StringUtils.isEmpty(goods.getLinkman())) {
            informationProductdetailsName.setText(goods.getLinkman() + "");
        }

        //联系电话
        if (!StringUtils.isEmpty(goods.getPhone())) {
            informationProductdetailsPhone.setText(goods.getPhone() + "");
        }

        //销售量
        if (!StringUtils.isEmpty(goods.getSales())) {
            informationProductdetailsSale.setText("销售量：" + goods.getSales() + " ");
        }

        //地址
        if (!StringUtils.isEmpty(goods.getAddress())) {
            informationProductdetailsYsAddress.setText(goods.getAddress() + "");
        }

        //价格
        if (!StringUtils.isEmpty(goods.getBuyPrice())) {
            // Same unit rule as the presale price: a buy price of 8 with property "kg" gives
            // 价格：￥8/kg.
            informationProductdetailsPrice.setText("价格：￥" + goods.getBuyPrice());

            if (!StringUtils.isEmpty(goods.getProperty())) {
                informationProductdetailsPrice.setText("价格：￥" +
                        goods.getBuyPrice() + "/" + goods.getProperty());
            }
        }

        //我是否收藏了
        user = mApplication.getUser(mContext, mDb);
        // A logged-in user with an empty favorite flag keeps the previous label; with no user the
        // label is always reset to 未收藏.
        if (user != null) {
            if (!StringUtils.isEmpty(goods.getIsFavorites())) {
                if (Boolean.parseBoolean(goods.getIsFavorites())) {//收藏
                    informationProductdetailsFavoritesBtn.setText("已收藏");
                } else {//未收藏
                    informationProductdetailsFavoritesBtn.setText("未收藏");
                }
            }
        } else {
            informationProductdetailsFavoritesBtn.setText("未收藏");
        }

        //轮播图片的设置
        imageUrls.clear();
        // The null check is repeated on each pass, so a null image list simply yields an empty
        // carousel.
        for (int i = 0; goods.getDetailImg() != null && i < goods.getDetailImg().size(); i++) {
            imageUrls.add(ApiUrls.fileBaseUrl + goods.getDetailImg().get(i).getRelativePath());
        }
        //轮播图的初始化
        new IndexViewPager(this.getApplicationContext(), imageUrls, rootView,
                3, new ImagePagerClickListener(this));

        //现金券
        if (!StringUtils.isEmpty(goods.getReceiveVoucher())) {
            // Only "1001" with a non-empty max amount shows the voucher line; every other case
            // hides it and sets a text that stays hidden.
            if (goods.getReceiveVoucher().equals("1001")) {
                if (!StringUtils.isEmpty(goods.getMaxMoney())) {
                    informationProductdetailsCouponDaijin.setVisibility(View.VISIBLE);
                    informationProductdetailsCouponDaijin.setText("此商品可使用现金券" +
                            goods.getMaxMoney() + "元");
                } else {
                    informationProductdetailsCouponDaijin.setVisibility(View.GONE);
                    informationProductdetailsCouponDaijin.setText("此商品不可使用现金券");
                }
            } else if (goods.getReceiveVoucher().equals("1002")) {
                informationProductdetailsCouponDaijin.setVisibility(View.GONE);
                informationProductdetailsCouponDaijin.setText("此商品不可使用现金券");
            } else {
                informationProductdetailsCouponDaijin.setVisibility(View.GONE);
                informationProductdetailsCouponDaijin.setText("此商品现金券数据错误，暂不使用");
            }
        }

        //优惠券
        if (goods.getProductCouponList() != null) {
            if (goods.getProductCouponList().size() > 0) {
                informationProductdetailsCouponLy.setVisibility(View.VISIBLE);

                //是否领取
                if (!StringUtils.isEmpty(goods.getProductCouponList().get(0).getUserGetStatus())) {
                    // "N" and "Y" choose different backgrounds; any other status keeps the current
                    // one.
                    if (goods.getProductCouponList().get(0).getUserGetStatus().equals("N")) {
                        informationProductdetailsCouponLingqu.setBackgroundDrawable(mContext.getResources()
                                .getDrawable(R.drawable.sq_coupon_img3));
                    } else if (goods.getProductCouponList().get(0).getUserGetStatus().equals("Y")) {
                        informationProductdetailsCouponLingqu.setBackgroundDrawable(mContext.getResources()
                                .getDrawable(R.drawable.sq_coupon_img4));
                    }
                }

                //满多少金额才减
                if (!StringUtils.isEmpty(goods.getProductCouponList().get(0).getCpFullAmount())) {
                    // For example, full amount 100 and denomination 10 give 商品满100减10元; a full
                    // amount of "0" replaces that with just 10元.
                    informationProductdetailsCouponLingqu.setText("商品满" +
                            goods.getProductCouponList().get(0).getCpFullAmount() + "减" +
                            goods.getProductCouponList().get(0).getCpDenominationAmount() + "元");

                    if (goods.getProductCouponList().get(0).getCpFullAmount().equals("0")) {
                        informationProductdetailsCouponLingqu.setText(goods.getProductCouponList().get(0).getCpDenominationAmount() + "元");
                    }
                } else {
                    informationProductdetailsCouponLingqu.setText(goods.getProductCouponList().get(0).getCpDenominationAmount() + "元");
                }

                //领取优惠券
                informationProductdetailsCouponLingqu.setOnClickListener(new ReceiveCouponClickListener(this, goods));
            } else {
                informationProductdetailsCouponLy.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 领取优惠券
     *
     * @param cpId 优惠券id
     */
    final void receiveCoupon(String cpId) {

        RequestParams params = new RequestParams();
        // The coupon id is sent as cId, and the reply comes back under the tag "up".
        params.addQueryStringParameter("cId", cpId);

        // Stored in the field so that the "up" reply branch can dismiss it.
        progressDialog = ProgressDialog.show(this, "", "领取优惠券中");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://m.shop.example//coupon/receiveCoupon.htm",
                params, this, "up");
    }

    /**
     * 大图
     *
     * @param uri
     */
    public void showImageDialog(String uri) {

        // A new dialog is built per call with the select_img_dialog layout.
        imageDialog = new AlertDialog.Builder(mContext).create();
        final View dialog = View.inflate(mContext, R.layout.select_img_dialog, null);
        imageDialog.setView(dialog);

        SimpleDraweeView click_img = (SimpleDraweeView) dialog.findViewById(
                R.id.select_img_dialog_img);

        imageDialog.setCancelable(true);
        // The dialog is shown before the image URI and scale type are set on the view it holds.
        imageDialog.show();

        click_img.setImageURI(Uri.parse(uri));
        GenericDraweeHierarchy hierarchy1 = click_img.getHierarchy();
        hierarchy1.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);

        // The listener is attached to the whole dialog content view, not just the image.
        dialog.setOnClickListener(new ImageDialogClickListener(this));
    }

    /**
     * 日期的处理
     *
     * @param date
     * @return
     */
    private String formatDate(String date) {

        //初始化时间格式
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
        // date must be a decimal string of epoch milliseconds; new Long throws
        // NumberFormatException on other text. For example, "86400000" formats as 1970-01-02 when
        // the default time zone is UTC.
        String sd = myFmt.format(new Long(date));

        Date d = null;
        try {
            // Parsing the formatted text and formatting it again with the same pattern yields the
            // same yyyy-MM-dd string.
            d = myFmt.parse(sd);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return myFmt.format(d);
    }

    /**
     * 购买的弹窗
     */
    public void showBuyPopup() {

        View popupView = getLayoutInflater().inflate(R.layout.information_buy_dialog, null, false);
        // The popup fills the whole screen, and its contents come from the current goods field.
        buyPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        SimpleDraweeView img = (SimpleDraweeView) popupView.findViewById(R.id.information_buy_dialog_img);
        TextView price = (TextView) popupView.findViewById(R.id.information_buy_dialog_price);
        TextView storecount = (TextView) popupView.findViewById(R.id.information_buy_dialog_storecount);

        //数量
        TextView num = (TextView) popupView.findViewById(R.id.information_buy_dialog_num);

        //关闭
        ImageView gone = (ImageView) popupView.findViewById(R.id.information_buy_dialog_gone);
        ImageView sub = (ImageView) popupView.findViewById(R.id.information_buy_dialog_sub);
        ImageView add = (ImageView) popupView.findViewById(R.id.information_buy_dialog_add);
        Button buy = (Button) popupView.findViewById(R.id.information_buy_dialog_buy);

        //商品图片
        if (goods.getDetailImg() != null && goods.getDetailImg().size() > 0) {
            if (!StringUtils.isEmpty(goods.getDetailImg().get(0).getRelativePath())) {
                img.setImageURI(Uri.parse(ApiUrls.fileBaseUrl
                        + goods.getDetailImg().get(0).getRelativePath()));
            }
        }

        // Uses the same activity-type codes as bindGoods; any other value leaves the layout's
        // default price text.
        if (!StringUtils.isEmpty(goods.getActType())) {
            if (goods.getActType().equals("1002")) {
                price.setText("价格：￥" + goods.getBuyPrice());
            } else if (goods.getActType().equals("1001")) {
                price.setText("预售价：￥" + goods.getPresellPrice());
            }
        }

        // The stock count is shown as text; the minus, plus and buy listeners receive this view
        // along with the quantity view.
        storecount.setText("" + goods.getStoreCount());

        //减
        sub.setOnClickListener(new BuyCountSubClickListener(this, storecount, num, sub, add));

        //加
        add.setOnClickListener(new BuyCountAddClickListener(this, num, storecount, sub, add));

        //购买
        buy.setOnClickListener(new BuyClickListener(this, storecount, num));

        //关闭
        gone.setOnTouchListener(new BuyPopupCloseTouchListener(this));
    }

    /**
     * Ids that match no case below fall through the switch with no action.
     */
    @OnClick({2131494642, 2131494643, 2131494644, 2131494645, 2131494646, 2131494647})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.information_productdetails_back://返回
                finish();
                break;
            case R.id.information_productdetails_bill://商品描述二维码

                //我是否登录
                user = mApplication.getUser(mContext, mDb);
                if (user != null) {

                    // 分享链接
                    final String webiconUrl = "http://fusion.qq.com/app_download?appid=YOUR_APP_ID&platform=qzone&via=QZ.MOBILEDETAIL.QRCODE&u=YOUR_USER_ID&ts_community_type=sq_spxq&spxq_tpye=1001_object_id=" + goods.getoID();
                    // Uses the relative path of the first detail image, or an empty string when
                    // there are no images.
                    final String shareImgUrl = (goods.getDetailImg() != null && goods.getDetailImg().size() > 0)
                            ? goods.getDetailImg().get(0).getRelativePath() : "";
                    shareImage = new UMImage(mContext, com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(webiconUrl, 200, 200,
                            view.getDrawingCache()));

                    shareAction.withText(goods.getTitle());
                    shareAction.withTargetUrl(webiconUrl);
                    shareAction.withTitle("示例商城欢迎您");
                    shareAction.withMedia(shareImage);
                    // The share action is configured with text, link, title and QR image before it
                    // is handed to the share dialog.
                    DialogStyle.showShare(mContext, shareImgUrl, shareImgUrl, goods.getTitle(), webiconUrl, webiconUrl, shareAction);
                } else {
                    ToastUtils.show(mContext, "您还未登录！");
                }
                break;
            case R.id.information_productdetails_favorites_btn://收藏

                //我是否登录
                user = mApplication.getUser(mContext, mDb);
                if (user != null) {
                    // The reply's branch toasts, then reloads the details so that the label
                    // reflects the new state.
                    addFavorite(productId);
                } else {
                    ToastUtils.show(mContext, "您还未登录！");
                }
                break;
            case R.id.information_productdetails_phone_btn://电话

                //我是否登录
                user = mApplication.getUser(mContext, mDb);
                if (user != null) {
                    // Only the confirmation dialog opens here; what confirming does is decided by
                    // its listener.
                    showContactDialog();
                } else {
                    ToastUtils.show(mContext, "您还未登录！");
                }
                break;
            case R.id.information_productdetails_buy_btn://购买

                //我是否登录
                user = mApplication.getUser(mContext, mDb);
                if (user != null) {
                    // Buying first checks the user type; the reply opens either the buy popup or
                    // the verification dialog.
                    checkVirtualUserType();
                } else {
                    ToastUtils.show(mContext, "您还未登录！");
                }
                break;
        }
    }

    /**
     * 联系
     */
    private void showContactDialog() {
        // Both buttons' listeners receive the dialog so they can close it; the dialog can also be
        // dismissed by tapping outside or pressing back.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view = View.inflate(mContext, R.layout.community_prompt_dialog, null);
        dialog.setView(view);

        TextView cancel = (TextView) view.findViewById(R.id.community_prompt_tx);
        TextView btnCancl = (TextView) view.findViewById(R.id.community_prompt_no);
        TextView btnOk = (TextView) view.findViewById(R.id.community_prompt_yes);

        cancel.setText("您是否想与店主联系?");
        dialog.setCancelable(true);
        dialog.show();
        btnCancl.setOnClickListener(new ContactCancelClickListener(this, dialog));
        btnOk.setOnClickListener(new ContactConfirmClickListener(this, dialog));
    }
}
