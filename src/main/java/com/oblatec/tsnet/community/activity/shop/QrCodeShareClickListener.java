/*
 * Builds a 200 by 200 QR code bitmap from content and hands it to BrandShopActivity.shareQrCode.
 * When no bitmap comes back, it shows a toast instead.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.app.AlertDialog;
import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;

class QrCodeShareClickListener implements View.OnClickListener {
    final BrandShopActivity activity;
    final String content;
    final AlertDialog dialog;

    QrCodeShareClickListener(BrandShopActivity activity, String content, AlertDialog dialog) {
        this.activity = activity;
        this.content = content;
        this.dialog = dialog;

    }

    public void onClick(View v) {
        if (com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(this.content, 200, 200, null) != null) {
            this.activity.shareQrCode(com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(this.content, 200, 200, null), "");
        } else
            ToastUtils.show(this.activity.mContext, "");
        // The dialog is dismissed whether or not sharing started; a null dialog is skipped.
        if (this.dialog != null)
            this.dialog.dismiss();
    }
}
