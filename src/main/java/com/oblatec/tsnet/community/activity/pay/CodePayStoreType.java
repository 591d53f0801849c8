/*
 * Subclassing TypeToken keeps the BaseEntity<StoreDetails> type argument at runtime, so Gson can
 * parse a store details response into it.
 */
package com.oblatec.tsnet.community.activity.pay;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreDetails;

class CodePayStoreType extends TypeToken<BaseEntity<StoreDetails>> {
    final CodePayActivity activity;

    CodePayStoreType(CodePayActivity activity) {
        this.activity = activity;
    }
}
