/*
 * Lets the user browse their fans and pick some of them, loading the whole list in one request
 * whose type code depends on the "flag" intent extra. On the "getfans" callback, the JSON is
 * parsed with Gson, and each entry is copied into a new Fans tagged with an uppercase initial from
 * the pinyin of remark plus user name. Those copies are sorted with PinyinComparator and handed to
 * a fresh FansAdapter. The search box re-filters that sorted list on each keystroke, and the
 * checkbox selects or clears every row. The confirm button returns the selected count and login
 * names to the caller. initView must run before the first response, because it creates the parser
 * and comparator the callback uses.
 */
package com.oblatec.tsnet.activity.marketer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.pinyin.CharacterParser;
import com.oblatec.icqcore.utils.pinyin.PinyinComparator;
import com.oblatec.icqcore.widget.edittext.ClearEditText;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.FansAdapter;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Fans;
import com.oblatec.tsnet.entity.user.FansList;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的粉丝类
 *
 */
public class FansActivity extends TSBaseActivity implements  HttpCallback{

    /**
     * Sorted copies built from allFans; the adapter is built over this list and filterFans
     * searches it. It stays null until the first successful response.
     */
    List<Fans> displayFans;
    String imgServerPath;
    User currentUser=new User();
    FansAdapter fansAdapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    @Bind(R.id.my_mf_fans_top)
    LinearLayout myMfFansTop;
    @Bind(R.id.my_mf_fans_list)
    ListView myMfFansList;
    @Bind(R.id.my_mf_fans_downly)
    LinearLayout myMfFansDownly;
    @Bind(R.id.my_mf_fans_checkbox)
    CheckBox myMfFansCheckbox;
    @Bind(R.id.my_fans_edtext)
    ClearEditText myFansEdtext;
    @Bind(R.id.my_fans_back)
    RelativeLayout myFansBack;
    @Bind(R.id.my_mf_fans_yes)
    TextView myMfFansYes;
    @Bind(R.id.my_mf_fans_ly)
    MaterialRefreshLayout myMfFansLy;

