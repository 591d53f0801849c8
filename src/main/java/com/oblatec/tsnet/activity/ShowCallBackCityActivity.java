/*
 * Shows a city chosen in SelectCityActivity: tapping the city text starts the pick through
 * CallBackCitySelectClickListener, and onActivityResult copies the returned "city" extra into that
 * text view.
 */
package com.oblatec.tsnet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;

/**
 * 城市：点击城市一栏打开 SelectCityActivity(请求 1)，显示它选回的城市。
 */
public class ShowCallBackCityActivity extends TSBaseActivity {
    private TextView cityView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_show_callback_city, null);
        setContentView(view);
        SetTitlebar.updateTitlebar(this, view, true, "城市", null, true, 0, null, this);
        cityView = (TextView) findViewById(R.id.tv_callback_city);
        cityView.setOnClickListener(new CallBackCitySelectClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK and a city extra changes the text; a cancelled pick or a
        // result without the extra leaves the previous city showing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getStringExtra("city") != null) {
            cityView.setText(data.getStringExtra("city"));
        }
    }
}
