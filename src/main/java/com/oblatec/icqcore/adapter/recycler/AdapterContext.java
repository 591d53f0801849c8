/*
 * Lets a recycler adapter reach a Context through its host page.
 */
package com.oblatec.icqcore.adapter.recycler;

import android.content.Context;

/**
 * RecyclerView 适配器所在的宿主（页面），给适配器提供 Context。
 */
public interface AdapterContext {
    Context getContext();
}
