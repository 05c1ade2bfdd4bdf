/*
 * Robolectric tests of the app's entry flow: the splash screen's timed hand-off to the main
 * screen, and the main screen's card navigation and share intent. Time is moved forward with
 * idleFor on the main looper, so delayed work runs only when the test advances it.
 */
package weldavio.calculatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import weldavio.calculatorapp.activity.ActivityMain;
import weldavio.calculatorapp.activity.ActivityScientific;
import weldavio.calculatorapp.activity.ActivityVoice;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void splashOpensTheMainScreenAfterTwoSecondsAndCloses() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // After 1.9 s nothing has started; the extra 100 ms below reaches 2 s, when the main
        // screen starts and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ActivityMain.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cardsOpenTheirScreensAndShareSendsTheAppLink() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own intent.
        main.findViewById(R.id.ic_scientific).performClick();
        assertEquals(ActivityScientific.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ic_voice).performClick();
        assertEquals(ActivityVoice.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.ic_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the original send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(main.getString(R.string.app_name)));
        // Expects the package name weldavio.calculatorapp at the end of the link.
        assertTrue(text, text.endsWith("?id=weldavio.calculatorapp"));
    }
}
