/*
 * Makes radio buttons mutually exclusive at any depth inside the group. Every RadioButton found by
 * a recursive walk gets one shared listener. When a button becomes checked, that listener walks
 * the tree again and unchecks all the others. The walk runs once after inflation and again for
 * each nested layout added later.
 */
package com.oblatec.icqcore.widget.radiogrops;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 支持嵌套布局的单选组：RadioButton 可以放在子布局里，组内任何一层的单选钮互斥。
 */
public class IdeaRadioGroup extends RadioGroup {
    private boolean updating;
    private final CompoundButton.OnCheckedChangeListener exclusive = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Only a newly checked button starts the walk; the updating flag skips calls made
            // while the walk itself is changing buttons.
            if (!isChecked || updating) {
                return;
            }
            updating = true;
            uncheckOthers(IdeaRadioGroup.this, button);
            updating = false;
        }
    };

    public IdeaRadioGroup(Context context) {
        super(context);
    }

    public IdeaRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attach(this);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only nested layouts are walked here; direct RadioButton children get the listener from
        // the attach in onFinishInflate.
        if (!(child instanceof RadioButton) && child instanceof ViewGroup) {
            attach((ViewGroup) child);
        }
    }

    /** 给组内各层的单选钮（包括直接子项）挂上互斥监听 */
    private void attach(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Setting the shared listener replaces whatever listener the button already had.
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(exclusive);
            } else if (child instanceof ViewGroup) {
                attach((ViewGroup) child);
            }
        }
    }

    private void uncheckOthers(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The checked button fails the identity test and, not being a ViewGroup, is skipped.
            if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
