/*
 * A second TypeToken carrying BaseEntity<AdministrationCoupon>; getType() keeps the generic
 * argument that a plain class literal would lose for Gson.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.AdministrationCoupon;

class AdministrationCouponTypeToken2 extends TypeToken<BaseEntity<AdministrationCoupon>> {
    final ReleaseProductActivity activity;
    AdministrationCouponTypeToken2(ReleaseProductActivity activity) {
        this.activity = activity;
    }
}
