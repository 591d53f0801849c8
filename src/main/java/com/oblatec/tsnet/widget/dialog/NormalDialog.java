/*
 * Dialog with a title, a message or custom content view, and up to two buttons, built through the
 * nested UpgradeDialog builder. The builder's setters store texts and DialogInterface listeners
 * and return the builder for chaining. create inflates the layout, applies the stored texts, views
 * and flags, and wires the buttons to PositiveClickListener and NegativeClickListener. Texts and
 * content set after create do not reach the built dialog, but those click listeners read the
 * builder's listener fields at click time.
 */
package com.oblatec.tsnet.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.tsnet.R;

public class NormalDialog extends Dialog {

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface UpgradeDialogListener {
        public void onResult(boolean isConfirm);
    }

    /**
     * A text left null hides its part of the layout, and the dialog is not cancelable unless the
     * constructor is passed true.
     */
    public static class UpgradeDialog {
        private Context context;
        private String positiveText;
        private String negativeText;
        private String message;
        private String title;
        private View contentView;
        private UpgradeDialogListener listener;
        /**
         * Package-private so that PositiveClickListener and NegativeClickListener can read them
         * when a button is clicked.
         */
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;
        private boolean showNegativeButton = true;
        private boolean cancelable = false;


        /**
         * showNegativeButton matters only when a negative text is set.
         */
        public UpgradeDialog(Context context, UpgradeDialogListener listener, boolean showNegativeButton, boolean cancelable) {
            this.context = context;
            this.listener = listener;
            this.showNegativeButton = showNegativeButton;
            this.cancelable = cancelable;
        }

        public UpgradeDialog setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The resource overloads resolve the id with context.getText and cast the result to
         * String.
         */
        public UpgradeDialog setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public UpgradeDialog setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public UpgradeDialog setTitle(String title) {
            this.title = title;
            return this;
        }

        public UpgradeDialog setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public UpgradeDialog setPositiveButton(int positiveButtonText, final DialogInterface.OnClickListener listener) {
            this.positiveText = (String) context.getText(positiveButtonText);
            this.positiveListener = listener;
            return this;
        }

        public UpgradeDialog setPositiveButton(String positiveButtonText, final DialogInterface.OnClickListener listener) {
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }

        public UpgradeDialog setNegativeButton(int negativeButtonText, final DialogInterface.OnClickListener listener) {
            this.negativeText = (String) context.getText(negativeButtonText);
            this.negativeListener = listener;
            return this;
        }

        public UpgradeDialog setNegativeButton(String negativeButtonText, final DialogInterface.OnClickListener listener) {
            this.negativeText = negativeButtonText;
            this.negativeListener = listener;
            return this;
        }

        public NormalDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final NormalDialog dialog = new NormalDialog(context, R.style.Dialog);
            // cancelable controls the back key, and the constructor is the only place that sets
            // it.
            dialog.setCancelable(cancelable);
            View layout = inflater.inflate(R.layout.dialog_normal_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ICQStatedButton negetiveButton = (ICQStatedButton) layout
                    .findViewById(R.id.negativeButton);
            // set the dialog title
            ((TextView) layout.findViewById(R.id.title)).setText(title);
            // set the confirm button
            if (positiveText != null) {
                ((Button) layout.findViewById(R.id.positiveButton))
                        .setText(positiveText);
                // Without a listener the positive button still shows its text but has no click
                // listener.
                if (positiveListener != null) {
                    ((Button) layout.findViewById(R.id.positiveButton))
                            .setOnClickListener(new PositiveClickListener(this, dialog));
                }
            } else {
                // if no confirm button just set the visibility
                // to GONE
                layout.findViewById(R.id.positiveButton).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeText != null) {
                negetiveButton.setText(negativeText);
                // The negative button is visible only when a negative text is set and
                // showNegativeButton is true; otherwise it is gone.
                if (showNegativeButton) {
                    negetiveButton.setVisibility(View.VISIBLE);
                } else {
                    negetiveButton.setVisibility(View.GONE);
                }
                if (negativeListener != null) {
                    negetiveButton.setOnClickListener(new NegativeClickListener(this, dialog));
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
            }
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(
                        contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.FILL_PARENT,
                                ViewGroup.LayoutParams.FILL_PARENT));
            }
            // The layout now holds the title and buttons, plus either the message or, only when no
            // message is set, contentView replacing the content area's children; with neither set,
            // the layout's own content stays.
            dialog.setContentView(layout);
            return dialog;
        }
    }

}
