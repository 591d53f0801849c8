/*
 * Lists the user's contacts from the server, grouped by the first letter of their pinyin. Each
 * onResume posts the list request. getIOAuthCallBack turns every NewContacts into a SortModel with
 * sortLetters and sortToken, refills contactsList and runs the sort task. The search watcher,
 * clear button, side bar and item listener are set up in onCreate and work on this activity's
 * list, filter and comparator.
 */
package com.oblatec.tsnet.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.utils.pinyin.CharacterParser;
import com.oblatec.icqcore.widget.listview.SideBar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.NewContacts;
import com.oblatec.tsnet.entity.vipcenter.SortModel;
import com.oblatec.tsnet.util.ResponseChecker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 我的联系人：从服务器读取联系人，按拼音首字母排序，可搜索、按字母跳转，点击查看详情，可新建
 */
public class Contacts2Activity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback, ItemChildClickListener {
    @Bind(R.id.contacts2_search_et)
    EditText searchEditText;
    @Bind(R.id.contacts2_search_clear)
    View clearSearchButton;
    @Bind(R.id.contacts2_list)
    ListView contactsListView;
    @Bind(R.id.contacts2_sidebar)
    SideBar sideBar;

    /**
     * Shared with the adapter, which receives this list in onCreate.
     */
    ArrayList<SortModel> contactsList = new ArrayList<>();
    ContactsAdapter adapter;
    final CharacterParser parser = CharacterParser.getInstance();
    /** 按首字母排序，"#" 排最后 */
    final Comparator<SortModel> comparator = new Comparator<SortModel>() {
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
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_contacts2, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "我的联系人", "", false, 0, null, this);
        // ButterKnife.bind must follow setContentView so that the @Bind views can be found.
        ButterKnife.bind(this);
        adapter = new ContactsAdapter(this, contactsList, getContentResolver(), this);
        contactsListView.setAdapter(adapter);
        contactsListView.setOnItemClickListener(new Contacts2ItemClickListener(this));
        searchEditText.addTextChangedListener(new Contacts2SearchWatcher(this));
        clearSearchButton.setOnClickListener(new Contacts2ClearSearchListener(this));
        sideBar.setOnTouchingLetterChangedListener(new Contacts2SideBarListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list on return from the add or detail screens.
        loadContacts();
    }

    private void loadContacts() {
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/user/queryMyLinkManList.htm", new RequestParams(), this, "list");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // A response the checker rejects leaves the current list untouched.
        if (!ResponseChecker.isSuccess(mContext, result)) {
            return;
        }
        BaseEntity<List<NewContacts>> entity = new Gson().fromJson(result, new Contacts2ListTypeToken(this).getType());
        contactsList.clear();
        if (entity != null && entity.getRst() != null) {
            for (NewContacts c : entity.getRst()) {
                // A null name is parsed as an empty string, giving pinyin "" and the letter "#".
                String pinyin = parser.toPinyin(c.getName() == null ? "" : c.getName());
                SortModel model = new SortModel(c.getName(), c.getPhone(), pinyin, c.getId(), c.getStatus());
                String letter = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
                // Only a single letter A–Z is kept; digits and symbols go under "#".
                model.sortLetters = letter.matches("[A-Z]") ? letter : "#";
                model.sortToken = pinyin;
                contactsList.add(model);
            }
        }
        // run() is called directly, so the sort happens on the callback's thread.
        new Contacts2SortTask(this).run();
    }

    /** 按姓名、拼音或号码过滤 */
    List<SortModel> filterContacts(String text) {
        ArrayList<SortModel> result = new ArrayList<>();
        // Name and number matching use the text as typed, and only the pinyin prefix check ignores
        // case. Example: "ZH" matches sortToken "zhangsan".
        String key = text.toLowerCase();
        for (SortModel m : contactsList) {
            if ((m.name != null && m.name.contains(text)) || (m.number != null && m.number.contains(text))
                    || (m.sortToken != null && m.sortToken.toLowerCase().startsWith(key))) {
                result.add(m);
            }
        }
        return result;
    }

    @OnClick({R.id.contacts2_add, R.id.contacts2_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contacts2_add:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAdd", true);
                ActivityNavigator.startActivity(mContext, AddNewContactsActivity.class, false, RunModel.X, bundle);
                break;
            case R.id.contacts2_manage: // 选择模式开关
                // The tag alternates between null and TRUE on each tap. The visibility passed is
                // whether the tag was set before this tap.
                adapter.setCheckBoxVisible(contactsListView.getTag() != null);
                contactsListView.setTag(contactsListView.getTag() == null ? Boolean.TRUE : null);
                break;
            default:
                break;
        }
    }

    /** 条目上的按钮：打开该联系人详情 */
    @Override
    public void onItemChildClick(View item, int position, int viewId) {
        // Reuses the list's item-click handling and passes the position as the row id as well.
        new Contacts2ItemClickListener(this).onItemClick(contactsListView, item, position, position);
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void rightEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the @Bind fields.
        ButterKnife.unbind(this);
    }
}
