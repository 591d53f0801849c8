/*
 * Shows one store's page. onCreate reads the store id from the launching intent and posts it to
 * the store-details endpoint. getIOAuthCallBack parses the JSON reply, fills in the name, logo,
 * voucher line, business hours and collect state, and only then builds the three tabs (goods,
 * evaluations, info). Each tab hosts a fragment in one shared container. The fragment is created
 * on first selection with arguments taken from the loaded details, and after that it is only shown
 * or hidden. Both network requests report to this activity and are told apart by tag strings, so
 * tab clicks do nothing until the details have arrived.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.fragment.TSFragmentBaseActivity;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.screen.ScreenUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.community.fragment.xubin.HomeShopEvaluateFragment;
import com.oblatec.tsnet.community.fragment.xubin.HomeShopGoodFragment;
import com.oblatec.tsnet.community.fragment.xubin.HomeShopInfoFragment;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreDetails;
import com.oblatec.tsnet.util.ActivityUtils;
import com.oblatec.tsnet.utils.ChoicePopupWindow;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;
import com.oblatec.tsnet.widget.ShowStatusLayout;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

public class HomeShopActivity extends TSFragmentBaseActivity implements View.OnClickListener, HttpCallback{

    AppHelper progressHelper;
    @Bind(R.id.home_shop_image_sdv)
    SimpleDraweeView shopLogo;
    @Bind(R.id.home_shop_good_tv)
    TextView homeShopGoodTv;
    @Bind(R.id.home_shop_eva_tv)
    TextView homeShopEvaTv;
    @Bind(R.id.home_shop_info_tv)
    TextView homeShopInfoTv;
    @Bind(R.id.home_shop_line_tv)
    TextView homeShopLineTv;
    @Bind(R.id.home_shop_show_status)
    ShowStatusLayout showStatusLayout;
    @Bind(R.id.home_shop_collect_tv)
    TextView homeShopCollectTv;


    @Bind(R.id.home_shop_store_name)
    TextView storeName;
    @Bind(R.id.activity_home_shop)
    RelativeLayout activityHomeShop;
    //收藏
    private static final String STORE_COLLECTION_TAG = "store_collection";
    //店铺详细信息
    private static final String STORE_DETAILS_TAG = "store_details";
    @Bind(R.id.home_shop_fans_num_tv)
    TextView fansTv;
    @Bind(R.id.dai_jin_price_tv)
    TextView tvDai;
    @Bind(R.id.businessTime_tv)
    TextView tvTime;
    //Fragment的管理器
    private FragmentManager fragmentManager;
    /**
     * A null reference means that tab's fragment has not been added yet. selectTab relies on that
     * to choose between add and show.
     */
    private HomeShopGoodFragment goodFragment;
    private HomeShopEvaluateFragment evaluateFragment;
    private HomeShopInfoFragment infoFragment;
    /**
     * The array order matches the index passed to moveTabLine: 0 goods, 1 evaluations, 2 info. The
     * array stays null until initTabs runs after a successful details response.
     */
    private TextView[] tabViews;
    /**
     * Taken from the intent extra "id" and sent as the storeId body parameter of the details
     * request.
     */
    String shopId;
    StoreDetails storeDetails;//店铺信息实体类
    /**
     * Formatted as "start - end" in the details callback and passed to the info fragment as
     * "businessTime".
     */
    private String businessTime;

    private int evaluateLevel;
    /**
     * Filled from the details response, not from the intent. It is used for the collect request
     * and the evaluation tab's arguments, and stays null until details load.
     */
    private String storeId;
    String shopType;
    private String storeTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_shop);
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
        //v4包中的fragmentManager
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragments it already added. Looking
        // them up by the same tags used in transaction.add keeps hide/show working on those
        // instances instead of adding duplicates.
        if (savedInstanceState != null) {
            goodFragment = (HomeShopGoodFragment) fragmentManager.findFragmentByTag("goodFragment");
            evaluateFragment = (HomeShopEvaluateFragment) fragmentManager.findFragmentByTag("evaluateFragment");
            infoFragment = (HomeShopInfoFragment) fragmentManager.findFragmentByTag("infoFragment");
        }

        // The default "" applies when the extras bundle exists but has no "id" key.
        shopId = getIntent().getExtras().getString("id", "");

        progressHelper = AppHelper.getInstance(mContext);
        //初始化数据
        loadStoreDetails();
    }

    /**
     * 初始化TAB的控件
     */
    private void initTabs(){
        // Called only after the details response has been stored, so the tabs' bundles can be
        // built from storeDetails.
        tabViews = new TextView[3];
        tabViews[0] = homeShopGoodTv;
        tabViews[1] = homeShopEvaTv;
        tabViews[2] = homeShopInfoTv;
        // The goods tab is opened first and the indicator is placed under index 0 to match.
        selectTab(R.id.home_shop_good_tv);
        moveTabLine(0);
    }

    /**
     * 底部线条移动
     */
    private void moveTabLine(int position){
        if (tabViews == null) {
            return;
        }
        // The cast requires the indicator's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) homeShopLineTv.getLayoutParams();
        //得到屏幕宽度
        int width = ScreenUtils.getScreenWidth((Context) this);
        layoutParams.height = 3;
        // The line takes one third of the screen width and is shifted by whole tab widths.
        // Example: 1080 px wide gives a width of 360, and position 2 gives a leftMargin of 720.
        layoutParams.width = width/tabViews.length;
        layoutParams.leftMargin = layoutParams.width * position;
        homeShopLineTv.setLayoutParams(layoutParams);
    }

    private void resetTabColors(){
        // All tabs go back to the default grey, so afterwards only the tab selectTab colours red
        // is highlighted.
        for (TextView textView : tabViews) {
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * TAB转换
     */
    private void selectTab(int position) {
        if (tabViews == null) {
            return;
        }
        resetTabColors();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every fragment created so far is hidden first, so only the one added or shown below is
        // visible after the commit.
        hideFragments(transaction);
        switch (position) {
            case R.id.home_shop_good_tv://商品
                homeShopGoodTv.setTextColor(Color.RED);

                // On first selection the fragment is added under a tag and given its arguments
                // before the transaction commits.
                if (goodFragment == null) {
                    goodFragment = new HomeShopGoodFragment();
                    transaction.add(R.id.home_shop_frame_fl, goodFragment, "goodFragment");
                    Bundle bundleGood = new Bundle();//创建Bundle对象封装传递的信息
                    // If details are missing, an empty StoreDetails is stored in place of null,
                    // and the fragment gets an empty bundle.
                    if (null != storeDetails) {//判断实体类是否为空，实体类中包含所有的数据
                        //将信息封送于Bundle对象，使用Serializable方式传递实体类对象。
                        bundleGood.putSerializable("storeDetails", storeDetails);
                    }else{
                        storeDetails = new StoreDetails();
                    }
                    goodFragment.setArguments(bundleGood);
                } else {
                    transaction.show(goodFragment);
                }
                break;
            case R.id.home_shop_eva_tv://评价
                homeShopEvaTv.setTextColor(Color.RED);
                if (evaluateFragment == null) {
                    evaluateFragment = new HomeShopEvaluateFragment();
                    transaction.add(R.id.home_shop_frame_fl, evaluateFragment, "evaluateFragment");
                    if (storeDetails != null) {
                        StoreDetails.ProductMessageBean productMessage
                                = storeDetails.getProductMessage();
                        Bundle bundleEvaluate = new Bundle();
                        // Arguments are set only when both the product message and storeId exist.
                        // Otherwise the evaluation fragment gets no arguments at all.
                        if (productMessage != null && storeId != null) {
                            bundleEvaluate.putSerializable("productMessage", productMessage);
                            bundleEvaluate.putSerializable("storeId", storeId);
                            bundleEvaluate.putInt("evaluateLevel", evaluateLevel);
                            evaluateFragment.setArguments(bundleEvaluate);
                        }
                    }
                } else {
                    transaction.show(evaluateFragment);
                }
                break;
            case R.id.home_shop_info_tv://详情
                homeShopInfoTv.setTextColor(Color.RED);
                if (infoFragment == null) {
                    infoFragment = new HomeShopInfoFragment();
                    transaction.add(R.id.home_shop_frame_fl, infoFragment, "infoFragment");
                    // Reads storeDetails directly. This holds because the tabs only become active
                    // through initTabs, which runs after storeDetails is assigned.
                    String distribution = storeDetails.getDistribution();
                    String address = storeDetails.getAddress();
                    String linkmanPhone = storeDetails.getLinkmanPhone();
                    Bundle bundle = new Bundle();
                    // Null fields are left out of the bundle, so the fragment sees those keys as
                    // absent rather than null.
                    if (distribution != null) {
                        bundle.putString("distribution", distribution);
                    }
                    if (address != null) {
                        bundle.putString("address", address);

                    }
                    if (linkmanPhone != null) {
                        bundle.putString("linkmanPhone", linkmanPhone);

                    }
                    if (businessTime != null) {
                        bundle.putString("businessTime", businessTime);
                    }
                    infoFragment.setArguments(bundle);
                } else {
                    transaction.show(infoFragment);
                }
                break;
        }
        // commitAllowingStateLoss avoids the exception a plain commit throws after
        // onSaveInstanceState. The cost is that this tab change can be lost if the activity is
        // restored.
        transaction.commitAllowingStateLoss();

    }

    /**
     * 隐藏Fragment
     */
    @SuppressLint("NewApi")
    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments that have been created are hidden. Null ones have never been added to the
        // container.
        if (goodFragment != null) {
            transaction.hide(goodFragment);
        }
        if (evaluateFragment != null) {
            transaction.hide(evaluateFragment);
        }
        if (infoFragment != null) {
            transaction.hide(infoFragment);
        }
    }

    /**
     * 加载店铺信息
     */
    final void loadStoreDetails() {
        // Switches to the loading state. The callback later replaces it with the content, empty or
        // error layout.
        if (showStatusLayout != null) {
            showStatusLayout.setLoadLayout();
        }
        //创建RequestParams对象，设置查询条件
        RequestParams params = new RequestParams();
        params.addBodyParameter("storeId", shopId);

        LogUtils.log("店铺id", "--" + shopId);
        //请求数据
        HttpHelper.sendWithToken(mContext,HttpRequest.HttpMethod.POST,
                "https://www.shop.example/community/nearby/queryStoreDetails.htm", params, this, STORE_DETAILS_TAG);
    }

    /**
     * 添加收藏
     *
     * @param type        信息分类
     * @param productCode 信息编号
     */
    private void addCollection(String productCode, String type) {
        // The dialog is dismissed at the start of getIOAuthCallBack, whatever the tag.
        loadingDialog.show();
        RequestParams params = new RequestParams();
        // mLoginUser must be non-null; onClick opens the login screen instead of calling here when
        // it is null.
        params.addBodyParameter("favoritesFolderVO.userId", mLoginUser.getUserId());//用户id
        params.addBodyParameter("favoritesFolderVO.sfProductId", productCode);//店铺id
        // sfType is the fixed value "1002". The type argument is only logged.
        params.addBodyParameter("favoritesFolderVO.sfType", "1002");
        LogUtils.log("mLoginUser", "--" + mLoginUser.getUserId());
        LogUtils.log("mLoginUser", "--" + productCode);
        LogUtils.log("mLoginUser", "--" + type);
        // The callback flips the collect label between its two states on a "1001" status,
        // whichever state it currently shows.
        HttpHelper.sendWithToken(mContext,HttpRequest.HttpMethod.POST,
                "https://www.shop.example/community/favorite/addcollection.htm", params, this, STORE_COLLECTION_TAG);
    }


    @Override
    public void getIOAuthCallBack(String json, String tag) {
        // Every callback, for either tag, leaves the loading state and closes the dialog before
        // its reply is examined.
        if (showStatusLayout != null) {
            showStatusLayout.setContentLayout();
        }
        loadingDialog.dismiss();
        if (STORE_DETAILS_TAG.equals(tag)) {
            LogUtils.log("店铺信息", "---" + json);
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                //判断数据对象是否不等于空
                BaseEntity baseEntity =
                        gson.fromJson(json, new TypeToken<BaseEntity<StoreDetails>>() {
                        }.getType());

                if (baseEntity != null) {
                    //取出对象中的数据
                    final StoreDetails details = (StoreDetails) baseEntity.getRst();
                    if (details != null) {

                        shopType = details.getType();
                        storeId = details.getStoreId();
                        //评价等级
                        evaluateLevel = details.getEvaluateLevel();
                        boolean isFavorites = details.isFavorites();
                        String maxMoney=details.getMaxMoney();
                        String isuseVoucher=details.getIsuseVoucher();
                        String useVoucherType=details.getUseVoucherType();
                        // The voucher line is shown only when useVoucherType is "1002", maxMoney
                        // is non-empty and isuseVoucher is "Y". Example: "1002", "20", "Y" shows
                        // the text with 20; any other combination hides the view.
                        if (useVoucherType!=null&& "1002".equals(useVoucherType)) {
                            if (maxMoney!=null&&!"".equals(maxMoney)&&isuseVoucher!=null&&"Y".equals(isuseVoucher)) {
                                tvDai.setText("本店所有商品可使用现金券"+maxMoney+"元");
                            }else {
                                tvDai.setVisibility(View.GONE);
                            }
                        }else{
                            tvDai.setVisibility(View.GONE);
                        }
                        fansTv.setVisibility(View.GONE);
                        String businessStarttime = details.getBusinessStarttime();
                        String businessEndtime = details.getBusinessEndtime();
                        // Coordinates are kept in activity fields, so they exist only after a
                        // successful details response.
                        latitude = details.getAddressLat();
                        longitude = details.getAddressLng();
                        if (businessStarttime!=null) {
                            businessStarttime = StringUtils.formatTime(businessStarttime);
                        }
                        if (businessEndtime!=null) {
                            businessEndtime = StringUtils.formatTime(businessEndtime);
                        }
                        // Start S and end E give "S - E". If either is null the concatenation
                        // still runs, then the label is replaced by the 24-hour text below, while
                        // businessTime keeps the concatenated value.
                        businessTime = businessStarttime + " - " + businessEndtime;
                        tvTime.setText("营业时间：" + businessTime);
                        if (businessStarttime == null || businessEndtime == null) {
                            tvTime.setText("营业时间：24小时营业");
                        }
                        // Only the collected look is set here; otherwise the button keeps its
                        // layout default.
                        if (isFavorites) {
                            Drawable drawable = getResources().getDrawable(R.drawable.shoucang_success);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            homeShopCollectTv.setCompoundDrawables(drawable, null,
                                    null, null);
                            homeShopCollectTv.setText("已收藏");
                        }
                        // Stored before initTabs, because the goods tab's bundle reads
                        // storeDetails.
                        storeDetails = details;
                        //店铺名称
                        storeTitle = details.getTitle();
                        if (!TextUtils.isEmpty(storeTitle)) {
                            storeName.setText(storeTitle);
                        }
                        //LOGO图片路径
                        String mlogoPath = details.getLogoPath();
                        if (!TextUtils.isEmpty(mlogoPath)) {
                            // The logo path from the server is relative and is joined to
                            // ApiUrls.fileBaseUrl.
                            shopLogo.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + mlogoPath));
                        }

                        initTabs();
                    } else {
                        // A reply with no rst object shows the empty state, and the tabs stay
                        // inactive.
                        showStatusLayout.setEmptyLayout();
                    }
                } else {
                    showStatusLayout.setEmptyLayout();
                }
            } else {
                if (showStatusLayout != null) {
                    // Empty or null JSON shows the error layout with a listener bound to this
                    // activity.
                    showStatusLayout.setErrorLayout(0, new HomeShopActionClickListener(this));
                }
            }
        }
        // This is a separate if, not an else, so both tags are tested on every callback.
        if (STORE_COLLECTION_TAG.equals(tag)) {
            if (json != null) {
                LogUtils.log("店铺收藏", "--" + json);
                //判断数据是否是空的
                Gson gson = new Gson();
                // For the collect reply only the status field is read, so BaseEntity is parsed
                // without a type argument.
                BaseEntity baseEntity = gson.fromJson(json, new TypeToken<BaseEntity>() {
                }.getType());
                if (baseEntity != null) {
                    String status = baseEntity.getStatus();
                    // Only status "1001" changes the button. Any other status, or a reply Gson
                    // parses to null, leaves it unchanged with no message.
                    if (status != null && "1001".equals(status)) {
                        // The current label text is the only record of the collect state, so the
                        // toggle depends on the exact strings set here and in the details
                        // callback.
                        if ("已收藏".equals(homeShopCollectTv.getText().toString())) {
                            homeShopCollectTv.setText("收藏");
                            Drawable drawable = getResources().getDrawable(R.drawable.shoucang);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            homeShopCollectTv.setCompoundDrawables(drawable, null,
                                    null, null);
                        } else {
                            homeShopCollectTv.setText("已收藏");
                            Drawable drawable = getResources().getDrawable(R.drawable.shoucang_success);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            homeShopCollectTv.setCompoundDrawables(drawable, null,
                                    null, null);
                        }

                    }
                }
            } else {
                ToastUtils.show(mContext, "数据请求失败");
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreate.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.home_shop_back_ll, R.id.home_shop_share_iv, R.id.home_shop_search_iv,
            R.id.home_shop_address_iv,R.id.home_shop_collect_tv,
            R.id.home_shop_good_tv,R.id.home_shop_eva_tv,R.id.home_shop_info_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_shop_back_ll:
                finish();
                break;
            case R.id.home_shop_share_iv:
                ShareAction action = new ShareAction(this);
                action.withText("欢迎您的到来！");
                // The share action is built with only its text filled in; the base class's
                // showShare2 displays it over the root layout.
                action.withTargetUrl("");
                action.withTitle("");
                action.withMedia(new UMImage(mContext, ""));
                showShare2(action, activityHomeShop);
                break;
            case R.id.home_shop_address_iv:
                // selectedAction is recorded before the popup opens, and the background is dimmed.
                // A dismiss listener is attached in showPopupWindow.
                selectedAction=mapTag;
                EvaluationPopupUtils.dimBackground(HomeShopActivity.this);
                showPopupWindow(mapTag, R.id.home_shop_address_iv);

                break;
            case R.id.home_shop_collect_tv:
                // Without a logged-in user, the login screen opens with request code 100, which
                // onActivityResult handles.
                if (null == mLoginUser) {
                    Intent intent = new Intent(mContext, UserLoginActivity.class);
                    intent.putExtra("flag", "1");
                    startActivityForResult(intent, 100);
                } else {
                    // Passes storeId from the details response, so it is null if the details have
                    // not loaded.
                    addCollection(storeId, shopType);
                }
                break;
            case R.id.home_shop_good_tv://商品
                // Moves the indicator and then switches fragments. Both return early until
                // initTabs has filled tabViews.
                moveTabLine(0);
                selectTab(R.id.home_shop_good_tv);
                break;
            case R.id.home_shop_eva_tv://评价
                moveTabLine(1);
                selectTab(R.id.home_shop_eva_tv);
                break;
            case R.id.home_shop_info_tv://详情
                moveTabLine(2);
                selectTab(R.id.home_shop_info_tv);
                break;
        }
    }

    /**
     * Set to mapTag when the address icon opens the map popup.
     */
    String selectedAction="";
    ChoicePopupWindow mapPopup;

    private final String mapTag = "MAP";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After returning from login with any result code the user is reloaded. The collect
        // request is not resent automatically.
        if(requestCode==100){
            mLoginUser = TSApplication.getUser(mContext,null);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showPopupWindow(String action, int parentViewId) {
        // A new popup is built on each call and replaces the previous reference, using the shared
        // popupClickListener.
        mapPopup = new ChoicePopupWindow(mContext, popupClickListener, action);
        // The popup opens at the bottom of the window, anchored to the view whose id was passed
        // in.
        mapPopup.showAtLocation((View) findViewById(parentViewId), Gravity.BOTTOM, 0, 0);
        mapPopup.setOnDismissListener(new HomeShopPopupDismissListener(this));

    }
    /**
     * Created in the field initializer at construction time and given this activity, then reused
     * for every popup.
     */
    private View.OnClickListener popupClickListener = new HomeShopMapOptionClickListener(this);
   /**
    * Filled from the store details response and null until it arrives.
    */
   String latitude;
    String longitude;
}
