// Stand-in for Google Analytics' Tracker: send() logs the hit with the property id and screen name.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String propertyId;
    private String screenName;

    Tracker(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Log.i("GAv4", "hit tid=" + propertyId + " cd=" + screenName + " " + params);
    }
}
