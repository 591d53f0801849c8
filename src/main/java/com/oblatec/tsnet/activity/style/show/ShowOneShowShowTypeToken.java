/*
 * Gson type token that captures the generic type BaseEntity<Show>, so a response parses with a
 * typed Show payload; it also keeps the creating activity.
 */
package com.oblatec.tsnet.activity.style.show;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.style.Show;

class ShowOneShowShowTypeToken extends TypeToken<BaseEntity<Show>> {
	final ShowOneShowActivity activity;
	ShowOneShowShowTypeToken(ShowOneShowActivity activity){
		this.activity=activity;
	}
};
