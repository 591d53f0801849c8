/*
 * Builds a confirm dialog in one of two ways: from views created in code, or from an inflated
 * layout. Either way it hands the root view to build(), which wires the confirm and cancel clicks
 * to one shared listener. Both constructors must fill the confirm, cancel and input fields before
 * calling build(), because handlers are attached only to the views found at that moment. The
 * listener is read at click time, so setMyDialogOnClick may be called before or after the dialog
 * is shown.
 */
package com.oblatec.icqcore.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框。默认样式：标题栏(title_bg)、标题(title)、两行消息(message、message2)和“取消”“确定”两个按钮，
 * 调用方改字、隐藏不需要的部分后 dialog.show()。也可以给出自定义布局：布局里 tag 为 "confirm"/"cancel" 的控件当按钮，
 * tag 为 "input" 的输入框（没有则取最后一个输入框）的文字在确定时交给 {@link MyDialogOnClick#confirm(String)}。
 */
public class MyDialog {
    /**
     * Tags looked up with findViewWithTag in a custom layout; a layout without a confirm or cancel
     * tag simply gets no click handler for that button.
     */
    public static final String TAG_CONFIRM = "confirm";
    public static final String TAG_CANCEL = "cancel";
    public static final String TAG_INPUT = "input";

    public interface MyDialogOnClick {
        /** 点了确定；input 是对话框里输入框的文字，没有输入框时为空串 */
        void confirm(String input);

        /** 点了取消（对话框随后关闭） */
        default void cancel() {
        }
    }

    public Dialog dialog;
    public View title_bg;
    public TextView title;
    public TextView message;
    public TextView message2;
    public TextView cancel;
    public TextView confirm;
    /**
     * Only set by the layout constructor; the code-built dialog has none, so its confirm reports
     * an empty string and closes the dialog.
     */
    private EditText input;
    private MyDialogOnClick myDialogOnClick;

    public MyDialog(Context context) {
        // Sizes are given in dp and scaled by density: at density 2.0, pad is 28 px and the orange
        // bar is 8 px tall.
        float d = context.getResources().getDisplayMetrics().density;
        int pad = (int) (14 * d);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        title_bg = new View(context);
        title_bg.setBackgroundColor(Color.rgb(0xFF, 0x55, 0x00));
        root.addView(title_bg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (4 * d)));
        title = text(context, pad, 18, Color.BLACK);
        message = text(context, pad, 14, Color.DKGRAY);
        message2 = text(context, pad, 14, Color.DKGRAY);
        root.addView(title);
        root.addView(message);
        root.addView(message2);
        LinearLayout buttons = new LinearLayout(context);
        cancel = text(context, pad, 16, Color.DKGRAY);
        cancel.setText("\u53d6\u6d88");
        confirm = text(context, pad, 16, Color.rgb(0xFF, 0x55, 0x00));
        confirm.setText("\u786e\u5b9a");
        // Zero width with weight 1 on each button splits the button row into two equal halves.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        build(context, root);
    }

    public MyDialog(Context context, int layoutId) {
        View root = LayoutInflater.from(context).inflate(layoutId, null);
        // Tagged views are cast to TextView, so a Button works but a non-text view throws
        // ClassCastException here.
        confirm = (TextView) root.findViewWithTag(TAG_CONFIRM);
        cancel = (TextView) root.findViewWithTag(TAG_CANCEL);
        View tagged = root.findViewWithTag(TAG_INPUT);
        // A view tagged input is used only if it is an EditText; otherwise the last EditText in
        // the tree is used, or null if there is none.
        input = tagged instanceof EditText ? (EditText) tagged : lastEditText(root);
        build(context, root);
    }

    private void build(Context context, View root) {
        dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myDialogOnClick != null) {
                        // With no input box the listener gets an empty string rather than null.
                        myDialogOnClick.confirm(input == null ? "" : input.getText().toString());
                    }
                    // When an input box exists the dialog stays open after confirm, so closing it
                    // is left to the listener, for example through getDialog().dismiss().
                    if (input == null) {
                        dialog.dismiss();
                    }
                }
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes the dialog first and then tells the listener, if one is set.
                    dialog.dismiss();
                    if (myDialogOnClick != null) {
                        myDialogOnClick.cancel();
                    }
                }
            });
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setMyDialogOnClick(MyDialogOnClick myDialogOnClick) {
        this.myDialogOnClick = myDialogOnClick;
    }

    private static TextView text(Context context, int pad, int sp, int color) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }

    /**
     * Depth-first walk in which later children overwrite earlier finds, so the result is the last
     * EditText in layout order; a view that is itself an EditText is returned without looking
     * inside it.
     */
    private static EditText lastEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        EditText found = null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText e = lastEditText(group.getChildAt(i));
                if (e != null) {
                    found = e;
                }
            }
        }
        return found;
    }
}
