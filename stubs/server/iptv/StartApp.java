/*
 * The start command's runner (README): starts the stand-in IPTV server and the launcher, Splash,
 * under Robolectric, follows the screens that it opens and prints the one it reaches: the activity
 * and the texts shown. With -Daccount=username:password it logs in on the Login screen and prints
 * the home screen. Run only on request (mvn test -Dtest=StartApp); its helpers serve the tests too.
 */
package iptv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.midevo.smartseyir.R;
import com.midevo.smartseyir.activities.Login;
import com.midevo.smartseyir.activities.Splash;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        IptvServer.start();
        Activity screen = next(Robolectric.buildActivity(Splash.class).setup().get());
        String account = System.getProperty("account");
        if (account != null && screen instanceof Login) {
            String[] parts = account.split(":", 2);
            screen = logIn(screen, parts[0], parts.length > 1 ? parts[1] : "", false);
        }
        // let a request and the first start's import finish: no dialog left, or one with a button
        idleUntil(() -> shownDialog() == null ? ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()
                : ((AlertDialog) shownDialog()).getButton(Dialog.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        Dialog dialog = shownDialog();
        if (dialog != null) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Fills in the Login screen, taps the button and waits for the answer: the activity that Login
     * opens, or Login itself when it opens none (a dialog tells why).
     */
    public static Activity logIn(Activity login, String username, String password, boolean remember) {
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_remember)).setChecked(remember);
        login.findViewById(R.id.bt_login).performClick();
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null || shownDialog() != null);
        return next(login);
    }

    /**
     * The dialog on screen, unless there is none or it is ServiceConnection's progress dialog.
     */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog) ? dialog : null;
    }

    /**
     * Creates and shows the activities that the given one starts, one after the other, and returns
     * the last; the given one when it starts none.
     */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null) {
            try {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                from = Robolectric.buildActivity(type, intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            intent = shadowOf(from).getNextStartedActivity();
        }
        return from;
    }

    /**
     * Runs the main looper until the condition holds (Volley answers on it), for at most ten
     * seconds; tells whether it came to hold.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0)
                System.out.println("  " + text.getText());
            else if (text.getHint() != null)
                System.out.println("  [" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
