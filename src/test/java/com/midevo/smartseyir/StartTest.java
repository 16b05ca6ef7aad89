/*
 * Checks which screen the launcher opens. It is Login until a login with the remember flag set,
 * and MainActivity on every launch after that.
 */
package com.midevo.smartseyir;

import static org.junit.Assert.assertTrue;

import com.midevo.smartseyir.activities.Login;
import com.midevo.smartseyir.activities.MainActivity;

import iptv.StartApp;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void opensLoginUntilTheUserIsRemembered() {
        assertTrue(launch() instanceof Login);
        StartApp.logIn(launch(), "demo", "demo123", true);
        assertTrue(launch() instanceof MainActivity);
    }
}
