/*
 * Shows a list of stores. onCreate inflates the layout, binds the views and requests the stores in
 * one large page. The HTTP callback parses the reply with Gson, keeps only stores that have
 * products and hands them to a recycler adapter. Pull-to-refresh calls dispatchAction(0), which
 * reloads page 1. Scroll events are passed on to the application object when it implements the
 * scroll callbacks, and the end of an up or down gesture shows or hides the floating button.
 */
package com.oblatec.tsnet.activity.style;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.view.ActivityBtTopUtil;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.StoreRecyclerAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;
import com.oblatec.tsnet.entity.marketentity.Marketerlist;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melnykov.fab.FloatingActionButton;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺动态
 */
public class StoreDynamicsActivity extends TSBaseActivity implements ObservableScrollViewCallbacks, HttpCallback {

    public static final String ARG_SCROLL_Y = "ARG_SCROLL_Y";
    View rootView = null;
    @Bind(R.id.style_stored_layout)
    MaterialRefreshLayout styleStoredLayout;
    @Bind(R.id.style_stored_fab)
    FloatingActionButton styleStoredFab;
    @Bind(R.id.style_stored_allly)
    RelativeLayout styleStoredAllly;
    @Bind(R.id.style_stored_list)
    RecyclerViewWithFooter styleStoredList;
    StoreRecyclerAdapter adapter;
    /**
     * filterWithProducts clears and refills this same list instance, and updateList hands it to
     * the adapter.
     */
    private List<Marketerlist> companies = new ArrayList<>();
    private int standardMargin;
    /**
     * Records whether the button is at full scale, so showFab and hideFab animate only when the
     * state actually changes.
     */
    private boolean fabShown;
    ProgressDialog progressDialog;
    /**
     * Nothing in this class changes this field, so updateList always takes its page == 1 branch;
     * the loadCompanies parameter of the same name shadows it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept so it can be passed to SetTitlebar along with the title text.
        rootView = LayoutInflater.from(this).inflate(
                R.layout.sy_storedynamics_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "店铺动态", "", true, 0, null, this);
        // Binding must follow setContentView, because the generated binder looks up required ids
        // in the activity's content.
        ButterKnife.bind(this);
        loadCompanies(1);
    }

    /**
     * Posts page, count and type as query parameters with the token attached, and names this
     * activity as the callback with "suppiler" as the flag. The reply arrives in
     * getIOAuthCallBack.
     */
    private void loadCompanies(int page) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("page", page + "");
        // With a count of 10000, one page can hold up to 10000 stores.
        params.addQueryStringParameter("count", "10000");
        params.addQueryStringParameter("type", "1001");
        // Each call replaces the stored dialog, so the callback dismisses whichever dialog was
        // shown last.
        progressDialog = ProgressDialog.show(mContext, "", "加载中");
        HttpHelper.sendWithToken(
                mContext,
                HttpRequest.HttpMethod.POST,
                "https://m.shop.example//company/companylist.htm",
                params,
                this,
                "suppiler");
    }

    @Override
    public void getIOAuthCallBack(String json, String flag) {
        System.out.println("店铺动态返回json：" + json);
        // Dismissing comes before validation, so the dialog closes whether or not the reply is
        // valid.
        progressDialog.dismiss();
        if (ResponseChecker.isValid(mContext, json)) {
            Gson gson = new Gson();
            // The TypeToken subclass supplies the full generic type BaseEntity<Marketer>, which
            // Gson cannot recover from a plain class literal.
            BaseEntity<Marketer> entity = gson.fromJson(json, new StoreEntityTypeToken(this).getType());
            // The list changes only for a STATUS_OK reply with a non-null rst. A null rst shows a
            // data-error toast, and any other status is dropped without a message.
            if (entity != null && entity.getStatus().equals(AppConstants.STATUS_OK)) {
                if (entity.getRst() != null) {
                    filterWithProducts(entity.getRst().getCompanylist());
                    updateList();
                } else {
                    Toast.makeText(mContext, "数据错误", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }

    /**
     * 去掉没有商品的店铺
     */
    private void filterWithProducts(List<Marketerlist> mareterLists) {
        // Example: stores with 2, 0 and 5 products leave two entries. Every store's product list
        // must be non-null, since size() is called on it.
        companies.clear();
        for (int i = 0; i < mareterLists.size(); i++) {
            if (mareterLists.get(i).getmProductVOs().size() != 0) {
                companies.add(mareterLists.get(i));
            }
        }

    }

    private void updateList() {
        //标准间隔
        standardMargin = getResources().getDimensionPixelSize(
                R.dimen.margin_standard);
        // Setting fabShown to true right before hideFab makes the shrink animation run after every
        // load, whatever the button's earlier state.
        fabShown = true;
        new ActivityBtTopUtil();
        if (page == 1) {
            styleStoredList.setFootItem(new LoadMoreFooter());
            styleStoredList.setAdapter(new StoreRecyclerAdapter(this, companies));
        } else {
            styleStoredList.getAdapter().notifyDataSetChanged();
        }
        // The refresh listener is registered again on each load, replacing the previous one.
        styleStoredLayout.setMaterialRefreshListener(new StoreRefreshListener(this));
        hideFab();
    }

    /**
     * 刷新监听实现
     */
    public void dispatchAction(int action) {
        // Action 0 ends the refresh indicator as soon as the request has been sent, not when the
        // reply arrives. Action 1 calls an empty method, and any other value does nothing.
        switch (action) {
            case 0:
                loadCompanies(1);
                styleStoredLayout.finishRefresh();
                break;
            case 1:
                reserved();
                break;
        }
    }

    private void reserved() {

    }

    @Override
    public void onScrollChanged(int scollY, boolean firstScroll, boolean dragging) {
        // Scroll events are passed on only when the application object implements the same
        // callback interface.
        if (getApplicationContext() instanceof ObservableScrollViewCallbacks
                && getApplicationContext() != null) {
            ((ObservableScrollViewCallbacks) getApplicationContext()).onScrollChanged(scollY, firstScroll, dragging);
        }
    }

    @Override
    public void onDownMotionEvent() {
        if (getApplicationContext() instanceof ObservableScrollViewCallbacks
                && getApplicationContext() != null) {
            ((ObservableScrollViewCallbacks) getApplicationContext()).onDownMotionEvent();
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        if (getApplicationContext() instanceof ObservableScrollViewCallbacks
                && getApplicationContext() != null) {
            ((ObservableScrollViewCallbacks) getApplicationContext()).onUpOrCancelMotionEvent(scrollState);
        }
        // UP shows the button and DOWN hides it; any other scroll state leaves it unchanged.
        if (scrollState == ScrollState.UP) {
            showFab();
        } else if (scrollState == ScrollState.DOWN) {
            hideFab();
        }
    }

    private void showFab() {
        if (!fabShown) {
            // Places the button near the container's bottom-right corner. Example: a 1080×1920
            // container and a 168×168 button give x = 912 and y = 1752, so the translation is
            // (902, 1602).
            int x = styleStoredAllly.getWidth() - styleStoredFab.getWidth();
            int y = styleStoredAllly.getHeight() - styleStoredFab.getHeight();
            // Cancelling first stops a hide animation that is still running from competing with
            // this one.
            ViewPropertyAnimator.animate(styleStoredFab).cancel();
            ViewPropertyAnimator.animate(styleStoredFab).scaleX(1.0f).scaleY(1.0f).setDuration(200L).translationX((float) (x - 10)).translationY(y - 150).start();
            fabShown = true;
        }
    }

    private void hideFab() {
        if (fabShown) {
            // Hiding only scales the button to zero and leaves the translation from the last show
            // in place.
            ViewPropertyAnimator.animate(styleStoredFab).cancel();
            ViewPropertyAnimator.animate(styleStoredFab).scaleX(0.0f).scaleY(0.0f).setDuration(200L).start();
            fabShown = false;
        }
    }

}
