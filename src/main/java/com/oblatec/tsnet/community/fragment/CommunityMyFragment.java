/*
 * Shows the signed-in user's community profile (bean count, login name, avatar) and opens related
 * screens from it. onCreateView inflates and binds the views; onStart then requests the asset data
 * every time the fragment starts. Both network requests report back through getIOAuthCallBack,
 * which tells them apart by the tag string passed to HttpHelper. The asset reply fills the views.
 * The store-list reply either opens the shop list screen or shows a toast.
 */
package com.oblatec.tsnet.community.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.community.activity.CommunityFavoritesActivity;
import com.oblatec.tsnet.community.activity.CommunityFudouActivity;
import com.oblatec.tsnet.community.activity.CommunityMyShopListAvtivity;
import com.oblatec.tsnet.community.activity.shop.ShopManagementActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.CommunityUser;
import com.oblatec.tsnet.entity.community.StoreManage;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区_我的
 */
public class CommunityMyFragment extends TSBaseFragment implements HttpCallback {

    /**
     * Holds the inflated layout so onCreateView can bind views against it and return it.
     */
    private View rootView;
    @Bind(R.id.commuity_my_name)
    TextView commuityMyName;
    /**富豆*/
    @Bind(R.id.community_my_fudou_tx)
    TextView communityMyFudouTx;
    /**
     * Clicking this container opens the bean screen and passes it the bean count text currently
     * shown.
     */
    @Bind(R.id.community_my_fudou)
    LinearLayout communityMyFudou;
    /**红包数量*/
    @Bind(R.id.community_my_redpack_tx)
    TextView communityMyRedpackTx;
    @Bind(R.id.community_my_redpack)
    LinearLayout communityMyRedpack;
    /**优惠券数量*/
    @Bind(R.id.community_my_coupon_tx)
    TextView communityMyCouponTx;
    @Bind(R.id.community_my_coupon)
    LinearLayout communityMyCoupon;
    @Bind(R.id.community_my_sc)
    RelativeLayout communityMySc;
    @Bind(R.id.community_my_store)
    RelativeLayout communityMyStore;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    /**
     * Last asset record parsed from a reply whose rst was non-null; it is replaced on each such
     * reply.
     */
    private CommunityUser communityUser;

