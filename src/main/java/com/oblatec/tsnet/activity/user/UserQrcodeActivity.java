/*
 * Shows the activity_user_qrcode layout and opens ContactsActivity when the add-friends view is
 * tapped.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.activity.BaseActivity;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.vipcenter.ContactsActivity;

public class UserQrcodeActivity extends BaseActivity

{
    @Bind(R.id.tv_add_friends)
    TextView tvAddFriends;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_qrcode);
        // Binding after setContentView lets the generated binder find the views and attach the
        // click.
        ButterKnife.bind(this);
    }

    /**
     * Invoked by the listener that the generated UserQrcodeActivity$$ViewBinder sets up for this
     * id.
     */
    @OnClick(R.id.tv_add_friends)
    public void onClick() {
        startActivity(new Intent(mContext, ContactsActivity.class));
    }
}
