/*
 * Receives Firebase Cloud Messaging pushes and turns them into system notifications. Intercom
 * pushes go only to the Intercom SDK. Any other push goes to Zoho live chat and, when a user is
 * stored in Hawk and the IsNotification flag holds, into a NotificationBody for
 * publishNotification. That method records the push's sub_type in Hawk, posts a MessageEvent for
 * some order types, picks a sound, loads an optional image with Glide and shows the notification
 * on its own channel. Notification ids come from a counter in default SharedPreferences, which
 * onMessageReceived opens before getNotificationID reads it; onNewToken stores the current token
 * and registers it with Zoho and Intercom.
 */
package com.syvito.customer.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.RegisterResult
import com.syvito.customer.main.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.zoho.livechat.android.ZohoLiveChat

import io.intercom.android.sdk.push.IntercomPushClient

import kotlin.random.Random

import org.greenrobot.eventbus.EventBus

/**
 * Firebase creates and calls this service; each push arrives through onMessageReceived.
 */
class MyFirebaseMessagingService: FirebaseMessagingService() {

    /**
     * Overwritten by getNotificationID for every published notification, then reused as the
     * PendingIntent request code, the channel id suffix and the id passed to notify.
     */
    private var notificationID = 1
    /**
     * One client per service instance, used both to recognise Intercom pushes and to forward
     * refreshed tokens.
     */
    private val intercomPushClient = IntercomPushClient()


