/*
 * Receives an index together with from and to values when a list position changes.
 */
package com.oblatec.tsnet.callback;

/**
 * 列表单位滑动回调监听接口
 *
 */
public interface IndexChangeListener {

	void onIndexChanged(int index, int from, int to);

}
