/*
 * Feeds an AdapterView with goods-class rows, each showing a shortened class name with its product
 * count and, in edit mode, delete and edit icons. getView reuses convertView through a tagged
 * ClassViewHolder, binds fresh click listeners that hand the row position back to the shared
 * ItemChildClickListener, and rewrites the comma-joined class ids into app preferences each time a
 * row is drawn. removeClass and insertClass change the list while holding classModel's monitor,
 * then ask the widget to redraw.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.community.ShopGoodsClass;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassAdapter extends BaseAdapter {
	/*数据源*/
	private List<ShopGoodsClass> classList;
	/*上下文对象*/
	private Context context;
	/*LayoutInflater对象*/
	private LayoutInflater inflater;
	/*应用简单配置管理*/
	private AppHelper prefs;
	/*是否可编辑*/
	private boolean editMode;
	/*获取分类过滤数据*/
	private ArrayList<ShopGoodsClass> filteredList;
	/*用作同步锁的数据模型*/
	MarketGoodsClassModle classModel = new MarketGoodsClassModle();
	/*自定义条目点击事件接口*/
	ItemChildClickListener listener;
	
	/**
	 * The caller's list itself is kept, not a copy, so changes made to classList through this
	 * adapter are seen by the caller; the inflater and AppHelper are built once here from the
	 * context.
	 */
	public GoodsClassAdapter(ItemChildClickListener listener,Context context,List<ShopGoodsClass> classList) {
		this.listener = listener;
		this.context = context;
		this.classList = classList;
		this.inflater = LayoutInflater.from(context);
		this.prefs = AppHelper.getInstance(context);
	}
	
	/**
	 * 重置条目是否可编辑
	 * @param editMode
	 */
	public void setEditMode(boolean editMode) {
		if (editMode) {
			this.editMode = false;
		}else {
			this.editMode = true;
		}
		// Redraws the visible rows so getView re-applies editLayout visibility from editMode.
		notifyDataSetChanged();
	}

	/**
	 * 删除指定分类
	 * @param cu
	 */
	public void removeClass(ShopGoodsClass cu) {
		// Removes from filteredList when it has been set and from classList otherwise; the lock on
		// classModel only excludes other blocks that synchronize on the same object.
		synchronized (this.classModel) {
			if (this.filteredList != null)
				this.filteredList.remove(cu);
			else
				this.classList.remove(cu);
		}
		notifyDataSetChanged();
	}

	/**
	 * 添加指定的分类
	 * @param cu
	 * @param existingInsertPosition
	 */
	public void insertClass(ShopGoodsClass cu, int existingInsertPosition) {
		// existingInsertPosition must lie from 0 to the list's size inclusive, as List.add(int, E)
		// throws IndexOutOfBoundsException otherwise; inserting at the size appends.
		synchronized (this.classModel) {
			if (this.filteredList != null)
				this.filteredList.add(existingInsertPosition, cu);
			else {
				this.classList.add(existingInsertPosition, cu);
			}
		}

		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null or empty classList counts as zero rows, so no rows are requested.
		return ObjectUtils.isEmpty(classList) ? 0 : this.classList.size();
	}

	@Override
	public Object getItem(int position) {
		return getClassAt(position);
	}
	
	/**
	 * Reads classList directly with no bounds check, so picker must be a valid index.
	 */
	public ShopGoodsClass getClassAt(int picker) {
		return this.classList.get(picker);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when classes are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ClassViewHolder classViewHolder;
		View view = convertView;
		// A new row is inflated only when no recycled view is offered; the holder is stored as the
		// view's tag so recycled rows skip the findViewById lookups.
		if (convertView == null) {
			classViewHolder = new ClassViewHolder();
			view = this.inflater.inflate(R.layout.item_market_goods_classification, null);
			classViewHolder.deleteView = (ImageView) view.findViewById(R.id.iv_class_deleted);
			classViewHolder.editView = (ImageView) view.findViewById(R.id.iv_edite_class);
			classViewHolder.sortView = (ImageView) view.findViewById(R.id.iv_class_sort);
			classViewHolder.nameView = (TextView) view.findViewById(R.id.tv_market_class);
			classViewHolder.editLayout = (LinearLayout) view.findViewById(R.id.ll_edit_class);
			view.setTag(classViewHolder);
		} else {
			classViewHolder = (ClassViewHolder) view.getTag();
		}
		String name = "";
		if (this.classList.get(position).getName()!=null) {
			name = this.classList.get(position).getName();
			if (null != name) {
				// Names longer than six characters keep their first six plus "...", e.g. a
				// nine-character name shows characters one to six and then the ellipsis; shorter
				// names are unchanged.
				if (name.length() > 6) {
					name = name.substring(0, 6) + "...";
				}
			}
		}
		/*视图更新*/
		if (classList.get(position).getProductCount() != null){
			classViewHolder.nameView.setText(name+"(共有"+classList.get(position).getProductCount()+"个商品)");
		}else {
			classViewHolder.nameView.setText(name + "(共有0个商品)");
		}
		// Visibility is set in both branches because a recycled row may carry the other state.
		if (this.editMode) {
			classViewHolder.editLayout.setVisibility(View.VISIBLE);
		}else {
			classViewHolder.editLayout.setVisibility(View.GONE);
		}
		/*删除点击事件*/
		classViewHolder.deleteView.setOnClickListener(new ClassDeleteClickListener(this,view,position));
		/*修改点击事件*/
		classViewHolder.editView.setOnClickListener(new ClassEditClickListener(this,view,position));
		// The class-id string is rebuilt and saved on each row bind, so the stored value follows
		// the list's current order after every redraw.
		saveClassIds(classList);
		/*背景设置*/
		view.getBackground().setLevel(0);
		return view;
	}
	
	/**
	 * 保存分类ID
	 * @param classList
	 */
	public void saveClassIds(List<ShopGoodsClass> classList) {
		String classIds = "";
		for (int i = 0; i < classList.size(); i++) {
			classIds += classList.get(i).getoID()+",";
		}
		// Each oID is followed by a comma and the last character is dropped, e.g. ids 7 and 9 give
		// "7,9," and then "7,9", which is stored under the key "classId".
		String substring = classIds.substring(0, classIds.length()-1);
		prefs.put("classId", substring);
	}
	
	/**
	 * Holds a row's child views, found once when the row is inflated.
	 */
	class ClassViewHolder {
		LinearLayout editLayout;
		TextView nameView;
		ImageView sortView;
		ImageView editView;
		ImageView deleteView;
		
	}
}
