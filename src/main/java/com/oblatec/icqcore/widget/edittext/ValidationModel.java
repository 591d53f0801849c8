/*
 * Immutable pair of an input field and its rule, read by EditTextValidator; either part may be
 * null, and the validator accepts that.
 */
package com.oblatec.icqcore.widget.edittext;

import android.widget.EditText;

/**
 * 把一个输入框和它的校验规则配成一对。
 */
public class ValidationModel {
    private final EditText editText;
    private final ValidationExecutor executor;

    public ValidationModel(EditText editText, ValidationExecutor executor) {
        this.editText = editText;
        this.executor = executor;
    }

    public EditText getEditText() {
        return editText;
    }

    public ValidationExecutor getExecutor() {
        return executor;
    }
}
