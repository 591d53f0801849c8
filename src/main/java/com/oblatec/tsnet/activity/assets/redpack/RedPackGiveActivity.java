/*
 * Shows a fixed sample red-packet history: populateList fills dataList with four hard-coded
 * entries, wraps it in a GrpListAdapter and attaches the adapter to the bound list view, so
 * binding must come first.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.GrpListAdapter;
import com.oblatec.tsnet.entity.GRPData;

import java.util.ArrayList;
import java.util.List;

public class RedPackGiveActivity extends TSBaseActivity {
    List<GRPData> dataList = new ArrayList<>();
    GrpListAdapter adapter;

    @Bind(R.id.giveredpack_list)
    NoScrollListview giveredpackList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grp_give_ly);
        ButterKnife.bind(this);

        populateList();
    }

    private void populateList() {
        // Clearing first keeps a repeated call from duplicating entries.
        dataList.clear();
        dataList.add(new GRPData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "会飞的鱼", "身体健康,阖家幸福", 1, "16：48"));
        // Entries alternate between the five-argument form, which takes an image, name, message,
        // integer code and time, and the three-argument form, which takes code 3, a time and a
        // text line.
        dataList.add(new GRPData(3, "16：50", "你领取了会飞的鱼的红包"));
        dataList.add(new GRPData("https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg",
                "会飞的猪", "身体健康,阖家幸福", 2, "17：20"));
        dataList.add(new GRPData(3, "17：50", "会飞的鱼领取了你的红包"));
        adapter = new GrpListAdapter(dataList, this);
        giveredpackList.setAdapter(adapter);
    }




}
