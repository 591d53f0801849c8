/*
 * Hosts the registration flow in a fragment container, starting with a country-selection fragment
 * built from the incoming code extra, and sends the back key to the login screen.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.oblatec.icqcore.fragment.TSFragmentBaseActivity;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.fragment.user.RegisterSelectCountryFragment;
import com.oblatec.tsnet.util.ActivityUtils;

/**
 * 注册
 */
public class UserRegisterActivity extends TSFragmentBaseActivity {
    String code = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register_container);
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
        code = this.getIntent().getStringExtra("code");
        // A static shared value; back redirects to login only while it still holds 2.
        TSApplication.entryMode = 2;
        // On recreation the fragment manager restores the fragment, so it is added only on first
        // creation.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.vp_user_register, RegisterSelectCountryFragment.newInstance(code));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TSApplication.entryMode == 2) {
                Intent login = new Intent(mContext, UserLoginActivity.class);
                startActivity(login);
                finish();
            }
        }
        // Returns true for every key, so the event is always reported as handled once super has
        // run.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
