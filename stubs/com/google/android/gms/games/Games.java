// Stand-in for Google Play games' leaderboards: submitScore logs the board and the score, and
// getAllLeaderboardsIntent gives the intent of the leaderboards screen.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
    public static final Leaderboards Leaderboards = new Leaderboards();

    public static class Leaderboards {
        public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            Log.i("Games", "submitScore " + leaderboardId + " " + score);
        }

        public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
        }
    }
}
