/*
 * Serializable bean of five Strings (an id, name, level, happiness value and image), each behind a
 * plain getter and setter.
 */
package com.oblatec.tsnet.entity.user;

import java.io.Serializable;

public class Happiness implements Serializable {

	private static final long serialVersionUID = -7359535027357957935L;
	private String lId ;
	private String name;
	/**
	 * Level and happiness are Strings, so no ordering or arithmetic on them happens here.
	 */
	private String level;
	private String happiness;
	private String image;

	public void setLId(String lid) {
		this.lId = lid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setHappiness(String happiness) {
		this.happiness = happiness;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getLId() {
		return lId;
	}

	public String getName() {
		return name;
	}

	public String getLevel() {
		return level;
	}

	public String getHappiness() {
		return happiness;
	}

	public String getImage() {
		return image;
	}
}
