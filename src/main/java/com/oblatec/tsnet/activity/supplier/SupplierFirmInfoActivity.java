/*
 * Runs the company-details step of a supplier or VIP supplier application. It asks the server for
 * the user's application status, and the reply decides whether the entry form or a message panel
 * is visible. It also fetches the user's contacts into a spinner and lets the user pick licence
 * start and end dates in ChooseDateActivity. The Next button validates the form and passes every
 * field to SupplierBankInfoActivity. All three server replies arrive in one callback and are told
 * apart by tag. The spinner listeners and the date check share state through fields: the chosen
 * contact id, the company type and the computed duration parts.
 */
package com.oblatec.tsnet.activity.supplier;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.widget.spinner.NiceSpinner;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SupplierFirmInfoActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {

    /**
     * Set in onCreate, so it refers to the most recently created instance of this screen; nothing
     * shown resets it.
     */
    public static SupplierFirmInfoActivity activeInstance = null;

    /**
     * Display list for the company type spinner. The selection handler reads the type from the
     * spinner_companytype_part resource array by position, not from this list, so the two must
     * keep the same order and length.
     */
    List<String> companyTypes = new LinkedList<>(Arrays.asList("私营", "民营", "国有", "外资"));


    /**
     * Tag for the contact-list request; getIOAuthCallBack matches replies against it.
     */
    private static final String TAG_GET = "get";
    /**
     * Results of calculateDuration, read by the Next-button check. They persist between calls, so
     * a failed parse reuses whatever diffMillis held before, which is 0 on first use.
     */
    long diffMillis;
    long diffDays;
    long diffHours;
    long diffMinutes;
    long diffSeconds;
    @Bind(R.id.supplier_firm_back)
    ImageView supplierFirmBack;
    @Bind(R.id.et_supplier_firm_name)
    EditText etSupplierFirmName;
    @Bind(R.id.et_supplier_firm_name2)
    EditText etSupplierFirmName2;
    @Bind(R.id.et_supplier_firm_add)
    EditText etSupplierFirmAdd;
    @Bind(R.id.et_supplier_firm_phone)
    EditText etSupplierFirmPhone;
    @Bind(R.id.et_supplier_firm_email)
    EditText etSupplierFirmEmail;
    @Bind(R.id.supplier_firm_start_time)
    TextView supplierFirmStartTime;
    @Bind(R.id.supplier_firm_start_time_ly)
    LinearLayout supplierFirmStartTimeLy;
    @Bind(R.id.supplier_firm_end_time)
    TextView supplierFirmEndTime;
    @Bind(R.id.supplier_firm_end_time_ly)
    LinearLayout supplierFirmEndTimeLy;
    @Bind(R.id.et_supplier_firm_fanwei)
    EditText etSupplierFirmFanwei;
    @Bind(R.id.et_supplier_firm_qianzhifanwei)
    EditText etSupplierFirmQianzhifanwei;
    @Bind(R.id.et_supplier_firm_brand)
    EditText etSupplierFirmBrand;
    @Bind(R.id.sbtn_supplier_firm_next)
    Button sbtnSupplierFirmNext;
    @Bind(R.id.tv_supplier_apply_Spinner)
    Spinner tvSupplierApplySpinner;
    private ArrayAdapter<String> spinnerAdapter;
    @Bind(R.id.tv_supplier_cptype)
    NiceSpinner tvSupplierCptype;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.vp_suppiler_flag_tx)
    TextView vpSuppilerFlagTx;
    @Bind(R.id.vp_suppiler_flag_ly)
    LinearLayout vpSuppilerFlagLy;
    @Bind(R.id.vp_suppiler_flag_edly)
    LinearLayout vpSuppilerFlagEdly;
    @Bind(R.id.vp_suppiler_flag_null_tx)
    TextView vpSuppilerFlagNullTx;
    @Bind(R.id.vp_suppiler_flag_null_btn)
    Button vpSuppilerFlagNullBtn;
    ProgressDialog progressDialog;
    private EditTextValidator validator;
    /**
     * Read from the "suppiler" extra: 1 requests supplier status, 2 requests VIP status. The
     * default -1 sends no status request. The value is also forwarded to the next screen.
     */
    int supplierType;
    View rootView = null;
    /**
     * Contact id as a string, written by SpinnerSelectListener; stays null until the spinner
     * reports a selection.
     */
    String linkManId;
    /**
     * Defaults to the first company type, so a form submitted without touching the type spinner
     * still carries a value.
     */
    String selectedCompanyType = "私营";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept because the status callback later passes it to
        // SetTitlebar.updateTitlebar to change the title.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_supplier_firm_info, null);
        setContentView(rootView);
        activeInstance = this;
        SetTitlebar.updateTitlebar(this, rootView, false, "公司资料", "", false, 0, null, null);
        // Must run before any @Bind view is used; setupPickers and every callback below
        // dereference these fields.
        ButterKnife.bind(this);
        supplierType = getIntent().getIntExtra("suppiler", -1);
        // onStart sends the same status request, so a first launch issues it twice; whichever
        // reply is handled last decides the visible layout.
        if (supplierType == 1) {
            loadSupplierInit();
        } else if (supplierType == 2) {
            loadVipSupplierInit();
        }

        // Pickers are wired here once; the contact spinner is wired only after the contact list
        // arrives.
        setupPickers();
        loadLinkMen();
        tvTitlebarBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        // Re-queries the status each time the screen becomes visible, so the form/message layout
        // follows the server's current answer.
        if (supplierType == 1) {
            loadSupplierInit();
        } else if (supplierType == 2) {
            loadVipSupplierInit();
        }
        super.onStart();
    }

    @Override
    public void back(View v) {
        super.back(v);
        finish();
    }


    /**
     * Sends an empty POST; the reply comes back to getIOAuthCallBack under the tag "suppiler", and
     * that spelling must match the check there.
     */
    private void loadSupplierInit() {
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example//company/applySupplierInit.htm", params, this, "suppiler");
    }

    /**
     * Same as loadSupplierInit but for the VIP endpoint; the reply is tagged "vipsuppiler".
     */
    private void loadVipSupplierInit() {
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example//company/applyVIPSupplierInit.htm", params, this, "vipsuppiler");
    }


    /**
     * Uses the application context rather than the activity; the reply is handled under TAG_GET.
     */
    private void loadLinkMen() {
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example/user/queryMyLinkManList.htm", params, this, TAG_GET);
    }

    /**
     * Builds one label per contact as "name phone", in list order, so a spinner position indexes
     * straight back into myUsers.
     */
    private void setupLinkManSpinner(List<Myuser> myUsers) {
        List<String> spinnerList = new ArrayList<>();
        for (int i = 0; i < myUsers.size(); i++) {
            spinnerList.add(myUsers.get(i).getName() + " " + myUsers.get(i).getPhone());
        }
        spinnerAdapter = new ArrayAdapter<String>(SupplierFirmInfoActivity.this, android.R.layout.simple_spinner_item, spinnerList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tvSupplierApplySpinner.setAdapter(spinnerAdapter);
        tvSupplierApplySpinner.setOnItemSelectedListener(new SpinnerSelectListener(myUsers));
        // This button only gets its listener once a contact list has been received; until then,
        // tapping it does nothing.
        vpSuppilerFlagNullBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBroadcast(new Intent("UserInfoIntent"));
            }
        });
    }

    /**
     * Setup pickers.
     */
    private void setupPickers() {
        // Request code 0 marks the start date and 1 the end date; onActivityResult uses the code
        // to choose which TextView gets the picked date.
        supplierFirmStartTimeLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SupplierFirmInfoActivity.this, ChooseDateActivity.class);
                startActivityForResult(intent, 0);
            }
        });
        supplierFirmEndTimeLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SupplierFirmInfoActivity.this, ChooseDateActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        tvSupplierCptype.attachDataSource(companyTypes);
        tvSupplierCptype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the resource array, not companyTypes, which is the only
                // reason the two lists must line up.
                String[] compantyType = getResources().getStringArray(R.array.spinner_companytype_part);
                selectedCompanyType = compantyType[position];
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Splits end minus start into days, hours, minutes and seconds. Example: diffMillis 91,800,000
     * gives 1 day (86,400,000), leaving 5,400,000, which is 1 hour, leaving 1,800,000, which is 30
     * minutes and 0 seconds. Both strings must be in the pattern below.
     */
    public void calculateDuration(String strStart, String strEnd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // End is parsed first and start subtracted from it, so the difference is positive only
            // when the end is later.
            Date d1 = sdf.parse(strEnd);
            Date d2 = sdf.parse(strStart);
            diffMillis = d1.getTime() - d2.getTime();
        } catch (ParseException e) {
            // On a parse failure the split below still runs on the old diffMillis value.
            e.printStackTrace();
        }
        // Java's division and remainder truncate toward zero, so a negative span stays negative in
        // each nonzero part. For example, -90,000,000 gives -1 day and -3,600,000 left over, which
        // is -1 hour. The Next button relies on this sign. Each divisor fits in an int; the
        // largest is 86,400,000.
        diffDays = diffMillis / (24 * 60 * 60 * 1000);
        diffHours = (diffMillis % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        diffMinutes = (diffMillis % (24 * 60 * 60 * 1000) % (60 * 60 * 1000)) / (60 * 1000);
        diffSeconds = (diffMillis % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000)) / 1000;
    }


    /**
     * Single entry point for every request this screen sends. The three tag checks are independent
     * ifs, so each reply runs only the block whose tag matches.
     */
    @Override
    public void getIOAuthCallBack(String value, String tag) {
        // Supplier status codes: "1" shows the form; "2" shows the message panel with the server
        // text and retitles the bar; "3" does the same and also hides the null button; "4" shows
        // the form plus the notice text. Any other code leaves the layout unchanged.
        if (tag.equals("suppiler")) {
            if (value != null) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                Type type = new TypeToken<BaseEntity<String>>() {
                }.getType();
                BaseEntity<String> orderResult = gson.fromJson(value, type);
                // A null or empty rst matches nothing and leaves the layout as it is.
                if (orderResult != null && !StringUtils.isEmpty(orderResult.getRst())) {
                    if (orderResult.getRst().toString().equals("1")) {
                        vpSuppilerFlagEdly.setVisibility(View.VISIBLE);
                        vpSuppilerFlagLy.setVisibility(View.GONE);
                        vpSuppilerFlagNullTx.setVisibility(View.GONE);
                    } else if (orderResult.getRst().toString().equals("2")) {
                        vpSuppilerFlagNullTx.setVisibility(View.GONE);
                        vpSuppilerFlagEdly.setVisibility(View.GONE);
                        vpSuppilerFlagLy.setVisibility(View.VISIBLE);
                        vpSuppilerFlagTx.setText(orderResult.getMsg());
                        SetTitlebar.updateTitlebar(this, rootView, false, "供应商申请", "", false, 0, null, null);
                    } else if (orderResult.getRst().toString().equals("3")) {
                        vpSuppilerFlagNullTx.setVisibility(View.GONE);
                        vpSuppilerFlagEdly.setVisibility(View.GONE);
                        vpSuppilerFlagLy.setVisibility(View.VISIBLE);
                        vpSuppilerFlagTx.setText(orderResult.getMsg());
                        vpSuppilerFlagNullBtn.setVisibility(View.GONE);
                        SetTitlebar.updateTitlebar(this, rootView, false, "供应商申请", "", false, 0, null, null);
                    } else if (orderResult.getRst().toString().equals("4")) {
                        vpSuppilerFlagNullTx.setVisibility(View.VISIBLE);
                        vpSuppilerFlagEdly.setVisibility(View.VISIBLE);
                        vpSuppilerFlagLy.setVisibility(View.GONE);
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
            }
        }

        // VIP status codes: "1" or "3" show the form; "2" shows the message panel and retitles the
        // bar; "5" does the same and also hides the null button; "7" shows the form plus the
        // notice text.
        if (tag.equals("vipsuppiler")) {
            if (value != null) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                Type type = new TypeToken<BaseEntity<String>>() {
                }.getType();
                BaseEntity<String> orderResult = gson.fromJson(value, type);
                // Only null is guarded here; an empty rst simply matches no branch.
                if (orderResult != null && orderResult.getRst() != null) {
                    if (orderResult.getRst().toString().equals("3") || orderResult.getRst().toString().equals("1")) {
                        vpSuppilerFlagEdly.setVisibility(View.VISIBLE);
                        vpSuppilerFlagLy.setVisibility(View.GONE);
                        vpSuppilerFlagNullTx.setVisibility(View.GONE);
                    } else if (orderResult.getRst().toString().equals("2")) {
                        vpSuppilerFlagNullTx.setVisibility(View.GONE);
                        vpSuppilerFlagEdly.setVisibility(View.GONE);
                        vpSuppilerFlagLy.setVisibility(View.VISIBLE);
                        vpSuppilerFlagTx.setText(orderResult.getMsg());
                        SetTitlebar.updateTitlebar(this, rootView, false, "VIP供应商申请", "", false, 0, null, null);
                    } else if (orderResult.getRst().toString().equals("5")) {
                        vpSuppilerFlagNullTx.setVisibility(View.GONE);
                        vpSuppilerFlagEdly.setVisibility(View.GONE);
                        vpSuppilerFlagLy.setVisibility(View.VISIBLE);
                        vpSuppilerFlagTx.setText(orderResult.getMsg());
                        vpSuppilerFlagNullBtn.setVisibility(View.GONE);
                        SetTitlebar.updateTitlebar(this, rootView, false, "VIP供应商申请", "", false, 0, null, null);
                    } else if (orderResult.getRst().toString().equals("7")) {
                        vpSuppilerFlagNullTx.setVisibility(View.VISIBLE);
                        vpSuppilerFlagEdly.setVisibility(View.VISIBLE);
                        vpSuppilerFlagLy.setVisibility(View.GONE);
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
            }
        }

        if (tag.equals(TAG_GET)) {
            // ResponseChecker.isValid gates parsing; a rejected reply only shows a toast, and the
            // spinner stays unset.
            if (ResponseChecker.isValid(mContext, value)) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                Type type = new TypeToken<BaseEntity<List<Myuser>>>() {
                }.getType();
                BaseEntity<List<Myuser>> o = gson.fromJson(value, type);
                // A parsed reply whose status is not STATUS_OK is dropped without any message.
                if (o != null && o.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (o.getRst() != null) {
                        setupLinkManSpinner(o.getRst());
                    } else {
                        Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                ToastUtils.show(this, "获取联系人失败");
            }
        }

    }

    public static boolean isEmailValid(String email) {
        boolean isValid = false;
        String expression = "^([a-zA-Z0-9_\\-\\.])+@([a-zA-Z0-9_\\-])+((\\.[a-zA-Z0-9_\\-]{2,})+)$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    @OnClick({R.id.supplier_firm_back, R.id.sbtn_supplier_firm_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.supplier_firm_back:
                finish();
                break;
            // Checks run in order and the first failure shows a toast and stops: empty fields,
            // then the date range, then the email, then the phone length.
            case R.id.sbtn_supplier_firm_next:

                // Every input except the pre-approval business scope field is required, and
                // linkManId must have been set by a contact selection.
                if (StringUtils.isEmpty(etSupplierFirmBrand.getText().toString())
                        || StringUtils.isEmpty(supplierFirmEndTime.getText().toString())
                        || StringUtils.isEmpty(supplierFirmStartTime.getText().toString())
                        || StringUtils.isEmpty(linkManId) || StringUtils.isEmpty(etSupplierFirmName2.getText().toString())
                        || StringUtils.isEmpty(selectedCompanyType) || StringUtils.isEmpty(etSupplierFirmName.getText().toString())
                        || StringUtils.isEmpty(etSupplierFirmAdd.getText().toString()) || StringUtils.isEmpty(etSupplierFirmPhone.getText().toString())
                        || StringUtils.isEmpty(etSupplierFirmEmail.getText().toString()) || StringUtils.isEmpty(etSupplierFirmFanwei.getText().toString())
                        || etSupplierFirmBrand.getText().toString().equals("") || supplierFirmEndTime.getText().toString().equals("") || supplierFirmStartTime.getText().toString().equals("")
                        || linkManId.equals("")
                        || etSupplierFirmName2.getText().toString().equals("")
                        || selectedCompanyType.equals("") || etSupplierFirmName.getText().toString().equals("")
                        || etSupplierFirmAdd.getText().toString().equals("") || etSupplierFirmPhone.getText().toString().equals("")
                        || etSupplierFirmEmail.getText().toString().equals("") || etSupplierFirmFanwei.getText().toString().equals("")
                        || etSupplierFirmBrand.getText().toString().equals("")
                        ) {
                    ToastUtils.show(getApplicationContext(), "申请条件不能为空");
                } else {

                    // The dates are the texts the picker wrote into the two TextViews.
                    calculateDuration(supplierFirmStartTime.getText().toString(), supplierFirmEndTime.getText().toString());
                    // Example: an end date one day and one hour before the start gives diffDays
                    // -1, so this branch rejects it.
                    if (diffDays < 0 || diffHours < 0 || diffMinutes < 0) {
                        Toast.makeText(getApplicationContext(), "营业执照有效期错误!", Toast.LENGTH_SHORT).show();
                    } else if (!isEmailValid(etSupplierFirmEmail.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "邮箱格式错误", Toast.LENGTH_SHORT).show();
                    } else if (etSupplierFirmPhone.getText().toString().length() < 7) {
                        Toast.makeText(getApplicationContext(), "公司联系电话格式错误", Toast.LENGTH_SHORT).show();
                    } else {
                        // The extra keys below are what the bank-info screen receives, so renaming
                        // one changes what it gets.
                        Intent intent = new Intent(getApplicationContext(), SupplierBankInfoActivity.class);
                        intent.putExtra("suppiler", supplierType);
                        intent.putExtra("companyName", etSupplierFirmName.getText().toString());// 公司名称
                        intent.putExtra("companyLegalPerson", etSupplierFirmName2.getText().toString());// 公司法人
                        intent.putExtra("productType", selectedCompanyType);// 公司类型
                        intent.putExtra("brand", etSupplierFirmBrand.getText().toString());// 公司选择的品牌
                        intent.putExtra("linkManId", linkManId);// 联系人ID
                        intent.putExtra("companyAddress", etSupplierFirmAdd.getText().toString());// 公司地址
                        intent.putExtra("companyPhone", etSupplierFirmPhone.getText().toString());// 公司电话
                        intent.putExtra("companyMail", etSupplierFirmEmail.getText().toString());// 公司邮箱
                        intent.putExtra("expiryDateEndStr", supplierFirmEndTime.getText().toString());// 营业执照有效期
                        intent.putExtra("expiryDateStartStr", supplierFirmStartTime.getText().toString());// 营业执照有效期
                        intent.putExtra("generalBusinessScope", etSupplierFirmFanwei.getText().toString());// 一般经营范围
                        intent.putExtra("preBusinessScope", etSupplierFirmQianzhifanwei.getText().toString());// 前置经营范围
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Spinner select listener
     */
    private class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
        /**
         * The same list the labels were built from, so a selected position maps to the matching
         * contact.
         */
        private List<Myuser> myusers;

        public SpinnerSelectListener(List<Myuser> myusers) {
            this.myusers = myusers;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Each selection overwrites the id, converted to a string; onNothingSelected keeps the
            // previous value.
            linkManId = myusers.get(position).getId() + "";
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless they are RESULT_OK with a non-null "date" extra. Code 0
        // updates the start date and any other code updates the end date.
        if (resultCode == RESULT_OK && data != null && data.getStringExtra("date") != null) {
            (requestCode == 0 ? supplierFirmStartTime : supplierFirmEndTime).setText(data.getStringExtra("date"));
        }
    }
}
