/*
 * Keeps an ordered list of field/rule pairs. execute or nullExecute attach one shared text watcher
 * to every field registered so far, and set the form button's enabled state at once and after each
 * edit. validate runs the rules in registration order and stops at the first failure. Add all
 * pairs before calling execute, since fields added later are not watched.
 */
package com.oblatec.icqcore.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单校验器：登记若干 (输入框, 校验规则)，validate() 按登记顺序逐个校验，遇到第一个不通过就停下。
 * execute() 还会在输入变化时刷新表单按钮：所有输入框都有内容时才可用；nullExecute() 允许输入框为空，按钮一直可用。
 */
public class EditTextValidator {
    private final Context context;
    private final List<ValidationModel> models = new ArrayList<ValidationModel>();
    private ICQStatedFormButton button;
    /**
     * Set by execute (false) or nullExecute (true) and read on every button update.
     */
    private boolean allowEmpty;

    public EditTextValidator(Context context) {
        this.context = context;
    }

    public EditTextValidator setButton(ICQStatedFormButton button) {
        this.button = button;
        return this;
    }

    public EditTextValidator add(ValidationModel model) {
        models.add(model);
        return this;
    }

    /** 开始监听输入：所有输入框都填了内容按钮才可用 */
    public EditTextValidator execute() {
        allowEmpty = false;
        return watch();
    }

    /** 开始监听输入：输入框允许为空，按钮保持可用，校验留到 validate() */
    public EditTextValidator nullExecute() {
        allowEmpty = true;
        return watch();
    }

    private EditTextValidator watch() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButton();
            }
        };
        for (ValidationModel model : models) {
            if (model.getEditText() != null) {
                // The same watcher is shared, so an edit in any field rechecks all fields.
                model.getEditText().addTextChangedListener(watcher);
            }
        }
        // Sets the initial button state without waiting for an edit.
        updateButton();
        return this;
    }

    private void updateButton() {
        if (button == null) {
            return;
        }
        boolean ready = true;
        if (!allowEmpty) {
            for (ValidationModel model : models) {
                // A pair without a field counts as empty and keeps the button disabled in execute
                // mode.
                if (model.getEditText() == null || TextUtils.isEmpty(model.getEditText().getText())) {
                    ready = false;
                    break;
                }
            }
        }
        button.setEnabled(ready);
    }

    /** 按登记顺序校验，第一个不通过即返回 false */
    public boolean validate() {
        for (ValidationModel model : models) {
            // A missing field is validated as an empty string; a pair without a rule is skipped
            // rather than failing.
            String text = model.getEditText() == null ? "" : model.getEditText().getText().toString();
            if (model.getExecutor() != null && !model.getExecutor().doValidate(context, text)) {
                return false;
            }
        }
        return true;
    }
}
