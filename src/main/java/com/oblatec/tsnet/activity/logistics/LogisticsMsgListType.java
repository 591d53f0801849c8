/*
 * A TypeToken subclass that fixes the type BaseEntity<List<LogisticsMsg>>, so that getType gives
 * Gson the full generic type for the logistics asset.
 */
package com.oblatec.tsnet.activity.logistics;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.logistics.LogisticsMsg;

import java.util.List;

class LogisticsMsgListType extends TypeToken<BaseEntity<List<LogisticsMsg>>> {

    final GoodsDetailsLogisticsActivity activity;

    LogisticsMsgListType(GoodsDetailsLogisticsActivity activity) {
        this.activity = activity;
    }
}
