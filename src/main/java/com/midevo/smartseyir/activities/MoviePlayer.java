package com.midevo.smartseyir.activities;

import android.app.Activity;
import android.os.Bundle;

import tcking.github.com.giraffeplayer2.GiraffePlayer;
import tcking.github.com.giraffeplayer2.VideoInfo;

/**
 * Sets no layout of its own. Playback of the "link" URL is handed entirely to GiraffePlayer.
 */
public class MoviePlayer extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String urlMovie = getIntent().getStringExtra("link");
        VideoInfo video = new VideoInfo(urlMovie)
                .setAspectRatio(1)
                .setShowTopBar(true);
        GiraffePlayer.play(getBaseContext() ,video);
    }
}
