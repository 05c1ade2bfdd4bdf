package weldavio.calculatorapp.formula;

/**
 * n! computed digit by digit. The digits are kept least significant first in an array of fixed
 * size, so a result longer than MAX_DIGITS throws ArrayIndexOutOfBoundsException.
 */
public class FactorialFormula {
    private static final int MAX_DIGITS = 500;
    private int digitCount;

    public int[] factorial(int n) {
        // A new array each call, so an earlier result is never overwritten.
        int[] digits = new int[MAX_DIGITS];
        digits[0] = 1;
        digitCount = 1;
        // Example: n = 5 leaves digits {0, 2, 1} and digitCount 3, which is 120. For n of 0 or 1
        // the loop does not run and the result is 1.
        for (int x = 2; x <= n; x++) {
            digitCount = multiply(x, digits, digitCount);
        }
        return digits;
    }

    /**
     * Multiplies the first size digits by x in place and returns the new number of digits.
     */
    private int multiply(int x, int[] digits, int size) {
        int carry = 0;
        for (int i = 0; i < size; i++) {
            int product = digits[i] * x + carry;
            digits[i] = product % 10;
            carry = product / 10;
        }
        // The carry can hold several digits, and each one takes a new place.
        while (carry != 0) {
            digits[size] = carry % 10;
            carry = carry / 10;
            size++;
        }
        return size;
    }

    /**
     * The number of digits of the last factorial.
     */
    public int getDigitCount() {
        return digitCount;
    }
}
