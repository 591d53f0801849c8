/*
 * Captures BaseEntity<AdministrationCoupon> in a TypeToken subclass, giving Gson the full
 * parameterized type needed to deserialize a coupon-wrapping response.
 */
package com.oblatec.tsnet.community.activity.release.information;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.AdministrationCoupon;

class ReleaseTypeOneCouponResponseToken extends TypeToken<BaseEntity<AdministrationCoupon>> {
	final ReleaseTypeOneActivity activity;

	ReleaseTypeOneCouponResponseToken(ReleaseTypeOneActivity activity) {
		this.activity = activity;
	}
}
