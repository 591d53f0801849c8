/*
 * Builds the country and dialing-code list from a string-array resource and sorts it by first
 * letter. It is shown in a ListView with letter headers, a side letter bar and a search box.
 * onCreate loads and sorts allCountryList once, then hands it to CountryAdapter. The search
 * watcher and side-bar listener rely on countrySearcher and the adapter's section methods.
 * updateListView swaps the list the adapter reads and leaves allCountryList untouched.
 */
package com.oblatec.tsnet.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.utils.pinyin.CharacterParser;
import com.oblatec.icqcore.widget.country.CountrySortModel;
import com.oblatec.icqcore.widget.country.GetCountryNameSort;
import com.oblatec.icqcore.widget.listview.SideBar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 注册时选择国家/地区区号：按拼音首字母排序，可搜索、可按侧边字母跳转；选中后返回 countryName/countryNumber
 */
public class CountryActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback {
    final String TAG = "CountryActivity";
    EditText countrySearchEdit;
    View searchClearButton;
    ListView countryListView;
    ArrayList<CountrySortModel> allCountryList = new ArrayList<>();
    final Comparator<CountrySortModel> countryComparator = new CountryComparator();
    final CountrySearcher countrySearcher = new CountrySearcher();
    CountryAdapter countryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_country, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "选择国家和地区", "", false, 0, null, this);
        countrySearchEdit = (EditText) findViewById(R.id.country_et_search);
        searchClearButton = findViewById(R.id.country_iv_cleartext);
        countryListView = (ListView) findViewById(R.id.country_lv_list);
        SideBar sideBar = (SideBar) findViewById(R.id.country_sidebar);
        loadCountries();
        // Sorting before the adapter is built keeps each letter group contiguous, which getView
        // and getPositionForSection rely on.
        Collections.sort(allCountryList, countryComparator);
        countryAdapter = new CountryAdapter(allCountryList);
        countryListView.setAdapter(countryAdapter);
        countryListView.setOnItemClickListener(new CountryItemClickListener(this));
        countrySearchEdit.addTextChangedListener(new CountrySearchWatcher(this));
        searchClearButton.setOnClickListener(new ClearSearchClickListener(this));
        sideBar.setOnTouchingLetterChangedListener(new CountrySideBarListener(this));
    }

    /** 读取 "名称*区号" 形式的国家列表，并算出拼音首字母 */
    private void loadCountries() {
        GetCountryNameSort sorter = new GetCountryNameSort();
        CharacterParser parser = CharacterParser.getInstance();
        for (String item : getResources().getStringArray(R.array.country_code_list_ch)) {
            // Each entry is split on "*". Entries with fewer than two parts are skipped, and any
            // parts after the second are ignored.
            String[] parts = item.split("\\*");
            if (parts.length < 2) {
                continue;
            }
            String pinyin = parser.toPinyin(parts[0]);
            CountrySortModel model = new CountrySortModel(parts[0], parts[1], pinyin);
            String letter = sorter.getSortLetterBySortKey(pinyin);
            // If the pinyin yields no letter, the letter is taken from the raw name instead. It
            // may still be null, which the comparator treats as "#".
            model.sortLetters = letter == null ? sorter.getSortLetterBySortKey(parts[0]) : letter;
            allCountryList.add(model);
        }
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void rightEvent() {
    }

    /** 按首字母排序，"#" 排最后 */
    static class CountryComparator implements Comparator<CountrySortModel> {
        @Override
        public int compare(CountrySortModel a, CountrySortModel b) {
            // Null letters count as "#". Example: "A" against "#" returns -1, and "C" against "B"
            // returns a positive value.
            String la = a.sortLetters == null ? "#" : a.sortLetters;
            String lb = b.sortLetters == null ? "#" : b.sortLetters;
            if (la.equals(lb)) {
                return 0;
            }
            if (la.equals("#")) {
                return 1;
            }
            if (lb.equals("#")) {
                return -1;
            }
            return la.compareTo(lb);
        }
    }

    /** 按名称、区号或首字母过滤 */
    static class CountrySearcher {
        List<CountrySortModel> search(String text, List<CountrySortModel> all) {
            ArrayList<CountrySortModel> result = new ArrayList<>();
            // Upper-casing the key lets one typed letter such as "c" match sortLetters "C". The
            // name check uses the trimmed text as typed.
            String key = text.trim().toUpperCase();
            for (CountrySortModel m : all) {
                if ((m.countryName != null && m.countryName.contains(text.trim()))
                        || (m.countryNumber != null && m.countryNumber.replace("+", "").startsWith(key.replace("+", "")))
                        || (m.sortLetters != null && m.sortLetters.equals(key))) {
                    result.add(m);
                }
            }
            return result;
        }
    }

    class CountryAdapter extends BaseAdapter implements SectionIndexer {
        List<CountrySortModel> list;

        CountryAdapter(List<CountrySortModel> list) {
            this.list = list;
        }

        void updateListView(List<CountrySortModel> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(CountryActivity.this).inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            CountrySortModel m = list.get(position);
            TextView title = (TextView) convertView.findViewById(android.R.id.text1);
            // The letter prefix appears only on the first row of its group. Example: with rows A,
            // A, B, row 2 is the first for section 'B', so it shows "B  " before the name.
            boolean first = position == getPositionForSection(getSectionForPosition(position));
            title.setText((first && m.sortLetters != null ? m.sortLetters + "  " : "") + m.countryName);
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(m.countryNumber);
            return convertView;
        }

        @Override
        public Object[] getSections() {
            // No section array is offered, so the side bar works through getPositionForSection.
            return null;
        }

        @Override
        public int getPositionForSection(int section) {
            // Scans linearly for the first row whose upper-cased first letter equals the section
            // char, and returns -1 when no row has it.
            for (int i = 0; i < list.size(); i++) {
                String letter = list.get(i).sortLetters;
                if (letter != null && letter.length() > 0 && letter.toUpperCase().charAt(0) == section) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            String letter = list.get(position).sortLetters;
            // Returns the first char as an int, and empty or null letters map to '#'.
            return letter == null || letter.length() == 0 ? '#' : letter.charAt(0);
        }
    }
}
