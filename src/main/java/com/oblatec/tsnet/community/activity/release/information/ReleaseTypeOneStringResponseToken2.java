package com.oblatec.tsnet.community.activity.release.information;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ReleaseTypeOneStringResponseToken2 extends TypeToken<BaseEntity<String>> {
	final ReleaseTypeOneActivity activity;

	ReleaseTypeOneStringResponseToken2(ReleaseTypeOneActivity activity) {
		this.activity = activity;
	}
}
