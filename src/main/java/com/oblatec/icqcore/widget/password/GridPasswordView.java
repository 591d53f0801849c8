/*
 * Overlays a transparent, cursorless numeric EditText on a row of six bordered cells. The EditText
 * holds the text, and every change redraws the cells and then calls the listener. A length filter
 * caps input at six characters, so the cells never need more than six dots.
 */
package com.oblatec.icqcore.widget.password;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 六格支付密码输入框：收集数字，每格显示一个圆点；每次变化报 onTextChanged，输满六位报 onInputFinish。
 */
public class GridPasswordView extends FrameLayout {
    public static final int PASSWORD_LENGTH = 6;

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    private final TextView[] cells = new TextView[PASSWORD_LENGTH];
    /**
     * Holds the real digits; the cells only show a dot for each.
     */
    private EditText input;
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        super(context);
        init(context);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LinearLayout grid = new LinearLayout(context);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(2, Color.LTGRAY);
        grid.setBackgroundDrawable(border);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(20);
            GradientDrawable line = new GradientDrawable();
            line.setStroke(1, Color.LTGRAY);
            cell.setBackgroundDrawable(line);
            cells[i] = cell;
            // Zero width with weight 1 gives the six cells equal widths.
            grid.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The grid is added first and the input after it, so the input lies on top and receives
        // touches and key input.
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // Transparent text, no background and no cursor keep the digits hidden behind the dots.
        input.setTextColor(Color.TRANSPARENT);
        input.setBackgroundDrawable(null);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onPasswordChanged(s.toString());
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on the frame itself move focus to the hidden input.
                input.requestFocus();
            }
        });
    }

    private void onPasswordChanged(String psw) {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // One dot for each entered character and blank for the rest: with 4 digits, cells 0-3
            // show a dot and 4-5 are empty.
            cells[i].setText(i < psw.length() ? "\u25cf" : "");
        }
        if (listener != null) {
            listener.onTextChanged(psw);
            // onTextChanged always comes first; onInputFinish follows on each change that leaves
            // the text at six characters. Without a listener only the cells update.
            if (psw.length() == PASSWORD_LENGTH) {
                listener.onInputFinish(psw);
            }
        }
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }
}
