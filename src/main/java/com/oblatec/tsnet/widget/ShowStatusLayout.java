/*
 * Switches a RelativeLayout between its own content children and three status views: loading,
 * empty and error. Content children are collected as they are added. Status views are inflated on
 * first use, tagged so they stay out of that collection, and afterwards only toggled between
 * VISIBLE and GONE. Each public setter funnels into showStatus, which hides the other status
 * views, shows the requested one and hides or shows the content children.
 */
package com.oblatec.tsnet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblatec.tsnet.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 展示状态的Layout 提供了loading,error,empty,content状态操作
 *
 */
public class ShowStatusLayout extends RelativeLayout {
    private LayoutInflater inflater;

    public static final String STATUS_LOADING_TAG = "loading";
    public static final String STATUS_EMPTY_TAG = "empty";
    public static final String STATUS_ERROR_TAG = "error";
    public static final String STATUS_CONTENT_TAG = "content";
    /**
     * Records the last status passed to showStatus; it starts as content, matching the state in
     * which no status view exists yet.
     */
    private String currentStatus = STATUS_CONTENT_TAG;


    private RelativeLayout loadingLayout;
    private RelativeLayout errorLayout;
    private RelativeLayout emptyLayout;
    private TextView loadingTitle;
    private TextView emptyTitle;
    private TextView errorTitle;
    private ImageView errorImage;
    /**
     * Holds every non-status child in the order it was added; showStatus changes their visibility
     * together.
     */
    private List<View> childViews;
    /**
     * Points at the root of whichever status layout was inflated most recently.
     */
    private View currentView;
    private ProgressBar loadingProgress;

