/*
 * Pages data through the subclass's getUpLoad by building a ListUtilinitView whose loadData maps
 * refresh to page 1 and load-more to the next page number. The collections and counts passed to
 * getData are read again each time a listener fires.
 */
package com.oblatec.icqcore.widget.upload;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;

import java.util.List;

public abstract  class ShareListUtil {

    public void getData(final int page, int num, int allNum, List<?> allGoodrs, List<?> goods,RecyclerView.Adapter adapter, Context mContext,RecyclerViewWithFooter mRecyclerViewWithFooter,MaterialRefreshLayout layout) {
        // A one-element array lets the anonymous class increment the counter. It restarts at 1 on
        // every getData call, so the first load-more requests page 2.
        final int[] pageHolder = {1};
        new ListUtilinitView(){
            @Override
            protected void loadData(int switchBrach) {
                switch (switchBrach) {
                    case 0:
                        getUpLoad(1);
                        // finishRefresh runs as soon as getUpLoad(1) returns.
                        layout.finishRefresh();
                        break;
                    case 1:
                        // Requests the next page only while fewer items are held than allNum and
                        // the last page was full. Otherwise it marks the footer ended and shows a
                        // toast.
                        if (allGoodrs.size() < allNum && goods.size() >= num) {
                            pageHolder[0]++;
                            getUpLoad(pageHolder[0]);
                        } else {
                            mRecyclerViewWithFooter.setEnd("没有更多数据了");
                                            Toast.makeText(mContext, "没有数据了",Toast.LENGTH_SHORT).show();
                        }
                        break;

                    default:
                        break;
                }
            }
        }.initview2( page,  num,  allNum,
                 allGoodrs,   goods, adapter,
                     mContext,mRecyclerViewWithFooter,
                 layout);
    }


    protected abstract void getUpLoad(int i);

}
