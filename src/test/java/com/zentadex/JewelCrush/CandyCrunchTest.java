/*
 * Drives CandyCrunch through its static entry points under Robolectric and checks the traces they
 * leave: log lines, started intents, alarms, notifications and view state. Before each test a new
 * activity is built and setup() runs it through create, start and resume. The SDK classes it runs
 * against log each call, so most checks search the log, and reachedGame looks for messages the
 * game sends under the tag cocos2dcpp. Work posted to the main looper runs only when the looper is
 * idled, which logged() does before it reads.
 */
package com.zentadex.JewelCrush;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.nidogames.Game.ads.GameAds;
import com.nidogames.Game.googleplus.GooglePlusHelper;
import com.nidogames.Game.inappbilling.QuizGameInApp;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CandyCrunchTest {
    ActivityController<CandyCrunch> controller;
    CandyCrunch game;

    @Before
    public void startGame() {
        controller = Robolectric.buildActivity(CandyCrunch.class).setup();
        game = controller.get();
    }

    /**
     * Idles the main looper first so runnables posted with runOnUiThread or a Handler have logged;
     * a message must match in full.
     */
    static boolean logged(String tag, String msg) {
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            if (item.msg.equals(msg))
                return true;
        return false;
    }

    static boolean reachedGame(String msg) {
        return logged("cocos2dcpp", msg);
    }

    @Test
    public void startShowsTheGameAndItsServices() {
        // The GL view is the content frame's first child, so the ads layout GameAds adds with
        // addContentView comes after it and draws over it.
        View content = ((android.view.ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof Cocos2dxGLSurfaceView);
        int immersive = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertEquals(immersive, content.getSystemUiVisibility() & immersive);
        assertTrue(logged("Jewel Crush", "Finished oncreate"));
        assertTrue(GameAds.getmAdView().isShown());
        assertTrue(logged("GAv4", "hit tid=UA-XXXXXXXX-X cd=Game Launched {&t=screenview}"));
        assertTrue(logged("Jewel Crush", "showAd"));
        assertTrue(logged("GAv4", "activity start com.zentadex.JewelCrush.CandyCrunch"));

        // Runs the remaining lifecycle steps in order; the log checks come afterwards, since each
        // hook only leaves a log line.
        controller.pause().resume().stop().destroy();
        assertTrue(logged("Ads", "banner paused") && logged("AdColony", "pause"));
        assertTrue(logged("Ads", "banner resumed") && logged("AdColony", "resume"));
        assertTrue(logged("GAv4", "activity stop com.zentadex.JewelCrush.CandyCrunch"));
        assertTrue(logged("Ads", "banner destroyed"));
    }

    @Test
    public void screenFactsFollowTheDisplay() {
        // xhdpi is a density of 2, so 360 by 640 dp is 720 by 1280 px at 320 dpi; the diagonal is
        // about 4.6 inches and the test expects 5.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-normal-xhdpi");
        assertEquals(320, CCAndroidInfo.calculateDPIValue());
        assertEquals(1, CCAndroidInfo.calculateScreenLayout());
        assertEquals(720, CCAndroidInfo.getScreenWidth(), 0);
        assertEquals(1280, CCAndroidInfo.getScreenHeight(), 0);
        assertEquals(5, CCAndroidInfo.calculateScreenSizeInInches(), 0);
        RuntimeEnvironment.setQualifiers("small");
        assertEquals(0, CCAndroidInfo.calculateScreenLayout());
        RuntimeEnvironment.setQualifiers("large");
        assertEquals(2, CCAndroidInfo.calculateScreenLayout());
        RuntimeEnvironment.setQualifiers("xlarge");
        assertEquals(3, CCAndroidInfo.calculateScreenLayout());
    }

    @Test
    public void quitDialogAnswersOnTheGlThread() {
        CandyCrunch.backButtonClicked();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Quit??", shadowOf(dialog).getTitle().toString());
        // Yes must send quitGame to the game and nothing else; No, on a second dialog, sends
        // resumeGame.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(reachedGame("quitGame"));
        assertFalse(reachedGame("resumeGame"));

        CandyCrunch.backButtonClicked();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(reachedGame("resumeGame"));
    }

    @Test
    public void webPagesOpenInTheBrowser() {
        CandyCrunch.openWebURL("https://example.org/a");
        Intent browse = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://example.org/a", browse.getDataString());
        // getNextStartedActivity removes the intent it returns, so this call reads the intent of
        // openURL.
        CandyCrunch.openURL("https://example.org/b");
        assertEquals("https://example.org/b", shadowOf(game).getNextStartedActivity().getDataString());
    }

    @Test
    public void bannerShowsAndHidesOnline() {
        CandyCrunch.hideAdmobBaner();
        // The visibility change is posted to the UI thread, so the looper is idled before the view
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, GameAds.getmAdView().getVisibility());
        CandyCrunch.displayAdmobBaner();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, GameAds.getmAdView().getVisibility());
    }

    @Test
    public void offlineTouchesNoAd() {
        // A null active network means offline: the hide is skipped, leaving the banner visible,
        // and no interstitial or video is shown, even on the second video call that plays when
        // online.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CandyCrunch.hideAdmobBaner();
        CandyCrunch.displayAdmobInterstitial();
        CandyCrunch.displayAdColonyVideo();
        CandyCrunch.displayAdColonyVideo();
        assertEquals(View.VISIBLE, GameAds.getmAdView().getVisibility());
        assertFalse(logged("Ads", "interstitial shown YOUR_ADMOB_INTERSTITIAL_ID"));
        assertFalse(logged("AdColony", "video shown YOUR_ADCOLONY_ZONE_ID"));
    }

    @Test
    public void interstitialCountsImpressionsAndTakesTheTemporaryUnitEveryFifth() {
        android.content.SharedPreferences prefs = game.getSharedPreferences(game.getString(R.string.preference_file_key), 0);
        // From a stored count of 5, two shows give the normal unit and then the temporary one and
        // leave 7, so each show adds one to the count.
        prefs.edit().putInt(game.getString(R.string.interstitial_admob_ad_key), 5).commit();
        CandyCrunch.displayAdmobInterstitial();
        assertTrue(logged("Ads", "interstitial shown YOUR_ADMOB_INTERSTITIAL_ID"));
        CandyCrunch.displayAdmobInterstitial();
        assertTrue(logged("Ads", "interstitial shown YOUR_ADMOB_TEMP_INTERSTITIAL_ID"));
        assertEquals(7, prefs.getInt(game.getString(R.string.interstitial_admob_ad_key), 0));
    }

    @Test
    public void rewardedVideoPlaysOnTheSecondCallAndRewards() {
        // AdColony reports the zone's availability from the main looper after start; logged()
        // idles it, so the game has been told of the ad before the first call.
        assertTrue(reachedGame("onAdColonyAdStatus true"));
        CandyCrunch.displayAdColonyVideo();
        assertFalse(logged("AdColony", "video shown YOUR_ADCOLONY_ZONE_ID"));
        // The first call shows nothing; the second shows the zone's video and tells the game it
        // finished.
        CandyCrunch.displayAdColonyVideo();
        assertTrue(logged("AdColony", "video shown YOUR_ADCOLONY_ZONE_ID"));
        assertTrue(reachedGame("onAdColonyAdFinished"));
    }

    @Test
    public void sharingOpensEachNetworksSharePage() {
        // The store page of this package, encoded once as each share URL's parameter.
        String page = Uri.encode("https://play.google.com/store/apps/details?id=com.zentadex.JewelCrush");
        CandyCrunch.shareOnGooglePlus();
        Intent helper = shadowOf(game).getNextStartedActivity();
        assertEquals(GooglePlusHelper.class.getName(), helper.getComponent().getClassName());
        // Google+ goes through GooglePlusHelper, which is built from the game's intent, opens the
        // share page and finishes; Facebook and Twitter open straight from the game.
        GooglePlusHelper share = Robolectric.buildActivity(GooglePlusHelper.class, helper).create().get();
        assertEquals("https://plus.google.com/share?url=" + page, shadowOf(share).getNextStartedActivity().getDataString());
        assertTrue(share.isFinishing());
        CandyCrunch.shareOnFacebook();
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + page, shadowOf(game).getNextStartedActivity().getDataString());
        CandyCrunch.shareOnTwitter();
        assertEquals("https://twitter.com/intent/tweet?url=" + page, shadowOf(game).getNextStartedActivity().getDataString());
    }

    @Test
    public void leaderboardsNeedSignIn() {
        // Before sign-in neither the score nor the leaderboards go out; one of these calls signs
        // in, which the sign-in client here completes at once.
        CandyCrunch.postArcadeScore(42);
        CandyCrunch.showLeaderBoard();
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(logged("Games", "submitScore YOUR_LEADERBOARD_ID 42"));
        assertTrue(CandyCrunch.isSignedIn());

        CandyCrunch.showLeaderBoard();
        // Once signed in, the leaderboards screen is started for a result with request code 1001
        // and the score is submitted.
        assertEquals(1001, shadowOf(game).getNextStartedActivityForResult().requestCode);
        CandyCrunch.postArcadeScore(42);
        assertTrue(logged("Games", "submitScore YOUR_LEADERBOARD_ID 42"));
    }

    @Test
    public void analyticsHitsCarryWhatTheyWereGiven() {
        String androidID = Settings.Secure.getString(game.getContentResolver(), Settings.Secure.ANDROID_ID);
        CandyCrunch.SendScreenEntered("Menu");
        // The screen name set here stays on the tracker and appears as cd on the later event hits;
        // the parameters print in key order.
        assertTrue(logged("GAv4", "hit tid=UA-XXXXXXXX-X cd=Menu {&t=screenview}"));
        CandyCrunch.SendEventFired("Win");
        assertTrue(logged("GAv4", "hit tid=UA-XXXXXXXX-X cd=Menu {&ea=Win, &ec=Game, &el=Win, &t=event}"));
        // The label of a device event is the device id, a colon and the event name.
        CandyCrunch.SendEventFiredForDevice("Win");
        assertTrue(logged("GAv4", "hit tid=UA-XXXXXXXX-X cd=Menu {&ea=Win, &ec=Game, &el=" + androidID + ":Win, &t=event}"));
    }

    @Test
    public void onlyAPaidPurchaseCreditsTheProduct() {
        // A cancelled buy screen gives no credit; a second purchase then starts a new buy screen,
        // answered OK with response code 0 and purchase data naming the product, which credits
        // gems.
        QuizGameInApp.purchase("gems");
        Intent buy = shadowOf(game).getNextStartedActivityForResult().intent;
        shadowOf(game).receiveResult(buy, Activity.RESULT_CANCELED, null);
        assertFalse(reachedGame("onPurchaseSuccess gems"));

        QuizGameInApp.purchase("gems");
        Intent paid = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"gems\"}");
        shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent, Activity.RESULT_OK, paid);
        assertTrue(reachedGame("onPurchaseSuccess gems"));
    }

    @Test
    public void localNotificationsAreScheduledPostedAndCancelled() throws Exception {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE));
        NotificationManager notifications = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        // 2.5 seconds become an alarm 2500 ms from now, give or take 100 ms; sending its operation
        // delivers the broadcast that posts the notification.
        long now = System.currentTimeMillis();
        CandyCrunch.fireLocalNotification(2.5f);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(now + 2500, alarm.getTriggerAtMs(), 100);
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Jewel Crush", shadowOf(posted).getContentTitle());
        assertEquals(CandyCrunch.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // Both alarms use 7 as last argument; the next alarm is the 60-second one with the newer
        // text, so the second call replaced the first.
        CandyCrunch.fireLocalNotification(30, 1, "Old news", "Old title", false, 7);
        CandyCrunch.fireLocalNotification(60, 1, "Your daily gems", "Jewel time", false, 7);
        alarms.getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Jewel time", shadowOf(posted).getContentTitle());
        assertEquals("Your daily gems", shadowOf(posted).getContentText());

        CandyCrunch.fireLocalNotification(60, 1, "m", "t", false, 8);
        // Cancelling tag 8 leaves no alarm at all, the alarm for 7 having been removed when
        // getNextScheduledAlarm returned it.
        CandyCrunch.cancelLocalNotification(8);
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void ratePromptComesPastBothThresholdsUntilRatedOrRefused() {
        android.content.SharedPreferences prefs = game.getSharedPreferences(GameAppRater.PREFS, 0);
        for (int launch = 2; launch <= GameAppRater.LAUNCHES_UNTIL_PROMPT; launch++)
            GameAppRater.app_launched(game);
        // The first launch is only moments old, so the 3-day rule keeps the dialog away whatever
        // the count.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Four days back but the count only reaches 2, so the launch rule keeps the dialog away
        // now.
        prefs.edit().putLong("launch_count", 1).putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 86400000L).commit();
        GameAppRater.app_launched(game);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With 7 stored the next launch makes 8, past both rules: Later asks again, No, thanks
        // ends the prompts, and after the flag is cleared Rate opens the store page and ends them
        // too.
        prefs.edit().putLong("launch_count", GameAppRater.LAUNCHES_UNTIL_PROMPT).commit();
        assertNotNull(answerRatePrompt(AlertDialog.BUTTON_NEUTRAL));
        assertNotNull(answerRatePrompt(AlertDialog.BUTTON_NEGATIVE));
        assertNull(answerRatePrompt(AlertDialog.BUTTON_NEUTRAL));
        prefs.edit().putBoolean("dontshowagain", false).commit();
        assertNotNull(answerRatePrompt(AlertDialog.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.zentadex.JewelCrush", shadowOf(game).getNextStartedActivity().getDataString());
        assertNull(answerRatePrompt(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * Clears the last dialog so null means this launch showed none; the button's listener runs
     * through a posted message, so the looper is idled before the flag is read.
     */
    AlertDialog answerRatePrompt(int button) {
        ShadowAlertDialog.reset();
        GameAppRater.app_launched(game);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        if (prompt != null)
            prompt.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return prompt;
    }
}
