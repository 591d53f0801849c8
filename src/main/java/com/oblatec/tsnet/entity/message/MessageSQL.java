/*
 * Maps one row of the message_sql_new table through xUtils database annotations: id is the key,
 * while mid, currDate and messageFlag are plain columns.
 */
package com.oblatec.tsnet.entity.message;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "message_sql_new")
public class MessageSQL {

    @Id
    int id;
    @Column
    int mid;
    @Column
    Long currDate;
    @Column
    String messageFlag;

    /**
     * Leaves every field at its default: id and mid are 0, currDate and messageFlag are null.
     */
    public MessageSQL() {
    }

    /**
     * Fills all four columns in one step, the key id included.
     */
    public MessageSQL(int id, int mid, Long currDate, String messageFlag) {
        this.id = id;
        this.mid = mid;
        this.currDate = currDate;
        this.messageFlag = messageFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getCurrDate() {
        return currDate;
    }

    public void setCurrDate(Long currDate) {
        this.currDate = currDate;
    }

    public String getMessageFlag() {
        return messageFlag;
    }

    public void setMessageFlag(String messageFlag) {
        this.messageFlag = messageFlag;
    }
}
