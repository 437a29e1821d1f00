// Stand-in for com.zoho.livechat.android.listeners.InitListener (Zoho SalesIQ Mobilisten, which no registry
// serves): told by ZohoSalesIQ.init that the chat service cannot be started.
package com.zoho.livechat.android.listeners;

public interface InitListener {
    void onInitError(int errorCode, String errorMessage);
}
