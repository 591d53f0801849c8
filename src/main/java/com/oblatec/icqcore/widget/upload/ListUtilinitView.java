/*
 * Sets up paging for a RecyclerViewWithFooter and a pull-to-refresh layout from the size of the
 * latest page. It hands refresh and load-more requests to the subclass's loadData, with 0 for
 * refresh and 1 for the next page. On page 1 it installs the footer and adapter. On later pages it
 * only refreshes the adapter and decides whether the list has ended.
 */
package com.oblatec.icqcore.widget.upload;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.cjj.loadmore.OnLoadMoreListener;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.oblatec.tsnet.fragment.LoadMoreFooter;

import java.util.List;

public abstract  class ListUtilinitView {

    public void initview2(final int page, final int size, final int allItemsNum,
                          final List<?> allGoods, final List<?> goods, RecyclerView.Adapter adapter1,
                          final Context mContext, final RecyclerViewWithFooter footer,
                          final MaterialRefreshLayout layout
                           ) {

//        初始化创建成功
        if (page == 1) {
            footer.setFootItem(new LoadMoreFooter());
            // A short first page means there is nothing more to load. For example, with size 10 a
            // first page of 7 items ends the footer straight away.
            if (goods.size() == 0) {
                footer.setEnd("");
            } else if (goods.size() < size) {
                footer.setEnd("");
            }
            footer.setAdapter(adapter1);
        } else {
            footer.getAdapter().notifyDataSetChanged();
            // Paging ends once the accumulated list reaches the reported total, or when the latest
            // page came back short of size.
            if (allGoods.size() >= allItemsNum || goods.size() < size) {
                footer.setEnd("没有更多数据了");
            }
        }

        layout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                loadData(0);
            }
        });

//        刚获取时只获取一页
        if (page == 1) {
//                设置更新只有一页的情况
            if (goods.size() >= size) {
                footer.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadData(1);
                    }
                });
            }
        }
    }

    protected abstract void loadData(int i);


}
