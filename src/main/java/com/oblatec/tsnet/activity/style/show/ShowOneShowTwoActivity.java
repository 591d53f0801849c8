/*
 * Shows a paged list of product shows that the user can extend, refresh and add to. loadShows
 * requests a page of four items under GET_TAG, and getIOAuthCallBack parses the reply, empties the
 * list on page one, appends the items, and switches the list footer between a load-more state and
 * an all-loaded state through the noMoreData flag. The scroll, refresh and item-click listeners
 * are separate objects built with this activity. The publish button opens ShowPhotoActivity for a
 * result, and result code 100 reloads page one and scrolls to the top. A delete request replies
 * under DELETE_TAG, and a successful delete also reloads page one.
 */
package com.oblatec.tsnet.activity.style.show;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.adapter.generic.CommonAdapter;
import com.oblatec.tsnet.adapter.generic.CommonViewHolder;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.style.Show;
import com.oblatec.tsnet.entity.style.ShowList;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 秀一秀
 */
public class ShowOneShowTwoActivity extends TSBaseActivity implements HttpCallback {

    /** Read from xml start **/

    @Bind(R.id.show_one_show_srl)
    SwipeRefreshLayout showOneShowSrl;
    @Bind(R.id.show_one_show_lv)
    ListView showOneShowLv;

    /** Read from xml end **/

    /** defined by yourself start **/

    //页码
    int page = 1;

    /** 视图 **/
    private View footerView;
    private TextView footerText;
    private ProgressBar footerProgress;

    /** 数据 **/
    private User currentUser;
    String userId;
    private List<ShowList> showList;
    private CommonAdapter<ShowList> showAdapter;

    /** defined by yourself end **/

    /** configuration start **/
    private static final String GET_TAG = "get";
    /**
     * The two tags travel with each request so that the one shared callback can tell list replies
     * from delete replies.
     */
    private static final String DELETE_TAG = "delete";
    /**
     * Request code for the publish screen; onActivityResult checks it together with result code
     * 100, which ShowPhotoActivity sets after a successful publish.
     */
    private static final int REQUEST_CODE = 1;

    /** configuration end **/

    /** state start **/

    boolean noMoreData = false;
    /**
     * When true, the next successful list reply selects row 0; it is set only after a publish
     * returns and is cleared before the first load and before the post-delete load.
     */
    boolean scrollToTop = false;
    /**
     * Every callback sets this to false, whatever its tag, so a failed request also ends the
     * loading state.
     */
    boolean isLoading = false;

