/*
 * One class serves both as a single coupon record and as a page of coupons. For a page, rows holds
 * a list of the same type, and total, title and typeName sit beside it. Nothing links the fields
 * to each other: total is a string set on its own and is never computed from rows. Amounts, counts
 * and times are all stored as strings, and every field has package access.
 */
package com.oblatec.tsnet.entity.community;

import java.util.List;

public class ComminityShopCoupon {

    String couponId;
    String cpName;
    /**
     * cpFullAmount and cpDenominationAmount are plain strings with no numeric check, so callers
     * must parse them before comparing or adding.
     */
    String cpFullAmount;
    String cpDenominationAmount;
    String cpType;
    /**
     * cpTotal and cpRemainder are set independently, and no code here keeps the remainder at or
     * below the total.
     */
    String cpTotal;
    String cpRemainder;
    /**
     * The start and end times are strings with no format check and no check that the start comes
     * before the end.
     */
    String cpStartTime;
    String cpEndTime;
    String cpCreateUser;
    String cpProductId;
    String cpProductName;
    String cpMarketerId;
    String cpCreatetime;
    String cpProductUrl;
    String cpMarketerUrl;
    String status;
    /**
     * Kept as RN, with accessors getRN and setRN that match the field name exactly.
     */
    String RN;
    String title;
    String total;
    String typeName;
    /**
     * Because rows holds the same type, the nesting can go to any depth, and an element can carry
     * its own rows.
     */
    List<ComminityShopCoupon> rows;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns whatever string was set, which may not match rows.size(), and is null if setTotal
     * was never called.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCpName() {
        return cpName;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public String getCpFullAmount() {
        return cpFullAmount;
    }

    public void setCpFullAmount(String cpFullAmount) {
        this.cpFullAmount = cpFullAmount;
    }

    public String getCpDenominationAmount() {
        return cpDenominationAmount;
    }

    public void setCpDenominationAmount(String cpDenominationAmount) {
        this.cpDenominationAmount = cpDenominationAmount;
    }

    public String getCpType() {
        return cpType;
    }

    public void setCpType(String cpType) {
        this.cpType = cpType;
    }

    public String getCpTotal() {
        return cpTotal;
    }

    public void setCpTotal(String cpTotal) {
        this.cpTotal = cpTotal;
    }

    public String getCpRemainder() {
        return cpRemainder;
    }

    public void setCpRemainder(String cpRemainder) {
        this.cpRemainder = cpRemainder;
    }

    public String getCpStartTime() {
        return cpStartTime;
    }

    public void setCpStartTime(String cpStartTime) {
        this.cpStartTime = cpStartTime;
    }

    public String getCpEndTime() {
        return cpEndTime;
    }

    public void setCpEndTime(String cpEndTime) {
        this.cpEndTime = cpEndTime;
    }

    public String getCpCreateUser() {
        return cpCreateUser;
    }

    public void setCpCreateUser(String cpCreateUser) {
        this.cpCreateUser = cpCreateUser;
    }

    public String getCpProductId() {
        return cpProductId;
    }

    public void setCpProductId(String cpProductId) {
        this.cpProductId = cpProductId;
    }

    public String getCpProductName() {
        return cpProductName;
    }

    public void setCpProductName(String cpProductName) {
        this.cpProductName = cpProductName;
    }

    public String getCpMarketerId() {
        return cpMarketerId;
    }

    public void setCpMarketerId(String cpMarketerId) {
        this.cpMarketerId = cpMarketerId;
    }

    public String getCpCreatetime() {
        return cpCreatetime;
    }

    public void setCpCreatetime(String cpCreatetime) {
        this.cpCreatetime = cpCreatetime;
    }

    public String getCpProductUrl() {
        return cpProductUrl;
    }

    public void setCpProductUrl(String cpProductUrl) {
        this.cpProductUrl = cpProductUrl;
    }

    public String getCpMarketerUrl() {
        return cpMarketerUrl;
    }

    public void setCpMarketerUrl(String cpMarketerUrl) {
        this.cpMarketerUrl = cpMarketerUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public List<ComminityShopCoupon> getRows() {
        return rows;
    }

    /**
     * Stores the list reference it is given without copying it, so later changes to that list also
     * show through getRows.
     */
    public void setRows(List<ComminityShopCoupon> rows) {
        this.rows = rows;
    }
}
