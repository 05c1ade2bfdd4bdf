/*
 * Checks the simple calculator screen. Equals keeps the expression in the main field, shows the
 * result below it and writes one history row, while failed or empty expressions write nothing.
 * Function keys such as percent, sign, square root and factorial replace the expression with their
 * value, which keeps its point under a comma locale.
 */
package weldavio.calculatorapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static weldavio.calculatorapp.Screens.historyRows;
import static weldavio.calculatorapp.Screens.openFromMain;
import static weldavio.calculatorapp.Screens.press;
import static weldavio.calculatorapp.Screens.text;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import weldavio.calculatorapp.R;

@RunWith(RobolectricTestRunner.class)
public class SimpleCalculatorTest {
    private final ActivityCalculator screen =
            Robolectric.buildActivity(ActivityCalculator.class).setup().get();

    @Test
    public void equalsShowsTheResultAndStoresIt() {
        ActivityCalculator screen = openFromMain(R.id.ic_simple, ActivityCalculator.class);
        press(screen, R.id.iv_seven, R.id.iv_multiply, R.id.iv_eight, R.id.iv_equals);
        // Unlike the scientific screen, equals leaves the expression in the main field.
        assertEquals("7*8", text(screen, R.id.et_main));
        assertEquals("56", text(screen, R.id.tv_Display));
        assertEquals(Collections.singletonList("Simple Calculator|7*8|56|7*8=56"),
                historyRows(screen));

        press(screen, R.id.iv_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void badExpressionsShowAMessageAndEmptyEqualsDoesNothing() {
        // Equals on an empty expression leaves the display empty rather than showing an error.
        press(screen, R.id.iv_equals);
        assertEquals("", text(screen, R.id.tv_Display));
        press(screen, R.id.iv_two, R.id.iv_divide, R.id.iv_zero, R.id.iv_equals);
        // Division by zero and a trailing operator both give Invalid Expression and store nothing.
        assertEquals("Invalid Expression", text(screen, R.id.tv_Display));
        press(screen, R.id.iv_clear, R.id.iv_two, R.id.iv_plus, R.id.iv_equals);
        assertEquals("Invalid Expression", text(screen, R.id.tv_Display));
        assertTrue(historyRows(screen).isEmpty());
    }

    @Test
    public void functionsReplaceTheExpressionWithTheirValue() {
        press(screen, R.id.iv_five, R.id.iv_zero, R.id.iv_percent);
        assertEquals("0.5", text(screen, R.id.et_main));
        // Sign change first evaluates the whole expression, so 2+3 becomes -5, and a second press
        // gives 5 back.
        press(screen, R.id.iv_clear, R.id.iv_two, R.id.iv_plus, R.id.iv_three, R.id.iv_plus_minus);
        assertEquals("-5", text(screen, R.id.et_main));
        press(screen, R.id.iv_plus_minus);
        assertEquals("5", text(screen, R.id.et_main));
        press(screen, R.id.iv_clear, R.id.iv_eight, R.id.iv_one, R.id.iv_sqrt);
        // The square root of 81 appears on the display line.
        assertEquals("9", text(screen, R.id.tv_Display));
        // Two deletes clear what the root and the 1 left, so only the 6 remains.
        press(screen, R.id.iv_one, R.id.ll_delete, R.id.ll_delete, R.id.iv_six);
        assertEquals("6", text(screen, R.id.et_main));
    }

    @Test
    @Config(qualifiers = "de")
    public void aValueKeepsItsPointInACommaLocaleSoItCanBeEvaluatedAgain() {
        press(screen, R.id.iv_five, R.id.iv_percent, R.id.iv_plus, R.id.iv_one, R.id.iv_equals);
        // 5% becomes 0.05 with a point, so adding 1 evaluates to 1.05 even under a German locale.
        assertEquals("1.05", text(screen, R.id.tv_Display));
    }

    @Test
    public void factorialOfWholeValuesOnlyAndNotPastItsDigits() {
        press(screen, R.id.iv_six, R.id.iv_x_exclamation);
        assertEquals("720", text(screen, R.id.et_main));
        press(screen, R.id.iv_clear, R.id.iv_one, R.id.iv_zero, R.id.iv_zero, R.id.iv_zero,
                R.id.iv_x_exclamation);
        // 1000! is refused with a message, and the operand stays in the main field.
        assertEquals("Result too big!", text(screen, R.id.tv_Display));
        assertEquals("1000", text(screen, R.id.et_main));
        // Only whole values have a factorial, so 2.5! is invalid.
        press(screen, R.id.iv_clear, R.id.iv_two, R.id.iv_dot, R.id.iv_five, R.id.iv_x_exclamation);
        assertEquals("Invalid Expression", text(screen, R.id.tv_Display));
    }
}
