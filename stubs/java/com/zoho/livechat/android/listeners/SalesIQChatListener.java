// Stand-in for com.zoho.livechat.android.listeners.SalesIQChatListener (Zoho SalesIQ Mobilisten, which no registry
// serves): the chat events the app listens to.
package com.zoho.livechat.android.listeners;

import com.zoho.livechat.android.VisitorChat;

public interface SalesIQChatListener {
    void handleChatViewOpen(String chatId);

    void handleChatViewClose(String chatId);

    void handleChatOpened(VisitorChat visitorChat);

    void handleChatReOpened(VisitorChat visitorChat);

    void handleChatAttended(VisitorChat visitorChat);

    void handleFeedback(VisitorChat visitorChat);

    void handleChatMissed(VisitorChat visitorChat);

    void handleChatClosed(VisitorChat visitorChat);

    void handleRating(VisitorChat visitorChat);
}
