/*
 * Hosts a coupon management screen in which tab labels switch a single container between a release
 * fragment and an expired fragment. onCreate binds the views, reads the shop id from the intent
 * and calls initTabs, which selects the release tab first. selectTab adds each fragment once under
 * a tag and after that only hides and shows it. The send button requests the current user's info,
 * and getIOAuthCallBack opens CouponHomeActivity with type 0 when any one of four user flags is
 * set. The static instance field points at the live activity until that activity is destroyed.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.fragment.TSFragmentBaseActivity;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.assets.coupon.CouponHomeActivity;
import com.oblatec.tsnet.community.fragment.coupon.CouponDeletedFragment;
import com.oblatec.tsnet.community.fragment.coupon.CouponExpiredFragment;
import com.oblatec.tsnet.community.fragment.coupon.CouponReleaseFragment;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.widget.dialog.LoadingDialog;
import com.oblatec.tsnet.widget.dialog.UpgradeDialogListener;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class ShopCouponManagementActivity extends TSFragmentBaseActivity implements View.OnClickListener, HttpCallback, UpgradeDialogListener {
    @Bind(R.id.coupon_management_type1_tx)
    TextView couponManagementType1Tx;
    @Bind(R.id.coupon_management_type1)
    LinearLayout couponManagementType1;
    @Bind(R.id.coupon_management_type2_tx)
    TextView couponManagementType2Tx;
    @Bind(R.id.coupon_management_type2)
    LinearLayout couponManagementType2;
    @Bind(R.id.coupon_management_type3_tx)
    TextView couponManagementType3Tx;
    @Bind(R.id.coupon_management_type3)
    LinearLayout couponManagementType3;
    @Bind(R.id.coupon_management_main)
    FrameLayout couponManagementMain;
    @Bind(R.id.coupon_management_send)
    TextView couponManagementSend;
    /**
     * Set in onCreate and cleared in onDestroy only if it still refers to this activity, so an
     * older screen that finishes does not wipe a newer one.
     */
    public static ShopCouponManagementActivity instance = null;
    User user = null;
    View contentView = null;
    /**
     * Starts as an empty Myuser and is replaced by the rst of a successful user info reply.
     */
    Myuser myUser = new Myuser();
    /**
     * Stays null when the intent has no extras; otherwise it defaults to an empty string if the id
     * key is absent.
     */
    String shopId;
    /**
     * Holds only the first two tab labels, so the third label is never enabled or disabled by
     * selectTab.
     */
    private TextView[] tabs;
    private FragmentManager fragmentManager;

    /**
     * Each fragment stays null until its tab is first selected or until onCreate finds it by tag
     * after a restore.
     */
    CouponReleaseFragment releaseFragment;
    CouponExpiredFragment expiredFragment;
    CouponDeletedFragment deletedFragment;

    protected LoadingDialog loadingDialog;
    /**
     * Sent to CouponHomeActivity as the type extra.
     */
    int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(this).inflate(R.layout.community_coupon_management, null);
        setContentView(contentView);
        SetTitlebar.updateTitlebar(this, contentView, true, "优惠券管理", "", false, 0, null, this);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // After a restore, the fragment manager already holds fragments under the tags release and
        // expired, so they are looked up here instead of being added to the container a second
        // time.
        if (savedInstanceState != null) {
            releaseFragment = (CouponReleaseFragment) fragmentManager.findFragmentByTag("release");
            expiredFragment = (CouponExpiredFragment) fragmentManager.findFragmentByTag("expired");
        }
        instance = this;
        loadingDialog = new LoadingDialog(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shopId = bundle.getString("id", "");
        }
        initTabs();
    }

    private void initTabs() {
        // The array length sets the bounds of the loop in selectTab, so adding a tab to this array
        // means raising the size.
        tabs = new TextView[2];
        tabs[0] = couponManagementType1Tx;
        tabs[1] = couponManagementType2Tx;

        // This adds the release fragment, whose arguments copy shopId, so it must run after shopId
        // is read.
        selectTab(R.id.coupon_management_type1_tx);
    }

    /**
     * The first label gets the first colour value and the other two get the second; onClick passes
     * the chosen tab first.
     */
    private void setTabColors(TextView t1, TextView t2, TextView t3) {
        t1.setTextColor(0xffe50011);
        t2.setTextColor(0xff333333);
        t3.setTextColor(0xff333333);
    }

    @SuppressLint("NewApi")
    private void selectTab(int i) {
        // All changes go into one transaction that is committed at the end, so the hide and the
        // show take effect together.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Every existing fragment is hidden first, so only the one shown or added below stays
        // visible.
        hideFragments(ft);
        switch (i) {
            case R.id.coupon_management_type1_tx:
                // The first selection creates the fragment, puts shopId in its arguments and adds
                // it under the tag that onCreate looks up after a restore; later selections only
                // show it.
                if (releaseFragment == null) {
                    releaseFragment = new CouponReleaseFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", shopId);
                    releaseFragment.setArguments(bundle);
                    ft.add(R.id.coupon_management_main, releaseFragment, "release");
                } else {
                    ft.show(releaseFragment);
                }
                break;
            case R.id.coupon_management_type2_tx:
                if (expiredFragment == null) {
                    expiredFragment = new CouponExpiredFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", shopId);
                    expiredFragment.setArguments(bundle);
                    ft.add(R.id.coupon_management_main, expiredFragment, "expired");
                } else {
                    ft.show(expiredFragment);
                }
                break;
        }
        // The tab whose id equals i is disabled and any other disabled tab is enabled again, which
        // leaves at most one tab disabled. For example, choosing the second tab re-enables the
        // first.
        for (int j = 0, length = tabs.length; j < length; j++) {
            if (tabs[j].getId() == i) {
                tabs[j].setEnabled(false);
            } else {
                if (!tabs[j].isEnabled()) {
                    tabs[j].setEnabled(true);
                }
            }
        }
        ft.commit();
    }

    @SuppressLint("NewApi")
    private void hideFragments(FragmentTransaction ft) {
        if (releaseFragment != null) ft.hide(releaseFragment);
        if (expiredFragment != null) ft.hide(expiredFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id.coupon_management_type1_tx, R.id.coupon_management_type2_tx, R.id.coupon_management_type3_tx})
    public void onClick(View v) {
        // The third tab and tv_titlebar_title_bill reach the default branch and do nothing here.
        switch (v.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.coupon_management_type1_tx:
                // The colours are set before selectTab. initTabs calls selectTab directly, so the
                // colour of the first tab at startup comes from the layout.
                setTabColors(couponManagementType1Tx, couponManagementType2Tx, couponManagementType3Tx);
                selectTab(R.id.coupon_management_type1_tx);
                break;
            case R.id.coupon_management_type2_tx:
                setTabColors(couponManagementType2Tx, couponManagementType1Tx, couponManagementType3Tx);
                selectTab(R.id.coupon_management_type2_tx);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogResult(boolean isStart) {
    }


    public void requestUserInfo() {
        RequestParams params = new RequestParams();
        // The request carries no parameters, and its reply arrives in getIOAuthCallBack with the
        // tag "tag".
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.mall.example/person/queryMyselfSmg.htm",
                params, this, "tag");
    }

    @Override
    public void getIOAuthCallBack(String info, String tag) {
        if (tag.equals("tag")) {
            // ResponseChecker.isValid decides whether info is usable before anything is parsed.
            if (ResponseChecker.isValid(mContext, info)) {
                Gson gson = new Gson();
                BaseEntity<Myuser> baseEntity = gson.fromJson(info, new MyuserTypeToken(this).getType());
                if (baseEntity != null) {
                    // Any status other than STATUS_OK ends the handling without a message.
                    if (baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (ObjectUtils.isEmpty(baseEntity.getRst())) {
                            ToastUtils.show(mContext, "没有数据");
                        } else {
                            myUser = baseEntity.getRst();
                            // Any one of the four flags qualifies the user. This screen then
                            // finishes after starting CouponHomeActivity, so going back does not
                            // return here.
                            if (myUser.isSupplier() || myUser.isVIPSupplier() || myUser.isMessageSqStore() || myUser.isNotMessageSqStore()) {
                                //跳转到首页
                                type = 0;
                                Intent intent = new Intent(mContext, CouponHomeActivity.class);
                                intent.putExtra("type", type);
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtils.show(mContext, "您尚未成供应商或未拥有社区店铺,无法发布优惠券！");
                            }
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.coupon_management_send)
    public void onClick() {
        requestUserInfo();
    }
}
