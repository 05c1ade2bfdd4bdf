/*
 * Turns a spoken or widget-supplied phrase into an arithmetic expression, evaluates it, shows it,
 * saves it to history and can read it aloud. Input arrives either as the "dataWidget" intent
 * extra, handled in initViews, or as a speech-recognizer result, handled in onActivityResult. Both
 * paths run changeToOperators and then either evaluate a trailing-percent input with exp4j or hand
 * the text to onEqual. The three TextViews hold the expression, the result and an operator marker,
 * and speak builds its sentence from them. When the "speak" extra is present, the TextToSpeech
 * engine's onInit callback starts SpeakCountdown, which taps the speaker button.
 */
package weldavio.calculatorapp.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import weldavio.calculatorapp.R;
import weldavio.calculatorapp.formula.DoubleEvaluatorExtended;
import weldavio.calculatorapp.utilities.HistoryDatabase;

import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * Implements OnInitListener because the TextToSpeech engine built in onCreate is given this
 * activity as its listener and reports readiness through onInit.
 */
public class ActivityVoice  extends AppCompatActivity implements TextToSpeech.OnInitListener {

    TextToSpeech textToSpeech;
    /**
     * Posted on handler, and reads and decrements index, so these three fields together form the
     * auto-speak countdown.
     */
    Runnable runnable = new SpeakCountdown(this);
    private View adContainer;
    TextView txtVal1, txtVal2, txtEqualsign;
    HistoryDatabase dbHelperClass;
    /**
     * The text last passed to the evaluator, with any trailing operator removed. It is cleared
     * again when evaluation fails.
     */
    private String expression = "";
    private Double result = 0.0;
    private AdView mAdView;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so the runnable may touch views.
     */
    Handler handler = new Handler();

    private  String  text= "";
    ImageView imgSpeaker;

