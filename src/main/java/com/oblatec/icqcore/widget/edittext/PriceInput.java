/*
 * Switches an EditText to decimal number input and appends a PriceInputFilter after any filters it
 * already has, such as a length limit from XML, instead of replacing them.
 */
package com.oblatec.icqcore.widget.edittext;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/**
 * 把输入框设成价格输入：数字键盘，最多两位小数（见 {@link PriceInputFilter}）。
 */
public class PriceInput {

    public void setInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new PriceInputFilter();
        editText.setFilters(filters);
    }
}
