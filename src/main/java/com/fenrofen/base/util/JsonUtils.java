package com.fenrofen.base.util;

import com.fenrofen.sdk.json.BaseJSONArray;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Reads the bundled country list (raw "country": [{"countryCode": "US", "phoneCode": "1"}, ...]).
 */
public class JsonUtils {

    // ISO country code -> telephone country code
    public static HashMap<String, String> getPhoneCode(BaseJSONArray jsonArray) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item == null) {
                continue;
            }
            String countryCode = item.optString("countryCode");
            if (!countryCode.isEmpty()) {
                map.put(countryCode, item.optString("phoneCode"));
            }
        }
        return map;
    }
}
