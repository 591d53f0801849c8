/*
 * Carries one profit record with the same String fields as ShopALLProfit except PAY_TYPE,
 * ORDER_ACOUNT_STATUS, OID and P_TYPE. It adds total and totalPage strings and a rows list of
 * further ShopFansProfit objects, so one instance can hold several records alongside those two
 * values. Getters and setters pass values through unchanged.
 */
package com.oblatec.tsnet.entity.community;

import java.util.List;

public class ShopFansProfit {
	/**
	 * Every field has default package access, so classes in the same package can read or write
	 * them without going through the accessors.
	 */
	String CREATE_TIME;
	String DESCR;
	String FROM_USER;
	String HC_ID;
	String HC_VALUE;
	String HN_VALUE;
	String ID;
	String LOGIN_NAME;
	String OP_USER;
	String ORDER_CODE;
	String PROFIT;
	String STATUS;
	String S_ROW;
	String TYPE;
	String PRODUCT_ID;
	List<ShopFansProfit> rows;
	/**
	 * total and totalPage are Strings that nothing here checks against the size of rows, so
	 * whoever fills the bean must keep them consistent, and using them as numbers needs parsing.
	 */
	String total;
	String totalPage;

	public String getCREATE_TIME() {
		return CREATE_TIME;
	}

	public void setCREATE_TIME(String cREATE_TIME) {
		CREATE_TIME = cREATE_TIME;
	}

	public String getDESCR() {
		return DESCR;
	}

	public void setDESCR(String dESCR) {
		DESCR = dESCR;
	}

	public String getFROM_USER() {
		return FROM_USER;
	}

	public void setFROM_USER(String fROM_USER) {
		FROM_USER = fROM_USER;
	}

	public String getHC_ID() {
		return HC_ID;
	}

	public void setHC_ID(String hC_ID) {
		HC_ID = hC_ID;
	}

	public String getHC_VALUE() {
		return HC_VALUE;
	}

	public void setHC_VALUE(String hC_VALUE) {
		HC_VALUE = hC_VALUE;
	}

	public String getHN_VALUE() {
		return HN_VALUE;
	}

	public void setHN_VALUE(String hN_VALUE) {
		HN_VALUE = hN_VALUE;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getLOGIN_NAME() {
		return LOGIN_NAME;
	}

	public void setLOGIN_NAME(String lOGIN_NAME) {
		LOGIN_NAME = lOGIN_NAME;
	}

	public String getOP_USER() {
		return OP_USER;
	}

	public void setOP_USER(String oP_USER) {
		OP_USER = oP_USER;
	}

	public String getORDER_CODE() {
		return ORDER_CODE;
	}

	public void setORDER_CODE(String oRDER_CODE) {
		ORDER_CODE = oRDER_CODE;
	}

	public String getPRODUCT_ID() {
		return PRODUCT_ID;
	}

	public void setPRODUCT_ID(String pRODUCT_ID) {
		PRODUCT_ID = pRODUCT_ID;
	}
	public String getPROFIT() {
		return PROFIT;
	}

	public void setPROFIT(String pROFIT) {
		PROFIT = pROFIT;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public String getS_ROW() {
		return S_ROW;
	}

	public void setS_ROW(String s_ROW) {
		S_ROW = s_ROW;
	}

	public String getTYPE() {
		return TYPE;
	}

	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	public List<ShopFansProfit> getRows() {
		return rows;
	}

	public void setRows(List<ShopFansProfit> rows) {
		this.rows = rows;
	}

}
