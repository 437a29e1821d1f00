/*
 * Relays a Callback's failure or result to its VerificationMethod: failures are logged through the
 * owner's logger and then go to handleFailure, while results pass unchanged to handleResult.
 */
package com.sinch.verification.method;

import com.sinch.common.Callback;

import org.json.JSONObject;

/**
 * Forwards initialization results to the owning verification method.
 */
final class MethodCallbackAdapter
  implements Callback
{
  private VerificationMethod owner;
  
  MethodCallbackAdapter(VerificationMethod owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onFailure(Exception e)
  {
    // Logging first records the error even if handleFailure throws.
    owner.logger.log("VerificationMethod", "Failed initializing verification: " + e);
    owner.handleFailure(e);
  }
  
  @Override
  public final void onResult(JSONObject object, String s)
  {
    owner.handleResult(object, s);
  }
}
