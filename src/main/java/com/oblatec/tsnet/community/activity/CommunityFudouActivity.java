/*
 * Shows the fudou amount passed in by the caller and offers three taps: back, the bill details
 * screen, or the top-up screen. onCreate inflates and sets the layout, configures the title bar,
 * reads the "num" extra, then binds the views before showAmount runs. The binding has to come
 * before showAmount, because communityFudouTx is still null until ButterKnife.bind fills it.
 */
package com.oblatec.tsnet.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.assets.TopupActivity;
import com.oblatec.tsnet.base.ActivityNavigator;

/*
*福豆页面
*/
public class CommunityFudouActivity extends TSBaseActivity {
    View rootView = null;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.community_fudou_topup)
    TextView communityFudouTopup;
    @Bind(R.id.community_fudoutx)
    TextView communityFudoutx;
    @Bind(R.id.community_fudou_tx)
    TextView communityFudouTx;
    String amount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView= LayoutInflater.from(this).inflate(R.layout.community_fudou,null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this,rootView,true,"我的福豆","福豆明细",false,0,null, this);
        // A missing "num" key falls back to an empty string, which shows as just the currency sign
        // and a space.
        amount = getIntent().getExtras().getString("num","");

        ButterKnife.bind(this);
        showAmount();
    }
    private void showAmount(){
        // The text is joined as is, with no parsing or formatting, so amount "12.50" shows as "￥
        // 12.50".
        communityFudouTx.setText("￥"+" "+amount);
    }
    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill,R.id.community_fudou_topup})
    public void onClick(View view) {
        // Only the three ids in the annotation reach this method, and any other id matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.tv_titlebar_title_bill:
                //福豆明细
                ActivityNavigator.startActivity(mContext,CommunityFudouDeailsActivity.class,false, RunModel.X,null);

                break;
            case R.id.community_fudou_topup:
                // The top-up screen gets a plain intent with no extras, and this screen stays on
                // the back stack beneath it.
                Intent intent = new Intent(this, TopupActivity.class);
                startActivity(intent);
                break;
        }
    }
}
