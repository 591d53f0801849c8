/*
 * Shows the phone's address-book contacts with letter grouping, search and a side letter bar.
 * onCreate wires the views to an adapter over contactList and starts ContactsLoadTask on a new
 * thread. The helpers here derive sortLetters and sortToken from a contact's sort key, and search
 * filters contactList.
 */
package com.oblatec.tsnet.activity.vipcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.listview.SideBar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.order.ContactAdapter;
import com.oblatec.tsnet.entity.vipcenter.SortModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 手机通讯录：后台读取联系人，按首字母排序，可搜索、按字母跳转
 */
public class ContactsActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback {
    EditText searchInput;
    View clearButton;
    ListView listView;
    ContactAdapter adapter;
    /**
     * Shared with the adapter and filled by the load task.
     */
    ArrayList<SortModel> contactList = new ArrayList<>();
    /** 按首字母排序，"#" 排最后 */
    final Comparator<SortModel> contactComparator = new Comparator<SortModel>() {
        @Override
        public int compare(SortModel a, SortModel b) {
            if (a.sortLetters.equals(b.sortLetters)) {
                return 0;
            }
            if (a.sortLetters.equals("#")) {
                return 1;
            }
            if (b.sortLetters.equals("#")) {
                return -1;
            }
            return a.sortLetters.compareTo(b.sortLetters);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_contacts, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "手机联系人", "", false, 0, null, this);
        searchInput = (EditText) findViewById(R.id.contacts_search_et);
        clearButton = findViewById(R.id.contacts_search_clear);
        listView = (ListView) findViewById(R.id.contacts_list);
        SideBar sideBar = (SideBar) findViewById(R.id.contacts_sidebar);
        adapter = new ContactAdapter(this, contactList, getContentResolver());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ContactItemClickListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        clearButton.setOnClickListener(new ClearSearchListener(this));
        sideBar.setOnTouchingLetterChangedListener(new SideBarTouchListener(this));
        new Thread(new ContactsLoadTask(this)).start();
    }

    /** 由通讯录的 sort key 取首字母，非字母返回 null */
    String getSortLetterFromSortKey(String sortKey) {
        if (sortKey == null || sortKey.trim().length() == 0) {
            return null;
        }
        // Locale.CHINESE fixes the case mapping whatever the device locale. Example: " li 李" gives
        // "L", while a key starting with a Chinese character or a digit gives null.
        String letter = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
        return letter.matches("[A-Z]") ? letter : null;
    }

    /** 由姓名取首字母，取不到时归入 "#" */
    String getSortLetterFromName(String name) {
        String letter = getSortLetterFromSortKey(name);
        return letter == null ? "#" : letter;
    }

    /** sort key 中各字(拼音)的首字母与全拼，用于搜索 */
    String getSortTokenFromSortKey(String sortKey) {
        if (sortKey == null) {
            return "";
        }
        StringBuilder initials = new StringBuilder();
        StringBuilder full = new StringBuilder();
        for (String part : sortKey.trim().split("\\s+")) {
            // Keeps only the parts that start with an ASCII letter. Example: "ZHANG 张 SAN 三" gives
            // initials "ZS" and full "ZHANGSAN".
            if (part.length() > 0 && Character.isLetter(part.charAt(0)) && part.charAt(0) < 128) {
                initials.append(part.charAt(0));
                full.append(part);
            }
        }
        // That example yields "zs zhangsan", so a search can match either the initials or the full
        // pinyin.
        return (initials + " " + full).toLowerCase(Locale.CHINESE);
    }

    /** 按姓名、号码或拼音搜索 */
    List<SortModel> search(String text) {
        ArrayList<SortModel> result = new ArrayList<>();
        String key = text.toLowerCase(Locale.CHINESE);
        for (SortModel m : contactList) {
            // Spaces in the stored number are ignored, but spaces in the typed text are not. Name
            // and number checks use the text as typed, and the pinyin check uses it lower-cased.
            if ((m.name != null && m.name.contains(text)) || (m.number != null && m.number.replace(" ", "").contains(text))
                    || (m.sortToken != null && m.sortToken.contains(key))) {
                result.add(m);
            }
        }
        return result;
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void rightEvent() {
    }
}
