/*
 * Plays a video by URL with GiraffePlayer. playStream builds a stream URL from the saved account
 * and hands it to play. play starts this activity with the URL in the "link" extra, and onCreate
 * reads it back and starts playback.
 */
package com.midevo.smartseyir.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.midevo.smartseyir.BuildConfig;
import com.midevo.smartseyir.model.Userinfo;
import com.midevo.smartseyir.util.Helper;

import java.io.IOException;

import tcking.github.com.giraffeplayer2.GiraffePlayer;
import tcking.github.com.giraffeplayer2.VideoInfo;

public class MoviePlayer extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String urlMovie = getIntent().getStringExtra("link");
        VideoInfo video = new VideoInfo(urlMovie)
                .setAspectRatio(1)
                .setShowTopBar(true);
        // Playback is handed to GiraffePlayer with the base context; this activity sets no layout
        // of its own.
        GiraffePlayer.play(getBaseContext() ,video);
    }

    /**
     * Opens the player on the given link.
     */
    public static void play(Context context, String link) {
        context.startActivity(new Intent(context, MoviePlayer.class).putExtra("link", link));
    }

    /**
     * Plays a stream of the saved account: BASE_URL + format (username, password, id, extension),
     * the format being one of ServiceConnection's *_STREAM_FORMAT.
     */
    public static void playStream(Context context, String format, String id, String extension) {
        try {
            Userinfo userinfo = Helper.getUserInfo(context);
            // Username and password are URL-encoded so that characters such as / or ? don't change
            // the path.
            play(context, BuildConfig.BASE_URL + String.format(format, Uri.encode(userinfo.getUsername()), Uri.encode(userinfo.getPassword()), id, extension));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
