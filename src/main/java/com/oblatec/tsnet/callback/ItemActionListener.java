/*
 * Callback for an action on a list bean at a group position; the second method also passes the
 * item's view and a Bundle.
 */
package com.oblatec.tsnet.callback;

import android.os.Bundle;
import android.view.View;

/**
 * 定义某个操作回调
 */
public interface ItemActionListener<T> {

	void onItemAction(int groupPosition, T bean, int action);
	void onItemActionWithView(int groupPosition, T bean, int action, View convertView, Bundle bundle);

}
