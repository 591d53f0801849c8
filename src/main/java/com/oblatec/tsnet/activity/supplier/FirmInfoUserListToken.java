/*
 * Lets Gson parse a response as a BaseEntity holding a List of Myuser; the subclass keeps nested
 * type arguments that erasure would otherwise drop at runtime.
 */
package com.oblatec.tsnet.activity.supplier;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;

import java.util.List;

class FirmInfoUserListToken extends TypeToken<BaseEntity<List<Myuser>>> {
    final SupplierFirmInfoActivity activity;

    FirmInfoUserListToken(SupplierFirmInfoActivity activity) {
        this.activity = activity;
    }
}
