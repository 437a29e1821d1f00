// Stand-in for com.zoho.livechat.android.ZohoLiveChat (Zoho SalesIQ Mobilisten, which no registry serves). The
// SalesIQ support chat cannot be had here: the visitor, language, visibility and push settings are recorded;
// Chat.open() shows nothing, logs that the chat is unavailable and tells the chat listener that the chat view
// closed; no SalesIQ message can arrive, so Notification.handle has nothing to show and the badge stays at 0.
package com.zoho.livechat.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zoho.livechat.android.listeners.SalesIQChatListener;

import java.util.EnumMap;
import java.util.Map;

public class ZohoLiveChat {
    static String visitorId;

    public static void registerVisitor(String uniqueId) {
        visitorId = uniqueId;
    }

    public static class Chat {
        static final Map<MbedableComponent, Boolean> visibility = new EnumMap<>(MbedableComponent.class);
        static SalesIQChatListener listener;
        static String language;

        public static void setVisibility(MbedableComponent component, boolean visible) {
            visibility.put(component, visible);
        }

        public static void setListener(SalesIQChatListener chatListener) {
            listener = chatListener;
        }

        public static void setLanguage(String languageCode) {
            language = languageCode;
        }

        public static void open() {
            Log.w("ZohoSalesIQ", "The SalesIQ chat is not available here; nothing to open");
            final SalesIQChatListener chatListener = listener;
            if (chatListener != null) {
                new Handler(Looper.getMainLooper()).post(() -> chatListener.handleChatViewClose(null));
            }
        }
    }

    public static class Visitor {
        static String email;
        static String name;
        static String contactNumber;

        public static void setEmail(String visitorEmail) {
            email = visitorEmail;
        }

        public static void setName(String visitorName) {
            name = visitorName;
        }

        public static void setContactNumber(String number) {
            contactNumber = number;
        }
    }

    public static class Notification {
        public interface NotificationListener {
            void onBadgeChange(int count);
        }

        static NotificationListener listener;
        static String pushToken;
        static int badgeCount;

        public static void setListener(NotificationListener badgeListener) {
            listener = badgeListener;
        }

        public static int getBadgeCount() {
            return badgeCount;
        }

        public static void enablePush(String token, boolean testDevice) {
            // This stub ignores testDevice, and the token goes to no service.
            pushToken = token;
        }

        public static void handle(Context context, Map<String, String> data, int smallIcon) {
            // No SalesIQ push can come from a service that is not there; other messages are not SalesIQ's.
        }
    }
}
