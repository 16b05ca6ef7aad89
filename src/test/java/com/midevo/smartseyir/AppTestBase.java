/*
 * Gives the Robolectric tests shared steps for driving the app screen by screen. IptvServer is
 * started before each test. launch builds Splash and follows it to the next activity, and home
 * logs in and waits for the channel import. tile, shown and played go from a home tile to its
 * fragment and on to the link the player received. Every helper is static and follows started
 * activities through StartApp.
 */
package com.midevo.smartseyir;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.midevo.smartseyir.activities.CategoryActivity;
import com.midevo.smartseyir.activities.MainActivity;
import com.midevo.smartseyir.activities.Splash;
import com.midevo.smartseyir.model.PogoLiveTvChannels;

import io.objectbox.Box;
import iptv.IptvServer;
import iptv.StartApp;

import java.io.IOException;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tcking.github.com.giraffeplayer2.GiraffePlayer;

/**
 * Runs the app from its launcher against the stand-in IPTV server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Runs before every test method, so each test finds the server up. A test that stops it has to
     * start it again itself.
     */
    @Before
    public void startServer() throws IOException {
        IptvServer.start();
    }

    /** The screen that the launcher opens. */
    protected static Activity launch() {
        return StartApp.next(Robolectric.buildActivity(Splash.class).setup().get());
    }

    /** Home, reached by logging in with the stand-in account, once its first import is done. */
    protected static MainActivity home() {
        MainActivity home = (MainActivity) StartApp.logIn(launch(), "demo", "demo123", false);
        // Waits until exactly three channels are stored and no dialog is showing, so callers only
        // get a finished import. If idleUntil returns false, the test fails here.
        assertTrue(StartApp.idleUntil(() -> channels().count() == 3 && StartApp.shownDialog() == null));
        return home;
    }

    protected static Box<PogoLiveTvChannels> channels() {
        // Reads the ObjectBox store held by the application object, so counts reflect what the app
        // itself saved.
        return MyApplication.getMyApplication().getmBoxstore().boxFor(PogoLiveTvChannels.class);
    }

    /** Taps a home tile and returns the CategoryActivity that it opens. */
    protected static CategoryActivity tile(Activity home, int tile) {
        home.findViewById(tile).performClick();
        // The cast throws ClassCastException if the tile opens any other screen.
        return (CategoryActivity) StartApp.next(home);
    }

    protected static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.category_container);
    }

    /** The link that the last started MoviePlayer handed to the player. */
    protected static String played(Activity from) {
        // Follows the activity that from started first, so MoviePlayer has handed over its link
        // before the last played URI is read.
        StartApp.next(from);
        return GiraffePlayer.getLastPlayed().getUri();
    }
}
