/*
 * Serializable bean of three Strings, pId, pName and isDefault, each behind a plain getter and
 * setter.
 */
package com.oblatec.tsnet.entity.user;

import java.io.Serializable;

public class Pay implements Serializable {

	private static final long serialVersionUID = 4837120832755525786L;
	private String pId ;
	private String pName;
	/**
	 * isDefault is a String, not a boolean, so callers compare its text to decide the default, and
	 * null means unset.
	 */
	private String isDefault;

	public void setPId(String pid) {
		this.pId = pid;
	}

	public void setPName(String pName) {
		this.pName = pName;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}


	public String getPId() {
		return pId;
	}

	public String getPName() {
		return pName;
	}

	public String getIsDefault() {
		return isDefault;
	}
}
