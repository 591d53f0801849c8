/*
 * Feeds a sticky-header grid from a list of category items: getCount, getItem and getView turn
 * each item into a cell with a title and an image, and getHeaderId and getHeaderView supply the
 * header each item sits under. A cell's image comes from a remote URL when the item's type is 2,
 * and otherwise from a drawable resource id wrapped in a local-resource URI. Taps on a cell image
 * and on the header image go to listener objects built with this adapter, plus the cell's position
 * for cells. The header image and text are fixed at construction and shared by every header.
 */
package com.oblatec.tsnet.fragment;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.widget.gridview.StickyGridHeadersSimpleAdapter;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.ClassificationIFClassData;

import java.util.ArrayList;
import java.util.List;

public class CategoryGridAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter{

	// == == == == == == == == == == == == == ==
	// Variable defining
	// == == == == == == == == == == == == == ==
	private String logTag = "SPCategoryRightAdapter";

	private List<SPCategory> categories;
	private LayoutInflater inflater;
	private GridView gridView;

	private ClassificationIFClassData firstClassData;
	private ClassificationIFClassData secondClassData;
	private ArrayList<ClassificationIFClassData> firstClassList = new ArrayList<ClassificationIFClassData>();
	private ArrayList<ClassificationIFClassData> secondClassList = new ArrayList<ClassificationIFClassData>();
	List<Integer> positions = new ArrayList<Integer>();

	private String headerImageUri;
	String headerText;
	private int selectedPosition = 0;

	// == == == == == == == == == == == == == ==
	// Constructors
	// == == == == == == == == == == == == == ==

	String label;
	Context context;
	/**
	 * The item list is kept as passed, not copied here, so getCount, getItem and getView all read
	 * the caller's current list; headerImageUri may be null, in which case headers show no image.
	 */
	public CategoryGridAdapter(List<CategoryItem> data, Context context,String headerImageUri,String headerText) {
		this.data = data;
		inflater = (LayoutInflater.from(context));
		this.context = context;
		this.headerImageUri = headerImageUri;
		this.headerText = headerText;
	}
	List<CategoryItem> data;

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view;
		ItemViewHolder holder;
		// A fresh view is inflated on every call and convertView is not reused, so each cell gets
		// a new holder and a new click listener.
		view = LayoutInflater.from(context).inflate(R.layout.classification_gridview_item, parent, false);
		holder = new ItemViewHolder();
		holder.image = (SimpleDraweeView) view.findViewById(R.id.classifition_item_img);
		holder.text = (TextView) view.findViewById(R.id.classifition_item_tx);
		view.setTag(holder);

		holder.text.setText(data.get(position).getTitle());
		// Type 2 means the item carries a loadable image URL; any other type uses getImageResId as
		// the path of a URI with the local-resource scheme, which the drawee view resolves to the
		// app drawable.
		if (data.get(position).getType()== 2) {
			holder.image.setImageURI(Uri.parse(data.get(position).getImageUrl()));
		} else {
			Uri imgUri = new Uri.Builder()
					.scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
					.path(String.valueOf(data.get(position).getImageResId()))
					.build();
			holder.image.setImageURI(imgUri);
		}
		holder.image.setOnClickListener(new GridItemClickListener(this,position));
		return view;
	}

	@Override
	public long getHeaderId(int position) {

		// Cells whose items return the same header id share one header; the grid asks this for
		// every position, so every item must have a non-null header.
		return data.get(position).getHeader().getId();

	}

	@SuppressWarnings("ResourceType")
	@Override
	public View getHeaderView(final int position, View convertView, ViewGroup parent) {

		HeaderViewHolder holder;

		// Header views are recycled: a new view and holder are made only when convertView is null,
		// otherwise the holder stored in its tag is reused.
		if (convertView == null) {
			holder = new HeaderViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.classification_item2, parent, false);
			holder.titleImage = (SimpleDraweeView) convertView.findViewById(R.id.class_fr_title_img);
			holder.titleText = (TextView) convertView.findViewById(R.id.typename);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}

		// With a null headerImageUri the image is left untouched, so a recycled header keeps
		// whatever image it already had.
		if (headerImageUri != null) {
			holder.titleImage.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.titleImage.setImageURI(Uri.parse(headerImageUri));
		}
		holder.titleImage.setOnClickListener(new HeaderClickListener(this));
		// Only the header at position 0 shows the image; for example, position 5 hides it with
		// GONE so it takes no space.
		if (position != 0) {
			holder.titleImage.setVisibility(View.GONE);
		} else {
			holder.titleImage.setVisibility(View.VISIBLE);
		}
		// Prefixing with "" turns a null name into the text "null" rather than throwing.
		holder.titleText.setText("" + data.get(position).getHeader().getName());

		return convertView;
	}

	class ItemViewHolder {
		LinearLayout container;
		SimpleDraweeView image;
		TextView text;
		View divider;
		ImageView icon;
		TextView badge;
		ImageView arrow;
		TextView subtext;
		View overlay;
	}

	class HeaderViewHolder {
		SimpleDraweeView titleImage;
		TextView titleText;
	}
}
