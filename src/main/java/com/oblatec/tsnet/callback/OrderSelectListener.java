/*
 * Callback that receives the selected Sorder.
 */
package com.oblatec.tsnet.callback;

import com.oblatec.tsnet.entity.supplier.order.Sorder;

public interface OrderSelectListener {
    void onOrderSelected(Sorder order);
}
