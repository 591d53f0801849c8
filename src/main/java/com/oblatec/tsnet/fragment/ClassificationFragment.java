package com.oblatec.tsnet.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.oblatec.icqcore.entity.Person;
import com.oblatec.icqcore.widget.gridview.StickyGridHeadersGridView;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.ClassificationIFClassData;
import com.oblatec.tsnet.entity.ClassificationModel;
import com.oblatec.tsnet.entity.TitleImg;
import com.oblatec.tsnet.entity.message.MessageSQL;
import com.oblatec.tsnet.entity.order.Goods;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends TSBaseFragment implements HttpCallback {

	@Bind(R.id.tool)
	LinearLayout tool;
	@Bind(R.id.tools_scrlllview)
	ScrollView toolsScrlllview;
	@Bind(R.id.classification_boti_no)
	ImageView classificationBotiNo;
	@Bind(R.id.classification_boti_yes)
	ImageView classificationBotiYes;
	@Bind(R.id.category_right_gdvv)
	StickyGridHeadersGridView categoryRightGdvv;
	@Bind(R.id.erweima_bt)
	ImageView erweimaBt;
	private ScrollView scrollContainer;
	private View rootView;
	private ToolPagerAdapter pagerAdapter;
	private TextView firstText;
	private TextView secondText;
	private LayoutInflater inflater;
	private String[] toolNames;
	private int[] iconIds;
	private int[] iconIdsSelected;
	private LinearLayout[] toolLayouts;
	private TextView[] toolTexts;
	private ImageView[] toolIcons;
	private View[] toolItemViews;
	ViewPager goodsPager;
	ProgressDialog progressDialog;
	Boolean stateFlag;
	private List<Integer> idList = new ArrayList<>();
	private List<String> nameList = new ArrayList<>();
	private ArrayList<ClassificationIFClassData> classifyList = new ArrayList<>();
	private ArrayList<Person> personList;
	private ArrayList<CategoryItem> categoryItems = new ArrayList<>();

	int selectedIndex = 0;
	List<Goods> goodsList = new ArrayList<>();
	CategoryGridAdapter goodsAdapter;

	MessageSQL messageRecord = new MessageSQL();

	List<TitleImg> titleImgs = new ArrayList<>();

	/**
	 * 内容区域翻页事件监听器
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new ClassificationPageChangeListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_classification,
				container, false);
		ButterKnife.bind(this, rootView);
		messageRecord = this.application.getMessageSql(context, dbUtils);
		if (messageRecord != null) {
			if (messageRecord.getMessageFlag().toString() != null) {
				if (messageRecord.getMessageFlag().toString().equals("Y")) {
					classificationBotiNo.setVisibility(View.GONE);
					classificationBotiYes.setVisibility(View.VISIBLE);
				} else {
					classificationBotiYes.setVisibility(View.GONE);
					classificationBotiNo.setVisibility(View.VISIBLE);
				}
			} else {
				classificationBotiYes.setVisibility(View.GONE);
				classificationBotiNo.setVisibility(View.VISIBLE);
			}
		} else {
			classificationBotiYes.setVisibility(View.GONE);
			classificationBotiNo.setVisibility(View.VISIBLE);
		}
		erweimaBt.setVisibility(View.GONE);
		loadClassifyList();
		return rootView;
	}

	private void loadClassifyList() {
		RequestParams params = new RequestParams();
		progressDialog = ProgressDialog.show(mBaseActivity, "",
				"\u52a0\u8f7d\u4e2d");
		HttpHelper.sendWithToken(getActivity(),
				HttpRequest.HttpMethod.POST,
				"https://m.shop.example//apphome/initClassfiyList.htm", params, this,
				"getlist"); // 调用api
	}

	private void resetState() {
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		messageRecord = this.application.getMessageSql(context, dbUtils);
		if (messageRecord != null) {
			if (messageRecord.getMessageFlag().toString() != null) {
				if (messageRecord.getMessageFlag().toString().equals("Y")) {
					classificationBotiYes.setVisibility(View.VISIBLE);
					classificationBotiNo.setVisibility(View.GONE);
				} else {
					classificationBotiNo.setVisibility(View.VISIBLE);
					classificationBotiYes.setVisibility(View.GONE);
				}
			} else {
				classificationBotiNo.setVisibility(View.VISIBLE);
				classificationBotiYes.setVisibility(View.GONE);
			}
		} else {
			classificationBotiNo.setVisibility(View.VISIBLE);
			classificationBotiYes.setVisibility(View.GONE);
		}
		super.onStart();
	}

	private void initViews() {
		goodsPager = (ViewPager) rootView.findViewById(R.id.goods_pager);
		pagerAdapter = new ToolPagerAdapter(getActivity()
				.getSupportFragmentManager());
		inflater = LayoutInflater.from(getActivity());
		buildToolMenu();
		bindPager();
		RelativeLayout message = (RelativeLayout) rootView
				.findViewById(R.id.classification_message);
		message.setOnClickListener(new ClassificationMessageClickListener(this));
		RelativeLayout search = (RelativeLayout) rootView
				.findViewById(R.id.search_ly);
		search.setOnClickListener(new ClassificationSearchClickListener(this));
	}

	/**
	 * 以下是分类模块 获取标题图片信息
	 */
	@Override
	public void getIOAuthCallBack(String json, String flag) {
		progressDialog.dismiss();
		titleImgs.clear();
		if (json != null && json.length() > 0) {
			json = json.substring(1, json.length() - 1);
			BaseEntity resultBean = new Gson().fromJson(
					json, new ClassificationResultType(this).getType());
			if (resultBean != null && resultBean.getRst() != null
					&& ((List<TitleImg>) resultBean.getRst()).size() > 0) {
				titleImgs.addAll((List<TitleImg>) resultBean.getRst());
				initViews();
			}
		}
	}

	private void buildToolMenu() {
		tool.removeAllViews();
		toolNames = ClassificationModel.toolsList;
		iconIds = ClassificationModel.iconList;
		iconIdsSelected = ClassificationModel.iconList2;

		/** 创建Tool Menu的代码* */
		toolLayouts = new LinearLayout[toolNames.length];
		toolTexts = new TextView[toolNames.length];
		toolIcons = new ImageView[iconIds.length];
		toolItemViews = new View[toolNames.length];
		for (int i = 0; i < toolNames.length; i++) {
			View itemView = inflater.inflate(R.layout.classification_item1,
					null);
			itemView.setId(i);
			itemView.setOnClickListener(toolClickListener);
			LinearLayout toolLayout = (LinearLayout) itemView
					.findViewById(R.id.classification_item1ly);
			TextView toolText = (TextView) itemView
					.findViewById(R.id.classification_item1text);
			ImageView toolIcon = (ImageView) itemView
					.findViewById(R.id.classification_item1img);
			toolText.setText(toolNames[i]);
			toolIcon.setImageResource(iconIds[i]);
			tool.addView(itemView);
			toolLayouts[i] = toolLayout;
			toolTexts[i] = toolText;
			toolIcons[i] = toolIcon;
			toolItemViews[i] = itemView;
		}
		selectTool(0);
	}

	/**
	 * 绑定ViewPager的翻页监听与适配器
	 */
	private void bindPager() {
		goodsPager.addOnPageChangeListener(pageChangeListener);
		goodsPager.setAdapter(pagerAdapter);
	}

	void selectTool(int position) {
		idList.clear();
		nameList.clear();
		for (int i = 0; i < toolTexts.length; i++) {
			if (i != position) {
				toolLayouts[selectedIndex].setBackgroundColor(0xfff5f5f5);
				toolTexts[selectedIndex].setTextColor(0xff666666);
				toolIcons[selectedIndex].setImageResource(iconIds[selectedIndex]);
			}
		}
		toolTexts[position].setTextColor(0xffe50011);
		toolLayouts[position].setBackgroundColor(0xffebebeb);
		toolIcons[position].setImageResource(iconIdsSelected[position]);
		loadToolItems(position);
		selectedIndex = position;
	}

	private void loadToolItems(int position) {
		ArrayList<CategoryItem> itemList = new ArrayList<>();
		String imgUrl = "";
		String url = "";
		for (int j = 0; j < titleImgs.size(); j++) {
			if (titleImgs
					.get(j)
					.getAdvKey()
					.equals(
							ClassificationModel.toolsGrid_flag[position])) {
				imgUrl = ApiUrls.fileBaseUrl + titleImgs.get(j).getImgUrl();
				url = titleImgs.get(j).getTargetUrl();
			}
		}
		for (int i = 0; i < ClassificationModel.toolsList2[position].length; i++) {
			CategoryItem item = new CategoryItem();
			for (int k = 0; k < ClassificationModel.toolsGrid.length; k++) {
				if (ClassificationModel.toolsList2[position][i]
						.equals(ClassificationModel.toolsGrid[k])) {
					for (int j = 0; j < ClassificationModel.toolsGrid2[k].length; j++) {
						if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热卖品牌1")) // 广告位取对应的标题图片
						{
							findAdvItem("HF0003");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热卖品牌2")) {
							findAdvItem("HF0004");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热卖品牌3")) {
							findAdvItem("HF0005");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热卖品牌4")) {
							findAdvItem("HF0006");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热卖品牌5")) {
							findAdvItem("HF0007");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热卖品牌6")) {
							findAdvItem("HF0008");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热门推荐1")) {
							findAdvItem("HF0014");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热门推荐2")) {
							findAdvItem("HF0015");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热门推荐3")) {
							findAdvItem("HF0016");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热门推荐4")) {
							findAdvItem("HF0017");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热门推荐5")) {
							findAdvItem("HF0018");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热门推荐6")) {
							findAdvItem("HF0019");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热门推荐7")) {
							findAdvItem("HF0020");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热门推荐8")) {
							findAdvItem("HF0021");
						} else if (ClassificationModel.toolsGrid2_code[k][j]
								.equals("热门推荐9")) {
							findAdvItem("HF0022");
						} else {
							pendingItem = new CategoryItem(
									ClassificationModel.toolsGrid2[k][j],
									ClassificationModel.toolsGrid2_code[k][j],
									ClassificationModel.toolsGrid2_img[k][j],
									1);
						}
						if (pendingItem != null) {
							pendingItem.setHeader(item);
							itemList.add(pendingItem);
						}
					}
				}
			}
			item.setPosition(i);
			item.setHeaderName(ClassificationModel.toolsList2[position][i]);
			item.setItems(itemList);
		}
		categoryRightGdvv.setAreHeadersSticky(false);
		goodsAdapter = new CategoryGridAdapter(itemList, getActivity(), imgUrl,
				url);
		categoryRightGdvv.setAdapter(goodsAdapter);
		categoryRightGdvv.setOnScrollListener(new ClassificationGridScrollListener(this));
	}

	CategoryItem pendingItem = null;

	private void findAdvItem(String advKey) {
		pendingItem = null;
		for (int j = 0; j < titleImgs.size(); j++) {
			if (titleImgs.get(j).getAdvKey().equals(advKey)) {
				pendingItem = new CategoryItem("", titleImgs.get(j)
						.getTargetUrl(), ApiUrls.fileBaseUrl
						+ titleImgs.get(j).getImgUrl(), 2);
			}
		}
	}

	/**
	 * 滚动到按钮所在位置
	 */
	final void scrollToTool(int position) {
		int tt = toolItemViews[position].getTop();
		toolsScrlllview.smoothScrollTo(0, tt);
	}

	int pendingIndex = 0;

	/**
	 * 菜单项点击监听
	 */
	private View.OnClickListener toolClickListener = new ClassificationToolClickListener(this);

	private class ToolPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

		FragmentManager fragmentManager;

		public ToolPagerAdapter(FragmentManager fm) {
			super(fm);
			this.fragmentManager = fm;
		}

		@Override
		public Fragment getItem(int position) {
			return com.oblatec.tsnet.adapter.ClassificationInterface.newInstance(position, toolNames[position]);
		}

		@Override
		public int getCount() {
			return toolNames.length;
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	private void recycleView(View v) {
		if (v.getBackground() != null) {
			v.getBackground().setCallback(null);
		}
		if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				recycleView(((ViewGroup) v).getChildAt(i));
			}
			((ViewGroup) v).removeAllViews();
		}
	}
}
