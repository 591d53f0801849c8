/*
 * Holds the full BaseEntity<String> type so Gson keeps the generic argument when it parses a login
 * response.
 */
package com.oblatec.tsnet.util;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class LoginResultType extends TypeToken<BaseEntity<String>> {}