    LinearLayout lnHelp;
    /**
     * Countdown ticks left before SpeakCountdown clicks the speaker. It is never reset, so
     * automatic speaking happens at most once per activity instance.
     */
    int index = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice);
        dbHelperClass = new HistoryDatabase(getApplicationContext());
        // initViews may already evaluate the widget input here, so the result is in the views
        // before the asynchronous onInit can trigger speaking.
        initViews();
        placeBanner();
        textToSpeech = new TextToSpeech(this,this);
    }



    boolean speechPromptAllowed = true;

    /**
     * Number words become digits first, then operator words become symbols, then every remaining
     * letter and space is deleted, so unrecognised words vanish instead of failing. For example,
     * "two times four" becomes "2 times 4", then "2 x 4", then "2 * 4", and finally "2*4". Input
     * with no recognised words reduces to "", which callers report as invalid.
     */
    private String changeToOperators(String voiceInput){
        return voiceInput.replaceAll("zero","0").replaceAll("one", "1").replaceAll("two", "2").replaceAll("three", "3").replaceAll("four", "4").replaceAll("five", "5").replaceAll("six", "6").replaceAll("seven", "7").replaceAll("eight", "8").replaceAll("nine", "9").replaceAll("point", ".").replaceAll("dot", ".").replaceAll("times?","x").replaceAll("multipl(y|ied)","x").replaceAll("plus","+").replaceAll("minus|negative","-").replaceAll("divid(ed)?","/").replaceAll("over", "/").replaceAll("power", "^").replaceAll("open(ed)? bracket(s)?","(").replaceAll("close(d)? bracket(s)?",")").replace("to", "2").replace("X", "*")
                .replace("x", "*").replace(" times ", "*").replace(" into ", "*").replace(" in2 ","*")
                .replace(" multiply by ", "*").replace(" plus ", "+").replace("add", "+").replace("addition", "+")
                .replace(" minus ", "-") .replace("sub", "-").replace("subtraction", "-").replace(" divide by ", "/")
                .replace("divide", "/").replace("equal", "=").replace("equals", "=").replace("percentage by", "%")
                .replace("percentage", "%").replaceAll("[a-zA-Z]","").replace(" ","");

    }

    /**
     * Binds the views and click handlers. When the activity is started with "dataWidget", it also
     * evaluates that text right away.
     */
    private void initViews(){
        txtVal1 = findViewById(R.id.tv_setValue1);
        txtVal2 = findViewById(R.id.tv_setValue2);
        txtEqualsign = findViewById(R.id.tv_eq_sign);
        imgSpeaker = findViewById(R.id.iv_speaker);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        findViewById(R.id.iv_speaker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual tap cancels any pending auto-speak tick, so the result is not spoken
                // twice.
                handler.removeCallbacks(runnable);
                if(txtVal1.getText().length()!=0) {

                    speak();
                } else{
                    Toast.makeText(ActivityVoice.this, "No value to speak..", Toast.LENGTH_SHORT).show();
                }
            }
        });


        findViewById(R.id.iv_tapToCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against launching several recognizers from repeated taps;
                // onActivityResult for request 100 sets it back to true, including when the user
                // cancels, and so does promptSpeechInput when no recognizer is installed.
                if(speechPromptAllowed) {
                    speechPromptAllowed = false;
                    promptSpeechInput();
                }

            }
        });

        // Handles the widget text the same way onActivityResult handles recognized speech.
        if(getIntent().hasExtra("dataWidget")){

            String valInput = changeToOperators(getIntent().getStringExtra("dataWidget"));
            // The lone word "equals" reduces to "=": replacing "equal" leaves "=s", and the "s" is
            // stripped with the other letters. valInput then becomes empty, onEqual runs on an
            // empty display, and the empty-input branch below sets Invalid Expression.
            if(valInput.equals("=")){
                valInput = valInput.replace("=","");
                txtVal1.setText(valInput);
                onEqual();
            }
            // Input holding a "%" enters this branch. It must end in "%"; the operand before it is
            // divided by 100, so "50%" gives 0.5, while "5%3" or a lone "%" (empty operand) shows
            // "Invalid Expression".
            if (valInput.contains("%")){
                // Compares the last character as a one-character string, so any text after the
                // percent sign takes the invalid path.
                if (!"%".equalsIgnoreCase(valInput.charAt(valInput.length() - 1) + "")) {
                    txtVal2.setText("Invalid Expression");
                } else {
                    if (valInput.length() > 0) {
                        String val = valInput.substring(0, valInput.length() - 1);
                        try {
                            // Percent is the operand divided by 100; exp4j rejects the empty
                            // operand with IllegalArgumentException.
                            double result = new ExpressionBuilder(val + "/100").build().evaluate();
                            // Uses the device's default locale, so 0.5 prints as "0.5" under US
                            // settings but as "0,5" where a comma is the decimal mark. Grouping is
                            // off, so large values carry no separators.
                            NumberFormat nf = NumberFormat.getInstance();
                            nf.setMaximumIntegerDigits(20);
                            nf.setMaximumFractionDigits(20);
                            nf.setGroupingUsed(false);
                            String resultString = nf.format(result);
                            txtVal1.setText(val);
                            txtVal2.setText(resultString);
                            // The "%" marker is what makes speak() use the "percentage of"
                            // sentence.
                            txtEqualsign.setText("%");
                            String finalEq = "";
                            // The line just above always sets "%", so this condition holds and
                            // finalEq is the percentage sentence.
                            if (txtEqualsign.getText().toString().contains("%")) {
                                finalEq = "percentage of " + txtVal1.getText().toString() + "=" + txtVal2.getText().toString();
                            }
                            txtEqualsign.setVisibility(View.VISIBLE);
                            // Stores the source label, the input with its percent sign, the
                            // formatted result and the spoken-style sentence as one history row.
                            dbHelperClass.myhelper.insertData("Voice Calculator", val + "%", resultString, finalEq);
                            // After the row is saved the marker is hidden, so the screen shows
                            // only the operand and its result.
                            txtEqualsign.setVisibility(View.GONE);

                        } catch (ArithmeticException | IllegalArgumentException e) {
                            txtVal2.setText("Invalid Expression");
                        }
                    }
                }
            }else if(valInput.equalsIgnoreCase("")){
                txtVal2.setText("Invalid Expression");
                txtEqualsign.setVisibility(View.VISIBLE);
                return;
            }else{
                txtVal1.setText(valInput);
                onEqual();
            }


        }

    }

    /**
     * Evaluates txtVal1 after dropping one trailing operator, so "5+3+" becomes "5+3" and gives 8.
     * On success it shows and stores the result. Any exception, including one from the evaluator,
     * is caught below and shows "Invalid Expression".
     */
    private void onEqual() {
        expression = "";
        if (txtVal1.getText().length() != 0) {
            text = txtVal1.getText().toString();
            expression = txtVal1.getText().toString();

        }
        if (txtVal1.getText().length() != 0) {
            // length is the index of the last character, and the substring from it is that single
            // character.
            int length = txtVal1.getText().toString().length() - 1;
            String lastOp = txtVal1.getText().toString().substring(length);

            if (lastOp.equalsIgnoreCase("+") || lastOp.equalsIgnoreCase("-") ||
                    lastOp.equalsIgnoreCase("*") || lastOp.equalsIgnoreCase("/") || lastOp
                    .equalsIgnoreCase("%")) {
                expression = txtVal1.getText().toString().substring(0, length);
            }
        }


        try
        {
            result = new DoubleEvaluatorExtended().evaluate(expression);
            DecimalFormat decimalFormat = new DecimalFormat(".##########################################", DecimalFormatSymbols.getInstance(Locale.US));
            // Formatting with up to 42 fraction digits and parsing back rounds the double once,
            // with '.' as the point in every locale, as parseDouble expects; e.g. 0.1+0.2 reads
            // back as a value printing 0.3 with the 20-digit format below.
            Double roundedResult = Double.parseDouble(decimalFormat.format(result));

            // Default-locale output with at most 20 fraction digits and no grouping, matching the
            // format of the percent path.
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumIntegerDigits(20);
            nf.setMaximumFractionDigits(20);
            nf.setGroupingUsed(false);
            String resultString = nf.format(roundedResult);
            txtVal2.setText(resultString);
            txtEqualsign.setText("=");
            txtEqualsign.setVisibility(View.GONE);
            // Builds the history sentence with the same operator-to-word substitutions that
            // speak() uses. For example, "2*4=8" becomes "2multiplied by4=8".
            String finalEq = txtVal1.getText().toString() + "=" + txtVal2.getText().toString();
            finalEq = finalEq.replace("*", "multiplied by");
            finalEq = finalEq.replace("/", "devided by");
            if (txtEqualsign.getText().toString().contains("%")) {
                finalEq = "percentage of "+ txtVal1.getText().toString() +"="+ txtVal2.getText().toString();
            }
            txtEqualsign.setVisibility(View.VISIBLE);
            dbHelperClass = new HistoryDatabase(getApplicationContext());
            // Saves the stripped expression rather than the raw display text, so "5+3+" is stored
            // as "5+3".
            dbHelperClass.myhelper.insertData("Voice Calculator", expression, resultString, finalEq);

        }
        catch(Exception e)
        {
            Toast.makeText(ActivityVoice.this, "Invalid Expression", Toast.LENGTH_SHORT).show();
            // Puts the stripped expression back on screen beside the error message.
            txtVal1.setText(expression);
            txtVal2.setText("Invalid Expression");
            txtEqualsign.setVisibility(View.VISIBLE);
            expression = "";
            e.printStackTrace();
        }

    }

    /**
     * Requests free-form US-English recognition. Request code 100 is the value onActivityResult
     * matches.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.US.toString());
        try {
            startActivityForResult(intent, 100);
            Toast.makeText(this, "Speak Now", Toast.LENGTH_LONG).show();
        } catch (ActivityNotFoundException a) {
            // No recognizer activity exists, so the tap guard is re-armed here, because
            // onActivityResult will never run.
            speechPromptAllowed = true;
            Toast.makeText(
                    this,
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 100: {
                // Re-armed before the result code is checked, so a cancelled or failed recognition
                // still allows the next tap.
                speechPromptAllowed = true;
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> list = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first candidate transcription is used. Later alternatives in the
                    // list are ignored.
                    String valInput = changeToOperators(list.get(0));
                    if(valInput.equals("=")){
                        valInput = valInput.replace("=","");
                        txtVal1.setText(valInput);
                        onEqual();
                    }
                    // The same percent, empty and plain branches as the widget path in initViews.
                    if (valInput.contains("%")){
                        if (!"%".equalsIgnoreCase(valInput.charAt(valInput.length() - 1) + "")) {
                            txtVal2.setText("Invalid Expression");
                        } else {
                            if (valInput.length() > 0) {
                                String val = valInput.substring(0, valInput.length() - 1);
                                try {
                                    double result = new ExpressionBuilder(val + "/100").build().evaluate();
                                    NumberFormat nf = NumberFormat.getInstance();
                                    nf.setMaximumIntegerDigits(20);
                                    nf.setMaximumFractionDigits(20);
                                    nf.setGroupingUsed(false);
                                    String resultString = nf.format(result);
                                    txtVal1.setText(val);
                                    txtVal2.setText(resultString);
                                    txtEqualsign.setText("%");
                                    String finalEq = "";
                                    if (txtEqualsign.getText().toString().contains("%")) {
                                        finalEq = "percentage of " + txtVal1.getText().toString() + "=" + txtVal2.getText().toString();
                                    }
                                    txtEqualsign.setVisibility(View.VISIBLE);
                                    dbHelperClass.myhelper.insertData("Voice Calculator", val + "%", resultString, finalEq);
                                    txtEqualsign.setVisibility(View.GONE);

                                } catch (ArithmeticException | IllegalArgumentException e) {
                                    txtVal2.setText("Invalid Expression");
                                }
                            }
                        }
                    }else if(valInput.equalsIgnoreCase("")){
                        txtVal2.setText("Invalid Expression");
                        txtEqualsign.setVisibility(View.VISIBLE);
                        // Leaves the method directly, skipping the break below.
                        return;
                    }else{
                        txtVal1.setText(valInput);
                        onEqual();
                    }
                }
                break;
                }
        }
    }

    @Override
    protected void onDestroy() {
        // shutdown releases the speech engine. Removing the callbacks keeps a pending countdown
        // tick from clicking views of a destroyed activity.
        super.onDestroy();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The result of setLanguage is not checked, so an unsupported language still lets the
            // countdown start.
            textToSpeech.setLanguage(Locale.ENGLISH);
            textToSpeech.setPitch(1);
            // The "speak" extra makes the result read aloud automatically once the engine is
            // ready and the countdown in SpeakCountdown reaches zero.
            if(getIntent().hasExtra("speak")){
                handler.post(runnable);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen cancels the countdown and any ongoing speech. Returning does not
        // restart either one, because only onInit posts the runnable.
        handler.removeCallbacks(runnable);
        if (textToSpeech != null) {
        textToSpeech.stop();
        }
    }

    /**
     * Builds the spoken sentence from whatever the three views show now, so it reflects the latest
     * evaluation or error text. QUEUE_FLUSH drops any utterance still playing.
     */
    public void speak() {


        String finalEq = txtVal1.getText().toString() + "=" + txtVal2.getText().toString();

        // Spell out operator symbols so they are spoken as words
        finalEq = finalEq.replace("*", "multiplied by");

        finalEq = finalEq.replace("/", "devided by");

        if (txtEqualsign.getText().toString().contains("%")) {
            finalEq = "percentage of " + txtVal1.getText().toString() + "=" + txtVal2.getText().toString();
        }

        textToSpeech.speak(finalEq, TextToSpeech.QUEUE_FLUSH, null);
    }
    /**
     * Static, and holds the activity through an explicit field. Every tick reads and writes index,
     * handler and runnable on that activity.
     */
    static class SpeakCountdown implements Runnable
    {
        final ActivityVoice voiceActivity;

        SpeakCountdown(ActivityVoice voiceActivity)
        { this.voiceActivity = voiceActivity; }

        @Override
        public void run()
        {
            // index starts at 1, so the spoken result fires on the second run, about 100 ms after
            // the first post, which onInit makes once the TextToSpeech engine is ready.
            if(voiceActivity.index == 0){
                voiceActivity.imgSpeaker.callOnClick();
                // Stops further ticks once the click has fired.
                voiceActivity.handler.removeCallbacks(voiceActivity.runnable);
            }else{
                voiceActivity.index--;
                voiceActivity.handler.postDelayed(voiceActivity.runnable, 100);
            }

        }
    }

    /**
     * Creates a standard banner from the voice ad-unit id and adds it to the container, which must
     * be a LinearLayout for the cast to succeed. The listener hides the container when loading
     * fails and shows it when an ad loads, so a failed load leaves no empty space.
     */
    private void placeBanner() {

        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        adContainer = findViewById(R.id.layoutViewAddVoice);
        String adId = getResources().getString(R.string.banner_voice);
        mAdView.setAdUnitId(adId);
        ((LinearLayout) adContainer).addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                super.onAdFailedToLoad(errorCode);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adContainer.setVisibility(View.VISIBLE);
            }
        });
    }


}
