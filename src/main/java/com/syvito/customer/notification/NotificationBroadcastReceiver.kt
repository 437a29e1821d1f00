/*
 * Receives broadcasts and, whatever the intent, overwrites the saved notification type and linked
 * entity id and type in Hawk with null.
 */
package com.syvito.customer.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.orhanobut.hawk.Hawk

class NotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Context and intent go unused, so any broadcast delivered here clears all three keys.
        Hawk.put("Notify_type", null)
        Hawk.put("ENTITY_ID", null)
        Hawk.put("ENTITY_TYPE", null)
    }

}
