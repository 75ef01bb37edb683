/*
 * Wraps one shared Gson instance to turn objects into JSON and JSON back into objects. The read
 * methods catch any exception, print its stack trace and return null.
 */
package com.fenrofen.base.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * JSON to beans and back; malformed JSON gives null.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The TypeToken form keeps generic arguments: new TypeToken<List<String>>(){} yields a
     * List<String>, which a Class cannot express.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        try {
            return gson.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJsonKotlin(String json, TypeToken<T> typeToken) {
        return fromJson(json, typeToken);
    }
}
