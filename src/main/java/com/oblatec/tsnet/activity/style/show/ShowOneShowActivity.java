/*
 * Shows a server-backed list of user "shows", requested four at a time, and lets the user delete
 * one or open a product's detail page. onCreate builds the views, wires the refresh, load-more and
 * add listeners, then requests page 1. getIOAuthCallBack gets every response and routes it by its
 * tag, "get" or "dele". A "get" result fills showList, and updateShowList either installs a new
 * adapter or notifies the existing one. The page, showList, totalShowCount and productShowNumber
 * fields are shared between the request, callback and paging code, and scroll gestures show or
 * hide the floating button.
 */
package com.oblatec.tsnet.activity.style.show;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.view.ActivityBtTopUtil;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.adapter.ShowOneShowAdapter;
import com.oblatec.tsnet.adapter.ShowOneShowRecyclerAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.style.Show;
import com.oblatec.tsnet.entity.style.ShowList;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.oblatec.tsnet.html.ProductdetailsWebView;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melnykov.fab.FloatingActionButton;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own scroll listener, HTTP callback and per-row child click listener, so every
 * network result and list click comes back into this class.
 */
public class ShowOneShowActivity extends TSBaseActivity implements ObservableScrollViewCallbacks, HttpCallback,ItemChildClickListener {

    
    @Bind(R.id.style_showoneshow_layout)
    MaterialRefreshLayout styleShowoneshowLayout;
    @Bind(R.id.style_showoneshow_btn)
    ImageView styleShowoneshowBtn;
    @Bind(R.id.style_showoneshow_fab)
    FloatingActionButton styleShowoneshowFab;
    @Bind(R.id.style_showoneshow_allly)
    RelativeLayout styleShowoneshowAllly;
    @Bind(R.id.style_showoneshow_list2)
    RecyclerViewWithFooter styleShowoneshowList2;
    @Bind(R.id.style_showoneshow_downly2)
    RelativeLayout styleShowoneshowDownly2;
    @Bind(R.id.style_showoneshow_downly)
    FrameLayout styleShowoneshowDownly;

    public static final String ARG_SCROLL_Y_KEY = "ARG_SCROLL_Y";

    private int standardMargin;
    /**
     * Lets showFab and hideFab animate only when the state actually changes.
     */
    private boolean fabVisible;

    /**
     * 铺满列表数据
     */
    List<ShowList> showList = new ArrayList<>();

    ShowOneShowAdapter showAdapter;//数据适配器
    View rootView = null;

    ShowOneShowRecyclerAdapter showListAdapter;
    /**
     * One-based number of the last requested page. It is reset to 1 on refresh and after a delete,
     * and raised by loadNextPage before the request is sent.
     */
    int page = 1;
    User user = new User();
    /**
     * Number of items in the most recent page, not in the whole list. A value under 4 means the
     * server returned a short, final page.
     */
    int totalShowCount;
    /**
     * Server-supplied count kept as text. loadNextPage parses it as an int and compares it with
     * showList's size.
     */
    String productShowNumber;

    /**
     * Created in deleteShow and dismissed in the "dele" branch of the callback.
     */
    ProgressDialog progressDialog;

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in rootView because SetTitlebar needs the inflated root to find the title bar
        // views.
        rootView = LayoutInflater.from(this).inflate(R.layout.sy_showoneshow_ly, null);
        setContentView(rootView);
        //再次判断登录状态
        user = TSApplication.getUser(mContext,mDb);

        //头部处理
        SetTitlebar.updateTitlebar(this, rootView, true, "秀一秀", "", true, 0, null,this);
        // Must run before initViews and before any response arrives, because both use the @Bind
        // fields it fills.
        ButterKnife.bind(this);