    /**
     * Assigned at the start of each onMessageReceived; getNotificationID reads these, so calling
     * it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    /**
     * Called when message is received.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        editor = sharedPreferences.edit()
        editor.apply()

        // Intercom pushes stop here; every other push falls through to Zoho and the app's own
        // handling.
        if (intercomPushClient.isIntercomPush(remoteMessage.data)) {
            // If the message is for Intercom, have the Intercom SDK handle it.
            intercomPushClient.handlePush(application, remoteMessage.data)
        }else {
            // Zoho gets the data of every non-Intercom push, even when no user is stored and
            // nothing else is shown.
            ZohoLiveChat.Notification.handle(applicationContext, remoteMessage.data, R.drawable.ic_logo_home_5)
            // "User" holds the signed-in user as a JSON string, which publishNotification parses
            // with Gson; a null or blank value means no notification.
            val user: String? = Hawk.get("User")

            if (user.isNullOrBlank()) {
                return
            }
            // Defaults to true when the preference has never been saved.
            val notify: Boolean = Hawk.get("IsNotification", true)
            if (notify) {
                // A key missing from the data map yields null, and toString() turns that into the
                // text "null", which is why later checks compare fields against "null".
                publishNotification(
                    NotificationBody(
                        remoteMessage.data["status"].toString(),
                        remoteMessage.data["by_user_id"].toString(),
                        remoteMessage.data["by_user_name"].toString(),
                        remoteMessage.data["by_user_image"].toString(),
                        remoteMessage.data["to_user_id"].toString(),
                        remoteMessage.data["to_user_name"].toString(),
                        remoteMessage.data["to_user_image"].toString(),
                        remoteMessage.data["title"].toString(),
                        remoteMessage.data["content_title"].toString(),
                        remoteMessage.data["body"].toString(),
                        remoteMessage.data["icon"].toString(),
                        remoteMessage.data["vibrate"].toString(),
                        remoteMessage.data["sound"].toString(),
                        remoteMessage.data["notId"].toString(),
                        remoteMessage.data["notify_type"].toString(),
                        remoteMessage.data["sub_type"].toString(),
                        remoteMessage.data["entity_id"].toString(),
                        remoteMessage.data["entity_type"].toString(),
                        remoteMessage.data["badge"].toString(),
                        remoteMessage.data["image"].toString(),
                        remoteMessage.data["updated_at"].toString()
                    )
                )}
        }
    }

    /**
     * Records what the push refers to in Hawk, notifies EventBus subscribers for order updates,
     * then builds and shows the system notification unless the user opted out.
     */
    private fun publishNotification(notification: NotificationBody) {
        val context = this
        val contentIntent = Intent(this, MainActivity::class.java)
        // onMessageReceived has already confirmed this JSON string is not blank.
        val user = Gson().fromJson(Hawk.get<String?>("User"), RegisterResult.Data.User::class.java)
        // Nothing is shown when the stored user has receive_notifications "0" or the push carried
        // no sub_type key.
        if (user.receive_notifications != "0" && notification.sub_type != "null") {
            val type = notification.sub_type
            // Each known sub_type is copied into "Notify_type" and any other value becomes
            // "GENERAL"; the order status types also post a MessageEvent so subscribers can react
            // while the app runs.
            when (type) {
                "ORDER_CANCELED" -> {
                    Hawk.put("Notify_type", "ORDER_CANCELED")
                    EventBus.getDefault().post(MessageEvent(notification.entity_id, notification.status))
                }
                "ORDER_UPDATED" -> {
                    Hawk.put("Notify_type", "ORDER_UPDATED")
                    EventBus.getDefault().post(MessageEvent(notification.entity_id, notification.status))
                }
                "DISH" -> {
                    Hawk.put("Notify_type", "DISH")
                    // The DISH id is split on "-", e.g. "12-34" stores ENTITY_ID "34" and
                    // ENTITY_ID2 "12"; an id with no "-" gives one element, and arrayIDS[1]
                    // throws.
                    val arrayIDS = notification.entity_id.split("-")
                    Hawk.put("ENTITY_ID", arrayIDS[1])
                    Hawk.put("ENTITY_ID2", arrayIDS[0])
                }
                "BRANCH_LIST" -> {
                    Hawk.put("Notify_type", "BRANCH_LIST")
                }
                "COUPON" -> {
                    Hawk.put("Notify_type", "COUPON")
                }
                "ORDER_DELIVERED" -> {
                    Hawk.put("Notify_type", "ORDER_DELIVERED")
                    EventBus.getDefault().post(MessageEvent(notification.entity_id, notification.status))
                }
                "ORDER_NOT_DELIVERED" -> {
                    Hawk.put("Notify_type", "ORDER_NOT_DELIVERED")
                    EventBus.getDefault().post(MessageEvent(notification.entity_id, notification.status))
                }
                "BRANCH" -> {
                    Hawk.put("Notify_type", "BRANCH")
                    // BRANCH stores the whole entity_id without splitting.
                    Hawk.put("ENTITY_ID", notification.entity_id)
                }
                "ORDERS_READY_TO_START_TRIP" -> {
                    Hawk.put("Notify_type", "ORDERS_READY_TO_START_TRIP")
                    EventBus.getDefault().post(MessageEvent(notification.entity_id, notification.status))
                }
                "NEW_ORDER_CREATED" -> {
                    Hawk.put("Notify_type", "NEW_ORDER_CREATED")
                }

                else -> {
                    Hawk.put("Notify_type", "GENERAL")
                }
            }
            // Random.nextInt(13) returns 0 to 12, so num runs from 1 to 13; num 7, for example,
            // selects ".../raw/s007".
            val num: Int = Random.nextInt(13) + 1
            // Built as an android.resource URI to a raw sound in this app's package; it is used
            // only when the user's notification_mode is "JO3AAN".
            var resourcePath: String = ""
            if (num == 1) {
                resourcePath =
                    ("android.resource://" + packageName) + "/raw/s001"
            } else if (num == 2) {
                resourcePath = ("android.resource://" + packageName) + "/raw/s002"

            } else if (num == 3) {
                resourcePath = ("android.resource://" + packageName) + "/raw/s003"

            } else if (num == 4) {
                resourcePath = ("android.resource://" + packageName) + "/raw/s004"

            } else if (num == 5) {
                resourcePath = ("android.resource://" + packageName) + "/raw/s005"

            } else if (num == 6) {
                resourcePath = ("android.resource://" + packageName) + "/raw/s006"

            } else if (num == 7) {
                resourcePath = ("android.resource://" + packageName) + "/raw/s007"

            } else if (num == 8) {
                resourcePath = ("android.resource://" + packageName) + "/raw/s008"

            } else if (num == 9) {
                resourcePath = ("android.resource://" + packageName) + "/raw/s009"

            } else if (num == 10) {
                resourcePath = ("android.resource://" + packageName) + "/raw/s010"

            } else if (num == 11) {
                resourcePath = ("android.resource://" + packageName) + "/raw/s011"

            } else if (num == 12) {
                resourcePath = ("android.resource://" + packageName) + "/raw/s012"

            }else if (num==13){
                resourcePath = ("android.resource://" + packageName) + "/raw/s013"

            }else{
                resourcePath = ("android.resource://" + packageName) + "/raw/s014"

            }

            // Takes the next id from the SharedPreferences counter.
            notificationID = getNotificationID()

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            contentIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            // Using notificationID as the request code keeps each notification's PendingIntent
            // separate; FLAG_ONE_SHOT lets it fire once, and the two flags are distinct bits, so
            // adding them equals OR-ing them.
            val pendingIntent = PendingIntent.getActivity(this, notificationID, contentIntent, PendingIntent.FLAG_IMMUTABLE + PendingIntent.FLAG_ONE_SHOT )



            // Any notification_mode other than "DEFAULT" or "JO3AAN" leaves this null, so neither
            // the builder nor the channel gets a sound.
            var soundUri: Uri? = null
            if (user.notification_mode == "DEFAULT"){
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            }else if (user.notification_mode == "JO3AAN"){
                soundUri = Uri.parse(resourcePath)
            }
            // load the notification image from its url
            var bitmap: Bitmap?=null
            // Missing or blank image values and the text "null" from an absent key all skip the
            // download.
            if (notification.image.isNotEmpty() && notification!!.image.trim().toString() != "" && notification.image != "null"){
                    // Blocks until Glide finishes; onMessageReceived runs on a worker thread,
                    // where a blocking load is allowed.
                    bitmap= getBitmapFromURL(notification.image)
            }
            // With an image, the bitmap serves as both the large icon and a BigPictureStyle;
            // without one, BigTextStyle shows the full body.
            var builder = if (bitmap!=null) {
                Notification.Builder(context,)
                    .setSmallIcon(R.drawable.ic_logo_home_5)
                    .setContentTitle(notification.content_title)
                    .setSubText(notification.title)
                    .setContentText(notification.body)
                    .setLargeIcon(bitmap)
                    .setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.backgroundButtons
                        )
                    )
                    .setStyle(Notification.BigPictureStyle().bigPicture(bitmap))
                    .setShowWhen(true)
                    .setContentIntent(pendingIntent)
            }
            else{
                Notification.Builder(context)
                    .setSmallIcon(R.drawable.ic_logo_home_5)
                    .setContentTitle(notification.content_title)
                    .setSubText(notification.title)
                    .setContentText(notification.body)
                    .setStyle(Notification.BigTextStyle().bigText(notification.body))
                    .setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.backgroundButtons
                        )
                    )
                    .setShowWhen(true)
                    .setContentIntent(pendingIntent)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Each id gets its own channel, e.g. id 42 uses "notification_channel_42", named
                // after the content title.
                builder.setChannelId("notification_channel_" + notificationID)
            }

            // On versions before O, sound and vibration come from these builder calls; from O on,
            // the channel settings below decide the sound.
            builder.setSound(soundUri)
            builder.setDefaults(Notification.DEFAULT_VIBRATE)
            builder.setAutoCancel(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    "notification_channel_" + notificationID,
                    notification.content_title,
                    NotificationManager.IMPORTANCE_HIGH
                )
                // Audio attributes are set only when there is a sound; a null URI makes the
                // channel silent.
                notificationChannel.setSound(soundUri,
                    if (soundUri != null) AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build() else null
                )
                // Creating a channel whose id already exists leaves its original sound and
                // importance in place, which matters once the counter wraps and ids repeat.
                notificationManager.createNotificationChannel(notificationChannel)
            }
            // A later notify with the same id replaces the notification still showing under it.
            notificationManager.notify(notificationID, builder.build())
        }
    }


    /**
     * Loads the URL into a bitmap and blocks until Glide finishes, then clears the target; any
     * failure, such as a network, decode or interruption error, returns null, and the caller falls
     * back to the text layout.
     */
    private fun getBitmapFromURL(urlString: String): Bitmap? {
        try {
            val target = Glide.with(applicationContext)
                .asBitmap()
                .load(urlString)
                .submit()
            var bitmap = target.get()
            Glide.with(applicationContext)
                .clear(target)
            return bitmap
        } catch (e: Throwable) {
            return null
        }
    }

    /**
     * Returns the next notification ID, wrapping back to 1 after 1000.
     *
     * @return
     */
    private fun getNotificationID(): Int {
        // Starting with no stored value, the first id is 2; it then rises to 1001, and the next
        // call stores 1.
        if (sharedPreferences.getInt("NotifyId", 0) > 1000) {
            editor.putInt("NotifyId", 1)
        } else {
            val numm = sharedPreferences.getInt("NotifyId", 1)
            editor.putInt("NotifyId", numm + 1)
        }
        // apply updates the in-memory values at once, so the read below already sees the new id.
        editor.apply()
        return sharedPreferences.getInt("NotifyId", 0)
    }

    /**
     * Called if the FCM registration token is updated.
     */
    override fun onNewToken(p0: String) {
        // The p0 argument is not used; the current token is requested again from FirebaseMessaging
        // asynchronously.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure nothing is stored or sent, so the previously saved token stays in
                // Hawk.
                Log.d("FCM Token", "Failed")
                               return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            // Save token
            Hawk.put("FCMTOKEN", token)

            // enable push notifications
            ZohoLiveChat.Notification.enablePush(token, false)

            // Intercom gets the same token that was just saved under "FCMTOKEN" and passed to
            // Zoho.
            intercomPushClient.sendTokenToIntercom(application, token.toString())

        }
    }
}
