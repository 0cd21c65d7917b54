// Stand-in for the AdColony SDK: the zones that configure names have a video ready, and their
// availability reaches the availability listeners once the UI thread is free, as the SDK reports it
// after its start.
package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdColony {
    static final Set<String> zones = new HashSet<String>();
    private static final List<AdColonyAdAvailabilityListener> listeners = new ArrayList<AdColonyAdAvailabilityListener>();

    public static void configure(Activity activity, String clientOptions, String appId, final String... zoneIds) {
        Log.i("AdColony", "configure " + clientOptions + " " + appId);
        zones.addAll(Arrays.asList(zoneIds));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                for (String zone : zoneIds)
                    for (AdColonyAdAvailabilityListener listener : listeners)
                        listener.onAdColonyAdAvailabilityChange(true, zone);
            }
        });
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        listeners.add(listener);
    }

    public static void removeAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        listeners.remove(listener);
    }

    public static void pause() {
        Log.i("AdColony", "pause");
    }

    public static void resume(Activity activity) {
        Log.i("AdColony", "resume");
    }
}
