/*
 * Checks the login screen against IptvServer. A good account is saved with its server info.
 * Reserved characters in a password are escaped in play links. A wrong password is refused with a
 * dialog, and a blank field is refused before any request is sent.
 */
package com.midevo.smartseyir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.AdapterView;

import com.midevo.smartseyir.activities.Login;
import com.midevo.smartseyir.activities.MainActivity;
import com.midevo.smartseyir.util.Helper;
import com.midevo.smartseyir.util.MyPreferences;

import iptv.IptvServer;
import iptv.StartApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LoginTest extends AppTestBase {

    @Test
    public void goodAccountIsSavedAndOpensHome() throws Exception {
        Activity home = StartApp.logIn(launch(), "demo", "demo123", false);
        assertTrue(home instanceof MainActivity);
        assertEquals("demo", Helper.getUserInfo(home).getUsername());
        assertEquals("demo123", Helper.getUserInfo(home).getPassword());
        assertEquals("Europe/Istanbul", Helper.getServerinfo(home).getTimezone());
        // The remember flag was false, so registered stays false and the next launch shows Login
        // again.
        assertFalse(MyPreferences.getBooleanPreference(home, "registered"));
        // No captured log line may contain the password.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("demo123")));
    }

    @Test
    public void passwordWithReservedCharactersLogsInAndPlays() {
        Activity home = StartApp.logIn(launch(), "guest", "tv&radio#1", false);
        assertTrue(home instanceof MainActivity);
        assertTrue(StartApp.idleUntil(() -> channels().count() == 3));
        Activity live = tile(home, R.id.rl_livetv);
        ((AdapterView<?>) live.findViewById(R.id.gv_category)).performItemClick(null, 0, 0);
        // The password tv&radio#1 shows up percent-encoded as tv%26radio%231. & becomes %26 and #
        // becomes %23, so neither is read as a query or fragment delimiter.
        assertEquals(BuildConfig.BASE_URL + "/live/guest/tv%26radio%231/501.ts", played(live));
    }

    @Test
    public void wrongPasswordIsRefused() {
        assertTrue(StartApp.logIn(launch(), "demo", "wrong", true) instanceof Login);
        assertEquals("incorrect username/password", message());
        // The dialog's context is used to read preferences. A refused login leaves registered
        // false even with remember set.
        assertFalse(MyPreferences.getBooleanPreference(StartApp.shownDialog().getContext(), "registered"));
    }

    @Test
    public void emptyFieldSendsNoRequest() {
        int requests = IptvServer.requestCount();
        // A password of a single space counts as not filled in.
        assertTrue(StartApp.logIn(launch(), "demo", " ", false) instanceof Login);
        assertEquals("you must fill all fields", message());
        // The request count does not change, so the field check runs before any network call.
        assertEquals(requests, IptvServer.requestCount());
    }

    private static String message() {
        return shadowOf((AlertDialog) StartApp.shownDialog()).getMessage().toString();
    }
}
