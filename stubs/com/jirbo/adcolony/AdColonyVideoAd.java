// Stand-in for the AdColony SDK's AdColonyVideoAd: ready when its zone was configured; show() plays
// it at once and tells the listener.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd extends AdColonyAd {
    private final String zone;
    private AdColonyAdListener listener;

    public AdColonyVideoAd(String zone) {
        this.zone = zone;
    }

    public AdColonyVideoAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isReady() {
        return AdColony.zones.contains(zone);
    }

    public void show() {
        Log.i("AdColony", "video shown " + zone);
        listener.onAdColonyAdStarted(this);
        shown = true;
        listener.onAdColonyAdAttemptFinished(this);
    }
}
