/*
 * Captures the creating thread's Looper once, so every Runnable passed to post later runs on that
 * thread, whichever thread calls post.
 */
package com.sinch.verification.method;

import android.os.Handler;
import android.os.Looper;

import com.sinch.common.Callback;

/**
 * Posts work to the looper of the thread that created it.
 */
public final class HandlerExecutor
  implements Callback
{
  private Handler handler;
  
  public HandlerExecutor()
  {
    Looper looper = Looper.myLooper();
    // Fails at construction on a thread without a Looper, instead of when work is first posted.
    if (looper == null) {
      throw new IllegalThreadStateException("A Looper must be associated with this thread.");
    }
    handler = new Handler(looper);
  }
  
  @Override
  public final boolean post(Runnable runnable)
  {
    return handler.post(runnable);
  }
}