        initViews();
        loadShows(this.page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the user on every resume, so a login made in another screen is picked up.
        user = TSApplication.getUser(mContext,mDb);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-null user reloads the current page number, not page 1. With no user, the login
        // screen opens instead.
        if(resultCode == Activity.RESULT_OK) {
            user = TSApplication.getUser(mContext,mDb);
            if(user == null) {
                //未登录则跳转登录页面
                ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false, RunModel.X,null);
            } else {
                loadShows(this.page);
            }
        }
    }
    /**
     * 加载数据
     */
    private void loadShows(int page) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("page", String.valueOf(page));
        // The page size of 4 must match the threshold checked in loadNextPage.
        params.addQueryStringParameter("count", "4");

        // The "get" tag selects the list branch in getIOAuthCallBack.
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//show/queryProductShowList.htm",
                params, this,"get");
    }

    private void deleteShow(String sId) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("showId", sId);
        // The dialog stays up until the "dele" response is handled.
        progressDialog = ProgressDialog.show(this, "", "删除中...");

        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//show/delectProductShowById.htm", params, this, "dele");
    }

    /**
     * 处理秀一秀列表和删除请求的返回结果
     */
    @Override
    public void getIOAuthCallBack(String json, String tag) {

        if(tag.equals("get")) {
            System.out.println("秀一秀列表返回json: " + json);
            if (json != null) {
                Gson gson = new Gson();
                // The type token parses rst as a Show, which carries this page's items, the total
                // count and a date.
                BaseEntity result = gson.fromJson(json, new ShowOneShowShowTypeToken(ShowOneShowActivity.this).getType());//解析结构
                if(result != null) {
                    if (result.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (result.getRst() != null) {
                            productShowNumber = ((Show)result.getRst()).getProductShowNumber();
                            totalShowCount = (((Show)result.getRst()).getQueryShowAll()).size();
                            // On page 1 the old items are cleared before the new ones are added,
                            // so a refresh or a reload after a delete replaces the list instead of
                            // appending to it.
                            if (page == 1) {
                                styleShowoneshowList2.setLoading();
                                showList.clear();
                            }

                            showList.addAll(((Show)result.getRst()).getQueryShowAll());

                            // This check ignores page, so an empty response for any page hides the
                            // whole list and shows the toast.
                            if (((Show)result.getRst()).getQueryShowAll().size() > 0) {//有数据
                                styleShowoneshowList2.setVisibility(View.VISIBLE);

                                updateShowList(showList,((Show)result.getRst()).getDate());
                            } else {//无数据
                                ToastUtils.show(mContext,"还没有人上传宝贝，赶快分享您的宝贝吧！");
                                styleShowoneshowList2.setVisibility(View.GONE);

                            }
                        } else {
                            ToastUtils.show(mContext,"数据错误");
                        }
                    }
                }
            } else {
                ToastUtils.show(mContext,"数据错误");
            }
        }

        // The delete response's rst is read through toString as a boolean. True resets page to 1
        // and reloads, which clears the list at the page-1 branch above.
        if(tag.equals("dele")) {
            if(ResponseChecker.isValid(mContext,json)) {
                Gson gson = new Gson();
                BaseEntity result = gson.fromJson(json, new ShowOneShowStringTypeToken(ShowOneShowActivity.this).getType());//解析结构
                if (result != null) {
                    if(result.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (Boolean.parseBoolean(result.getRst().toString())) {
                            Toast.makeText(getApplicationContext(), "删除成功! ", Toast.LENGTH_SHORT).show();
                            page = 1;
                            loadShows(this.page);

                        } else {
                            Toast.makeText(getApplicationContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ToastUtils.show(mContext,"数据错误");
                    }
                } else {
                    ToastUtils.show(mContext,"数据错误");
                }
            }
            // Dismissed whether or not the response passed ResponseChecker.
            progressDialog.dismiss();
        }
    }

    /**
     * 更新列表数据
     */
    private void updateShowList(List<ShowList> mlist,String date) {
        // Page 1 gets a fresh footer and a new adapter over the showList field. Later pages reuse
        // the adapter, which already holds that same list, so a notify is enough to show the
        // appended items.
        if (this.page == 1) {
            //添加脚布局
            styleShowoneshowList2.setFootItem(new LoadMoreFooter());
            //设置数据适配器
            styleShowoneshowList2.setAdapter(new ShowOneShowRecyclerAdapter(ShowOneShowActivity.this,showList));

        } else {
            styleShowoneshowList2.getAdapter().notifyDataSetChanged();
        }

        //设置加载更多监听
        styleShowoneshowList2.setOnLoadMoreListener(new ShowOneShowLoadMoreListener(ShowOneShowActivity.this));
    }

    private void initViews() {

        standardMargin = getResources().getDimensionPixelSize(R.dimen.margin_standard);
        fabVisible = true;
        new ActivityBtTopUtil();


        //设置刷新监听
        styleShowoneshowLayout.setMaterialRefreshListener(new ShowOneShowRefreshListener(ShowOneShowActivity.this));

        // fabVisible was just set to true, so this call really runs the hide animation and the
        // button starts at scale zero.
        hideFab();
        styleShowoneshowBtn.setOnClickListener(new ShowOneShowAddClickListener(ShowOneShowActivity.this));
    }

    /**
     * 处理刷新和加载事件
     *
     * @param actionCode 0-刷新  1-加载
     */
    public void handleListAction(int actionCode) {
        // Code 0 means refresh and code 1 means load more. finishRefresh is called as soon as the
        // request is sent, not when its response arrives.
        switch (actionCode) {
            case 0:
                this.page = 1;
                this.loadShows(this.page);
                this.styleShowoneshowLayout.finishRefresh();
                break;
            case 1:
                loadNextPage();
                break;
            default:

                break;
        }
    }

    private void loadNextPage() {
        // Example: if the last page held 3 items, 3 < 4 and paging stops without parsing. If
        // productShowNumber is "10" and 12 items are loaded, 12 >= 10 also stops. Otherwise, with
        // page at 2, page 3 is requested. productShowNumber must hold a decimal integer when
        // parsed, or Integer.parseInt throws.
        if (this.totalShowCount < 4 || (showList.size() >= Integer.parseInt(productShowNumber))) {
            styleShowoneshowList2.setEnd("没有更多数据了");
            ToastUtils.show(mContext,"没有美照啦");
            return;
        }
        // The increment happens before the request so that the callback's page check sees the page
        // being loaded.
        loadShows(++this.page);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Scroll events are passed on to the application object only when it implements the same
        // callback interface.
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
    public void onUpOrCancelMotionEvent(ScrollState s) {
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks) getApplicationContext()).onUpOrCancelMotionEvent(s);
        }
        // UP shows the button and DOWN hides it. Any other state leaves it unchanged.
        if (s == ScrollState.UP) {
            showFab();
        } else if (s == ScrollState.DOWN) {
            hideFab();
        }
    }

    private void showFab() {
        if (!fabVisible) {
            // Moves the button toward the container's bottom-right corner. Example: a 1080px-wide
            // container and a 168px button give rightSpace 912, so translationX is 902. The Y
            // offset is the height gap minus 150.
            int rightSpace = styleShowoneshowAllly.getWidth() - styleShowoneshowFab.getWidth();
            int botSpace = styleShowoneshowAllly.getHeight() - styleShowoneshowFab.getHeight();
            // Cancelling first stops a running hide animation from competing with this one.
            ViewPropertyAnimator.animate(styleShowoneshowFab).cancel();
            ViewPropertyAnimator.animate(styleShowoneshowFab)
                    .scaleX(1.0F).scaleY(1.0F).setDuration(200L).translationX((float) (rightSpace - 10)).translationY(botSpace - 150).start();
            fabVisible = true;
        }
    }

    private void hideFab() {
        if (fabVisible) {
            ViewPropertyAnimator.animate(styleShowoneshowFab).cancel();
            // Only the scale goes to zero, over 200 ms. The translation set by showFab stays.
            ViewPropertyAnimator.animate(styleShowoneshowFab).scaleX(0.0F).scaleY(0.0F).setDuration(200L).start();
            fabVisible = false;
        }
    }

    @Override
    public void onItemChildClick(View childView, int groupPos, int tag) {
        // tag is the id of the clicked child view, and groupPos indexes showList.
        switch (tag) {
            case R.id.show_dele_btn://删除按钮
                // A successful delete reloads from page 1 in the callback.
                deleteShow(showList.get(groupPos).getShowId());
                break;
            case R.id.show_buy://购买按钮
                Bundle bundle = new Bundle();
                // The product id is passed under the key "pid".
                bundle.putString("pid", showList.get(groupPos).getProductId());
                ActivityNavigator.startActivity(mContext, ProductdetailsWebView.class, false, RunModel.X, bundle);
                break;
        }
    }

}
