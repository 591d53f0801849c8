/*
 * Serializable bean for one device record: id, model, login time, resolution and brand as Strings
 * behind plain accessors.
 */
package com.oblatec.tsnet.entity.user;

import java.io.Serializable;

public class EquipmentsModel implements Serializable {

	private static final long serialVersionUID = 2460279636964920142L;
	private String mId;
	private String model;
	/**
	 * Login time and resolution stay unparsed Strings, so any parsing or ordering is up to the
	 * caller.
	 */
	private String loginTime;
	private String resolution;
	private String brand;

	public void setMId(String mid) {
		this.mId = mid;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getMId() {
		return mId;
	}

	public String getModel() {
		return model;
	}

	public String getLoginTime() {
		return loginTime;
	}

	public String getResolution() {
		return resolution;
	}

	public String getBrand() {
		return brand;
	}

}
