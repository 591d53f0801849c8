/*
 * Shows a paged, searchable grid of either market listings or supplier companies, chosen by the
 * integer intent extra "is" (1 or 2); any other value only shows an error toast. Each load method
 * posts the page, a page size of 8 and the current keyword through HttpHelper with a tag. The
 * shared callback getIOAuthCallBack branches on that tag, parses the JSON with Gson, replaces or
 * extends the items list and rebuilds the grid adapter. The refresh layout drives onRefreshAction
 * for pull-to-refresh and load-more, the search button restarts at page 1, and scroll events
 * toggle the floating button.
 */
package com.oblatec.tsnet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.view.ActivityBtTopUtil;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.MarketerListAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;
import com.oblatec.tsnet.entity.marketentity.Marketerlist;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melnykov.fab.FloatingActionButton;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 集市坊Activity
 */
public class MartfangActivity extends TSBaseActivity implements ObservableScrollViewCallbacks, HttpCallback {
  @Bind(R.id.hp_ly_toptitle)
  TextView hpLyToptitle;
  @Bind(R.id.hp_martfang_allly)
  RelativeLayout hpMartfangAllly;//主布局，内除导航栏其他布局
  @Bind(R.id.hp_martfang_layout)
  MaterialRefreshLayout hpMartfangLayout;
  @Bind(R.id.hp_martfang_scrollview)
  ObservableScrollView hpMartfangScrollview;//集市坊内ScrollView
  @Bind(R.id.hpmartfang_downtx)
  TextView hpmartfangDowntx;
  @Bind(R.id.shoplist_banner)
  ImageView shoplistBanner;
  /**
   * Replaced with a new instance by showItems on every successful response.
   */
  MarketerListAdapter adapter;
  @Bind(R.id.Search_input)
  EditText SearchInput;
  @Bind(R.id.Search_btn)
  TextView SearchBtn;
  @Bind(R.id.Search_input_back)
  RelativeLayout SearchInputBack;
  /**
   * Sent as the title or companyName filter; null until the first search, and "" after a search
   * with empty input.
   */
  String keyword = null;
  /**
   * One-based page number; reset to 1 by refresh and search, and incremented only by loadNextPage.
   */
  int page = 1;
  int listType;/// 列表样式 1集市坊、2旗舰店
  /**
   * Kept as the response's string and parsed by loadNextPage; it stays null until the first
   * successful response.
   */
  String total;/// 列表总共数量
  /**
   * Size of the last page received, used with total to decide whether another page may exist.
   */
  int rowCount;/// 当前页列表数量
  public static final String ARG_SCROLL_Y_KEY = "ARG_SCROLL_Y";
  @Bind(R.id.hp_martfang_fab)
  FloatingActionButton hpMartfangFab;
  @Bind(R.id.hp_martfang_grid)
  NoScrollGridView hpMartfangGrid;

  TextView titleView;//顶部标题
  /**
   * Pixel size of margin_standard, handed to ActivityBtTopUtil in initViews.
   */
  private int margin;

  /**
   * Tracks the button state so showFab and hideFab animate only on an actual change.
   */
  private boolean fabShown;

