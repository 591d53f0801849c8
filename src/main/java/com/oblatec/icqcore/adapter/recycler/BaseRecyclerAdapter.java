/*
 * Recycler adapter base that gets its Context from an AdapterContext host and drops the view type.
 * The final framework override forwards every call to the one-argument onCreateViewHolder.
 */
package com.oblatec.icqcore.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * RecyclerView 适配器基类：只有一种项布局，子类实现 onCreateViewHolder(parent)。
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final AdapterContext adapterContext;

    public BaseRecyclerAdapter(AdapterContext adapterContext) {
        this.adapterContext = adapterContext;
    }

    public Context getContext() {
        return adapterContext.getContext();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all items share one kind of holder.
        return onCreateViewHolder(parent);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);
}
