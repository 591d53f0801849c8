/*
 * Callback reporting a checked-state change on a view, with two position values.
 */
package com.oblatec.tsnet.callback;

import android.view.View;

public interface CheckChangeListener {

	void onCheckChanged(View view, int position, boolean isChecked, int postion);

}
