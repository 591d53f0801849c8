/*
 * Plain data holder for one cell of the category grid. The four-argument constructors take either
 * a local image resource or an image URL. Type 1 marks a local category, and type 2 marks an ad
 * slot whose code holds the target address. The same class also serves as a group header carrying
 * a position, a header name and its child items, and each cell can point back to its header.
 */
package com.oblatec.tsnet.fragment;

import java.util.List;

/**
 * 分类页右侧网格的一项：type 1 本地分类(标题、分类编码、图片资源)，type 2 广告位(跳转地址、图片地址)；
 * 作为分组头时保存 position/headerName 及该组的条目
 */
public class CategoryItem {
	private String title;
	private String code;
	private int imageResId;
	private String imageUrl;
	private int type;
	/**
	 * Header of the group this cell belongs to; null until setHeader is called.
	 */
	private CategoryItem header;
	/**
	 * Group position, also returned by getId, so headers told apart by id need distinct positions.
	 */
	private int position;
	private String headerName;
	private List<CategoryItem> items;

	public CategoryItem() {
	}

	public CategoryItem(String title, String code, int imageResId, int type) {
		this.title = title;
		this.code = code;
		this.imageResId = imageResId;
		this.type = type;
	}

	public CategoryItem(String title, String code, String imageUrl, int type) {
		this.title = title;
		this.code = code;
		this.imageUrl = imageUrl;
		this.type = type;
	}

	public String getTitle() { return title; }
	public String getCode() { return code; }
	public int getImageResId() { return imageResId; }
	public String getImageUrl() { return imageUrl; }
	public int getType() { return type; }
	public CategoryItem getHeader() { return header; }
	public void setHeader(CategoryItem header) { this.header = header; }
	public void setPosition(int position) { this.position = position; }
	public int getPosition() { return position; }
	/** 分组头的id即其位置 */
	public long getId() { return position; }
	public void setHeaderName(String headerName) { this.headerName = headerName; }
	/**
	 * Returns headerName, not title, so a plain cell has no name unless setHeaderName was called.
	 */
	public String getName() { return headerName; }
	public void setItems(List<CategoryItem> items) { this.items = items; }
	public List<CategoryItem> getItems() { return items; }
}
