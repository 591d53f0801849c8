/*
 * Collects a bank-card binding form (name, ID number, card number, bank name, branch and phone),
 * submits it to the server and reacts to the reply. onCreate inflates and binds the views, then
 * wires the agreement link and the send-code and submit buttons. sendValidateCode and
 * submitBindBank each show a progress dialog and post a token-carrying request tagged "code" or
 * "add". getIOAuthCallBack dismisses the dialog and branches on that tag, and a successful bind
 * returns result code 100 to the caller and closes the screen. The three is* methods are
 * standalone regex checks on input strings.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 绑定银行卡界面
 */
public class WithdrawalAddActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback{
    @Bind(R.id.withdrawal_ed)
    EditText withdrawalEd;
    @Bind(R.id.withdrawal_ed2)
    EditText withdrawalEd2;
    @Bind(R.id.withdrawal_ed3)
    EditText withdrawalEd3;
    @Bind(R.id.withdrawal_ed4)
    EditText withdrawalEd4;
    @Bind(R.id.withdrawal_ed5)
    EditText withdrawalEd5;
    @Bind(R.id.withdrawal_ed6)
    EditText withdrawalEd6;
    @Bind(R.id.withdrawal_getcode)
    EditText withdrawalGetcode;
    @Bind(R.id.withdrawal_sendcode)
    ICQStatedButton withdrawalSendcode;
    @Bind(R.id.withdrawal_urltx)
    TextView withdrawalUrltx;
    @Bind(R.id.withdrawal_yes_btn)
    Button withdrawalYesBtn;

    /**
     * Kept so the title bar helper gets the same inflated tree that becomes the content view.
     */
    View rootView = null;
    String bankCardInfo;
    /**
     * 初始布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.withdrawal_add_ly, null);
        setContentView(rootView);
        // ButterKnife.bind must follow setContentView because it looks up the @Bind ids in the
        // content view; before it every bound field is null.
        ButterKnife.bind(this);
        SetTitlebar.updateTitlebar(WithdrawalAddActivity.this,rootView,true,"绑定银行卡","",false,0,null,this);
        // Runs after binding since it touches withdrawalUrltx and both buttons.
        initAgreementAndButtons();
    }

    private void initAgreementAndButtons() {
        SpannableString spannableString = new SpannableString("《示例商城网络平台服务协议》");
        URLSpan urlSpan = new URLSpan("http://m.shop.example//view/html/agreement.jsp");
        // Offsets 0 to 14 cover the whole 14-character title, both book-title marks included, so
        // the entire text is the link.
        spannableString.setSpan(urlSpan, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the URLSpan only looks like a link and taps do nothing.
        withdrawalUrltx.setMovementMethod(LinkMovementMethod.getInstance());
        // append keeps any text the layout already set and adds the link after it.
        withdrawalUrltx.append(spannableString);

        // Both listener objects are constructed with this activity.
        withdrawalSendcode.setOnClickListener(new SendCodeListener(WithdrawalAddActivity.this));
        withdrawalYesBtn.setOnClickListener(new SubmitBindListener(WithdrawalAddActivity.this));
    }

    /**
     * 校验银行账号
     */
    public boolean isBankAccount(String str) {
        // Whole-string match of 10 to 20 ASCII digits, so a 16-digit string passes while a 9-digit
        // one or one containing spaces fails.
        Pattern pattern = Pattern.compile("^(\\d{10,20})$");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }
    /**
     * 校验汉字
     */
    public boolean isChineseName(String str) {
        // matches() requires every character to lie in U+4E00–U+9FA5, so a name with a space, a
        // middle dot or Latin letters fails, and the empty string fails because of the +.
        Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]+");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    // 校验身份证
    public boolean isIdCard(String id) {
        // A nonzero first digit, 13 to 16 more digits, then a digit or capital X gives lengths 15
        // through 18; a trailing lowercase x fails.
        Pattern p = Pattern.compile("[1-9]\\d{13,16}(\\d|X)");
        Matcher m = p.matcher(id);
        return m.matches();
    }

