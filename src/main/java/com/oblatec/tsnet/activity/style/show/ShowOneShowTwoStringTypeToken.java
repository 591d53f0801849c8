/*
 * Gson type token for BaseEntity<String>, used to parse string-payload responses in
 * ShowOneShowTwoActivity; it stores that activity.
 */
package com.oblatec.tsnet.activity.style.show;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ShowOneShowTwoStringTypeToken extends TypeToken<BaseEntity<String>> {
	final ShowOneShowTwoActivity activity;
	ShowOneShowTwoStringTypeToken(ShowOneShowTwoActivity activity){
		this.activity=activity;
	}
};
