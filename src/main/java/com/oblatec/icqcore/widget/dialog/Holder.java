package com.oblatec.icqcore.widget.dialog;

/**
 * 对话框列表行的视图持有者（粉丝列表适配器保留的字段类型，本身不带成员）。
 */
public class Holder {
}
