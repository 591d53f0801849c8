/*
 * Reacts to tag selection in one spec row: it records the chosen value in the adapter's selections
 * array and refreshes the summary text. Unless a value slot is null or empty, it then searches the
 * goods' price entries for one whose properties all match the selections. It copies the first
 * match's price, stock and ids into the adapter's views and static fields. Clearing the selection
 * resets that row's slot to the prompt text.
 */
package com.oblatec.tsnet.adapter;

import com.google.gson.Gson;
import com.oblatec.icqcore.widget.Layout.flowtaglayout.FlowTagLayout;
import com.oblatec.icqcore.widget.Layout.flowtaglayout.OnTagSelectListener;
import com.oblatec.tsnet.entity.order.Prices;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SpecTagSelectListener implements OnTagSelectListener {
    final SpecDialogAdapter adapter;
    final int position;

    SpecTagSelectListener(SpecDialogAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemSelect(
            FlowTagLayout parent, List<Integer> selectedList) {
        if (selectedList != null && selectedList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            // Several selected indices are concatenated with no separator; for example, options A
            // and B give "AB". The title slot is rewritten with the same value on each pass.
            for (int index : selectedList) {
                sb.append(parent.getAdapter().getItem(index));
                adapter.selections[(position + 1) * 2 - 2] = adapter.titles.get(position).toString();
                adapter.selections[(position + 1) * 2 - 1] = sb.toString();
            }
            adapter.selectionText.setText("" + Arrays.asList(adapter.selections));
            //判断是否全部选择了
            boolean selectTitles = false;
            // Only a null or empty value slot stops the price search here.
            for (int i = 0; i < adapter.selections.length / 2; i++) {
                if (adapter.selections[(i + 1) * 2 - 1] == null || adapter.selections[(i + 1) * 2 - 1].equals("")) {
                    selectTitles = true;
                    break;
                }
            }
            if (selectTitles) {
                return;
            }
            List<Prices> list = adapter.goods.getPrices();
            //map中装了要放入的字符串信息
            Map map = new HashMap();
            for (int i = 0; i < list.size(); i++) {
                Prices pricesData = list.get(i);
                Gson gson = new Gson();
                // Each price entry's properties are parsed from JSON into maps that are read by
                // the keys "name" and "value".
                List<Map<String, String>> mapList = gson.fromJson(pricesData.getProperties().toString(), new PropertyListType(this).getType());


                int selectTitles2 = mapList.size();
                int equlasLength = 0;
                // An entry matches when every one of its properties finds an equal title/value
                // pair in selections, and equlasLength counts those hits. For example, properties
                // [Color=Red, Size=M] against selections [Color, Red, Size, M] give 2 of 2.
                for (int m = 0; m < mapList.size(); m++) {
                    Map<String, String> stringStringMap = mapList.get(m);
                    // 规格数组按 名称、值 两两成对比较
                    for (int n = 0; n < adapter.selections.length; n++) {
                        // n advances twice per pass, so slots 2k and 2k+1 are read as one pair. A
                        // null name in the map throws on equals.
                        String str1 = adapter.selections[n++];
                        String str2 = adapter.selections[n];
                        String str3 = stringStringMap.get("name");
                        String str4 = stringStringMap.get("value");
                        if (str3.equals(str1) && str4.equals(str2)) {
                            equlasLength++;
                            break;
                        }

                    }


                }
                // The first matching entry wins. buyText shows 0 when the matched stock is zero,
                // and 1 otherwise.
                if (selectTitles2 == equlasLength) {
                    map.put("priceSell", pricesData.getPriceSell());
                    map.put("getPriceSell", pricesData.getPriceSell());
                    map.put("storeCount", pricesData.getStoreCount());
                    adapter.priceText.setText("￥ " + pricesData.getPriceSell());
                    adapter.storeText.setText("" + pricesData.getStoreCount());
                    SpecDialogAdapter.storeCount = Integer.parseInt(pricesData.getStoreCount());
                    SpecDialogAdapter.orderId = pricesData.getoID();
                    SpecDialogAdapter.productId = pricesData.getProductId();
                    if (SpecDialogAdapter.storeCount == 0) {
                        adapter.buyText.setText("0");
                    } else {
                        adapter.buyText.setText("1");
                    }
                    break;
                }
            }
        } else {//取消选择时候
            // Clearing a row restores its title and the prompt value, but price, stock and ids
            // keep their last matched values.
            adapter.selections[(position + 1) * 2 - 2] = adapter.titles.get(position).toString();
            adapter.selections[(position + 1) * 2 - 1] = ":请选择";
            adapter.selectionText.setText("" + Arrays.asList(adapter.selections));
        }
    }
}
