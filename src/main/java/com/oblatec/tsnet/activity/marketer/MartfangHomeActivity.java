/*
 * Builds a merchant home screen: a banner pager, five fixed images with four shop-name labels, a
 * goods grid filled six items at a time from an in-memory list, a floating button that scrolls
 * back to the top, and two drop-down popups. onCreate binds the views, sets up the refresh layout,
 * the button and the scroll callbacks, then calls initData, which fills every list and attaches
 * the grid adapters. The banner pager is built only after that, because it reads bannerUrls.
 * loadMore grows loadedItems, the same list the goods adapter was given, and posts
 * MSG_LOAD_COMPLETE to handler once allItems runs out. The message menu and the category menu
 * share the single popupWindow field.
 */
package com.oblatec.tsnet.activity.marketer;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.widget.viewpager.IndexViewPager;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.DropDownAdapter;
import com.oblatec.tsnet.adapter.HomePageGviewUpAdapter;
import com.oblatec.tsnet.adapter.MartfangHomeAdapter;
import com.oblatec.tsnet.demo.DemoEntity;
import com.oblatec.tsnet.entity.HomePageGviewUpData;
import com.oblatec.tsnet.util.JsonUtil;
import com.melnykov.fab.FloatingActionButton;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商人主页面
 */
public class MartfangHomeActivity extends TSBaseActivity implements ObservableScrollViewCallbacks, HttpCallback{

	Uri imageUri;

	/**
	 * Pixel size of R.dimen.margin_standard, read once in onCreate.
	 */
	int margin;

	private static final int MSG_INIT_DONE = 10;

	private static final int MSG_REFRESH_DONE = 11;

	/**
	 * Sent to handler by loadMore once the last items of allItems have been copied.
	 */
	private static final int MSG_LOAD_COMPLETE = 12;

	/**
	 * Intent extra key holding a scroll offset. onCreate reads it only when the application
	 * context implements ObservableScrollViewCallbacks.
	 */
	public static final String EXTRA_SCROLL_Y = "ARG_SCROLL_Y";

	// 轮播广告
	@Bind(R.id.vp_index_top)
	ViewPager vpIndexTop;

	@Bind(R.id.martfang_home_img)
	SimpleDraweeView martfangHomeImg;

	@Bind(R.id.martfang_home_img2)
	SimpleDraweeView martfangHomeImg2;

	@Bind(R.id.martfang_home_img3)
	SimpleDraweeView martfangHomeImg3;

	@Bind(R.id.martfang_home_img4)
	SimpleDraweeView martfangHomeImg4;

	@Bind(R.id.martfang_home_img5)
	SimpleDraweeView martfangHomeImg5;

	// Grid下的文字标签
	@Bind(R.id.martfang_home_tx)
	TextView martfangHomeTx;

	@Bind(R.id.martfang_home_tx2)
	TextView martfangHomeTx2;

	@Bind(R.id.martfang_home_tx3)
	TextView martfangHomeTx3;

	@Bind(R.id.martfang_home_tx4)
	TextView martfangHomeTx4;

	@Bind(R.id.martfang_home_grid)
	NoScrollGridView martfangHomeGrid;

	@Bind(R.id.martfang_scrollview)
	ObservableScrollView martfangScrollview;

	@Bind(R.id.martfang_fab)
	FloatingActionButton martfangFab;

	@Bind(R.id.martfang_dp_allly)
	RelativeLayout martfangDpAllly;

	@Bind(R.id.martfang_updown_layout)
	MaterialRefreshLayout martfangUpdownLayout;

	@Bind(R.id.martfang_downtx)
	TextView martfangDowntx;

	@Bind(R.id.martfang_dp_message)
	ImageView martfangDpMessage;

	@Bind(R.id.martfang_dp_name_img)
	SimpleDraweeView martfangDpNameImg;

	@Bind(R.id.martfang_img_fl)
	ImageView martfangImgFl;

	@Bind(R.id.martfang_edtx)
	EditText martfangEdtx;

	/**
	 * Set by copySixItems and returned from it, so it is the same list object as displayItems and
	 * the one handed to goodsAdapter. loadMore appends to it.
	 */
	private ArrayList<HomePageGviewUpData> loadedItems;

	@Bind(R.id.martfang_goods_grid)
	NoScrollGridView martfangGoodsGrid;

