/*
 * Bank card screen that receives company details through intent extras, keeps them in fields and
 * wires up its views. onCreate inflates the layout, sets the title bar, binds the views, reads the
 * extras and then attaches the listeners. The bank card field gets a text watcher, the next button
 * gets a click handler and the back icon gets a close handler; each of these receives this
 * activity. Two static helpers, for name cleaning and account number checks, sit beside the
 * screen.
 */
package com.oblatec.tsnet.activity.supplier;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class SupplierBankInfoActivity extends TSBaseActivity implements HttpCallback {

    private static final String CALLBACK_TAG = "get";

    /**
     * Set in onCreate to the most recently created instance, so other classes can reach the open
     * screen.
     */
    public static SupplierBankInfoActivity instance = null;
    ProgressDialog progressDialog;

    /**
     * Copied from the launching intent; getStringExtra leaves a field null when its extra is
     * absent.
     */
    String companyName, companyLegalPerson, productType, brand, linkManId, companyAddress, companyPhone, companyMail,
            expiryDateStart, expiryDateEnd, generalBusinessScope, preBusinessScope;

    /**
     * Holds -1 when the intent has no "suppiler" extra.
     */
    int supplier;

    @Bind(R.id.sbtn_supplier_bank_next)
    Button sbtnSupplierBankNext;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_supplier_name)
    EditText tvSupplierName;
    @Bind(R.id.et_supplier_bank_info)
    EditText etSupplierBankInfo;
    @Bind(R.id.et_supplier_bank_card)
    EditText etSupplierBankCard;
    @Bind(R.id.et_supplier_bank_info2)
    EditText etSupplierBankInfo2;

    private EditTextValidator validator;

    View rootView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand because SetTitlebar.updateTitlebar needs the root view to find the
        // title bar.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_supplier_bank_info, null);
        setContentView(rootView);

        instance = this;

        SetTitlebar.updateTitlebar(this, rootView, true, "银行卡资料", "", false, 0, null, null);

        // Binding must happen before setupListeners and the back icon setup below, or those fields
        // would still be null.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The key is read exactly as "suppiler", so the sender must use the same spelling.
        supplier = intent.getIntExtra("suppiler", -1);
        companyName = intent.getStringExtra("companyName");
        companyLegalPerson = intent.getStringExtra("companyLegalPerson");
        productType = intent.getStringExtra("productType");
        brand = intent.getStringExtra("brand");
        linkManId = intent.getStringExtra("linkManId");
        companyAddress = intent.getStringExtra("companyAddress");
        companyPhone = intent.getStringExtra("companyPhone");
        companyMail = intent.getStringExtra("companyMail");
        // The expiry extras use keys ending in "Str", unlike the field names.
        expiryDateEnd = intent.getStringExtra("expiryDateEndStr");
        expiryDateStart = intent.getStringExtra("expiryDateStartStr");
        generalBusinessScope = intent.getStringExtra("generalBusinessScope");
        preBusinessScope = intent.getStringExtra("preBusinessScope");

        setupListeners();

        tvTitlebarBackIcon.setOnClickListener(new BankInfoCloseListener(this));
    }


    private void placeholder()
    {

    }

    private void setupListeners()
    {
        // Only the bank card field is watched; the other text fields have no listener.
        addTextWatcher(etSupplierBankCard);

        sbtnSupplierBankNext.setOnClickListener(new SupplierBankInfoNextClick(this));
    }

    @Override
    public void getIOAuthCallBack(String result, String tag)
    {

    }

    /**
     * Removes every character that is not an ASCII letter, digit or CJK ideograph in U+4E00 to
     * U+9FA5, then trims; for example "AB-12 中" becomes "AB12中".
     */
    public static String stripSpecialChars(String name) throws PatternSyntaxException {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(name);
        return matcher.replaceAll("").trim();
    }

    public static boolean isNumericAccount(String account) {
        // The whole string must be 10 to 20 ASCII digits: a 16-digit card number passes, while 9
        // digits or "1234 5678901" fail.
        Pattern pattern = Pattern.compile("^(\\d{10,20})$");
        Matcher matcher = pattern.matcher(account);
        return matcher.matches();
    }

    private void addTextWatcher(EditText editText)
    {
        editText.addTextChangedListener(new SupplierBankInfoTextWatcher(this, editText));
    }
}
