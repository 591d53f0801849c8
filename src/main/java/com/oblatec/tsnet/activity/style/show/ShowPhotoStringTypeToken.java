/*
 * Gson type token capturing BaseEntity<String> for string-payload responses in ShowPhotoActivity;
 * it keeps that activity.
 */
package com.oblatec.tsnet.activity.style.show;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ShowPhotoStringTypeToken extends TypeToken<BaseEntity<String>> {
	final ShowPhotoActivity activity;
	ShowPhotoStringTypeToken(ShowPhotoActivity activity){
		this.activity=activity;
	}
};
