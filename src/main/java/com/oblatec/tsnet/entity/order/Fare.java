/*
 * Holds one fare option as four strings: an fId, the fare text, content and an isChecked flag, all
 * stored and returned unchanged. Order keeps a list of these, so serializing an Order serializes
 * each Fare in it too.
 */
package com.oblatec.tsnet.entity.order;

import java.io.Serializable;

public class Fare implements Serializable{

    private String fId, fare, content, isChecked;

    public void setFId(String fId) {
        this.fId = fId;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public String getFId() {
        return fId;
    }

    public String getFare() {
        return fare;
    }

    public String getContent() {
        return content;
    }

    public String getIsChecked() {
        return isChecked;
    }
}
