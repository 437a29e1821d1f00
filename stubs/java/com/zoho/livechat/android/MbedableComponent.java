// Stand-in for com.zoho.livechat.android.MbedableComponent (Zoho SalesIQ Mobilisten, which no registry serves):
// the parts of the chat whose visibility the app sets.
package com.zoho.livechat.android;

public enum MbedableComponent {
    CHAT
}
