/*
 * Drives the scientific calculator screen. Every calculator key sends its press to onClick, which
 * edits the expression in edtMain and keeps a shorter operand or status line in edtDisplay. Digit
 * and constant keys append text and insert '*' after a digit or ')' to show implicit
 * multiplication, while function keys append prefixes such as log( or √( and set
 * needsClosingBrackets. Operator keys and '=' call mid_calculation, which rewrites e^, EE, ʸ√x and
 * unclosed brackets, evaluates with exp4j or DoubleEvaluatorExtended, rounds, and writes the
 * result back into both fields. The trigonometric and hyperbolic keys instead evaluate the whole
 * text at once and replace it with the function value. Shared instance flags, chiefly
 * showingResult, the pending-operator flags, lastResultText and lastResult, carry state between
 * presses, so the order of presses decides what each handler does.
 */
package weldavio.calculatorapp.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import weldavio.calculatorapp.R;
import weldavio.calculatorapp.formula.DoubleEvaluatorExtended;
import weldavio.calculatorapp.formula.FactorialFormula;
import weldavio.calculatorapp.utilities.Cache;
import weldavio.calculatorapp.utilities.HistoryDatabase;

import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * The class implements both listener interfaces itself, so one onClick switch handles every key
 * and one onTouch handler gives all keys the same press feedback.
 */