    @Bind(R.id.commuity_my_img)
    SimpleDraweeView commuityMyImg;
    @Bind(R.id.community_my_shoplist)
    RelativeLayout communityMyShoplist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_community_my_ly, container, false);
        SetTitlebar.updateTitlebar(getActivity(),rootView,false, "优邻社区-我的", "",false,0,null,null);
        // Binding must follow inflation because the annotated fields are looked up in rootView;
        // until then they are null.
        ButterKnife.bind(this, rootView);

        return rootView;
    }



    /**
     * Sends an empty-parameter POST with the user token; the reply arrives in getIOAuthCallBack
     * tagged "COMMUNITY_NEARBY_QUERYMYASSET".
     */
    private void loadMyAsset(){
        RequestParams z_params = new RequestParams();
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST, "https://www.shop-platform.example/tscommunity/nearby/queryMyAsset.htm?", z_params, this, "COMMUNITY_NEARBY_QUERYMYASSET");
    }

    //获取店铺列表
    private void loadStoreList(){
        RequestParams z_params = new RequestParams();
        // Restricts the list to one fixed store status, sent as the query parameter
        // svo.storeStatus.
        z_params.addQueryStringParameter("svo.storeStatus", "1005");
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST, "https://www.shop-platform.example/tscommunity/nearby/queryStoreManagerList.htm?", z_params, this, "COMMUNITY_NEARBY_QUERYSTORELIST");
    }




    @Override
    public void getIOAuthCallBack(String json, String apiName) {
        // Each tag is checked in its own if, so a reply is handled only when its tag exactly
        // matches the string given to sendWithToken.
        if (apiName.equals("COMMUNITY_NEARBY_QUERYMYASSET")) {

            System.out.println("社区个人信息："+json);
            if (json != null) {
                Gson z_gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds a
                // CommunityUser inside BaseEntity rather than a plain map.
                BaseEntity<CommunityUser> z_baseEntity = z_gson.fromJson(json, new TypeToken<BaseEntity<CommunityUser>>() {
                }.getType());
                // When rst is missing, neither the field nor the views change, and the screen
                // keeps its earlier values.
                if (z_baseEntity != null && z_baseEntity.getRst() != null) {
                    communityUser = z_baseEntity.getRst();
                    updateUserInfo(z_baseEntity.getRst());
                }

            }
        }
        if(apiName.equals("COMMUNITY_NEARBY_QUERYSTORELIST")){
            System.out.println("店铺list: "+json);
            // Unlike the asset reply, which is only checked for null, this reply must pass
            // ResponseChecker before it is parsed.
            if(ResponseChecker.isValid(context, json)){
                Gson gson =new Gson();
                BaseEntity<List<StoreManage>> entity = gson.fromJson(json,new TypeToken<BaseEntity<List<StoreManage>>>(){}.getType());
                if(entity!=null){
                    if(entity.getStatus().equals(AppConstants.STATUS_OK)){
                        if(entity.getRst()!=null){
                            // Clearing before addAll makes each tap replace the list instead of
                            // appending duplicates.
                            storeList.clear();
                            storeList.addAll(entity.getRst());
                            // A null rst and an empty list lead to the same "no store" toast; only
                            // a non-empty list opens the shop list screen.
                            if(storeList.size()>0){
                                ActivityNavigator.startActivity(context,CommunityMyShopListAvtivity.class,false, RunModel.X,null);
                            }else {
                                ToastUtils.show(context,"您还未有店铺！");
                            }
                        }else {
                            ToastUtils.show(context, "您还未有店铺！");
                        }
                    }else {
                        // A status other than AppConstants.STATUS_OK shows the server's own
                        // message.
                        ToastUtils.show(context, entity.getMsg());
                    }
                }
            }
        }
    }
    /**
     * Filled only by the store-list reply, and its contents are replaced on each successful reply.
     */
    private List<StoreManage> storeList = new ArrayList<>();
    //绑定个人信息
    private void updateUserInfo(CommunityUser communityUser) {
        if (communityUser != null) {

            // An empty bean value leaves the text view as it was, so it keeps the previous value
            // or the layout default.
            if (!StringUtils.isEmpty(communityUser.getFudou())) {
                communityMyFudouTx.setText(communityUser.getFudou());
            }
            if (!StringUtils.isEmpty( communityUser.getUserData().getLoginName())) {
                commuityMyName.setText( communityUser.getUserData().getLoginName());
            }
            // The avatar URI is the file base URL joined directly with the photo path, with no
            // empty check.
            commuityMyImg.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + communityUser.getUserData().getPhotoPath()));
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the view is destroyed, pairing with the bind in
        // onCreateView.
        ButterKnife.unbind(this);
    }





    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id.community_my_fudou, R.id.community_my_sc, R.id.community_my_coupon, R.id.community_my_redpack, R.id.community_my_store,R.id.community_my_shoplist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.community_my_store:
                ActivityNavigator.startActivity(context, ShopManagementActivity.class, false, RunModel.X, null);
                break;

            case R.id.community_my_sc:
                //我的收藏
                ActivityNavigator.startActivity(context, CommunityFavoritesActivity.class,false,RunModel.X,null);
                break;


            case R.id.community_my_fudou://跳转至富豆界面
                Bundle z_bundle2 = new Bundle();
                // The text is read from the view, so before the asset reply arrives it is whatever
                // the layout shows.
                z_bundle2.putString("num",communityMyFudouTx.getText().toString());
                ActivityNavigator.startActivity(context,
                        CommunityFudouActivity.class,
                        false,
                        RunModel.X,
                        z_bundle2);
                break;
            case R.id.community_my_shoplist:
                // No screen opens here; whether to navigate is decided later, when the store-list
                // reply arrives.
                loadStoreList();
                break;
            case R.id.tv_titlebar_back_icon:
                // Finishes the existing MainActivity instance, starts a new one, then finishes
                // this fragment's host activity.
                MainActivity.instance.finish();
                ActivityNavigator.startActivity(context, MainActivity.class, false, RunModel.X,null);

                getActivity().finish();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the profile reloads each time the user returns from another
        // screen.
        loadMyAsset();
    }
}
