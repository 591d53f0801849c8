/*
 * Drives a list of a market's goods classes, each row showing a shortened class name with its
 * goods count and an edit strip holding delete and edit icons. Rows come from the class list given
 * to the constructor. Classes can be inserted or removed under a lock. Icon taps go through
 * DeleteClassClickListener and EditClassClickListener to the stored listener, and binding a row
 * also writes the comma-joined class ids to the preferences helper under "classId".
 */
package com.oblatec.tsnet.adapter.market;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;

import java.util.ArrayList;
import java.util.List;

public class MarketGoodsClassAdapter extends BaseAdapter {


    ItemChildClickListener listener;
    private AppHelper sharedPrefs;
    private Context context;
    private LayoutInflater inflater;
    private List<MarketGoodsClassModle> classes;
    /**
     * A model instance created here serves only as the monitor for insertClass and removeClass.
     */
    MarketGoodsClassModle lock = new MarketGoodsClassModle();
    private ArrayList<MarketGoodsClassModle> filteredList;

    @Override
    public Object getItem(int position) {
        return getClassAt(position);
    }

    public MarketGoodsClassAdapter(ItemChildClickListener listener, Context context, List<MarketGoodsClassModle> classes) {
        this.listener = listener;
        this.context = context;
        this.classes = classes;
        inflater = LayoutInflater.from(context);
        sharedPrefs = AppHelper.getInstance(context);
    }

    private boolean editMode;

    public void setEditMode(boolean isEdit) {
        if (isEdit) {
            editMode = false;
        } else {
            editMode = true;
        }
        notifyDataSetChanged();
    }

    /**
     * When a filtered list exists the class is removed from it, otherwise from the backing list;
     * the change notification is sent outside the lock.
     */
    public void removeClass(MarketGoodsClassModle singleClass) {
        synchronized (lock) {
            if (filteredList != null) {
                filteredList.remove(singleClass);
            } else {
                classes.remove(singleClass);
            }
        }

        notifyDataSetChanged();
    }


    /**
     * Inserts at the given index in the filtered list when one exists, else in the backing list;
     * for the filtered ArrayList an index outside 0..size throws IndexOutOfBoundsException.
     */
    public void insertClass(MarketGoodsClassModle singleClass, int position) {
        synchronized (lock) {
            if (filteredList != null) {
                filteredList.add(position, singleClass);
            } else {
                classes.add(position, singleClass);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        //判断空
        return ObjectUtils.isEmpty(classes) ? 0 : classes.size();
    }

    public MarketGoodsClassModle getClassAt(int position) {
        return classes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_market_goods_classification, null);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_class_deleted);
            holder.editIcon = (ImageView) convertView.findViewById(R.id.iv_edite_class);
            holder.sortIcon = (ImageView) convertView.findViewById(R.id.iv_class_sort);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_market_class);
            holder.classLayout = (LinearLayout) convertView.findViewById(R.id.ll_edit_class);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String name = "";
        if (classes.get(position).getName() != null) {
            name = classes.get(position).getName();
            if (name != null) {

                // Names longer than six characters are cut to their first six plus "...", so
                // "ABCDEFGH" becomes "ABCDEF..." and, with a count of 5, the row reads
                // "ABCDEF...(共有5个商品)".
                if (name.length() > 6) {
                    name = name.substring(0, 6) + "...";
                }

            }
        }
        holder.nameText.setText(name + "(共有" + classes.get(position).getNumber() + "个商品)");


        // editMode decides whether the row shows the edit strip with the class icons.
        if (editMode) {
            holder.classLayout.setVisibility(View.VISIBLE);
        } else {
            holder.classLayout.setVisibility(View.GONE);
        }
        holder.deleteIcon.setOnClickListener(new DeleteClassClickListener(this, convertView, position));
        holder.editIcon.setOnClickListener(new EditClassClickListener(this, convertView, position));
        // Every row bind recomputes and stores the id string for the whole list.
        saveClassIds(classes);
        Drawable drawable = convertView.getBackground();
        // Level 0 is set on the row background drawable on each bind so recycled rows start from
        // the same drawable state.
        drawable.setLevel(0);
        return convertView;
    }


    /**
     * Appends each class id followed by a comma and then drops the final character, so ids 3 and 7
     * become "3,7," and then "3,7", which is saved under "classId".
     */
    public void saveClassIds(List<MarketGoodsClassModle> list) {
        String classId = "";
        for (int i = 0; i < list.size(); i++) {
            classId += list.get(i).getClassifyid() + ",";
        }
        classId = classId.substring(0, classId.length() - 1);


        sharedPrefs.put("classId", classId);

    }

    class ViewHolder {
        LinearLayout classLayout;
        TextView nameText;
        ImageView sortIcon;
        ImageView editIcon;
        ImageView deleteIcon;
    }
}
