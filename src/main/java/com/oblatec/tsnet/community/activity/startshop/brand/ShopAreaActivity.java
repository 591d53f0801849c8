/*
 * Builds an area list from two parallel string arrays in the intent extras. names decides how many
 * rows there are, and codes supplies each row's code by index. A tap on a row reaches chooseArea,
 * which returns that row's name and code with RESULT_OK and closes the screen.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.community.Business;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择区域: picks one of the areas given in the extras ("names" and "codes", string arrays) and answers
 * RESULT_OK with its "name" and "code".
 */
public class ShopAreaActivity extends TSBaseActivity {
    final List<Business> areas = new ArrayList<>();
    ListView areaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_shop_area, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "选择区域", "", false, 0, null, this);
        String[] names = getIntent().getStringArrayExtra("names");
        String[] codes = getIntent().getStringArrayExtra("codes");
        // A missing names array gives an empty list, and codes is never used to set the count.
        for (int i = 0; names != null && i < names.length; i++) {
            Business area = new Business();
            area.setName(names[i]);
            // The code falls back to the name when codes is missing or too short. With three names
            // and two codes, the third area's code is its own name.
            area.setCategoryCode(codes != null && i < codes.length ? codes[i] : names[i]);
            // pos records the row index of each area.
            area.setPos(i);
            areas.add(area);
        }
        areaList = (ListView) rootView.findViewById(R.id.shop_area_lv);
        areaList.setAdapter(new ShopAreaAdapter(this, mContext, areas, R.layout.shop_area_list_item));
    }

    /** The area at this row is chosen. */
    final void chooseArea(int position) {
        // An out-of-range position is ignored, so the screen stays open with no result set.
        if (position < 0 || position >= areas.size()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("name", areas.get(position).getName());
        data.putExtra("code", areas.get(position).getCategoryCode());
        // Only this path sets RESULT_OK before finishing.
        setResult(RESULT_OK, data);
        finish();
    }
}
