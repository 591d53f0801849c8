/*
 * Gson type token capturing BaseEntity<String>, for responses whose payload is a string; it keeps
 * the creating activity.
 */
package com.oblatec.tsnet.activity.style.show;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ShowOneShowStringTypeToken extends TypeToken<BaseEntity<String>> {
	final ShowOneShowActivity activity;
	ShowOneShowStringTypeToken(ShowOneShowActivity activity){
		this.activity=activity;
	}
};