    /** state end **/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because it sets the content view and binds the views that
        // setListeners and initData use.
        initView();
        setListeners();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored user is read again each time the screen returns, so the publish button check
        // sees a login made on another screen.
        currentUser = TSApplication.getUser(mContext, mDb);
    }

    private void initView() {
        // The footer is inflated here but is added to the list only when a reply first carries
        // items.
        footerView = View.inflate(this, R.layout.footer_view_layout, null);
        footerText = (TextView) footerView.findViewById(R.id.lv_footer_tv);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.lv_footer_pb);
        View v = LayoutInflater.from(this).inflate(R.layout.activity_show_one_show_two, null);
        setContentView(v);
        currentUser = TSApplication.getUser(mContext, mDb);
        SetTitlebar.updateTitlebar(this, v, true, "秀一秀", "", true, 0, null, this);
        // Binding runs after setContentView so that the @Bind fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
    }

    private void setListeners() {
        showOneShowLv.setOnItemClickListener(new ShowOneShowTwoItemClickListener(this));
        showOneShowLv.setOnScrollListener(new ShowOneShowTwoScrollListener(this));
        showOneShowSrl.setOnRefreshListener(new ShowOneShowTwoRefreshListener(this));
    }

    private void initData() {
        // A guest leaves userId null; the list request does not send it.
        if(currentUser != null){
            userId = currentUser.getUserId();
        }
        scrollToTop = false;
        loadShows(page);
        // The adapter wraps showList, and the callback refills that same list object with clear
        // and addAll instead of replacing it.
        showList = new ArrayList<>();
        showAdapter = new ShowOneShowTwoListAdapter(this, this, showList, R.layout.sy_showoneshow_item);
        showOneShowLv.setAdapter(showAdapter);
    }

    /** Assistant module start **/

    /**
     * 组件构造器设置图片适应方式
     */
    final void setItemImageScaleType(int imageId, CommonViewHolder h){
        // FIT_XY stretches the image to fill the view on both axes without keeping its aspect
        // ratio.
        SimpleDraweeView image = (SimpleDraweeView) h.findView(imageId);
        image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
    }

    /**
     * 加载秀列表
     */
    void loadShows(int page){
        RequestParams params = new RequestParams();
        // Each page holds four shows; the callback treats a reply of one to three items as the
        // last page, so this count and that check must change together.
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("count","4");
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//show/queryProductShowList.htm", params, this, GET_TAG);
    }

    /**
     * 删除秀
     */
    void deleteShow(String showId){
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("showId", showId);
        // The reply comes back under DELETE_TAG, and a true result reloads the list from page one.
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//show/delectProductShowById.htm", params, this, DELETE_TAG);
    }

    /** Assistant module end **/

    /** Click event start **/

    @OnClick({ R.id.tv_titlebar_title,
            R.id.tv_titlebar_title_bill,
            R.id.rl_titlebar,
            R.id.show_one_show_srl,
            R.id.style_showoneshow_ly,
            R.id.style_showoneshow_downly2,
            R.id.style_showoneshow_btn})
    public void onClick(View view) {
        // Of the ids bound above, only the publish button has a case, and clicks on the others do
        // nothing. A guest is sent to the login screen instead of the publish screen.
        switch (view.getId()) {
            case R.id.style_showoneshow_btn:
                if (currentUser == null) {
                    ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false, RunModel.X, null);
                } else {
                    Intent intent = new Intent(getApplicationContext(), ShowPhotoActivity.class);
                    intent.putExtra("flag", "goods");
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //秀发布成功，刷新秀列表
        if(requestCode == REQUEST_CODE && resultCode == 100){
            // The stored user is read again before reloading; if there is none, the login screen
            // opens instead.
            currentUser = TSApplication.getUser(mContext, mDb);
            if (currentUser == null) {
                ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false, RunModel.X, null);
            } else {
                // Resets to page one and sets scrollToTop so that the reloaded list is shown from
                // its first row.
                page = 1;
                scrollToTop = true;
                loadShows(page);
            }
        }
    }

    /** Click event end **/

    /** Callback start **/

    /**
     * 显示加载更多视图
     */
    private void showLoadMoreFooter() {
        // noMoreData is cleared even when footerView is null, so the flag changes whether or not a
        // footer exists.
        if (footerView != null) {
            footerProgress.setVisibility(View.VISIBLE);
            footerText.setText("加载更多");
        }
        noMoreData = false;
    }

    /**
     * 显示全部加载完成视图
     */
    private void showLoadCompleteFooter() {
        if (footerView != null) {
            footerProgress.setVisibility(View.GONE);
            footerText.setText("全部加载完成");
        }
        noMoreData = true;
    }

    @Override
    public void getIOAuthCallBack(String response, String tag) {
        // Every reply, on either tag and even an invalid one, first resets the footer to
        // load-more, stops the swipe spinner and clears isLoading; the completion checks below may
        // then switch the footer back.
        showLoadMoreFooter();
        showOneShowSrl.setRefreshing(false);
        isLoading = false;
        /** 获取秀列表 **/
        if(GET_TAG.equals(tag)){
            LogUtils.log("秀一秀列表返回json", page + "");
            System.out.println("秀一秀列表返回json: " + response + "");
            if (ResponseChecker.isValid(mContext, response)) {
                BaseEntity<Show> data = new Gson().fromJson(response, new ShowOneShowTwoShowTypeToken(this).getType());
                if (data != null && data.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (data.getRst() != null) {
                        // 返回数量
                        String number = data.getRst().getProductShowNumber();
                        // Holds the reply's total count of shows; a missing value counts as 0.
                        int numberInt;
                        if (number != null){
                            // 秀的总量
                            numberInt = Integer.parseInt(number);
                        } else {
                            numberInt = 0;
                        }
                        // 如果是第一页 就清空集合
                        if (page == 1) {
                            // On page one the reply replaces the list instead of extending it,
                            // which covers the post-publish and post-delete reloads because both
                            // reset page to 1.
                            showList.clear();
                        }
                        // 将数据放入到集合中
                        if (data.getRst().getQueryShowAll() != null){
                            // The footer is added once, on the first reply that has items; the
                            // count check stops a second copy from being added.
                            if (showOneShowLv.getFooterViewsCount() == 0 && footerView != null){
                                showOneShowLv.addFooterView(footerView);
                            }
                            showList.addAll(data.getRst().getQueryShowAll());
                        }
                        // 刷新适配器
                        showAdapter.notifyDataSetChanged();
                        // 滑动到顶部
                        if (scrollToTop && showOneShowLv != null){
                            showOneShowLv.setSelection(0);
                        }
                        // 全部加载完成
                        if ((numberInt - showList.size()) % 4 == 0 && numberInt == showList.size()){
                            showLoadCompleteFooter();
                        }
                        // 返回数据加载
                        int dataNumber = data.getRst().getQueryShowAll() != null
                                ? data.getRst().getQueryShowAll().size() : 0;
                        // A short page also marks the end: with four items per page, a reply of 3
                        // switches the footer to complete, while exactly 4 keeps load-more. An
                        // empty first page shows a prompt to share instead.
                        if (dataNumber > 0 && dataNumber < 4) {
                            showLoadCompleteFooter();
                        } else if (page == 1 && dataNumber == 0) {
                            ToastUtils.show(mContext, "还没有人上传宝贝，赶快分享您的宝贝吧！");
                        }
                    } else {
                        ToastUtils.show(mContext, "数据错误");
                    }
                }
            } else {
                // An invalid reply removes the footer; an empty response only adds a log line
                // before doing so.
                if ("".equals(response)) {
                    LogUtils.log("数据为空", "数据为空");
                    if (showOneShowLv.getFooterViewsCount() > 0 && footerView != null) {
                        showOneShowLv.removeFooterView(footerView);
                    }
                } else {
                    if (showOneShowLv.getFooterViewsCount() > 0 && footerView != null){
                        showOneShowLv.removeFooterView(footerView);
                    }
                }
            }
        }

        /** 删除秀 **/
        if (DELETE_TAG.equals(tag)){
            if(ResponseChecker.isValid(mContext, response)){
                // rst holds the text of a boolean. Only a value that parseBoolean reads as true
                // counts as deleted; any other value shows the server's message.
                BaseEntity<String> data = new Gson().fromJson(response, new ShowOneShowTwoStringTypeToken(this).getType());
                if(data != null && data.getStatus().equals(AppConstants.STATUS_OK)){
                    if(data.getRst() != null){
                        if(Boolean.parseBoolean(data.getRst())){
                            Toast.makeText(getApplicationContext(), "删除成功! ", Toast.LENGTH_SHORT).show();
                            page=1;
                            // The reload starts at page one without scrolling to the top.
                            scrollToTop = false;
                            loadShows(page);
                        }else {
                            Toast.makeText(getApplicationContext(), data.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    // This toast is reached when the reply passed the validity check but parsed to
                    // null or its status is not OK.
                    ToastUtils.show(mContext, "数据错误");
                }
            }
        }
    }

    /** Callback end **/

}
