/*
 * Hosts the payment-password flow, loading PhoneCodeFragment with the phone number passed in as
 * the "userPhone" extra. It also closes itself on key presses other than delete, using a flag that
 * dispatchKeyEvent sets before onKeyDown reads it.
 */
package com.oblatec.tsnet.activity.assets;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.oblatec.icqcore.fragment.TSFragmentBaseActivity;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.marketer.MarketSearchActivity;
import com.oblatec.tsnet.fragment.assets.PhoneCodeFragment;

public class PaymentpasswordActivity extends TSFragmentBaseActivity {

    String userPhone;
    /**
     * Written by dispatchKeyEvent for every key event and read by onKeyDown. Only the values 1 and
     * 2 are ever stored.
     */
    int backspaceFlag = 1; // 1 非删除 2 删除

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymentpassword);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        userPhone = intent.getStringExtra("userPhone");
        // On recreation the fragment manager restores the existing fragment, and loading it again
        // would stack a duplicate.
        if (savedInstanceState == null){
            loadRootFragment(R.id.fl_pay_password, PhoneCodeFragment.newInstance(userPhone));
        }
    }

    @Override
    public void rightEvent() {
        startActivity(new Intent(mContext, MarketSearchActivity.class));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // dispatchKeyEvent runs before onKeyDown for the same event, so the flag always describes
        // the key onKeyDown is about to see.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL){
            backspaceFlag = 2;
        } else {
            backspaceFlag = 1;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For example, Back sets the flag to 1, so the activity finishes. Delete sets it to 2, so
        // a backspace does not close the screen.
        if (backspaceFlag != 2) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
