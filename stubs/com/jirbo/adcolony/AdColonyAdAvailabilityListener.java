// Stand-in for the AdColony SDK's listener of zone availability.
package com.jirbo.adcolony;

public interface AdColonyAdAvailabilityListener {
    void onAdColonyAdAvailabilityChange(boolean available, String zone_id);
}
