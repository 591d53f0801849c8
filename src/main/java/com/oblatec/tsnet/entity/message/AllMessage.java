/*
 * Holds a message list: the MessageContext rows plus a MessageDate kept in the extParamMap field,
 * which getDate and setDate read and write.
 */
package com.oblatec.tsnet.entity.message;

import java.util.List;

public class AllMessage {
   MessageDate extParamMap;
    List<MessageContext> rows;
    int total;

    public MessageDate getDate() {
        return extParamMap;
    }

    public void setDate(MessageDate time) {
        this.extParamMap = time;
    }

    public List<MessageContext> getRows() {
        return rows;
    }

    public void setRows(List<MessageContext> rows) {
        this.rows = rows;
    }
}
