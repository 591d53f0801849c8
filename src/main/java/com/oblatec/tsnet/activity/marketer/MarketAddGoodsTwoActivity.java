/*
 * Shows a market's goods as a paged list with title tabs, a category popup and search controls,
 * and lets the user add a listed product to the market. onCreate builds the views and header rows,
 * wires the listeners, then requests page 1. List requests are posted to a Handler after a delay,
 * and every reply returns through getIOAuthCallBack, which branches on the request tag. That
 * callback appends a page, shows or hides the footer and the empty layout, and sets hasMore;
 * pageIndex 1 means the list is replaced. resultCode is returned to the caller on back: 1 once a
 * load has started and 2 after a successful add.
 */
package com.oblatec.tsnet.activity.marketer;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.market.SelectGridAdapter;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.ClassificationModel;
import com.oblatec.tsnet.entity.order.Goods;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketAddGoodsTwoActivity extends TSBaseActivity implements HttpCallback, ItemChildClickListener {

    /**
     * Tags that getIOAuthCallBack compares against to tell a reply apart: a list page, a second
     * kind of list page, or an add-product result.
     */
    private static final String getListTwoTag = "get_list_two";
    private static final String getListTag = "get_list";
    private static final String addGoodsTag = "addgoods";

    Drawable goodsDrawableX;
    Drawable goodsDrawableM;
    Drawable goodsDrawableS;

    ImageView downButton;
    /**
     * Sort condition sent as vo.condition with each list request.
     */
    String condition = "general";
    /**
     * Page to request next. While it is 1, a list reply clears goodsList before adding the new
     * rows.
     */
    int pageIndex = 1;
    String category = null;
    String searchText;
    int extraY, extraZ, extraIndex;
    int extraFlag = 0;
    boolean footerRemoved = false;
    /**
     * Reset to true at the start of every reply and lowered when a page comes back short or empty.
     */
    boolean hasMore = true;
    /**
     * Cleared whenever any reply arrives, whatever its tag.
     */
    boolean loading = false;
    /**
     * Default page size sent as vo.pageColumn. The callback's literal 8 matches it when it decides
     * whether a page was full.
     */
    private int pageSize = 8;

    PopupWindow classPopup;
    private List<Goods> goodsList;
    /**
     * Row of the product whose add request is pending, so the add reply can mark that row.
     */
    private int selectedPosition;
    private String marketId;
    private Handler handler = new Handler();
    private View footerView;
    private GoodsAdapter goodsAdapter;
    /**
     * Result handed to setResult on back: 0 until the first load, 1 after it, 2 after a product is
     * added.
     */
    private int resultCode = 0;
    private SelectGridAdapter classAdapter;

    private float weight = 0;

    @Bind(R.id.market_add_back)
    TextView tvBack;
    @Bind(R.id.market_add_srach_title)
    TextView marketAddSrachTitle;
    @Bind(R.id.market_add_srach_edtx)
    EditText marketAddSrachEdtx;
    @Bind(R.id.market_add_srach_ly)
    RelativeLayout marketAddSrachLy;
    @Bind(R.id.market_add_srach_btimg)
    ImageView marketAddSrachBtimg;
    @Bind(R.id.market_add_srach_tx)
    TextView marketAddSrachTx;
    @Bind(R.id.market_add_srach_btimg2)
    ImageView marketAddSrachBtimg2;

    @Bind(R.id.add_good_lv_test)
    ListView addGoodLvTest;
    @Bind(R.id.add_goods_ll_two)
    LinearLayout add_goods_ll;
    @Bind(R.id.swrl_test)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Six title tabs from the header row and four class items from the second header. They are
     * found by id in initViews rather than bound.
     */
    private TextView titleTab1, titleTab2, titleTab3, titleTab4, titleTab5, titleTab6;
    TextView classItem1, classItem2, classItem3, classItem4;

    /**
     * The order matters. initViews creates goodsList, the adapter and the footer, which the
     * listeners and requestList use, and requestList reads goodsList.size().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListeners();
        loadFirstPage();
    }

    /**
     * Passes resultCode back so the caller can tell whether a product was added.
     */
    @Override
    public void back(View v) {
        setResult(resultCode);
        finish();
    }

    private void initViews() {
        setContentView(R.layout.activity_market_add_goods_activity_test);
        // Must follow setContentView because the generated binder looks the ids up in the content
        // view.
        ButterKnife.bind(this);
        // The empty layout stays hidden until a first page comes back with no goods.
        add_goods_ll.setVisibility(View.GONE);
        View header = View.inflate(this, R.layout.title_layout_currency, null);
        View header2 = View.inflate(this, R.layout.item_header_two_addgoods, null);
        View header3 = View.inflate(this, R.layout.item_header_three_addgoods, null);
        footerView = View.inflate(this, R.layout.footer_view_layout, null);
        titleTab1 = (TextView) header.findViewById(R.id.market_add_tx1);
        titleTab2 = (TextView) header.findViewById(R.id.market_add_tx2);
        titleTab3 = (TextView) header.findViewById(R.id.market_add_tx3);
        titleTab4 = (TextView) header.findViewById(R.id.market_add_tx4);
        titleTab5 = (TextView) header.findViewById(R.id.market_add_tx5);
        titleTab6 = (TextView) header.findViewById(R.id.market_add_tx6);
        classItem1 = (TextView) header2.findViewById(R.id.martfang_add_goods_classitem);
        classItem2 = (TextView) header2.findViewById(R.id.martfang_add_goods_classitem22);
        classItem3 = (TextView) header2.findViewById(R.id.martfang_add_goods_classitem33);
        classItem4 = (TextView) header2.findViewById(R.id.martfang_add_goods_classitem44);
        downButton = (ImageView) header.findViewById(R.id.market_add_down);
        //向ListView类添加头部
        addGoodLvTest.addHeaderView(header3);
        addGoodLvTest.addHeaderView(header);
        addGoodLvTest.addHeaderView(header2);
        // The footer starts attached. The callback removes it on a last page and adds it back on a
        // full one.
        addGoodLvTest.addFooterView(footerView);
        loadDrawables();
        // getStringExtra gives null when the extra is absent. The value is sent as vo.marketId
        // with every list request.
        marketId = getIntent().getStringExtra("marketId");
        goodsList = new ArrayList<>();
        // The adapter holds the same goodsList instance. Every change to the list is therefore
        // followed by notifyDataSetChanged to redraw the rows.
        goodsAdapter = new GoodsAdapter(goodsList, this, this);
        addGoodLvTest.setAdapter(goodsAdapter);
    }

    /**
     * Each clickable view gets a MarketAddGoodsTwoActionClick with its own type code. 1 to 6 are
     * the title tabs, 7 to 10 the class items, 11 the back view, and 12 to 14 the search image
     * buttons and search text.
     */
    private void bindListeners() {
        addGoodLvTest.setOnScrollListener(new MarketAddGoodsTwoScrollListener(this));
        swipeRefreshLayout.setOnRefreshListener(new MarketAddGoodsTwoRefreshListener(this));
        downButton.setOnClickListener(new MarketAddGoodsTwoDropdownToggle(this));
        bindTabClick(titleTab1, 1);
        bindTabClick(titleTab2, 2);
        bindTabClick(titleTab3, 3);
        bindTabClick(titleTab4, 4);
        bindTabClick(titleTab5, 5);
        bindTabClick(titleTab6, 6);
        bindTabClick(classItem1, 7);
        bindTabClick(classItem2, 8);
        bindTabClick(classItem3, 9);
        bindTabClick(classItem4, 10);
        bindTabClick(tvBack, 11);
        bindTabClick(marketAddSrachBtimg2, 12);
        bindTabClick(marketAddSrachBtimg, 13);
        bindTabClick(marketAddSrachTx, 14);
    }

    final
    void loadDrawables() {
        goodsDrawableM = getResources().getDrawable(R.drawable.goods_m);
        goodsDrawableS = getResources().getDrawable(R.drawable.goods_s);
        goodsDrawableX = getResources().getDrawable(R.drawable.goods_x);
        // All three drawables are bounded by goodsDrawableS's minimum size, so whichever one is
        // set on a view draws at the same dimensions.
        goodsDrawableM.setBounds(0, 0, goodsDrawableS.getMinimumWidth(),
                goodsDrawableS.getMinimumHeight());
        goodsDrawableS.setBounds(0, 0, goodsDrawableS.getMinimumWidth(),
                goodsDrawableS.getMinimumHeight());
        goodsDrawableX.setBounds(0, 0, goodsDrawableS.getMinimumWidth(),
                goodsDrawableS.getMinimumHeight());
    }

    /**
     * Resets all four class items to the same opaque dark gray (0xff333333).
     */
    final
    void setClassItemColors() {
        classItem1.setTextColor(0xff333333);
        classItem2.setTextColor(0xff333333);
        classItem3.setTextColor(0xff333333);
        classItem4.setTextColor(0xff333333);
    }

    private void bindTabClick(View view, int type) {
        view.setOnClickListener(new MarketAddGoodsTwoActionClick(this, type));
    }

    /**
     * Builds a new popup on every call and stores it in classPopup. Nothing in this method
     * displays it.
     */
    public void showClassPopup() {
        final View cv = getLayoutInflater().inflate(R.layout.martfang_class_ly,
                null, false);
        classPopup = new PopupWindow(cv, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        classPopup.setOutsideTouchable(true);
        // A background drawable is set so that setOutsideTouchable can dismiss the popup on an
        // outside touch.
        classPopup.setBackgroundDrawable(new ColorDrawable());
        classPopup.setTouchable(true);
        NoScrollGridView gridview = (NoScrollGridView) cv
                .findViewById(R.id.constellation);
        // The adapter receives this activity, which implements ItemChildClickListener, so grid
        // selections arrive in onItemChildClick.
        classAdapter = new SelectGridAdapter(MarketAddGoodsTwoActivity.this , Arrays.asList(ClassificationModel.toolsList),MarketAddGoodsTwoActivity.this);
        gridview.setAdapter(classAdapter);
        cv.setOnTouchListener(new MarketAddGoodsTwoPopupDismissTouch(this));
    }

    private void loadFirstPage() {
        // Set before the request so that a back press during the first load already reports 1.
        resultCode = 1;
        requestList(pageIndex, category, condition, extraFlag);
    }

    /**
     * Builds the query for one page and posts it to run 500 ms later rather than sending it at
     * once.
     */
    final
    void requestList(int index, String category, String sort_type, int filterFlag) {
        // The progress dialog appears only for the first page of an empty list. Later pages and
        // reloads with rows already shown rely on the list itself.
        if (index == 1 && goodsList.size() == 0)
            mDialogFactory.showProgressDialog("", true);
        RequestParams params = new RequestParams();
        // category is null until selectCategory assigns a code, and it is sent as is.
        params.addQueryStringParameter("vo.category", category);
        params.addQueryStringParameter("vo.pageIndex", String.valueOf(index));
        params.addQueryStringParameter("vo.pageColumn", "" + pageSize);
        params.addQueryStringParameter("vo.condition", sort_type);
        params.addQueryStringParameter("", String.valueOf(filterFlag));
        params.addQueryStringParameter("vo.search", searchText);
        params.addQueryStringParameter("vo.marketId", marketId);
        handler.postDelayed(new MarketAddGoodsTwoFirstLoadTask(this, params), 500);
    }

    /**
     * Differs from requestList in three ways: it always shows the progress dialog, takes the page
     * size from sizeFlag instead of pageSize, and waits 1000 ms.
     */
    private void requestListWithSize(int index, String category, String sort_type, int filterFlag, int sizeFlag) {
        mDialogFactory.showProgressDialog("", true);
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("vo.category", category);
        params.addQueryStringParameter("vo.pageIndex", String.valueOf(index));
        params.addQueryStringParameter("vo.pageColumn", "" + sizeFlag);
        params.addQueryStringParameter("vo.condition", sort_type);
        params.addQueryStringParameter("", String.valueOf(filterFlag));
        params.addQueryStringParameter("vo.search", searchText);
        params.addQueryStringParameter("vo.marketId", marketId);
        handler.postDelayed(new MarketAddGoodsTwoSecondLoadTask(this, params), 1000);
    }

    /**
     * POSTs with the user's token, and the reply comes back to getIOAuthCallBack tagged
     * addGoodsTag.
     */
    private void addProductRelation(String productId) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productId", productId);
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//user/addProductAndMarketRelation.htm", params, this, addGoodsTag);
    }

    /**
     * Every reply first clears loading, the dialog and the refresh spinner, whatever its tag. The
     * per-tag branches then run.
     */
    @Override
    public void getIOAuthCallBack(String response, String tag) {
        loading = false;
        mDialogFactory.dissProgressDialog();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Defaults to true here. The branches below set it false on a short or empty page.
        hasMore = true;

        // Clears any row selection first. Only a successful add reply sets it again, further down.
        if (goodsAdapter != null) {
            goodsAdapter.setSelectedGoods(false, selectedPosition, null);
        }
        System.out.println("" + response);
        if (getListTag.equals(tag)) {
            // On an invalid page reply the footer is taken off and footerRemoved is flagged, so no
            // more pages appear to load.
            if (!ResponseChecker.isValid(MarketAddGoodsTwoActivity.this, response)) {
                if (addGoodLvTest != null && footerView != null) {
                    if (addGoodLvTest.getFooterViewsCount() > 0) {
                        footerRemoved = true;
                        addGoodLvTest.removeFooterView(footerView);
                    }
                }
                ToastUtils.show(this, "");
                return;
            }

            Gson gson = new Gson();
            BaseEntity<List<Goods>> entity = gson.fromJson(response, new MarketAddGoodsTwoGoodsListType(this).getType());

            if (entity == null || !entity.getStatus().equals(AppConstants.STATUS_OK)) {
                ToastUtils.show(MarketAddGoodsTwoActivity.this, "");
                return;
            }

            // Page 1 replaces the list. Later pages append to it.
            if (pageIndex == 1) {
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
            }
            if (entity.getRst() != null) {
                // A partial page is the last one. For example, 5 goods on page 1 clear the list,
                // add 5 rows, drop the footer and set hasMore false.
                if (entity.getRst().size() > 0 && entity.getRst().size() < 8) {
                    add_goods_ll.setVisibility(View.GONE);
                    addGoodLvTest.setVisibility(View.VISIBLE);
                    hasMore = false;
                    if (addGoodLvTest != null && footerView != null) {
                        if (addGoodLvTest.getFooterViewsCount() > 0) {
                            footerRemoved = true;
                            addGoodLvTest.removeFooterView(footerView);
                        }
                    }
                    goodsList.addAll(entity.getRst());
                    goodsAdapter.notifyDataSetChanged();
                } else if (entity.getRst().size() == 8) {
                    if (add_goods_ll != null && addGoodLvTest != null) {
                        add_goods_ll.setVisibility(View.GONE);
                        addGoodLvTest.setVisibility(View.VISIBLE);
                    }
                    hasMore = true;
                    if (addGoodLvTest != null && footerView != null) {
                        if (addGoodLvTest.getFooterViewsCount() == 0) addGoodLvTest.addFooterView(footerView);
                    }
                    goodsList.addAll(entity.getRst());
                    if (goodsAdapter != null) goodsAdapter.notifyDataSetChanged();

                } else if (entity.getRst().size() == 0) {
                    if (goodsList != null && goodsAdapter != null && goodsList.size() == 0) {
                        if (addGoodLvTest != null && footerView != null) {
                            if (addGoodLvTest.getFooterViewsCount() > 0) {
                                addGoodLvTest.removeFooterView(footerView);
                            }
                        }
                        hasMore = false;
                        if (add_goods_ll != null) add_goods_ll.setVisibility(View.VISIBLE);
                    } else if (goodsList != null && goodsAdapter != null && goodsList.size() >= 8) {
                        if (addGoodLvTest != null && footerView != null) {
                            if (addGoodLvTest.getFooterViewsCount() > 0) {
                                addGoodLvTest.removeFooterView(footerView);
                            }
                        }
                        goodsList.addAll(entity.getRst());
                        if (goodsAdapter != null) goodsAdapter.notifyDataSetChanged();
                        hasMore = false;
                    }
                }
            }

        }

        // Same handling as the first list tag, with two differences: any count of 8 or more is
        // treated as a full page, and an invalid reply leaves the footer in place.
        if (getListTwoTag.equals(tag)) {

            if (!ResponseChecker.isValid(MarketAddGoodsTwoActivity.this, response)) {

                ToastUtils.show(this, "");
                return;
            }
            Gson gson = new Gson();
            BaseEntity<List<Goods>> entity = gson.fromJson(response, new MarketAddGoodsTwoGoodsType(this).getType());

            if (entity == null || !entity.getStatus().equals(AppConstants.STATUS_OK)) {
                ToastUtils.show(MarketAddGoodsTwoActivity.this, "");
                return;
            }

            if (pageIndex == 1) {
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
            }
            if (entity.getRst() != null) {
                System.out.println("" + entity.getRst().size());
                if (entity.getRst().size() > 0 && entity.getRst().size() < 8) {

                    if (add_goods_ll != null && addGoodLvTest != null) {
                        add_goods_ll.setVisibility(View.GONE);
                        addGoodLvTest.setVisibility(View.VISIBLE);
                    }

                    hasMore = false;
                    if (addGoodLvTest != null && footerView != null) {

                        if (addGoodLvTest.getFooterViewsCount() > 0) {

                            footerRemoved = true;
                            addGoodLvTest.removeFooterView(footerView);
                        }
                    }
                    goodsList.addAll(entity.getRst());
                    goodsAdapter.notifyDataSetChanged();

                } else if (entity.getRst().size() >= 8) {
                    if (add_goods_ll != null && addGoodLvTest != null) {

                        add_goods_ll.setVisibility(View.GONE);
                        addGoodLvTest.setVisibility(View.VISIBLE);
                    }
                    hasMore = true;
                    if (addGoodLvTest != null && footerView != null) {

                        if (addGoodLvTest.getFooterViewsCount() == 0)
                            addGoodLvTest.addFooterView(footerView);
                    }
                    goodsList.addAll(entity.getRst());
                    goodsAdapter.notifyDataSetChanged();
                } else if (entity.getRst().size() == 0) {
                    if (goodsList != null && goodsAdapter != null && goodsList.size() == 0) {
                        if (addGoodLvTest != null && footerView != null) {

                            if (addGoodLvTest.getFooterViewsCount() > 0) {
                                addGoodLvTest.removeFooterView(footerView);
                            }
                        }
                        hasMore = false;
                        if (add_goods_ll != null) add_goods_ll.setVisibility(View.VISIBLE);
                    } else if (goodsList != null && goodsAdapter != null && goodsList.size() >= 8) {

                        if (addGoodLvTest != null && footerView != null) {

                            if (addGoodLvTest.getFooterViewsCount() > 0) {
                                addGoodLvTest.removeFooterView(footerView);
                            }
                        }
                        goodsList.addAll(entity.getRst());
                        goodsAdapter.notifyDataSetChanged();
                        hasMore = false;
                    }
                }
            }

        }

        // Handles the result of addProductRelation.
        if (addGoodsTag.equals(tag)) {
            if (response == null) {
                ToastUtils.show(mContext,"");
                return;
            }
            LogUtils.log(response);

            Gson gson = new Gson();
            BaseEntity<String> entity = gson.fromJson(response, new MarketAddGoodsTwoStringType(this).getType());

            if (entity == null) {
                ToastUtils.show(mContext,"");
                return;
            }

            if (entity.getRst() == null) {
               ToastUtils.show(mContext,"");
                return;
            }

            // Boolean.parseBoolean gives true only for the text "true", ignoring case. Any other
            // rst shows the server's message and leaves resultCode unchanged.
            if (!Boolean.parseBoolean(entity.getRst().toString())) {
                ToastUtils.show(mContext,entity.getMsg());
                return;
            }
            // Makes back report 2 so the caller can tell that the market's goods changed.
            resultCode = 2;
            ToastUtils.show(mContext,"" );
            String goodsId = marketId;
            if (goodsAdapter != null) {
                // Marks the row saved in selectedPosition when the add was requested as selected.
                goodsAdapter.setSelectedGoods(true, selectedPosition, goodsId);
            }

            int goodsIndex = (pageIndex) * 8;
        }
    }

    /**
     * After unbind the bound view fields are null. The null checks in getIOAuthCallBack keep a
     * late reply from touching them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemChildClick(View childView, int position, int viewId) {
        // Dispatches on the id the adapter reports. item_add_good_grid selects a category by
        // position, and btn_add_market adds the product at position in goodsList.
        switch (viewId) {
            case R.layout.item_add_good_grid:
                selectCategory(position);
                break;
            case R.id.btn_add_market:
                System.out.println("" + position);
                // Stored before the request because the add reply carries only the response text,
                // not the row.
                selectedPosition = position;
                addProductRelation(goodsList.get(position).getPid());
                break;
        }

    }

    /**
     * Highlights the cell, maps the grid position to a fixed category code, and reloads from page
     * 1. For example, position 2 sets "1005". Positions 6 and 19 give the same code. Any position
     * outside 0 to 21 keeps the previous category but still reloads.
     */
    private void selectCategory(int position) {
        if (classAdapter != null){
            classAdapter.setSelectedIndex(position);
        }
        if (position == 0) category = "";
        if (position == 1) category = "1004";
        if (position == 2) category = "1005";
        if (position == 3) category = "1017";
        if (position == 4) category = "1014";
        if (position == 5) category = "1006";
        if (position == 6) category = "1010";
        if (position == 7) category = "1001";
        if (position == 8) category = "1008";
        if (position == 9) category = "1026";
        if (position == 10) category = "1025";
        if (position == 11) category = "1012";
        if (position == 12) category = "1016";
        if (position == 13) category = "1030";
        if (position == 14) category = "1029";
        if (position == 15) category = "1024";
        if (position == 16) category = "1022";
        if (position == 17) category = "1023";
        if (position == 18) category = "1013";
        if (position == 19) category = "1010";
        if (position == 20) category = "1003";
        if (position == 21) category = "1020";
        // Resetting to page 1 makes the reply replace the list instead of appending to it.
        pageIndex = 1;
        requestList(pageIndex, category, condition, extraFlag);
        if (classPopup != null) {
            classPopup.dismiss();
        }
        classPopup = null;
    }

    /**
     * Handles the first back press, with a repeat count of 0, like back(): it returns resultCode
     * and finishes. Repeats of a held key go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            setResult(resultCode);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
