package com.fenrofen.sdk.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * JSON to beans and back; malformed JSON gives null.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();
    private static final Gson gsonNoEscape = new GsonBuilder().disableHtmlEscaping().create();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * disableHtmlEscaping keeps characters such as '=' and '&' as they are (base64 text, URLs)
     * instead of writing them as \\u003d and \\u0026.
     */
    public static String toJson(Object object, boolean disableHtmlEscaping) {
        return (disableHtmlEscaping ? gsonNoEscape : gson).toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            Logger.e("GsonUtil", "fromJson " + cls.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        try {
            return gson.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            Logger.e("GsonUtil", "fromJson " + typeToken.getType() + ": " + e.getMessage());
            return null;
        }
    }
}
