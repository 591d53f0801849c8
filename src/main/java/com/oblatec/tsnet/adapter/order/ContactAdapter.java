/*
 * Backs a contact ListView whose rows show a name, a number and an alphabetic header, plus an add
 * button that swaps with an "already added" label. Rows are grouped by the first character of each
 * model's sortLetters. getView shows the header only on the row that getPositionForSection names
 * as the first of its section. Add state lives in the static checkedMap, keyed by list position:
 * the constructor and setModels rebuild it, and the click listener toggles it and then redraws.
 * selectedList is a separate selection that holds model objects and is changed only through
 * toggleSelection.
 */
package com.oblatec.tsnet.adapter.order;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.vipcenter.SortModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressLint("InflateParams")
public class ContactAdapter extends BaseAdapter implements SectionIndexer {

    private List<SortModel> models;

    /**
     * Holder of the row bound most recently. getView overwrites it on each call, and
     * ContactCheckListener reads it.
     */
    private ContactViewHolder holder = null;

    private LayoutInflater inflater;
    private Context context;
    private List<SortModel> selectedList;
    ContentResolver resolver;

    public ContactAdapter(Context context, List<SortModel> mlist, ContentResolver cr) {
        this.context = context;
        this.selectedList = new ArrayList<>();
        this.resolver = cr;
        // Fresco is initialized with the context on every construction.
        Fresco.initialize(context);
        models = mlist;
        initCheckedMap();
    }

    /**
     * 将每个位置初始化为未添加状态
     */
    private void initCheckedMap() {
        // A fresh map replaces the old one, so all earlier add marks are dropped; its keys run
        // from 0 to models.size() - 1.
        checkedMap = new HashMap<>();
        for (int i = 0; i < models.size(); i++) {
            checkedMap.put(i, false);
        }
    }

    public void setModels(List<SortModel> mList) {
        // A null list becomes an empty one. checkedMap is left as it was, since no row will read
        // it.
        if (mList == null) {
            models = new ArrayList<>();
        } else {
            models = mList;
            initCheckedMap();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SortModel mContent = models.get(position);
        if (convertView == null) {
            holder = new ContactViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contacts, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_lv_item_name);
            holder.numberView = (TextView) convertView.findViewById(R.id.tv_lv_item_num);
            holder.tagView = (TextView) convertView.findViewById(R.id.tv_lv_item_tag);
            holder.addButton = (TextView) convertView.findViewById(R.id.tv_add_contacts);
            holder.alreadyAddedView = (TextView) convertView.findViewById(R.id.tv_aready_add);
            holder.headView = (ImageView) convertView.findViewById(R.id.iv_lv_item_head);

            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }
        // Example: with sortLetters "A", "A", "B", section 65 first appears at position 0 and
        // section 66 at position 2. Those two rows show the headers "A" and "B", and position 1
        // hides its tag.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {

            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(mContent.sortLetters);
        } else {
            holder.tagView.setVisibility(View.GONE);
        }

        Log.i("Tag", "this.mList.get(position).uri=" + models.get(position).uri);
        holder.nameView.setText(models.get(position).name);
        holder.numberView.setText(models.get(position).number);

        holder.addButton.setOnClickListener(new ContactCheckListener(position));
        // Unboxing needs checkedMap to hold this position, which initCheckedMap provides for each
        // index of the current models.
        if (checkedMap.get(position)) {
            holder.addButton.setVisibility(View.GONE);
            holder.alreadyAddedView.setVisibility(View.VISIBLE);
        } else {
            holder.addButton.setVisibility(View.VISIBLE);
            holder.alreadyAddedView.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter, so 'B' gives 66; sortLetters must be
        // non-empty.
        return models.get(position).sortLetters.charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // A linear scan from the top, so the first match wins. Each first letter is uppercased
        // with the Chinese locale before it is compared with the section code, and -1 means no row
        // starts with that code.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = models.get(i).sortLetters;
            char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    private boolean isSelected(SortModel aContent) {
        // Membership uses SortModel equality through List.contains, so equal models count as one
        // selection.
        return selectedList.contains(aContent);
    }

    public void toggleSelection(int position) {
        if (isSelected(models.get(position))) {
            deselect(position);
        } else {
            select(position);
        }
    }

    private void select(int position) {
        if (!selectedList.contains(models.get(position))) {
            selectedList.add(models.get(position));
        }
    }

    private void deselect(int position) {
        if (selectedList.contains(models.get(position))) {
            selectedList.remove(models.get(position));
        }
    }

    /**
     * Returns the field itself, so later toggles show through to callers that hold it.
     */
    public List<SortModel> getSelected() {
        return selectedList;
    }

    /**
     * Static, so every ContactAdapter instance reads and writes the same add marks, and each
     * constructor call resets them for its own list.
     */
    public static Map<Integer, Boolean> checkedMap;

    public static class ContactViewHolder {
        public TextView nameView;
        public TextView numberView;
        public TextView tagView;
        public TextView addButton;
        public TextView alreadyAddedView;
        public ImageView headView;
    }

    class ContactCheckListener implements View.OnClickListener {

        private int position;

        public ContactCheckListener(int position) {
            super();
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Every row's add button has the same id, so this test only separates the add button
            // from other views. The visibility changes act on holder, the row bound last, and the
            // notifyDataSetChanged below then redraws every row from checkedMap.
            if (v.getId() == holder.addButton.getId()) {
                if (!checkedMap.get(position)) {
                    checkedMap.put(position, true);
                    holder.addButton.setVisibility(View.GONE);
                    holder.alreadyAddedView.setVisibility(View.VISIBLE);
                } else if (checkedMap.get(position)) {
                    checkedMap.put(position, false);
                    holder.addButton.setVisibility(View.VISIBLE);
                    holder.alreadyAddedView.setVisibility(View.GONE);
                }
                //更新数据，刷新列表效果
                notifyDataSetChanged();
            }
        }

    }
}
