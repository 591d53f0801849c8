/*
 * Lists the user's bound bank cards and lets them change a card, delete one behind a
 * payment-password check, or open a withdrawal for it, with a title-bar link to the withdrawal
 * records. Each request goes out through HttpHelper with a string tag, and every response comes
 * back into getIOAuthCallBack, which branches on that tag. bankCards holds a copy of the last
 * loaded list in adapter order, so item positions from the list rows index into it directly. A
 * successful delete or update reloads the list, and so does any return from a started activity.
 * Deleting depends on call order: the selected card is stored, the password check returns, and
 * only then does the dialog open.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.oblatec.tsnet.adapter.WithdrawalAdapter;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.WithdrawalData;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WithdrawalActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback,
        ItemChildClickListener {
    @Bind(R.id.withdrawal_lsit)
    ListView withdrawalLsit;
    @Bind(R.id.withdrawal_btn)
    LinearLayout withdrawalBtn;
    /**
     * Replaced with a new instance on every successful load rather than refreshed in place.
     */
    WithdrawalAdapter adapter;
    /**
     * Read once from the "userPhone" intent extra in onCreate.
     */
    String userPhone;
    /**
     * Id of the card whose delete button was tapped; set before the asynchronous password check so
     * the "fudoupassword" response can still open the delete dialog for that card.
     */
    String selectedBankId;
    /**
     * Card number matching selectedBankId, shown masked in the delete dialog.
     */
    String selectedBankCard;
    String selectedPhone;
    String selectedSubbranch;
    /**
     * Inflated once in onCreate and reused as both the activity content and the view handed to the
     * title bar.
     */
    View contentView = null;
    /**
     * Same elements in the same order as the list given to the adapter, so a row position reported
     * to onItemChildClick is a valid index here; it is cleared and refilled only when the server
     * returns a non-empty list.
     */
    List<WithdrawalData> bankCards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the layout is set and ButterKnife binds, because the bound fields are
        // looked up in the content view.
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(this).inflate(R.layout.my_ass_withdrawal_ly, null);
        setContentView(contentView);
        ButterKnife.bind(this);
        SetTitlebar.updateTitlebar(this, contentView, true, "结算", "查看记录", true, 0, null, this);
        userPhone = getIntent().getStringExtra("userPhone");
        // The first load runs at creation, and the withdraw button gets its click listener only
        // when that response succeeds.
        loadBankList();
    }




    /**
     * 请求银行卡列表
     */
    private void loadBankList() {
        RequestParams params = new RequestParams();
        // Sends no parameters; the token added by sendWithToken is all the server gets, and the
        // reply is routed back under the tag "URL_USER_BINKBANKLIST".
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//bindbank/queryMyBindBankList.htm", params,
                this,
                "URL_USER_BINKBANKLIST");

    }

    /**
     * 删除银行卡
     */
    final void deleteBankCard(String id, final String fd6jpwd) {
        RequestParams params = new RequestParams();
        // The password string is passed as a query parameter next to the card id; the response tag
        // "URL_USER_DELETEBINKBANK" triggers a reload on success.
        params.addQueryStringParameter("bindBankVO.bankId", id);
        params.addQueryStringParameter("passWord", fd6jpwd);
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//bindbank/deleteBindBank.htm", params,
                this,
                "URL_USER_DELETEBINKBANK");

    }

    /**
     * 修改银行卡
     */
    final void updateBankCard(String id, String userPhone, String newcardid, String subbranch) {
        RequestParams params = new RequestParams();
        // Sends the id with the new phone, card number and subbranch values; the response is
        // handled under "URL_USER_UPDATEBINDBANK".
        params.addQueryStringParameter("bindBankVO.bankId", id);
        params.addQueryStringParameter("bindBankVO.bbAccountPhone", userPhone);
        params.addQueryStringParameter("bindBankVO.bbAccountBankCard", newcardid);
        params.addQueryStringParameter("bindBankVO.bbAccountSubbranch", subbranch);
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//bindbank/updateBindBank.htm", params,
                this,
                "URL_USER_UPDATEBINDBANK");

    }

    /**
     * 	查询用户是否已设置福豆支付密码
     */

    private void checkPaymentPassword() {
        RequestParams params = new RequestParams();
        // Its reply decides whether the delete dialog opens for the card stored in
        // selectedBankCard and selectedBankId.
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//redP/paymentPassword.htm",
                params, this,
                "fudoupassword");
    }

    /**
     * 发送验证码接口
     */
    final void sendValidateCode(String phone, final String fd6jpwd) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("vo.mobilephone", phone);
        params.addQueryStringParameter("vo.ecode", fd6jpwd);
        // Uses HttpHelper.request instead of sendWithToken, so this call carries no login token,
        // unlike the bank-card calls.
        HttpHelper.request(mContext, HttpRequest.HttpMethod.POST,
                "https://m.shop.example/sys/sendValidateCode.htm", params, this,
                "code");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // A null result, whatever the tag, only shows the network-error toast.
        if (result != null) {
            if (tag.equals("URL_USER_BINKBANKLIST")) {
                // The type token tells Gson the element type of rst, which makes the List casts
                // below hold.
                BaseEntity resultEntity = new Gson().fromJson(result,
                        new BankCardListToken(this).getType());
                if (resultEntity != null && resultEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (resultEntity != null) {
                        // A non-empty list replaces bankCards and rebuilds the adapter; an empty
                        // one hides the list and asks the user to add a card, leaving bankCards as
                        // it was.
                        if (((List<WithdrawalData>) resultEntity.getRst()).size() > 0) {
                            withdrawalLsit.setVisibility(View.VISIBLE);
                            bankCards.clear();
                            bankCards.addAll((List<WithdrawalData>) resultEntity.getRst());
                            showBankCards((List<WithdrawalData>) resultEntity.getRst());
                        } else {
                            withdrawalLsit.setVisibility(View.GONE);
                            ToastUtils.show(mContext, "您还没有银行卡信息，请添加！");
                        }
                        // The withdraw button listener is attached only after a successful list
                        // response, using the entity just parsed.
                        withdrawalBtn.setOnClickListener(new BankListButtonListener(this, resultEntity));
                    }

                } else {
                    ToastUtils.show(mContext, "数据错误");
                }
            } else if (tag.equals("URL_USER_DELETEBINKBANK")) {
                BaseEntity resultEntity = new Gson().fromJson(result,
                        new DeleteBankResultToken(this).getType());
                if (resultEntity != null) {
                    ToastUtils.show(mContext, "" + resultEntity.getMsg());
                    // The reload depends on the server's message text matching exactly; any other
                    // wording leaves the shown list unchanged.
                    if (resultEntity.getMsg().equals("删除银行信息成功")) {
                        loadBankList();
                    }
                }
            } else if (tag.equals("fudoupassword")) {//判断用户是否已设置福豆支付密码
                if (ResponseChecker.isValid(mContext, result)) {
                    BaseEntity resultEntity = new Gson().fromJson(result,
                            new PasswordStatusToken(this).getType());
                    if (resultEntity != null && resultEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        // When rst equals "yes" only a toast is shown; any other value opens the
                        // delete dialog for the card stored before the request.
                        if (((String) resultEntity.getRst()).equals("yes")) {
                            ToastUtils.show(mContext, "您未设置福豆支付密码");
                        } else {
                            showDeleteDialog(selectedBankCard, selectedBankId);
                        }
                    } else {
                        ToastUtils.show(mContext, "数据错误");
                    }
                }
            } else if (tag.equals("code")) {//发送验证码
                BaseEntity resultEntity = new Gson().fromJson(result,
                        new VerifyCodeToken(this).getType());
                // Failure statuses and an empty rst show nothing, so only a confirmed send gives
                // feedback.
                if (resultEntity != null && resultEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (!ObjectUtils.isEmpty(resultEntity.getRst())) {
                        ToastUtils.show(mContext, "已请求发送验证码！");
                    }
                }

            } else if (tag.equals("URL_USER_UPDATEBINDBANK")) {
                BaseEntity resultEntity = new Gson().fromJson(result,
                        new UpdateBankResultToken(this).getType());
                if (resultEntity != null) {
                    ToastUtils.show(mContext, "" + resultEntity.getMsg());
                    if (resultEntity.getMsg().equals("修改银行信息成功")) {
                        loadBankList();
                    }
                }
            }
        } else {
            ToastUtils.show(mContext, "数据错误,请检测网络");
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return, whatever the request or result code, so edits made in another
        // screen show up.
        loadBankList();
    }

    private void showBankCards(List<WithdrawalData> datas) {
        // The adapter gets this activity as its child-click listener, which is how row buttons
        // reach onItemChildClick.
        adapter = new WithdrawalAdapter(mContext, R.layout.withdrawal_item_ly, datas, this);
        withdrawalLsit.setAdapter(adapter);

    }

    @Override
    public void onItemChildClick(View view, int position, int id) {
        // The id is the id of the tapped child view inside row position, and each case reads that
        // row's card from bankCards.
        switch (id) {
            case R.id.withdrawal_item_change:
                showChangeDialog(bankCards.get(position).getID(), bankCards.get(position).getBB_BANKTYPE(), bankCards.get(position)
                        .getBB_ACCOUNT_BANK_CARD(), bankCards.get(position).getBB_ACCOUNT_PHONE());
                break;
            case R.id.withdrawal_item_dele:
                // Stored in fields because the password check is asynchronous and its callback
                // needs to know which card to delete.
                selectedBankCard = bankCards.get(position).getBB_ACCOUNT_BANK_CARD();
                selectedBankId = bankCards.get(position).getID();
                checkPaymentPassword();
                break;
            case R.id.withdrawal_item_money:
                Intent intent = new Intent(getApplicationContext(), WithdrawalGetActivity.class);
                // The withdrawal screen gets the card id and the full card number as extras.
                intent.putExtra("BANKCARDID", bankCards.get(position).getID());
                intent.putExtra("BANKCARD", bankCards.get(position).getBB_ACCOUNT_BANK_CARD());
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    private void showDeleteDialog(String cardId, String fd6jid) {
        LinearLayout v = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.withdrawal_list_dele, null);
        TextView cardIdd = (TextView) v.findViewById(R.id.withdrawal_list_cardId);
        final EditText password = (EditText) v.findViewById(R.id.withdrawal_list_password);
        password.setFocusable(true);
        password.setFocusableInTouchMode(true);
        password.requestFocus();
        // Masks the middle of the card number, for example "6222021234567890" becomes
        // "6222****7890"; a number shorter than four characters would make substring throw.
        cardIdd.setText("银行卡号：" + cardId.substring(0, 4) + "****" + cardId.substring(cardId.length() - 4, cardId.length()));
        TextView no = (TextView) v.findViewById(R.id.withdrawal_list_no);
        TextView yes = (TextView) v.findViewById(R.id.withdrawal_list_yes);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        EditText ed = new EditText(mContext);
        // Setting a placeholder EditText before show lets the dialog window accept the soft
        // keyboard after its content is swapped for the custom layout, which holds the password
        // field.
        dialog.setView(ed);
        dialog.show();
        Window window = dialog.getWindow();
        // Replacing the window content after show puts the custom layout in place of the standard
        // dialog body.
        window.setContentView(v);
        yes.setOnClickListener(new DeleteConfirmListener(this, fd6jid, password, dialog));
        no.setOnClickListener(new DeleteCancelListener(this, dialog));
    }

    final void showNewCardDialog(final String id, final String cardType, final String newcardId, final String userPhone) {
        LinearLayout v = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.withdrawal_list_chage2, null);
        final TextView oldCard = (TextView) v.findViewById(R.id.withdrawal_list_chage2_cardid);
        final TextView oldPhone = (TextView) v.findViewById(R.id.withdrawal_list_chage2_phone);
        // Displays the card number and phone passed in unmasked; the two EditText fields collect
        // the replacements for the confirm listener.
        oldCard.setText("银行卡号： " + newcardId);
        oldPhone.setText("手机号： " + userPhone);
        final EditText newcard = (EditText) v.findViewById(R.id.withdrawal_list_chage2_newcardid);
        final EditText newphone = (EditText) v.findViewById(R.id.withdrawal_list_chage2_newphone);
        TextView yes = (TextView) v.findViewById(R.id.withdrawal_list_chage2_yes);
        TextView no = (TextView) v.findViewById(R.id.withdrawal_list_chage2_no);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is not cancelable, so it closes only through the listeners on its yes and no
        // views.
        dialog.setCancelable(false);
        EditText ed = new EditText(mContext);
        dialog.setView(ed);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(v);
        yes.setOnClickListener(new NewCardConfirmListener(this, newcard,newphone,id,cardType,dialog));
            no.setOnClickListener(new NewCardCancelListener(this,dialog));
    }

    public  boolean isValidBankCardNumber(String src){
        // Anchored to the whole string: 10 to 20 digits only, so "123456789" fails,
        // "6222021234567890" passes, and an empty string or any space or dash fails.
        Pattern p = Pattern.compile("^(\\d{10,20})$");
        Matcher m = p.matcher(src);
        return m.matches();
    }
    private void showChangeDialog(final String id, final String cardType, final String newcardid, final String userPhone) {
        LinearLayout v = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.withdrawal_list_chage, null);
        TextView oldcardId = (TextView) v.findViewById(R.id.withdrawal_list_change_no);
        TextView yes = (TextView) v.findViewById(R.id.withdrawal_list_change_yes);
        TextView cardId = (TextView) v.findViewById(R.id.withdrawal_list_chage_card);
        TextView cardTypep = (TextView) v.findViewById(R.id.withdrawal_list_chage_bank);
        TextView phonep = (TextView) v.findViewById(R.id.withdrawal_list_chage_intphone);
        // Same masking as the delete dialog, and the same four-character minimum.
        cardId.setText("银行卡号： " + newcardid.substring(0, 4) + "****" + newcardid.substring(newcardid.length() - 4, newcardid.length()));
        cardTypep.setText("开户支行信息: " + cardType);
        // Keeps the first three and last four digits, for example "13800001234" shows as
        // "138****1234"; a phone shorter than four characters would throw here.
        phonep.setText(userPhone.substring(0, 3) + "****" + userPhone.substring(userPhone.length() - 4, userPhone.length()));
        final EditText code = (EditText) v.findViewById(R.id.withdrawal_list_chage_incode);
        ICQStatedButton getcode = (ICQStatedButton) v.findViewById(R.id.withdrawal_list_chage_getcode);
        // The code button gets the unmasked phone and the button itself, so the listener can
        // request a code for that number and update the button.
        getcode.setOnClickListener(new GetCodeListener(this,userPhone,getcode));
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        EditText ed = new EditText(mContext);
        dialog.setView(ed);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(v);
        // The confirm listener receives the code field and the card's current id, type, number and
        // phone together with the dialog.
        yes.setOnClickListener(new ChangeConfirmListener(this,code,dialog,id,cardType,newcardid,userPhone));
        oldcardId.setOnClickListener(new ChangeCancelListener(this,dialog));

    }

    @Override
    public void rightEvent() {
        // Runs the base title-bar handling first, then opens the withdrawal record list.
        super.rightEvent();
        Intent intent = new Intent(getApplicationContext(), WithdrawalRecordActivity.class);
        startActivity(intent);
    }
}
