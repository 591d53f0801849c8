package com.oblatec.tsnet.community.activity.release.information;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ReleaseTypeOneStringResponseToken3 extends TypeToken<BaseEntity<String>> {
	final ReleaseTypeOneActivity activity;

	ReleaseTypeOneStringResponseToken3(ReleaseTypeOneActivity activity) {
		this.activity = activity;
	}
}
