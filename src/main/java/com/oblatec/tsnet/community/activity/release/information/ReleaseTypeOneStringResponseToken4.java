package com.oblatec.tsnet.community.activity.release.information;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class ReleaseTypeOneStringResponseToken4 extends TypeToken<BaseEntity<String>> {
	final ReleaseTypeOneActivity activity;

	ReleaseTypeOneStringResponseToken4(ReleaseTypeOneActivity activity) {
		this.activity = activity;
	}
}
