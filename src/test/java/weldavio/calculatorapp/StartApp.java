package weldavio.calculatorapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, as a launcher would: the launcher activity named by the
 * manifest, the splash delay, then the screen it opens, whose card words are printed. Run it with
 * the start command in the README; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so a new launcher activity is
        // followed without editing this.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launch);
        // The test looper's clock only moves when told to; if the splash delay grows past two
        // seconds, nothing has started yet and the next open fails on a null intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = open(shadowOf(splash).getNextStartedActivity());
        System.out.println("Started " + splash.getClass().getSimpleName() + ", then "
                + main.getClass().getSimpleName() + ", which shows:");
        printCardWords(main.getWindow().getDecorView(), false);
    }

    /**
     * The intent must name a component; one that does not fails here on null.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Prints text views only when some ancestor is a CardView, at any depth; text outside cards is
     * skipped.
     */
    private static void printCardWords(View view, boolean inCard) {
        if (inCard && view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printCardWords(group.getChildAt(i), inCard || view instanceof CardView);
            }
        }
    }
}
