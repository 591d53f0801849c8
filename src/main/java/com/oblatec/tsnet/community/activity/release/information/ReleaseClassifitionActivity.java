/*
 * Shows a two-level category picker. It posts the "type" extra as a category code with a token
 * request, and parses the reply into parallel lists of top-level names and their sub-category
 * lists. It then fills the left ListView with the names and the right one with the first
 * category's children. The click listeners attached to both lists take over selection from there.
 * The views must be bound before the response arrives, because the callback writes into them.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.EightCategoryAdapter;
import com.oblatec.tsnet.adapter.ReleaseClassAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类列表界面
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
     * Kept index-aligned with subCategoryLists: entry i holds the description of the category
     * whose children sit at subCategoryLists index i.
     */
    List<String> names = new ArrayList<>();
    /**
     * 适配器
     */
    ReleaseClassAdapter nameAdapter;
    EightCategoryAdapter classAdapter;

    String type = "";
    /**
     * 请求进度
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.release_classifition, null);
        setContentView(rootView);
        // getString falls back to an empty string when the extras lack a "type" key, and that
        // value is sent as categoryCode.
        type = getIntent().getExtras().getString("type", "");
        SetTitlebar.updateTitlebar(this, rootView, true, "选择发布类别", "我的发布", false, 0, null, this);
        // Binding must come after setContentView so the ids resolve, and before loadCategories so
        // the callback finds the ListViews set.
        ButterKnife.bind(this);
        loadCategories(type);
    }

    //获取数据
    private void loadCategories(String code) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("categoryCode", code);
        // The dialog is stored in the field so getIOAuthCallBack can dismiss it when the reply for
        // tag "get" arrives.
        progressDialog = ProgressDialog.show(mContext, "", "数据获取中...");
        // This activity is passed as the HttpCallback, and the "get" tag is what getIOAuthCallBack
        // matches on.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/product/twoStageProductCategoryList.htm?", params, this, "get");
    }

    List<List<EightCategory>> subCategoryLists = new ArrayList<>();

    @Override
    public void getIOAuthCallBack(String s, String tag) {
        if (tag.equals("get")) {
            System.out.println("class: " + s);
            // Dismissal happens before the null check, so the dialog closes even when no body
            // comes back.
            progressDialog.dismiss();
            if (s != null) {
                Gson gson = new Gson();
                // The token's getType() supplies the generic BaseEntity<List<EightCategory>>
                // target that Gson needs to build typed entries.
                BaseEntity<List<EightCategory>> baseE = gson.fromJson(s, new ReleaseClassifitionCategoryToken(this).getType());
                if (baseE != null && baseE.getRst() != null) {
                    // Clearing both lists first makes a repeated reply replace the data instead of
                    // appending, keeping the two lists the same length.
                    names.clear();
                    subCategoryLists.clear();
                    for (int i = 0; i < baseE.getRst().size(); i++) {
                        names.add(baseE.getRst().get(i).getDescript());
                        subCategoryLists.add(baseE.getRst().get(i).getSubList());
                    }
                    setupAdapters();
                }
            }
        }
    }

    int currentIndex;

    private void setupAdapters() {
        // With an empty result, neither adapter is replaced, so whatever the lists showed before
        // stays.
        if (names.size() > 0) {
            nameAdapter = new ReleaseClassAdapter(mContext, R.layout.release_class_item1, names, 0);
            releaseClassifitionNamelist.setAdapter(nameAdapter);
        }
        if (subCategoryLists.size() > 0) {
            // The right list starts on the first category: with three top-level entries, it shows
            // subCategoryLists.get(0) until another name is clicked.
            classAdapter = new EightCategoryAdapter(mContext, R.layout.release_class_item2, subCategoryLists.get(0));
            releaseClassifitionClasslist.setAdapter(classAdapter);
        }
        //一级分类listview
        releaseClassifitionNamelist.setOnItemClickListener(new ReleaseClassifitionNameItemClickListener(this));
        //二级分类listview
        releaseClassifitionClasslist.setOnItemClickListener(new ReleaseClassifitionResultItemClickListener(this));
    }

    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill})
    public void onClick(View view) {
        // Only the back icon has a case, so a click on the title bill view passes through the
        // switch without any effect.
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
        }
    }
}
