/*
 * Feeds contacts to a ListView, showing a letter header on the first row of each group and an
 * optional checkbox per row. The first character of each SortModel's sortLetters drives both the
 * headers and the side-bar jump through the SectionIndexer methods. Checkbox states sit in a
 * static map keyed by row position that setContacts refills, while picked contacts are tracked by
 * object in selectedContacts. Taps on a row's add button go to the ItemChildClickListener given to
 * the constructor.
 */
package com.oblatec.tsnet.activity.user;

import android.content.ContentResolver;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.oblatec.icqcore.widget.stateview.SmoothCheckBox;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.vipcenter.SortModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 联系人列表Adapter
 */
public class ContactsAdapter extends BaseAdapter implements SectionIndexer {
    private boolean checkBoxVisible;//联系人选择开关
    /**
     * contacts is the list currently shown; selectedContacts holds the models picked through
     * toggleSelection and is kept across setContacts.
     */
    private List<SortModel> contacts, selectedContacts;
    private LayoutInflater inflater;
    private Context context;
    ContentResolver contentResolver;
    ItemChildClickListener clickCallback;

    /**
     * Shared across all adapter instances; replaced with a fresh all-false map on every non-null
     * setContacts.
     */
    public static Map<Integer, Boolean> checkedMap;
    /**
     * Backing map for getCheckedStates; because it is static and reassigned in every constructor,
     * all callers see the states of the most recently built adapter.
     */
    private static HashMap<Integer, Boolean> checkedMapCache;

    private ContactsViewHolder holder = null;

    /**
     * The passed list is stored by reference, and the checked-state cache starts empty and is
     * filled only by setContacts.
     */
    public ContactsAdapter(Context context, List<SortModel> contacts, ContentResolver contentResolver, ItemChildClickListener clickCallback) {
        this.context = context;
        this.selectedContacts = new ArrayList<>();
        this.contentResolver = contentResolver;
        Fresco.initialize(context);
        this.contacts = contacts;
        this.checkedMapCache = new HashMap<Integer, Boolean>();
        this.clickCallback = clickCallback;
    }

    private void initCheckedStates(){
        for(int index=0; index< contacts.size(); index++) {
            ContactsAdapter.getCheckedStates().put(index , false);
        }
    }

    private void resetCheckedMap() {
        checkedMap = new HashMap<Integer, Boolean>();
        for (int index = 0; index < contacts.size(); index++) {
            checkedMap.put(index, false);
        }
    }

    /**
     * 选择模式开关
     */
    public void setCheckBoxVisible(boolean chck){
        if(chck){
            this.checkBoxVisible=false;
        }else{
            this.checkBoxVisible=true;
        }
        notifyDataSetChanged();
    }

    /**
     * A null list becomes an empty one without touching the checked maps; otherwise both maps get
     * false for every index, e.g. three contacts give keys 0, 1 and 2. selectedContacts is not
     * cleared here.
     */
    public void setContacts(List<SortModel> contacts) {
        if (contacts == null) {
            this.contacts = new ArrayList<>();
        } else {
            this.contacts = contacts;
            resetCheckedMap();
            initCheckedStates();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is replaced or filtered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SortModel contactsModel = contacts.get(position);
        // Rows are recycled: a new row inflates the layout and keeps its subviews in a holder
        // stored as the view's tag, and a reused row reads that holder back instead of searching
        // again.
        if (convertView == null) {
            holder = new ContactsViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_contacts, null);

            holder.nameView = (TextView) convertView.findViewById(R.id.tv_lv_item_name);
            holder.numberView = (TextView) convertView.findViewById(R.id.tv_lv_item_num);
            holder.tagView = (TextView) convertView.findViewById(R.id.tv_lv_item_tag);
            holder.addButton = (TextView) convertView.findViewById(R.id.tv_add_contacts);
            holder.checkBox = (SmoothCheckBox) convertView.findViewById(R.id.iv_lv_item_head);
            convertView.setTag(holder);

        } else {
            holder = (ContactsViewHolder) convertView.getTag();
        }

        //用于字母索引值判断
        int section = getSectionForPosition(position);
        // A header shows only on the first row of each letter group, e.g. sortLetters A, A, B show
        // it on rows 0 and 2; this relies on equal letters sitting together, as they do after
        // sorting.
        if (position == getPositionForSection(section)) {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(contactsModel.sortLetters);
        } else {
            holder.tagView.setVisibility(View.GONE);
        }

        //是否启用选择模式
        if(this.checkBoxVisible){
            holder.checkBox.setVisibility(View.VISIBLE);
        }else{
            holder.checkBox.setVisibility(View.GONE);
        }

        Log.i("Tag", "this.mList.get(position).uri=" + contacts.get(position).uri);
        holder.nameView.setText(contacts.get(position).name);
        holder.numberView.setText(contacts.get(position).number);
        // The checked state comes from the shared map by position, which must hold an entry for
        // it; unboxing a missing entry throws NullPointerException.
        holder.checkBox.setChecked(getCheckedStates().get(position));
        // A new listener on each bind captures this row's current position, so a recycled row
        // never reports an old one.
        holder.addButton.setOnClickListener(new ContactsAddClickListener(this,convertView,position));
        return convertView;
    }


