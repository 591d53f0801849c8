/*
 * Device management screen that shows a fixed list of four identical device entries in a
 * NoScrollListview. onCreate sets the layout and binds the list. initViews then titles the header,
 * tints it gray and attaches a StyleLviewAdapter built over styleList.
 */
package com.oblatec.tsnet.activity.set;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.StyleLviewAdapter;
import com.oblatec.tsnet.entity.StyleLviewData;

import java.util.ArrayList;
import java.util.List;

public class EquipmentActivity extends TSBaseActivity {

	@Bind(R.id.sec_qui_list) NoScrollListview secQuiList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_set_sec_quipment_ly);
		ButterKnife.bind(this);
		initViews();
	}
   TextView titleText;
	RelativeLayout titleLayout;
	/**
	 * Filled in initViews before the adapter is built from it.
	 */
	List<StyleLviewData> styleList = new ArrayList<>();
	StyleLviewAdapter listAdapter;
	private void initViews() {
		titleText = (TextView) findViewById(R.id.hp_ly_toptitle);
		titleText.setText("设备管理");
		titleLayout = (RelativeLayout) findViewById(R.id.hp_ly_toply);
		titleLayout.setBackgroundColor(getResources().getColor(R.color.top_gray));
		// Clearing first means a repeated initViews call still leaves four entries, not eight.
		styleList.clear();
		styleList.add(new StyleLviewData("未知型号","设备名称: demo_user's未知型号"));
		styleList.add(new StyleLviewData("未知型号","设备名称: demo_user's未知型号"));
		styleList.add(new StyleLviewData("未知型号","设备名称: demo_user's未知型号"));
		styleList.add(new StyleLviewData("未知型号","设备名称: demo_user's未知型号"));
		// The adapter gets the application context and the item layout used for every row.
		listAdapter = new StyleLviewAdapter(getApplicationContext(),R.layout.my_set_sec_quipment_item,styleList);
		secQuiList.setAdapter(listAdapter);
	}

}
