/*
 * Wraps a total count together with a list of CollectionGoods rows.
 */
package com.oblatec.tsnet.entity.collection;

import java.util.List;

public class CollectionData {
    private int total;
    /**
     * Null until set; total is stored apart from the list's size.
     */
    private List<CollectionGoods> rows;
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<CollectionGoods> getRows() { return rows; }
    public void setRows(List<CollectionGoods> rows) { this.rows = rows; }
}
