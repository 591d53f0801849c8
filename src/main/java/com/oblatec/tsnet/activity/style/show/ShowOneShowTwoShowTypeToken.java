/*
 * Gson type token for BaseEntity<Show>, letting ShowOneShowTwoActivity parse responses with a
 * typed Show payload; it stores that activity.
 */
package com.oblatec.tsnet.activity.style.show;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.style.Show;

class ShowOneShowTwoShowTypeToken extends TypeToken<BaseEntity<Show>> {
	final ShowOneShowTwoActivity activity;
	ShowOneShowTwoShowTypeToken(ShowOneShowTwoActivity activity){
		this.activity=activity;
	}
};
