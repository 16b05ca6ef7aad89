/*
 * Checks the screens behind the home menu and PinActivity. The account page shows the saved
 * account. Settings open the PIN screen, the store page and the language picker. PinActivity both
 * saves a new PIN and asks for a saved one. option() logs in, clicks a home menu item and returns
 * the OptionMenuActivity it starts.
 */
package com.midevo.smartseyir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.midevo.smartseyir.activities.MainActivity;
import com.midevo.smartseyir.activities.OptionMenuActivity;
import com.midevo.smartseyir.activities.PinActivity;

import iptv.StartApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class OptionsTest extends AppTestBase {

    @Test
    public void accountShowsTheSavedAccount() {
        Activity account = option(R.id.menu_user);
        assertEquals(Language.account, HomeTest.text(account, R.id.home_title));
        // The window background has to come from the account_background drawable resource.
        assertEquals(R.drawable.account_background, shadowOf(account.getWindow().getDecorView().getBackground()).getCreatedFromResId());
        assertEquals(Language.logged_in + "demo", HomeTest.text(account, R.id.tv_account_username));
        assertEquals("Status: Active", HomeTest.text(account, R.id.tv_account_status));
        // Status, connection counts and time zone come from the login answer that IptvServer gives
        // for this account.
        assertEquals("Connections: 0 / 2", HomeTest.text(account, R.id.tv_account_connections));
        assertEquals("Time zone: Europe/Istanbul", HomeTest.text(account, R.id.tv_account_timezone));
    }

    @Test
    public void settingsOpenThePinAndTheStoreAndChangeTheLanguage() {
        Activity settings = option(R.id.menu_setting);
        // Clicking the ebeveyn row starts PinActivity.
        settings.findViewById(R.id.ebeveyn).performClick();
        assertEquals(PinActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        String page = "details?id=com.hulk.hulkiptvv";
        settings.findViewById(R.id.rl_rate_us).performClick();
        assertEquals("market://" + page, shadowOf(settings).getNextStartedActivity().getDataString());
        // no store app: the web page, when something can show it
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page));
        // Registers a browser that resolves the https link to the same store page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.findViewById(R.id.rl_rate_us).performClick();
        assertEquals(web.getDataString(), shadowOf(settings).getNextStartedActivity().getDataString());
        // Switched off again so that later activity starts are not checked.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        settings.findViewById(R.id.rl_change_language).performClick();
        // Item 2 of the language list is expected to store de as lang in the constant preferences.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("de", settings.getSharedPreferences("constant", 0).getString("lang", null));
        // The next screen shows the home tile label in the new language.
        assertEquals("LIVE TV", HomeTest.text(StartApp.next(settings), R.id.main_livetv));
    }

    @Test
    public void pinIsSavedOnlyForTwoEqualEntries() {
        PinActivity pin = Robolectric.buildActivity(PinActivity.class).setup().get();
        View button = pin.findViewById(R.id.onaylaButton);
        // The confirm button stays disabled until both fields hold equal four-character entries.
        // 1234 against 1235 is unequal, and 123 twice is too short, so neither enables it.
        assertFalse(button.isEnabled());
        enter(pin, "1234", "1235");
        assertFalse(button.isEnabled());
        enter(pin, "123", "123");
        assertFalse(button.isEnabled());
        enter(pin, "1234", "1234");
        assertTrue(button.isEnabled());
        button.performClick();
        assertEquals("1234", pin.getSharedPreferences("pin", 0).getString("code", null));
        // Saving the PIN also finishes the activity.
        assertTrue(pin.isFinishing());
    }

    @Test
    public void savedPinIsAskedFirst() {
        // commit() writes synchronously, so the PIN is stored before PinActivity is created and
        // asks for it.
        RuntimeEnvironment.getApplication().getSharedPreferences("pin", 0).edit().putString("code", "4321").commit();
        Robolectric.buildActivity(PinActivity.class).setup();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's field is found by searching its decor view instead of by id.
        EditText entry = find(ask.getWindow().getDecorView());
        entry.setText("0000");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A wrong PIN leaves the dialog open, and the right PIN dismisses it.
        assertTrue(ask.isShowing());
        entry.setText("4321");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(ask.isShowing());

        PinActivity cancelled = Robolectric.buildActivity(PinActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Drains queued main-thread work before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the prompt sends the user to MainActivity and finishes the PIN screen.
        assertEquals(MainActivity.class.getName(), shadowOf(cancelled).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cancelled.isFinishing());
    }

    /** The screen that a home menu item opens. */
    private static Activity option(int item) {
        MainActivity home = home();
        // Clicks the item by id on the shadow activity, without opening a menu on screen.
        shadowOf(home).clickMenuItem(item);
        Activity option = StartApp.next(home);
        assertTrue(option instanceof OptionMenuActivity);
        return option;
    }

    private static void enter(Activity pin, String first, String second) {
        ((EditText) pin.findViewById(R.id.pass1)).setText(first);
        ((EditText) pin.findViewById(R.id.pass2)).setText(second);
    }

    /**
     * Returns the first EditText found in a depth-first walk, or null when the tree has none. The
     * loop condition also stops at views that are not groups.
     */
    private static EditText find(View view) {
        if (view instanceof EditText)
            return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = find(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }
}
