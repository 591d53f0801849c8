/*
 * Click listener that encodes content as a 200 by 200 QR bitmap, saves it through the activity,
 * and then closes the dialog if one was given.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.app.AlertDialog;
import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;

class InformationShopQrCodeClickListener implements View.OnClickListener {
    final InformationShopAcyivity activity;
    final String content;
    final AlertDialog dialog;

    InformationShopQrCodeClickListener(InformationShopAcyivity informationShopAcyivity, String content, AlertDialog dialog) {
        this.activity = informationShopAcyivity;
        this.content = content;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The bitmap is encoded once for this null check and again for saving; a null result skips
        // saving and shows a toast instead.
        if (com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(this.content, 200, 200, null) != null) {
            this.activity.saveBitmap(com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(this.content, 200, 200, null), "");
        } else {
            ToastUtils.show(this.activity.mContext, "");
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
