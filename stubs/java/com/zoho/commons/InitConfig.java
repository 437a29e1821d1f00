// Stand-in for com.zoho.commons.InitConfig (Zoho SalesIQ Mobilisten, which no registry serves): the settings the
// app hands to ZohoSalesIQ.init, here the fonts it asks for.
package com.zoho.commons;

import java.util.HashMap;
import java.util.Map;

public class InitConfig {
    final Map<Integer, String> fonts = new HashMap<>();

    public void setFont(int fontType, String assetPath) {
        fonts.put(fontType, assetPath);
    }
}
