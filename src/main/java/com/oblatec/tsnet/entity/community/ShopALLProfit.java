/*
 * Carries one profit record as a mutable bean whose fields are all Strings, including the PROFIT
 * value, with getters and setters that store and return values unchanged. The rows list holds
 * further ShopALLProfit objects, so one instance can also act as a container for several records
 * of the same class. Unlike RefundOrder, it does not implement Serializable.
 */
package com.oblatec.tsnet.entity.community;

import java.util.List;

public class ShopALLProfit {

	/**
	 * rows has no access modifier, so code in the same package can reach it directly as well as
	 * through getRows and setRows. The setter keeps the caller's list reference rather than a
	 * copy.
	 */
	List<ShopALLProfit> rows;
	private String CREATE_TIME;
	private String DESCR;
	private String FROM_USER;
	private String HC_ID;
	private String HC_VALUE;
	private String HN_VALUE;
	private String ID;
	private String LOGIN_NAME;
	private String OP_USER;
	private String ORDER_CODE;
	/**
	 * PROFIT is stored as text, so any arithmetic on it needs parsing first, and a null or
	 * non-numeric value only fails at that point, not when set.
	 */
	private String PROFIT;
	private String STATUS;
	private String S_ROW;
	private String TYPE;
	private String PAY_TYPE;
	private String ORDER_ACOUNT_STATUS;
	private String OID;
	private String PRODUCT_ID;
	private String P_TYPE;

	public List<ShopALLProfit> getRows() {
		return rows;
	}

	public void setRows(List<ShopALLProfit> rows) {
		this.rows = rows;
	}

	public String getPAY_TYPE() {
		return PAY_TYPE;
	}

	/**
	 * These setters assign the upper-case field without this because the parameter differs in
	 * case, as pAY_TYPE against PAY_TYPE. Renaming a parameter to exactly match its field would
	 * turn the line into a self-assignment, and the field would never be set.
	 */
	public void setPAY_TYPE(String pAY_TYPE) {
		PAY_TYPE = pAY_TYPE;
	}

	public String getORDER_ACOUNT_STATUS() {
		return ORDER_ACOUNT_STATUS;
	}

	public void setORDER_ACOUNT_STATUS(String oRDER_ACOUNT_STATUS) {
		ORDER_ACOUNT_STATUS = oRDER_ACOUNT_STATUS;
	}

	public String getOID() {
		return OID;
	}

	public void setOID(String oID) {
		OID = oID;
	}

	public String getPRODUCT_ID() {
		return PRODUCT_ID;
	}

	public void setPRODUCT_ID(String pRODUCT_ID) {
		PRODUCT_ID = pRODUCT_ID;
	}

	public String getP_TYPE() {
		return P_TYPE;
	}

	public void setP_TYPE(String p_TYPE) {
		P_TYPE = p_TYPE;
	}

	public void setCREATE_TIME(String cREATE_TIME) {
		CREATE_TIME = cREATE_TIME;
	}

	public void setDESCR(String dESCR) {
		DESCR = dESCR;
	}

	public void setFROM_USER(String fROM_USER) {
		FROM_USER = fROM_USER;
	}

	public void setHC_ID(String hC_ID) {
		HC_ID = hC_ID;
	}

	public void setHC_VALUE(String hC_VALUE) {
		HC_VALUE = hC_VALUE;
	}

	public void setHN_VALUE(String hN_VALUE) {
		HN_VALUE = hN_VALUE;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setLOGIN_NAME(String lOGIN_NAME) {
		LOGIN_NAME = lOGIN_NAME;
	}

	public void setOP_USER(String oP_USER) {
		OP_USER = oP_USER;
	}

	public void setORDER_CODE(String oRDER_CODE) {
		ORDER_CODE = oRDER_CODE;
	}

	public void setPROFIT(String pROFIT) {
		PROFIT = pROFIT;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public void setS_ROW(String s_ROW) {
		S_ROW = s_ROW;
	}

	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}

	public String getCREATE_TIME() {
		return CREATE_TIME;
	}

	public String getDESCR() {
		return DESCR;
	}

	public String getFROM_USER() {
		return FROM_USER;
	}

	public String getHC_ID() {
		return HC_ID;
	}

	public String getHC_VALUE() {
		return HC_VALUE;
	}

	public String getHN_VALUE() {
		return HN_VALUE;
	}

	public String getID() {
		return ID;
	}

	public String getLOGIN_NAME() {
		return LOGIN_NAME;
	}

	public String getOP_USER() {
		return OP_USER;
	}

	public String getORDER_CODE() {
		return ORDER_CODE;
	}

	public String getPROFIT() {
		return PROFIT;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public String getS_ROW() {
		return S_ROW;
	}

	public String getTYPE() {
		return TYPE;
	}

}
