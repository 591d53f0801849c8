/*
 * Shows one store product's details fetched over HTTP and lets the user build a per-store cart
 * kept in a local xUtils database table of UserData rows. Every request here reports back through
 * getIOAuthCallBack, which picks its branch by the flag string passed with the request. Cart rows
 * are matched on storeId, userId and productId, and the counts, totals and bar states are
 * recomputed by querying that table each time. storeId is set only when the detail response
 * arrives, so cart queries return empty lists before then. Adding to the cart needs a logged-in
 * user and a passed virtual-user check, and checkout needs the cart total to reach the minimum
 * order price.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.screen.ScreenUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.dialog.MyDialog;
import com.oblatec.icqcore.widget.viewpager.IndexViewPager;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.adapter.community.ListPopupGoodAdapter;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.community.activity.order.GoodSubmitOrderActivity;
import com.oblatec.tsnet.community.activity.shop.ViewAnimationUtil;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.entity.community.UserData;
import com.oblatec.tsnet.entity.user.AuthUser;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;
import com.oblatec.tsnet.util.ActivityUtils;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.widget.ShowStatusLayout;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容摘要：品牌类商品详情
 */
public class BrandProductdetailsActivity extends TSBaseActivity implements HttpCallback {

    /**
     * Flag for the virtual-user type request sent by checkVirtualUserType; getIOAuthCallBack
     * matches it to choose the branch that reads the result.
     */
    private static final String IS_VIRTUAL_KEY = "is_virtual";
    /**
     * Flag for the phone authentication request sent by checkVirtualUserAuth; its branch stores
     * the returned token and userId.
     */
    private static final String IS_VIRTUAL_TYPE_KEY = "is_virtual_type";
    /**
     * Flag for the verification-code request sent by sendValidateCode.
     */
    private static final String CHECK_PHONE_CODE_KEY = "check_phone_code";

    /**
     * Switches between the loading, content and error layouts, and is also the anchor for the cart
     * popup and the add-to-cart fly animation.
     */
    @Bind(R.id.home_details_root_rl)
    ShowStatusLayout homeDetailsRootRl;
    @Bind(R.id.brand_productdetails_bill)
    ImageView brandProductdetailsBill;
    @Bind(R.id.brand_productdetails_img)
    SimpleDraweeView brandProductdetailsImg;
    @Bind(R.id.brand_productdetails_title)
    TextView brandProductdetailsTitle;
    @Bind(R.id.brand_productdetails_sale)
    TextView brandProductdetailsSale;
    @Bind(R.id.brand_productdetails_price)
    TextView brandProductdetailsPrice;
    @Bind(R.id.brand_productdetails_details)
    TextView brandProductdetailsDetails;
    @Bind(R.id.brand_productdetails_back)
    ImageView brandProductdetailsBack;
    @Bind(R.id.brand_productdetails_ll)
    LinearLayout brandProductdetailsLl;
    @Bind(R.id.add_shop_cart_ll)
    LinearLayout addShopCartLl;
    @Bind(R.id.brand_productdetails_buy_sub)
    ImageView brandProductdetailsBuySub;
    @Bind(R.id.brand_productdetails_buy_num)
    TextView brandProductdetailsBuyNum;
    @Bind(R.id.brand_productdetails_buy_add)
    ImageView brandProductdetailsBuyAdd;
    @Bind(R.id.home_shop_bottom_bg_v)
    View homeShopBottomBgV;
    @Bind(R.id.home_shop_good_cart_iv)
    ImageView homeShopGoodCartIv;
    @Bind(R.id.home_shop_good_cart_count_tv)
    TextView homeShopGoodCartCountTv;
    @Bind(R.id.home_shop_total_price_tv)
    TextView homeShopTotalPriceTv;
    /**
     * Shows the free-delivery threshold; both refreshCartBar and refreshCartBarPopup rewrite it
     * from businessFullPrice.
     */
    @Bind(R.id.home_shop_total_type_tv)
    TextView tvShopType;
    @Bind(R.id.home_shop_good_cart_rl)
    RelativeLayout homeShopGoodCartRl;
    @Bind(R.id.home_shop_good_go_to_account_tv)
    TextView homeShopGoodGoToAccountTv;
    @Bind(R.id.home_shop_bottom_ll)
    LinearLayout homeShopBottomLl;
    /**
     * Shows a flat-reduction coupon (cpType 3001); tapping it requests the coupon, and it is
     * greyed and disabled once the coupon has been received.
     */
    @Bind(R.id.tv_product_full)
    TextView tvFull;
    /**
     * Shows a coupon with a spend threshold (any cpType other than 3001); tapping it requests the
     * same couponId as tvFull.
     */
    @Bind(R.id.tv_product_full_two)
    TextView tvFullTwo;
    /**
     * Cash voucher line, shown only when the product's receiveVoucher is "1001" and maxMoney is
     * present, otherwise hidden.
     */
    @Bind(R.id.cash_coupon_tv)
    TextView tvCashCoupon;


    /**
     * Read from the bundle's "id"; it is the productId key in every cart query for this page and
     * is returned to the caller as the "id" extra.
     */
    String productId;
    /**
     * Replaced by the parsed detail once the "get" response has a non-null rst.
     */
    StoreGoods goods = new StoreGoods();
    View rootView = null;
    /**
     * Absolute image URLs (ApiUrls.fileBaseUrl plus each relative path) handed to the image pager
     * in showGoodsInfo.
     */
    List<String> detailImages = new ArrayList<>();
    private String distribution, storeName;
    /**
     * Minimum order amount, taken only from the launching bundle; it defaults to 0 when the bundle
     * lacks it.
     */
    private float businessGivePrice;   //起送
    /**
     * Set only from the detail response, so it stays 0 until then, and 0 is shown as free
     * delivery.
     */
    private float businessFullPrice;   //满多少元免配送
    /**
     * Comes from the bundle first and is overwritten by the detail response.
     */
    private float businessGiveCost;   //配送费用
    private double buyPrice;     //商品价格
    private String title;        //商品名称
    private String storeId;      //店铺id
    /**
     * Stock limit from the detail response; the add button refuses once the cart holds this many
     * units of the product.
     */
    private int storeCount;     //商品库存
    PopupWindow popupWindow;        // 购物车popup

