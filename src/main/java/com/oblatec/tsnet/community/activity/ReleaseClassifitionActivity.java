/*
 * Lets the user pick a release category in two levels. On create it posts the intent's "type"
 * extra as categoryType and gets the JSON reply through getIOAuthCallBack. Each top-level
 * category's name goes into classNames, and its second-level list goes into subClassLists at the
 * same index, so the two lists stay parallel. refreshAdapters shows the names on the left and the
 * first category's subcategories on the right. Tapping a name swaps the right list to that index's
 * subcategories.
 */
package com.oblatec.tsnet.community.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.ReleaseClassNameAdapter;
import com.oblatec.tsnet.adapter.ReleaseSubClassAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.CommunityProductClass;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发布的类别
 */
public class ReleaseClassifitionActivity extends TSBaseActivity implements HttpCallback {
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.release_classifition_namelist)
    ListView releaseClassifitionNamelist;
    @Bind(R.id.release_classifition_classlist)
    ListView releaseClassifitionClasslist;

    View rootView = null;
    /**
     * Holds top-level names, parallel by index with subClassLists.
     */
    List<String> classNames=new ArrayList<>();
    String type="";
    ReleaseClassNameAdapter classNameAdapter;
    ReleaseSubClassAdapter subClassAdapter;
    List<List<CommunityProductClass>> subClassLists = new ArrayList<>();
    /**
     * Last tapped top-level position, set only by the left list's click listener.
     */
    int selectedIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.release_classifition, null);
        setContentView(rootView);
        // getExtras() returns null when the intent has no extras, so the caller must supply them.
        // A missing "type" key yields an empty string.
        type = getIntent().getExtras().getString("type","");
        SetTitlebar.updateTitlebar(this, rootView, true, "选择发布类别", "我的发布", true, 0, null, this);
        // Binds the annotated views after setContentView, so the adapters set later have list
        // views to attach to.
        ButterKnife.bind(this);
        requestClassList(type);
    }

    /**
     * Passing this as the callback routes the reply to getIOAuthCallBack, tagged with the method
     * string "get".
     */
    private void requestClassList(String s) {
        RequestParams params=new RequestParams();
        params.addQueryStringParameter("categoryType",s);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://203.0.113.10:8090/tscommunity/product/productCategoryList.htm?",params,this,"get");
    }

    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill})
    public void onClick(View view) {
        // Only the back icon has a case, so taps on the title view fall through.
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
        }
    }

    @Override
    public void getIOAuthCallBack(String content, String method) {
        System.out.println("class: " + content);
        if (content != null) {
            BaseEntity<List<CommunityProductClass>> communityClass = (BaseEntity<List<CommunityProductClass>>) new Gson().fromJson(content, new
                    ProductClassListType(this).b());
            if (communityClass != null && communityClass.getRst() != null) {
                // Clearing both lists first makes a repeated reply rebuild them rather than
                // append, keeping the indexes aligned.
                classNames.clear();
                subClassLists.clear();
                for (int i=0;i<communityClass.getRst().size();i++){
                    classNames.add(communityClass.getRst().get(i).getName());
                    if (communityClass.getRst().get(i).getSecondlist()!=null){
                        // 每个一级类别对应一组二级类别
                        subClassLists.add(communityClass.getRst().get(i).getSecondlist());
                    } else {
                        // An empty list keeps the alignment. For example, three categories whose
                        // second lacks a secondlist give subClassLists sizes n, 0 and m.
                        subClassLists.add(new ArrayList<CommunityProductClass>());
                    }
                }
                refreshAdapters();
            }

        }
    }
    private void refreshAdapters(){
        if (classNames.size()>0){
            classNameAdapter = new ReleaseClassNameAdapter(mContext,R.layout.release_class_item1,classNames,0);
            releaseClassifitionNamelist.setAdapter(classNameAdapter);
            }
        if (subClassLists.size()>0){
            // Starts with index 0 so the right list matches the first top-level entry.
            subClassAdapter = new ReleaseSubClassAdapter(mContext,R.layout.release_class_item2,subClassLists.get(0));
            releaseClassifitionClasslist.setAdapter(subClassAdapter);
        }
        // Runs on every refresh, replacing any earlier listener.
        releaseClassifitionNamelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex=position;
                classNameAdapter.SetSelectedPosition(position);
                // Tapping position 2 shows subClassLists.get(2). This relies on both lists having
                // been filled in the same loop.
                subClassAdapter.changeNewList(subClassLists.get(position));

            }
        });
        releaseClassifitionClasslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }
}
