/*
 * Groups a show count, a date string and a list of ShowList entries into one object. The fields
 * have package access, so classes in the same package can use them without the accessors.
 */
package com.oblatec.tsnet.entity.style;

import java.util.List;

/**
 * 鞋城秀
 */

public class Show {

    String productShowNumber;

    String date;

    /**
     * Null until setQueryShowAll is called. No empty list is created by default.
     */
    List<ShowList> queryShowAll;

    public List<ShowList> getQueryShowAll() {
        return queryShowAll;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this object.
     */
    public void setQueryShowAll(List<ShowList> queryShowAll) {
        this.queryShowAll = queryShowAll;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getProductShowNumber() {
        return productShowNumber;
    }

    public void setProductShowNumber(String productShowNumber) {
        this.productShowNumber = productShowNumber;
    }


}
