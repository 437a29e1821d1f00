/*
 * Collects late codes in a JSON array alongside a callback and turns them into a JSON object;
 * callers add entries to lateCodes directly before calling toJson.
 */
package com.sinch.verification.method;

import com.sinch.common.Callback;
import com.sinch.common.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LateCodesPayload
{
  public Callback callback;
  /**
   * Starts empty, so toJson returns an empty object until codes are added.
   */
  public JSONArray lateCodes = new JSONArray();
  
  public LateCodesPayload(Callback callback)
  {
    this.callback = callback;
  }
  
  public final JSONObject toJson()
  {
    JSONObject object = new JSONObject();
    try
    {
      // Only include the late codes when there are any.
      if (lateCodes.length() > 0) {
        object.put("lateCodes", JsonUtils.toJsonValue(lateCodes));
      }
      return object;
    }
    catch (JSONException e)
    {
      // Wraps the checked exception so toJson callers need no try block.
      throw new RuntimeException(e);
    }
  }
}
