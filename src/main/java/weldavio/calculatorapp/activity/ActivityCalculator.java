/*
 * Runs the simple calculator screen from a single click handler. Typing keys each append one
 * character to the expression field. The other keys go through a switch that closes the screen,
 * clears, deletes, evaluates with DoubleEvaluatorExtended, or hands the expression to
 * applyToValue. Every numeric result passes through format, which throws on NaN and infinity. The
 * catch blocks in onClick and applyToValue turn those throws into a message in the display. Only
 * the equals key writes a row to the history database.
 */
package weldavio.calculatorapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.text.NumberFormat;
import java.util.Locale;

import weldavio.calculatorapp.R;
import weldavio.calculatorapp.databinding.ActivityCalculatorBinding;
import weldavio.calculatorapp.formula.DoubleEvaluatorExtended;
import weldavio.calculatorapp.formula.FactorialFormula;
import weldavio.calculatorapp.utilities.HistoryDatabase;

/**
 * The simple calculator: digits, dot and the four operators build the expression in et_main, "="
 * shows its value in tv_Display and stores it in the history, and %, ±, √ and x! replace the
 * expression with a function of its value.
 */
public class ActivityCalculator extends AppCompatActivity implements View.OnClickListener {
    /**
     * The keys that type into the expression, and what each one types.
     */
    private static final int[] TYPING_KEYS = {R.id.iv_zero, R.id.iv_one, R.id.iv_two,
            R.id.iv_three, R.id.iv_four, R.id.iv_five, R.id.iv_six, R.id.iv_seven, R.id.iv_eight,
            R.id.iv_nine, R.id.iv_dot, R.id.iv_plus, R.id.iv_minus, R.id.iv_multiply,
            R.id.iv_divide};
    /**
     * Character i is what TYPING_KEYS[i] types, so both must keep the same order and length:
     * iv_dot at index 10 types ".".
     */
    private static final String TYPED = "0123456789.+-*/";

    ActivityCalculatorBinding binding;
    /**
     * Opened once per screen; the equals key writes each successful evaluation into it.
     */
    HistoryDatabase dbHelperClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dbHelperClass = new HistoryDatabase(getApplicationContext());
        // Every key must be listed here to reach onClick; a key left out does nothing when
        // pressed.
        View[] keys = {binding.ivZero, binding.ivOne, binding.ivTwo, binding.ivThree,
                binding.ivFour, binding.ivFive, binding.ivSix, binding.ivSeven, binding.ivEight,
                binding.ivNine, binding.ivDot, binding.ivPlus, binding.ivMinus, binding.ivMultiply,
                binding.ivDivide, binding.ivEquals, binding.ivPercent, binding.ivPlusMinus,
                binding.ivSqrt, binding.ivXExclamation, binding.ivClear, binding.llDelete,
                binding.ivBack, binding.llBack};
        for (View key : keys) {
            key.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TYPING_KEYS.length; i++) {
            if (v.getId() == TYPING_KEYS[i]) {
                // Appending skips evaluation, so the field can hold incomplete text such as "2+"
                // until equals is pressed.
                binding.etMain.append(TYPED.substring(i, i + 1));
                return;
            }
        }
        String expression = binding.etMain.getText().toString();
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_clear:
                binding.etMain.setText("");
                binding.tvDisplay.setText("");
                break;
            case R.id.ll_delete:
                // Removes the last character; nothing happens on an empty field.
                if (expression.length() > 0) {
                    binding.etMain.setText(expression.substring(0, expression.length() - 1));
                }
                break;
            case R.id.iv_equals:
                if (expression.length() > 0) {
                    try {
                        // A parse error from the evaluator and a refusal from format both land in
                        // the catch; 1/0 evaluates to infinity, so it shows Invalid Expression and
                        // nothing is stored.
                        String result = format(new DoubleEvaluatorExtended().evaluate(expression));
                        binding.tvDisplay.setText(result);
                        // Stores the expression and the formatted result, with a sentence such as
                        // "2+3=5".
                        dbHelperClass.myhelper.insertData("Simple Calculator", expression, result,
                                expression + "=" + result);
                    } catch (RuntimeException e) {
                        binding.tvDisplay.setText("Invalid Expression");
                    }
                }
                break;
            default:
                // Reached by %, ±, √ and x!, the only registered keys not handled above; on an
                // empty field they do nothing.
                if (expression.length() > 0) {
                    applyToValue(v.getId(), expression);
                }
        }
    }

    /**
     * %, ±, √ or x! of the expression's value, which replaces the expression.
     */
    private void applyToValue(int key, String expression) {
        try {
            double value = new DoubleEvaluatorExtended().evaluate(expression);
            String result;
            if (key == R.id.iv_percent) {
                // The result is written back into the expression field, so 50 followed by % leaves
                // 0.5 to build on.
                result = format(value / 100);
            } else if (key == R.id.iv_plus_minus) {
                result = format(-value);
            } else if (key == R.id.iv_sqrt) {
                result = format(Math.sqrt(value));
            } else {
                result = factorial(value);
            }
            binding.etMain.setText(result);
            binding.tvDisplay.setText(result);
        } catch (ArrayIndexOutOfBoundsException e) {
            binding.tvDisplay.setText("Result too big!");
        } catch (RuntimeException e) {
            binding.tvDisplay.setText("Invalid Expression");
        }
    }

    /**
     * All the digits of n!, for a whole n of at least 0.
     */
    private static String factorial(double n) {
        // 3.5 and -2 are refused here and end as Invalid Expression.
        if (n < 0 || n != Math.floor(n)) {
            throw new ArithmeticException("No factorial of " + n);
        }
        FactorialFormula formula = new FactorialFormula();
        int[] digits = formula.factorial((int) n);
        StringBuilder text = new StringBuilder();
        // Digits are stored least significant first, so they are read backwards: 5! is held as 0,
        // 2, 1 with a count of 3 and returns "120".
        for (int i = formula.getDigitCount() - 1; i >= 0; i--) {
            text.append(digits[i]);
        }
        return text.toString();
    }

    /**
     * Plain decimal text without grouping, so that it can be evaluated again; division by zero
     * and other results that are not a number are refused.
     */
    private static String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new ArithmeticException("Not a number");
        }
        // Locale.US fixes a dot as the decimal point whatever the device language, and whole
        // values lose their fraction: 1234.0 becomes "1234".
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        nf.setMaximumIntegerDigits(20);
        nf.setMaximumFractionDigits(20);
        nf.setGroupingUsed(false);
        return nf.format(value);
    }
}
