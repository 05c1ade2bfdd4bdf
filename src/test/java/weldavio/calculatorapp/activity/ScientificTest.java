/*
 * Drives the scientific screen key by key and checks the main field, the display line and the
 * stored history. It covers operators evaluating as they are typed, degree and radian modes,
 * second functions, roots, powers, factorials, memory keys, comma locales and errors. Every test
 * except the first uses the screen built in openScreen after the static angle mode is reset to
 * degrees; main reads the main field.
 */
package weldavio.calculatorapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static weldavio.calculatorapp.Screens.historyRows;
import static weldavio.calculatorapp.Screens.openFromMain;
import static weldavio.calculatorapp.Screens.press;
import static weldavio.calculatorapp.Screens.text;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import weldavio.calculatorapp.R;

@RunWith(RobolectricTestRunner.class)
public class ScientificTest {
    private ActivityScientific screen;

    @Before
    public void openScreen() {
        // The angle mode is static and outlives a screen.
        ActivityScientific.Radian_Degree = "DEG";
        screen = Robolectric.buildActivity(ActivityScientific.class).setup().get();
    }

    private String main() {
        return text(screen, R.id.et_main);
    }

    @Test
    public void operatorsEvaluateAsTypedAndEqualsWritesOneHistoryRow() {
        ActivityScientific screen = openFromMain(R.id.ic_scientific, ActivityScientific.class);
        // An operator key evaluates what is pending, so 12 + 7 followed by × shows 19* rather than
        // 12+7*.
        press(screen, R.id.iv_one, R.id.iv_two, R.id.iv_plus, R.id.iv_seven, R.id.iv_multiply);
        assertEquals("19*", text(screen, R.id.et_main));
        // Evaluating on an operator stores nothing; only equals writes a row.
        assertTrue(historyRows(screen).isEmpty());

        press(screen, R.id.iv_two, R.id.iv_equals);
        assertEquals("38", text(screen, R.id.et_main));
        assertEquals("38", text(screen, R.id.tv_Display));
        assertEquals(Collections.singletonList("Scientific Calculator|19*2|38|19*2=38"),
                historyRows(screen));
    }

    @Test
    public void degreesRadiansAndSecondFunctions() {
        // Sine applies at once to the number already typed, so sin 90° is 1.0.
        press(screen, R.id.iv_nine, R.id.iv_zero, R.id.iv_sin);
        assertEquals("1.0", main());

        press(screen, R.id.iv_clear, R.id.iv_rad, R.id.iv_nine, R.id.iv_zero, R.id.iv_sin);
        assertEquals("Rad", text(screen, R.id.tv_degree));
        // In radians sin(90) ≈ 0.894. Pressing the rad key again returns to degrees.
        assertEquals("0.8939966636005579", main());
        press(screen, R.id.iv_rad, R.id.iv_clear);
        assertEquals("DEG", text(screen, R.id.tv_degree));

        // The second-function key relabels the keys and changes what they compute: arcsine,
        // base-two log and powers of two.
        press(screen, R.id.iv_2nd);
        assertEquals("sin⁻¹", text(screen, R.id.tv_sin));
        assertEquals("2ˣ", text(screen, R.id.tv_10_raised_to_x));
        press(screen, R.id.iv_one, R.id.iv_sin);
        // The arcsine of 1 is 90.0, in degrees, the mode left on.
        assertEquals("90.0", main());
        press(screen, R.id.iv_clear, R.id.iv_log10, R.id.iv_eight, R.id.iv_equals);
        // log and the power key take the number typed after them and need equals: log₂ 8 = 3 and
        // 2⁵ = 32. A second press of 2nd restores sin and the base-ten log, so log 100 = 2.
        assertEquals("3", main());
        press(screen, R.id.iv_clear, R.id.iv_10_raised_to_x, R.id.iv_five, R.id.iv_equals);
        assertEquals("32", main());

        press(screen, R.id.iv_2nd, R.id.iv_clear, R.id.iv_log10, R.id.iv_one, R.id.iv_zero,
                R.id.iv_zero, R.id.iv_equals);
        assertEquals("sin", text(screen, R.id.tv_sin));
        assertEquals("2", main());
    }

    @Test
    public void rootsAndReciprocalCloseTheirBracketsAPointStartsTheirOperandAndPowersTakeTheNextNumber() {
        press(screen, R.id.iv_under_root_x, R.id.iv_one, R.id.iv_six, R.id.iv_equals);
        assertEquals("4", main());
        // √16 = 4. A point typed first starts the operand, so √.25 = 0.5.
        press(screen, R.id.iv_clear, R.id.iv_under_root_x, R.id.iv_dot, R.id.iv_two, R.id.iv_five,
                R.id.iv_equals);
        assertEquals("0.5", main());
        // A root or reciprocal pressed after a result starts a new expression: ∛27 gives 3 instead
        // of using the 0.5 on show, and 1/4 is evaluated to 0.25 when + is pressed.
        press(screen, R.id.iv_3_under_root_x, R.id.iv_two, R.id.iv_seven, R.id.iv_equals);
        assertEquals("3", main());
        press(screen, R.id.iv_one_by_x, R.id.iv_four, R.id.iv_plus);
        assertEquals("0.25+", main());
        press(screen, R.id.iv_clear, R.id.iv_two, R.id.iv_x_raised_to_y, R.id.iv_one, R.id.iv_zero,
                R.id.iv_equals);
        assertEquals("1024", main());
        // 2 raised to 10 is 1024. Typing 50 after that result starts over, and % divides by 100.
        press(screen, R.id.iv_five, R.id.iv_zero, R.id.iv_percent);
        assertEquals("0.5", main());
    }

