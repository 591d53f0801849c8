/*
 * Shows the user's coupons in three status tabs, each with a paged list, and checks the user's
 * flags before opening the coupon creation or gifting screens. Startup runs a chain of
 * token-authenticated requests whose replies all arrive through getIOAuthCallBack, told apart by
 * request tag: messages are fetched and marked read, then the user record, then the per-status
 * counts, then the first page of the current tab. The fields couponStatus, pageIndex, recordCount
 * and couponCount, and the shared coupons list, carry state from one callback to the next.
 * Switching tabs restarts at page 1, and pull-up load-more advances the page while records remain.
 * Scroll callbacks show or hide the floating button with a scale animation.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.view.ActivityBtTopUtil;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.adapter.CouponAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.Keys;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.message.AllMessage;
import com.oblatec.tsnet.entity.message.MessageSQL;
import com.oblatec.tsnet.entity.user.Assetss;
import com.oblatec.tsnet.entity.user.Coupon;
import com.oblatec.tsnet.entity.user.CouponList;
import com.oblatec.tsnet.entity.user.CouponNum;
import com.oblatec.tsnet.entity.user.Myuser;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.html.ProductsWebView;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melnykov.fab.FloatingActionButton;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class CouponActivity extends TSBaseActivity implements ObservableScrollViewCallbacks, HttpCallback {
    /**
     * Package-private so the generated binder in this package can assign them. They are null until
     * ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.my_coupon_list)
    ListView myCouponList;
    @Bind(R.id.my_cuopon_tx)
    TextView myCuoponTx;
    @Bind(R.id.my_cuopon_ly)
    RelativeLayout myCuoponLy;
    @Bind(R.id.my_cuopon_tx2)
    TextView myCuoponTx2;
    @Bind(R.id.my_cuopon_ly2)
    RelativeLayout myCuoponLy2;
    @Bind(R.id.my_cuopon_tx3)
    TextView myCuoponTx3;
    @Bind(R.id.my_cuopon_ly3)
    RelativeLayout myCuoponLy3;
    @Bind(R.id.my_assets_cuopon_layout)
    MaterialRefreshLayout myAssetsCuoponLayout;
    @Bind(R.id.my_cuopon_fab)
    FloatingActionButton myCuoponFab;
    @Bind(R.id.my_cuopon_downly)
    TextView myCuoponDownly;
    @Bind(R.id.my_assets_cuopon_allly)
    RelativeLayout myAssetsCuoponAllly;
    @Bind(R.id.my_assets_coupon_nullimg)
    LinearLayout myAssetsCouponNullimg;
    @Bind(R.id.hp_boti_no)
    TextView hpBotiNo;
    @Bind(R.id.my_cuopon_downly2)
    TextView myCuoponDownly2;
    @Bind(R.id.hp_back_message)
    FrameLayout hpBackMessage;


    /**
     * Created on the first non-empty page and recreated on every tab switch. Between those points,
     * later pages only call notifyDataSetChanged on it.
     */
    CouponAdapter couponAdapter;
    /**
     * Backing list handed to every adapter instance. It is cleared by a page 1 reply that has
     * records, and appended to for later pages.
     */
    List<Coupon> coupons = new ArrayList<>();
    /**
     * Status of the selected tab, sent as the status parameter. It starts at 1, and only while it
     * is 1 do row clicks open products.
     */
    int couponStatus = 1;

    /**
     * One-based page sent with each list request. Its value when the reply arrives decides whether
     * the callback closes the progress dialog or the load-more footer.
     */
    int pageIndex = 1;
    /**
     * Total record count, as a string, from the last successful list reply. While it is null or
     * zero, load-more returns early and the refresh branch only closes its indicator.
     */
    String recordCount = null;

    private int marginStandard;
    /**
     * 判断添加（true）还是移除（false）FloatingActionButton.
     */
    private boolean fabShown;

    /**
     * Replaced by each successful count reply and used only to fill the three tab labels.
     */
    CouponNum couponNum = new CouponNum();

    boolean refreshing;
    TextView titleView;
    RelativeLayout topBar;

    MessageSQL messageSql = new MessageSQL();

    public static final String ARG_SCROLL_Y = "ARG_SCROLL_Y";
    /**
     * Set to 0 just before the creation screen opens, and passed to it as the type extra.
     */
    int couponType;
    User user;
    /**
     * Starts as an empty Myuser so the flag checks in onClick have an object to read before the
     * user reply arrives. Replaced when that reply has a non-empty result.
     */
    Myuser myUser = new Myuser();
    /**
     * Assigned only when page 1 is requested. The list callback dismisses it only when pageIndex
     * is still 1.
     */
    ProgressDialog progressDialog;
    /**
     * Image base path from the latest list reply. selectTab reuses it to rebuild the adapter
     * before the new page arrives.
     */
    String imgServerPath;
    /**
     * Taken from the date object of the message reply and written into the local message row with
     * id 1.
     */
    long currDate;

    /**
     * ButterKnife.bind must follow setContentView because it looks the ids up in the inflated
     * layout, and every later line touches bound fields. loadMessages starts the request chain,
     * and the data then arrives through getIOAuthCallBack.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_assets_coupon_ly);
        ButterKnife.bind(this);
        // The message button stays hidden on this screen, even though initViews still gives it a
        // click listener.
        hpBackMessage.setVisibility(View.GONE);
        loadMessages();
        initViews();
    }

    /**
     * Sends isRead 0 and type 1002. The reply comes back under the tag getMessage, whose branch
     * ends by calling loadPersonalMessages.
     */
    private void loadMessages() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("isRead", "0");
        params.addQueryStringParameter("type", "1002");
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/ism/queryMyMessage.htm", params, this, "getMessage");
    }

    /**
     * Takes either one id or a comma-joined list built in the getMessage branch. The reply is
     * tagged setMessage.
     */
    private void markMessageRead(String id) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("messageId", id);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/ism/readMyMessage.htm", params, this, "setMessage");
    }

    /**
     * Sends no parameters. Its reply, tagged tag, is parsed as Myuser and on success triggers
     * loadCouponNum.
     */
    public void loadPersonalMessages() {
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example/person/queryMyselfSmg.htm", params, this, "tag");
    }

    /**
     * 优惠券数量
     */
    private void loadCouponNum() {
        // The reply, tagged getcouponnum, fills all three tab labels and then requests the list
        // for the current tab and page.
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example//coupon/myAsset.htm", params, this, "getcouponnum");
    }

    /**
     * @param status    1未使用，2，已使用，3，已过期
     */
    private void loadCoupons(int status, int pageIndex) {
        // Page size is fixed at 8, the same number loadMoreCoupons compares a page's size against
        // to detect the last page.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("status", status + "");
        params.addQueryStringParameter("pageIndex", pageIndex + "");
        params.addQueryStringParameter("pageColumn", 8 + "");
        // Only page 1 opens the modal dialog. Later pages show only the load-more footer, which
        // the callback closes instead.
        if (pageIndex == 1) {
            progressDialog = ProgressDialog.show(CouponActivity.this, "", "加载中");
        }
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example//coupon/searchCouponList.htm", params, this, "getcouponlist");
    }

    /**
     * Single entry point for every reply, with one if block per tag; a new request needs a
     * matching branch here. requestTag must be non-null, since equals is called on it before any
     * branch is chosen.
     */
    @Override
    public void getIOAuthCallBack(String result, String requestTag) {
        if (requestTag.equals("getcouponlist")) {
            // pageIndex at reply time picks the indicator to close: page 1 opened the progress
            // dialog, and later pages used the load-more footer.
            if (pageIndex == 1) {
                progressDialog.dismiss();
            } else {
                myAssetsCuoponLayout.finishRefreshLoadMore();
            }
            if (ResponseChecker.isValid(mContext, result)) {
                // 解析
                System.out.println("获取优惠券列表返回json：" + result);
                Gson gson = new Gson();
                BaseEntity bt = gson.fromJson(result, new TypeToken<BaseEntity<CouponList>>() {
                }.getType());
                if (bt != null && bt.getStatus().equals(AppConstants.STATUS_OK)) {
                    // Even with an OK status, a null result or this exact message text is reported
                    // as a query failure and nothing is shown.
                    if (bt.getRst() == null || bt.getMsg().equals("优惠券查询异常")) {
                        //获取失败
                        ToastUtils.show(mContext, "优惠券查询异常");
                    } else {
                        // 获取成功
                        recordCount = ((CouponList)bt.getRst()).getRecords();
                        // Load-more is turned back on for every successful page, then turned off
                        // again below when there are no records.
                        myAssetsCuoponLayout.setLoadMore(true);
                        // For example, records "0" sets couponCount to 0, shows the empty image,
                        // writes 0 into the current tab's label only, hides the list and disables
                        // load-more.
                        if (recordCount == null || recordCount.equals("0") || Integer.parseInt(recordCount) == 0) {
                            couponCount = 0;
                            //没有优惠券列表
                            myAssetsCouponNullimg.setVisibility(View.VISIBLE);
                            if (couponStatus == 1) {
                                myCuoponTx.setText("未使用(" + "0" + ")");
                            }
                            if (couponStatus == 2) {
                                myCuoponTx2.setText("已使用(" + "0" + ")");
                            } if (couponStatus == 3) {
                                myCuoponTx3.setText("已过期(" + "0" + ")");
                            }
                            myCouponList.setVisibility(View.GONE);
                            myAssetsCuoponLayout.setLoadMore(false);
                        } else {
                            //有优惠券列表
                            myAssetsCouponNullimg.setVisibility(View.GONE);
                            myCouponList.setVisibility(View.VISIBLE);
                            // couponCount is the size of this page only, not the total.
                            // loadMoreCoupons compares it to 8 to spot a short last page.
                            couponCount = ((CouponList)bt.getRst()).getCoupons().size();
                            myAssetsCuoponLayout.setLoadMore(true);
                            // A page 1 reply replaces the list contents; any later page appends to
                            // them.
                            if (pageIndex == 1) {
                                coupons.clear();
                            }
                            // Only the current tab's label is rewritten with the total. For
                            // example, 23 records on tab 2 shows 已使用(23).
                            if (couponStatus == 1) {
                                myCuoponTx.setText("未使用(" + recordCount + ")");

                            }
                            if (couponStatus == 2) {
                                myCuoponTx2.setText("已使用(" + recordCount + ")");
                            }
                            if (couponStatus == 3) {
                                myCuoponTx3.setText("已过期(" + recordCount + ")");
                            }
                            coupons.addAll(((CouponList)bt.getRst()).getCoupons());
                            imgServerPath = ((CouponList)bt.getRst()).getImgServerPath();

                            // The adapter is built once with the coupons list and the current
                            // status and path. Later pages reuse it and only call
                            // notifyDataSetChanged.
                            if (couponAdapter == null) {
                                couponAdapter = new CouponAdapter(mContext, R.layout.my_assets_coupon_item, coupons, couponStatus, "个人优惠券", ((CouponList)bt.getRst()).getImgServerPath());
                                myCouponList.setAdapter(couponAdapter);
                            } else {
                                couponAdapter.notifyDataSetChanged();
                            }
                            // The listener is set again on every non-empty page. It reads
                            // couponStatus at click time, so only clicks made while tab 1 is
                            // selected open products.
                            myCouponList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (couponStatus == 1) {
                                        openCouponProducts(position, Keys.productsCoupon, mContext);
                                    }
                                }
                            });
                        }
                    }
                } else {
                    ToastUtils.show(mContext, "数据错误");
                }


            }

        }

        // Count reply: sets all three labels from the counts, then requests the list. At startup
        // this is how the first page gets loaded.
        if (requestTag.equals("getcouponnum")) {
            if (ResponseChecker.isValid(mContext, result)) {
                // 解析

                Gson gson = new Gson();
                BaseEntity bt = gson.fromJson(result, new TypeToken<BaseEntity<Assetss>>() {
                }.getType());
                if (bt != null && bt.getStatus().equals(AppConstants.STATUS_OK)) {
                    //获取成功
                    couponNum = ((Assetss)bt.getRst()).getCoupon();
                    myCuoponTx.setText("未使用(" + couponNum.getNoUsed() + ")");
                    myCuoponTx2.setText("已使用(" + couponNum.getHadUsed() + ")");
                    myCuoponTx3.setText("已过期(" + couponNum.getHadOutTime() + ")");

                    // Uses the current tab and page, which at startup are status 1, page 1.
                    loadCoupons(couponStatus, pageIndex);
                } else {
                    ToastUtils.show(mContext, "获取数据失败");
                }
            }
        }
        // User reply: stores the user for the flag checks in onClick and continues the chain with
        // the count request. An empty result stops the chain with a toast.
        if (requestTag.equals("tag")) {
            if (ResponseChecker.isValid(mContext, result)) {
                // 解析

                Gson gson = new Gson();
                BaseEntity bt = gson.fromJson(result, new TypeToken<BaseEntity<Myuser>>() {
                }.getType());
                if (bt != null && bt.getStatus().equals(AppConstants.STATUS_OK)) {
                    //获取成功
                    if (ObjectUtils.isEmpty(bt.getRst())) {
                        ToastUtils.show(mContext, "没有数据");
                    } else {
                        myUser = (Myuser)bt.getRst();
                        loadCouponNum();
                    }
                }
            }
        }
        // Message reply: marks every returned row read in one request and updates the local
        // message row.
        if (requestTag.equals("getMessage")) {
            if (ResponseChecker.isValid(mContext, result)) {
                Gson gson = new Gson();
                BaseEntity bt = gson.fromJson(result.toString(), new TypeToken<BaseEntity<AllMessage>>() {
                }.getType());
                if (bt != null && bt.getStatus().equals(AppConstants.STATUS_OK)) {
                    currDate = ((AllMessage)bt.getRst()).getDate().getExtParamMap();

                    if (((AllMessage)bt.getRst()).getRows() != null && !((AllMessage)bt.getRst()).getRows().isEmpty()) {
                        String messagIds = null;
                        // A single row sends its id alone. Two or more are joined with commas and
                        // the trailing comma is cut, so ids 5, 7 and 9 become "5,7,9".
                        if (((AllMessage)bt.getRst()).getRows().size() < 2) {
                            messagIds = ((AllMessage)bt.getRst()).getRows().get(0).getID();
                        } else {
                            messagIds = "";
                            for (int i = 0; i < ((AllMessage)bt.getRst()).getRows().size(); i++) {
                                messagIds += ((AllMessage)bt.getRst()).getRows().get(i).getID() + ",";
                            }
                            messagIds = messagIds.substring(0, messagIds.length() - 1);
                        }

                        markMessageRead(messagIds);
                        try {
                            // Only an existing row with id 1 is touched, and only its currDate and
                            // messageFlag columns. If no such row exists, nothing is written.
                            MessageSQL messageNews = mDb.findFirst(Selector.from(MessageSQL.class).where("id", "=", 1));
                            if (messageNews != null) {
                                messageNews.setId(1);
                                messageNews.setCurrDate(currDate);
                                messageNews.setMessageFlag("N");
                                mDb.update(messageNews, "currDate", "messageFlag");
                            }


                        } catch (DbException e) {
                            e.printStackTrace();
                        }

                    }


                }

            }
            // Sits outside the validity check, so the chain continues to the user request even
            // when the message reply is rejected.
            loadPersonalMessages();
        }
        // Reply to markMessageRead. It is parsed and status-checked, and nothing else happens on
        // success.
        if (requestTag.equals("setMessage")) {//标记已阅读消息
            if (ResponseChecker.isValid(mContext, result)) {
                Gson gson = new Gson();
                BaseEntity bt = gson.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                }.getType());
                if (bt != null && bt.getStatus().equals(AppConstants.STATUS_OK)) {
                }
            }
        }
    }

    /**
     * 查看优惠券对应的商品
     *
     * @param position   优惠券列表的下标
     * @param URLMark    访问的接口标识
     * @param sContext   当前的上下文
     */
    void openCouponProducts(int position, String URLMark, Context sContext) {
        // position comes from a list row click and indexes the shared coupons list.
        coupons.get(position).getSId();


        // A null or empty sId shows an error toast. Otherwise the id and URLMark go into the
        // bundle as uid and type for the product page.
        if (coupons.get(position).getSId() != null && !coupons.get(position).getSId().toString().equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("uid", coupons.get(position).getSId().toString());
            bundle.putString("type", URLMark);
            ActivityNavigator.startActivity(sContext, ProductsWebView.class, false, RunModel.X, bundle);
        } else {

            Toast.makeText(sContext, "优惠券查询错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The title bar views are looked up here with findViewById rather than bound through
     * ButterKnife.
     */
    private void initViews() {


        titleView = (TextView)findViewById(R.id.hp_ly_toptitle);
        titleView.setText("优惠券");
        topBar = (RelativeLayout)findViewById(R.id.hp_ly_toply);
        topBar.setBackgroundColor(getResources().getColor(R.color.top_gray));

        ((RelativeLayout)findViewById(R.id.hp_ly_topback)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponActivity.this.finish();
            }
        });
        ((FrameLayout)findViewById(R.id.hp_back_message)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startActivity(mContext, NotificationMessageActivity.class, false, RunModel.X, null);
            }
        });
        // fabShown starts true so that the hideFab call at the end of setup runs its shrink
        // animation, and the button begins hidden.
        marginStandard = getResources().getDimensionPixelSize(R.dimen.margin_standard);
        fabShown = true;

        new ActivityBtTopUtil();

        // Pull-down refresh does nothing. Only pull-up load-more is wired, through
        // onRefreshEvent(1).
        myAssetsCuoponLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                onRefreshEvent(1);
            }
        });
        // Removes itself on the first layout pass and does nothing else. It picks the removal
        // method by API level because removeOnGlobalLayoutListener exists only from Jelly Bean.
        myCouponList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {

                    myCouponList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    myCouponList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        hideFab();
    }

    /**
     * what 0 reloads page 1 of the current tab when records exist, and always closes the pull-down
     * indicator. what 1 asks for the next page but returns early while recordCount is null or
     * zero, for example before the first list reply.
     */
    public void onRefreshEvent(int what) {
        switch (what) {
            case 0:
                if (recordCount != null && Integer.parseInt(recordCount) != 0) {
                    pageIndex = 1;
                    loadCoupons(couponStatus, pageIndex);
                    myAssetsCuoponLayout.setLoadMore(true);
                }

                myAssetsCuoponLayout.finishRefresh();
                break;
            case 1:
                if (recordCount == null || Integer.parseInt(recordCount) == 0) {
                    return;
                }
                loadMoreCoupons();
                break;
            default:
                break;
        }
    }


    /**
     * Size of the last page received, or 0 when the list came back empty.
     */
    int couponCount;
    boolean loading;
    boolean hasRecords;

    /**
     * 上拉加载更多
     */
    private void loadMoreCoupons() {
        // Stops when the last page was short or every record is already held. For example, 20
        // records, 16 held and a full last page of 8 goes on to request the next page. A last page
        // of 4 ends loading and disables load-more.
        if (couponCount < 8 || Integer.parseInt(recordCount) <= coupons.size()) {
            myAssetsCuoponLayout.finishRefreshLoadMore();
            myAssetsCuoponLayout.setLoadMore(false);
            ToastUtils.show(mContext, "没有优惠券啦");
            return;
        }
        // Advanced before the request, so the reply is treated as a later page and closes the
        // load-more footer.
        pageIndex++;
        loadCoupons(couponStatus, pageIndex);
    }

    /**
     * Handles the five click targets wired by the binder. The tab cases pass page 1, so every
     * switch reloads from the start.
     */
    @OnClick({R.id.my_cuopon_ly, R.id.my_cuopon_ly2, R.id.my_cuopon_ly3, R.id.my_cuopon_downly, R.id.my_cuopon_downly2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_cuopon_ly:
                //未使用

                selectTab(myCuoponTx, myCuoponTx2, myCuoponTx3, 1, 1);
                break;
            case R.id.my_cuopon_ly2:
                //已使用
                selectTab(myCuoponTx2, myCuoponTx, myCuoponTx3, 2, 1);
                break;
            case R.id.my_cuopon_ly3:
                //已过期
                selectTab(myCuoponTx3, myCuoponTx, myCuoponTx2, 3, 1);
                break;
            // Creation needs at least one of four flags on myUser. Until the user reply arrives,
            // the flags are read from the empty Myuser created with the field.
            case R.id.my_cuopon_downly:
                //添加优惠券
                if (!myUser.isSupplier() && !myUser.isVIPSupplier() && !myUser.isMessageSqStore() &&
                        !myUser.isNotMessageSqStore()) {
                    ToastUtils.show(mContext, "您尚未成供应商或未拥有社区店铺,无法发布优惠券！");
                    return;
                }
                couponType = 0;
                Intent iv = new Intent(mContext, CouponHomeActivity.class);
                iv.putExtra("type", couponType);
                startActivity(iv);
                break;
            // Gifting needs the marketer, supplier or VIP supplier flag.
            case R.id.my_cuopon_downly2:
                //赠送优惠券
                if (!myUser.isMarketer() && !myUser.isSupplier() && !myUser.isVIPSupplier()) {
                    ToastUtils.show(mContext, "您尚未成为集市坊坊主或供应商,无法赠送优惠券！");
                    return;
                }
                startActivity(new Intent(mContext, SendCouponActivity.class));
                break;
        }
    }

    /**
     * Colours the chosen label red and the other two grey, then requests page 1 for the new
     * status.
     */
    private void selectTab(TextView current, TextView other, TextView other2, int status, int page) {
        current.setTextColor(0xffe50011);
        other.setTextColor(0xff333333);
        other2.setTextColor(0xff333333);
        couponStatus = status;
        pageIndex = page;
        loadCoupons(couponStatus, pageIndex);
        // A new adapter is built because the status is fixed when an adapter is created. The
        // pending reply finds it non-null and only notifies it.
        couponAdapter = new CouponAdapter(mContext, R.layout.my_assets_coupon_item, coupons, couponStatus, "个人优惠券", imgServerPath);
        myCouponList.setAdapter(couponAdapter);
    }

    /**
     * Forwards scroll events to the application object when that object implements the same
     * callbacks.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks)getApplicationContext()).onScrollChanged(scrollY, firstScroll, dragging);
        }

    }

    @Override
    public void onDownMotionEvent() {
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks)getApplicationContext()).onDownMotionEvent();
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        if (getApplicationContext() != null && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
            ((ObservableScrollViewCallbacks)getApplicationContext()).onUpOrCancelMotionEvent(scrollState);
        }
        // An UP state shows the button and a DOWN state hides it. Any other state leaves it as it
        // is.
        if (scrollState == ScrollState.UP) {
            showFab();
        } else if (scrollState == ScrollState.DOWN) {
            hideFab();
        }
    }

    /**
     * 停止动画，并添加 FloatingActionButton控件
     */
    private void showFab() {
        // Cancels any running animation, then scales the button to full size and moves it near the
        // container's bottom right. For example, a 1080x1920 container and a 168x168 button give
        // translations of 902 and 1602.
        if (!fabShown) {
            ViewPropertyAnimator.animate(myCuoponFab).cancel();
            int x = myAssetsCuoponAllly.getWidth() - myCuoponFab.getWidth();
            int y = myAssetsCuoponAllly.getHeight() - myCuoponFab.getHeight();
            ViewPropertyAnimator.animate(myCuoponFab).scaleX(1.0F).scaleY(1.0F).setDuration(200L).translationX((float) (x - 10)).translationY(y - 150).start();
            fabShown = true;
        }
    }

    /**
     * 停止动画，并移除 FloatingActionButton 控件
     */
    private void hideFab() {
        // Scales to zero in place without changing the translation. fabShown guards both methods,
        // so repeated scroll events do not restart the animation.
        if (fabShown) {
            ViewPropertyAnimator.animate(myCuoponFab).cancel();
            ViewPropertyAnimator.animate(myCuoponFab).scaleX(0.0F).scaleY(0.0F).setDuration(200L).start();
            fabShown = false;
        }
    }


}
