/*
 * Captures BaseEntity<String> as a Gson TypeToken subclass so a string-payload response can be
 * deserialized with its generic type intact.
 */
package com.oblatec.tsnet.community.activity.release.information;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ReleaseTypeOneProductOrderStringResponseToken extends TypeToken<BaseEntity<String>> {
	final ReleaseTypeOneActivity activity;

	ReleaseTypeOneProductOrderStringResponseToken(ReleaseTypeOneActivity activity) {
		this.activity = activity;
	}
}
