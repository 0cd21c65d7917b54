/*
 * Builds the notification from the alarm intent's NOTIFICATION_TITLE and NOTIFICATION_MSG extras,
 * using the app name and a fixed message for any that is missing. It is posted under the fixed id
 * 1, so a new one replaces one still shown, and tapping it opens CandyCrunch and dismisses it.
 */
package com.zentadex.JewelCrush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarms that CandyCrunch.fireLocalNotification sets and posts the notification,
 * which opens the game.
 */
public class LocalNotif extends BroadcastReceiver
{
	static final int NOTIFICATION_ID = 1;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String title = intent.getStringExtra("NOTIFICATION_TITLE");
		String msg = intent.getStringExtra("NOTIFICATION_MSG");
		if (title == null)
			title = context.getString(R.string.app_name);
		if (msg == null)
			msg = "Come back and play!";

		PendingIntent openGame = PendingIntent.getActivity(context, 0, new Intent(context, CandyCrunch.class), 0);
		Notification notification = new Notification.Builder(context).setSmallIcon(R.drawable.icon)
				.setContentTitle(title).setContentText(msg).setContentIntent(openGame).setAutoCancel(true).build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID,
				notification);
	}
}
