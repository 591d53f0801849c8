/*
 * Shows the coupons that can be given away in three tabs, and each tab reloads the list from the
 * server with status 1001, 1002 or 1003. onCreate inflates and binds the layout, then loads the
 * first tab. Each load posts a query, and the response comes back through getIOAuthCallBack, which
 * parses it, builds a new CouponAdapter and sets it on the list. Tapping a coupon copies its
 * details into an Intent, sets result 100 and finishes, so a caller that started this screen for a
 * result receives the chosen coupon.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.CouponAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.CouponList;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 可赠送优惠券列表
 */
public class SendCouponListActivity extends TSBaseActivity implements HttpCallback{
    View contentView = null;
    @Bind(R.id.send_coupon_list)
    NoScrollListview sendCouponList;
    @Bind(R.id.send_coupon_list_t1)
    TextView sendCouponListT1;
    @Bind(R.id.send_coupon_list_t2)
    TextView sendCouponListT2;
    @Bind(R.id.send_coupon_list_t3)
    TextView sendCouponListT3;
    CouponAdapter couponAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView= LayoutInflater.from(this).inflate(R.layout.send_coupon_list_ly, null);
        setContentView(contentView);
        SetTitlebar.updateTitlebar(this,contentView,true,"","",true,0,null,this);
        // Binding must follow setContentView because the bound views are looked up in the
        // activity's content; binding any earlier would fail the required-view lookups.
        ButterKnife.bind(this);
        // The first tab is the default, so its status is loaded and its label is highlighted in
        // red to match.
        loadCouponList("1001");
        sendCouponListT1.setTextColor(0xffe50011);
    }
    /**
     * 加载列表
     * @param status
     */
    private void loadCouponList(String status){
        // Requests page 1 with 1000 rows per page, so up to 1000 coupons arrive in one request and
        // no further pages are asked for.
        RequestParams couponParams = new RequestParams();
        couponParams.addQueryStringParameter("pageIndex", "1");
        couponParams.addQueryStringParameter("pageColumn", "1000");
        couponParams.addQueryStringParameter("status", status);
        // Every load passes the same flag, so the callback handles the responses of all tabs
        // alike.
        HttpHelper.sendWithToken(this.getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.coupons.example//coupon/couponList.htm", couponParams, this, "flag");
    }
    @Override
    public void getIOAuthCallBack(String obj, String flag) {
        System.out.println("可赠送优惠券json："+obj);
        // When ResponseChecker rejects the response, this callback does nothing more and the list
        // keeps its current adapter.
        if(ResponseChecker.isValid(mContext, obj)){
            // The anonymous TypeToken subclass keeps the generic argument, so getRst() yields a
            // CouponList. The entity is final so the item-click listener below can read it.
            final BaseEntity<CouponList> couponListBaseEntity=new Gson().fromJson(obj,new TypeToken<BaseEntity<CouponList>>(){}.getType());
            // Only a status equal to AppConstants.STATUS_OK fills the list; any other status shows
            // a toast instead.
            if (couponListBaseEntity!=null&&couponListBaseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                // Every successful load builds a fresh adapter that replaces the previous tab's
                // list, and the response's image server path is passed along with the coupons.
                couponAdapter=new CouponAdapter(this.getApplicationContext(),R.layout.my_assets_coupon_item,couponListBaseEntity.getRst().getCouponList(),1,"",couponListBaseEntity.getRst().getImgServerPath());
                couponAdapter.notifyDataSetChanged();
                sendCouponList.setAdapter(couponAdapter);
                // The listener captures this response's entity, so a tap at a given position
                // indexes the same coupon list the adapter was built from.
                sendCouponList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent=new Intent();
                        Bundle bundle=new Bundle();
                        bundle.putString("seq", couponListBaseEntity.getRst().getCouponList().get(position).getSeq());
                        bundle.putString("cid", couponListBaseEntity.getRst().getCouponList().get(position).getCId());
                        bundle.putString("banknote", couponListBaseEntity.getRst().getCouponList().get(position).getBanknote());
                        bundle.putString("type",couponListBaseEntity.getRst().getCouponList().get(position).getType());
                        bundle.putString("shopLogo",couponListBaseEntity.getRst().getCouponList().get(position).getShopLogo());
                        // Type 1001 coupons put the product name under shopName and other types
                        // put the shop name there, so the caller reads one key for both.
                        if(couponListBaseEntity.getRst().getCouponList().get(position).getType().equals("1001")){
                            bundle.putString("shopName",couponListBaseEntity.getRst().getCouponList().get(position).getProductName());
                        }else{
                            bundle.putString("shopName",couponListBaseEntity.getRst().getCouponList().get(position).getShopName());
                        }
                        bundle.putString("startTime",couponListBaseEntity.getRst().getCouponList().get(position).getStartTime());
                        bundle.putString("endTime",couponListBaseEntity.getRst().getCouponList().get(position).getEndTime());
                        intent.putExtras(bundle);
                        setResult(100, intent);
                        finish();
                    }
                });
            } else {
                ToastUtils.show(mContext, "");
            }
        }
    }

    /**
     * 按钮点击事件
     */
    @OnClick({R.id.send_coupon_list_t1,R.id.send_coupon_list_t2,R.id.send_coupon_list_t3})
    public void onClick(View view){
        // Each tab turns its own label red (0xffe50011), greys the other two (0xff333333) and
        // reloads the list with its status: t1 uses 1001, t2 uses 1002 and t3 uses 1003.
        switch (view.getId()){
            case R.id.send_coupon_list_t1:
                sendCouponListT1.setTextColor(0xffe50011);
                sendCouponListT2.setTextColor(0xff333333);
                sendCouponListT3.setTextColor(0xff333333);
                loadCouponList("1001");

                     break;
            case R.id.send_coupon_list_t2:
                sendCouponListT1.setTextColor(0xff333333);
                sendCouponListT2.setTextColor(0xffe50011);
                sendCouponListT3.setTextColor(0xff333333);
                loadCouponList("1002");
                break;
            case R.id.send_coupon_list_t3:
                sendCouponListT1.setTextColor(0xff333333);
                sendCouponListT2.setTextColor(0xff333333);
                sendCouponListT3.setTextColor(0xffe50011);
                loadCouponList("1003");
                break;
        }
    }
}
