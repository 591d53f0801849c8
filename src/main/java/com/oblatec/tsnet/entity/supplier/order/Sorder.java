/*
 * Serializable bean carrying five int counters and a list of SupplierOrder results, each exposed
 * through a plain getter and setter.
 */
package com.oblatec.tsnet.entity.supplier.order;

import java.io.Serializable;
import java.util.List;

public class Sorder implements Serializable {

	private static final long serialVersionUID = -3738392492878288739L;
	/**
	 * The int fields read 0 until set, so a zero cannot tell an unset count from a real one.
	 */
	private int confirm;
	private int deliveGoods;
	private int alreadyPaid;
	private int close;
	private int number;
	/**
	 * Null until setResultInfo runs; the setter keeps the caller's list reference, so later edits
	 * to that list show through getResultInfo.
	 */
	private List<SupplierOrder> resultInfo;
	
	public int getConfirm() {
		return confirm;
	}
	public void setConfirm(int confirm) {
		this.confirm = confirm;
	}
	public int getDeliveGoods() {
		return deliveGoods;
	}
	public void setDeliveGoods(int deliveGoods) {
		this.deliveGoods = deliveGoods;
	}
	public int getAlreadyPaid() {
		return alreadyPaid;
	}
	public void setAlreadyPaid(int alreadyPaid) {
		this.alreadyPaid = alreadyPaid;
	}
	public int getClose() {
		return close;
	}
	public void setClose(int close) {
		this.close = close;
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	public List<SupplierOrder> getResultInfo() {
		return resultInfo;
	}
	public void setResultInfo(List<SupplierOrder> resultInfo) {
		this.resultInfo = resultInfo;
	}
	
	
	
	
}
