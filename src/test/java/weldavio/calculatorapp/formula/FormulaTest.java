/*
 * Checks that DoubleEvaluatorExtended handles root, logarithm and scientific-notation input, and
 * that FactorialFormula returns factorial digits in an array, handles zero, and throws when the
 * result is too long for its array.
 */
package weldavio.calculatorapp.formula;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormulaTest {
    private final DoubleEvaluatorExtended evaluator = new DoubleEvaluatorExtended();

    @Test
    public void evaluatorKnowsTheRootAndLogKeys() {
        assertEquals(8.0, evaluator.evaluate("2*\u221a(16)"), 0);
        assertEquals(3.0, evaluator.evaluate("\u00b3\u221a(27)"), 1e-12);
        // A negative radicand under the cube root must give a negative result, not an error.
        assertEquals(-2.0, evaluator.evaluate("\u00b3\u221a(-8)"), 1e-12);
        assertEquals(3.0, evaluator.evaluate("log\u2082(8)"), 1e-12);
        assertEquals(2.0, evaluator.evaluate("log(100)"), 1e-12);
        assertEquals(1.0, evaluator.evaluate("ln(e)"), 1e-12);
    }

    @Test
    public void evaluatorReadsResultsInScientificNotation() {
        assertEquals(1e20 + 1, evaluator.evaluate("1.0E20+1"), 0);
        assertEquals(0.005, evaluator.evaluate("2.5E-3*2"), 1e-15);
    }

    @Test
    public void factorialGivesItsDigitsLeastSignificantFirst() {
        FactorialFormula formula = new FactorialFormula();
        int[] digits = formula.factorial(25);
        StringBuilder text = new StringBuilder();
        // Only the first getDigitCount() entries hold digits, so the loop walks from the most
        // significant digit down to index 0.
        for (int i = formula.getDigitCount() - 1; i >= 0; i--) {
            text.append(digits[i]);
        }
        assertEquals("15511210043330985984000000", text.toString());

        // 0! is 1, a single digit.
        assertEquals(1, formula.factorial(0)[0]);
        assertEquals(1, formula.getDigitCount());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void factorialTooLongForItsDigitsOverflows() {
        // The digits of 1000! do not fit the formula's digit array, so the call is expected to
        // throw.
        new FactorialFormula().factorial(1000);
    }
}
