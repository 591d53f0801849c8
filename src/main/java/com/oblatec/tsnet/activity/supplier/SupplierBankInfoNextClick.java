/*
 * Handles the Next tap on the bank-details screen. It reads the bank card number, bank name,
 * branch and account holder straight from the activity's views. It stops with a toast when any of
 * them is blank or when the card number fails isNumericAccount. Otherwise it starts
 * SupplierPaperActivity, carrying the activity's earlier company fields and the four bank values
 * in one Bundle, so the next screen must read the same keys.
 */
package com.oblatec.tsnet.activity.supplier;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.base.ActivityNavigator;

// Validates the bank fields and passes all collected supplier data on to SupplierPaperActivity
class SupplierBankInfoNextClick implements View.OnClickListener {
    /**
     * Back-reference to the screen whose views and company fields are read on every click.
     */
    final SupplierBankInfoActivity activity;

    SupplierBankInfoNextClick(SupplierBankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each of the four fields must pass both the StringUtils.isEmpty check and the equals("")
        // check; if any one fails, control drops to the else branch and nothing is sent.
        if (!StringUtils.isEmpty(this.activity.etSupplierBankCard.getText().toString()) && (!StringUtils.isEmpty(this.activity.tvSupplierName.getText().toString())) && (!StringUtils.isEmpty(this.activity.etSupplierBankInfo.getText().toString())) && (!StringUtils.isEmpty(this.activity.etSupplierBankInfo2.getText().toString())) && !this.activity.etSupplierBankCard.getText().toString().equals("") && !this.activity.tvSupplierName.getText().toString().equals("") && !this.activity.etSupplierBankInfo.getText().toString().equals("") && !this.activity.etSupplierBankInfo2.getText().toString().equals("")) {
            if (!SupplierBankInfoActivity.isNumericAccount(this.activity.etSupplierBankCard.getText().toString())) {
                // Toast duration 0 is Toast.LENGTH_SHORT, and the user stays on this screen to
                // correct the card number.
                Toast.makeText(this.activity.getApplicationContext(), "银行卡号格式错误", 0).show();
            }
            else {
                Bundle bundle = new Bundle();
                // The supplier value goes in as an int under the key spelled "suppiler"; a reader
                // using any other spelling gets getInt's default.
                bundle.putInt("suppiler", this.activity.supplier);
                bundle.putString("companyName", this.activity.companyName);
                bundle.putString("companyLegalPerson", this.activity.companyLegalPerson);
                bundle.putString("productType", this.activity.productType);
                bundle.putString("brand", this.activity.brand);
                bundle.putString("linkManId", this.activity.linkManId);
                bundle.putString("companyAddress", this.activity.companyAddress);
                bundle.putString("companyPhone", this.activity.companyPhone);
                bundle.putString("companyMail", this.activity.companyMail);
                // Both expiry dates are stored under keys ending in Str, although the activity
                // fields lack that suffix.
                bundle.putString("expiryDateEndStr", this.activity.expiryDateEnd);
                bundle.putString("expiryDateStartStr", this.activity.expiryDateStart);
                bundle.putString("generalBusinessScope", this.activity.generalBusinessScope);
                bundle.putString("preBusinessScope", this.activity.preBusinessScope);
                // The four bank values are taken from the views at click time, not from stored
                // fields, so they match what is on screen now.
                bundle.putString("bankName", this.activity.tvSupplierName.getText().toString());
                bundle.putString("subBranch", this.activity.etSupplierBankInfo.getText().toString());
                bundle.putString("bankCard", this.activity.etSupplierBankCard.getText().toString());
                bundle.putString("bankAccount", this.activity.etSupplierBankInfo2.getText().toString());
                ActivityNavigator.startActivity(this.activity.mContext, SupplierPaperActivity.class, false, RunModel.X, bundle);
            }
        }
        else {
            ToastUtils.show(this.activity.getApplicationContext(), "申请条件不能为空");
        }
    }
}
