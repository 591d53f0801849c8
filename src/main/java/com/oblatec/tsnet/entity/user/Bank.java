/*
 * Serializable bean for one bank record: four Strings set and read through plain accessors.
 */
package com.oblatec.tsnet.entity.user;

import java.io.Serializable;

public class Bank implements Serializable {

	private static final long serialVersionUID = 4841974649699624369L;
	private String bId;
	private String bankCard;
	private String bankName;
	private String subBranch;

	/**
	 * The accessors spell the id as BId, so bean tools that derive names from getBId and setBId
	 * see a property called BId, not bId.
	 */
	public void setBId(String id) {
		this.bId = id;
	}

	public void setBankCard(String bankCard) {
		this.bankCard = bankCard;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setSubBranch(String subBranch) {
		this.subBranch = subBranch;
	}

	public String getBId() {
		return bId;
	}

	public String getBankCard() {
		return bankCard;
	}

	public String getBankName() {
		return bankName;
	}

	public String getSubBranch() {
		return subBranch;
	}

}
