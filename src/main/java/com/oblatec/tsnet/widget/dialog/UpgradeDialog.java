/*
 * Setters collect the title, message, button texts and their listeners. create() reads those
 * fields only when it is called, so every setter must run before it. create() builds an
 * AlertDialog whose body is the message text plus, for an optional upgrade, a checkbox. A forced
 * dialog shows only the positive button and can never be cancelled, whatever cancelable says. The
 * checkbox reports to the listener on every toggle, not when a button is pressed.
 */
package com.oblatec.tsnet.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * "New version" dialog. A forced upgrade has no "later" button and can't be dismissed; an optional one
 * has a "don't remind me" box whose state goes to the {@link UpgradeDialogListener}.
 */
public class UpgradeDialog {
    private final Context context;
    private final UpgradeDialogListener listener;
    private final boolean force;
    private final boolean cancelable;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public UpgradeDialog(Context context, UpgradeDialogListener listener, boolean force, boolean cancelable) {
        this.context = context;
        this.listener = listener;
        this.force = force;
        this.cancelable = cancelable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener l) {
        positiveText = text;
        positiveListener = l;
    }

    public void setNegativeButton(String text, DialogInterface.OnClickListener l) {
        negativeText = text;
        negativeListener = l;
    }

    public AlertDialog create() {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        // Padding is 16 dp on the top and sides only, for example 48 px on a density-3 screen.
        body.setPadding(pad, pad, pad, 0);
        TextView text = new TextView(context);
        text.setText(message);
        body.addView(text);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title)
                .setPositiveButton(positiveText, positiveListener);
        // Only an optional upgrade gets the skip box and the negative button. In a forced dialog,
        // the negative text and its listener are set but never used.
        if (!force) {
            CheckBox ignore = new CheckBox(context);
            ignore.setText("不再提醒此版本");
            ignore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    // Every check and uncheck is reported, so the listener ends up holding the
                    // box's last state. With no listener, the box changes nothing.
                    if (listener != null) {
                        listener.onDialogResult(checked);
                    }
                }
            });
            body.addView(ignore);
            builder.setNegativeButton(negativeText, negativeListener);
        }
        AlertDialog dialog = builder.setView(body).create();
        // Back and outside taps dismiss the dialog only when cancelable is true and force is
        // false. For example, force=true with cancelable=true still gives a dialog that cannot be
        // cancelled.
        dialog.setCancelable(cancelable && !force);
        return dialog;
    }
}