    @Test
    public void factorialOfTheValueOfTheLastBracketGroupOrTooBig() {
        press(screen, R.id.iv_five, R.id.iv_x_exclamation);
        assertEquals("120", main());
        press(screen, R.id.iv_clear, R.id.iv_two, R.id.iv_five, R.id.iv_x_exclamation);
        // 25! is printed in full as 15511210043330985984 followed by six zeros, in exponent form,
        // while 1000! is refused with a message.
        assertEquals("1.5511210043330985984E25", main());
        press(screen, R.id.iv_clear, R.id.iv_one, R.id.iv_zero, R.id.iv_zero, R.id.iv_zero,
                R.id.iv_x_exclamation);
        assertEquals("Result too big!", main());

        press(screen, R.id.iv_clear, R.id.iv_bracket_left, R.id.iv_two, R.id.iv_bracket_right,
                R.id.iv_plus, R.id.iv_bracket_left, R.id.iv_three, R.id.iv_bracket_right,
                R.id.iv_x_exclamation);
        // Factorial applies to the last bracket group, so (2)+(3)! is 2 + 6 = 8.0.
        assertEquals("8.0", main());

        press(screen, R.id.iv_clear, R.id.iv_five, R.id.iv_plus_minus, R.id.iv_x_exclamation);
        // A negative operand is left in place, and the display reports the invalid input.
        assertEquals("-5", main());
        assertEquals("Invalid Input", text(screen, R.id.tv_Display));
    }

    @Test
    @Config(qualifiers = "de")
    public void aFractionKeepsItsPointInACommaLocaleSoTheNextKeyCanUseIt() {
        // Under a German locale the result keeps its point, so the next key can build on it: 5/2 =
        // 2.5, and adding 1 gives 3.5.
        press(screen, R.id.iv_five, R.id.iv_divide, R.id.iv_two, R.id.iv_equals);
        assertEquals("2.5", main());
        press(screen, R.id.iv_plus, R.id.iv_one, R.id.iv_equals);
        assertEquals("3.5", main());
    }

    @Test
    public void memoryOutlivesTheScreen() {
        // Two M+ presses add 5 twice, so memory holds 10 when a second screen recalls it. 10 - 3 =
        // 7, and after MC the recall puts nothing in the field.
        press(screen, R.id.iv_five, R.id.iv_mplus, R.id.iv_mplus);
        ActivityController<ActivityScientific> reopened =
                Robolectric.buildActivity(ActivityScientific.class).setup();
        press(reopened.get(), R.id.iv_mr);
        assertEquals("10", text(reopened.get(), R.id.et_main));
        press(reopened.get(), R.id.iv_clear, R.id.iv_three, R.id.iv_m_minus, R.id.iv_mr);
        assertEquals("7", text(reopened.get(), R.id.et_main));
        press(reopened.get(), R.id.iv_mc, R.id.iv_clear, R.id.iv_mr);
        assertEquals("", text(reopened.get(), R.id.et_main));
    }

    @Test
    public void errorsOnlyAfterEqualsAndAFailedEqualsWritesNoLaterRow() {
        // An incomplete expression is reported as an error only when equals is pressed.
        press(screen, R.id.iv_under_root_x, R.id.iv_plus);
        assertEquals("", text(screen, R.id.tv_Display));
        press(screen, R.id.iv_clear, R.id.iv_under_root_x, R.id.iv_equals);
        assertEquals("Syntax Error", text(screen, R.id.tv_Display));

        press(screen, R.id.iv_clear);
        // Clear empties the main field and resets the display to Start.
        assertEquals(Arrays.asList("", "Start"),
                Arrays.asList(main(), text(screen, R.id.tv_Display)));
        press(screen, R.id.iv_two, R.id.iv_plus);
        assertTrue(historyRows(screen).isEmpty());

        press(screen, R.id.iv_clear, R.id.iv_one, R.id.iv_divide, R.id.iv_zero, R.id.iv_equals);
        assertEquals("Cannot divide by zero", text(screen, R.id.tv_Display));
        press(screen, R.id.iv_clear, R.id.iv_seven, R.id.iv_plus, R.id.iv_eight, R.id.iv_equals);
        // Only the successful 7+8 was stored; neither failed equals wrote a row.
        assertEquals(Collections.singletonList("Scientific Calculator|7+8|15|7+8=15"),
                historyRows(screen));
    }
}