    /**
     * inflater and childViews are set up here because XML inflation adds children through addView
     * after the constructor returns.
     */
    public ShowStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        childViews = new ArrayList<>();
    }

    /**
     * 记录正常显示的视图
     *
     * @param child
     * @param index
     * @param params
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup's other addView overloads route through this one, so children declared in XML
        // are recorded too. A child counts as a status view only if its tag equals one of the
        // three status strings; any other tag, or none, makes it content.
        super.addView(child, index, params);

        if (child.getTag() != null && (child.getTag().equals(STATUS_LOADING_TAG) ||
                child.getTag().equals(STATUS_EMPTY_TAG) ||
                child.getTag().equals(STATUS_ERROR_TAG))) {
            //状态视图,不放入子视图集合中
        } else {//正常显示视图放入子视图的集合
            childViews.add(child);
        }
    }

    /**
     * 设置显示loading视图
     */
    public void setLoadLayout() {
        // Each public setter passes an empty exclusion list, so all content children change
        // visibility.
        List<Integer> disableChildViewIds = Collections.emptyList();
        showStatus(STATUS_LOADING_TAG, 0, 0, null, disableChildViewIds);
    }

    /**
     * 使用指定布局显示loading视图
     *
     * @param id loading布局的id
     */
    public void setLoadLayout(int id) {
        // The custom id matters only on the first loading call, because setLoadingView reuses the
        // view it created then.
        List<Integer> disableChildViewIds = Collections.emptyList();
        showStatus(STATUS_LOADING_TAG, id, 0, null, disableChildViewIds);
    }

    /**
     * 显示内容视图
     */
    public void setContentLayout() {
        List<Integer> disableChildViewIds = Collections.emptyList();
        showStatus(STATUS_CONTENT_TAG, 0, 0, null, disableChildViewIds);
    }

    /**
     * 显示错误视图
     */
    public void setErrorLayout() {
        List<Integer> disableChildViewIds = Collections.emptyList();
        showStatus(STATUS_ERROR_TAG, 0, 0, null, disableChildViewIds);
    }

    /**
     * 显示错误视图
     */
    public void setErrorLayout(int errorId, OnClickListener onClickListener) {
        // An errorId of 0 keeps the current image. The listener replaces any earlier one on the
        // error layout, and null removes it.
        List<Integer> disableChildViewIds = Collections.emptyList();
        showStatus(STATUS_ERROR_TAG, 0, errorId, onClickListener, disableChildViewIds);
    }

    public void setEmptyLayout() {
        List<Integer> disableChildViewIds = Collections.emptyList();
        showStatus(STATUS_EMPTY_TAG, 0, 0, null, disableChildViewIds);
    }

    /**
     * 根据不同状态加载布局的视图
     *
     * @param status        (loading,empty,error,content)状态
     * @param id            loading状态要使用的布局id,0为默认布局
     * @param errorId       error状态要显示的图标id
     * @param onclickListen 视图点击事件(目前在error状态时使用)
     * @param disableIds    不改变显示状态的子视图的id
     */
    private void showStatus(String status, final int id, int errorId, OnClickListener onclickListen, List<Integer> disableIds) {
        this.currentStatus = status;
        // A status string that matches no case changes only currentStatus.
        switch (status) {
            case STATUS_LOADING_TAG:
                hideEmptyView();
                hideErrorView();

                if (id == 0) {
                    setLoadingView(0);
                } else {
                    setLoadingView(id);
                }
                // GONE rather than INVISIBLE, so the hidden content children take no space behind
                // the status view.
                setChildrenVisibility(false, disableIds);
                break;
            case STATUS_EMPTY_TAG:
                hideLoadingView();
                hideErrorView();
                showEmptyView();
                setChildrenVisibility(false, disableIds);
                break;
            case STATUS_ERROR_TAG:
                hideLoadingView();
                hideEmptyView();
                showErrorView();
                if (errorId != 0) {
                    errorImage.setImageResource(errorId);
                }
                errorLayout.setOnClickListener(onclickListen);
                setChildrenVisibility(false, disableIds);
                break;
            case STATUS_CONTENT_TAG:
                hideLoadingView();
                hideEmptyView();
                hideErrorView();
                setChildrenVisibility(true, disableIds);
                break;
        }
    }

    /**
     * 设置子View的显示状态
     *
     * @param isVisibility 是否可见
     * @param disableIds   不改变显示状态的ids
     */
    private void setChildrenVisibility(boolean isVisibility, List<Integer> disableIds) {
        // Ids are boxed for contains. Views without an id carry View.NO_ID and are skipped only if
        // that value is in the list.
        for (final View v : childViews) {
            if (!disableIds.contains(v.getId())) {
                v.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 显示加载中视图
     */
    private void setLoadingView(int id) {
        // Inflated once. The resource must contain a RelativeLayout with id loading_layout; the
        // root of the inflated view is kept in currentView.
        if (loadingLayout == null) {
            if (id == 0) {
                currentView = inflater.inflate(R.layout.com_progress_loading, null);//正在装载中的布局
                loadingLayout = (RelativeLayout) currentView.findViewById(R.id.loading_layout);
            } else {
                currentView = inflater.inflate(id, null);//正在装载中的布局
                loadingLayout = (RelativeLayout) currentView.findViewById(R.id.loading_layout);
                // loadingProgress is looked up only for a custom layout.
                loadingProgress = (ProgressBar) currentView.findViewById(R.id.loading_iv);
            }
            // The tag is set before addView so the override keeps this view out of childViews;
            // otherwise switching to content would make it visible again.
            loadingLayout.setTag(STATUS_LOADING_TAG);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.addRule(CENTER_IN_PARENT);
            addView(loadingLayout, params);
        } else {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 显示错误视图
     */
    private void showErrorView() {
        if (errorLayout == null) {
            currentView = inflater.inflate(R.layout.com_progress_error, null);//加载错误等待的布局
            // The tag is set before addView for the same reason as the loading view. errorImage is
            // looked up here, so showStatus can set the image only after this method has run.
            errorLayout = (RelativeLayout) currentView.findViewById(R.id.error_layout);
            errorLayout.setTag(STATUS_ERROR_TAG);
            errorImage = (ImageView) currentView.findViewById(R.id.error_iv);
            errorTitle = (TextView) currentView.findViewById(R.id.error_title);

            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.addRule(CENTER_IN_PARENT);
            addView(errorLayout, params);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示空数据视图
     */
    private void showEmptyView() {
        if (emptyLayout == null) {
            // Follows the same lazy inflate-and-tag-before-add steps as the error view.
            currentView = inflater.inflate(R.layout.com_progress_empty, null);//数据为空的时候
            emptyLayout = (RelativeLayout) currentView.findViewById(R.id.empty_layout);
            emptyTitle = (TextView) currentView.findViewById(R.id.show_status_empty_title_tv);
            emptyLayout.setTag(STATUS_EMPTY_TAG);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.addRule(CENTER_IN_PARENT);
            addView(emptyLayout, params);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏空数据视图
     */
    private void hideEmptyView() {
        // Each hide method does nothing until its status view has been created, so any status can
        // be shown first.
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏错误视图
     */
    private void hideErrorView() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏加载中视图
     */
    private void hideLoadingView() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }


}
