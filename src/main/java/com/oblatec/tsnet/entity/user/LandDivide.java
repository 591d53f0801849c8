/*
 * Serializable bean with three String fields, CODE, ID and NAME, each behind a plain getter and
 * setter.
 */
package com.oblatec.tsnet.entity.user;

import java.io.Serializable;

public class LandDivide implements Serializable {

	private static final long serialVersionUID = -3330952962039121109L;
	/**
	 * Because the names are all capitals, bean tools see properties CODE, ID and NAME rather than
	 * lowercase forms.
	 */
	private String CODE; 
	private String ID;
	private String NAME;
	public String getCODE() {
		return CODE;
	}
	public void setCODE(String cODE) {
		CODE = cODE;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getNAME() {
		return NAME;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
	
	
}
