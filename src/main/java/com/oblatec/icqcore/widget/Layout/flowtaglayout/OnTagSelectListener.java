/*
 * Callback through which FlowTagLayout reports each selection change as a fresh copied list.
 */
package com.oblatec.icqcore.widget.Layout.flowtaglayout;

import java.util.List;

/**
 * 标签选中变化：selectedList 是当前选中的标签位置（按位置升序）。
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
