/*
 * Feeds a list of category filters to an adapter view, showing each filter's description and
 * highlighting the one at selectedIndex. Row views are reused through a holder stored as the
 * view's tag. setSelectedIndex redraws the rows so the highlight moves. Taps go to an
 * ItemChildClickListener through NearSearchClickListener.
 */
package com.oblatec.tsnet.adapter.community;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.community.EightCategory;

import java.util.List;

public class NearSearchAdapter extends BaseAdapter {
    private List<EightCategory> items;
    // 上下文
    private Context context;
    private int selectedIndex;


    ItemChildClickListener clickHandler;


    /**
     * Changing the selection calls notifyDataSetChanged, so getView runs again and updateTabStyle
     * restyles every visible row.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public NearSearchAdapter(Context context, List<EightCategory> items, ItemChildClickListener clickHandler,
                             int selectedIndex) {
        this.context = context;
        this.items = items;
        this.clickHandler = clickHandler;
        this.selectedIndex = selectedIndex;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @TargetApi(16)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NearSearchViewHolder viewHolder;
        // A recycled view already carries its holder in its tag, so only a new view needs
        // inflating and a lookup of its text view.
        if (convertView != null) {
            viewHolder = (NearSearchViewHolder) convertView.getTag();

        } else {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.near_search_item, null);

            viewHolder = new NearSearchViewHolder();
            viewHolder.text = (TextView) convertView
                    .findViewById(R.id.near_search_item_tx);
            convertView.setTag(viewHolder);
        }

        // 绑定搜索筛选项
        bindDescription(position, viewHolder);
        // 更新搜索滤镜
        updateTabStyle(position, selectedIndex, viewHolder.text);

        // 添加选中事件
        convertView.setOnClickListener(new NearSearchClickListener(this, convertView, position));

        return convertView;
    }

    /**
     * 绑定搜索筛选项
     */
    private void bindDescription(int position, NearSearchViewHolder viewHolder) {
        viewHolder.text.setText(items.get(position).getDescript());
    }

    /**
     * 更新搜索滤镜
     */
    @TargetApi(16)
    private void updateTabStyle(int position, int selectedIndex,
                                TextView text) {
        // Styling is applied only when selectedIndex lies between 0 and 8. In that range the row
        // at selectedIndex gets white text on the red background, and each other row gets gray
        // text on the other background. For example, with selectedIndex 2, row 2 is highlighted
        // and rows 0, 1 and 3 are gray. For any other selectedIndex no branch runs, and the row
        // keeps its earlier style.
        for (int i = 0; i < 9; i++) {
            if (selectedIndex == i) {// 选中状态
                if (position == i) {// 选中条目
                    text.setTextColor(context.getResources().getColor(R.color.white));
                    text.setBackground(context.getResources().getDrawable(R.drawable.red_yuanjiao));
                } else {// 其它条目
                    text.setTextColor(context.getResources().getColor(R.color.gray));
                    text.setBackground(context.getResources().getDrawable(R.drawable.homepage_yuanjiao2));
                }

            }
        }
    }

    /**
     * 本地民生ViewHolder
     */
    static class NearSearchViewHolder {
        TextView text;
    }

}