    public static HashMap<Integer, Boolean> getCheckedStates(){
        return checkedMapCache;
    }

    public static void setCheckedStates(HashMap<Integer, Boolean> checkedMap){
        ContactsAdapter.checkedMapCache = checkedMap;
    }

    
    public static class ContactsViewHolder {
        public TextView nameView, numberView, tagView,removeButton,addButton;
        public SmoothCheckBox checkBox;
    }
    
    /**
     * The section is the char code of the first sort letter, e.g. A gives 65; an empty sortLetters
     * throws StringIndexOutOfBoundsException.
     */
    @Override
    public int getSectionForPosition(int position) {
        return contacts.get(position).sortLetters.charAt(0);
    }

    /**
     * Linear scan for the first row whose upper-cased first letter equals the section; returns -1
     * if there is none, which the side bar listener checks for.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = contacts.get(i).sortLetters;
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

    /**
     * 判断所选择的联系人是否已被选中
     */
    private boolean isSelected(SortModel model) {
        return selectedContacts.contains(model);
    }

    /**
     * 切换联系人的选中状态
     */
    public void toggleSelection(int position) {
        // Selection is by model equality in selectedContacts, not by position, so it is not tied
        // to a row index.
        SortModel model = contacts.get(position);
        if (isSelected(model)) {
            deselectContact(position);
        } else {
            selectContact(position);
        }
    }

    /**
     * 选中联系人，记录所选择的联系人
     */
    private void selectContact(int position) {
        SortModel model = contacts.get(position);
        if (!selectedContacts.contains(model)) {
            selectedContacts.add(model);
        }
    }

    /**
     * 取消选中联系人
     */
    private void deselectContact(int position) {
        SortModel model = contacts.get(position);
        if (selectedContacts.contains(model)) {
            selectedContacts.remove(model);
        }
    }

    /**
     * 将所选择的联系人回传数据
     * @return
     */
    public List<SortModel> getSelectedContacts() {
        // Returns the adapter's own list, not a copy, so callers see later selections and can
        // change the list.
        return selectedContacts;
    }


    //CheckBox校验
    class ContactsCheckClickListener implements View.OnClickListener {
        private int position;

        public ContactsCheckClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == holder.removeButton.getId()) {
                if (!checkedMap.get(position)) {
                    //所点击位置状态为false时改为true，否则改为false
                    checkedMap.put(position, true);
                    holder.removeButton.setVisibility(View.GONE);
                    holder.addButton.setVisibility(View.VISIBLE);
                } else if (checkedMap.get(position)) {
                    checkedMap.put(position, false);
                    holder.removeButton.setVisibility(View.VISIBLE);
                    holder.addButton.setVisibility(View.GONE);
                }
                notifyDataSetChanged();
            }
        }
    }

}
