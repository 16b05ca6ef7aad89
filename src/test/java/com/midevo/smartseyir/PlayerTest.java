/*
 * Checks that MoviePlayer passes the link extra of its starting intent unchanged to the player, by
 * reading back the last URI that GiraffePlayer was given.
 */
package com.midevo.smartseyir;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.midevo.smartseyir.activities.MoviePlayer;

import org.junit.Test;
import org.robolectric.Robolectric;

import tcking.github.com.giraffeplayer2.GiraffePlayer;

public class PlayerTest extends AppTestBase {

    @Test
    public void handsTheLinkToThePlayer() {
        String link = BuildConfig.BASE_URL + "/movie/demo/demo123/7001.mp4";
        Robolectric.buildActivity(MoviePlayer.class, new Intent().putExtra("link", link)).setup();
        assertEquals(link, GiraffePlayer.getLastPlayed().getUri());
    }
}
