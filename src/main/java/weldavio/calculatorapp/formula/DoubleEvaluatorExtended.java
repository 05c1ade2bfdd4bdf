package weldavio.calculatorapp.formula;

import com.fathzer.soft.javaluator.DoubleEvaluator;
import com.fathzer.soft.javaluator.Function;
import com.fathzer.soft.javaluator.Parameters;

import java.util.Iterator;

/**
 * javaluator's DoubleEvaluator with the functions the calculator keys put in the expression:
 * square root, cube root and log base 2. It reads numbers in scientific notation, such as an
 * earlier result "1.0E20" fed back into it.
 */
public class DoubleEvaluatorExtended extends DoubleEvaluator {
    /**
     * These names are the text the keys put in the expression. Renaming one stops expressions
     * typed with it from parsing.
     */
    private static final Function SQUARE_ROOT = new Function("\u221a", 1);
    private static final Function CUBE_ROOT = new Function("\u00b3\u221a", 1);
    private static final Function LOG2 = new Function("log\u2082", 1);
    private static final Parameters PARAMETERS = DoubleEvaluator.getDefaultParameters();

    static {
        PARAMETERS.add(SQUARE_ROOT);
        PARAMETERS.add(CUBE_ROOT);
        PARAMETERS.add(LOG2);
    }

    public DoubleEvaluatorExtended() {
        // true turns on scientific notation, so "1.0E20" reads as a number.
        super(PARAMETERS, true);
    }

    @Override
    protected Double evaluate(Function function, Iterator<Double> arguments, Object evaluationContext) {
        // Compared by identity, which works because these same instances are registered in
        // PARAMETERS.
        if (function == SQUARE_ROOT) {
            return Math.sqrt(arguments.next());
        } else if (function == CUBE_ROOT) {
            return Math.cbrt(arguments.next());
        } else if (function == LOG2) {
            // log₂ x = ln x / ln 2. Zero gives -Infinity and a negative argument NaN.
            return Math.log(arguments.next()) / Math.log(2);
        }
        // The built-in functions.
        return super.evaluate(function, arguments, evaluationContext);
    }
}