    /**
     * Raw server entries, emptied and refilled on every successful "getfans" response.
     */
    List<Fans> allFans = new ArrayList<Fans>();
    /**
     * Reassigned by each buildSortedFans call to the full converted list, not to a filtered
     * subset; filterFans builds its own list.
     */
    private ArrayList<Fans> filteredFans;
    Boolean isEmpty;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_mf_fans_ly);
        // Read before initView and loadFans, both of which call equals on it.
        flag=getIntent().getStringExtra("flag");
        // Binding must come before initView, which touches the bound views.
        ButterKnife.bind(FansActivity.this);
        currentUser = TSApplication.getUser(mContext, mDb);
        initView();
        loadFans();
    }

    /**
     * 获取我的粉丝
     */
    final void loadFans() {
        RequestParams parmas = new RequestParams();
        parmas.addQueryStringParameter("pageNumber", "1");
        // One page of up to 10000 rows, so the whole list arrives in one request and load-more is
        // never needed.
        parmas.addQueryStringParameter("pageColumn", "10000");
        // Maps flag to a type code; any other value, including "user_fans" and "martfang", falls
        // through to "1008".
        if (flag.equals("user_user")) {
            parmas.addQueryStringParameter("type", "1003");
        } else if (flag.equals("user_company")) {
            parmas.addQueryStringParameter("type", "1002");
        } else if (flag.equals("user_market")) {
            parmas.addQueryStringParameter("type", "1001");
        } else
            parmas.addQueryStringParameter("type", "1008");

        // The "getfans" tag is what routes the reply to the matching branch of getIOAuthCallBack.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example//redP/queryMyFans.htm", parmas, this, "getfans");
    }

    @Override
    public void getIOAuthCallBack(String data, String flag) {
        // This parameter shadows the field, so the adapter below reads the activity's flag through
        // this.flag.
        if (flag.equals("getfans")) {
            System.out.println("我的粉丝数据：" + data);
            if (ResponseChecker.isValid(mContext, data)) {
                Gson gson = new Gson();
                BaseEntity<FansList> obj = gson.fromJson(data, new TypeToken<BaseEntity<FansList>>() {
                }.getType());
                // Clearing first makes a refresh replace the list instead of appending duplicates.
                allFans.clear();
                allFans.addAll(obj.getRst().getQueryFenS());
                imgServerPath = obj.getRst().getImgServerPath();
                displayFans = buildSortedFans(allFans);
                Collections.sort(displayFans, pinyinComparator);
                // A new adapter is created on every load, so check state held by the previous
                // adapter is dropped.
                fansAdapter = new FansAdapter(displayFans,FansActivity.this, this.flag,imgServerPath,myMfFansCheckbox);
                myMfFansList.setAdapter(fansAdapter);
            }
        }
    }


    private void initView() {
        // These five flags hide the bottom bar that holds the select-all checkbox and confirm
        // button; any other flag leaves it visible.
        if (flag.equals("martfang") || flag.equals("user_company") || flag.equals("user_fans") || flag.equals("user_market") || flag.equals("user_user")) {
            myMfFansDownly.setVisibility(View.GONE);
        }
        myMfFansCheckbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Before the first response arrives there is no adapter to update.
                if(fansAdapter == null){
                    return;
                }
                if(isChecked){


                    fansAdapter.setAllChecked();
                }else{

                    fansAdapter.clearAllChecked();
                }

            }
        });


        // The parser and comparator must exist before the first callback, since buildSortedFans
        // and the sort use them.
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();


        myFansEdtext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterFans(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //设置刷新监听
        myMfFansLy.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // All fans come in one page, so load-more is turned off and a refresh just
                // reissues the single request.
                myMfFansLy.setLoadMore(false);
                loadFans();
                materialRefreshLayout.finishRefresh();

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more ends immediately and is then disabled.
                materialRefreshLayout.finishRefreshLoadMore();
                materialRefreshLayout.setLoadMore(false);
            }
        });
    }

    private List<Fans> buildSortedFans(List<Fans> fensList) {
        filteredFans = new ArrayList<Fans>();
        for (int i = 0; i < fensList.size(); i++) {
            Fans fans = new Fans();
            fans.setOID(fensList.get(i).getOID());
            fans.setContent(fensList.get(i).getContent());
            fans.setFensNumber(fensList.get(i).getFensNumber());
            fans.setLoginName(fensList.get(i).getLoginName());
            fans.setSmallImg(fensList.get(i).getSmallImg());
            fans.setTime(fensList.get(i).getTime());
            fans.setUserName(fensList.get(i).getUserName());
            fans.setRemark(fensList.get(i).getRemark());
            fans.setReferralType(fensList.get(i).getReferralType());
            fans.setTitle(fensList.get(i).getTitle());
            fans.setUmStatus(fensList.get(i).getUmStatus());
            fans.setExpandCode(fensList.get(i).getExpandCode());
            // 汉字转换成拼音
            String pinyin = characterParser.toPinyin(fensList.get(i).getRemark() + fensList.get(i).getUserName());
            // This assumes the pinyin string is not empty.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                fans.setSortLetters(sortString.toUpperCase());
            } else {
                fans.setSortLetters("#");
            }

            filteredFans.add(fans);
        }
        return filteredFans;

    }

    void filterFans(String filterStr) {
        // Filtering before the first load finishes does nothing.
        if (fansAdapter == null || displayFans == null) {
            return;
        }
        List<Fans> filterDateList = new ArrayList<Fans>();

        if (TextUtils.isEmpty(filterStr)) {
            // Empty text restores the full sorted list, so the sort below runs on a list that is
            // already in order.
            filterDateList = displayFans;
        } else {
            filterDateList.clear();
            for (Fans sortModel : displayFans) {
                String name = sortModel.getRemark() + sortModel.getUserName();
                // A fan matches if the raw name contains the text, or if the name's pinyin starts
                // with it; for example, "zh" matches a name whose pinyin begins "zh". Both tests
                // are case-sensitive.
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.toPinyin(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);


        // Only the adapter's data changes; displayFans stays whole, so clearing the box brings
        // every fan back.
        fansAdapter.updateData(filterDateList);


    }

    @OnClick({R.id.my_fans_back, R.id.my_mf_fans_yes})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.my_fans_back:
                finish();
                break;
            case R.id.my_mf_fans_yes:
                // The confirm button needs at least one selected fan.
                if(  fansAdapter == null || fansAdapter.getSelectedCount()==0){
                    Toast.makeText(getApplicationContext(), "您还未选择粉丝或没有粉丝", Toast.LENGTH_SHORT).show();
                }else {
                    Intent i = new Intent();
                    Bundle b = new Bundle();
                    // Both values are passed as strings; the names are whatever text
                    // getSelectedLoginNames produces.
                    b.putString("listnum", "" + fansAdapter.getSelectedCount());
                    b.putString("listname", "" + fansAdapter.getSelectedLoginNames());
                    i.putExtras(b);
                    // Result code 20 carries the bundle back to the caller's onActivityResult.
                    setResult(20, i);
                    finish();
                }

                break;
        }
    }
}
