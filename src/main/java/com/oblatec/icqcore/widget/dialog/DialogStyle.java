/*
 * Builds two dialogs without XML styles. The first is a custom-layout AlertDialog that lets its
 * inputs raise the soft keyboard. The second is a share card assembled in code with remote images,
 * a generated QR bitmap and a share button. Image addresses are resolved against
 * ApiUrls.fileBaseUrl unless they already start with http.
 */
package com.oblatec.icqcore.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.base.ApiUrls;
import com.umeng.socialize.ShareAction;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

/**
 * 常用对话框样式。
 */
public final class DialogStyle {
    /**
     * Pixel size of the generated QR bitmap; the view that shows it is sized separately at 120 dp.
     */
    private static final int QR_SIZE = 200;

    private DialogStyle() {
    }

    /** 以 layoutId 为内容的对话框（内含输入框时允许弹出软键盘）；show() 之后可 findViewById 取其中的控件 */
    public static AlertDialog getEditCustomDialog(int layoutId, Context context) {
        // Inflated with no parent, so the root layout parameters in the XML are not applied.
        View content = LayoutInflater.from(context).inflate(layoutId, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(content).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnShowListener(new android.content.DialogInterface.OnShowListener() {
            @Override
            public void onShow(android.content.DialogInterface d) {
                if (dialog.getWindow() != null) {
                    // Clearing these flags once the dialog is shown lets its window take focus and
                    // connect to the input method, so fields in the layout can receive typed text.
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    // Asks for the keyboard to appear together with the dialog.
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
            }
        });
        return dialog;
    }

    /**
     * 商品二维码分享卡片：店铺 logo、店名、商品图和 qrContent 的二维码，“分享”按钮打开 shareAction（调用方已设好分享内容）。
     *
     * @param logo      店铺 logo 地址
     * @param image     商品图片地址
     * @param name      店铺名
     * @param shopUrl   店铺地址（显示在卡片上）
     * @param qrContent 二维码内容
     */
    public static Dialog showShare(Context context, String logo, String image, String name, String shopUrl,
                                   String qrContent, final ShareAction shareAction) {
        float d = context.getResources().getDisplayMetrics().density;
        // 12 dp, e.g. 36 px at density 3, reused for the card padding, the name indent and the
        // share button padding.
        int pad = (int) (12 * d);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);

        LinearLayout head = new LinearLayout(context);
        head.setGravity(Gravity.CENTER_VERTICAL);
        SimpleDraweeView logoView = new SimpleDraweeView(context);
        setImage(logoView, logo);
        head.addView(logoView, new LinearLayout.LayoutParams((int) (40 * d), (int) (40 * d)));
        TextView nameView = new TextView(context);
        nameView.setPadding(pad, 0, 0, 0);
        nameView.setTextColor(Color.BLACK);
        nameView.setText(name);
        head.addView(nameView);
        card.addView(head);

        SimpleDraweeView imageView = new SimpleDraweeView(context);
        setImage(imageView, image);
        card.addView(imageView, new LinearLayout.LayoutParams((int) (200 * d), (int) (200 * d)));
        ImageView qrView = new ImageView(context);
        // Without QR content, the 120 dp image view is still added but stays empty.
        if (qrContent != null && qrContent.length() > 0) {
            qrView.setImageBitmap(EncodingUtils.createQRCode(qrContent, QR_SIZE, QR_SIZE, null));
        }
        card.addView(qrView, new LinearLayout.LayoutParams((int) (120 * d), (int) (120 * d)));
        TextView urlView = new TextView(context);
        urlView.setTextSize(12);
        urlView.setText(shopUrl);
        card.addView(urlView);

        final Dialog dialog = new Dialog(context);
        // requestWindowFeature must be called before setContentView, or Android throws.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        TextView share = new TextView(context);
        share.setGravity(Gravity.CENTER);
        share.setPadding(pad, pad, pad, pad);
        share.setTextColor(Color.rgb(0xFF, 0x55, 0x00));
        share.setText("\u5206\u4eab");
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the share sheet opens; with a null shareAction
                // the tap only closes the dialog.
                dialog.dismiss();
                if (shareAction != null) {
                    shareAction.open();
                }
            }
        });
        card.addView(share, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(card);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is already shown here; the returned reference lets the caller dismiss it
        // later.
        dialog.show();
        return dialog;
    }

    private static void setImage(SimpleDraweeView view, String url) {
        if (url == null || url.length() == 0) {
            return;
        }
        // Example: "/img/a.jpg" becomes fileBaseUrl + "/img/a.jpg", while any address starting
        // with "http" or "https" is used as is. Null or empty addresses leave the view without an
        // image.
        view.setImageURI(url.startsWith("http") ? url : ApiUrls.fileBaseUrl + url);
    }
}
