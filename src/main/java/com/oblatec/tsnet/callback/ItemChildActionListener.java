/*
 * Callback reporting an action id raised from a child view of the item at a position.
 */
package com.oblatec.tsnet.callback;

import android.view.View;

public interface ItemChildActionListener {

	void onItemChildAction(View item, int position, int actionId);

}
