/*
 * Shows a paged list of coupons the user can claim, fetched with token-authenticated POST requests
 * whose responses come back through getIOAuthCallBack, told apart by a tag: "flag" for a page of
 * the list and "up" for a claim. pageIndex, recordCount, coupons and couponAdapter are shared by
 * the page loader, the refresh handler and the callback. A page-1 response replaces the list,
 * later pages append to it, and a successful claim reloads from page 1. A floating button is shown
 * or hidden by scroll direction, and the banner image opens a goods search.
 */
package com.oblatec.tsnet.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.view.ActivityBtTopUtil;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.CountyListAdapter;
import com.oblatec.tsnet.adapter.CouponAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Coupon;
import com.oblatec.tsnet.entity.user.CouponList;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.melnykov.fab.FloatingActionButton;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券频道
 */

public class PreferentialCenterActivity extends TSBaseActivity implements ObservableScrollViewCallbacks, HttpCallback {
    public static final String SCROLL_Y_ARG = "ARG_SCROLL_Y";
    CountyListAdapter adapter;
    @Bind(R.id.style_prefer_list)
    NoScrollGridView stylePreferList;
    @Bind(R.id.style_prefer_coupon_list)
    NoScrollListview stylePreferCouponList;
    @Bind(R.id.style_prefer_scrollview)
    ObservableScrollView stylePreferScrollview;
    @Bind(R.id.style_prefer_layout)
    MaterialRefreshLayout stylePreferLayout;
    @Bind(R.id.style_prefer_allly)
    RelativeLayout stylePreferAllly;
    @Bind(R.id.style_prefer_coupon_fab)
    FloatingActionButton stylePreferCouponFab;
    @Bind(R.id.style_prefer_coupon_downtx)
    TextView stylePreferCouponDowntx;
    @Bind(R.id.my_nullimg)
    LinearLayout myNullimg;
    @Bind(R.id.perfer_adverting_img)
    ImageView perferAdvertingImg;
    List<String> titles = new ArrayList<>();
    View rootView = null;
    CouponAdapter couponAdapter;
    List<Coupon> coupons = new ArrayList<>();
    /**
     * Current page number; the value 1 also tells the list callback to clear the existing coupons
     * before adding the new ones.
     */
    int pageIndex = 1;
    User user;
    /**
     * Total record count from the last accepted list response, kept as text; null until the first
     * such response, and parsed with Integer.parseInt by the refresh code.
     */
    String recordCount;
    private static final int PAGE_SIZE = 10;
    int loadCount = 0;
    /**
     * Guards showFab and hideFab so an animation starts only when the visible state actually
     * changes.
     */
    private boolean fabShown;
    private int margin;
    /**
     * Created only in receiveCoupon and dismissed in the "up" branch of the callback, so that
     * branch relies on a claim having been started first.
     */
    ProgressDialog progressDialog;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.sy_preferential_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(PreferentialCenterActivity.this, rootView, true, "优惠中心", "", true, 0, null, this);
        // Views are bound here, before any response can reach the callback that uses them.
        ButterKnife.bind(this);
        loadCouponPage(pageIndex);
        initViews();
    }

    /**
     * 领取优惠券列表的加载
     *
     * @param pageIndex 页码数
     */
    private void loadCouponPage(int pageIndex) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("pageIndex", pageIndex + "");
        // The "flag" tag routes this response to the list branch of getIOAuthCallBack.
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//coupon/receiveCouponList.htm", params, PreferentialCenterActivity.this, "flag");


    }

    /**
     * 领取优惠券接口的的请求，reuslt为成功或者失败
     *
     * @param couponId 优惠券id
     */
    void receiveCoupon(String couponId) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("cId", couponId);
        // The dialog is shown before the request is sent and stays up until the "up" response
        // arrives.
        progressDialog = ProgressDialog.show(PreferentialCenterActivity.this, "", "领取优惠券中");
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//coupon/receiveCoupon.htm", params, PreferentialCenterActivity.this, "up");

    }

    @Override
    public void getIOAuthCallBack(String result, String Flag) {

        if (Flag.equals("flag")) {
            if (ResponseChecker.isValid(mContext, result)) {
                LogUtils.e(result);
                Gson gson = new Gson();
                Type userType8 = new CouponListTypeToken(this).getType();
                BaseEntity<CouponList> response = gson.fromJson(result, userType8);
                // Only a status of "1001" counts as success; a null parse result or any other
                // status shows a data error toast.
                if (response == null || !response.getStatus().equals(
                        "1001")) {
                    ToastUtils.show(mContext, "数据错误");
                } else {
                    recordCount = response.getRst().getRecords();
                    // For example, the first response on page 1 replaces the list, and the
                    // response for page 2 appends its coupons after those ten.
                    if (pageIndex == 1) {
                        coupons.clear();
                    }


                    // A missing or "0" total shows the empty-state layout and hides the list
                    // instead of adding coupons.
                    if (recordCount == null || recordCount.equals("0")) {

                        myNullimg.setVisibility(View.VISIBLE);
                        stylePreferCouponList.setVisibility(View.GONE);

                    } else {
                        myNullimg.setVisibility(View.GONE);
                        stylePreferCouponList.setVisibility(View.VISIBLE);

                        coupons.addAll(response.getRst().getCoupons());
                        // A new adapter is built over the shared coupons list on each response,
                        // using the image server path from that response.
                        couponAdapter = new CouponAdapter(getApplicationContext(), R.layout.my_assets_coupon_item, coupons, 1, "领取优惠券", response.getRst().getImgServerPath());
                        stylePreferCouponList.setAdapter(couponAdapter);
                        stylePreferCouponList.setOnItemClickListener(new CouponItemClickListener(this));


                    }
                }
            }


        }
        if (Flag.equals("up")) {
            if (ResponseChecker.isValid(mContext, result)) {
                LogUtils.e(result);
                Gson gson = new Gson();
                Type userType8 = new CouponReceiveTypeToken(this).getType();
                BaseEntity<String> response = gson.fromJson(result, userType8);
                // The result is turned into text and parsed; Boolean.parseBoolean gives true only
                // for "true" in any letter case, so null or any other text counts as a failed
                // claim.
                String correct = String.valueOf(response.getRst());
                boolean b = Boolean.parseBoolean(correct);
                if (b == true) {
                    Toast.makeText(getApplicationContext(), "领取优惠券成功", Toast.LENGTH_SHORT).show();
                    // Reloading from page 1 clears and refills the list so it reflects the claim.
                    pageIndex = 1;
                    loadCouponPage(pageIndex);
                } else {
                    ToastUtils.show(mContext, "领取优惠券失败");
                }
            }
            // Runs even when ResponseChecker rejects the result, so the dialog is closed on either
            // outcome.
            progressDialog.dismiss();

        }
    }

    private void initViews() {
        margin = getResources().getDimensionPixelSize(R.dimen.margin_standard);
        fabShown = true;
        stylePreferScrollview.smoothScrollTo(0, 0);
        new ActivityBtTopUtil().setup(getApplicationContext(), margin,
                stylePreferCouponFab, stylePreferAllly,
                stylePreferScrollview, R.id.style_prefer_ly);
        stylePreferScrollview.setScrollViewCallbacks(PreferentialCenterActivity.this);
        stylePreferLayout.setMaterialRefreshListener(new PreferentialRefreshListener(this));
        // fabShown was set to true just above, so this call actually runs and the button starts
        // scaled down to zero.
        hideFab();

    }

    /**
     * 刷新操作
     * @param index 0 为下拉刷新，1 为上拉加载更多
     */
    public void onRefreshEvent(int index) {
        switch (index) {

            case 0:
                pageIndex = 1;
                loadCouponPage(pageIndex);
                // loadCouponPage only sends the request, so recordCount and the adapter here still
                // hold the last completed response; the new page arrives later in the callback.
                if (recordCount != null && Integer.parseInt(recordCount) != 0) {

                    couponAdapter.notifyDataSetChanged();
                    stylePreferCouponDowntx.setVisibility(View.GONE);
                    // Turns load-more back on after a pull-down refresh.
                    stylePreferLayout.setLoadMore(true);

                }


                // The refresh indicator is ended right away rather than after the response
                // arrives.
                stylePreferLayout.finishRefresh();
                break;
            case 1:

                // Loading more is attempted only once a non-zero total is known.
                if (recordCount != null && Integer.parseInt(recordCount) != 0) {
                    loadMore();
                }


                stylePreferLayout.finishRefreshLoadMore();
                break;

        }


    }

    /**
     * listView上拉加载更多
     */
    private void loadMore() {
        // Requests the next page only while fewer items are shown than the total; for example,
        // with 10 items and a total of "25", pageIndex goes from 1 to 2 and page 2 is requested.
        if (couponAdapter.getCount() < Integer.parseInt(recordCount)) {
            pageIndex++;
            loadCouponPage(pageIndex);

        }


    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Scroll events are passed on to the application object only when it implements the same
        // callback interface; otherwise nothing is done with them.
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks) getApplicationContext()).onScrollChanged(scrollY, firstScroll, dragging);
        }
    }

    @Override
    public void onDownMotionEvent() {
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks) getApplicationContext()).onDownMotionEvent();
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks) getApplicationContext()).onUpOrCancelMotionEvent(scrollState);
        }
        // An UP gesture shows the button and DOWN hides it; any other state leaves it as it is.
        if (scrollState == ScrollState.UP) {
            showFab();
        } else if (scrollState == ScrollState.DOWN) {
            hideFab();
        }
    }

    private void showFab() {
        if (!fabShown) {
            fabShown = true;
            // The button is moved to the container's bottom-right corner; for example, a 1080x1800
            // container with a 168x168 button gives 912 and 1632, which the animation offsets to
            // 902 and 1482.
            int translationX = stylePreferAllly.getWidth() - stylePreferCouponFab
                    .getWidth();
            int translationY = stylePreferAllly.getHeight()
                    - stylePreferCouponFab.getHeight();
            // Cancelling first stops a running hide animation so the two do not conflict.
            ViewPropertyAnimator
                    .animate(stylePreferCouponFab)
                    .cancel();
            ViewPropertyAnimator
                    .animate(stylePreferCouponFab)
                    .scaleX(1.0F).scaleY(1.0F).setDuration(200L)
                    .translationX((float) (translationX - 10))
                    .translationY((float) (translationY - 150)).start();

        }
    }

    private void hideFab() {
        if (fabShown) {
            fabShown = false;
            ViewPropertyAnimator
                    .animate(stylePreferCouponFab)
                    .cancel();
            // Hiding only scales the button to zero and leaves its translation where showFab put
            // it.
            ViewPropertyAnimator
                    .animate(stylePreferCouponFab)
                    .scaleX(0.0F).scaleY(0.0F).setDuration(200L).start();
        }
    }


    @OnClick(R.id.perfer_adverting_img)
    public void onClick() {
        // Opens the goods list with a fixed search term under the "search" extra, then finishes
        // this activity so it is removed from the back stack.
        Intent intent = new Intent(getApplicationContext(), ClassificationOfGoodsActivity.class);
        intent.putExtra("search", "iphone");
        startActivity(intent);
        finish();
    }
}
