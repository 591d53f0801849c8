/*
 * Wraps one nullable Long, currDate, which getExtParamMap and setExtParamMap read and write.
 */
package com.oblatec.tsnet.entity.message;

public class MessageDate {
    Long currDate;


    public Long getExtParamMap() {
        return currDate;
    }

    public void setExtParamMap(Long currDate) {
        this.currDate = currDate;
    }
}
