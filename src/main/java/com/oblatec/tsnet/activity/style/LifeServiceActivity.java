/*
 * Life-services screen. onCreate inflates the layout, sets the title bar, binds the list through
 * Butter Knife and fills it with one fixed phone-credit entry. Clicks on that entry go to
 * LifeServiceItemClickListener. onResume reloads the current user each time the screen comes back.
 */
package com.oblatec.tsnet.activity.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.SYLifeImageAdapter;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.SYLifeData;
import com.oblatec.tsnet.entity.user.User;

import java.util.ArrayList;
import java.util.List;

public class LifeServiceActivity extends TSBaseActivity {
    @Bind(R.id.style_life_list)
    NoScrollListview styleLifeList;
    /**
     * Filled only by initLifeList, which clears it first so repeated calls do not duplicate the
     * entry.
     */
    List<SYLifeData> lifeItems = new ArrayList<>();
    SYLifeImageAdapter adapter;
    View rootView = null;
    User user = new User();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = LayoutInflater.from(this).inflate(R.layout.sy_lifeservice_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "生活服务", "", true, 0, null, this);
        // Binding has to follow setContentView and come before initLifeList, which uses
        // styleLifeList right away.
        ButterKnife.bind(this);
        initLifeList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replaces the empty User created when the field was initialised.
        user = TSApplication.getUser(mContext, mDb);
    }


    private void initLifeList(){
        lifeItems.clear();
        lifeItems.add(new SYLifeData(R.drawable.sy_life_img, "话费", "充话费赢华光挂烫机", "", ""));
        // The adapter gets the application context and the sy_life_item row layout.
        adapter = new SYLifeImageAdapter(getApplicationContext(), R.layout.sy_life_item, lifeItems);
        styleLifeList.setAdapter(adapter);
        styleLifeList.setOnItemClickListener(new LifeServiceItemClickListener(this));
    }
}
