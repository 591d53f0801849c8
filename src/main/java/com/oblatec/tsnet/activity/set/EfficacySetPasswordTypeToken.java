/*
 * Gson type token that captures BaseEntity<Boolean> through its generic superclass. This lets Gson
 * read a wrapper with a Boolean payload despite erasure.
 */
package com.oblatec.tsnet.activity.set;

import com.oblatec.tsnet.entity.BaseEntity;

class EfficacySetPasswordTypeToken extends com.google.gson.reflect.TypeToken<BaseEntity<Boolean>>
{
    final EfficacySetPasswordActivity activity;

    EfficacySetPasswordTypeToken(EfficacySetPasswordActivity efficacysetpasswordactivity)
    {
        activity = efficacysetpasswordactivity;
    }
}
