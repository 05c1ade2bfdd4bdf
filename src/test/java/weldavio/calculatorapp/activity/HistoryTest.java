/*
 * Checks the history screen against rows written by the calculator screens and rows written
 * directly through the database helper. It covers the newest-first order on screen, the
 * empty-history label, and a delete-all that also clears the stored rows. shown reads each
 * laid-out item of the list as expression=result.
 */
package weldavio.calculatorapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weldavio.calculatorapp.Screens.openFromMain;
import static weldavio.calculatorapp.Screens.press;
import static weldavio.calculatorapp.Screens.text;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import weldavio.calculatorapp.R;
import weldavio.calculatorapp.utilities.HistoryDatabase;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * The rows on screen as "expression=result", top first.
     */
    private static List<String> shown(ActivityHistory screen) {
        // RecyclerView lays out its items on the main looper, so the looper is idled before the
        // children are read. Only laid-out children are counted, which covers the few rows these
        // tests add.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            rows.add(item.<TextView>findViewById(R.id.calculator_exp).getText() + "="
                    + item.<TextView>findViewById(R.id.calculator_answer).getText());
        }
        return rows;
    }

    @Test
    public void calculationsOfTheCalculatorsAreListedNewestFirst() {
        ActivityScientific scientific = openFromMain(R.id.ic_scientific, ActivityScientific.class);
        press(scientific, R.id.iv_two, R.id.iv_plus, R.id.iv_three, R.id.iv_equals);
        // A voice screen started with the dataWidget extra calculates its words during setup,
        // which adds the 5*2 row without using the recognizer.
        Robolectric.buildActivity(ActivityVoice.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivityVoice.class).putExtra("dataWidget", "five times two")).setup();

        ActivityHistory history = openFromMain(R.id.ic_history, ActivityHistory.class);
        assertEquals(Arrays.asList("5*2=10", "2+3=5"), shown(history));
        assertEquals(View.GONE, history.findViewById(R.id.nohistroy).getVisibility());
    }

    @Test
    public void deleteAllEmptiesTheHistoryForGood() {
        ActivityHistory history = Robolectric.buildActivity(ActivityHistory.class).setup().get();
        // The test expects an empty history at its start, so the label shows until a row exists.
        assertEquals(View.VISIBLE, history.findViewById(R.id.nohistroy).getVisibility());
        assertEquals("No history yet", text(history, R.id.nohistroy));

        new HistoryDatabase(history).myhelper.insertData("Simple Calculator", "7*8", "56", "7*8=56");
        // The screen reads the rows when it is built, so a new one is needed to see the row just
        // inserted.
        history = Robolectric.buildActivity(ActivityHistory.class).setup().get();
        assertEquals(Collections.singletonList("7*8=56"), shown(history));
        press(history, R.id.ic_del);
        assertEquals(Collections.emptyList(), shown(history));
        assertEquals(View.VISIBLE, history.findViewById(R.id.nohistroy).getVisibility());

        // A newly built screen is still empty, so the delete removed the stored rows and not just
        // the list on screen.
        history = Robolectric.buildActivity(ActivityHistory.class).setup().get();
        assertEquals(Collections.emptyList(), shown(history));
        press(history, R.id.ic_back);
        assertTrue(history.isFinishing());
    }
}
