/*
 * Guards submission of the supplier paper form. Nine picked-file fields on SupplierPaperActivity
 * are checked in a fixed order, and the first null one produces a toast and stops. With all nine
 * present, an empty referral code sends the application according to supplierType, while a
 * non-empty code is passed to queryReferralInfo instead.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;
import android.widget.Toast;

// Checks that every required document was picked before submitting
class SupplierPaperSubmitClick implements View.OnClickListener {
    final SupplierPaperActivity activity;

    SupplierPaperSubmitClick(SupplierPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Order matters here: only the first missing document is reported, so a user with several
        // gaps fixes them one toast at a time.
        if (this.activity.organizationFile == null) {
            Toast.makeText(this.activity.mContext, "组织机构代码错误,请重新选择", 0).show();
        } else if (this.activity.brandRegBookFile == null) {
            Toast.makeText(this.activity.mContext, "品牌注册证书正反面扫描件错误,请重新选择", 0).show();
        } else if (this.activity.legalPersonIdcardImage == null) {
            Toast.makeText(this.activity.mContext, "公司法人手持身份证合照错误,请重新选择", 0).show();
        } else if (this.activity.idCardNoFile == null) {
            Toast.makeText(this.activity.mContext, "身份证错误,请重新选择", 0).show();
        } else if (this.activity.busLicenseNumberFile == null) {
            Toast.makeText(this.activity.mContext, "公司营业执照错误,请重新选择", 0).show();
        } else if (this.activity.taxRegistrationFile == null) {
            Toast.makeText(this.activity.mContext, "税务登记证错误,请重新选择", 0).show();
        } else if (this.activity.idcardNoBackFile == null) {
            Toast.makeText(this.activity.mContext, "身份证背面照错误,请重新选择", 0).show();
        } else if (this.activity.bankIdCardFile == null) {
            Toast.makeText(this.activity.mContext, "银行卡与身份证合照错误,请重新选择", 0).show();
        } else if (this.activity.qualitInspectionReportFile == null) {
            Toast.makeText(this.activity.mContext, "质检报告错误,请重新选择", 0).show();
        } else if (this.activity.etSuppilerHadcode.getText().toString().equals("") || this.activity.etSuppilerHadcode.getText().toString() == null) {
            // supplierType 1 submits through requestApplyInit and 2 through requestVipApplyInit;
            // any other value makes the click do nothing.
            if (this.activity.supplierType == 1) {
                this.activity.nextStep = 2;
                this.activity.requestApplyInit();
            } else if (this.activity.supplierType == 2) {
                // Only the type 2 path also needs chargeVoucherFile, and the early return leaves
                // nextStep unchanged when it is missing.
                if (this.activity.chargeVoucherFile == null) {
                    Toast.makeText(this.activity.getApplicationContext(), "收费凭证错误,请重新选择", 0).show();
                    return;
                }
                this.activity.nextStep = 2;
                this.activity.requestVipApplyInit();
            }
        } else {
            this.activity.queryReferralInfo(this.activity.etSuppilerHadcode.getText().toString());
        }
    }
}
