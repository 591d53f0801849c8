/*
 * Shows a store's coupons in a vertical list and lets the user claim one. onCreate reads storeId
 * and storeName from the intent extras, builds an adapter over the shared coupons list, and starts
 * the list request. Both the list request and the claim request answer through getIOAuthCallBack,
 * which tells them apart by tag. A list reply appends beans and refreshes the adapter, while a
 * successful claim reply marks the bean at position as received. showStatusLayout moves between
 * the loading, content, empty and error states around these requests.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.ShopCouponAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreDetails;
import android.support.v7.widget.DefaultItemAnimator;
import com.oblatec.tsnet.widget.ShowStatusLayout;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺优惠券列表
 */
public class ShopCouponListActivity extends TSBaseActivity implements HttpCallback {

    @Bind(R.id.shop_coupon_list_rv)
    RecyclerView shopCouponListRv;
    @Bind(R.id.show_status_coupon_sl)
    ShowStatusLayout showStatusLayout;

    /**
     * Stays empty when the intent has no extras; bundle.getString returns null if the key is
     * absent.
     */
    String storeId="";
    private String storeName="";

    /**
     * Each request sends its tag, so the shared callback can route the reply to the list branch or
     * the claim branch.
     */
    private static final String COUPON_LIST_TAG="coupon_list";
    private static final String GET_COUPON_TAG="get_coupon";

    private ShopCouponAdapter adapter;

    /**
     * This is the same list instance the adapter holds, so the screen changes only when this list
     * is changed and a notify call follows.
     */
    List<StoreDetails.StoreCouponListBean> coupons;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated view is also passed to the title bar helper, so it must exist before
        // updateTitlebar runs.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_shop_coupon_list, null, false);//存放标题栏和实际内容
        setContentView(view);
        //设置标题栏
        SetTitlebar.updateTitlebar(this, view, true, "领券详情", "", true, 0, null, this);
        //获取前一个Activity传过来的数据
        Intent intent = getIntent();
        // Binding must come before any use of shopCouponListRv or showStatusLayout, because those
        // fields are null until then.
        ButterKnife.bind(this);

        if (intent != null){
            Bundle bundle = intent.getExtras();
            if (bundle!=null){
                storeId = bundle.getString("storeId");
                storeName = bundle.getString("storeName");
            }
        }
        // The list is created before the adapter because the adapter receives this exact list.
        coupons=new ArrayList<>();
        adapter=new ShopCouponAdapter(coupons, mContext,storeName);

        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(mContext);

        //设置RecyclerView的布局方式
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置Adapter
        shopCouponListRv.setAdapter(adapter);
        //设置RecyclerView的Layoutmanager
        shopCouponListRv.setLayoutManager(mLayoutManager);
        shopCouponListRv.setItemAnimator(new DefaultItemAnimator());
        shopCouponListRv.addItemDecoration(new ShopCouponItemDecoration(this));

        initAdapterListener();
        // An empty storeId is still sent; a null one goes out as the text null through string
        // concatenation.
        loadCoupons(storeId);
    }

    @Override
    public void back(View v) {
        super.back(v);
    }


    private void initAdapterListener(){
        adapter.setClickListener(new ShopCouponItemClickListener(this));
    }



    public void loadCoupons(String shopId){
        // The loading state is shown first, and the callback replaces it with content before it
        // parses the reply.
        showStatusLayout.setLoadLayout();
        RequestParams params= new RequestParams();
        params.addQueryStringParameter("storeId",""+shopId);
        LogUtils.log("店铺id","-storeId-"+shopId);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.mall.example/community//coupon/queryStoreCouponList.htm", params, ShopCouponListActivity.this, COUPON_LIST_TAG);
    }

/**
 * This is the index in coupons that a successful claim reply updates, so it must point at the
 * claimed coupon when that reply arrives.
 */
int position;
    /**
     * 接收优惠券
     * @param cId 优惠券ID
     */
    final void receiveCoupon(String cId){
        RequestParams params= new RequestParams();
        // An empty or null id only shows a toast and sends nothing; the progress dialog opens only
        // when a request actually goes out.
        if (!"".equals(cId)&&cId!=null){
            params.addQueryStringParameter("cId",cId);
            System.out.println("领取的优惠券ID："+cId);
            System.out.println("领取的优惠券URL：https://m.mall.example//coupon/receiveCoupon.htm");
            mDialogFactory.showProgressDialog("领取中",false);
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,"https://m.mall.example//coupon/receiveCoupon.htm",params, ShopCouponListActivity.this, GET_COUPON_TAG);
        }else {
            ToastUtils.show(mContext,"优惠券不存在");
        }
    }
    @Override
    public void getIOAuthCallBack(String info, String tag) {
        // These resets run for every reply, so a claim reply also swaps in the content layout, and
        // a list reply also dismisses the progress dialog.
        showStatusLayout.setContentLayout();
        mDialogFactory.dissProgressDialog();
        if (COUPON_LIST_TAG.equals(tag)){
            LogUtils.log("优惠券列表","--"+info);
            if (info!=null){
                Gson gson=new Gson();
                BaseEntity<List<StoreDetails.StoreCouponListBean>> baseEntity= gson.fromJson(info, new StoreCouponListTypeToken(this).getType());

                if (baseEntity!=null){
                    List<StoreDetails.StoreCouponListBean> listBeans=baseEntity.getRst();

                    // A null or empty rst shows the empty layout. Otherwise the beans are
                    // appended, so loading twice without clearing puts the second set after the
                    // first.
                    if (listBeans!=null && listBeans.size() >0){
                        coupons.addAll(listBeans);
                        adapter.notifyDataSetChanged();
                    } else {
                        showStatusLayout.setEmptyLayout();
                    }
                } else {
                    // An entity that parses to null takes the same error state as a null reply.
                    showErrorState();
                }
            } else {
                showErrorState();
            }
        }
        if (GET_COUPON_TAG.equals(tag)){
            if (info != null){
                LogUtils.log("领取优惠券","--"+info);
                Gson gson=new Gson();
                BaseEntity<String> baseEntity= gson.fromJson(info, new GetCouponStringTypeToken(this).getType());
                if (baseEntity != null){
                    // Success needs a non-null status equal to AppConstants.STATUS_OK; anything
                    // else shows the failure toast.
                    if (baseEntity.getStatus()!=null&&AppConstants.STATUS_OK.equals(baseEntity.getStatus())){
                        ToastUtils.show(mContext,"领取优惠券成功");
                        // The bean at position gets userGetStatus Y, and only that row is redrawn
                        // through notifyItemChanged.
                        StoreDetails.StoreCouponListBean listBean= coupons.get(position);
                        listBean.setUserGetStatus("Y");
                        coupons.set(position,listBean);
                        adapter.notifyItemChanged(position);
                    }else
                    ToastUtils.show(mContext,"领取优惠券失败");

                }else
                ToastUtils.show(mContext,"领取优惠券失败");
            }
        }
    }




    private void showErrorState() {
        // The error layout gets an image and a click listener built around this activity.
        showStatusLayout.setErrorLayout(R.drawable.list_nullimg,new ShopCouponListClickListener(this));
    }
}