  /** 给Item提供数据*/
  private List<Marketerlist> items = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hp_martfang);
    ButterKnife.bind(this);
    // A missing extra yields 0, which falls into the error-toast branch and loads nothing.
    listType = getIntent().getIntExtra("is", 0);
    // Runs before the branches because it writes "集市坊" into the same hp_ly_toptitle view, which
    // the type 2 branch then overwrites.
    initViews();
    if (listType == 1) {
      hpLyToptitle.setText("集市坊");
      loadMartfangPage(page);
    }
    else if (listType == 2) {
      hpLyToptitle.setText("Vip旗舰店");
      shoplistBanner.setBackgroundResource(R.drawable.hp_suppiler_banner);
      loadSupplierPage(page);
    }
    else {
      Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * 集市坊API
   * @param page 当前页码
   */
  private void loadMartfangPage(int page) {
    RequestParams params = new RequestParams();
    params.addQueryStringParameter("page", page + "");
    params.addQueryStringParameter("pageSize", "8");
    // keyword may still be null here if no search has happened yet.
    params.addQueryStringParameter("title", keyword);
    HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
        "https://m.mall.example//user/querySsMarketList.htm", params, this,
        "martfang");
  }

  /**
   * 供应商API
   * @param page 当前页码
   */
  private void loadSupplierPage(int page) {
    RequestParams params = new RequestParams();
    params.addQueryStringParameter("page", page + "");
    params.addQueryStringParameter("pageSize", "8");
    params.addQueryStringParameter("companyName", keyword);
    HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
        "https://m.mall.example//company/companylist.htm", params, this,
        "suppiler");
  }

  @Override
  public void getIOAuthCallBack(String result, String t) {
    System.out.println("列表返回json："+result);
    if (hpMartfangLayout != null) {
      // Runs on every response, undoing the setLoadMore(false) that loadNextPage sets while a page
      // request is pending.
      hpMartfangLayout.setLoadMore(true);
    }
    //集市坊回调
    if (t.equals("martfang")) {
      if (ResponseChecker.isValid(mContext, result)) {
        LogUtils.log(result);
        Gson gson = new Gson();
        BaseEntity<Marketer> mBaseEntity =
            gson.fromJson(result, new MartfangMarketerType(this).getType());
        if (mBaseEntity != null) {
          if (AppConstants.STATUS_OK.equals(mBaseEntity.getStatus())) {
            if (mBaseEntity.getRst() != null) {
              total = mBaseEntity.getRst().getTotal();
              rowCount = mBaseEntity.getRst().getRows().size();
              // Page 1 means a refresh or new search, so the old list is dropped; later pages are
              // appended.
              if (page == 1) items.clear();
              if (listType == 1) {
              }
              items.addAll(mBaseEntity.getRst().getRows());
              showItems(items);
            }
              else {
                Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
              }
          }
        }
      }
    }
    //旗舰店回调
    if (t.equals("suppiler")) {
      System.out.println("供应商列表返回json："+result);
      if (ResponseChecker.isValid(mContext, result)) {
        Gson gson = new Gson();
        BaseEntity<Marketer> mBaseEntity =
            gson.fromJson(result, new MarketerTypeToken(this).getType());
        if (mBaseEntity != null) {
          if (mBaseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
            //rst不为空
            if (mBaseEntity.getRst() != null) {
              total = mBaseEntity.getRst().getTotal();
              // Entity中定义了两种不同类型的rows, 在此根据type返回两个不同的entity list
              if (listType == 1) {
                rowCount = mBaseEntity.getRst().getRows().size();
              }
              else {
                rowCount = mBaseEntity.getRst().getCompanylist().size();
              }
              if (page == 1) items.clear();
              if (listType == 1) {
                items.addAll(mBaseEntity.getRst().getRows());
              }
              else {
                items.addAll(mBaseEntity.getRst().getCompanylist());
              }

              showItems(items);
            }
              else {
                Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
              }
          }
        }
      }
    }

  }

  private void showItems(List<Marketerlist> items) {
    // The adapter receives the full accumulated list each time, not only the newest page.
    adapter = new MarketerListAdapter(this, R.layout.hp_martfang_item, items, listType);
    adapter.notifyDataSetChanged();
    hpMartfangGrid.setAdapter(adapter);
    // The listener shares the same list instance, so a clicked position indexes the item the grid
    // shows.
    hpMartfangGrid.setOnItemClickListener(new MarketerItemClickListener(this, items));
  }

  //初始化View
  private void initViews() {
    hpMartfangScrollview.smoothScrollTo(0, 0);
    titleView = (TextView) findViewById(R.id.hp_ly_toptitle);
    titleView.setText("集市坊");
    margin = getResources().getDimensionPixelSize(R.dimen.margin_standard);
    fabShown = true;
    ActivityBtTopUtil topUtil = new ActivityBtTopUtil();
    // Passes the floating button, the main layout and the scroll view so the helper can attach its
    // back-to-top behaviour.
    topUtil.setup(getApplicationContext(), margin, hpMartfangFab, hpMartfangAllly, hpMartfangScrollview,
        R.id.style_prefer_ly);
    //给scrolllview添加滚动观察者
    hpMartfangScrollview.setScrollViewCallbacks(this);
    //为Layout设置刷新监听器
    hpMartfangLayout.setMaterialRefreshListener(new MartfangRefreshListener(this));
  }
  /**
   * MartfangRefreshListener调用，刷新改变page
   *
   */
  public void onRefreshAction(int flag) {
    switch (flag) {
      case 0:// 刷新,重新发起page1请求
        page = 1;
        if (listType == 1) {
          loadMartfangPage(page);
        }
        else if (listType == 2) {
          loadSupplierPage(page);
        }
        // finishRefresh is called right after the request is issued, without waiting for the
        // callback.
        hpMartfangLayout.setLoadMore(true);
        hpMartfangLayout.finishRefresh();
        break;
      case 1:// 加载下一页
        loadNextPage();
        // The load-more indicator is closed here, while setLoadMore stays false until the response
        // arrives.
        hpMartfangLayout.finishRefreshLoadMore();
        break;
      default:
        break;
    }
  }
  // 加载下一页
  private void loadNextPage() {
    if (total != null && items != null) {
      // Example: total "20", 16 items and rowCount 8 gives 20 > 16, so page goes to 3 and is
      // requested; with total "16", 16 items and rowCount 8 neither test holds. Integer.parseInt
      // throws NumberFormatException if total is not a plain integer.
      if (Integer.parseInt(total) > items.size() || rowCount > 8) {
        if (listType == 1) {
          page++;
          loadMartfangPage(page);
        }
        else if (listType == 2) {
          page++;
          loadSupplierPage(page);
        }
        // Blocks further load-more until getIOAuthCallBack re-enables it on the next response.
        hpMartfangLayout.setLoadMore(false);
      }
      else {// 没有更多
        // Nothing is requested here, so load-more stays off until a refresh or search response
        // turns it back on.
        hpMartfangLayout.setLoadMore(false);
      }
    }
    else {
      // Reached when load-more is triggered before any successful response has set total.
      ToastUtils.show(this, "数据请求失败");
    }
  }

  @Override
  public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    // Scroll events are relayed only when the application object itself implements the callbacks;
    // otherwise nothing happens.
    if (getApplicationContext() != null
        && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
      ((ObservableScrollViewCallbacks) getApplicationContext()).onScrollChanged(scrollY, firstScroll,
          dragging);
    }
  }

  @Override
  public void onDownMotionEvent() {
  // Same relay rule as onScrollChanged, for the touch-down event.
  if (getApplicationContext() != null
        && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
      ((ObservableScrollViewCallbacks) getApplicationContext()).onDownMotionEvent();
    }
  }

  @Override
  public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    if (getApplicationContext() != null
        && getApplicationContext() instanceof ObservableScrollViewCallbacks) {
      ((ObservableScrollViewCallbacks) getApplicationContext()).onUpOrCancelMotionEvent(
          scrollState);
    }
    // 悬浮按钮的显示与隐藏
    if (scrollState == ScrollState.UP) {
      // Only UP and DOWN change the button; any other state leaves it as it is.
      showFab();
    }
    else if (scrollState == ScrollState.DOWN) {
      hideFab();
    }
  }

  private void showFab() {
    if (!fabShown) {
      // Example: a 1080 by 1800 layout and a 150 by 150 button give right 930 and bottom 1650, so
      // the button is moved to translationX 920 and translationY 1500.
      int right = hpMartfangAllly.getWidth() - hpMartfangFab.getWidth();
      int bottom = hpMartfangAllly.getHeight() - hpMartfangFab.getHeight();
      // Cancelling first stops a running hide animation from competing with this one when the
      // direction flips quickly.
      ViewPropertyAnimator.animate(hpMartfangFab).cancel();
      ViewPropertyAnimator.animate(hpMartfangFab).scaleX(1)
          .scaleY(1).setDuration(200).translationX((float) (right - 10)).translationY(bottom - 150).start();
      fabShown = true;
    }
  }

  private void hideFab() {
    if (fabShown) {
      ViewPropertyAnimator.animate(hpMartfangFab).cancel();
      // Hiding only scales to zero and leaves the translation set by showFab in place.
      ViewPropertyAnimator.animate(hpMartfangFab).scaleX(0)
          .scaleY(0).setDuration(200).start();
      fabShown = false;
    }
  }
  @OnClick({R.id.Search_input_back, R.id.Search_btn})
  public void onClick(View view) {
    switch (view.getId()) {
      //返回键
      case R.id.Search_input_back:
        finish();
        break;
      case R.id.Search_btn:
        // Non-empty input becomes the new keyword, and page 1 makes the callback clear the old
        // results.
        if (SearchInput.getText().toString() != null && !SearchInput.getText().toString().equals("")) {
          keyword = SearchInput.getText().toString();
          page = 1;
          if (listType == 1) loadMartfangPage(page);
          if (listType == 2) loadSupplierPage(page);
        } else {
          // Empty input sets the keyword to "" and reloads page 1 with that value as the filter.
          keyword = "";
          page = 1;
          if (listType == 1) loadMartfangPage(page);
          if (listType == 2) loadSupplierPage(page);
        }
        break;
      default:
        break;
    }
  }

}
