// Stand-in for com.zoho.salesiqembed.ZohoSalesIQ (Zoho SalesIQ Mobilisten, which no registry serves). The SalesIQ
// support chat cannot be had here: init records the settings it is given and tells its listener, if any, that the
// service is unavailable; showLauncher records whether the (never drawn) chat launcher should show.
package com.zoho.salesiqembed;

import android.app.Application;

import com.zoho.commons.InitConfig;
import com.zoho.livechat.android.listeners.InitListener;

public class ZohoSalesIQ {
    private static final int UNAVAILABLE = 1;
    static Application application;
    static String appKey;
    static String accessKey;
    static InitConfig config;
    static boolean launcherShown = true;

    public static void init(Application application, String appKey, String accessKey, InitConfig config,
                            InitListener listener) {
        ZohoSalesIQ.application = application;
        ZohoSalesIQ.appKey = appKey;
        ZohoSalesIQ.accessKey = accessKey;
        ZohoSalesIQ.config = config;
        if (listener != null) listener.onInitError(UNAVAILABLE, "SalesIQ is not available here");
    }

    public static void showLauncher(boolean show) {
        launcherShown = show;
    }
}
