/*
 * Lets Gson parse a JSON response directly into a PhoneSpace object; the PrepaidActivity reference
 * is only stored.
 */
package com.oblatec.tsnet.activity.lifeservices;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.lifeservice.PhoneSpace;

class PhoneSpaceTypeToken extends TypeToken<PhoneSpace> {
        final PrepaidActivity activity;

        PhoneSpaceTypeToken(PrepaidActivity activity) {
            this.activity = activity;
        }
    }
