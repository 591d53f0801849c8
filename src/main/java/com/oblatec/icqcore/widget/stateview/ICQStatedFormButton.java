/*
 * Subclass of ICQStatedButton that adds no behaviour; it inherits the pressed and disabled alpha
 * and gives form submit buttons a type of their own.
 */
package com.oblatec.icqcore.widget.stateview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 表单提交按钮：由 {@link com.oblatec.icqcore.widget.edittext.EditTextValidator} 根据输入框是否填写来启用或禁用。
 */
public class ICQStatedFormButton extends ICQStatedButton {

    public ICQStatedFormButton(Context context) {
        super(context);
    }

    public ICQStatedFormButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ICQStatedFormButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
