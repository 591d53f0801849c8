/*
 * Draws the bottom row of a list in one of four states: idle, loading, end of data or network
 * error. setState hides every state view, clears the row's click listener and then shows the view
 * for the new state. Each state view comes from a ViewStub that is inflated the first time that
 * state is shown and reused afterwards. HomeShopEvaluateFragment switches states through the
 * two-argument setState, which always passes block as true.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;

/**
 * 列表底部的加载状态view.
 */
public class LoadingFooter extends RelativeLayout {
    /**
     * The current state. It starts as Normal, and setState compares against it so that repeating a
     * state does nothing.
     */
    protected State state;

    // 尾页 view
    private View endView;
    // 加载中 view
    private View loadingView;
    // 加载尖圈对象
    private AVLoadingIndicatorView loadingIndicator;
    // 加载提示
    private TextView loadingText;
    // 网络错误 view
    private View networkErrorView;

    public LoadingFooter(Context context) {
        super(context);
        initView(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.state = State.Normal;
        // Inflates the footer layout with this view as parent, which brings in the three ViewStubs
        // the state methods look up.
        inflate(context, R.layout.layout_recyclerview_list_footer, this);
        // The footer root itself takes no clicks; only the network error view may get a listener.
        setOnClickListener(null);
        setState(State.Normal,true,null);
    }

    public State getState() {
        return state;
    }

    public void setState(State status, View.OnClickListener listener) {
        // Passes block as true, so the chosen state view ends up visible.
        setState(status, true, listener);
    }

    /**
     * @param status The loading status
     * @param block  是否显示
     */
    public void setState(State status, boolean block, View.OnClickListener listener) {
        // Repeating the current state returns here, so the listener from a second NetWorkError
        // call is never installed.
        if (this.state == status) {
            return;
        }
        this.state = status;
        hideAllViews();
        // The root's listener is cleared on every change. A listener is set only on the error
        // view, in showNetworkErrorView.
        setOnClickListener(null);
        switch (status) {
            case Loading:
                setLoadView(block);
                break;
            case TheEnd:
                setEndView(block);
                break;
            case NetWorkError:
                showNetworkErrorView(block, listener);
                break;
            case Normal:
                // Normal only hides the other views, which leaves an empty row.
                break;
        }
    }

    /**
     * 隐藏所有状态view
     */
    private void hideAllViews() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (endView != null) {
            endView.setVisibility(GONE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(GONE);
        }
    }

    /**
     * 设置加载中的时候为显示试图
     *
     * @param block 是否显示
     */
    private void setLoadView(boolean block) {
        if (loadingView == null) {
            // A ViewStub leaves the view tree once inflated, so its id no longer finds it. The
            // inflated view is therefore kept in the field, and the stub is looked up only the
            // first time.
            loadingView = ((ViewStub) findViewById(R.id.loading_viewstub)).inflate();
            loadingIndicator =(AVLoadingIndicatorView) loadingView.findViewById(R.id.pb_loading);
            loadingIndicator.setIndicatorColor(R.color.title_bg);
            loadingIndicator.setIndicatorId(22);
            loadingText =(TextView)loadingView.findViewById( R.id.loading_text);
        }else{
            loadingView.setVisibility( View.VISIBLE );
        }
        // block has the final say: false leaves the loading view inflated but hidden.
        loadingView.setVisibility(block ? VISIBLE : GONE);
        // The indicator and its text are reset every time the loading state is entered.
        loadingIndicator.setVisibility(VISIBLE);
        loadingText.setText(R.string.xml_loading_01);
    }

    /**
     * 网络错误试图
     *
     * @param block 是否显示
     */
    private void showNetworkErrorView(boolean block, View.OnClickListener listener) {
        if (networkErrorView == null) {
            networkErrorView = ((ViewStub) findViewById(R.id.network_error_viewstub)).inflate();
        }else{
            networkErrorView.setVisibility( View.VISIBLE );
        }
        // The listener goes on the error view rather than the footer root, so it fires only for
        // taps on that view.
        networkErrorView.setOnClickListener(listener);
        networkErrorView.setVisibility(block ? VISIBLE : GONE);

    }

    /**
     * 最后一个
     *
     * @param block 是否显示
     */
    private void setEndView(boolean block) {
        if (endView == null) {
            // Inflated once, the first time the end state is shown, and reused afterwards.
            endView = ((ViewStub) findViewById(R.id.end_viewstub)).inflate();
        }else{
            endView.setVisibility( View.VISIBLE );
        }
        endView.setVisibility(block ? VISIBLE : GONE);

    }

    /**
     * setState picks at most one view per value; Normal shows none.
     */
    public enum State {
        Normal, // 正常待加载状态
        TheEnd, // 没有数据
        Loading, // 正在加载
        NetWorkError // ，网络错误
    }
}
