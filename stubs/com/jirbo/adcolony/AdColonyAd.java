// Stand-in for the AdColony SDK's AdColonyAd: whether the video was shown.
package com.jirbo.adcolony;

public class AdColonyAd {
    boolean shown;

    public boolean shown() {
        return shown;
    }
}
