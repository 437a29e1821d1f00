// Stand-in for com.sinch.common.JsonUtils of the Sinch verification SDK 1.x (no registry serves it).
package com.sinch.common;

import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static Object toJsonValue(Object value) {
        return JSONObject.wrap(value);
    }
}
