/*
 * Shows a security check screen with two rows. One forwards the flag and userphone extras from
 * this screen's own intent to EfficacyTwoActivity, and the other opens the customer service
 * screen. onCreate reads both extras and stores the running activity in a public static field
 * before binding views.
 */
package com.oblatec.tsnet.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;

public class EfficacyActivity extends TSBaseActivity {
    /**
     * Assigned in onCreate to the most recently created instance of this screen.
     */
    public static EfficacyActivity instance = null;
    @Bind(R.id.my_set_efi_ly)
    LinearLayout mySetEfiLy;
    @Bind(R.id.my_set_efi_ly2)
    LinearLayout mySetEfiLy2;
    View rootView = null;
    private String flag;
    String userPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(EfficacyActivity.this);
        rootView = layoutInflater.inflate(R.layout.my_set_eficacy_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "安全校验", "", true, 0, null, EfficacyActivity.this);
        instance = this;
        Intent i = getIntent();
        // If an extra is missing, getStringExtra returns null, and that null is forwarded as is.
        flag = i.getStringExtra("flag");
        userPhone = i.getStringExtra("userphone");
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
    }


    @OnClick({R.id.my_set_efi_ly, R.id.my_set_efi_ly2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_set_efi_ly:
                // Both extras are passed on unchanged so the next step sees the same flag and
                // phone.
                Intent intent = new Intent(this.getApplicationContext(), EfficacyTwoActivity.class);
                intent.putExtra("flag", flag);
                intent.putExtra("userphone", userPhone);
                startActivity(intent);
                break;
            // 客服中心
            case R.id.my_set_efi_ly2:
                // Opens the customer service screen, whose header click routing is handled in
                // CustomerServiceAcitivity.
                startActivity(new Intent(this.getApplicationContext(), CustomerServiceAcitivity.class));
                break;
            default:
                break;
        }
    }

}
