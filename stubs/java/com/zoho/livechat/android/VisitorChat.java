// Stand-in for com.zoho.livechat.android.VisitorChat (Zoho SalesIQ Mobilisten, which no registry serves): a chat
// as the chat listener sees it; the app reads its unread count.
package com.zoho.livechat.android;

public class VisitorChat {
    private int unreadCount;

    public int getUnreadCount() {
        // This is always 0 here, unlike SalesIQ's count of unread messages.
        return unreadCount;
    }
}
