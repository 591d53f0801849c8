/*
 * Records one lucky-draw result: who won, the amount and kind won, the target object id, a note,
 * two time values, and the draw category. Every value is a String, and the accessors store and
 * return it unchanged.
 */
package com.oblatec.tsnet.entity.shake;

import java.io.Serializable;

public class Shake implements Serializable {

	/**
	 * Fixed so that serialized draw records still deserialize after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 2107988399665498591L;
	private String OID;
	/**
	 * 用户ID
	 */
	private String hitUser;
	/**
	 * 摇奖获得车币数
	 */
	private String hitHcval;

	/**
	 * 摇奖获得时间
	 */
	private String hitTime;

	/**
	 * 摇奖所获得的车币类型
	 */
	private String hitType;

	/**
	 * 摇奖获得使用对象ID
	 */
	private String objId;

	/**
	 * 备注
	 */
	private String comments;

	/**
	 * 创建时间
	 */
	private String createTime;

	/**
	 * 摇奖类别
	 */
	private String luckType;

	public String getHitHcval() {
		return hitHcval;
	}

	/**
	 * The amount is kept as text. Callers must parse it before adding up amounts, so "10" plus "5"
	 * gives 15 and not "105".
	 */
	public void setHitHcval(String hitHcval) {
		this.hitHcval = hitHcval;
	}

	public String getHitTime() {
		return hitTime;
	}

	/**
	 * Times are stored as plain strings, so no format is enforced here.
	 */
	public void setHitTime(String hitTime) {
		this.hitTime = hitTime;
	}

	public String getHitType() {
		return hitType;
	}

	public void setHitType(String hitType) {
		this.hitType = hitType;
	}

	public String getObjId() {
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getLuckType() {
		return luckType;
	}

	public void setLuckType(String luckType) {
		this.luckType = luckType;
	}

	public String getHitUser() {
		return hitUser;
	}

	public void setHitUser(String hitUser) {
		this.hitUser = hitUser;
	}

}
