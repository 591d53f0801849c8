/*
 * Lets the user choose between two distribution options and, for the first, one of three price
 * fields, then returns the choice to the calling activity. onCreate inflates and binds the layout,
 * and initInputs locks all three price fields and puts listeners on both radio groups. selectInput
 * records the active price type, unlocks its field, and clears and locks the other two. onClick
 * checks the state in selectedOption and selectedPriceType, reads the price from the matching
 * field, and finishes with result code 1 and the values as extras.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.PriceInput;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;

public class ReleaseDistributionifitionActivity extends TSBaseActivity {
    @Bind(R.id.release_distribution_radiogroup1_yes)
    RadioButton releaseDistributionRadiogroup1Yes;
    @Bind(R.id.release_distribution_radiogroup1_no)
    RadioButton releaseDistributionRadiogroup1No;
    @Bind(R.id.release_distribution_radiogroup1)
    RadioGroup releaseDistributionRadiogroup1;
    @Bind(R.id.release_distribution_radiogroup2_one)
    RadioButton releaseDistributionRadiogroup2One;
    @Bind(R.id.release_distribution_radiogroup2_two)
    RadioButton releaseDistributionRadiogroup2Two;
    @Bind(R.id.release_distribution_radiogroup2_three)
    RadioButton releaseDistributionRadiogroup2Three;
    @Bind(R.id.release_distribution_radiogroup2)
    RadioGroup releaseDistributionRadiogroup2;
    @Bind(R.id.release_distribution_radiogroup2_one_tx)
    EditText releaseDistributionRadiogroup2OneTx;
    @Bind(R.id.release_distribution_radiogroup2_two_tx)
    EditText releaseDistributionRadiogroup2TwoTx;
    @Bind(R.id.release_distribution_radiogroup2_three_tx)
    EditText releaseDistributionRadiogroup2ThreeTx;
    @Bind(R.id.release_distribution_btn)
    TextView releaseDistributionBtn;
    @Bind(R.id.release_distribution_radiogroup1_yes_context)
    LinearLayout releaseDistributionRadiogroup1YesContext;
    /**
     * Kept so that the title bar setup can work on the inflated tree.
     */
    View contentView = null;
    //定义选择状态值
    String selectedOption = "";
    /**
     * Filled only in onClick from the active price field, and never sent when "1002" is submitted.
     */
    String selectedPrice ="";//默认金额
    /**
     * Set by selectInput; onClick maps "1001", "1002" and "1003" to the first, second and third
     * price field.
     */
    String selectedPriceType = "";//判断选择的金额类别值

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(this).inflate(R.layout.release_distribution_set, null);
        setContentView(contentView);
        SetTitlebar.updateTitlebar(ReleaseDistributionifitionActivity.this, contentView, true, "", "", false, 0, null, this);
        // Binding comes after setContentView so the ids are in the window, and initInputs after
        // binding because it uses the bound fields.
        ButterKnife.bind(this);
        initInputs();

    }

    /**
     * 初始化编辑框
     */
    private void initInputs() {
        // The same PriceInput instance is attached to all three price fields.
        PriceInput priceInput = new PriceInput();
        priceInput.setInput(releaseDistributionRadiogroup2OneTx);
        priceInput.setInput(releaseDistributionRadiogroup2TwoTx);
        priceInput.setInput(releaseDistributionRadiogroup2ThreeTx);
        // All three start without focus, so none accepts typing until selectInput unlocks one.
        setInputEnabled(releaseDistributionRadiogroup2OneTx,false);
        setInputEnabled(releaseDistributionRadiogroup2TwoTx,false);
        setInputEnabled(releaseDistributionRadiogroup2ThreeTx,false);
        releaseDistributionRadiogroup1.setOnCheckedChangeListener(new ReleaseDistributionCheckedListener(this));
        releaseDistributionRadiogroup2.setOnCheckedChangeListener(new DistributionPriceCheckListener(this));

    }

    /**
     * 选中的输入框
     * @param target
     * @param input1
     * @param input2
     */
    final void selectInput(EditText target, EditText input1, EditText input2, String inputtype){
        // Example: selectInput(twoTx, oneTx, threeTx, "1002") unlocks the second field and empties
        // and locks the first and third, so onClick reads the second.
        selectedPriceType = inputtype;
        setInputEnabled(target,true);
        // Clearing discards a price typed earlier in a field that is now locked.
        input1.setText("");
        setInputEnabled(input1,false);
        input2.setText("");
        setInputEnabled(input2,false);
    }

    /**
     * 设置输入框是否可用
     * @param input
     * @param enabled
     */
    private void setInputEnabled(EditText input, Boolean enabled){
        // Both flags change together, so the field is locked or unlocked for both keyboard and
        // touch focus.
        input.setFocusable(enabled);
        input.setFocusableInTouchMode(enabled);
    }

    /**
     * 数据提交成功和跳转界面
     *
     */
    @OnClick(R.id.release_distribution_btn)
    public void onClick() {
         // Option, price type and price are checked in turn, and the first missing one shows a
         // toast and stops the submit; any other non-empty option matches no branch and the click
         // does nothing.
         if(StringUtils.isEmpty(selectedOption)){
             ToastUtils.show(mContext,"");
         }else if(selectedOption.equals("1001")){
             if(StringUtils.isEmpty(selectedPriceType)){
                 ToastUtils.show(mContext,"");
                 return;
             }else if(selectedPriceType.equals("1001")){
                 if(StringUtils.isEmpty(releaseDistributionRadiogroup2OneTx.getText().toString())){
                     ToastUtils.show(mContext,"");
                     return;
                 }else {
                     selectedPrice = releaseDistributionRadiogroup2OneTx.getText().toString();
                 }
             }else if(selectedPriceType.equals("1002")){
                 if(StringUtils.isEmpty(releaseDistributionRadiogroup2TwoTx.getText().toString())){
                     ToastUtils.show(mContext,"");
                     return;
                 }else {
                     selectedPrice = releaseDistributionRadiogroup2TwoTx.getText().toString();
                 }
             }else if(selectedPriceType.equals("1003")){
                 if(StringUtils.isEmpty(releaseDistributionRadiogroup2ThreeTx.getText().toString())){
                     ToastUtils.show(mContext,"");
                     return;
                 }else {
                     selectedPrice = releaseDistributionRadiogroup2ThreeTx.getText().toString();
                 }
             }
             System.out.println(""+selectedOption);
             System.out.println(""+selectedPriceType);
             System.out.println(""+selectedPrice);
             Intent intent = new Intent();
             intent.putExtra("shopDistribution",selectedOption);
             intent.putExtra("shopDistributionFlag",selectedPriceType);
             intent.putExtra("shopDistributionPrice",selectedPrice);
             // Result code 1 carries the option, the price type and the price.
             setResult(1,intent);
             finish();
         }else if(selectedOption.equals("1002")){
             System.out.println(""+selectedOption);
             Intent intent = new Intent();
             intent.putExtra("shopDistribution",selectedOption);
             setResult(1,intent);
             finish();
         }

    }
}
