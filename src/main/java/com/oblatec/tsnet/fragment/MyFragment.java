/*
 * Shows the signed-in user's profile page. It fetches the user's details with a POST request
 * through HttpHelper.sendWithToken, then fills the header, rating, badges and role labels from the
 * returned user. It also routes taps on its tiles to other screens. The inflated view is kept in
 * rootView and reused, while view binding and the fetch run again on every onCreateView. The reply
 * arrives in getIOAuthCallBack, which parses it, updates the views if they are still bound, and
 * stores the user in the user field. onClick reads that stored user for every action, so no tap
 * navigates until a successful fetch has set it.
 */
package com.oblatec.tsnet.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.img.FrescoDraweeView;
import com.oblatec.icqcore.widget.stateview.StatedRelativeLayout;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.order.RefundServiceActivity;
import com.oblatec.tsnet.activity.EvaluationActivity;
import com.oblatec.tsnet.activity.FavoritesActivity;
import com.oblatec.tsnet.activity.assets.MyassetsActivity;
import com.oblatec.tsnet.activity.marketer.MarketActivity;
import com.oblatec.tsnet.activity.marketer.MarketerRegisterActivity;
import com.oblatec.tsnet.activity.set.MySetActivity;
import com.oblatec.tsnet.activity.supplier.SupplierFirmInfoActivity;
import com.oblatec.tsnet.activity.supplier.SupplierManageActivity;
import com.oblatec.tsnet.activity.supplier.SupplierVipFirmInfoActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;
import com.oblatec.tsnet.html.BuyWebView;
import com.oblatec.tsnet.html.OrderStatusWebActivity;
import com.oblatec.tsnet.html.ProductsWebView;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class MyFragment extends TSBaseFragment implements HttpCallback {
    @Bind(R.id.iv_my_arrow)
    ImageView ivMyArrow;
    @Bind(R.id.iv_right_img)
    ImageView ivRightImg;
    @Bind(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @Bind(R.id.iv_head_set)
    ImageView ivHeadSet;
    @Bind(R.id.iv_head_message)
    ImageView ivHeadMessage;
    @Bind(R.id.iv_head_portrait)
    SimpleDraweeView ivHeadPortrait;
    @Bind(R.id.tv_my_name)
    TextView tvMyName;
    @Bind(R.id.tv_my_xf)
    TextView tvMyXf;
    @Bind(R.id.tv_my_jsf)
    TextView tvMyJsf;
    @Bind(R.id.tv_my_his)
    TextView tvMyHis;
    @Bind(R.id.tv_my_evaluated)
    TextView tvMyEvaluated;
    @Bind(R.id.srl_base_info)
    StatedRelativeLayout srlBaseInfo;
    @Bind(R.id.tv_my_supplier)
    TextView tvMySupplier;
    @Bind(R.id.tv_my_assets)
    TextView tvMyAssets;
    @Bind(R.id.srl_my_order)
    StatedRelativeLayout srlMyOrder;
    @Bind(R.id.tv_check_all_order)
    TextView tvCheckAllOrder;

    @Bind(R.id.tv_pending_count)
    TextView tvPendingCount;
    @Bind(R.id.fl_not_pay)
    FrameLayout flNotPay;
    @Bind(R.id.tv_to_ship_count)
    TextView tvToShipCount;
    @Bind(R.id.fl_not_send)
    FrameLayout flNotSend;
    @Bind(R.id.tv_inbound_count)
    TextView tvInboundCount;
    @Bind(R.id.fl_not_get)
    FrameLayout flNotGet;
    @Bind(R.id.fl_not_aftermarket)
    FrameLayout flNotAftermarket;
    @Bind(R.id.fl_not_evaluated)
    FrameLayout flNotEvaluated;


    @Bind(R.id.tv_pending_payment)
    TextView tvPendingPayment;
    @Bind(R.id.tv_to_ship)
    TextView tvToShip;
    @Bind(R.id.tv_inbound)
    TextView tvInbound;
    @Bind(R.id.tv_evaluated)
    TextView tvEvaluated;
    @Bind(R.id.tv_aftermarket_count)
    TextView tvAftermarketCount;
    @Bind(R.id.tv_evaluated_count)
    TextView tvEvaluatedCount;

    @Bind(R.id.tv_aftermarket)
    TextView tvAftermarket;

    @Bind(R.id.srl_my_apply)
    StatedRelativeLayout srlMyApply;
    @Bind(R.id.srl_my_jsf)
    StatedRelativeLayout srlMyJsf;
    @Bind(R.id.srl_my_help)
    StatedRelativeLayout srlMyHelp;

    @Bind(R.id.my_setting_tab_tv)
    TextView tvSetMarket;
    @Bind(R.id.my_setting_tab_supplier)
    TextView tvSetSupplier;

    @Bind(R.id.srl_my_vip)
    StatedRelativeLayout srlMyVip;

    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;

    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;

    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;

    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.my_scr_view)
    ScrollView myScrView;

    @Bind(R.id.tv_collect)
    TextView tvCollect;

    @Bind(R.id.srl_my_setting)
    StatedRelativeLayout srlMySetting;

    @Bind(R.id.tv_my_des)
    com.oblatec.icqcore.widget.ratingbar.RatingBar tvMyDes;

    @Bind(R.id.tv_my_securityLv)
    TextView tvMySecurityLv;
    @Bind(R.id.iv_head_portrait_bg)
    FrescoDraweeView ivHeadPortraitBg;
    /**
     * Inflated layout kept across view recreation, so onCreateView reuses it instead of inflating
     * again.
     */
    private View rootView;
    @Bind(R.id.iv_qrcode)
    ImageView ivQrcode;
    /**
     * Last user parsed from a successful response. It stays null until then, and while it is null
     * onClick only shows a toast.
     */
    Myuser user;

    ProgressDialog progressDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The first creation inflates the layout and sets the title bar; later calls reuse the
        // kept view and leave the title bar as it was.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_myinfo, container, false);//绑定layout
            SetTitlebar.updateTitlebar(getActivity(), rootView, false, "我的", "", false, 0, null, null);
        } else {
            // A reused view may still be attached to the parent from the earlier creation. That
            // parent has its children removed so the view can be returned again without already
            // having a parent.
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (null != viewGroup) {
                viewGroup.removeAllViewsInLayout();
            }
        }
        // Binding runs on every call because onDestroyView unbinds the fields.
        ButterKnife.bind(this, rootView);
        // Set before loadUserInfo, since showUserInfo writes the image path into imageLoader when
        // the response is handled.
        imageLoader = AppHelper.getInstance(getActivity());
        loadUserInfo();
        return rootView;
    }

    RatingBar ratingBar;

    /**
     * Sends a POST with empty parameters, passing this fragment as the callback and "tag" as the
     * tag; the reply is handled in getIOAuthCallBack. It is called from onCreateView, onStart and
     * onHiddenChanged, so the profile is fetched again on each of those events.
     */
    public void loadUserInfo() {
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.mall.example/person/queryMyselfSmg.htm", params, this, "tag");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The profile is refetched when the fragment becomes hidden; a change to visible does not
        // start a fetch here.
        if(hidden){
            loadUserInfo();
        }
    }

    /**
     * Obtained from AppHelper in onCreateView; showUserInfo stores the user's image path in it
     * under the key ivHead.
     */
    private AppHelper imageLoader;

    @Override
    public void getIOAuthCallBack(String response, String Tag) {

        System.out.println("个人信息：" + response);
        // Responses that ResponseChecker rejects are dropped here, and the views and user field
        // keep their previous values.
        if (!ResponseChecker.isValid(context, response)) {
            return;
        }
        Gson mGson = new Gson();

        // The type from MyUserTypeToken tells Gson what to build the JSON as, so rst comes back as
        // a Myuser.
        BaseEntity<Myuser> entity = mGson.fromJson(response, new MyUserTypeToken(this).getType());

        // Only a status equal to AppConstants.STATUS_OK is used; any other status leaves the views
        // and the user field unchanged. An empty rst shows a no-data toast and also leaves user
        // unchanged.
        if (entity != null && entity.getStatus().equals(AppConstants.STATUS_OK)) {
            if (ObjectUtils.isEmpty(entity.getRst())) {
                ToastUtils.show(context, "没有数据");
                return;
            }
            // tvMyName acts as a check that the views are still bound. After onDestroyView unbinds
            // them the response is not shown, but user is still updated below.
            if (tvMyName != null) {
                showUserInfo(entity.getRst());
            }
            user = entity.getRst();


        }


    }


    /**
     * Fills the header and badges from one Myuser, then attaches the listeners for the all-orders
     * link, the portrait and the message icon. It is only called while views are bound.
     */
    private void showUserInfo(Myuser myuser) {
        if (myuser.getBigImg() != null) {
            String bg = myuser.getBigImg();
            // Image paths are relative and get ApiUrls.fileBaseUrl in front. The same image serves
            // as the blurred background and as the portrait; when the path is null both keep what
            // they showed before.
            String uri = ApiUrls.fileBaseUrl + bg;
            ivHeadPortraitBg.loadImageUrlWithBlur(uri);

            Uri uri1 = Uri.parse(uri);
            ivHeadPortrait.setBackgroundDrawable(null);
            ivHeadPortrait.setImageURI(uri1);

        }
        if (myuser.getLevel() != null) {
            // Level is a numeric string. "0" hides the rating bar, and any other value sets that
            // many stars, so "3" shows three stars.
            if (myuser.getLevel().equals("0"))
                tvMyDes.setVisibility(View.GONE);
            else
                tvMyDes.setStar(Integer.parseInt(myuser.getLevel()));
        }
        if (myuser.getHappiness() != null) {
            tvMyXf.setText("幸福指数: " + myuser.getHappiness());

        }
        if (myuser.getSecurityLv() != null) {
            tvMySecurityLv.setText("安全度 | " + myuser.getSecurityLv());
        }

        // Stored even when getBigImg is null.
        imageLoader.put("ivHead", myuser.getBigImg());
        tvMyName.setText(myuser.getNickName());
        if (myuser != null) {
            // Supplier users have the supplier-application tile hidden; other users see it.
            if (myuser.isSupplier()) {
                srlMyApply.setVisibility(View.GONE);
            } else {
                srlMyApply.setVisibility(View.VISIBLE);
            }
            // These labels only change text; handleSupplierClick and handleMarketClick decide
            // where a tap actually goes, based on the same flags.
            if (myuser.isVIPSupplier()) {
                tvSetSupplier.setText("我的VIP旗舰店");
            } else {
                tvSetSupplier.setText("申请成为VIP供应商");
            }
            if (myuser.isMarketer()) {

                tvSetMarket.setText("我的集市坊店铺");
            } else {
                tvSetMarket.setText("申请成为集市坊坊主");
            }
        }
        /**
         * 设置角标
         */
        setBadgeCount(myuser.getNotPay(), flNotPay, tvPendingCount);
        // Each order state has its own badge frame and count text. getNotSet feeds the to-ship
        // badge and getRefundServic feeds the after-sales badge.
        setBadgeCount(myuser.getNotSet(), flNotSend, tvToShipCount);
        setBadgeCount(myuser.getNotGet(), flNotGet, tvInboundCount);
        setBadgeCount(myuser.getNotEvaluate(), flNotEvaluated, tvEvaluatedCount);
        setBadgeCount(myuser.getRefundServic(), flNotAftermarket, tvAftermarketCount);
        // Listeners are set again on each successful response, replacing the earlier ones.
        tvAll.setOnClickListener(new OrderStatusClickListener(this));
        ivHeadPortrait.setOnClickListener(new UserInfoClickListener(this));

        ivHeadMessage.setOnClickListener(new HeadMessageClickListener(this));
    }

    /**
     * 点击跳转页面
     */
    private void handleMarketClick(Myuser isRead, int id) {
        // id 1 opens the market shop for marketers and otherwise shows a toast.
        if (id == 1) {
            if (isRead.isMarketer()) {
                startActivity(new Intent(getActivity(), MarketActivity.class));
            } else {
                ToastUtils.show(context, "您尚未成为集市坊坊主！");
            }
        }
        // id 2 opens the product web page with type "marketer" and the user's ecode as uid, or an
        // empty string when ecode is null; non-marketers go to registration instead.
        if (id == 2) {
            if (isRead.isMarketer()) {
                Bundle data = new Bundle();
                data.putString("type", "marketer");
                data.putString("uid", isRead.getEcode() != null ? isRead.getEcode() : "");
                ActivityNavigator.startActivity(context, ProductsWebView.class, false, RunModel.X, data);
            } else {
                startActivity(new Intent(getActivity(), MarketerRegisterActivity.class));
            }
        }

    }

    /**
     * id 1 opens supplier management with the isVIP extra for suppliers and otherwise shows a
     * toast.
     */
    private void handleSupplierClick(Myuser isRead, int id) {
        if (id == 1) {
            if (isRead.isSupplier()) {
                Intent toSupplier = new Intent(getActivity(), SupplierManageActivity.class);
                toSupplier.putExtra("isVIP", isRead.isVIPSupplier());
                startActivity(toSupplier);
            } else {
                ToastUtils.show(context, "您尚未成为供应商！");
            }
        }
        if (id == 2) {
            /**
             * id=2是申请开店，已经成为供应商，不用进行供应商的申请
             */
            if (isRead.isSupplier()) {
                ToastUtils.show(context, "您已成为供应商，无需申请！");
            } else {
                Intent toAdd = new Intent(getActivity(), SupplierFirmInfoActivity.class);
                toAdd.putExtra("suppiler", 1);
                startActivity(toAdd);
            }
        }
        // The branches are checked in order. A plain supplier goes to the VIP application, and a
        // VIP supplier opens its products page with companyCode as uid. Anyone else starts the
        // supplier application with suppiler=2 rather than the 1 used by id 2.
        if (id == 3) {
            if (isRead.isSupplier() && !isRead.isVIPSupplier()) {
                startActivity(new Intent(getActivity(), SupplierVipFirmInfoActivity.class));
            } else if (isRead.isVIPSupplier()) {
                Bundle data = new Bundle();
                data.putString("type", "supplier");
                data.putString("uid", isRead.getCompanyCode() != null ? isRead.getCompanyCode() : "");
                ActivityNavigator.startActivity(context, ProductsWebView.class, false, RunModel.X, data);
            } else {
                Intent toAdd = new Intent(getActivity(), SupplierFirmInfoActivity.class);
                toAdd.putExtra("suppiler", 2);
                startActivity(toAdd);
            }

        }
    }

    /**
     * 设置数字角标
     *
     * @param count 数字
     */
    private void setBadgeCount(String count, FrameLayout v, TextView tv) {
        // Null, empty and "0" hide the whole badge frame. Larger counts are capped in the text, so
        // "12" shows "9+" and "4" shows "4".
        if (StringUtils.isEmpty(count) || count.equals("0")) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
            if (Integer.parseInt(count) > 9) {
                tv.setText("9+");
            } else {
                tv.setText(count);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields back to null, which the tvMyName check in
        // getIOAuthCallBack relies on.
        ButterKnife.unbind(this);
    }

    /**
     * Passes the status under fragment_order_status to the order web screen. onClick passes a
     * fixed code for each order-state tile and an empty string for the all-orders entries.
     */
    private void openOrderStatus(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("fragment_order_status", status);
        ActivityNavigator.startActivity(mBaseActivity, OrderStatusWebActivity.class, false, RunModel.X, bundle);

    }

    @Override
    public void onStart() {
        // The profile is refetched each time the fragment starts, in addition to the fetch in
        // onCreateView.
        loadUserInfo();
        super.onStart();
    }

    /**
     * ButterKnife attaches this handler to the listed views when bind runs. Only the ids named in
     * the switch lead to an action; other listed views do nothing.
     */
    @OnClick({2131494770, 2131494771, 2131494775, 2131494776, 2131494763, 2131494762, 2131494783, 2131494786,
            2131494789, 2131494792, 2131494796, 2131494777, 2131494778, 2131494780, 2131494781, 2131494779, 2131494799,
            2131494800, 2131494801, 2131494804, 2131494765, 2131494802, 2131494768, 2131494782})
    public void onClick(View view) {
        // Every action needs a fetched user; until one arrives, any tap shows the network-failure
        // toast instead.
        if (user != null) {
            switch (view.getId()) {

                case R.id.srl_my_jsf://申请成为集市坊坊主
                    handleMarketClick(user, 2);
                    break;

                case R.id.srl_my_vip://申请成为VIP供应商
                    handleSupplierClick(user, 3);
                    break;

                case R.id.srl_my_apply://申请成为供应商
                    handleSupplierClick(user, 2);
                    break;

                // Both all-orders entries open the order list with an empty status.
                case R.id.srl_my_order:
                    openOrderStatus("");
                    break;
                case R.id.tv_check_all_order:
                    openOrderStatus("");
                    break;
                // The phone is passed only when isPhoneValidate is exactly "Y". srl_my_setting
                // below builds the same intent.
                case R.id.iv_head_set:
                    Intent toMySet = new Intent(getActivity(), MySetActivity.class);
                    toMySet.putExtra("username", user.getNickName());
                    if ("Y".equals(user.getIsPhoneValidate())) {
                        toMySet.putExtra("userphone", user.getPhone());
                    }

                    startActivity(toMySet);
                    break;

                case R.id.tv_collect:
                    startActivity(new Intent(getActivity(), FavoritesActivity.class));
                    break;

                case R.id.tv_my_assets:
                    // Passes the phone and the three role flags under isMarkt, isSupplier and
                    // isVIPSupplier.
                    Intent myAssets = new Intent(getActivity(), MyassetsActivity.class);
                    myAssets.putExtra("userPhone", user.getPhone());
                    myAssets.putExtra("isMarkt", user.isMarketer());
                    myAssets.putExtra("isSupplier", user.isSupplier());
                    myAssets.putExtra("isVIPSupplier", user.isVIPSupplier());
                    startActivity(myAssets);
                    break;
                case R.id.tv_my_evaluated:
                    startActivity(new Intent(getActivity(), EvaluationActivity.class));
                    break;

                case R.id.tv_my_jsf://集市坊店
                    handleMarketClick(user, 1);
                    break;
                case R.id.tv_my_supplier://供应商
                    handleSupplierClick(user, 1);
                    break;
                case R.id.tv_my_his:
                    // The token comes from currentUser rather than from the fetched user, and it
                    // is appended directly to the browsing-history page URL.
                    String sessionId = currentUser.getToken();
                    String his="https://m.mall.example/user/APPbrowsing.htm?mt=a&token="+sessionId;
                    Bundle data = new Bundle();
                    data.putString("url",his);
                    ActivityNavigator.startActivity(context, BuyWebView.class,false,RunModel.X,data);
                    break;
                // Each order-state tile opens the order screen with its own status code.
                case R.id.tv_pending_payment:
                    openOrderStatus("1001");
                    break;
                case R.id.tv_to_ship:
                    openOrderStatus("1002");
                    break;
                case R.id.tv_inbound:
                    openOrderStatus("1003");
                    break;
                case R.id.tv_evaluated:
                    openOrderStatus("1005");
                    break;
                case R.id.tv_aftermarket:
                    startActivity(new Intent(getActivity(), RefundServiceActivity.class));
                    break;

                case R.id.srl_my_setting:
                    Intent toMy = new Intent(getActivity(), MySetActivity.class);
                    toMy.putExtra("username", user.getNickName());
                    if ("Y".equals(user.getIsPhoneValidate())) {
                        toMy.putExtra("userphone", user.getPhone());
                    }

                    startActivity(toMy);
                    break;
                case R.id.srl_my_help://帮助中心
                    Toast.makeText(context,"该功能正在开发中",Toast.LENGTH_SHORT).show();
                    break;

            }
        }else{
            ToastUtils.show(getActivity(),"网络连接失败，请检查您的网络");
        }

    }
}
