/*
 * Captures the generic type BaseEntity<List<EightCategory>> in a TypeToken subclass so Gson can
 * read the full parameterized type at runtime when deserializing.
 */
package com.oblatec.tsnet.community.activity.release.information;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;

import java.util.List;

class ReleaseClassifitionCategoryToken extends TypeToken<BaseEntity<List<EightCategory>>> {
	final ReleaseClassifitionActivity activity;

	ReleaseClassifitionCategoryToken(ReleaseClassifitionActivity activity) {
		this.activity = activity;
	}
}
