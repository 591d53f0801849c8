/*
 * Captures BaseEntity<String> as a Gson TypeToken subclass so a response wrapping a string payload
 * can be deserialized with its generic type.
 */
package com.oblatec.tsnet.community.activity.release.information;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ReleaseTypeOneCouponAmountStringResponseToken extends TypeToken<BaseEntity<String>> {
	final ReleaseTypeOneActivity activity;

	ReleaseTypeOneCouponAmountStringResponseToken(ReleaseTypeOneActivity activity) {
		this.activity = activity;
	}
}
