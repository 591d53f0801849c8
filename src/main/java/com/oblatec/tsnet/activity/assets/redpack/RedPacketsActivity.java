/*
 * Shows the user's red packets in three tabs labelled unclaimed, claimed and sent, loaded eight
 * rows per page from the server and shown in a list with pull-to-refresh and load-more. Every
 * request goes through HttpHelper with this activity as callback, and the replies come back to
 * getIOAuthCallBack, which picks its branch by the flag string each request passes. onCreate
 * builds the adapter over the shared redbags list, then asks for the tab counts and the first
 * page. Each page that has rows rebinds the item click listener and queries unread messages; those
 * messages are then marked read and the local MessageSQL row is updated. Claiming goes dialog,
 * then claimRedpack, then the details screen, and a result code of 10 from that screen reloads
 * page one.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.view.ActivityBtTopUtil;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.RedbagAdapter;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.message.AllMessage;
import com.oblatec.tsnet.entity.message.MessageSQL;
import com.oblatec.tsnet.entity.user.Assetss;
import com.oblatec.tsnet.entity.user.Redbag;
import com.oblatec.tsnet.entity.user.RedbagList;
import com.oblatec.tsnet.entity.user.RedbagNum;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class RedPacketsActivity extends TSBaseActivity implements ObservableScrollViewCallbacks, HttpCallback {
    public static final String scrollYKey = "ARG_SCROLL_Y";
    private int margin;
    @Bind(R.id.my_redpak_tx)
    TextView myRedpakTx;
    @Bind(R.id.my_redpak_ly)
    RelativeLayout myRedpakLy;
    @Bind(R.id.my_redpak_tx2)
    TextView myRedpakTx2;
    @Bind(R.id.my_redpak_ly2)
    RelativeLayout myRedpakLy2;
    @Bind(R.id.my_redpak_list)
    ListView myRedpakList;
    @Bind(R.id.my_redpak_tx3)
    TextView myRedpakTx3;
    @Bind(R.id.my_redpak_ly3)
    RelativeLayout myRedpakLy3;
    @Bind(R.id.my_redpack_downly)
    TextView myRedpackDownly;
    @Bind(R.id.my_assets_redpack_ly)
    MaterialRefreshLayout myAssetsRedpackLy;
    @Bind(R.id.my_assets_redpack_allly)
    RelativeLayout myAssetsRedpackAllly;
    @Bind(R.id.my_redpack_fab)
    FloatingActionButton myRedpackFab;
    @Bind(R.id.my_nullimg)
    LinearLayout myNullimg;
    @Bind(R.id.hp_boti_no)
    TextView hpBotiNo;
    @Bind(R.id.hp_back_message)
    FrameLayout hpBackMessage;
    TextView titleText;
    RedbagAdapter redPacketAdapter;
    RelativeLayout topBar;
    ProgressDialog progressDialog;
    User user;
    String cachedId;
    String redPacketId;
    int packetCount;
    long messageDate;
    String phone;
    /**
     * Records whether the floating button is shown, so showFab and hideFab only animate when the
     * state actually changes.
     */
    private boolean fabVisible;
    /**
     * Backs the adapter and is created in onCreate; a new adapter built in switchTab reuses this
     * same list, so it must be cleared and refilled rather than replaced.
     */
    private List<Redbag> redbags;
    List<Redbag> pendingRedbags = new ArrayList<>();
    /**
     * Holds the same rows as redbags; loadMore compares its size with the server total, and the
     * item click listeners index into it.
     */
    List<Redbag> loadedRedbags = new ArrayList<>();
    /**
     * Current tab: 1 unclaimed, 2 claimed, 3 sent, matching the label each value writes in the
     * list callback.
     */
    int redpackType = 1;
    /**
     * One-based page of the last list request. The callback reads this field, not the reply, to
     * decide between the spinner and the load-more indicator, so it must be set before each
     * request.
     */
    int pageNumber = 1;
    /**
     * Total count string for the current tab from the last list reply; refresh and load-more do
     * nothing while it is null or "0".
     */
    String redNumber = null;
    RedbagNum redbagNum = new RedbagNum();
    MessageSQL messageSql = new MessageSQL();
    private Handler handler = new Handler();

    private void queryUnreadMessages() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("isRead", "0");
        params.addQueryStringParameter("type", "1001");
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/ism/queryMyMessage.htm", params, this, "getMessage");
    }

    private void markMessageRead(String messageId) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("messageId", messageId);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/ism/readMyMessage.htm", params, this, "setMessage");
    }

    private void loadRedpackList(int type, int page) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", type + "");
        params.addQueryStringParameter("pageNumber", page + "");
        // Page size of eight; the checks against 8 in the callback and in loadMore rely on this
        // value to detect the last page.
        params.addQueryStringParameter("pageColumn", "8");

        // Only the first page gets a blocking spinner; later pages use the refresh layout's
        // load-more indicator, which the callback closes instead.
        if (page == 1) {
            progressDialog = ProgressDialog.show(this, "", "加载中");
        }

        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//redP/queryRedPVOByPage.htm", params, this, "getredpacklist");
    }

    private void loadRedpackNum() {
        RequestParams params = new RequestParams();

        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//coupon/myAsset.htm", params, this, "getredpacknum");
    }

    /**
     * Called from the item and dialog listeners; the reply arrives under the "getredpackmoney"
     * flag, and that branch dismisses the spinner shown here.
     */
    final void claimRedpack(String redpackId) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("rId", redpackId);

        progressDialog = ProgressDialog.show(this, "", "红包领取中");

        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//redP/updateRedPBy.htm", params, this, "getredpackmoney");
    }

    @Override
    public void getIOAuthCallBack(String data, String flag) {
        // This branch must close the indicator that matches how the request was started: the
        // spinner for page one, load-more for later pages.
        if (flag.equals("getredpacklist")) {
            if (pageNumber == 1) {
                progressDialog.dismiss();
            } else {
                myAssetsRedpackLy.finishRefreshLoadMore();
            }

            if (ResponseChecker.isValid(mContext, data)) {
                Gson gson = new Gson();

                BaseEntity<RedbagList> response = gson.fromJson(data, new com.oblatec.tsnet.activity.assets.redpack.RedbagListResponseType(this).getType());
                if (response != null && response.getStatus().equals(AppConstants.STATUS_OK)) {
                    // A reply counts as usable only if it has a result and its message is not the
                    // server's query-error text; otherwise the empty image is shown.
                    if (response.getRst() != null && !response.getMsg().equals("红包查询异常")) {
                        redNumber = response.getRst().getRedNumber();
                        packetCount = response.getRst().getRedPackets().size();


                        // On page one, which covers a refresh, a tab switch or a return from
                        // details, both lists are cleared so the new page replaces the old rows
                        // instead of being appended to them.
                        if (pageNumber == 1) {
                            loadedRedbags.clear();
                            redbags.clear();
                            redPacketAdapter.notifyDataSetChanged();
                        }

                        // Fewer than eight rows means this page was the last one. For example, a
                        // total of 20 gives pages of 8, 8 and 4, and the third page stops
                        // load-more.
                        if (packetCount == 0 || "0".equals(response.getRst().getRedNumber()) || packetCount < 8) {
                            myAssetsRedpackLy.setLoadMore(false);
                        }

                        // Only the active tab's label is refreshed from this reply; the other two
                        // keep the counts from the "getredpacknum" branch.
                        if (redpackType == 1) {
                            myRedpakTx.setText("未领取(" + redNumber + ")");
                        }

                        if (redpackType == 2) {
                            myRedpakTx2.setText("已领取(" + redNumber + ")");
                        }

                        if (redpackType == 3) {
                            myRedpakTx3.setText("发出去(" + redNumber + ")");
                        }

                        if (redNumber != null && !redNumber.equals("0")) {
                            myNullimg.setVisibility(View.GONE);
                            myRedpakList.setVisibility(View.VISIBLE);
                            myAssetsRedpackLy.setLoadMore(true);

                            loadedRedbags.addAll(response.getRst().getRedPackets());
                            redbags.addAll(response.getRst().getRedPackets());
                            redPacketAdapter.notifyDataSetChanged();
                            // The listener is rebuilt after each page so it sees the accumulated
                            // list; this call also starts the unread message query.
                            bindItemClick(loadedRedbags);
                        } else {
                            myNullimg.setVisibility(View.VISIBLE);
                            myAssetsRedpackLy.setLoadMore(false);
                        }
                    } else {
                        ToastUtils.show(mContext, "红包查询异常");
                        myNullimg.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.show(mContext, "数据错误");
                }
            }
        }

        if (flag.equals("getredpackmoney")) {
            if (ResponseChecker.isValid(mContext, data)) {
                Gson gson = new Gson();

                BaseEntity<String> response = gson.fromJson(data, new com.oblatec.tsnet.activity.assets.redpack.RedPacketsStringTypeToken(this).getType());

                // The result text is parsed as a boolean, so only "true" in any letter case counts
                // as a successful claim.
                if (Boolean.parseBoolean(response.getRst().toString())) {
                    ToastUtils.show(mContext, "领取红包成功");

                    Intent intent = new Intent(getApplicationContext(), RedPackDetailsActivity.class);
                    intent.putExtra("rtype", "2");
                    intent.putExtra("rid", "" + redPacketId);
                    // Request code 1 is matched in onActivityResult, where result code 10 reloads
                    // the first page.
                    startActivityForResult(intent, 1);
                } else {
                    ToastUtils.show(mContext, "领取红包失败");
                }
            }

            // The spinner is dismissed after the reply is handled, whether or not the reply was
            // valid.
            progressDialog.dismiss();
        }

        if (flag.equals("getredpacknum")) {
            if (ResponseChecker.isValid(mContext, data)) {
                LogUtils.log(data);
                Gson gson = new Gson();
                BaseEntity<Assetss> response = gson.fromJson(data, new com.oblatec.tsnet.activity.assets.redpack.RedPacketsAssetsTypeToken(this).getType());
                if (response != null && response.getStatus().equals(AppConstants.STATUS_OK)) {
                    redbagNum = response.getRst().getRedBag();

                    myRedpakTx.setText("未领取(" + redbagNum.getNoGot() + ")");
                    myRedpakTx2.setText("已领取(" + redbagNum.getHadGot() + ")");
                    myRedpakTx3.setText("发出去(" + redbagNum.getSend() + ")");
                } else {
                    ToastUtils.show(mContext, "获取数据失败");
                }
            }
        }

        if (flag.equals("getMessage")) {
            if (ResponseChecker.isValid(getApplicationContext(), data)) {
                Gson gson = new Gson();
                BaseEntity<AllMessage> response = gson.fromJson(data, new com.oblatec.tsnet.activity.assets.redpack.RedPacketsMessageTypeToken(this).getType());
                if (response != null && response.getStatus().equals(AppConstants.STATUS_OK)) {
                    messageDate = response.getRst().getDate().getExtParamMap();
                    if (response.getRst().getRows() != null && response.getRst().getRows().size() > 0) {
                        String messageId = "";

                        // A single row uses its ID as it is. Several rows are joined with commas
                        // and the trailing comma is cut, so IDs a and b become "a,b," and then
                        // "a,b".
                        if (response.getRst().getRows().size() < 2) {
                            messageId = response.getRst().getRows().get(0).getID();
                        } else {
                            for (int i = 0; i < response.getRst().getRows().size(); i++) {
                                messageId = messageId + response.getRst().getRows().get(i).getID() + ",";
                            }
                            messageId = messageId.substring(0, messageId.length() - 1);
                        }

                        markMessageRead(messageId);

                        try {
                            // Local message state lives in the single row with id 1; it is only
                            // updated when that row already exists, storing the reply's date and
                            // clearing the flag to "N".
                            MessageSQL sql = mDb.findFirst(Selector.from(MessageSQL.class).where("id", "=", 1));
                            if (sql != null) {
                                sql.setId(1);
                                sql.setCurrDate(messageDate);
                                sql.setMessageFlag("N");
                                mDb.update(sql, "currDate", "messageFlag");
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }

        if (flag.equals("setMessage")) {
            if (ResponseChecker.isValid(getApplicationContext(), data)) {
                Gson gson = new Gson();
                BaseEntity<String> response = gson.fromJson(data, new com.oblatec.tsnet.activity.assets.redpack.RedPacketsSetMessageStringTypeToken(this).getType());
                if (response != null && response.getStatus().equals(AppConstants.STATUS_OK)) {
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_assets_redpackets_ly);

        ButterKnife.bind(this);

        // The message button is hidden on this screen even though initViews gives it a click
        // listener.
        hpBackMessage.setVisibility(View.GONE);

        user = TSApplication.getUser(mContext, mDb);

        phone = getIntent().getStringExtra("phone");

        // The list must exist before the adapter is built and before any callback clears it.
        redbags = new ArrayList<>();
        redPacketAdapter = new RedbagAdapter(mContext, R.layout.my_assets_redpack_item, redbags, redpackType);
        myRedpakList.setAdapter(redPacketAdapter);

        // The two requests run at the same time with no fixed reply order, and both write the tab
        // labels.
        loadRedpackNum();
        loadRedpackList(redpackType, pageNumber);

        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case 1:
                if (resultCode == 10) {
                    pageNumber = 1;
                    loadRedpackList(redpackType, pageNumber);
                }
                break;
            default:
                break;
        }
    }

    private void bindItemClick(final List<Redbag> redbags) {
        if (redpackType == 1) {
            myRedpakList.setOnItemClickListener(new com.oblatec.tsnet.activity.assets.redpack.RedbagItemClickListener(this, redbags));
        }

        if (redpackType == 2) {
            myRedpakList.setOnItemClickListener(new com.oblatec.tsnet.activity.assets.redpack.RedbagType2ClickListener(this, redbags));
        }

        if (redpackType == 3) {
            myRedpakList.setOnItemClickListener(new com.oblatec.tsnet.activity.assets.redpack.RedbagType3ClickListener(this, redbags));
        }

        queryUnreadMessages();
    }

    private void initViews() {
        titleText = (TextView) findViewById(R.id.hp_ly_toptitle);
        titleText.setText("红包");
        topBar = (RelativeLayout) findViewById(R.id.hp_ly_toply);
        topBar.setBackgroundColor(getResources().getColor(R.color.top_gray));

        RelativeLayout topback = (RelativeLayout) findViewById(R.id.hp_ly_topback);
        topback.setOnClickListener(new com.oblatec.tsnet.activity.assets.redpack.RedPacketsFinishClickListener(this));

        FrameLayout messageOpen = (FrameLayout) findViewById(R.id.hp_back_message);
        messageOpen.setOnClickListener(new NotificationOpenClickListener(this));

        margin = getResources().getDimensionPixelSize(R.dimen.margin_standard);
        // fabVisible is set to true first so that hideFab below really runs its shrink animation,
        // leaving the button hidden until the user scrolls up.
        fabVisible = true;

        new ActivityBtTopUtil();

        myAssetsRedpackLy.setMaterialRefreshListener(new RedbagRefreshListener(this));
        myRedpakList.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));

        hideFab();
    }

    // 0: pull to refresh, 1: load more
    public void onRefreshOrLoad(int mode) {
        switch (mode) {
            case 0:
                // parseInt needs redNumber to be a decimal string; a total of zero ignores the
                // gesture.
                if (redNumber != null && Integer.parseInt(redNumber) != 0) {
                    pageNumber = 1;
                    loadRedpackList(redpackType, pageNumber);
                }
                // The refresh indicator is closed right after the request is sent; the list itself
                // fills in when the reply arrives.
                myAssetsRedpackLy.finishRefresh();
                break;
            case 1:
                if (redNumber != null && Integer.parseInt(redNumber) != 0) {
                    loadMore();
                }
                break;
            default:
                break;
        }
    }

    private void loadMore() {
        if (redNumber != null) {
            // Loading stops when the last page was short or when every row counted by the server
            // is already loaded. For example, a total of 16 with 16 loaded shows the "no more
            // records" toast.
            if (!(packetCount >= 8) || !(Integer.parseInt(redNumber) > loadedRedbags.size())) {
                myAssetsRedpackLy.finishRefreshLoadMore();

                myAssetsRedpackLy.setLoadMore(false);
                ToastUtils.show(mContext, "没有红包记录啦");
            } else {
                // The page number is increased before the request, so the callback sees a page
                // above one and closes the load-more indicator instead of the spinner.
                loadRedpackList(redpackType, ++pageNumber);
            }
        }
    }

    @OnClick({R.id.my_redpak_ly, R.id.my_redpak_ly2, R.id.my_redpak_ly3, R.id.my_redpack_downly})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_redpak_ly:
                // Every tab switch restarts at page one: the first text view passed is coloured as
                // selected and the other two as unselected.
                switchTab(myRedpakTx, myRedpakTx2, myRedpakTx3, 1, 1);
                break;
            case R.id.my_redpak_ly2:
                switchTab(myRedpakTx2, myRedpakTx, myRedpakTx3, 2, 1);
                break;
            case R.id.my_redpak_ly3:
                switchTab(myRedpakTx3, myRedpakTx, myRedpakTx2, 3, 1);
                break;
            // Opens the red packet homepage with the caller's phone and a fixed list name, then
            // closes this screen.
            case R.id.my_redpack_downly:
                Intent intent = new Intent(this, RedPackHomepageActivity.class);
                intent.putExtra("listname", "kong");
                intent.putExtra("phone", phone);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * The parameters shadow the fields on purpose; the fields are set from them before the request
     * reads them.
     */
    private void switchTab(TextView selectedTab, TextView unselectedTab1, TextView unselectedTab2, int redpackType, int pageNumber) {
        selectedTab.setTextColor(0xffe50011);
        unselectedTab1.setTextColor(0xff333333);
        unselectedTab2.setTextColor(0xff333333);

        this.redpackType = redpackType;
        this.pageNumber = pageNumber;
        loadRedpackList(this.redpackType, this.pageNumber);

        // The adapter is rebuilt over the same list with the new type, so rows are drawn for the
        // new tab; the request above is already in flight and clears the list when its page-one
        // reply arrives.
        redPacketAdapter = new RedbagAdapter(mContext, R.layout.my_assets_redpack_item, redbags, this.redpackType);
        myRedpakList.setAdapter(redPacketAdapter);
    }

    /**
     * The first text view shows the fixed text "拆开", meaning open, and tapping it is what starts
     * the claim; the amount argument is not displayed.
     */
    final void showOpenDialog(String redpackId, String amount, String sender, String message) {
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.redpack_dialog2, null);

        TextView amountText = (TextView) dialogView.findViewById(R.id.redpack_dialog2_tx);
        amountText.setText("拆开");

        TextView senderText = (TextView) dialogView.findViewById(R.id.redpack_dialog2_tx2);
        senderText.setText(sender);

        TextView messageText = (TextView) dialogView.findViewById(R.id.redpack_dialog2_tx3);
        messageText.setText(message);

        Dialog dialog = new AlertDialog.Builder(this.mContext).create();
        // The dialog cannot be cancelled, so it closes only through the two listeners set below.
        dialog.setCancelable(false);
        dialog.show();

        // The custom view is set after show(), because an AlertDialog's window content is only in
        // place once the dialog has been shown.
        dialog.getWindow().setContentView(dialogView);

        ImageView dismissBtn = (ImageView) dialogView.findViewById(R.id.redpack_dialog2_btn);

        amountText.setOnClickListener(new RedbagSelectClickListener(this, redpackId, dialog));
        dismissBtn.setOnClickListener(new com.oblatec.tsnet.activity.assets.redpack.DismissDialogListener(this, dialog));
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Scroll events are passed on to the application object only when it implements the same
        // callback interface.
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks) getApplicationContext()).onScrollChanged(
                    scrollY, firstScroll, dragging);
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

        // Scrolling up brings the floating button back and scrolling down hides it; other states
        // leave it as it is.
        if (scrollState == ScrollState.UP) {
            showFab();
        } else if (scrollState == ScrollState.DOWN) {
            hideFab();
        }
    }

    private void showFab() {
        if (!fabVisible) {
            // The values are named crosswise: the first is the horizontal offset, container width
            // minus button width, and the second is container height minus button height.
            int toY = myAssetsRedpackAllly.getWidth() - myRedpackFab.getWidth();
            int toX = myAssetsRedpackAllly.getHeight() - myRedpackFab.getHeight();


            com.nineoldandroids.view.ViewPropertyAnimator.animate(myRedpackFab).cancel();
            // The button grows back to full size and moves near the bottom-right corner, inset 10
            // px horizontally and 150 px vertically. For example, a 1080 px wide container and a
            // 168 px button give an X translation of 902.
            com.nineoldandroids.view.ViewPropertyAnimator.animate(myRedpackFab).scaleX(1.0F).scaleY(1.0F).setDuration(200L).translationX((float) (toY - 10)).translationY(toX - 150).start();
            fabVisible = true;
        }
    }

    private void hideFab() {
        if (fabVisible) {
            com.nineoldandroids.view.ViewPropertyAnimator.animate(myRedpackFab).cancel();
            // The button is hidden by scaling it to zero without moving it, so showFab sets its
            // position again each time.
            com.nineoldandroids.view.ViewPropertyAnimator.animate(myRedpackFab).scaleX(0.0F).scaleY(0.0F).setDuration(200L).start();
            fabVisible = false;
        }
    }
}
