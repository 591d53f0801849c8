/*
 * Strips the characters removed by OrderConfirmActivity.stripSpecialChars from an EditText while
 * the user types, rewriting the field only when filtering changed the text.
 */
package com.oblatec.tsnet.activity.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class OrderConfirmInputFilterWatcher implements TextWatcher {
    final OrderConfirmActivity activity;
    final EditText editText;

    OrderConfirmInputFilterWatcher(OrderConfirmActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String inputText = editText.getText().toString();

        // 过滤后与原文不同时替换输入内容
        String filterText = OrderConfirmActivity.stripSpecialChars(inputText.toString());
        // Replacing only on a difference ends the recursion, because setText fires this watcher
        // again with text that is already filtered; the cursor is then put at the end.
        if (!inputText.equals(filterText)) {
            editText.setText(filterText);
            editText.setSelection(filterText.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
