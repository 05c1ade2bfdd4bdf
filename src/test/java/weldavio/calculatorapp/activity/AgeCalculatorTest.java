/*
 * Drives the age screen through its date pickers and its typed fields, and checks its five
 * outputs: age in years, months and days, and the wait until the next birthday. pick and type are
 * the two ways a date reaches the fields; result collects the outputs in a fixed order so that one
 * assertEquals compares them all. Invalid input is checked by the toast it raises and by the
 * outputs staying empty.
 */
package weldavio.calculatorapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static weldavio.calculatorapp.Screens.openFromMain;
import static weldavio.calculatorapp.Screens.press;
import static weldavio.calculatorapp.Screens.text;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import weldavio.calculatorapp.R;

@RunWith(RobolectricTestRunner.class)
public class AgeCalculatorTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own fresh screen.
     */
    private final ActivityAgeCalculator screen =
            Robolectric.buildActivity(ActivityAgeCalculator.class).setup().get();

    private static void pick(ActivityAgeCalculator screen, int calendar, int year, int month, int day) {
        press(screen, calendar);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so callers pass 1 to 12 and one is subtracted
        // here.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the positive click queued before the fields are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(ActivityAgeCalculator screen, String birth, String current) {
        int[] fields = {R.id.editTextBirthDay, R.id.editTextBirthMonth, R.id.editTextBirthYear,
                R.id.editTextCurrentDay, R.id.editTextCurrentMonth, R.id.editTextCurrentYear};
        // Joining the two dates gives six parts in field order. For example, "/1/2000/12/12/2026"
        // gives an empty birth day, then 1, 2000, 12, 12 and 2026. The -1 limit keeps empty
        // trailing parts so that every field is set, and each date needs exactly two slashes.
        String[] values = (birth + "/" + current).split("/", -1);
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        press(screen, R.id.textViewCalculate);
    }

    /**
     * Years, months and days of age, then months and days to the next birthday.
     */
    private static List<String> result(ActivityAgeCalculator screen) {
        return Arrays.asList(text(screen, R.id.textViewFinalYears), text(screen, R.id.textViewFinalMonths),
                text(screen, R.id.textViewFinalDays), text(screen, R.id.textViewNextBirthdayMonths),
                text(screen, R.id.textViewNextBirthdayDays));
    }

    @Test
    public void pickedDatesGiveTheAgeAndTheNextBirthday() {
        ActivityAgeCalculator screen = openFromMain(R.id.ic_age, ActivityAgeCalculator.class);
        LocalDate today = LocalDate.now();
        // The current-date fields start out holding today's date, so only the birth date has to be
        // entered.
        assertEquals(Arrays.asList("" + today.getDayOfMonth(), "" + today.getMonthValue(), "" + today.getYear()),
                Arrays.asList(text(screen, R.id.editTextCurrentDay), text(screen, R.id.editTextCurrentMonth),
                        text(screen, R.id.editTextCurrentYear)));

        pick(screen, R.id.imageViewCalenderFirst, 1990, 6, 15);
        pick(screen, R.id.imageViewCalenderSecond, 2026, 12, 12);
        assertEquals("15", text(screen, R.id.editTextBirthDay));
        assertEquals("12", text(screen, R.id.editTextCurrentMonth));
        press(screen, R.id.textViewCalculate);
        // From 15/6/1990 to 12/12/2026 is 36 years and 6 months, but day 12 comes before day 15.
        // So one month is borrowed, and November's 30 days give 12 + 30 - 15 = 27 days. The next
        // birthday, 15/6/2027, is then 6 months and 3 days away.
        assertEquals(Arrays.asList("36", "5", "27", "6", "3"), result(screen));

        press(screen, R.id.textViewClear);
        assertEquals(Arrays.asList("", "", "", "", ""), result(screen));
        assertEquals("", text(screen, R.id.editTextBirthYear));
        // Clear empties the outputs and the birth date but keeps the current date that was picked.
        assertEquals("2026", text(screen, R.id.editTextCurrentYear));
    }

    @Test
    public void monthsAndYearsBorrowAndABirthdayTodayIsNoWait() {
        type(screen, "20/10/2000", "10/3/2026");
        // From 20/10/2000 to 10/3/2026 borrows a year (3 - 10 months) and a month (10 - 20 days,
        // plus February 2026's 28 days). That gives 25 years, 4 months and 18 days, with 7 months
        // and 10 days to 20/10/2026.
        assertEquals(Arrays.asList("25", "4", "18", "7", "10"), result(screen));
        type(screen, "12/12/2000", "12/12/2026");
        // A birthday on the current date gives zeros for the wait until the next birthday.
        assertEquals(Arrays.asList("26", "0", "0", "0", "0"), result(screen));
    }

    @Test
    public void emptyImpossibleOrFutureDatesGiveAMessageAndNoResult() {
        // A valid calculation first fills the outputs, so the later checks show that a bad entry
        // empties them.
        type(screen, "1/1/2000", "1/1/2026");
        type(screen, "31/1/2030", "12/12/2026");
        assertEquals("The birth date is after the current date", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("", "", "", "", ""), result(screen));
        type(screen, "31/2/2000", "12/12/2026");
        assertEquals("Please enter a valid date", ShadowToast.getTextOfLatestToast());
        type(screen, "/1/2000", "12/12/2026");
        assertEquals("Please enter the birth date and the current date", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("", "", "", "", ""), result(screen));
    }
}
