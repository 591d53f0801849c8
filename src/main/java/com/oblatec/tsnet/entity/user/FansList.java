/*
 * Groups a fan listing: an OID, a count String, an image server path and four Fans lists
 * (queryFenS, list1, list2 and list), each with a getter and setter.
 */
package com.oblatec.tsnet.entity.user;

import java.util.ArrayList;
import java.util.List;

public class FansList {
	private String OID;
	/**
	 * Each list starts as an empty ArrayList, so its getter returns a usable list before any
	 * setter runs; a setter replaces it with the caller's reference, which may be null.
	 */
	private List<Fans> queryFenS = new ArrayList<>();
	private String fenSNumber;
	private String imgServerPath;
	
	private List<Fans> list1 = new ArrayList<>();
	private List<Fans> list2 = new ArrayList<>();
	private List<Fans> list = new ArrayList<>();
	public List<Fans> getList() {
		return list;
	}
	public void setList(List<Fans> list) {
		this.list = list;
	}
	public List<Fans> getList2() {
		return list2;
	}
	public void setList2(List<Fans> list2) {
		this.list2 = list2;
	}
	public List<Fans> getList1() {
		return list1;
	}
	public void setList1(List<Fans> list1) {
		this.list1 = list1;
	}
	public String getOID() {
		return OID;
	}
	public String getImgServerPath() {
		return imgServerPath;
	}
	public void setImgServerPath(String imgServerPath) {
		this.imgServerPath = imgServerPath;
	}
	public void setOID(String oID) {
		OID = oID;
	}
	public List<Fans> getQueryFenS() {
		return queryFenS;
	}
	public void setQueryFenS(List<Fans> queryFenS) {
		this.queryFenS = queryFenS;
	}
	public String getFenSNumber() {
		return fenSNumber;
	}
	public void setFenSNumber(String fenSNumber) {
		this.fenSNumber = fenSNumber;
	}
	
}
