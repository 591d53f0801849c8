/*
 * Screen for setting a store's coupon amount. It reads shop and coupon flags from the launching
 * intent, shows or hides the amount and goods sections to match them, and fetches the stored
 * coupon and, for goods flag "1001", a goods list. Every server call goes through
 * HttpHelper.sendWithToken with this activity as the callback, and getIOAuthCallBack dispatches on
 * the tag string each call passes. The bound button either posts the amount as a new or updated
 * coupon, depending on whether pass is empty, or, for a shop flag other than "Y", returns the
 * flags straight to the caller. A successful save also returns the flags with result code 1 and
 * finishes the activity.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.StoreGoodsCouponAdapter;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.AdministrationCoupon;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.lang.reflect.Type;
import java.util.List;

public class ShopAdministrationCouponActivity extends TSBaseActivity implements
        HttpCallback {
    /**
     * shopId is sent only as the categoryType of the goods query, while isShopId is the storeId
     * used by all three coupon requests.
     */
    String shopId;
    String isShopId;
    /**
     * amountId is filled from the first row of the loaded coupon and is the oID that updateCoupon
     * sends. It stays null until that response arrives with at least one row.
     */
    String amountId;
    /**
     * couponShopFlag ("Y" or "N") and couponGoodsFlag ("1001" or "1002") choose which sections
     * onCreate shows, and both are echoed back in the result intent.
     */
    String couponShopFlag;
    String couponGoodsFlag;
    /**
     * pass is only tested for emptiness in onClick; its content is never sent to the server.
     */
    String pass;
    @Bind(R.id.shop_administration_is_shop_bt)
    RadioButton shopAdministrationIsShopBt;
    @Bind(R.id.shop_administration_is_shop_bt2)
    RadioButton shopAdministrationIsShopBt2;
    @Bind(R.id.shop_administration_is_shop)
    RadioGroup shopAdministrationIsShop;
    @Bind(R.id.shop_administration_is_shop2)
    TextView shopAdministrationIsShop2;
    @Bind(R.id.shop_administration_is_shop2_bt)
    RadioButton shopAdministrationIsShop2Bt;
    @Bind(R.id.shop_administration_is_shop2_bt2)
    RadioButton shopAdministrationIsShop2Bt2;
    @Bind(R.id.shop_administration_genderGroup2)
    RadioGroup shopAdministrationGenderGroup2;
    @Bind(R.id.shop_administration_is_shop_goods_view)
    TextView shopAdministrationIsShopGoodsView;
    @Bind(R.id.shop_administration_is_shop_goods_view2)
    LinearLayout shopAdministrationIsShopGoodsView2;
    @Bind(R.id.shop_administration_is_shop_goods_list)
    RecyclerViewWithFooter shopAdministrationIsShopGoodsList;
    @Bind(R.id.shop_administration_is_shop_btn)
    TextView shopAdministrationIsShopBtn;
    @Bind(R.id.shop_administration_goods)
    LinearLayout shopAdministrationGoods;
    @Bind(R.id.shop_administration_yes)
    LinearLayout shopAdministrationYes;
    @Bind(R.id.shop_administration_is_shop_price_edtx)
    EditText shopAdministrationIsShopPriceEdtx;
    @Bind(R.id.shop_administration_is_shop_price_edtx_ly)
    LinearLayout shopAdministrationIsShopPriceEdtxLy;
    /**
     * Kept after inflation so that the same root can be given to both setContentView and
     * SetTitlebar.
     */
    View rootView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this)
                .inflate(R.layout.shop_administration_coupon, null);
        setContentView(rootView);

        SetTitlebar.updateTitlebar(this, rootView, true, "", "", false, 0, null, this);
        // Must run after setContentView because it finds views in the activity's content. Every
        // @Bind field is null before this line.
        ButterKnife.bind(this);
        // getExtras returns null when the intent carries no extras, so this screen needs a bundle
        // to start. getString with a default returns an empty string for a missing or null key, so
        // none of these fields end up null.
        Bundle bundle = this.getIntent().getExtras();
        shopId = bundle.getString("shopid", "");
        couponShopFlag = bundle.getString("couponShopFlag", "");
        couponGoodsFlag = bundle.getString("couponGoodsFlag", "");
        isShopId = bundle.getString("isShopid", "");//店铺ID
        pass = bundle.getString("pass", "");//empty: add, otherwise update

        // With an empty couponShopFlag no coupon is fetched and no radio button is checked here.
        // onClick then only shows a toast.
        if (!StringUtils.isEmpty(couponShopFlag)) {
            // The request is asynchronous. Its reply fills the amount field and amountId later,
            // after the visibility choices below have been applied.
            loadCoupon();
            if (couponShopFlag.equals("Y")) {
                shopAdministrationIsShopBt.setChecked(true);
                shopAdministrationYes.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(couponGoodsFlag)) {
                    // "1002" shows the amount input and hides the goods list. "1001" does the
                    // reverse and requests the goods. Any other value leaves visibility as the
                    // layout defines it.
                    if (couponGoodsFlag.equals("1002")) {
                        shopAdministrationIsShopGoodsList.setVisibility(View.GONE);
                        shopAdministrationGoods.setVisibility(View.GONE);
                        shopAdministrationIsShopPriceEdtxLy.setVisibility(View.VISIBLE);
                        shopAdministrationIsShop2Bt.setChecked(true);
                    } else if (couponGoodsFlag.equals("1001")) {
                        loadGoodsByType(shopId);
                        shopAdministrationIsShopGoodsList.setVisibility(View.VISIBLE);
                        shopAdministrationGoods.setVisibility(View.VISIBLE);
                        shopAdministrationIsShopPriceEdtxLy.setVisibility(View.GONE);
                        shopAdministrationIsShop2Bt2.setChecked(true);
                    }
                }
            } else if (couponShopFlag.equals("N")) {
                shopAdministrationIsShopBt2.setChecked(true);
                shopAdministrationYes.setVisibility(View.GONE);
                shopAdministrationIsShopPriceEdtxLy.setVisibility(View.GONE);
                shopAdministrationGoods.setVisibility(View.GONE);
            }
        }

        // Listeners are attached last, so the setChecked calls above run before any listener
        // exists and do not trigger one.
        initListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate and again each time the activity becomes visible, so with
        // flag "1001" the goods are requested on each of those occasions.
        if (!StringUtils.isEmpty(couponGoodsFlag)) {
            if (couponGoodsFlag.equals("1001")) {
                loadGoodsByType(shopId);
            }
        }
    }

    //根据分类加载商品列表
    void loadGoodsByType(String shopId) {
        // A single request asks for page 1 with up to 10000 items, so no further pages are
        // requested. The reply comes back under the tag URL_COMMUNITY_TYPEPRODUCTLIST.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("categoryType", shopId);
        params.addQueryStringParameter("bpsb.currentPage", "1");
        params.addQueryStringParameter("bpsb.pageSize", "10000");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop-server.example/tscommunity/product/bbsTypeProductList.htm?", params, this,
                "URL_COMMUNITY_TYPEPRODUCTLIST");
    }

    /**
     * Posts the typed amount as a new coupon of type "1002" for store isShopId, with the current
     * user as creator. An empty amount only shows a toast and sends nothing. The text is sent as
     * typed, without a numeric check.
     */
    private void addCoupon() {
        RequestParams params = new RequestParams();
        User user = TSApplication.getInstance().getUser(mContext, null);

        if (StringUtils.isEmpty(shopAdministrationIsShopPriceEdtx.getText().toString())) {
            ToastUtils.show(mContext, "");
        } else {
            params.addQueryStringParameter("couponAccept.amount", shopAdministrationIsShopPriceEdtx.getText().toString());
            params.addQueryStringParameter("couponAccept.type", "1002");
            params.addQueryStringParameter("couponAccept.storeId", isShopId);
            params.addQueryStringParameter("couponAccept.createUserId", user.getUserId());

            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                    "https://www.shop-server.example/tscommunity//coupon/addCouponAount.htm", params, this,
                    "URL_COMMUNITY_ADDCOUPONAOUNT");
        }
    }

    /**
     * Sends the same parameters as addCoupon plus aouontId as couponAccept.oID, and uses its own
     * endpoint and tag. onClick passes amountId here.
     */
    private void updateCoupon(String aouontId) {
        RequestParams params = new RequestParams();
        User user = TSApplication.getInstance().getUser(mContext, null);

        if (StringUtils.isEmpty(shopAdministrationIsShopPriceEdtx.getText().toString())) {
            ToastUtils.show(mContext, "");
        } else {
            params.addQueryStringParameter("couponAccept.amount", shopAdministrationIsShopPriceEdtx.getText().toString());
            params.addQueryStringParameter("couponAccept.oID", aouontId);
            params.addQueryStringParameter("couponAccept.type", "1002");
            params.addQueryStringParameter("couponAccept.storeId", isShopId);
            params.addQueryStringParameter("couponAccept.createUserId", user.getUserId());

            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                    "https://www.shop-server.example/tscommunity//coupon/updateCouponAcceptAmountData.htm", params, this,
                    "URL_COMMUNITY_UPDATECOUPONAOUNT");
        }
    }

    /**
     * Requests the store's coupons of type "1002". The reply, tagged
     * URL_COMMUNITY_GETDATECOUPONAOUNT, sets amountId and the amount field from its first row.
     */
    private void loadCoupon() {
        RequestParams params = new RequestParams();

        params.addQueryStringParameter("storeId", isShopId);
        params.addQueryStringParameter("type", "1002");

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop-server.example/tscommunity//coupon/getCouponAonunt.htm", params, this,
                "URL_COMMUNITY_GETDATECOUPONAOUNT");
    }

    /**
     * Each radio group gets its own listener instance, and each instance holds this activity.
     */
    private void initListeners() {
        shopAdministrationIsShop.setOnCheckedChangeListener(new ShopAdministrationCouponRadioListener(this));
        shopAdministrationGenderGroup2.setOnCheckedChangeListener(new ShopAdministrationCouponRadioListener2(this));
    }

    /**
     * Every request from this screen lands here, and the branch is picked by comparing requestTag
     * with the tag its sender passed, so a new request needs a matching branch. Each branch first
     * checks the raw text with ResponseChecker.isValid. It then parses the text with Gson into a
     * BaseEntity, using a TypeToken subclass for that reply, and acts only when status equals
     * AppConstants.STATUS_OK and rst is non-null.
     */
    @Override
    public void getIOAuthCallBack(String result, String requestTag) {
        if (requestTag.equals("URL_COMMUNITY_TYPEPRODUCTLIST")) {
            System.out.println("data: " + result);
            if (ResponseChecker.isValid(mContext, result)) {
                Gson gson = new Gson();
                // The TypeToken subclass carries the full generic type, which Gson needs in order
                // to build rst as a concrete class rather than a generic map.
                Type type = new CouponGoodsTypeToken(this).getType();
                BaseEntity object = gson.fromJson(result, type);
                if (object != null) {
                    if (object.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (object.getRst() != null) {
                            // Null rows skip the list update, leaving any earlier list on screen.
                            if (((StoreGoods) object.getRst()).getRows() != null) {
                                showGoodsList(((StoreGoods) object.getRst()).getRows());
                            }
                        }
                    }
                }
            }
        }
        // A saved coupon returns both flags to the caller with result code 1 and closes this
        // screen.
        if (requestTag.equals("URL_COMMUNITY_ADDCOUPONAOUNT")) {
            System.out.println("coupon: " + result);
            if (ResponseChecker.isValid(mContext, result)) {
                Gson gson = new Gson();
                Type type = new AdministrationCouponTypeToken(this).getType();
                BaseEntity object = gson.fromJson(result, type);
                if (object != null) {
                    if (object.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (object.getRst() != null) {
                            if (object.getStatus().equals(AppConstants.STATUS_OK)) {
                                ToastUtils.show(mContext, "");
                                Intent intent = new Intent();
                                intent.putExtra("couponShopFlag", couponShopFlag);
                                intent.putExtra("couponGoodsFlag", couponGoodsFlag);
                                setResult(1, intent);
                                finish();
                            } else {
                                ToastUtils.show(mContext, "");
                            }
                        }
                    }
                }
            }
        }
        if (requestTag.equals("URL_COMMUNITY_GETDATECOUPONAOUNT")) {
            System.out.println("coupon3: " + result);
            if (ResponseChecker.isValid(mContext, result)) {
                Gson gson = new Gson();
                Type type = new GetCouponAmountTypeToken(this).getType();
                BaseEntity object = gson.fromJson(result, type);
                if (object != null) {
                    if (object.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (object.getRst() != null) {
                            if (object.getRst() != null) {
                                if (((AdministrationCoupon) object.getRst()).getRows() != null) {
                                    if (((AdministrationCoupon) object.getRst()).getRows().size() > 0) {
                                        // Only the first row is used. Its amountid becomes
                                        // amountId for a later update, and its amount is shown
                                        // only when the row's type is "1002" and the amount is
                                        // non-empty. An empty rows list changes nothing, so
                                        // amountId keeps its earlier value.
                                        amountId = ((AdministrationCoupon) object.getRst()).getRows().get(0).getAmountid();

                                        if (!StringUtils.isEmpty(((AdministrationCoupon) object.getRst()).getRows().get(0).getType())) {
                                            if (((AdministrationCoupon) object.getRst()).getRows().get(0).getType().equals("1002")) {
                                                if (!StringUtils.isEmpty(((AdministrationCoupon) object.getRst()).getRows().get(0).getAmount())) {
                                                    shopAdministrationIsShopPriceEdtx.setText(((AdministrationCoupon) object.getRst()).getRows().get(0).getAmount());
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The reply is parsed with a string-typed rst. Only the presence of rst is checked, not
        // its content.
        if (requestTag.equals("URL_COMMUNITY_UPDATECOUPONAOUNT")) {
            System.out.println("coupon2: " + result);
            if (ResponseChecker.isValid(mContext, result)) {
                Gson gson = new Gson();
                Type type = new StringTypeToken(this).getType();
                BaseEntity object = gson.fromJson(result, type);
                if (object != null) {
                    if (object.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (object.getRst() != null) {
                            if (object.getStatus().equals(AppConstants.STATUS_OK)) {
                                ToastUtils.show(mContext,"");
                                final Intent intent = new Intent();
                                intent.putExtra("couponShopFlag", couponShopFlag);
                                if (couponShopFlag.equals("")) {
                                    intent.putExtra("couponGoodsFlag", "");
                                } else {
                                    intent.putExtra("couponGoodsFlag", couponGoodsFlag);
                                }
                                setResult(1, intent);
                                finish();
                            } else {
                                ToastUtils.show(mContext, "");
                            }
                        }
                    }
                }
            }
        }
    }

    //显示商品列表
    private void showGoodsList(List<StoreGoods> list) {
        // setEnd runs on every load. Only the first call builds a StoreGoodsCouponAdapter from the
        // list; later calls only call notifyDataSetChanged on the adapter already set and do not
        // hand it the new list.
        shopAdministrationIsShopGoodsList.setEnd("");
        if (shopAdministrationIsShopGoodsList.getAdapter() == null) {
            StoreGoodsCouponAdapter adapter = new StoreGoodsCouponAdapter(mContext, list);
            shopAdministrationIsShopGoodsList.setAdapter(adapter);
        } else {
            shopAdministrationIsShopGoodsList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * couponShopFlag and pass choose what the button does. "Y" with an empty pass adds a coupon,
     * and "Y" with a non-empty pass updates amountId. For "Y" the screen closes only when the save
     * reply succeeds. Any other non-empty flag returns the flags with result code 1 at once, with
     * no server call. An empty flag only shows a toast.
     */
    @OnClick(R.id.shop_administration_is_shop_btn)
    public void onClick() {
        if (!StringUtils.isEmpty(couponShopFlag)) {
            if (couponShopFlag.equals("Y")) {
                if (StringUtils.isEmpty(pass)) {
                    addCoupon();
                } else {
                    // amountId is null here if the coupon load has not answered yet or returned no
                    // rows.
                    updateCoupon(amountId);
                }
            } else {
                final Intent intent = new Intent();
                intent.putExtra("couponShopFlag", couponShopFlag);
                if (couponShopFlag.equals("")) {
                    intent.putExtra("couponGoodsFlag", "");
                } else {
                    intent.putExtra("couponGoodsFlag", couponGoodsFlag);
                }
                setResult(1, intent);
                finish();
            }
        } else {
            ToastUtils.show(mContext,"");
        }
    }
}
