/*
 * Turns a JSON array string into a List of the given element class with Gson, building the List
 * type at runtime from that class.
 */
package com.oblatec.icqcore.widget.upload;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GetUrlUtilSpecialEvents {
    public static <T> List<T> fromJson2Array(String json, Class<T> beanClass) throws Exception {
        Gson gson = new Gson();
        // A plain List.class would lose the element type, so Gson would build generic maps instead
        // of beanClass instances.
        Type beanArrayType = TypeToken.getParameterized(List.class, beanClass).getType();

        List<T> list = (List<T>) gson.fromJson(json, beanArrayType);
        return list;
    }

}
