// Stand-in for Google Analytics: one instance that makes trackers and logs the activities reported.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new GoogleAnalytics();
        return instance;
    }

    public Tracker newTracker(String propertyId) {
        return new Tracker(propertyId);
    }

    /**
     * Only logs the class name, where the real GoogleAnalytics feeds its automatic activity
     * reports.
     */
    public void reportActivityStart(Activity activity) {
        Log.i("GAv4", "activity start " + activity.getClass().getName());
    }

    public void reportActivityStop(Activity activity) {
        Log.i("GAv4", "activity stop " + activity.getClass().getName());
    }
}
