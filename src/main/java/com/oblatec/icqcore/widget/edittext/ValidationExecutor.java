/*
 * Rule for one field: doValidate gets the field's text and returns whether it passes.
 */
package com.oblatec.icqcore.widget.edittext;

import android.content.Context;

/**
 * 一个输入框的校验规则：子类在 doValidate 里检查文字，不通过时自行提示并返回 false。
 */
public abstract class ValidationExecutor {

    public abstract boolean doValidate(Context context, String text);
}