public class ActivityScientific extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * These are the scientific keys. initviews binds each one, and initlisteners registers this
     * activity as its click and touch listener.
     */
    ImageView img2nd, imgXsquare, imgBracketleft, imgBracketRight, xCubeButton, xRaisedToYButton,
            eRaisedToXButton, img10_raised_to_x, oneByXButton, underRootXButton, lnButton, imgLog10,
            cubeRootButton, yUnderRootXButton, imgSin, imgSinh, imgCos, imgCosh, imgTan, imgTanh,
            radButton, randButton, piButton, eButton, factorialButton, memoryPlusButton,
            memoryMinusButton, memoryClearButton, memoryRecallButton, eeButton;
    /**
     * Holds the current operand or the last result as text, and edtDisplay mostly mirrors it.
     * Digit keys append to it. mid_calculation overwrites it with the formatted result. A digit
     * pressed while an operator flag is pending empties it first. For example, after "12+" it
     * holds "12", and pressing 3 turns it into "3".
     */
    String lastResultText = "";
    /**
     * Collects the keys pressed since the latest '(' while insideBracket is true. When the main
     * text ends in ')', the factorial key uses this text as its operand and then swaps it for the
     * factorial digits.
     */
    String expressionText = "";
    /**
     * The dot key recomputes this on every press. It ends as 1 when lastResultText already
     * contains a '.', and as 0 otherwise.
     */
    int dotCount = 0;
    /**
     * The ')' key recounts both of these fields from the main text on each press, so they hold no
     * state between presses.
     */
    int openBracketCount = 0;
    int closeBracketCount = 0;
    /**
     * Holds the number parsed from the main text by M+ and M-. The parse succeeds only when the
     * text is a plain number.
     */
    Double currentValue;
    /**
     * Stays null until the first evaluation. Before that, "" + lastResult yields the text null,
     * which the operator keys look for in edtDisplay and clear.
     */
    Double lastResult;
    /**
     * Holds the main text captured just before mid_calculation runs. mid_calculation evaluates
     * this value rather than reading edtMain itself, and also writes it as the input of a history
     * row.
     */
    Editable lastInputText;
    /**
     * True while edtMain shows a finished value. Digit, function and bracket keys then clear the
     * text and start fresh. Operator and power keys instead keep the value and build on it.
     */
    Boolean showingResult = false;
    /**
     * The Rand key sets this. Once it is true, dot_operation clears showingResult and skips the
     * clearing step, so a point does not wipe the text.
     */
    Boolean randomShown = false;
    /**
     * The + key sets this, and so do the ʸ√x and EE keys. Any pending flag makes the next digit, e
     * or π key empty lastResultText, so the new operand starts clean.
     */
    Boolean plusPending = false;
    Boolean minusPending = false;
    Boolean multiplyPending = false;
    Boolean dividePending = false;
    Boolean otherOperatorPending = false;
    Boolean extraOperatorPending = false;
    /**
     * When this is true, the divide key also appends '/' to lastResultText after it evaluates.
     */
    Boolean appendOperatorToResult = false;
    Boolean digitAfterOperator = false;
    /**
     * Toggles the ± key. When true, the next press negates the current operand. When false, the
     * next press removes the '-' that the previous press added.
     */
    Boolean plusMinusReady = true;
    /**
     * True while the 2nd key will switch to the inverse labels on its next press. Each press flips
     * it.
     */
    Boolean secondArmed = true;
    /**
     * False after 2nd is pressed. In that state the sin, cos, tan and hyperbolic keys run the
     * inverse functions, log inserts log₂(, and 10ˣ inserts 2^.
     */
    Boolean normalMode = true;
    /**
     * Tracks the same mode as Radian_Degree. True means degrees, and the rad key flips both
     * together.
     */
    Boolean radianModeFlag = true;
    /**
     * The '(' key sets this and the ')' key clears it. While it is true, digit, operator, e and π
     * presses are also copied into expressionText.
     */
    Boolean insideBracket = false;
    /**
     * Becomes true when a ')' press makes the '(' and ')' counts equal. The factorial key clears
     * it after it substitutes inside a bracket.
     */
    Boolean bracketsBalanced = false;
    Boolean memoryDirty = false;
    /**
     * Holds the memory value last read from or written to Cache under the key "Memory". MC resets
     * it to 0.0.
     */
    Double memoryValue = 0.0;
    /**
     * When set, the next mid_calculation appends as many ')' as the text is missing and then
     * clears the flag. Function keys set it so that a typed "log(100" is evaluated as "log(100)".
     */
    Boolean needsClosingBrackets = false;
    /**
     * Labels drawn over the keys. The 2nd key and the rad key rewrite them when they switch modes.
     */
    TextView tenRaisedToXLabel, log10Label, sinLabel, sinhLabel, cosLabel, coshLabel,
            tanLabel, tanhLabel, radLabel;
    public TextView tv_degree;
    HistoryDatabase dbHelperClass;
    EditText edtMain, edtDisplay;
    /**
     * Each trig and hyperbolic handler records its function name and evaluated argument here, for
     * example cos(60.0).
     */
    String lastFunctionText = "";
    /**
     * Static, so every instance of the activity sees one shared value. The value "DEG" makes sin,
     * cos, tan and their inverses work in degrees, and any other value makes them work in radians.
     */
    public static String Radian_Degree = "DEG";
    private AlphaAnimation click_anim;
    private boolean equal = false;
    ImageView imgOne, imgTwo, imgThree, imgFour, imgFive, imgSix, imgSeven, imgEight, imgNine,
            imgZero, imgPlus, imgMinus, imgDivide, imgMultiply, imgEquals, imgDot, imgClear,
            imgPlusMinus, imgPercent;
    LinearLayout lnDelete;
    /**
     * Set only by '=' just before it calls mid_calculation. It makes a failed evaluation show
     * "Syntax Error" once. After that failure, or after a clear, it is false again.
     */
    boolean syntaxErrorPending = false;
    /**
     * True from onResume until onStop or onDestroy.
     */
    boolean resumed;

    /**
     * Large and extra-large screens both count as tablets.
     */
    public boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout and compares them with the two largest size
        // classes. A normal or small screen therefore returns false.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden, because all input comes from the on-screen keys even
        // though edtMain is an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_scientific);
        // The back arrow in the layout closes this screen directly, without going through onClick.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setContentView must run before this so that findViewById can resolve the ids.
        // initlisteners must run after it because it dereferences every bound view.
        initviews();
        initlisteners();
        // The history database is created here. It is used only when '=' makes mid_calculation
        // insert a history row, and key presses can reach that point only after onCreate returns.
        dbHelperClass = new HistoryDatabase(getApplicationContext());
        click_anim = new AlphaAnimation(1.0F, 0.5F);
    }

    /**
     * Dispatches on the id of the pressed key. Many cases end with return rather than break, which
     * has the same effect because nothing follows the switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This digit case runs its steps in order. It clears a finished result, starts a fresh
            // operand if an operator is pending, copies the digit into the bracket text, then
            // appends.
            case R.id.iv_zero:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    showingResult = false;
                }
                // A pending operator means lastResultText still holds the evaluated left operand.
                // Emptying it makes the digit begin the right operand. For example, "12+" then 0
                // leaves lastResultText as "0".
                if (plusPending || minusPending || dividePending || multiplyPending || otherOperatorPending || extraOperatorPending) {
                    lastResultText = "";
                    plusPending = false;
                    minusPending = false;
                    dividePending = false;
                    multiplyPending = false;
                    otherOperatorPending = false;
                    extraOperatorPending = false;
                }
                // The digit is copied into expressionText so the factorial key can later find the
                // bracket's content.
                if (insideBracket)
                    expressionText = expressionText + "0";

                edtDisplay.setText("");
                // After ')' the digit is joined with '*', so "(2+3)" followed by 0 becomes
                // "(2+3)*0", and lastResultText receives the same "*0".
                if (edtMain.length() > 0) {
                    if (edtMain.getText().charAt(edtMain.length() - 1) == ')') {
                        edtMain.append("*0");
                        lastResultText = lastResultText + "*0";
                        break;
                    } else {
                        edtMain.append("0");
                        lastResultText = lastResultText + "0";
                    }
                    break;
                } else {
                    edtMain.append("0");
                    lastResultText = lastResultText + "0";
                    break;
                }
            // Keys 1 to 9 repeat the steps of the 0 key. Their showingResult branch also empties
            // edtDisplay.
            case R.id.iv_one:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (plusPending || minusPending || dividePending || multiplyPending || otherOperatorPending || extraOperatorPending) {
                    lastResultText = "";
                    plusPending = false;
                    minusPending = false;
                    dividePending = false;
                    multiplyPending = false;
                    otherOperatorPending = false;
                    extraOperatorPending = false;

                }
                if (insideBracket)
                    expressionText = expressionText + "1";

                edtDisplay.setText("");
                if (edtMain.length() > 0) {
                    if (edtMain.getText().charAt(edtMain.length() - 1) == ')') {
                        edtMain.append("*1");
                        lastResultText = lastResultText + "*1";
                    } else {
                        edtMain.append("1");
                        lastResultText = lastResultText + "1";
                    }
                } else {
                    edtMain.append("1");
                    lastResultText = lastResultText + "1";
                }
                break;
            case R.id.iv_two:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (plusPending || minusPending || dividePending || multiplyPending || otherOperatorPending || extraOperatorPending) {
                    lastResultText = "";
                    plusPending = false;
                    minusPending = false;
                    dividePending = false;
                    multiplyPending = false;
                    otherOperatorPending = false;
                    extraOperatorPending = false;
                }
                if (insideBracket)
                    expressionText = expressionText + "2";

                edtDisplay.setText("");
                if (edtMain.length() > 0) {
                    if (edtMain.getText().charAt(edtMain.length() - 1) == ')') {
                        edtMain.append("*2");
                        lastResultText = lastResultText + "*2";
                    } else {
                        edtMain.append("2");
                        lastResultText = lastResultText + "2";
                    }
                } else {
                    edtMain.append("2");
                    lastResultText = lastResultText + "2";
                }
                break;
            case R.id.iv_three:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (plusPending || minusPending || dividePending || multiplyPending || otherOperatorPending || extraOperatorPending) {
                    lastResultText = "";
                    plusPending = false;
                    minusPending = false;
                    dividePending = false;
                    multiplyPending = false;
                    otherOperatorPending = false;
                    extraOperatorPending = false;
                    digitAfterOperator = false;
                }
                if (insideBracket)
                    expressionText = expressionText + "3";

                edtDisplay.setText("");
                if (edtMain.length() > 0) {
                    if (edtMain.getText().charAt(edtMain.length() - 1) == ')') {
                        edtMain.append("*3");
                        lastResultText = lastResultText + "*3";
                    } else {
                        edtMain.append("3");
                        lastResultText = lastResultText + "3";
                    }
                } else {
                    edtMain.append("3");
                    lastResultText = lastResultText + "3";
                }
                break;
            // Unlike the other digits, key 4 leaves edtDisplay showing the updated lastResultText
            // instead of empty.
            case R.id.iv_four:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (plusPending || minusPending || dividePending || multiplyPending || otherOperatorPending || extraOperatorPending) {
                    lastResultText = "";
                    plusPending = false;
                    minusPending = false;
                    dividePending = false;
                    multiplyPending = false;
                    otherOperatorPending = false;
                    extraOperatorPending = false;
                    digitAfterOperator = false;
                }
                if (insideBracket)
                    expressionText = expressionText + "4";

                edtDisplay.setText("");
                if (edtMain.length() > 0) {
                    if (edtMain.getText().charAt(edtMain.length() - 1) == ')') {
                        edtMain.append("*4");
                        lastResultText = lastResultText + "*4";
                        edtDisplay.setText(lastResultText);
                        break;
                    } else {
                        edtMain.append("4");
                        lastResultText = lastResultText + "4";
                        edtDisplay.setText(lastResultText);
                        break;
                    }
                } else {
                    edtMain.append("4");
                    lastResultText = lastResultText + "4";
                    edtDisplay.setText(lastResultText);
                    break;
                }
            case R.id.iv_five:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (plusPending || minusPending || dividePending || multiplyPending || otherOperatorPending || extraOperatorPending) {
                    lastResultText = "";
                    plusPending = false;
                    minusPending = false;
                    dividePending = false;
                    multiplyPending = false;
                    otherOperatorPending = false;
                    extraOperatorPending = false;
                    digitAfterOperator = false;
                }
                if (insideBracket)
                    expressionText = expressionText + "5";

                edtDisplay.setText("");
                if (edtMain.length() > 0) {
                    if (edtMain.getText().charAt(edtMain.length() - 1) == ')') {
                        edtMain.append("*5");
                        lastResultText = lastResultText + "*5";
                    } else {
                        edtMain.append("5");
                        lastResultText = lastResultText + "5";
                    }
                } else {
                    edtMain.append("5");
                    lastResultText = lastResultText + "5";
                }
                break;
            case R.id.iv_six:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (plusPending || minusPending || dividePending || multiplyPending || otherOperatorPending || extraOperatorPending) {
                    lastResultText = "";
                    plusPending = false;
                    minusPending = false;
                    dividePending = false;
                    multiplyPending = false;
                    otherOperatorPending = false;
                    extraOperatorPending = false;
                    digitAfterOperator = false;
                }
                if (insideBracket)
                    expressionText = expressionText + "6";

                edtDisplay.setText("");
                if (edtMain.length() > 0) {
                    if (edtMain.length() > 0) {
                        if (edtMain.getText().charAt(edtMain.length() - 1) == ')') {
                            edtMain.append("*6");
                            lastResultText = lastResultText + "*6";
                        } else {
                            edtMain.append("6");
                            lastResultText = lastResultText + "6";
                        }
                    } else return;
                } else {
                    edtMain.append("6");
                    lastResultText = lastResultText + "6";
                }
                break;
            case R.id.iv_seven:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (plusPending || minusPending || dividePending || multiplyPending || otherOperatorPending || extraOperatorPending) {
                    lastResultText = "";
                    plusPending = false;
                    minusPending = false;
                    dividePending = false;
                    multiplyPending = false;
                    otherOperatorPending = false;
                    extraOperatorPending = false;
                    digitAfterOperator = false;
                }
                if (insideBracket)
                    expressionText = expressionText + "7";

                edtDisplay.setText("");
                if (edtMain.length() > 0) {
                    if (edtMain.getText().charAt(edtMain.length() - 1) == ')') {
                        edtMain.append("*7");
                        lastResultText = lastResultText + "*7";
                    } else {
                        edtMain.append("7");
                        lastResultText = lastResultText + "7";
                    }
                } else {
                    edtMain.append("7");
                    lastResultText = lastResultText + "7";
                }
                break;
            case R.id.iv_eight:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (plusPending || minusPending || dividePending || multiplyPending || otherOperatorPending || extraOperatorPending) {
                    lastResultText = "";
                    plusPending = false;
                    minusPending = false;
                    dividePending = false;
                    multiplyPending = false;
                    otherOperatorPending = false;
                    extraOperatorPending = false;
                    digitAfterOperator = false;
                }
                if (insideBracket)
                    expressionText = expressionText + "8";

                edtDisplay.setText("");
                if (edtMain.length() > 0) {
                    if (edtMain.getText().charAt(edtMain.length() - 1) == ')') {
                        edtMain.append("*8");
                        lastResultText = lastResultText + "*8";
                    } else {
                        edtMain.append("8");
                        lastResultText = lastResultText + "8";
                    }
                } else {
                    edtMain.append("8");
                    lastResultText = lastResultText + "8";
                }
                break;
            case R.id.iv_nine:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (plusPending || minusPending || dividePending || multiplyPending || otherOperatorPending || extraOperatorPending) {
                    lastResultText = "";
                    plusPending = false;
                    minusPending = false;
                    dividePending = false;
                    multiplyPending = false;
                    otherOperatorPending = false;
                    extraOperatorPending = false;
                    digitAfterOperator = false;
                }
                if (insideBracket)
                    expressionText = expressionText + "9";

                edtDisplay.setText("");
                if (edtMain.length() > 0) {
                    if (edtMain.getText().charAt(edtMain.length() - 1) == ')') {
                        edtMain.append("*9");
                        lastResultText = lastResultText + "*9";
                    } else {
                        edtMain.append("9");
                        lastResultText = lastResultText + "9";
                    }
                } else {
                    edtMain.append("9");
                    lastResultText = lastResultText + "9";
                }
                break;
            // Each operator key first evaluates the text so far and then appends its symbol, so
            // results build up from left to right. For example, "2+3" followed by * becomes "5*".
            case R.id.iv_plus:

                if (showingResult) {
                    // After a result, the main text is restored from lastResultText and the
                    // operand is reset to the raw double text, for example "6.0". mid_calculation
                    // reformats that value right after.
                    edtMain.setText(lastResultText);

                    lastResultText = "" + lastResult;
                    edtDisplay.setText(lastResultText);
                    showingResult = false;
                }
                // The flag is set even when nothing gets appended, for example on empty text, so
                // the next digit still empties lastResultText.
                plusPending = true;
                if (insideBracket)
                    expressionText = expressionText + "+";

                if (edtMain.length() > 0) {
                    edtDisplay.setText(lastResultText);
                    // When the last character is not an operator or '%', the current text is
                    // complete and can be evaluated as it stands.
                    if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '%') {

                        lastInputText = edtMain.getText();
                        // Error texts that earlier steps wrote into the main field are not
                        // evaluated, so the operator is silently dropped.
                        if (!edtMain.getText().toString().equals("Can't divide by 0") && !edtMain.getText().toString().equals("Infinity")) {
                            // lastResultText can be the literal text null, set by the restore
                            // above before any evaluation. That text is removed from the display
                            // here.
                            if (edtDisplay.getText().toString().equals("null")) {

                                edtDisplay.setText("");
                            }
                            // mid_calculation replaces the main text with the rounded result, so
                            // the '+' is appended to the value. For example, "2*3" becomes "6+".
                            mid_calculation();
                            edtMain.append("+");

                        }

                    } else {
                        // A trailing '%' ends the press here. A trailing + - * / is swapped for
                        // '+' below.
                        if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/')
                            return;
                        else {
                            // The trailing operator is dropped and the remaining text is
                            // re-evaluated before the new one is appended. For example, "6*"
                            // becomes "6", then "6+".
                            edtMain.setText(edtMain.getText().toString().substring(0, edtMain.getText().length() - 1));
                            lastInputText = edtMain.getText();
                            if (!edtMain.getText().toString().equals("Can't divide by 0") && !edtMain.getText().toString().equals("Infinity") && !edtMain.getText().toString().equals("Invalid Input")) {
                                if (edtDisplay.getText().toString().equals("null")) {

                                    edtDisplay.setText("");
                                }
                                mid_calculation();
                                edtMain.append("+");

                            }
                        }
                    }
                }

                break;
            // Follows the same steps as +. On empty text only minusPending is set and no leading
            // '-' is appended.
            case R.id.iv_minus:
                if (showingResult) {
                    edtMain.setText(lastResultText);
                    lastResultText = "" + lastResult;
                    edtDisplay.setText(lastResultText);
                    showingResult = false;
                }
                minusPending = true;
                if (insideBracket)
                    expressionText = expressionText + "-";
                if (edtMain.length() > 0) {
                    edtDisplay.setText(lastResultText);

                    if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '%') {
                        lastInputText = edtMain.getText();
                        if (!edtMain.getText().toString().equals("Can't divide by 0") && !edtMain.getText().toString().equals("Can't divide by 0") && !edtMain.getText().toString().equals("Infinity") && !edtMain.getText().toString().equals("Invalid Input")) {
                            if (edtDisplay.getText().toString().equals("null")) {

                                edtDisplay.setText("");
                            }
                            mid_calculation();
                            edtMain.append("-");

                        }

                    } else {
                        if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/')
                            return;

                        else {
                            edtMain.setText(edtMain.getText().toString().substring(0, edtMain.getText().length() - 1));
                            lastInputText = edtMain.getText();
                            if (!edtMain.getText().toString().equals("Can't divide by 0") && !edtMain.getText().toString().equals("Can't divide by 0") && !edtMain.getText().toString().equals("Infinity") && !edtMain.getText().toString().equals("Invalid Input")) {
                                if (edtDisplay.getText().toString().equals("null")) {

                                    edtDisplay.setText("");
                                }
                                mid_calculation();
                                edtMain.append("-");

                            }


                        }
                    }
                }
                break;
            // Follows the same steps as +, using '/'.
            case R.id.iv_divide:
                if (showingResult) {
                    edtMain.setText(lastResultText);
                    lastResultText = "" + lastResult;
                    edtDisplay.setText(lastResultText);
                    showingResult = false;
                }
                dividePending = true;
                if (insideBracket)
                    expressionText = expressionText + "/";
                if (edtMain.length() > 0) {
                    edtDisplay.setText(lastResultText);
                    if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '%') {
                        lastInputText = edtMain.getText();

                        if (!edtMain.getText().toString().equals("Can't divide by 0") && !edtMain.getText().toString().equals("Infinity") && !edtMain.getText().toString().equals("Invalid Input")) {
                            if (edtDisplay.getText().toString().equals("null")) {

                                edtDisplay.setText("");
                            }
                            mid_calculation();
                            edtMain.append("/");
                            // appendOperatorToResult is read only in this divide case. When it is
                            // true, the operand text also gets the '/'.
                            if (appendOperatorToResult)
                                lastResultText = lastResultText + '/';

                        }

                    } else {
                        if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/')
                            return;

                        else {
                            edtMain.setText(edtMain.getText().toString().substring(0, edtMain.getText().length() - 1));
                            lastInputText = edtMain.getText();

                            if (!edtMain.getText().toString().equals("Can't divide by 0") && !edtMain.getText().toString().equals("Infinity") && !edtMain.getText().toString().equals("Invalid Input")) {
                                if (edtDisplay.getText().toString().equals("null")) {

                                    edtDisplay.setText("");
                                }

                                mid_calculation();
                                edtMain.append("/");
                                if (appendOperatorToResult)
                                    lastResultText = lastResultText + '/';

                            }
                        }
                    }
                }
                break;
            // Follows the same steps as +, using '*', except that it does not refresh edtDisplay
            // before it checks the last character.
            case R.id.iv_multiply:
                if (showingResult) {
                    edtMain.setText(lastResultText);
                    lastResultText = "" + lastResult;
                    edtDisplay.setText(lastResultText);
                    showingResult = false;
                }
                multiplyPending = true;
                if (insideBracket)
                    expressionText = expressionText + "*";
                if (edtMain.length() > 0) {
                    if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '%') {
                        lastInputText = edtMain.getText();
                        if (!edtMain.getText().toString().equals("Can't divide by 0") && !edtMain.getText().toString().equals("Infinity") && !edtMain.getText().toString().equals("Invalid Input")) {
                            if (edtDisplay.getText().toString().equals("null")) {

                                edtDisplay.setText("");
                            }
                            mid_calculation();
                            edtMain.append("*");

                        }

                    } else if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/')
                        return;
                    else {
                        edtMain.setText(edtMain.getText().toString().substring(0, edtMain.getText().length() - 1));
                        lastInputText = edtMain.getText();
                        if (!edtMain.getText().toString().equals("Can't divide by 0") && !edtMain.getText().toString().equals("Infinity") && !edtMain.getText().toString().equals("Invalid Input")) {
                            if (edtDisplay.getText().toString().equals("null")) {

                                edtDisplay.setText("");
                            }
                            mid_calculation();
                            edtMain.append("*");

                        }


                    }
                }
                break;
            // Divides the value of the whole main text by 100 and replaces the text with the
            // result. For example, "50" becomes 0.5. Any evaluation error is swallowed and the
            // text stays as it was.
            case R.id.iv_percent:
                try {

                    if (edtMain.length() > 0) {
                        // Percent evaluates the text itself rather than calling mid_calculation,
                        // so this flag stays set until the next mid_calculation uses it up.
                        needsClosingBrackets = true;
                        // Text containing E, such as a result shown as "1.5E3", is rewritten to
                        // "1.5*10^3" before it is evaluated. It gives 1500, then 15.0, and the
                        // result is marked as shown.
                        if (edtMain.getText().toString().contains("E")) {
                            Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString().replace("E", "*10^"));

                            Double Result = cv / 100;
                            String res = String.valueOf(Result);

                            edtMain.setText(res);
                            lastResultText = res;
                            edtDisplay.setText(res);
                            showingResult = true;
                            return;
                        }
                        // This path also stores the result in lastResult and leaves showingResult
                        // as it was.
                        Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString());
                        Double Result = cv / 100;

                        String res = String.valueOf(Result);
                        lastResult = Double.valueOf(res);
                        edtMain.setText(Result + "");
                        lastResultText = Result + "";
                        edtDisplay.setText(Result + "");

                    }


                } catch (Exception e) {

                }
                break;
            // Resets the text fields, lastResultText, expressionText and the two result flags. The
            // operator flags, insideBracket and needsClosingBrackets are left as they are.
            case R.id.iv_clear:
                edtMain.setText("");
                edtDisplay.setText("Start");
                lastResultText = "";
                syntaxErrorPending = false;
                showingResult = false;
                expressionText = "";
                break;
            // Appends a log prefix, log( in normal mode or log₂( after 2nd. A '*' is put in front
            // when the text ends in a digit or ')'. The operand is typed next, and
            // needsClosingBrackets lets mid_calculation close it.
            case R.id.iv_log10:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (edtMain.length() > 0) {
                    // Only the last character decides whether a '*' is needed. For example, "12"
                    // becomes "12*log(" and "(3)" becomes "(3)*log(".
                    char c = edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1);
                    edtDisplay.setText(lastResultText);
                    if (c >= '0' && c <= '9') {
                        if (normalMode) {
                            needsClosingBrackets = true;
                            edtMain.append("*log(");
                            // lastResultText is replaced, not extended, so edtDisplay shows only
                            // the prefix that was just added.
                            lastResultText = "log(";
                            edtDisplay.setText(lastResultText);
                            break;
                        } else {
                            needsClosingBrackets = true;
                            edtMain.append("*log\u2082(");
                            lastResultText = "log\u2082(";
                            edtDisplay.setText(lastResultText);
                            break;
                        }
                    }
                    if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) == ')') {
                        if (normalMode) {
                            needsClosingBrackets = true;
                            edtMain.append("*log(");
                            lastResultText = "log(";
                            edtDisplay.setText(lastResultText);
                            break;
                        } else {
                            needsClosingBrackets = true;
                            edtMain.append("*log\u2082(");
                            lastResultText = "log\u2082(";
                            edtDisplay.setText(lastResultText);
                            break;
                        }
                    } else if (normalMode) {
                        needsClosingBrackets = true;
                        edtMain.append("log(");
                        lastResultText = "log(";
                        edtDisplay.setText(lastResultText);
                        break;
                    } else {
                        needsClosingBrackets = true;
                        edtMain.append("log\u2082(");
                        lastResultText = "log\u2082(";
                        edtDisplay.setText(lastResultText);
                        break;
                    }
                } else if (normalMode) {
                    needsClosingBrackets = true;
                    edtMain.append("log(");
                    lastResultText = "log(";
                    edtDisplay.setText(lastResultText);
                    break;
                } else {
                    needsClosingBrackets = true;
                    edtMain.append("log\u2082(");
                    lastResultText = "log\u2082(";
                    edtDisplay.setText(lastResultText);
                    break;
                }
            // Follows the same steps as log, with the prefix ln(. Text containing ln is routed to
            // DoubleEvaluatorExtended by mid_calculation.
            case R.id.iv_ln:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (edtMain.length() > 0) {
                    char c = edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1);
                    edtDisplay.setText(lastResultText);
                    if (c >= '0' && c <= '9') {
                        needsClosingBrackets = true;
                        edtMain.append("*ln(");
                        lastResultText = "ln(";
                        edtDisplay.setText(lastResultText);
                        break;
                    } else if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) == ')') {
                        needsClosingBrackets = true;
                        edtMain.append("*ln(");
                        lastResultText = "ln(";
                        edtDisplay.setText(lastResultText);
                        break;
                    } else {
                        needsClosingBrackets = true;
                        edtMain.append("ln(");
                        lastResultText = "ln(";
                        edtDisplay.setText(lastResultText);
                        break;
                    }
                } else {
                    needsClosingBrackets = true;
                    edtMain.append("ln(");
                    lastResultText = "ln(";
                    edtDisplay.setText(lastResultText);
                    break;
                }
            // Appends ^2 to the current value. A shown result is kept rather than cleared, so
            // pressing '=' on "5" and then x² gives "5^2".
            case R.id.iv_x_square:
                try {
                    if (showingResult) {
                        edtMain.setText(lastResultText);
                        showingResult = false;
                    }
                    if (edtMain.length() > 0) {
                        edtDisplay.setText(lastResultText);
                        if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '%') {
                            // When the text is longer than two characters and its second-to-last
                            // character is '^', the press is ignored. For example, "2^3" stays
                            // unchanged, while "2^33" becomes "2^33^2".
                            if (edtMain.length() > 2) {
                                if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 2) == '^')
                                    return;
                                else {
                                    needsClosingBrackets = true;
                                    lastInputText = edtMain.getText();
                                    edtMain.append("^2");
                                    lastResultText = lastResultText + "^2";
                                    break;
                                }
                            } else {

                                needsClosingBrackets = true;
                                lastInputText = edtMain.getText();
                                edtMain.append("^2");
                                lastResultText = lastResultText + "^2";
                                break;
                            }
                        } else {
                            return;
                        }
                    } else {
                        // Squaring needs an operand, so empty text only shows a toast.
                        Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
                        break;
                    }
                } catch (Exception ex) {

                    break;
                }
            // Opens a bracket and starts a new expressionText, so that text always holds only the
            // latest bracket's content.
            case R.id.iv_bracket_left:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                insideBracket = true;
                expressionText = "";
                if (edtMain.getText().length() > 0) {
                    char c = edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1);
                    // A '(' that follows a digit or ')' gets a '*' in front. For example, "2"
                    // becomes "2*(".
                    if (c >= '0' && c <= '9') {
                        edtMain.append("*(");
                    } else if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) == ')') {
                        edtMain.append("*(");
                    } else {
                        edtMain.append("(");
                    }
                } else {
                    edtMain.append("(");
                }
                edtDisplay.setText(lastResultText);
                break;
            // showingResult is set after the call, so the next digit starts fresh because the
            // function replaced the main text with its result. Errors from the evaluator, such as
            // an empty or malformed expression, are swallowed and leave the text and flag as they
            // were.
            case R.id.iv_cos:
                try {
                    if (normalMode)
                        cos_operation();
                    else
                        cos_inverse_operation();
                    showingResult = true;
                } catch (Exception ex) {
                }
                break;
            case R.id.iv_cosh:
                try {
                    if (normalMode)
                        cosh_operation();
                    else
                        cosh_inverse_operation();
                    showingResult = true;
                } catch (Exception ex) {
                }
                break;
            case R.id.iv_tan:
                try {
                    if (normalMode)
                        tan_operation();
                    else
                        tan_inverse_operation();
                    showingResult = true;
                } catch (Exception ex) {
                }
                break;
            case R.id.iv_tanh:
                try {
                    if (normalMode)
                        tanh_operation();
                    else
                        tanh_inverse_operation();
                    showingResult = true;
                } catch (Exception ex) {
                }
                break;
            case R.id.iv_sinh:
                try {
                    if (normalMode)
                        sinh_operation();
                    else
                        sinh_inverse_operation();
                    showingResult = true;
                } catch (Exception ex) {
                }
                break;
            case R.id.iv_sin:
                try {
                    if (normalMode)
                        sin_operation();
                    else
                        sin_inverse_operation();
                    showingResult = true;
                } catch (Exception ex) {
                }
                break;
            // Resets the memory to 0.0 and stores "0.0" through Cache under the key "Memory".
            case R.id.iv_mc:
                memoryValue = 0.0;
                Cache.saveMemory(this, "Memory", memoryValue + "");
                break;
            // Subtracts the value in the main text from the stored memory. Text that is not a
            // plain number, such as "2+3", throws in Double.valueOf, and the catch leaves the
            // memory unchanged.
            case R.id.iv_m_minus:
                try {
                    currentValue = Double.valueOf(edtMain.getText().toString());
                    // The stored text is read back through Cache before the arithmetic, and the
                    // current memoryValue is passed as the third argument.
                    String storedMemory = Cache.getStringMemory(this, "Memory", memoryValue + "");
                    memoryValue = Double.valueOf(storedMemory);
                    memoryValue = memoryValue - currentValue;
                    Cache.saveMemory(this, "Memory", memoryValue + "");
                    memoryDirty = false;
                    // Marking the text as a shown result makes the next digit replace it rather
                    // than extend it.
                    showingResult = true;
                    break;
                } catch (Exception ex) {
                    break;
                }
            // Follows the same steps as M-, but adds the value. For example, memory 2.5 with "4"
            // on screen stores 6.5.
            case R.id.iv_mplus:
                try {
                    currentValue = Double.valueOf(edtMain.getText().toString());
                    String storedMemory = Cache.getStringMemory(this, "Memory", memoryValue + "");
                    memoryValue = Double.valueOf(storedMemory);
                    memoryValue = memoryValue + currentValue;
                    Cache.saveMemory(this, "Memory", memoryValue + "");
                    memoryDirty = false;
                    showingResult = true;
                    break;
                } catch (Exception ex) {
                    break;
                }
            // Reads the stored memory and writes it into the main text. It is formatted without
            // grouping and with up to 20 digits on each side of the point, so 3.0 shows as "3" and
            // 12.5 as "12.5".
            case R.id.iv_mr:
                String storedMemory = Cache.getStringMemory(this, "Memory", memoryValue + "");
                memoryValue = Double.valueOf(storedMemory);

                NumberFormat nf = NumberFormat.getInstance(Locale.US);
                nf.setMaximumIntegerDigits(20);
                nf.setMaximumFractionDigits(20);
                nf.setGroupingUsed(false);
                String s = nf.format(memoryValue);
                // A formatted value of "0" leaves both fields untouched.
                if (!s.equalsIgnoreCase("0")) {
                    if (edtMain.getText().length() > 0) {
                        // After a trailing operator the value is appended as the next operand, so
                        // "5+" becomes "5+12.5". In every other case it replaces the whole main
                        // text.
                        if (edtMain.getText().toString().charAt(edtMain.getText().length() - 1) == '/' ||
                                edtMain.getText().toString().charAt(edtMain.getText().length() - 1) == '-' ||
                                edtMain.getText().toString().charAt(edtMain.getText().length() - 1) == '*' ||
                                edtMain.getText().toString().charAt(edtMain.getText().length() - 1) == '+') {
                            edtMain.append(s);
                            edtDisplay.setText(s);
                        } else {
                            edtMain.setText(s);
                            edtDisplay.setText(s);
                        }
                    } else {
                        edtMain.setText(s);
                        edtDisplay.setText(s);
                    }

                }
                memoryDirty = false;
                break;
            // Replaces the main text with a Math.random() value, which lies between 0 inclusive
            // and 1 exclusive.
            case R.id.iv_Rand:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                Double randomValue = Math.random();
                lastResultText = randomValue.toString();

                edtMain.setText(randomValue.toString());
                edtDisplay.setText(randomValue.toString());
                // A digit pressed next replaces the random value. The dot key checks randomShown
                // so that it does not clear the value.
                showingResult = true;
                randomShown = true;
                break;
            // Appends e's digits as a literal number. A '*' goes in front after a digit or ')',
            // while lastResultText receives the digits without it.
            case R.id.iv_e:
                try {
                    if (showingResult) {
                        edtMain.setText("");
                        lastResultText = "";
                        edtDisplay.setText("");
                        showingResult = false;
                    }
                    if (plusPending || minusPending || dividePending || multiplyPending || otherOperatorPending || extraOperatorPending) {
                        lastResultText = "";
                        plusPending = false;
                        minusPending = false;
                        dividePending = false;
                        multiplyPending = false;
                        otherOperatorPending = false;
                        extraOperatorPending = false;

                    }
                    // Inside a bracket the constant's digits also join expressionText, so the
                    // factorial key sees them as part of the operand.
                    if (insideBracket) {
                        expressionText = expressionText + "2.718281828459045";
                    }
                    if (edtMain.length() > 0) {
                        char c = edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1);
                        edtDisplay.setText(lastResultText);
                        if (c >= '0' && c <= '9') {
                            edtMain.append("*2.718281828459045");
                            lastResultText = lastResultText + "2.718281828459045";
                            edtDisplay.setText(lastResultText);
                        } else if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) == ')') {
                            edtMain.append("*2.718281828459045");
                            lastResultText = lastResultText + "2.718281828459045";
                            edtDisplay.setText(lastResultText);
                        } else {
                            edtMain.append("2.718281828459045");
                            lastResultText = lastResultText + "2.718281828459045";
                            edtDisplay.setText(lastResultText);
                        }
                    } else {
                        edtMain.append("2.718281828459045");
                        lastResultText = lastResultText + "2.718281828459045";
                        edtDisplay.setText(lastResultText);
                    }
                } catch (Exception ex) {

                }
                // This is set after the append, so a digit pressed next clears the main text. An
                // operator pressed next restores lastResultText into it instead.
                showingResult = true;
                break;
            // Follows the same steps as e, using π's digits.
            case R.id.iv_pi:
                try {
                    if (showingResult) {
                        edtMain.setText("");
                        lastResultText = "";
                        edtDisplay.setText("");
                        showingResult = false;
                    }
                    if (plusPending || minusPending || dividePending || multiplyPending || otherOperatorPending || extraOperatorPending) {
                        lastResultText = "";
                        plusPending = false;
                        minusPending = false;
                        dividePending = false;
                        multiplyPending = false;
                        otherOperatorPending = false;
                        extraOperatorPending = false;

                    }
                    if (insideBracket) {
                        expressionText = expressionText + "3.141592653589793";
                    }
                    if (edtMain.length() > 0) {
                        char c = edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1);
                        edtDisplay.setText(lastResultText);
                        if (c >= '0' && c <= '9') {
                            edtMain.append("*3.141592653589793");
                            lastResultText = lastResultText + "3.141592653589793";
                            edtDisplay.setText(lastResultText);
                        } else if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) == ')') {
                            edtMain.append("*3.141592653589793");
                            lastResultText = lastResultText + "3.141592653589793";
                            edtDisplay.setText(lastResultText);
                        } else {
                            edtMain.append("3.141592653589793");
                            lastResultText = lastResultText + "3.141592653589793";
                            edtDisplay.setText(lastResultText);
                        }
                    } else {
                        edtMain.append("3.141592653589793");
                        lastResultText = lastResultText + "3.141592653589793";
                        edtDisplay.setText(lastResultText);
                    }
                } catch (Exception ex) {

                }
                showingResult = true;
                break;
            // Replaces the text with the factorial of its value. When the text ends in ')', the
            // operand is the latest bracket's content, and the result is substituted back into the
            // whole expression.
            case R.id.iv_x_exclamation:
                if (edtMain.length() != 0) {
                    int[] factorialDigits;
                    needsClosingBrackets = true;
                    Boolean fromBracket = false;
                    String val = "";
                    // The last character decides which operand is used. "(2+1)" uses
                    // expressionText "2+1", while "2+3" uses the whole text and is replaced by
                    // 120.
                    if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) == ')') {
                        val = expressionText;
                        fromBracket = true;
                    } else {
                        val = edtMain.getText().toString();
                        fromBracket = false;
                    }
                    try {
                        // A leading minus is rejected. Only edtDisplay shows the message, and the
                        // main text is kept.
                        if (val.charAt(0) == '-') {
                            edtDisplay.setText("Invalid Input");
                            showingResult = true;
                            break;
                        }
                        // The operand is evaluated with exp4j. An ArithmeticException is
                        // swallowed, which leaves lastResult at its previous value.
                        try {
                            lastResult = new ExpressionBuilder(val).build().evaluate();
                        } catch (ArithmeticException e) {
                        }
                        NumberFormat nf2 = NumberFormat.getInstance(Locale.US);
                        nf2.setMaximumIntegerDigits(20);
                        nf2.setMaximumFractionDigits(20);
                        nf2.setGroupingUsed(false);
                        // Double.toString writes values of 10^7 and above, and nonzero values
                        // below 10^-3, in E notation. Such operands are refused with "Result too
                        // big!".
                        if (lastResult.toString().contains("E")) {
                            edtMain.setText("Result too big!");
                            showingResult = true;
                            break;
                        } else if (!nf2.format(lastResult).contains(".")) {
                            // This block is reached only when the formatted value has no '.'. An
                            // operand like 2.5 skips it and leaves both fields unchanged.
                            FactorialFormula formula = new FactorialFormula();
                            // The operand is evaluated a second time, this time by
                            // DoubleEvaluatorExtended, and truncated to int. The returned array
                            // holds the digits least significant first, and getDigitCount gives
                            // how many of them are used.
                            factorialDigits = formula.factorial((int) Double.parseDouble(String.valueOf(new DoubleEvaluatorExtended().evaluate(val))));
                            int digitCount = formula.getDigitCount();
                            int i;
                            String factorialResult;
                            // With 25! = 15511210043330985984000000, which has 26 digits, the loop
                            // reads indices 25 down to 6 and puts '.' before index 24. That
                            // produces "1.5511210043330985984E25".
                            if (digitCount > 20) {
                                // Long results keep their 20 leading digits in scientific notation
                                String digitText = "";
                                for (i = digitCount - 1; i >= digitCount - 20; i--) {
                                    if (i == digitCount - 2)
                                        digitText = digitText + ".";
                                    digitText = digitText + factorialDigits[i];
                                }
                                factorialResult = digitText + "E" + (digitCount - 1);
                            } else {
                                // Up to 20 digits are written in full, most significant first. For
                                // example, 5! is read from index 2 down to 0 as "120".
                                String digitText = "";
                                for (i = digitCount - 1; i >= 0; i--)
                                    digitText = digitText + factorialDigits[i];
                                factorialResult = digitText;
                            }
                            // The bracket's content is swapped for the factorial digits in each
                            // place it appears, and the whole expression is evaluated again. For
                            // example, "4*(3)" becomes "4*(6)" and then shows "24.0".
                            if (fromBracket) {

                                String result = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString().replace(expressionText, factorialResult)).toString();
                                edtMain.setText(result);
                                edtDisplay.setText(result);
                                expressionText = "";
                                bracketsBalanced = false;
                                break;
                            }
                            edtMain.setText(factorialResult);
                            edtDisplay.setText(factorialResult);

                        }
                    } catch (Exception e) {
                        // The exception's text is used to choose the message. An index error from
                        // the digit array counts as too big, and any other failure, including an
                        // empty operand, shows "Invalid".
                        if (e.toString().contains("ArrayIndexOutOfBoundsException")) {
                            edtMain.setText("Result too big!");
                            showingResult = true;
                        } else {
                            edtMain.setText("Invalid");
                            showingResult = true;
                        }
                        e.printStackTrace();
                    }
                }
                break;
            // Appends e^ to start an exponent of e. It gets a '*' in front after a digit, so "2"
            // becomes "2*e^". mid_calculation later swaps each e for 2.71828.
            case R.id.iv_e_raised_to_x:
                if (showingResult) {
                    edtMain.setText(lastResultText);
                    showingResult = false;
                }
                if (edtMain.length() > 0) {
                    char c = edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1);
                    if (c >= '0' && c <= '9') {
                        edtDisplay.setText(lastResultText);
                        // The same '^' guard as x² applies, so an exponent already at the end
                        // blocks a second one. For example, "2^3" stays unchanged.
                        if (edtMain.length() > 2) {
                            if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 2) == '^')
                                return;
                            else {
                                needsClosingBrackets = true;
                                lastInputText = edtMain.getText();
                                edtMain.append("*e^");
                                lastResultText = lastResultText + "e^";
                            }
                            break;
                        } else {
                            needsClosingBrackets = true;
                            lastInputText = edtMain.getText();
                            edtMain.append("*e^");
                            lastResultText = lastResultText + "e^";
                            break;
                        }
                    } else {
                        // After a non-digit such as '+' or ')', e^ is appended with no '*'.
                        edtDisplay.setText(lastResultText);
                        if (edtMain.length() > 2) {
                            if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 2) == '^')
                                return;
                            else {
                                needsClosingBrackets = true;
                                lastInputText = edtMain.getText();
                                edtMain.append("e^");
                                lastResultText = lastResultText + "e^";
                            }
                            return;
                        } else {
                            needsClosingBrackets = true;
                            lastInputText = edtMain.getText();
                            edtMain.append("e^");
                            lastResultText = lastResultText + "e^";
                            return;
                        }
                    }
                } else {
                    needsClosingBrackets = true;
                    lastInputText = edtMain.getText();
                    edtMain.append("e^");
                    lastResultText = lastResultText + "e^";
                    return;
                }
            // Appends 10^ in normal mode or 2^ after 2nd. It uses the same '*' rule and '^' guard
            // as e^x. The exponent is typed next, for example "3" then 10ˣ then 2 gives "3*10^2".
            case R.id.iv_10_raised_to_x:
                if (showingResult) {
                    edtMain.setText(lastResultText);
                    showingResult = false;
                }
                if (edtMain.length() > 0) {
                    char c = edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1);
                    if (c >= '0' && c <= '9') {
                        edtDisplay.setText(lastResultText);
                        if (edtMain.length() > 2) {
                            if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 2) == '^')
                                return;
                            if (normalMode) {
                                needsClosingBrackets = true;
                                lastInputText = edtMain.getText();
                                edtMain.append("*10^");
                                lastResultText = lastResultText + "10^";
                                break;
                            }
                            needsClosingBrackets = true;
                            lastInputText = edtMain.getText();
                            edtMain.append("*2^");
                            lastResultText = lastResultText + "2^";
                            break;
                        } else if (normalMode) {
                            needsClosingBrackets = true;
                            lastInputText = edtMain.getText();
                            edtMain.append("*10^");
                            lastResultText = lastResultText + "10^";
                            break;
                        } else {
                            needsClosingBrackets = true;
                            lastInputText = edtMain.getText();
                            edtMain.append("*2^");
                            lastResultText = lastResultText + "2^";
                            break;
                        }
                    } else {
                        edtDisplay.setText(lastResultText);
                        if (edtMain.length() > 2) {
                            if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 2) == '^')
                                return;

                            if (normalMode) {
                                needsClosingBrackets = true;
                                lastInputText = edtMain.getText();
                                edtMain.append("10^");
                                lastResultText = lastResultText + "10^";
                                break;
                            }
                            lastInputText = edtMain.getText();
                            edtMain.append("2^");
                            lastResultText = lastResultText + "2^";
                            break;
                        } else if (normalMode) {
                            needsClosingBrackets = true;
                            lastInputText = edtMain.getText();
                            edtMain.append("10^");
                            lastResultText = lastResultText + "10^";
                            break;
                        } else {
                            needsClosingBrackets = true;
                            lastInputText = edtMain.getText();
                            edtMain.append("2^");
                            lastResultText = lastResultText + "2^";
                            break;
                        }
                    }
                } else if (normalMode) {
                    needsClosingBrackets = true;
                    lastInputText = edtMain.getText();
                    edtMain.append("10^");
                    lastResultText = lastResultText + "10^";
                    break;
                } else {
                    needsClosingBrackets = true;
                    lastInputText = edtMain.getText();
                    edtMain.append("2^");
                    lastResultText = lastResultText + "2^";
                    break;
                }
            // Appends 1/( and leaves the divisor open. mid_calculation later closes it, so "1/(4"
            // evaluates as 1/(4), which is 0.25.
            case R.id.iv_one_by_x:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (edtMain.length() > 0) {
                    char c = edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1);
                    edtDisplay.setText(lastResultText);
                    if (c >= '0' && c <= '9') {
                        needsClosingBrackets = true;
                        edtMain.append("*1/(");
                        lastResultText = "1/(";
                        edtDisplay.setText(lastResultText);
                        break;
                    } else if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) == ')') {
                        needsClosingBrackets = true;
                        edtMain.append("*1/(");
                        lastResultText = "1/(";
                        edtDisplay.setText(lastResultText);
                        break;
                    } else {
                        needsClosingBrackets = true;
                        edtMain.append("1/(");
                        lastResultText = "1/(";
                        edtDisplay.setText(lastResultText);
                        break;
                    }
                } else {
                    needsClosingBrackets = true;
                    edtMain.append("1/(");
                    lastResultText = "1/(";
                    edtDisplay.setText(lastResultText);
                    break;
                }
            // Appends a bare ^, and the exponent is typed next. It uses the same empty-text toast
            // and '^' guard as x².
            case R.id.iv_x_raised_to_y:
                try {
                    if (showingResult) {
                        edtMain.setText(lastResultText);
                        showingResult = false;
                    }
                    if (edtMain.length() > 0) {
                        edtDisplay.setText(lastResultText);
                        if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '%') {
                            if (edtMain.length() > 2) {
                                if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 2) == '^')
                                    return;
                                else {
                                    needsClosingBrackets = true;
                                    lastInputText = edtMain.getText();
                                    edtMain.append("^");
                                    lastResultText = lastResultText + "^";
                                    break;
                                }
                            } else {

                                needsClosingBrackets = true;
                                lastInputText = edtMain.getText();

                                edtMain.append("^");
                                lastResultText = lastResultText + "^";
                                break;
                            }
                        } else {
                            return;
                        }
                    } else {
                        Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
                        break;
                    }
                } catch (Exception ex) {

                    break;
                }
            // Appends ^3. The checks are the same as for x², with the guard written as a positive
            // test.
            case R.id.iv_x_cube:
                try {
                    if (showingResult) {
                        edtMain.setText(lastResultText);
                        showingResult = false;
                    }
                    if (edtMain.length() > 0) {
                        edtDisplay.setText(lastResultText);
                        if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+'
                                && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-'
                                && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/'
                                && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*'
                                && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '%') {
                            if (edtMain.length() > 2) {
                                if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 2) != '^') {
                                    needsClosingBrackets = true;
                                    lastInputText = edtMain.getText();
                                    edtMain.append("^3");
                                    lastResultText = lastResultText + "^3";
                                    break;
                                }
                                return;
                            } else {
                                needsClosingBrackets = true;
                                lastInputText = edtMain.getText();
                                edtMain.append("^3");
                                lastResultText = lastResultText + "^3";
                                break;
                            }
                        } else {
                            return;
                        }
                    } else {
                        Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
                        break;
                    }
                } catch (Exception ex) {

                    break;
                }
            // Appends the cube-root prefix ³√(. Because the text then contains √, mid_calculation
            // sends it to DoubleEvaluatorExtended.
            case R.id.iv_3_under_root_x:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (edtMain.length() > 0) {
                    char c = edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1);
                    edtDisplay.setText(lastResultText);
                    if (c >= '0' && c <= '9') {
                        needsClosingBrackets = true;
                        edtMain.append("*\u00b3\u221a(");
                        lastResultText = "\u00b3\u221a(";
                        edtDisplay.setText(lastResultText);
                        break;
                    } else if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) == ')') {
                        needsClosingBrackets = true;
                        edtMain.append("*\u00b3\u221a(");
                        lastResultText = "\u00b3\u221a(";
                        edtDisplay.setText(lastResultText);
                        break;
                    } else {
                        needsClosingBrackets = true;
                        edtMain.append("\u00b3\u221a(");
                        lastResultText = "\u00b3\u221a(";
                        edtDisplay.setText(lastResultText);
                        break;
                    }
                } else {
                    needsClosingBrackets = true;
                    edtMain.append("\u00b3\u221a(");
                    lastResultText = "\u00b3\u221a(";
                    edtDisplay.setText(lastResultText);
                    break;
                }
            // Closes one open bracket, but only after a non-operator character. A shown result is
            // first replaced by the raw lastResult text, for example "6.0".
            case R.id.iv_bracket_right:
                if (showingResult) {
                    edtMain.setText("" + lastResult);
                    lastResultText = "";
                    showingResult = false;
                }
                if (edtMain.getText().length() > 0) {
                    if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '%') {
                        String mainText = edtMain.getText().toString();
                        // Both counts are taken from the text on each press, so a ')' is added
                        // only while some '(' is still open.
                        openBracketCount = 0;
                        closeBracketCount = 0;
                        for (int i = 0; i < mainText.length(); i++) {
                            if (mainText.charAt(i) == '(')
                                openBracketCount = openBracketCount + 1;
                            if (mainText.charAt(i) == ')')
                                closeBracketCount = closeBracketCount + 1;
                        }
                        // For example, "(2+(3" has two '(' and no ')', so it becomes "(2+(3)". A
                        // second press makes the counts equal and sets bracketsBalanced.
                        if (closeBracketCount < openBracketCount) {
                            edtMain.append(")");
                            closeBracketCount = closeBracketCount + 1;
                            edtDisplay.setText(lastResultText);
                            if (openBracketCount == closeBracketCount)
                                bracketsBalanced = true;
                        }
                    }
                }
                // This is cleared even when no ')' was appended, which ends the copying of key
                // presses into expressionText.
                insideBracket = false;
                break;
            // Evaluates the current text, then appends ʸ√x, and the root's index is typed next.
            // mid_calculation rewrites "8ʸ√x3" to "8^(1/3)", which is 2.
            case R.id.iv_y_under_root_x:
                try {
                    // Setting plusPending makes the next digit start a fresh operand.
                    plusPending = true;
                    if (insideBracket)
                        expressionText = expressionText + "ʸ√x";
                    if (edtMain.length() > 0) {
                        // This flag is set before mid_calculation below, so that call closes
                        // brackets on the current text and uses the flag up.
                        needsClosingBrackets = true;
                        edtDisplay.setText(lastResultText);
                        if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '%') {
                            lastInputText = edtMain.getText();
                            mid_calculation();
                            edtMain.append("ʸ√x");
                        }
                        break;
                    } else {
                        Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
                        break;
                    }
                } catch (Exception ex) {

                    break;
                }
            // Appends the square-root prefix √(, with the same '*' rule and closing rule as the
            // other function prefixes.
            case R.id.iv_under_root_x:
                if (showingResult) {
                    edtMain.setText("");
                    lastResultText = "";
                    edtDisplay.setText("");
                    showingResult = false;
                }
                if (edtMain.length() > 0) {
                    char c = edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1);
                    edtDisplay.setText(lastResultText);
                    if (c >= '0' && c <= '9') {
                        needsClosingBrackets = true;
                        edtMain.append("*\u221a(");
                        lastResultText = "\u221a(";
                        edtDisplay.setText(lastResultText);
                        break;
                    } else if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) == ')') {
                        needsClosingBrackets = true;
                        edtMain.append("*\u221a(");
                        lastResultText = "\u221a(";
                        edtDisplay.setText(lastResultText);
                        break;
                    } else {
                        needsClosingBrackets = true;
                        edtMain.append("√(");
                        lastResultText = "√(";
                        edtDisplay.setText(lastResultText);
                        break;
                    }
                } else {
                    needsClosingBrackets = true;
                    edtMain.append("√(");
                    lastResultText = "√(";
                    edtDisplay.setText(lastResultText);
                    break;
                }
            // dot_operation can throw on text it does not expect. The catch ends the press,
            // leaving the text as it is at that point.
            case R.id.iv_dot:
                try {
                    dot_operation();

                    break;
                } catch (Exception e2) {

                    break;
                }
            case R.id.iv_plus_minus:
                try {
                    plus_minus_operation();
                    break;
                } catch (Exception ex) {

                    break;
                }
            // Removes the last character of the main text. lastResultText becomes the whole
            // remaining text, so "12+34" becomes "12+3" in both places. expressionText and the
            // bracket flags are not updated.
            case R.id.ll_delete:
                int edtMainLength = edtMain.getText().length();
                if (edtMainLength > 0) {
                    edtMain.getText().delete(edtMainLength - 1, edtMainLength);
                    lastResultText = edtMain.getText().toString();
                    edtDisplay.setText(lastResultText);
                }
                break;
            // Switches between normal and inverse mode and relabels the affected keys to match.
            case R.id.iv_2nd:
                if (secondArmed) {
                    normalMode = false;
                    tenRaisedToXLabel.setText("2ˣ");
                    // Html.fromHtml renders the 2 as a subscript in the log label.
                    log10Label.setText(Html.fromHtml("log<sub>2</sub>"));
                    sinLabel.setText("sin⁻¹");
                    sinhLabel.setText("sinh⁻¹");
                    cosLabel.setText("cos⁻¹");
                    coshLabel.setText("cosh⁻¹");
                    tanLabel.setText("tan⁻¹");
                    tanhLabel.setText("tanh⁻¹");
                    secondArmed = false;
                    break;
                }
                normalMode = true;
                tenRaisedToXLabel.setText("10ˣ");
                log10Label.setText(Html.fromHtml("log<sub>10</sub>"));
                sinLabel.setText("sin");
                sinhLabel.setText("sinh");
                cosLabel.setText("cos");
                coshLabel.setText("cosh");
                tanLabel.setText("tan");
                tanhLabel.setText("tanh");
                secondArmed = true;
                break;
            // Switches between degrees and radians. tv_degree shows the new mode, while radLabel
            // shows the mode the key would switch back to.
            case R.id.iv_rad:
                if (radianModeFlag) {
                    radLabel.setText("DEG");

                    Radian_Degree = "Rad";

                    radianModeFlag = false;
                    tv_degree.setText("Rad");
                    break;
                }
                radLabel.setText("Rad");
                Radian_Degree = "DEG";
                radianModeFlag = true;
                tv_degree.setText("DEG");
                break;
            // Evaluates the text, then appends EE, and the exponent is typed next. mid_calculation
            // turns "2EE3" into "2*10^3", which is 2000.
            case R.id.iv_EE:
                plusPending = true;
                if (insideBracket)
                    expressionText = expressionText + "EE";
                if (edtMain.length() > 0) {
                    edtDisplay.setText(lastResultText);
                    if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '%') {
                        lastInputText = edtMain.getText();
                        mid_calculation();
                        edtMain.append("EE");
                        break;
                    }
                    return;
                }

                break;
            // "=" is ignored on empty text or a trailing operator. Otherwise it clears the pending
            // operators and sets equal for this press only, so that mid_calculation writes a history
            // row on success and may show "Syntax Error".
            case R.id.iv_equals:

                if (edtMain.getText().length() > 0) {
                    if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+'
                            && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-'
                            && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/'
                            && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*'
                            && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '%') {
                        // Clearing the operator flags means a digit pressed next does not empty
                        // lastResultText for a pending operand.
                        plusPending = false;
                        minusPending = false;
                        dividePending = false;
                        multiplyPending = false;
                        otherOperatorPending = false;
                        extraOperatorPending = false;
                        lastInputText = edtMain.getText();
                        // This is set before the call, so a successful result makes the next digit
                        // start fresh. mid_calculation's catch turns it back off when evaluation
                        // fails.
                        showingResult = true;
                        syntaxErrorPending = true;
                        equal = true;
                        mid_calculation();
                        equal = false;
                        // The bracket text is dropped after each '=', so a later factorial on a
                        // ')' cannot reuse it.
                        expressionText = "";
                        break;
                    }
                }


                break;
        }
    }

    /**
     * Takes the cosine of the whole main text's value, so "30+30" gives cos 60, and replaces the
     * text with the result. An exception from the evaluator propagates to onClick, whose catch
     * keeps the text.
     */
    private void cos_operation() {

        if (edtMain.length() > 0) {
            Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString());
            lastFunctionText = "cos(" + cv + ")";
            Double Result;
            if (Radian_Degree.equalsIgnoreCase("DEG")) {

                // In degrees, 90, 180 and 360 return exact values. For example,
                // Math.cos(Math.toRadians(90)) gives 6.123233995736766E-17. Other angles go
                // through the conversion, so 60 gives 0.5000000000000001.
                if (cv == 90) {
                    Result = 0.0;

                } else if (cv == 180) {
                    Result = -1.0;

                } else if (cv == 360) {
                    Result = 1.0;

                } else {

                    Result = Math.cos(Math.toRadians(cv));
                }
            } else {
                // Any Radian_Degree other than "DEG" treats the value as radians.
                Result = Math.cos(cv);
            }
            lastResult = Result;

            edtMain.setText("" + Result);
            lastResultText = Result + "";
            edtDisplay.setText(Result + "");
        } else {
            Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same steps as cos_operation. In degrees, 45, 180 and 360 are exact, because
     * Math.tan(Math.toRadians(45)) would give 0.9999999999999999, and 90 gets the marker value.
     */
    private void tan_operation() {


        if (edtMain.length() > 0) {
            Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString());
            lastFunctionText = "tan(" + cv + ")";
            Double Result;
            if (Radian_Degree.equalsIgnoreCase("DEG")) {

                if (cv == 45) {
                    Result = 1.0;
                } else if (cv == 90) {
                    // Marker value for tan(90°), shown as "Not Defined"
                    Result = -9.649380295141232E12;
                } else if ((cv == 180) || (cv == 360)) {
                    Result = 0.0;

                } else {
                    Result = Math.tan(Math.toRadians(cv));
                }

            } else {
                Result = Math.tan(cv);
            }
            // A result equal to the marker shows "Not Defined" in both fields, and lastResult is
            // set to 0.0 instead of the number.
            if (Result == -9.649380295141232E12) {
                lastResultText = "Not Defined";
                edtMain.setText(lastResultText);
                lastResult = 0.0;

                edtDisplay.setText(lastResultText);
            } else {
                lastResult = Result;
                edtMain.setText("" + Result);
                lastResultText = Result + "";

                edtDisplay.setText(Result + "");
            }

        } else {
            Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same steps as cos_operation. In degrees only 180 and 360 are exact, because
     * Math.sin(Math.toRadians(180)) gives 1.2246467991473532E-16. For example, 30 gives
     * 0.49999999999999994.
     */
    private void sin_operation() {

        if (edtMain.length() > 0) {
            Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString());
            lastFunctionText = "sin(" + cv + ")";
            Double Result;
            if (Radian_Degree.equalsIgnoreCase("DEG")) {

                if (cv == 180) {
                    Result = 0.0;

                } else if (cv == 360) {
                    Result = 0.0;


                } else {
                    Result = Math.sin(Math.toRadians(cv));
                }
            } else {
                Result = Math.sin(cv);
            }
            lastResult = Result;

            edtMain.setText(Result + "");
            lastResultText = Result + "";
            edtDisplay.setText("" + Result);
        } else {
            Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The hyperbolic functions ignore Radian_Degree and always take the value as is. For example,
     * tanh(0) gives 0.0.
     */
    private void tanh_operation() {

        if (edtMain.length() > 0) {
            Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString());
            lastFunctionText = "tanh(" + cv + ")";
            Double Result = Math.tanh(cv);
            lastResult = Result;

            edtMain.setText("" + Result);
            lastResultText = Result + "";
            edtDisplay.setText("" + Result);
        } else {
            Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same steps as tanh_operation, using Math.cosh. For example, 0 gives 1.0.
     */
    private void cosh_operation() {

        if (edtMain.length() > 0) {
            Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString());
            lastFunctionText = "cosh(" + cv + ")";
            Double Result = Math.cosh(cv);
            lastResult = Result;

            edtMain.setText("" + Result);
            lastResultText = Result + "";
            edtDisplay.setText("" + Result);
        } else {
            Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same steps as tanh_operation, using Math.sinh. For example, 0 gives 0.0.
     */
    private void sinh_operation() {

        if (edtMain.length() > 0) {
            Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString());
            lastFunctionText = "sinh(" + cv + ")";
            Double Result = Math.sinh(cv);
            lastResult = Result;

            edtMain.setText("" + Result);
            lastResultText = Result + "";
            edtDisplay.setText("" + Result);
        } else {
            Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inverse sine of the text's value, in degrees when Radian_Degree is "DEG". For example, 1
     * gives 90.0. A value outside -1 to 1 makes Math.asin return NaN, which is written as "NaN".
     */
    private void sin_inverse_operation() {

        if (edtMain.length() > 0) {
            Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString());
            lastFunctionText = "sin⁻¹(" + cv + ")";
            Double Result;
            if (Radian_Degree.equalsIgnoreCase("DEG")) {
                Result = Math.toDegrees(Math.asin(cv));
            } else {
                Result = Math.asin(cv);
            }
            lastResult = Result;

            edtMain.setText("" + Result);
            lastResultText = Result + "";
            edtDisplay.setText(Result + "");
        } else {
            Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inverse cosine, with the same degree conversion and NaN rule as inverse sine. For example, 0
     * gives 90.0 in degrees and -1 gives 180.0.
     */
    private void cos_inverse_operation() {

        if (edtMain.length() > 0) {
            Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString());
            lastFunctionText = "cos⁻¹(" + cv + ")";
            Double Result;
            if (Radian_Degree.equalsIgnoreCase("DEG")) {

                Result = Math.toDegrees(Math.acos(cv));
            } else {
                Result = Math.acos(cv);
            }
            lastResult = Result;

            edtMain.setText("" + Result);
            lastResultText = Result + "";
            edtDisplay.setText(Result + "");
        } else {
            Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inverse tangent accepts any value. For example, 1 gives 45.0 in degrees and
     * 0.7853981633974483 in radians.
     */
    private void tan_inverse_operation() {


        if (edtMain.length() > 0) {
            Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString());
            lastFunctionText = "tan⁻¹(" + cv + ")";
            Double Result;
            if (Radian_Degree.equalsIgnoreCase("DEG")) {
                Result = Math.toDegrees(Math.atan(cv));

            } else {
                Result = Math.atan(cv);

            }
            lastResult = Result;

            edtMain.setText(Result + "");
            lastResultText = Result + "";

            edtDisplay.setText(Result + "");


        } else {
            Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Computes the inverse hyperbolic sine as ln(x + √(x²+1)). For example, 0 gives 0.0 and 1
     * gives about 0.8814.
     */
    private void sinh_inverse_operation() {


        if (edtMain.length() > 0) {
            Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString());
            lastFunctionText = "sinh⁻¹(" + cv + ")";
            Double Result = Math.log(cv + Math.sqrt(cv * cv + 1));
            lastResult = Result;

            edtMain.setText(Result + "");
            lastResultText = Result + "";

            edtDisplay.setText(Result + "");


        } else {
            Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Computes the inverse hyperbolic cosine as ln(x + √(x²−1)). For example, 1 gives 0.0 and 2
     * gives about 1.317. Values below 1 take the square root of a negative number and yield NaN.
     */
    private void cosh_inverse_operation() {

        if (edtMain.length() > 0) {
            Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString());
            lastFunctionText = "cosh⁻¹(" + cv + ")";
            Double Result = Math.log(cv + Math.sqrt(cv * cv - 1));
            lastResult = Result;

            edtMain.setText(Result + "");
            lastResultText = Result + "";

            edtDisplay.setText(Result + "");
        } else {
            Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Computes the inverse hyperbolic tangent as ½·ln((1+x)/(1−x)). For example, 0.5 gives about
     * 0.5493. An input of 1 divides by zero and gives Infinity, which the operator keys then
     * decline to evaluate, and values beyond ±1 give NaN.
     */
    private void tanh_inverse_operation() {

        if (edtMain.length() > 0) {
            Double cv = new DoubleEvaluatorExtended().evaluate(edtMain.getText().toString());
            lastFunctionText = "tanh⁻¹(" + cv + ")";
            Double Result = 0.5 * Math.log((1 + cv) / (1 - cv));
            lastResult = Result;

            edtMain.setText(Result + "");
            lastResultText = Result + "";
            edtDisplay.setText(Result + "");
        } else {
            Toast.makeText(this, "Add Number first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds every key, label and text field from the activity_scientific layout. It must run after
     * setContentView and before initlisteners.
     */
    private void initviews() {
        imgClear = findViewById(R.id.iv_clear);
        imgSeven = findViewById(R.id.iv_seven);
        imgFour = findViewById(R.id.iv_four);
        imgOne = findViewById(R.id.iv_one);
        imgZero = findViewById(R.id.iv_zero);
        imgPercent = findViewById(R.id.iv_percent);

        imgEight = findViewById(R.id.iv_eight);
        imgFive = findViewById(R.id.iv_five);
        imgTwo = findViewById(R.id.iv_two);
        imgDot = findViewById(R.id.iv_dot);
        imgDivide = findViewById(R.id.iv_divide);

        imgNine = findViewById(R.id.iv_nine);
        imgSix = findViewById(R.id.iv_six);
        imgThree = findViewById(R.id.iv_three);
        imgPlusMinus = findViewById(R.id.iv_plus_minus);
        imgMultiply = findViewById(R.id.iv_multiply);

        imgMinus = findViewById(R.id.iv_minus);
        imgPlus = findViewById(R.id.iv_plus);
        imgEquals = findViewById(R.id.iv_equals);
        // edtMain holds the expression being built, while edtDisplay holds the operand, the
        // function prefix or a status message.
        edtMain = findViewById(R.id.et_main);
        edtDisplay = findViewById(R.id.tv_Display);
        tv_degree = findViewById(R.id.tv_degree);
        lnDelete = findViewById(R.id.ll_delete);
        img2nd = findViewById(R.id.iv_2nd);
        imgLog10 = findViewById(R.id.iv_log10);
        imgSin = findViewById(R.id.iv_sin);
        imgSinh = findViewById(R.id.iv_sinh);
        imgCos = findViewById(R.id.iv_cos);
        imgCosh = findViewById(R.id.iv_cosh);
        imgTan = findViewById(R.id.iv_tan);
        imgTanh = findViewById(R.id.iv_tanh);
        imgXsquare = findViewById(R.id.iv_x_square);
        xCubeButton = findViewById(R.id.iv_x_cube);
        xRaisedToYButton = findViewById(R.id.iv_x_raised_to_y);
        imgBracketleft = findViewById(R.id.iv_bracket_left);

        imgBracketRight = findViewById(R.id.iv_bracket_right);
        eRaisedToXButton = findViewById(R.id.iv_e_raised_to_x);
        img10_raised_to_x = findViewById(R.id.iv_10_raised_to_x);
        oneByXButton = findViewById(R.id.iv_one_by_x);
        underRootXButton = findViewById(R.id.iv_under_root_x);
        lnButton = findViewById(R.id.iv_ln);
        cubeRootButton = findViewById(R.id.iv_3_under_root_x);
        yUnderRootXButton = findViewById(R.id.iv_y_under_root_x);
        radButton = findViewById(R.id.iv_rad);
        randButton = findViewById(R.id.iv_Rand);
        piButton = findViewById(R.id.iv_pi);

        eButton = findViewById(R.id.iv_e);
        factorialButton = findViewById(R.id.iv_x_exclamation);
        memoryPlusButton = findViewById(R.id.iv_mplus);
        memoryMinusButton = findViewById(R.id.iv_m_minus);
        memoryClearButton = findViewById(R.id.iv_mc);

        memoryRecallButton = findViewById(R.id.iv_mr);
        eeButton = findViewById(R.id.iv_EE);
        tenRaisedToXLabel = findViewById(R.id.tv_10_raised_to_x);
        log10Label = findViewById(R.id.tv_log10);
        sinLabel = findViewById(R.id.tv_sin);
        sinhLabel = findViewById(R.id.tv_sinh);
        cosLabel = findViewById(R.id.tv_cos);
        coshLabel = findViewById(R.id.tv_cosh);
        tanLabel = findViewById(R.id.tv_tan);
        tanhLabel = findViewById(R.id.tv_tanh);
        radLabel = findViewById(R.id.tv_rad);
    }

    /**
     * Registers this activity as click and touch listener for every key and sets up the two text
     * fields.
     */
    private void initlisteners() {
        imgZero.setOnClickListener(this);
        imgOne.setOnClickListener(this);
        imgTwo.setOnClickListener(this);
        imgThree.setOnClickListener(this);
        imgFour.setOnClickListener(this);
        imgFive.setOnClickListener(this);
        imgSix.setOnClickListener(this);
        imgSeven.setOnClickListener(this);
        imgEight.setOnClickListener(this);
        imgNine.setOnClickListener(this);
        imgPlus.setOnClickListener(this);
        imgMinus.setOnClickListener(this);
        imgMultiply.setOnClickListener(this);
        imgDivide.setOnClickListener(this);
        imgPercent.setOnClickListener(this);
        imgClear.setOnClickListener(this);
        imgEquals.setOnClickListener(this);
        lnDelete.setOnClickListener(this);
        imgPlusMinus.setOnClickListener(this);
        imgDot.setOnClickListener(this);


        // Because onTouch consumes the touch and calls callOnClick itself, each press runs onClick
        // once, on the finger going down.
        imgZero.setOnTouchListener(this);
        imgOne.setOnTouchListener(this);
        imgTwo.setOnTouchListener(this);
        imgThree.setOnTouchListener(this);
        imgFour.setOnTouchListener(this);
        imgFive.setOnTouchListener(this);
        imgSix.setOnTouchListener(this);
        imgSeven.setOnTouchListener(this);
        imgEight.setOnTouchListener(this);
        imgNine.setOnTouchListener(this);
        imgPlus.setOnTouchListener(this);
        imgMinus.setOnTouchListener(this);
        imgMultiply.setOnTouchListener(this);
        imgDivide.setOnTouchListener(this);
        imgPercent.setOnTouchListener(this);
        imgClear.setOnTouchListener(this);
        imgEquals.setOnTouchListener(this);
        lnDelete.setOnTouchListener(this);
        imgPlusMinus.setOnTouchListener(this);
        imgDot.setOnTouchListener(this);


        img2nd.setOnClickListener(this);
        imgXsquare.setOnClickListener(this);
        imgBracketleft.setOnClickListener(this);
        imgBracketRight.setOnClickListener(this);
        xCubeButton.setOnClickListener(this);
        xRaisedToYButton.setOnClickListener(this);
        eRaisedToXButton.setOnClickListener(this);
        img10_raised_to_x.setOnClickListener(this);
        oneByXButton.setOnClickListener(this);
        underRootXButton.setOnClickListener(this);
        lnButton.setOnClickListener(this);
        imgLog10.setOnClickListener(this);
        cubeRootButton.setOnClickListener(this);
        yUnderRootXButton.setOnClickListener(this);
        imgSin.setOnClickListener(this);
        imgSinh.setOnClickListener(this);
        imgCos.setOnClickListener(this);
        imgCosh.setOnClickListener(this);
        imgTan.setOnClickListener(this);
        imgTanh.setOnClickListener(this);
        radButton.setOnClickListener(this);
        randButton.setOnClickListener(this);
        piButton.setOnClickListener(this);
        eButton.setOnClickListener(this);
        factorialButton.setOnClickListener(this);
        memoryPlusButton.setOnClickListener(this);
        memoryMinusButton.setOnClickListener(this);
        memoryClearButton.setOnClickListener(this);
        memoryRecallButton.setOnClickListener(this);
        eeButton.setOnClickListener(this);

        img2nd.setOnTouchListener(this);
        imgXsquare.setOnTouchListener(this);
        imgBracketleft.setOnTouchListener(this);
        imgBracketRight.setOnTouchListener(this);
        xCubeButton.setOnTouchListener(this);
        xRaisedToYButton.setOnTouchListener(this);
        eRaisedToXButton.setOnTouchListener(this);
        img10_raised_to_x.setOnTouchListener(this);
        oneByXButton.setOnTouchListener(this);
        underRootXButton.setOnTouchListener(this);
        lnButton.setOnTouchListener(this);
        imgLog10.setOnTouchListener(this);
        cubeRootButton.setOnTouchListener(this);
        yUnderRootXButton.setOnTouchListener(this);
        imgSin.setOnTouchListener(this);
        imgSinh.setOnTouchListener(this);
        imgCos.setOnTouchListener(this);
        imgCosh.setOnTouchListener(this);
        imgTan.setOnTouchListener(this);
        imgTanh.setOnTouchListener(this);
        radButton.setOnTouchListener(this);
        randButton.setOnTouchListener(this);
        piButton.setOnTouchListener(this);
        eButton.setOnTouchListener(this);
        factorialButton.setOnTouchListener(this);
        memoryPlusButton.setOnTouchListener(this);
        memoryMinusButton.setOnTouchListener(this);
        memoryClearButton.setOnTouchListener(this);
        memoryRecallButton.setOnTouchListener(this);
        eeButton.setOnTouchListener(this);


        // Sets the log key's initial label with a subscript 10, matching normal mode.
        log10Label.setText(Html.fromHtml("log<sub>10</sub>"));
        edtMain.setSingleLine();
        edtDisplay.setSingleLine();
        // Both watchers move edtDisplay's cursor to its end after a change.
        edtMain.addTextChangedListener(new MainFieldWatcher(this));
        edtDisplay.addTextChangedListener(new DisplayFieldWatcher(this));
    }

    /**
     * Adds a decimal point to the current operand. It does nothing when the operand already has
     * one or when the text ends in '.' or an operator. For example, "1.5+2" becomes "1.5+2.".
     */
    private void dot_operation() {
        if (edtMain.getText().length() > 0) {
            // The count starts at zero on each press, because the scan below stops at the first
            // '.' it finds from the end.
            dotCount = 0;
            // A random value keeps its text, so the check below looks at its digits instead of
            // clearing them.
            if (randomShown)
                this.showingResult = false;
            if (showingResult) {
                edtMain.setText("");
                lastResultText = "";
                edtDisplay.setText("");
                showingResult = false;
            }

            // Only lastResultText is scanned, not the whole main text. This is why "1.5+2" still
            // accepts a point for the operand 2.
            char[] dotCharacters = lastResultText.toCharArray();
            for (int i = dotCharacters.length - 1; i >= 0; i--) {
                if (dotCharacters[i] == '.')
                    dotCount = dotCount + 1;
                if (dotCount == 1)
                    break;
            }

            if (dotCount == 0 && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '.' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*' && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '%') {
                char c = edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1);
                edtDisplay.setText(lastResultText);
                // After a digit the point is appended directly, and it is also copied into
                // expressionText when inside a bracket.
                if (c >= '0' && c <= '9') {
                    if (insideBracket)
                        expressionText = expressionText + ".";
                    edtMain.append(".");
                    this.lastResultText += ".";
                    edtDisplay.setText(this.lastResultText);
                    return;
                }
                // After a non-digit such as ')', the point starts a new factor, so "(2)" becomes
                // "(2)*0.", while after '(' it starts the bracket's operand: "(" becomes "(0.".
                // lastResultText is left unchanged here.
                edtMain.append(c == '(' ? "0." : "*0.");

                edtDisplay.setText(this.lastResultText);
            }
        }
    }


    /**
     * Watches edtMain and keeps edtDisplay's cursor at its end whenever the main text changes.
     */
    class MainFieldWatcher implements TextWatcher {
        final ActivityScientific activity;

        MainFieldWatcher(ActivityScientific activity) {
            this.activity = activity;
        }

        public void afterTextChanged(Editable s) {
            // Setting the selection to the length places the cursor after the last character.
            activity.edtDisplay.setSelection(activity.edtDisplay.length());
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Watches edtDisplay itself and moves its own cursor to the end after every change.
     */
    class DisplayFieldWatcher implements TextWatcher {
        final ActivityScientific activity;

        DisplayFieldWatcher(ActivityScientific activity) {
            this.activity = activity;
        }

        public void afterTextChanged(Editable s) {
            activity.edtDisplay.setSelection(activity.edtDisplay.length());
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Negates the current operand in place, and a second press restores it. plusMinusReady selects
     * the direction, and nothing happens on empty text or after a trailing operator.
     */
    private void plus_minus_operation() {
        if (edtMain.getText().toString().length() != 0) {
            if (showingResult)
                showingResult = false;
            // The undo step replaces the operand preceded by '-' with the operand alone, wherever
            // that text appears in the main text.
            if (!plusMinusReady) {
                edtMain.setText(edtMain.getText().toString().replace("-" + lastResultText, lastResultText));

                edtDisplay.setText(lastResultText);
                plusMinusReady = true;
            } else {
                if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '+'
                        && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '-'
                        && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '/'
                        && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '*'
                        && edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) != '%') {
                    // When the text ends in ')', the operand and its ')' are replaced by the
                    // negated form. For example, "(34)" becomes "(-34)".
                    if (edtMain.getText().toString().charAt(edtMain.getText().toString().length() - 1) == ')') {
                        edtMain.setText(edtMain.getText().toString().replace(lastResultText + ")", "-" + lastResultText + ")"));
                        edtDisplay.setText("-" + lastResultText);
                        plusMinusReady = false;
                        return;
                    }
                    // The last lastResultText.length() characters are replaced by '-' plus the
                    // operand. For example, "12+34" with operand "34" becomes "12+-34".
                    edtMain.setText(edtMain.getText().toString().substring(0, edtMain.getText().toString().length() - lastResultText.length()) + "-" + lastResultText);

                    edtDisplay.setText("-" + lastResultText);
                    plusMinusReady = false;
                }
            }
        }
    }


    /**
     * Evaluates lastInputText and writes the rounded result into edtMain, edtDisplay and
     * lastResultText. When called from '=' it also stores a history row. On failure it shows an
     * error or an empty display and clears showingResult.
     */
    private void mid_calculation() {
        try {
            DoubleEvaluatorExtended evaluator = new DoubleEvaluatorExtended();
            // The captured text is used rather than the live field, because callers may have just
            // removed a trailing operator from it.
            String expression = String.valueOf(lastInputText);
            // Whenever e^ appears, each letter e in the text becomes 2.71828. For example, "2*e^3"
            // becomes "2*2.71828^3".
            if (expression.contains("e^"))
                expression = expression.replace("e", "2.71828");
            // The missing ')' are appended to the end. For example, "log(100" becomes "log(100)"
            // and "(2+(3" becomes "(2+(3))". Text with more ')' than '(' gives a negative count,
            // so nothing is added.
            if (needsClosingBrackets) {
                int openCount = 0;
                int closeCount = 0;
                for (int i = 0; i < expression.length(); i++) {
                    if (expression.charAt(i) == '(')
                        openCount = openCount + 1;
                    if (expression.charAt(i) == ')')
                        closeCount = closeCount + 1;
                }
                int extraBrackets = openCount - closeCount;
                for (int i = 0; i < extraBrackets; i++)
                    expression = expression + ")";

                needsClosingBrackets = false;
            }

            // edtDisplay shows the expression before the EE and ʸ√x rewrites. Later steps replace
            // it with the result or a message.
            edtDisplay.setText(expression);
            // EE stands for a power-of-ten exponent here. For example, "2EE3" becomes "2*10^3".
            if (expression.contains("EE")) {
                expression = expression.replace("EE", "*10^");
            }
            // The index typed after ʸ√x becomes the exponent 1/index. For example, "27ʸ√x3"
            // becomes "27^(1/3)", which is 3.
            if (expression.contains("ʸ√x"))
                expression = expression.replace("ʸ√x", "^(1/") + ")";
            // Text containing √, log or ln goes to DoubleEvaluatorExtended. Everything else goes
            // to exp4j, whose ArithmeticException is handled below.
            if (expression.contains("√") || expression.contains("log") || expression.contains("ln")) {
                lastResult = evaluator.evaluate(expression);
            } else {
                try {
                    lastResult = new ExpressionBuilder(expression).build().evaluate();
                } catch (ArithmeticException e) {
                    e.printStackTrace();
                    // Both branches show the same message and return. The main text stays as
                    // typed, and no history row is written.
                    if (e.getMessage().equalsIgnoreCase("Division by zero!")) {
                        edtDisplay.setText("Cannot divide by zero");
                        return;
                    } else {
                        edtDisplay.setText("Cannot divide by zero");
                    }
                    return;
                }
            }
            // Rounds to at most 8 decimals using US symbols. For example, 2/3 = 0.6666666666666666
            // is formatted as ".66666667" and parsed back as 0.66666667.
            lastResult = Double.parseDouble(new DecimalFormat(".########", DecimalFormatSymbols.getInstance(Locale.US)).format(lastResult));

            // A whole number loses its ".0", so 12.0 becomes "12". Other values keep
            // Double.toString's form, such as "1.0E18".
            if (lastResult.toString().charAt(lastResult.toString().length() - 1) == '0' && lastResult.toString().charAt(lastResult.toString().length() - 2) == '.')
                lastResultText = lastResult.toString().replace(".0", "");
            else
                lastResultText = lastResult.toString();

            // Formats the value without grouping and with up to 20 digits on each side of the
            // point, so 1.0E10 becomes "10000000000".
            NumberFormat nf = NumberFormat.getInstance(Locale.US);
            nf.setMaximumIntegerDigits(20);
            nf.setMaximumFractionDigits(20);
            nf.setGroupingUsed(false);

            String result = nf.format(lastResult);
            // Formatted text longer than 17 characters, such as 1.0E18 written as 19 digits, falls
            // back to the Double.toString text "1.0E18" in both fields.
            if (result.length() > 17) {
                edtDisplay.setText(lastResultText);
                edtMain.setText(lastResultText);
            } else {
                edtDisplay.setText(result);
                lastResultText = result;
                edtMain.setText(result);
            }
            // Only the "=" key sets equal, and clears it after this call, so a failed evaluation
            // cannot make a later operator key write a history row.
            if (equal) {
                equal = false;
                // The history row gets a fixed label, the input text, the displayed result and the
                // two joined as "input=result". For example, "2*3" gives "2*3=6".
                dbHelperClass.myhelper.insertData("Scientific Calculator", String.valueOf(lastInputText), edtDisplay.getText().toString(), lastInputText + "=" + edtDisplay.getText().toString());
            }

        } catch (Exception e) {
            // Only a failure under '=' shows "Syntax Error". A failure during an operator key just
            // clears the display.
            if (syntaxErrorPending) {
                syntaxErrorPending = false;
                edtDisplay.setText("Syntax Error");
            } else {
                edtDisplay.setText("");
            }
            showingResult = false;
            e.printStackTrace();
        }
    }

    /**
     * Each press dims the key and fires its click on ACTION_DOWN. Returning true consumes the
     * whole gesture, so the view does not fire a second click on release.
     */
    @Override
    public boolean onTouch(View v, MotionEvent me) {
        switch (me.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.2f);
                // callOnClick runs the registered listener, which is this activity's onClick,
                // directly.
                v.callOnClick();
                return true;

            // The key returns to full opacity when the finger lifts.
            case MotionEvent.ACTION_UP:
                v.setAlpha(1.0f);
                break;
        }
        return true;
    }

    /**
     * Sets resumed to true once the activity is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * resumed goes back to false when the activity is destroyed, and also when it is stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        resumed = false;
    }


    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
    }
}