    /**
     * 提交认证信息
     */
    final void submitBindBank() {
        // Which EditText feeds which field follows the inline comments, not the view numbering;
        // for example withdrawalEd6 holds the phone and withdrawalEd2 the ID number.
        RequestParams params = new RequestParams();
        //姓名
        params.addQueryStringParameter("bindBankVO.bbAccountName", "" + withdrawalEd.getText().toString());
        //手机号
        params.addQueryStringParameter("bindBankVO.bbAccountPhone", "" + withdrawalEd6.getText().toString());
        //银行卡号
        params.addQueryStringParameter("bindBankVO.bbAccountBankCard", "" + withdrawalEd3.getText().toString());
        //支行
        params.addQueryStringParameter("bindBankVO.bbAccountSubbranch", "" + withdrawalEd5.getText().toString());
        //银行名称
        params.addQueryStringParameter("bindBankVO.bbBanktype", "" + withdrawalEd4.getText().toString());
        //身份证
        params.addQueryStringParameter("bindBankVO.bbAccountIdentity", "" + withdrawalEd2.getText().toString());
        // The dialog is dismissed at the top of getIOAuthCallBack, so every reply, including a
        // null one, closes it.
        mDialogFactory.showProgressDialog("添加中...", true);
        // The "add" marker routes the reply to the binding branch of getIOAuthCallBack.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example//bindbank/addBindBank.htm", params, WithdrawalAddActivity.this, "add");
    }

    /**
     * 发送验证码
     */
    final void sendValidateCode(String mobilephone, String ecode) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("vo.mobilephone", mobilephone);//手机号
        params.addQueryStringParameter("vo.ecode", ecode);//验证码
        mDialogFactory.showProgressDialog("校验中...", true);
        // The "code" marker routes the reply to the validation-code branch.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example/sys/sendValidateCode.htm", params, WithdrawalAddActivity.this, "code");
    }

    @Override
    public void getIOAuthCallBack(String data, String marker) {
        // Dismissed before any branching so it closes whatever the outcome.
        mDialogFactory.dissProgressDialog();
        if (data != null) {
            if (marker.equals("code")) {//发送验证码

                // Only replies that ResponseChecker accepts are parsed.
                if (ResponseChecker.isValid(mContext, data)) {
                    /*解析数据*/
                    Gson gson = new Gson();
                    // The Gson target type comes from ValidateCodeType.
                    BaseEntity baseEntity = gson.fromJson(data, new ValidateCodeType(WithdrawalAddActivity.this).getType());
                    if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        // The toast appears only when status is OK and rst is non-empty; any other
                        // reply is silent.
                        if(!ObjectUtils.isEmpty(baseEntity.getRst())) {
                            ToastUtils.show(mContext, "已请求发送验证码！");
                        }
                    }
                }

            } else if (marker.equals("add")) {//绑定银行卡

                System.out.println("添加银行卡信息："+data);
                /*解析数据*/
                Gson gson = new Gson();
                // Unlike the "code" branch, this one parses without a ResponseChecker check first.
                BaseEntity baseEntity = gson.fromJson(data, new AddBankResultType(WithdrawalAddActivity.this).getType());
                // A null rst produces no message; otherwise "Y" means bound and anything else
                // shows the server's msg.
                if(baseEntity.getRst()!=null) {
                    if (baseEntity.getRst().equals("Y")) {
                        //添加银行卡成功

                        ToastUtils.show(mContext, "绑定银行卡成功！");
                        // Result code 100 tells the launching activity that a card was bound.
                        setResult(100);
                        finish();
                    } else {
                        ToastUtils.show(mContext, "" + baseEntity.getMsg());
                    }
                }
            }
        } else {
            // Null data only logs to stdout, and the user sees no toast here.
            System.out.println("数据失败，请检测网络连接");
        }
    }
}
