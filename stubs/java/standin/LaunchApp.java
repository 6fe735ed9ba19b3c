// Stands in for the Android host: starts the app's launcher activity under Robolectric against the
// panel at panel.address (start the stand-in panel first), advances the clock as a device would, taps
// through the connect walkthrough with the installer code panel.installerCode (default 1234) and
// prints what each screen shows. Run it with the README's start command.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.honeywell.alarmnet360.R;
import com.honeywell.alarmnet360.SplashScreenActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Activity splash = show(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity login = open(splash);
        login.findViewById(R.id.fab).performClick();
        Activity help = open(login);
        help.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        help.findViewById(R.id.next).performClick();
        Activity third = open(help);
        third.findViewById(R.id.next).performClick();
        Activity fourth = open(third);
        Dialog prompt = dialog();
        ((EditText) prompt.findViewById(R.id.editTextDialogUserInput)).setText(System.getProperty("panel.installerCode", "1234"));
        prompt.findViewById(R.id.buttonok).performClick();
        open(fourth);
    }

    /** Idles the main looper until the app's worker threads have answered, for at most 15 s. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Dialog dialog() throws InterruptedException {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        System.out.println("-- dialog");
        print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        return ShadowDialog.getLatestDialog();
    }

    /** Builds the activity that the given one starts next and prints it. */
    @SuppressWarnings("unchecked")
    private static Activity open(Activity from) throws Exception {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return show(activity);
    }

    private static Activity show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " (panel at " + System.getProperty("panel.address") + ")");
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
