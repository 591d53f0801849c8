/*
 * Single-value enum passed as the page-opening mode.
 */
package com.oblatec.icqcore.utils.activity;

/**
 * 打开页面的方式（ActivityNavigator 的参数）。X：普通的从右侧进入。
 */
public enum RunModel {
    X
}
