/*
 * Screen shown after a refund request, where every exit leads back to the community main screen.
 * The title-bar back, the com_refund_back_tv button and the hardware back key all call
 * returnToCommunity, which starts CommunityMainActivity with an id extra of 3 and then calls
 * ActivityUtils.finishAll. The title bar's right action opens the notification messages instead.
 */
package com.oblatec.tsnet.community.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.util.ActivityUtils;

/**
 * 退款成功
 */
public class RefundSuccessActivity extends TSBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_refund_success, null, false);
        setContentView(view);
        ButterKnife.bind(this);
        SetTitlebar.updateTitlebar(this, view, true, "申请退款", "", false, 0, null, this);
        // Registers this screen with ActivityUtils, whose finishAll is what returnToCommunity
        // calls after starting the community screen.
        ActivityUtils.addActivity(this);
    }

    @Override
    public void back(View v) {
        returnToCommunity();
    }

    @Override
    public void rightEvent() {
        this.startActivity(new Intent(this, NotificationMessageActivity.class));
    }

    @OnClick(R.id.com_refund_back_tv)
    public void onClick() {
        returnToCommunity();
    }

    private void returnToCommunity() {
        Intent intent = new Intent(this, CommunityMainActivity.class);
        intent.putExtra("id", 3);
        startActivity(intent);
        ActivityUtils.finishAll();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a held back key triggers the return, so repeated events do
        // not start the community screen again; super still receives every key event.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            returnToCommunity();
        }
        return super.onKeyDown(keyCode, event);
    }
}
