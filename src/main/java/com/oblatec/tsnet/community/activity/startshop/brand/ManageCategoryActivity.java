/*
 * Requests the category list once in onCreate and refreshes the adapter that shares the categories
 * list. In getIOAuthCallBack, that list is refilled from the answer minus two codes. The
 * item-click and back-icon listeners are each given this activity.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;
import com.oblatec.tsnet.util.ResponseChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营类目: the brand shop categories (1003-1008 of the eight); the chosen one's code goes into the set-up
 * store as "cttype" and its name back to ShopInfoActivity (result 2, "category").
 */
public class ManageCategoryActivity extends TSBaseActivity {
    final List<EightCategory> categories = new ArrayList<>();
    CategoryAdapter adapter;
    AppHelper storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_manage_category, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "经营类目", "", false, 0, null, this);
        storage = AppHelper.getInstance(mContext);
        ListView listView = (ListView) rootView.findViewById(R.id.manage_category_lv);
        adapter = new CategoryAdapter(this, mContext, categories, R.layout.my_set_addresschoose_listview_item);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ManageCategoryItemClickListener(this));
        rootView.findViewById(R.id.tv_titlebar_back_icon).setOnClickListener(new ManageCategoryClickListener(this));
        // The "category" tag is not checked in the callback, which treats every answer as this
        // list.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop-platform.example/community/product/eightCategoryList.htm?", new RequestParams(), this, "category");
    }

    /** Back without a choice. */
    final void handleClick() {
        finish();
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Answers that fail the check leave the list unchanged.
        if (!ResponseChecker.isSuccess(mContext, result)) {
            return;
        }
        BaseEntity<List<EightCategory>> entity = new Gson().fromJson(result, new CategoryListTypeToken(this).getType());
        if (entity == null || entity.getRst() == null) {
            return;
        }
        // The list is cleared only after a valid answer, so a bad response keeps the previous
        // categories.
        categories.clear();
        for (EightCategory category : entity.getRst()) {
            // Codes 1001 and 1002 are dropped and the server's order is kept, so codes 1001, 1003,
            // 1002, 1004 leave 1003 and 1004.
            if (!"1001".equals(category.getCode()) && !"1002".equals(category.getCode())) {
                categories.add(category);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