    /**
     * Backs cartAdapter. It is refilled from the database when the popup opens or after login, and
     * updateCartItemCount edits it in place.
     */
    private List<UserData> cartItems;       // 购物车
    private ListPopupGoodAdapter cartAdapter;   // 购物车adapter
    private String userId;      //会员 id
    /**
     * Views inside the cart popup, null until toggleCartPopup first builds it;
     * updateCartPopupTotal and refreshCartBarPopup write to them.
     */
    private TextView cartCountView, checkoutTotalView;
    /**
     * Cart total minus the minimum order, rounded to cents by refreshCartBar; checkout goes ahead
     * only when it is zero or more. Example: total 18.5 and minimum 20 give -1.5.
     */
    float priceDifference;
    /**
     * Id of the first coupon in the product's coupon list; it stays null when the list is empty,
     * and receiveCoupon then only shows a not-found toast.
     */
    private String couponId;
    /**
     * The product's userGetStatus, passed to the order page as "useVoucherType".
     */
    private String voucherType;
    /**
     * Parsed with Boolean.parseBoolean, so any value other than "true" (case ignored), including
     * null, gives false.
     */
    private boolean favorites;

    /**
     * Cached in preferences under "isVirtualUserType". While false, tapping add runs the server
     * check instead of adding.
     */
    private boolean virtualUser;
    private AppHelper userPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept because it is later handed to IndexViewPager together with the
        // detail images.
        rootView = LayoutInflater.from(BrandProductdetailsActivity.this).inflate(R.layout.brand_productdetails, null);
        setContentView(rootView);
        Intent intent = getIntent();
        // The caller must put a Bundle extra named "bundle"; the missing float keys read as 0 and
        // the missing string keys as null.
        Bundle bundle = intent.getBundleExtra("bundle");
        productId = bundle.getString("id");
        businessGivePrice = bundle.getFloat("businessGivePrice");
        businessGiveCost = bundle.getFloat("businessGiveCost");
        distribution = bundle.getString("distribution");
        storeName = bundle.getString("storeName");
        // Binding runs after setContentView so the @Bind fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
        userPrefs = AppHelper.getInstance(mContext);
        if (userPrefs != null) {
            // A stored value that is absent or not "true" leaves virtualUser false, which forces
            // the server check on the first add.
            virtualUser = Boolean.parseBoolean(userPrefs.get("isVirtualUserType"));
        }
        cartItems = new ArrayList<UserData>();
        // The adapter shares the cartItems list, so clearing or refilling that list and then
        // calling notifyDataSetChanged updates the popup.
        cartAdapter = new ListPopupGoodAdapter(mContext, cartItems);
        if (mLoginUser != null) {
            // userId stays null when nobody is logged in; onActivityResult sets it again after
            // login.
            userId = mLoginUser.getUserId();
        }
        loadProductDetails(productId);
    }

    //详情数据
    void loadProductDetails(String productId) {
        homeDetailsRootRl.setLoadLayout();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productId", productId);
        LogUtils.log("商品id", "--" + productId);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/nearby/queryProductDetails.htm?", params, this, "get");
    }

    //领取优惠券
    private void receiveCoupon(String couponId) {
        RequestParams params = new RequestParams();
        if (couponId != null) {
            params.addQueryStringParameter("cId", couponId);
            System.out.println("领取的优惠券ID：" + couponId);
            System.out.println("领取的优惠券URL：https://m.shop.example//coupon/receiveCoupon.htm");
            mDialogFactory.showProgressDialog("领取中", false);
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example//coupon/receiveCoupon.htm", params, this, "up");
        } else {
            ToastUtils.show(mContext, "此优惠券不存在");
        }
    }

    /**
     * 检查虚拟用户信息
     */
    final void checkVirtualUserAuth(String number) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("mobilePhone", number + "");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop.example/tscommunity/product/virtualUserAuth.htm", params, this, IS_VIRTUAL_TYPE_KEY);
    }

    /**
     * Single callback for every request on this page. It first clears the loading state, then runs
     * the branch whose flag matches. The flag checks are separate ifs, not else-ifs, and the final
     * step hides the cart badge when its text is "0".
     */
    @Override
    public void getIOAuthCallBack(String text, String flag) {
        // This runs for every flag, even on failure, so no response can leave the page stuck on
        // its loading layout.
        homeDetailsRootRl.setContentLayout();
        mDialogFactory.dissProgressDialog();
        loadView.dismiss();
        if ("get".equals(flag)) {
            if (null != text) {
                System.out.println("品牌类商品详情: " + text);
                Gson gson = new Gson();
                // Gson uses the type from StoreGoodsTypeToken so that rst is filled as a
                // StoreGoods.
                BaseEntity<StoreGoods> baseEntity = gson.fromJson(text, new StoreGoodsTypeToken(BrandProductdetailsActivity.this).getType());
                if (baseEntity != null) {
                    StoreGoods storeGoods = baseEntity.getRst();
                    // A parsed entity whose rst is null changes nothing further; the error layout
                    // appears only when the text is null or parsing returns null.
                    if (storeGoods != null) {
                        goods = baseEntity.getRst();
                        System.out.println("价格：" + baseEntity.getRst().getBuyPrice());
                        System.out.println("预售价：" + baseEntity.getRst().getPresellPrice());
                        System.out.println("详情：" + baseEntity.getRst().getDetailInfo());
                        System.out.println("商品名：" + baseEntity.getRst().getTitle());
                        System.out.println("地址：" + baseEntity.getRst().getAddress());
                        System.out.println("联系人：" + baseEntity.getRst().getLinkman());
                        System.out.println("电话：" + baseEntity.getRst().getPhone());
                        System.out.println("销量：" + baseEntity.getRst().getSales());
                        System.out.println("预售状态：" + baseEntity.getRst().getActType());
                        System.out.println("更新时间：" + baseEntity.getRst().getCreateTime());
                        System.out.println("上市时间：" + baseEntity.getRst().getListingTimeDate());
                        System.out.println("结束时间：" + baseEntity.getRst().getEndTimeDate());
                        System.out.println("商品类别：" + baseEntity.getRst().getProductType());
                        System.out.println("配送：" + baseEntity.getRst().getDistribution());
                        System.out.println("配送：" + baseEntity.getRst().getStoreId());
                        System.out.println("店铺名称：" + baseEntity.getRst().getStoreName());

                        String receiveVoucher = baseEntity.getRst().getReceiveVoucher();
                        String maxMoney = baseEntity.getRst().getMaxMoney();

                        distribution = baseEntity.getRst().getDistribution();

                        favorites = Boolean.parseBoolean(baseEntity.getRst().getIsFavorites());

                        voucherType = baseEntity.getRst().getUserGetStatus();
                        // The constant is on the left so that no call is made on a null status
                        // string.
                        if (receiveVoucher != null && null != maxMoney && "1001".equals(receiveVoucher)) {
                            tvCashCoupon.setText("商品可使用现金券" + maxMoney + "元");
                        } else {
                            tvCashCoupon.setVisibility(View.GONE);
                        }
                        List<StoreGoods.ProductCouponListBean> list = baseEntity.getRst().getProductCouponList();
                        // Only the first coupon is used; its id becomes couponId for both coupon
                        // views.
                        if (list != null && list.size() > 0) {
                            StoreGoods.ProductCouponListBean productCouponListBean = list.get(0);
                            couponId = productCouponListBean.getId();
                            int cpType = productCouponListBean.getCpType();
                            String cpFullAmount = productCouponListBean.getCpFullAmount();
                            String cpDenominationAmount = productCouponListBean.getCpDenominationAmount();
                            String userGetStatus = productCouponListBean.getUserGetStatus();
                            // Type 3001 shows only tvFull with the reduction amount. Any other
                            // type shows only tvFullTwo, for example "商品满50元减5元" for a 50
                            // threshold and a 5 reduction.
                            if (cpType == 3001) {
                                tvFull.setVisibility(View.VISIBLE);
                                tvFull.setText("商品减" + cpDenominationAmount + "元");
                                tvFullTwo.setVisibility(View.GONE);
                            } else {
                                tvFullTwo.setVisibility(View.VISIBLE);
                                tvFullTwo.setText("商品满" + cpFullAmount + "元减" + cpDenominationAmount + "元");
                                tvFull.setVisibility(View.GONE);
                            }
                            // "Y" means the user already holds this coupon, so tvFull takes the
                            // received background and stops responding to taps.
                            if (userGetStatus != null && "Y".equals(userGetStatus)) {
                                tvFull.setBackgroundResource(R.drawable.sq_coupon_img4);
                                tvFull.setFocusable(false);
                                tvFull.setEnabled(false);
                            } else {
                                tvFull.setBackgroundResource(R.drawable.sq_coupon_img3);
                            }
                        } else {
                            tvFull.setVisibility(View.GONE);
                            tvFullTwo.setVisibility(View.GONE);
                        }

                        // These numeric strings must parse: Float.parseFloat, Double.valueOf and
                        // Integer.parseInt throw on null or non-numeric text.
                        businessFullPrice = Float.parseFloat(storeGoods.getBusinessFullPrice());
                        businessGiveCost = Float.parseFloat(storeGoods.getBusinessGiveCost());
                        if (baseEntity.getRst().getStoreName() != null) {
                            storeName = baseEntity.getRst().getStoreName();
                        }
                        // storeId has to be set before the quantity and cart-bar calls below,
                        // because they query the cart by storeId.
                        storeId = storeGoods.getStoreId();
                        title = storeGoods.getTitle();
                        buyPrice = Double.valueOf(storeGoods.getBuyPrice());
                        storeCount = Integer.parseInt(storeGoods.getStoreCount());
                        showGoodsInfo(goods);
                        // Shows the number of units of this product already in the saved cart for
                        // this store and user.
                        brandProductdetailsBuyNum.setText(getProductQuantity(productId) + "");
                        refreshCartBar(getCartQuantity());
                        // The minus button and the count are shown only while this product has at
                        // least one unit in the cart.
                        if (getProductQuantity(productId) == 0) {
                            brandProductdetailsBuySub.setVisibility(View.GONE);
                            brandProductdetailsBuyNum.setVisibility(View.GONE);
                        } else {
                            brandProductdetailsBuySub.setVisibility(View.VISIBLE);
                            brandProductdetailsBuyNum.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    showErrorLayout();
                }
            } else {
                showErrorLayout();
            }
        }
        // Coupon reply: status "1001" shows success and disables tvFull the same way as an
        // already-received coupon; any other non-null status shows a failure toast.
        if (flag.equals("up")) {
            LogUtils.log("111111111111111111111", "--" + text);
            if (null != text) {
                Gson gson = new Gson();
                BaseEntity baseEntity = gson.fromJson(text, new ReceiveCouponTypeToken(BrandProductdetailsActivity.this).getType());
                if (baseEntity != null) {
                    String success = baseEntity.getStatus();
                    if (success != null && "1001".equals(success)) {
                        Toast.makeText(mContext, "领取优惠券成功", Toast.LENGTH_SHORT).show();
                        tvFull.setBackgroundResource(R.drawable.sq_coupon_img4);
                        tvFull.setFocusable(false);
                        tvFull.setEnabled(false);
                    } else {
                        ToastUtils.show(mContext, "领取优惠券失败");
                    }
                }
            }
        }
        //虚拟用户验证---是否实名
        if (IS_VIRTUAL_KEY.equals(flag)) {
            // Virtual-user type reply. rst "1002" sets virtualUser and saves it to preferences, so
            // later adds skip this check; any other rst opens the phone verification dialog. The
            // item is not added on this tap, so the user must tap add again.
            if (text != null) {
                LogUtils.log("认证信息", "--" + text);
                Gson gson = new Gson();
                BaseEntity<String> baseEntity = gson.fromJson(text, new VirtualUserTypeToken(BrandProductdetailsActivity.this).getType());
                if (baseEntity != null) {
                    if (AppConstants.STATUS_OK.equals(baseEntity.getStatus())) {
                        String type = baseEntity.getRst();
                        if (type != null && "1002".equals(type)) { //已实名
                            virtualUser = true;
                            userPrefs.put("isVirtualUserType", virtualUser);
                        } else {
                            showCheckNumberDialog();
                        }

                    } else {
                        ToastUtils.show(mContext, "数据请求错误");
                    }
                }
            }
        }
        //虚拟用户验证---认证信息
        if (IS_VIRTUAL_TYPE_KEY.equals(flag)) {
            // Phone authentication reply: status "1001" with a non-null token marks the user as
            // virtual and saves the token. The server's msg is toasted whenever the reply parses,
            // whatever its status.
            if (text != null) {
                LogUtils.log("认证信息", "--" + text);
                Gson gson = new Gson();
                BaseEntity<AuthUser> baseEntity = gson.fromJson(text, new AuthUserTypeToken(BrandProductdetailsActivity.this).getType());
                if (baseEntity != null) {
                    AuthUser authUser = baseEntity.getRst();
                    String status = baseEntity.getStatus();
                    if (status != null) {
                        if ("1001".equals(status)) {
                            if (authUser != null) {
                                String token = authUser.getToken();
                                String userId = authUser.getUserId();
                                if (token != null) {
                                    virtualUser = true;
                                    saveToken(token, userId);
                                    // From here on, cart rows are read and written under the
                                    // userId returned by the server instead of the login userId.
                                    this.userId = userId;
                                }
                            }
                        }
                    }
                    ToastUtils.show(mContext, "" + baseEntity.getMsg());
                } else {
                    ToastUtils.show(mContext, "数据请求错误");
                }

            }
        }
        if (CHECK_PHONE_CODE_KEY.equals(flag)) {
            // A toast appears only when ResponseChecker accepts the text, the status equals
            // AppConstants.STATUS_OK and rst is not empty.
            if (ResponseChecker.isValid(mContext, text)) {
                Gson gson = new Gson();
                BaseEntity<String> baseEntity = gson.fromJson(text, new CheckPhoneCodeTypeToken(BrandProductdetailsActivity.this).getType());
                if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (!ObjectUtils.isEmpty(baseEntity.getRst())) {
                        ToastUtils.show(mContext, "已请求发送验证码！");
                    }
                }
            }

        }


        // Runs after every flag, so a badge left showing "0" by an earlier update is hidden.
        if (homeShopGoodCartCountTv != null) {
            String s = homeShopGoodCartCountTv.getText().toString();
            if ("0".equals(s)) {
                homeShopGoodCartCountTv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 缓存token
     */
    private void saveToken(String cache_token, String userId) {
        try {
            List<User> userList = mDb.findAll(Selector.from(User.class));
            if (userList != null && userList.size() > 0) {
                User user = userList.get(0);
                if (user != null) {
                    if (cache_token != null) {
                        user.setToken(cache_token);
                        user.setUserId(userId);
                        mDb.update(user);
                    }
                    LogUtils.log("token111111111", "token--" + user.getToken());
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
            LogUtils.error("token11");
        }
    }

    /**
     * Replaced by a new dialog each time showCheckNumberDialog runs.
     */
    MyDialog checkNumberDialog;

    /**
     * 校检电话弹框
     */
    private void showCheckNumberDialog() {
        checkNumberDialog = new MyDialog(mContext, R.layout.dialog_check_number);
        checkNumberDialog.getDialog().show();
        checkNumberDialog.setMyDialogOnClick(new CheckNumberDialogListener(this));
    }

    /**
     * 发送验证码
     */
    final void sendValidateCode(String phone, String yzm) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("vo.mobilephone", phone);
        params.addQueryStringParameter("vo.ecode", yzm);
        mDialogFactory.showProgressDialog("校验中···", true);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.GET, "https://m.shop.example/sys/sendValidateCode.htm", params, this, CHECK_PHONE_CODE_KEY);
    }

    /**
     * Shows the error layout with list_nullimg and passes taps on it to an ErrorRetryListener that
     * holds this activity.
     */
    private void showErrorLayout() {
        homeDetailsRootRl.setErrorLayout(R.drawable.list_nullimg, new ErrorRetryListener(this));

    }

    private void showGoodsInfo(StoreGoods goods) {
        // The image pager is built only when the first detail image has a non-empty path; all
        // images are then added, including any later ones with empty paths.
        if (goods.getDetailImg() != null && goods.getDetailImg().size() > 0 && !StringUtils.isEmpty(goods.getDetailImg().get(0).getRelativePath())) {
            detailImages.clear();
            for (int i = 0; i < goods.getDetailImg().size(); i++) {
                detailImages.add(ApiUrls.fileBaseUrl + goods.getDetailImg().get(i).getRelativePath());
            }
            new IndexViewPager(getApplicationContext(), detailImages, rootView, 3, new BrandPagerListener(this));
        }
        // Each text view is written only when its field is non-empty, so a missing field keeps the
        // layout's default text.
        if (!StringUtils.isEmpty(goods.getTitle())) {
            brandProductdetailsTitle.setText("" + goods.getTitle());
        }
        if (!StringUtils.isEmpty(goods.getSales())) {
            brandProductdetailsSale.setText("销量：" + goods.getSales());
        }
        String property = goods.getProperty();
        if (!StringUtils.isEmpty(goods.getBuyPrice())) {
            // When property is non-null it is appended right after the price, for example "￥12.5"
            // followed by the property text.
            if (property != null) {
                brandProductdetailsPrice.setText("￥" + goods.getBuyPrice() + property);
            } else {
                brandProductdetailsPrice.setText("￥" + goods.getBuyPrice());
            }
        }
        if (!StringUtils.isEmpty(goods.getDetailInfo())) {
            brandProductdetailsDetails.setText("商品规格：" + goods.getDetailInfo());
        }
    }

    /**
     * One handler for all bound views; it branches on the view id. Every action that needs the
     * user (add, either coupon) first sends a logged-out user to the login screen with request
     * code 100.
     */
    @OnClick({2131493731, 2131493732, 2131493724, 2131493726, 2131493709, 2131493712, 2131493728, 2131493729})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.brand_productdetails_back: //返回
                // Returns result code 10 with the product id so the caller can refresh that
                // product; onBackPressed and onKeyDown do the same.
                Intent intent = new Intent();
                intent.putExtra("id", productId);
                setResult(10, intent);
                finish();
                break;
            case R.id.brand_productdetails_buy_sub: //商品数 减
                // At zero units the tap only hides the minus controls; otherwise one unit is
                // removed through reduceFromCart.
                if (getProductQuantity(productId) == 0) {
                    brandProductdetailsBuySub.setVisibility(View.GONE);
                    brandProductdetailsBuyNum.setVisibility(View.GONE);
                    brandProductdetailsBuyNum.setText("0");
                } else {
                    reduceFromCart();
                }
                break;
            case R.id.brand_productdetails_buy_add: //商品数 加
                if (mLoginUser == null) {
                    // The reply comes back in onActivityResult under request code 100, which
                    // reloads the user and the cart.
                    Intent intent2 = new Intent(mContext, UserLoginActivity.class);
                    intent2.putExtra("flag", "1");
                    startActivityForResult(intent2, 100);
                } else {
                    if (!virtualUser) {//虚拟用户验证
                        checkVirtualUserType();
                    } else {
                        // Stock check: with storeCount 5 and 5 units already in the cart the tap
                        // only shows "库存不足"; with 4 it adds a fifth.
                        if (storeCount <= getProductQuantity(productId)) {
                            ToastUtils.show(mContext, "库存不足");
                        } else {
                            addToCart((ImageView) view);
                        }
                    }
                }
                break;
            case R.id.tv_product_full: //领取优惠券
                if (mLoginUser == null) {
                    Intent intent2 = new Intent(mContext, UserLoginActivity.class);
                    intent2.putExtra("flag", "1");
                    startActivityForResult(intent2, 100);
                } else {
                    receiveCoupon(couponId);
                }
                break;
            case R.id.tv_product_full_two: //领取优惠券
                if (mLoginUser == null) {
                    Intent intent2 = new Intent(mContext, UserLoginActivity.class);
                    intent2.putExtra("flag", "1");
                    startActivityForResult(intent2, 100);
                } else {
                    receiveCoupon(couponId);
                }
                break;
            case R.id.home_shop_good_go_to_account_tv: //去结算
                // Checkout needs at least one unit and a non-negative priceDifference.
                // priceDifference comes from the last refreshCartBar call.
                if (getCartQuantity() > 0) {
                    if (priceDifference >= 0.00f) {
                        goToSubmitOrder();
                    } else {
                        ToastUtils.show(mContext, "商品未满起送价");
                    }
                } else {
                    ToastUtils.show(mContext, "您还没有添加商品");
                }
                break;
            case R.id.home_shop_total_price_ll:
                toggleCartPopup();
                break;
            default:
                break;
        }
    }

    /**
     * 检查虚拟用户类型
     */
    private void checkVirtualUserType() {
        loadView.show();
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop.example/tscommunity/product/virtualUserType.htm", params, this, IS_VIRTUAL_KEY);
    }

    /**
     * 购物车弹框
     */
    private void toggleCartPopup() {
        int windowHeight = ScreenUtils.getScreenHeight(mContext);
        if (getCartQuantity() > 0) {
            List<UserData> storeCart = queryStoreCart();
            if (storeCart != null) {
                View view;
                if (queryStoreCart().size() > 10) {
                    view = View.inflate(mContext, R.layout.shop_good_fragment_popup, null);

                    popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, windowHeight / 2); // 宽，高
                } else {
                    view = View.inflate(mContext, R.layout.shop_good_fragment_popup_two, null);

                    popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT); // 宽，高
                }
                TextView totalPriceView = (TextView) view.findViewById(R.id.popup_total_price_tv);
                checkoutTotalView = (TextView) view.findViewById(R.id.popup_total_cart_tv);
                cartCountView = (TextView) view.findViewById(R.id.home_shop_good_cart_count_tv);
                TextView popupShopType = (TextView) view.findViewById(R.id.popup_total_type_tv);
                ListView cartListView = (ListView) view.findViewById(R.id.shop_good_popup_lv);

                totalPriceView.setText("￥" + getCartTotalPrice());
                // All three comparisons test the same zero value, so free delivery is shown only
                // when businessFullPrice is 0.
                if (businessFullPrice == 0.0f || businessFullPrice == 0.00f || businessFullPrice == 0.00f) {
                    popupShopType.setText("免配送费");
                } else {
                    popupShopType.setText("满" + businessFullPrice + "元免配送费");
                }
                cartCountView.setText(getCartQuantity() + "");
                // This must follow the findViewById calls above, because updateCartPopupTotal
                // writes to checkoutTotalView and cartCountView from this popup.
                updateCartPopupTotal();
                popupWindow.setContentView(view);
                popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
                popupWindow.setOutsideTouchable(true);
                // 添加底部弹出进入和退出的动画效果
                popupWindow.setAnimationStyle(R.style.AnimBottom);
                // The popup gets a fully transparent background drawable, and the activity window
                // is dimmed to alpha 0.7.
                ColorDrawable dw = new ColorDrawable(0xb0000000);
                dw.setAlpha(0);
                popupWindow.setBackgroundDrawable(dw);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.7f;
                getWindow().setAttributes(lp);
                popupWindow.showAtLocation(homeDetailsRootRl, Gravity.BOTTOM, 0, 0);
                homeShopGoodCartCountTv.setVisibility(View.GONE);
                checkoutTotalView.setOnClickListener(new BrandCheckoutClickListener(BrandProductdetailsActivity.this));
                homeShopGoodCartRl.setVisibility(View.GONE);
                TextView clearCartBtn = (TextView) view.findViewById(R.id.clear_shopping_cart_tv);
                clearCartBtn.setOnClickListener(new ClearCartClickListener(BrandProductdetailsActivity.this));


                setListViewHeight(cartListView);
                cartListView.setAdapter(cartAdapter);
                // Rows with a buyNumber of 0 are deleted before the list is refilled, so the popup
                // shows only items the user still has.
                if (cartItems != null) {
                    cartItems.clear();
                }
                cartItems.addAll(queryCartAfterClean());
                cartAdapter.notifyDataSetChanged();
                cartAdapter.setItemClickListener(new CartItemClickListener(BrandProductdetailsActivity.this));

                // 透明度
                if (popupWindow.isShowing()) {
                    homeShopGoodCartRl.setVisibility(View.GONE);
                    homeShopGoodGoToAccountTv.setVisibility(View.GONE);
                    EvaluationPopupUtils.dimBackground(BrandProductdetailsActivity.this);
                } else {
                    EvaluationPopupUtils.restoreBackground(BrandProductdetailsActivity.this);
                    homeShopGoodCartRl.setVisibility(View.VISIBLE);
                    homeShopGoodCartCountTv.setVisibility(View.VISIBLE);
                    homeShopGoodGoToAccountTv.setVisibility(View.VISIBLE);
                }
                // Dismissal is handled by a PopupDismissListener that holds this activity.
                popupWindow.setOnDismissListener(new PopupDismissListener(BrandProductdetailsActivity.this));
            } else {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    EvaluationPopupUtils.restoreBackground(BrandProductdetailsActivity.this);
                    homeShopGoodCartRl.setVisibility(View.VISIBLE);
                    homeShopGoodCartCountTv.setVisibility(View.VISIBLE);
                    homeShopGoodGoToAccountTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Amount still needed equals the minimum minus the cart total, rounded to cents. Example:
     * minimum 20 and total 12.3 give 7.7, shown as "还差7.7元" on grey. At 0 or below the button
     * reads "去结算" on red.
     */
    private void updateCartPopupTotal() {
        float v = businessGivePrice - getCartTotalPrice();
        v = Math.round(v * 100) / 100.0f;
        if (v > 0) {
            checkoutTotalView.setText("还差" + v + "元");
            checkoutTotalView.setBackgroundColor(Color.parseColor("#999999"));
        } else {
            checkoutTotalView.setText("去结算");
            checkoutTotalView.setBackgroundColor(Color.RED);
        }
        cartCountView.setText(getCartQuantity() + "");
    }

    /**
     * 提交订单
     */
    final void goToSubmitOrder() {
        Intent mIntent = new Intent(mContext, GoodSubmitOrderActivity.class);
        mIntent.putExtra("storeId", storeId);
        mIntent.putExtra("storeName", storeName);
        mIntent.putExtra("distribution", distribution);
        mIntent.putExtra("businessGiveCost", businessGiveCost);
        mIntent.putExtra("businessFullPrice", businessFullPrice);
        mIntent.putExtra("favorites", favorites);
        mIntent.putExtra("useVoucherType", voucherType);
        startActivity(mIntent);
    }

    /**
     * Sets the ListView height to the sum of every item's measured height plus the dividers
     * between them. Example: 3 items of 100px with a 2px divider give 300 + 2×2 = 304. If the
     * ListView has no adapter it changes nothing.
     */
    private void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
                View listItem = listAdapter.getView(i, null, listView);
                // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural size.
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            // listView.getDividerHeight()获取子项间分隔符占用的高度
            listView.setLayoutParams(params);
        }
    }

    /**
     * 添加商品到购物车
     */
    private void addToCart(final ImageView mCart) {
        ViewAnimationUtil.flyImageToView(mCart, homeShopGoodCartIv, mContext, homeDetailsRootRl, 1);

        // 添加商品到购物车
        List<UserData> storeCart = queryStoreCart(); // 查询同一家店铺的商品
        List<UserData> productList = queryCartItemsByProduct(productId);
        if (productList != null && storeCart != null) {
            if (productList.size() == 0) { // 还没有添加该商品
                // isSameStore is cleared when this productId is already among the store's rows;
                // only then is the insert skipped.
                if (storeCart.size() != 0) { // 添加同一家店铺的不同商品，goodId不同
                    boolean isSameStore = true;
                    for (int i = 0; i < storeCart.size(); i++) {
                        UserData userData = storeCart.get(i);
                        if (userData != null) {
                            String cartGoodId = userData.getProductId();
                            if (null != cartGoodId) {
                                if (cartGoodId.equals(productId)) {
                                    isSameStore = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (isSameStore) {
                        // New rows start at one unit at the detail's buyPrice.
                        insertCartItem(title, buyPrice, 1);
                    }
                } else { // 不是同一店铺,插入数据
                    insertCartItem(title, buyPrice, 1);
                }
            } else { // 已选该商品，更新购买数
                // An existing row goes from, say, 2 to 3 units, and only the buyNumber column is
                // written back.
                for (int i = 0; i < storeCart.size(); i++) {
                    UserData userData = storeCart.get(i);
                    if (userData != null) {
                        String cartGoodId = userData.getProductId();
                        int buyNumber = userData.getBuyNumber();
                        if (null != cartGoodId) {
                            if (cartGoodId.equals(productId)) {
                                userData.setBuyNumber(buyNumber + 1);
                                updateCartRecord(userData);
                            }
                        }
                    }
                }
            }
        }
        brandProductdetailsBuySub.setVisibility(View.VISIBLE);
        brandProductdetailsBuyNum.setVisibility(View.VISIBLE);
        brandProductdetailsBuyNum.setText(getProductQuantity(productId) + "");
        refreshCartBar(getCartQuantity());
    }


    /**
     * 从购物车中删除商品
     */
    private void reduceFromCart() {
        List<UserData> productList = queryCartItemsByProduct(productId);
        if (productList != null) {
            if (productList.size() == 0) { // 还没有添加该商品
                // No rows for this product means the bar is redrawn in its empty state.
                refreshCartBar(0);
            } else { // 已选该商品，更新购买数
                for (int i = 0; i < productList.size(); i++) {
                    UserData userData = productList.get(i);
                    if (userData != null) {
                        int newCount = userData.getBuyNumber() - 1;
                        userData.setBuyNumber(newCount);
                        updateCartRecord(userData);
                        if (newCount == 0) {
                            updateCartRecord(userData);
                        }
                    }
                }
                brandProductdetailsBuyNum.setText(getProductQuantity(productId) + "");
                if (getProductQuantity(productId) == 0) {
                    brandProductdetailsBuySub.setVisibility(View.GONE);
                    brandProductdetailsBuyNum.setVisibility(View.GONE);
                    brandProductdetailsBuyNum.setText("0");

                }
                refreshCartBar(getCartQuantity());
            }
        }
    }

    /**
     * 更新购物车数据
     */
    private void updateCartRecord(UserData userData) {
        try {
            mDb.update(userData,
                    WhereBuilder.b("productId", "=", productId)
                            .and("storeId", "=", storeId).and("userId", "=", userId),
                    "buyNumber");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新购物车
     */
    private void refreshCartBar(int count) {
        priceDifference = getCartTotalPrice() - businessGivePrice;
        priceDifference = Math.round(priceDifference * 100) / 100.0f;
        if (businessFullPrice == 0.0f || businessFullPrice == 0.00f || businessFullPrice == 0.00f) {
            tvShopType.setText("免配送费");
        } else {
            tvShopType.setText("满" + businessFullPrice + "元，免配送费");
        }
        if (count > 0 && priceDifference >= 0.00f) {
            homeShopGoodCartCountTv.setVisibility(View.VISIBLE);
            homeShopGoodCartRl.setBackgroundResource(R.drawable.red1);
            homeShopGoodGoToAccountTv.setBackgroundColor(Color.RED);
            homeShopGoodCartCountTv.setText(count + "");
            homeShopTotalPriceTv.setTextColor(Color.RED);
            homeShopTotalPriceTv.setText("￥" + getCartTotalPrice());
            homeShopGoodGoToAccountTv.setText("去结算");
        } else {
            homeShopGoodGoToAccountTv.setBackgroundColor(Color.parseColor("#999999"));
            homeShopGoodCartCountTv.setVisibility(View.GONE);
            homeShopTotalPriceTv.setTextColor(Color.BLACK);
            homeShopTotalPriceTv.setText(getResources().getString(R.string.home_shop_good_cart_total));
            homeShopGoodCartRl.setBackgroundResource(R.drawable.yuan);
            if (getCartTotalPrice() == 0.0f) {
                homeShopGoodGoToAccountTv.setText(businessGivePrice + "元起送");
            } else {
                homeShopGoodCartRl.setBackgroundResource(R.drawable.red1);
                homeShopGoodCartCountTv.setVisibility(View.VISIBLE);
                homeShopGoodCartCountTv.setText(count + "");
                homeShopTotalPriceTv.setTextColor(Color.RED);
                homeShopTotalPriceTv.setText("￥" + getCartTotalPrice());
                homeShopGoodGoToAccountTv.setText("还差" + -priceDifference + "元");
            }
        }
    }

    /**
     * Same states as refreshCartBar, but while the popup is open: in the met state it hides the
     * bottom badge and writes the count to the popup's cartCountView. It does not update the
     * priceDifference field.
     */
    private void refreshCartBarPopup(int count) {
        float f = getCartTotalPrice() - businessGivePrice;
        f = Math.round(f * 100) / 100.0f;
        if (businessFullPrice == 0.0f || businessFullPrice == 0.00f || businessFullPrice == 0.00f) {
            tvShopType.setText("免配送费");
        } else {
            tvShopType.setText("满" + businessFullPrice + "元，免配送费");
        }
        if (count > 0 && f >= 0) {
            homeShopGoodCartCountTv.setVisibility(View.GONE);
            homeShopGoodCartRl.setBackgroundResource(R.drawable.red1);
            homeShopGoodGoToAccountTv.setBackgroundColor(Color.RED);
            homeShopGoodCartCountTv.setText(getCartQuantity() + "");
            homeShopTotalPriceTv.setTextColor(Color.RED);
            cartCountView.setVisibility(View.VISIBLE);
            cartCountView.setText(getCartQuantity() + "");
            homeShopTotalPriceTv.setText("￥" + getCartTotalPrice());
            homeShopGoodGoToAccountTv.setText("去结算");
        } else {
            homeShopGoodGoToAccountTv.setBackgroundColor(Color.parseColor("#999999"));
            homeShopGoodCartCountTv.setVisibility(View.GONE);
            homeShopTotalPriceTv.setTextColor(Color.BLACK);
            homeShopTotalPriceTv.setText(getResources().getString(R.string.home_shop_good_cart_total));
            homeShopGoodCartRl.setBackgroundResource(R.drawable.yuan);
            if (getCartTotalPrice() == 0.0f) {
                homeShopGoodGoToAccountTv.setText(businessGivePrice + "元起送");
            } else {
                homeShopGoodCartRl.setBackgroundResource(R.drawable.red1);
                homeShopGoodCartCountTv.setVisibility(View.VISIBLE);
                homeShopGoodCartCountTv.setText(count + "");
                homeShopTotalPriceTv.setTextColor(Color.RED);
                homeShopTotalPriceTv.setText("￥" + getCartTotalPrice());
                homeShopGoodGoToAccountTv.setText("还差" + -f + "元");
            }
        }
    }

    /**
     * 获取每一种商品总价，商品数目*单价
     */
    private double getProductTotalPrice(String productId) {
        double productTotalPrice = 0;
        if (mDb != null) {
            List<UserData> productsByGoodId = queryCartItemsByProduct(productId);
            if (productsByGoodId != null) {
                for (int i = 0; i < productsByGoodId.size(); i++) {
                    float buyPrice = (float) productsByGoodId.get(i).getBuyPrice();
                    productTotalPrice += productsByGoodId.get(i).getBuyNumber() * buyPrice;
                }
            }
        }
        return Math.round(productTotalPrice * 100) / 100.0f;
    }

    /**
     * 获取同一家店的商品总价
     */
    private float getCartTotalPrice() {
        float storeCartTotalPrice = 0;
        if (mDb != null) {
            List<UserData> storeCartList = queryStoreCart();
            if (storeCartList != null) {
                for (int i = 0; i < storeCartList.size(); i++) {
                    float buyPrice = (float) storeCartList.get(i).getBuyPrice();
                    storeCartTotalPrice += storeCartList.get(i).getBuyNumber() * buyPrice;
                }
            }
        }
        return Math.round(storeCartTotalPrice * 100) / 100.0f;
    }

    /**
     * 插入购物车数据
     */
    private void insertCartItem(String productName, double price, int productCount) {
        UserData userData = new UserData();
        userData.setTitle(productName);
        userData.setBuyNumber(productCount);
        userData.setUserId(userId);
        userData.setStoreId(storeId);
        userData.setBuyPrice(price);
        userData.setProductId(productId);
        userData.setStoreCount(storeCount);
        try {
            mDb.save(userData);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询同一家店铺数据
     */
    private List<UserData> queryStoreCart() {
        List<UserData> storeCart = new ArrayList<>();
        LogUtils.log("userId", "" + userId);
        if (mDb != null) {
            try {
                if (storeId != null) {
                    storeCart = mDb.findAll(Selector.from(UserData.class)
                            .where("storeId", "=", storeId).and("userId", "=", userId));
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return storeCart;
    }

    /**
     * 查询同一家店铺数据
     */
    private List<UserData> queryCartAfterClean() {
        List<UserData> storeCart = new ArrayList<>();
        LogUtils.log("userId", "" + userId);
        if (mDb != null) {
            try {
                if (storeId != null) {
                    mDb.delete(UserData.class,
                            WhereBuilder.b("buyNumber", "=", 0));
                    storeCart = mDb.findAll(Selector.from(UserData.class)
                            .where("storeId", "=", storeId).and("userId", "=", userId));
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return storeCart;
    }

    /**
     * 查询指定商品id数据
     */
    private List<UserData> queryCartItemsByProduct(String productId) {
        List<UserData> productData = new ArrayList<>();
        LogUtils.log("userId", "" + productId);
        if (null != productId && mDb != null) {
            try {
                if (storeId != null) {
                    productData = mDb
                            .findAll(Selector.from(UserData.class)
                                    .where("storeId", "=", storeId).and("userId", "=", userId)
                                    .and("productId", "=", productId));
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return productData;
    }

    /**
     * 指定商品id的数量
     */
    private int getProductQuantity(String productId) {
        int count = 0; // 商品总数
        if (null != productId && mDb != null) {
            List<UserData> productsByGoodId = queryCartItemsByProduct(productId);
            if (productsByGoodId != null) {
                for (int i = 0; i < productsByGoodId.size(); i++) {
                    count += productsByGoodId.get(i).getBuyNumber();
                }
            }
        }
        return count;
    }

    /**
     * 购物车数量
     */
    final int getCartQuantity() {
        int count = 0; // 商品总数
        if (mDb != null) {
            List<UserData> storeCartList = queryStoreCart();
            if (storeCartList != null) {
                for (int i = 0; i < storeCartList.size(); i++) {
                    count += storeCartList.get(i).getBuyNumber();
                }
            }
        }
        return count;
    }

    /**
     * 更新购物车内商品数量
     */
    void updateCartItemCount(int viewId, int position) {
        int buyCount;
        UserData userData = cartItems.get(position);
        buyCount = userData.getBuyNumber();
        int storeCount = userData.getStoreCount();
        switch (viewId) {
            case R.id.home_shop_good_right_add_iv:    // 增加
                // Plus stops at stock: with a storeCount of 5, a row at 4 goes to 5 and the next
                // tap only shows "库存不足"; that early return skips every database and UI update
                // below.
                if (buyCount >= storeCount) {
                    ToastUtils.show(mContext, "库存不足");
                    return;
                } else {
                    for (int i = 0; i < cartItems.size(); i++) {
                        if (i == position) {
                            buyCount++;
                            if (buyCount > storeCount) {
                                ToastUtils.show(mContext, "库存不足");
                                return;
                            } else {
                                userData.setBuyNumber(buyCount);
                                cartItems.set(position, userData);
                            }
                        }
                    }
                }
                break;
            case R.id.home_shop_good_right_delete_iv:   // 减少
                for (int i = 0; i < cartItems.size(); i++) {
                    if (i == position) {
                        // Minus never goes below 0, and a row reaching 0 is removed from
                        // cartItems, which shifts the rows after it up.
                        if (buyCount > 0) {
                            buyCount--;
                        } else {
                            buyCount = 0;
                        }
                        userData.setBuyNumber(buyCount);
                        if (buyCount == 0) {
                            cartItems.remove(position);
                        }
                    }
                }
                break;
            default:
                break;
        }
        cartAdapter.notifyDataSetChanged();

        buyCount = userData.getBuyNumber();
        // This local productId belongs to the tapped row; the page's own product is read later
        // through this.productId.
        String productId = userData.getProductId();


        try {
            // The store rows are read before zero-count rows are deleted. A row that has just
            // reached 0 is written as 0 after that delete, so it stays until the next cleanup.
            List<UserData> userDataList = queryStoreCart();
            mDb.delete(UserData.class,
                    WhereBuilder.b("buyNumber", "=", 0));
            if (userDataList != null) {
                for (int i = 0; i < userDataList.size(); i++) {
                    UserData u = userDataList.get(i);
                    String id = u.getProductId();
                    if (!TextUtils.isEmpty(productId) && productId.equals(id)) {
                        u.setBuyNumber(buyCount);
                        mDb.update(u,
                                WhereBuilder.b("productId", "=", productId)
                                        .and("storeId", "=", storeId).and("userId", "=", userId),
                                "buyNumber");
                        break;
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // The popup closes once the last row has been decremented to 0.
        if ((buyCount == 0) && (null != popupWindow) && popupWindow.isShowing()) {
            if (cartItems.size() == 0) {
                popupWindow.dismiss();
            }
        }
        brandProductdetailsBuyNum.setText(getProductQuantity(this.productId) + "");
        if (getProductQuantity(this.productId) == 0) {
            brandProductdetailsBuySub.setVisibility(View.GONE);
            brandProductdetailsBuyNum.setVisibility(View.GONE);
        } else {
            brandProductdetailsBuySub.setVisibility(View.VISIBLE);
            brandProductdetailsBuyNum.setVisibility(View.VISIBLE);
        }
        updateCartPopupTotal();
        refreshCartBarPopup(getCartQuantity());
    }


    /**
     * 清空购物车
     */
    final void clearCart() {
        if (cartItems != null) {
            cartItems.clear();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            homeShopGoodCartCountTv.setVisibility(View.VISIBLE);
            homeShopGoodGoToAccountTv.setVisibility(View.VISIBLE);
        }
        try {
            mDb.delete(UserData.class, WhereBuilder.b(
                    "storeId", "=", storeId).and("userId", "=", userId));
        } catch (DbException e) {
            e.printStackTrace();
        }
        brandProductdetailsBuySub.setVisibility(View.GONE);
        brandProductdetailsBuyNum.setVisibility(View.GONE);
        refreshCartBar(0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.putExtra("id", productId);
        setResult(10, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("id", productId);
            setResult(10, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This runs for request code 100 whatever the result code: the user is read again and, if
        // present, userId is replaced before the cart reloads under that id.
        if (requestCode == 100) { //登录界面
            mLoginUser = TSApplication.getUser(mContext, null);
            if (mLoginUser != null) {
                userId = mLoginUser.getUserId();
            }
            reloadCart();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 重新加载购物车
     */
    private void reloadCart() {
        if (cartItems != null) {
            cartItems.clear();
        }
        if (this.queryStoreCart() != null) {
            cartItems.addAll(this.queryStoreCart());
            cartAdapter.notifyDataSetChanged();
        }
        refreshCartBar(getCartQuantity());
    }
}
