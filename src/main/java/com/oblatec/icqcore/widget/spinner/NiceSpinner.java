/*
 * Spinner that shows a list of strings using the platform's stock single-line item and dropdown
 * layouts.
 */
package com.oblatec.icqcore.widget.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

/**
 * 下拉选择框：attachDataSource 给出选项文字，选中项通过 OnItemSelectedListener 报告。
 */
public class NiceSpinner extends Spinner {

    public NiceSpinner(Context context) {
        super(context);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call wraps the given list in a new ArrayAdapter and replaces the current adapter.
     */
    public void attachDataSource(List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }
}
