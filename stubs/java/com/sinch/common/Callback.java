// Stand-in for com.sinch.common.Callback of the Sinch verification SDK 1.x (no registry serves it):
// the callback interface that the SDK's executors and method adapters implement.
package com.sinch.common;

import org.json.JSONObject;

public interface Callback {
    default boolean post(Runnable runnable) {
        return false;
    }

    default void onFailure(Exception e) {
    }

    default void onResult(JSONObject object, String s) {
    }
}
