/*
 * Callback reporting which child view id was clicked in an item; the favorites activity uses it
 * for delete buttons.
 */
package com.oblatec.tsnet.callback;

import android.view.View;

public interface ItemChildClickListener {

	void onItemChildClick(View item, int position, int viewId);

}
