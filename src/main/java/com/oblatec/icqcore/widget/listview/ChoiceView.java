/*
 * A list row whose checked state lives only in its radio button, so a ListView in choice mode can
 * check it through Checkable.
 */
package com.oblatec.icqcore.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * 单选列表的一行：左边文字，右边单选钮。实现 Checkable，ListView 的选择模式会勾选它。
 */
public class ChoiceView extends LinearLayout implements Checkable {
    private TextView textView;
    private RadioButton radioButton;

    public ChoiceView(Context context) {
        super(context);
        init(context);
    }

    public ChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        textView = new TextView(context);
        // Width 0 with weight 1 lets the text take all the space left of the radio button.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        radioButton = new RadioButton(context);
        // The radio button takes neither clicks nor focus, so taps reach the row and the list
        // decides what is checked.
        radioButton.setClickable(false);
        radioButton.setFocusable(false);
        addView(radioButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    @Override
    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return radioButton.isChecked();
    }

    @Override
    public void toggle() {
        radioButton.toggle();
    }
}
