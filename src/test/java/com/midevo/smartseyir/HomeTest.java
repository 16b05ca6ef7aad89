/*
 * Checks the home screen and the menu that screens share. It covers what home shows for the
 * logged-in account, that a second MainActivity sends no new requests, how an unreadable saved
 * account and an unreachable server are reported, that each tile opens its fragment, and how
 * refresh and logout empty the channel store.
 */
package com.midevo.smartseyir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.TextView;

import com.midevo.smartseyir.activities.CategoryActivity;
import com.midevo.smartseyir.activities.Login;
import com.midevo.smartseyir.activities.MainActivity;
import com.midevo.smartseyir.activities.Splash;
import com.midevo.smartseyir.fragments.CatchupFragment;
import com.midevo.smartseyir.fragments.EpgFragment;
import com.midevo.smartseyir.fragments.LiveTvFragment;
import com.midevo.smartseyir.fragments.MoviesFragment;
import com.midevo.smartseyir.fragments.RecordingFragment;
import com.midevo.smartseyir.fragments.SeriesFragment;
import com.midevo.smartseyir.util.MyPreferences;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import iptv.IptvServer;
import iptv.StartApp;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {

    @Test
    public void showsTheAccountAndImportsTheChannelsOnce() throws Exception {
        MainActivity home = home();
        assertEquals("CANLI TV", text(home, R.id.main_livetv));
        assertEquals("demo", text(home, R.id.tv_user_main));
        // The expected expiry is formatted with the same pattern and the default time zone, so the
        // check holds wherever the tests run.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(1893456000000L)), text(home, R.id.tv_expiration));
        // The date field keeps a trailing space after the year, and the expected string does too.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy ").format(new Date()), text(home, R.id.date));

        // Records the server's request count before a second home screen is built. The count must
        // stay the same because the channels are already stored.
        int requests = IptvServer.requestCount();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Sleeps so that any background request would have time to reach the server, then drains
        // the main looper before the counts are compared.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests, IptvServer.requestCount());
    }

    @Test
    public void unreadableSavedAccountAsksToLogInAgain() {
        // A registered flag with an unparsable userinfo value still sends launch to MainActivity,
        // which reports the failure in a toast.
        MyPreferences.saveBooleanPreference(RuntimeEnvironment.getApplication(), "registered", true);
        MyPreferences.saveStringPreference(RuntimeEnvironment.getApplication(), "userinfo", "{");
        assertTrue(launch() instanceof MainActivity);
        assertEquals("Internal error Login Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerShowsTheError() throws Exception {
        home();
        // Removing the channels forces the new MainActivity to fetch them, and stopping the server
        // makes that fetch fail.
        channels().removeAll();
        IptvServer.stop();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(StartApp.idleUntil(() -> StartApp.shownDialog() != null));
            assertEquals("playlists wasnt loaded", shadowOf((AlertDialog) StartApp.shownDialog()).getMessage().toString());
        } finally {
            IptvServer.start();
        }
    }

    @Test
    public void everyTileOpensItsFragment() {
        MainActivity home = home();
        assertTrue(shown(tile(home, R.id.rl_livetv)) instanceof LiveTvFragment);
        assertTrue(shown(tile(home, R.id.rl_movie)) instanceof MoviesFragment);
        assertTrue(shown(tile(home, R.id.rl_series)) instanceof SeriesFragment);
        assertTrue(shown(tile(home, R.id.rl_install)) instanceof EpgFragment);
        assertTrue(shown(tile(home, R.id.rl_recording)) instanceof RecordingFragment);
        assertTrue(shown(tile(home, R.id.rl_catch)) instanceof CatchupFragment);
    }

    @Test
    public void refreshEmptiesTheStoreAndImportsAgain() {
        CategoryActivity live = tile(home(), R.id.rl_livetv);
        // The menu item carries only a title, so the activity picks the action from the title
        // text.
        live.onOptionsItemSelected(new RoboMenuItem(live).setTitle(Language.refresh));
        // Refresh empties the store at once, before the app returns to MainActivity and imports
        // the three channels again.
        assertEquals(0, channels().count());
        assertTrue(StartApp.next(live) instanceof MainActivity);
        assertTrue(StartApp.idleUntil(() -> channels().count() == 3));
    }

    @Test
    public void categoryMenuSortsOpensSettingsAndHomeAndLogsOut() {
        // Logs in with the remember flag set, unlike home(), so launch would keep opening
        // MainActivity until logout clears it.
        MainActivity home = (MainActivity) StartApp.logIn(launch(), "demo", "demo123", true);
        assertTrue(StartApp.idleUntil(() -> channels().count() == 3 && StartApp.shownDialog() == null));
        CategoryActivity series = tile(home, R.id.rl_series);
        AdapterView<?> grid = series.findViewById(R.id.gv_series);
        // Waits for both series categories before sorting them.
        assertTrue(StartApp.idleUntil(() -> grid.getCount() == 2));
        choose(series, Language.sort);
        // After the sort, Documentary is expected at position 0 of the grid.
        assertEquals("Documentary", ((JSONObject) grid.getItemAtPosition(0)).optString("category_name"));

        choose(series, Language.settings);
        assertNotNull(StartApp.next(series).findViewById(R.id.rl_change_language));
        choose(series, Language.home);
        assertTrue(StartApp.next(series) instanceof MainActivity);

        // Logout empties the store and opens Login. After that, launch also stops going to home.
        choose(series, Language.logout);
        assertEquals(0, channels().count());
        assertTrue(StartApp.next(series) instanceof Login);
        assertTrue(launch() instanceof Login);
        // Logging in again has to import a fresh set of three channels, which home() waits for.
        home(); // the next account's channels are imported
    }

    private static void choose(CategoryActivity activity, String title) {
        activity.onOptionsItemSelected(new RoboMenuItem(activity).setTitle(title));
    }

    @Test
    public void tappedNotificationOpensSplash() {
        home();
        // An open result built with no data is enough to make the app start Splash.
        OneSignal.notificationOpened(new OSNotificationOpenResult());
        assertEquals(Splash.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Package-visible so that the other test classes reuse it to read a TextView's text.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
