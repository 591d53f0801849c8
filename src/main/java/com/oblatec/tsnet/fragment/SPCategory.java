/*
 * Plain bean pairing a category's display name with its category code; both stay null until set.
 */
package com.oblatec.tsnet.fragment;

/**
 * 分类（名称与分类编码）
 */
public class SPCategory {
	private String name;
	private String code;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
}
