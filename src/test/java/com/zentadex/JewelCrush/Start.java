package com.zentadex.JewelCrush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Android's part of the game's start: Robolectric creates CandyCrunch, and the log shows on the console. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Sends Robolectric's log to the console, so the start can be followed when run.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(CandyCrunch.class).setup();
    }
}