	/**
	 * Tracks the button's target state so showFab and hideFab skip repeat animations. It must be
	 * true before the first hideFab call, or that call does nothing.
	 */
	private boolean fabVisible;

	/*
	 ********************************分类选择滚动框配置*****************************************************
	 */

	DropDownAdapter classAdapter;

	PopupWindow popupWindow;

	//分类的名称数据
	private String[] categories = { "全部", "女装", "美妆", "美妆", "美妆", "美妆","美妆", "美妆","美妆","美妆","美妆","美妆",
			"美妆","美妆","美妆","美妆","美妆","美妆","美妆","美妆","美妆","美妆","美妆"};

	/**
	 * Index into categories. It starts at the first entry.
	 */
	int selectedCategory = 0;

	//分类弹窗对应的内容view
	private List<View> classViews = new ArrayList<View>();

	HomePageGviewUpAdapter goodsAdapter;

	MartfangHomeAdapter homeGridAdapter;

	private String[] placeholders = {"" };

	/**
	 * Full goods list, 21 entries after initData. loadMore copies its entries into loadedItems in
	 * 1-based windows of six.
	 */
	private List<HomePageGviewUpData> allItems = new ArrayList<HomePageGviewUpData>();

	List<HomePageGviewUpData> displayItems = new ArrayList<HomePageGviewUpData>();

	List<String> bannerUrls = new ArrayList<String>();

	List<String> homeImageUrls = new ArrayList<String>();

	List<String> gridImageUrls = new ArrayList<String>();

	List<String> shopNames = new ArrayList<String>();

	List<SimpleDraweeView> homeImages = new ArrayList<>();

	List<TextView> homeLabels = new ArrayList<>();



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// setContentView and ButterKnife.bind must run before any @Bind field is used below.
		setContentView(R.layout.martfang_ly);
		ButterKnife.bind(this);

		//下拉刷新动画
		martfangUpdownLayout.setWaveColor(0xF90FFFFF);
		martfangUpdownLayout.setIsOverLay(true);
		martfangUpdownLayout.setWaveShow(true);
		//设置支持自动加载更多
		martfangUpdownLayout.setLoadMore(true);

		//orignfab的颜色设置为透明
		martfangFab.getBackground().setAlpha(0);

		margin = getResources().getDimensionPixelSize(R.dimen.margin_standard);

		//隐藏fab,但是滑动scrollview的时候fab又会显示出来。。
		fabVisible = true;
		// fabVisible was set true just above, so this actually runs the scale-to-zero animation
		// and leaves the button hidden on entry.
		hideFab(); //每次进来activity都要把活动的fab都隐藏掉

		ScrollUtils.addOnGlobalLayoutListener(martfangFab, new FabScrollListener(this));

		// Looks up the same view id as martfangScrollview.
		final ObservableScrollView scrollView = (ObservableScrollView) findViewById(R.id.martfang_scrollview);

		if (getApplicationContext() instanceof ObservableScrollViewCallbacks) {
			// Scroll to the specified offset after layout
			Bundle args = getIntent().getExtras();
			// The stored offset is applied in a global-layout listener, because the content has no
			// height to scroll through until layout has run.
			if (args != null && args.containsKey(EXTRA_SCROLL_Y)) {
				final int scrollY = args.getInt(EXTRA_SCROLL_Y, 0);
				ScrollUtils.addOnGlobalLayoutListener(scrollView, new ScrollToPositionRunnable(MartfangHomeActivity.this, scrollView, scrollY));
			}
			// Touch event interception
			ViewGroup touchInterceptionView = (ViewGroup) findViewById(R.id.martfang_toply);
			scrollView.setTouchInterceptionViewGroup(touchInterceptionView);
		}

		// Registers this activity for scroll events, which drive showing and hiding the button in
		// onUpOrCancelMotionEvent.
		scrollView.setScrollViewCallbacks(this);

		martfangFab.setOnClickListener(new ScrollToTopClickListener(this, scrollView));

		MarketRefreshListener materialRefreshListener = new MarketRefreshListener(this);
		martfangUpdownLayout.setMaterialRefreshListener(materialRefreshListener);

		//初始化内部数据
		initData();

