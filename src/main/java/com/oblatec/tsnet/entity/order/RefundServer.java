/*
 * Holds refund bank details, the refund amount as text, and a list of logistics steps in one
 * serializable bean.
 */
package com.oblatec.tsnet.entity.order;

import com.oblatec.tsnet.entity.logistics.LogisticsStep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RefundServer implements Serializable{
    private static final long serialVersionUID = -7971279249165353022L;
    private String bankName;
    private String bankCard;
    private String money;
    /**
     * Starts as an empty list, so a new object returns an empty list here, not null.
     */
    private List<LogisticsStep> logiSteps = new ArrayList<>();

    public List<LogisticsStep> getLogiSteps() {
        return logiSteps;
    }

    /**
     * Replaces the list with the caller's reference. Passing null makes getLogiSteps return null.
     */
    public void setLogiSteps(List<LogisticsStep> logiSteps) {
        this.logiSteps = logiSteps;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getMoney() {
        return money;
    }
}
