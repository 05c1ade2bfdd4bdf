/*
 * Static helpers for the screen tests. openFromMain reaches a screen through a card on the main
 * screen, press clicks views by id, and text reads a TextView. historyRows reads the stored
 * history table directly, so a test can check what an action saved without opening a screen.
 */
package weldavio.calculatorapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import weldavio.calculatorapp.activity.ActivityMain;
import weldavio.calculatorapp.utilities.HistoryDatabase;

/**
 * Test helpers: screens opened as a user opens them, keys pressed, and the history rows read.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * Taps the main screen's card and starts the screen its intent names.
     */
    public static <T extends Activity> T openFromMain(int card, Class<T> screen) {
        // setup() takes the main screen through create, start and resume, so its cards exist and
        // have click listeners before the click.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.findViewById(card).performClick();
        // Robolectric only records the intent that the click started. Building the screen from
        // that intent passes on any extras the main screen added.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Clicks happen in argument order, so a key sequence reads as a user would type it. An id that
     * is not on the screen makes findViewById return null, and the click then throws.
     */
    public static void press(Activity activity, int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Every history row as "type|expression|result|sentence", oldest first.
     */
    public static List<String> historyRows(Context context) {
        List<String> rows = new ArrayList<>();
        // A new HistoryDatabase on the same context reads the rows the screens wrote. The try
        // block closes the cursor even when a read fails.
        try (Cursor cursor = new HistoryDatabase(context).myhelper.getReadableDatabase().rawQuery(
                "SELECT type, expression, result, sentence FROM history ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                // A null column turns into the text "null" through string concatenation.
                rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getString(2)
                        + "|" + cursor.getString(3));
            }
        }
        return rows;
    }
}