		Fresco.initialize(getApplicationContext());
		// Built after initData because it reads bannerUrls, which initData fills with five
		// entries.
		new IndexViewPager(getApplicationContext(), bannerUrls, martfangDpAllly, 3, new ImagePagerCallback(MartfangHomeActivity.this));
	}

	private void initData() {
		// Header image for the shop, loaded through the SimpleDraweeView's URI.
		Uri uri = Uri.parse("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
		martfangDpNameImg.setImageURI(uri);

		//图片信息
		allItems.clear();
		// Every list is cleared before it is filled, so a second initData call does not duplicate
		// entries.
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));
		allItems.add(new HomePageGviewUpData(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
				"韩都衣舍韩版2016春装新款女印花显瘦长袖T恤...",
				"￥69.00"));

		//假数据
		bannerUrls.clear();
		bannerUrls.add("https://aecpm.alicdn.com/simba/img/TB1LmtrLVXXXXacXpXXSutbFXXX.jpg");
		bannerUrls.add("https://aecpm.alicdn.com/simba/img/TB1LmtrLVXXXXacXpXXSutbFXXX.jpg");
		bannerUrls.add("https://aecpm.alicdn.com/simba/img/TB1LmtrLVXXXXacXpXXSutbFXXX.jpg");
		bannerUrls.add("https://aecpm.alicdn.com/simba/img/TB1LmtrLVXXXXacXpXXSutbFXXX.jpg");
		bannerUrls.add("https://aecpm.alicdn.com/simba/img/TB1LmtrLVXXXXacXpXXSutbFXXX.jpg");

		//图片信息
		homeImageUrls.clear();
		homeImageUrls.add(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
		homeImageUrls.add(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
		homeImageUrls.add(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");

		homeImageUrls.add(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
		homeImageUrls.add(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
		homeImageUrls.add(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
		homeImageUrls.add(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
		homeImageUrls.add(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");

		gridImageUrls.clear();
		gridImageUrls.add(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
		gridImageUrls.add(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
		gridImageUrls.add(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
		gridImageUrls.add(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");
		gridImageUrls.add(
				"https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg");

		// 填充homeImages
		homeImages.clear();
		// Index order matters: homeImages.get(i) is paired with gridImageUrls.get(i) in the loop
		// below.
		homeImages.add(0, martfangHomeImg);
		homeImages.add(1, martfangHomeImg2);
		homeImages.add(2, martfangHomeImg3);
		homeImages.add(3, martfangHomeImg4);
		homeImages.add(4, martfangHomeImg5);

		shopNames.clear();
		shopNames.add("巴黎庄园");
		shopNames.add("MQ谨泉集市坊");
		shopNames.add("樱桃小镇旗舰店");
		shopNames.add("花花公子旗舰店");

		homeLabels.clear();
		homeLabels.add(0, martfangHomeTx);
		homeLabels.add(1, martfangHomeTx2);
		homeLabels.add(2, martfangHomeTx3);
		homeLabels.add(3, martfangHomeTx4);

		// copySixItems needs at least six entries in allItems or get throws. With 21, the grid
		// starts with items 0 to 5.
		displayItems = copySixItems(allItems);
		goodsAdapter = new HomePageGviewUpAdapter(getApplicationContext(), R.layout.martfang_dp_item, displayItems);
		martfangGoodsGrid.setAdapter(goodsAdapter);

		homeGridAdapter = new MartfangHomeAdapter(getApplicationContext(), R.layout.martfang_home_item, homeImageUrls);
		martfangHomeGrid.setAdapter(homeGridAdapter);

		// 填充图片
		for (int i = 0; i < homeImages.size(); i++) {
			// The loop runs over homeImages.size(), which is 5, so gridImageUrls needs at least
			// five entries. It has exactly five.
			Uri itemUri = Uri.parse(gridImageUrls.get(i).toString());
			homeImages.get(i).setImageURI(itemUri);
		}

		// 填充label
		for (int i = 0; i < shopNames.size(); i++) {
			// Runs over shopNames.size(), which is 4, so homeLabels needs at least four views.
			// Alpha 30 of 255 leaves each label's background mostly transparent.
			homeLabels.get(i).setText(shopNames.get(i).toString());
			homeLabels.get(i).getBackground().setAlpha(30);
		}

	}

	/**
	 * Copies the first six entries (indices 0 to 5) into new objects, field by field, so edits to
	 * the copies do not touch allItems. The result replaces loadedItems and is also returned.
	 */
	private List<HomePageGviewUpData> copySixItems(List<HomePageGviewUpData> allItemsVar) {
		loadedItems = new ArrayList<HomePageGviewUpData>();
		HomePageGviewUpData item;
		for (int i =  1 ; i < 7; i++) {
			item = new HomePageGviewUpData();
			item.setUpgridtx(allItemsVar.get(i - 1).getUpgridtx());
			item.setUpgridtx2(allItemsVar.get(i - 1).getUpgridtx2());
			item.setUpgridtx3(allItemsVar.get(i - 1).getUpgridtx3());
			loadedItems.add(item);
		}
		return loadedItems;
	}

	/**
	 * Starts a new DelayedMessageThread on every call, passing the delay through.
	 */
	public void scheduleUpdate(int delay) {
		new DelayedMessageThread(this, delay).start();
	}

	/**
	 * Treats goodsAdapter.getCount() as the number of items already loaded. It copies the next
	 * window of six from allItems, or whatever remains, into loadedItems. With 21 items: at size
	 * 6, 12 < 21 copies indices 6 to 11. At 12, 18 < 21 copies 12 to 17. At 18, 24 >= 21 copies 18
	 * to 20, posts MSG_LOAD_COMPLETE and turns load-more off.
	 */
	final void loadMore() {
		int size = goodsAdapter.getCount();
		HomePageGviewUpData item;
		// Uses a strict less-than, so a window that ends exactly at allItems.size() takes the else
		// branch and ends loading.
		if (size + 6 < allItems.size()) {
			for (int i = size + 1; i <= size + 6; i++) {
				item = new HomePageGviewUpData();
				item.setUpgridtx(allItems.get(i - 1).getUpgridtx());
				item.setUpgridtx2(allItems.get(i - 1).getUpgridtx2());
				item.setUpgridtx3(allItems.get(i - 1).getUpgridtx3());
				loadedItems.add(item);
			}
		} else if (size + 6 >= allItems.size()) {
			// i is 1-based, hence get(i - 1). If size already equals allItems.size(), nothing is
			// copied, but the message is still sent.
			for (int i = size + 1; i <= allItems.size(); i++) {
				item = new HomePageGviewUpData();
				item.setUpgridtx(allItems.get(i - 1).getUpgridtx());
				item.setUpgridtx2(allItems.get(i - 1).getUpgridtx2());
				item.setUpgridtx3(allItems.get(i - 1).getUpgridtx3());
				loadedItems.add(item);
			}
			Message msg = new Message();
			msg.what = MSG_LOAD_COMPLETE;
			handler.sendMessage(msg);

			// Stops the refresh layout from asking for more once every item has been appended.
			martfangUpdownLayout.setLoadMore(false);
		}
	}

	/**
	 * Created during construction, passing this activity.
	 */
	Handler handler = new MartfangHomeHandler(MartfangHomeActivity.this);

	@Override
	public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
		// Each scroll callback is forwarded to the application context only if it implements
		// ObservableScrollViewCallbacks. Otherwise it does nothing here.
		if (getApplicationContext() != null) {
			if (getApplicationContext() instanceof ObservableScrollViewCallbacks) {
				((ObservableScrollViewCallbacks) getApplicationContext()).onScrollChanged(scrollY, firstScroll, dragging);
			}
		}
	}

	@Override
	public void onDownMotionEvent() {
		if (getApplicationContext() != null) {
			if (getApplicationContext() instanceof ObservableScrollViewCallbacks) {
				((ObservableScrollViewCallbacks) getApplicationContext()).onDownMotionEvent();
			}
		}
	}

	@Override
	public void onUpOrCancelMotionEvent(ScrollState scrollState) {
		if (getApplicationContext() != null) {
			if (getApplicationContext() instanceof ObservableScrollViewCallbacks) {
				((ObservableScrollViewCallbacks) getApplicationContext()).onUpOrCancelMotionEvent(scrollState);
			}
		}
		// 向上滑动显示Fab，向下滑动隐藏Fab
		if (scrollState == ScrollState.UP) {
			showFab();
		} else if (scrollState == ScrollState.DOWN) {
			hideFab();
		}

	}


	private void showFab() {
		if (!fabVisible) {
			// Any running scale animation is cancelled before the new one starts, so a quick
			// show-then-hide does not leave the two fighting over the scale.
			ViewPropertyAnimator.animate(martfangFab).cancel();
			// Scales back to full size over 200 ms. The flag flips right away, not when the
			// animation ends.
			ViewPropertyAnimator.animate(martfangFab).scaleX(1.0F).scaleY(1.0F).setDuration(200L).start();
			fabVisible = true;
		}
	}

	private void hideFab() {
		if (fabVisible) {
			ViewPropertyAnimator.animate(martfangFab).cancel();
			// Scales to zero over 200 ms. The view stays attached and only shrinks out of sight.
			ViewPropertyAnimator.animate(martfangFab).scaleX(0.0F).scaleY(0.0F).setDuration(200L).start();
			fabVisible = false;
		}
	}

	@Override
	public void getIOAuthCallBack(String successResult, String type){
		// Parses the JSON result into DemoEntity through JsonUtil.
		DemoEntity employeeEntity = JsonUtil.fromJson(successResult, DemoEntity.class);
		if (employeeEntity != null){
		}
	}

	/**
	 * Builds the message popup but does not show it. onClick calls showAsDropDown right after. The
	 * width of 250 is in pixels, since PopupWindow takes raw pixel sizes. Each call replaces
	 * popupWindow with a new instance.
	 */
	public void showMessageMenu() {
		View contentView =getLayoutInflater().inflate(R.layout.martfang_dp_popview, null, false);

		popupWindow = new PopupWindow(contentView,250,WindowManager.LayoutParams.WRAP_CONTENT);
		TextView martfangWindowxphd = (TextView) contentView.findViewById(R.id.martfang_pop_tx);
		TextView martfangWindowgdqqxp = (TextView) contentView.findViewById(R.id.martfang_pop_tx2);
		TextView martfangWindowgdwode = (TextView) contentView.findViewById(R.id.martfang_pop_tx3);
		TextView martfangWindowgdzzxp = (TextView) contentView.findViewById(R.id.martfang_pop_tx4);


		// Each of the four entries gets its own listener object, built with this activity.
		martfangWindowxphd.setOnClickListener(new FavoriteClickListener(this));

		martfangWindowgdqqxp.setOnClickListener(new CopyClickListener(this));

		martfangWindowgdwode.setOnClickListener(new ShareClickListener(this));

		martfangWindowgdzzxp.setOnClickListener(new QrCodeClickListener(this));


		// A touch on the popup's content view goes to DismissPopupTouchListener.
		contentView.setOnTouchListener(new DismissPopupTouchListener(this));
	}

	/**
	 * Builds a full-width category popup whose grid lists all 23 categories through
	 * DropDownAdapter. Like showMessageMenu, it replaces popupWindow and leaves showing it to the
	 * caller.
	 */
	public void showCategoryMenu() {
		View contentView =getLayoutInflater().inflate(R.layout.martfang_class_ly, null, false);
		popupWindow = new PopupWindow(contentView,WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		NoScrollGridView gridView = (NoScrollGridView) contentView.findViewById(R.id.constellation);
		 classAdapter = new DropDownAdapter(MartfangHomeActivity.this, Arrays.asList(categories));

		gridView.setAdapter(classAdapter);
		// Stored each time the menu is built, see classViews.
		classViews.add(contentView);

		contentView.setOnTouchListener(new DismissCategoryPopupTouchListener(this));

		// Item taps go to DropdownItemClickListener, built with this activity.
		gridView.setOnItemClickListener(new DropdownItemClickListener(this));
	}

	@OnClick({R.id.martfang_dp_message, R.id.martfang_img_fl})
	public void onClick(View view){
		switch (view.getId()){
			case R.id.martfang_dp_message:
				// The null check covers the first tap, before any popup has been built.
				if(popupWindow != null && popupWindow.isShowing()){
					popupWindow.dismiss();
				}else {
					showMessageMenu();
					// Anchored below the message icon and pushed 5 pixels further down.
					popupWindow.showAsDropDown(martfangDpMessage, 0, 5);
				}
				break;

			case R.id.martfang_img_fl:
				if(popupWindow != null && popupWindow.isShowing()){
					popupWindow.dismiss();
				}else {
					showCategoryMenu();
					// Anchored directly below the category icon with no offset.
					popupWindow.showAsDropDown(martfangImgFl, 0, 0);
				}
				break;
		}
	}
}
