/*
 * Serializable bean for one comment: ids for the comment, user and product, a title, text, time,
 * spec and three image paths, all Strings. Every setter copies the value as given, so null and
 * empty Strings pass through unchanged.
 */
package com.oblatec.tsnet.entity.user;

import java.io.Serializable;

public class Comment implements Serializable {

	private static final long serialVersionUID = -5716343053926397717L;
	private String cId; 
	private String uId;
	private String title ;
	private String content;//快递服务:未描述;销售服务:未描述;商家描述:未描述 中文空格
	/**
	 * time is kept as a String; nothing here parses it, so sorting or comparing by time must be
	 * done by the caller.
	 */
	private String time ;
	private String spec ;
	private String pId ;
	private String bigImg ;
	private String midImg;
	private String smallImg ;

	/**
	 * The id setters take cid and uid but write cId and uId; bean tools name these properties CId
	 * and UId from the method names.
	 */
	public void setCId(String cid) {
		this.cId = cid;
	}

	public void setUId(String uid) {
		this.uId = uid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}
	public String getCId() {
		return cId;
	}

	public String getUId() {
		return uId;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getTime() {
		return time;
	}

	public String getSpec() {
		return spec;
	}
	public void setPId(String pId) {
		this.pId = pId;
	}

	public void setBigImg(String bigImg) {
		this.bigImg = bigImg;
	}

	public void setMidImg(String midImg) {
		this.midImg = midImg;
	}

	public void setSmallImg(String smallImg) {
		this.smallImg = smallImg;
	}

	public String getPId() {
		return pId;
	}

	public String getBigImg() {
		return bigImg;
	}

	public String getMidImg() {
		return midImg;
	}

	public String getSmallImg() {
		return smallImg;
	}
}
