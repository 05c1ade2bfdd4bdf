/*
 * Drives the voice screen by answering its speech recognizer request with chosen words. It checks
 * the expression built, the result, the stored history row and the text handed to text-to-speech.
 * Words can also arrive in the dataWidget extra, optionally with speak set, and are then
 * calculated during setup. Further tests cover percentages, invalid words, comma locales,
 * cancelling, and a device with no recognizer.
 */
package weldavio.calculatorapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static weldavio.calculatorapp.Screens.historyRows;
import static weldavio.calculatorapp.Screens.openFromMain;
import static weldavio.calculatorapp.Screens.press;
import static weldavio.calculatorapp.Screens.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import weldavio.calculatorapp.R;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    /**
     * Taps the microphone and answers the recognizer's request with the words, or cancels it.
     */
    private static void say(ActivityVoice screen, String words) {
        press(screen, R.id.iv_tapToCalculate);
        // Robolectric records the recognizer intent instead of launching it. receiveResult then
        // delivers the answer to the screen as if the recognizer had returned.
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        if (words == null) {
            shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
            return;
        }
        // EXTRA_RESULTS carries a one-item list holding the single match.
        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList(words)));
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, answer);
    }

    private static String spoken(ActivityVoice screen) {
        // Reads the shadow of the screen's own TextToSpeech, which gives null until something has
        // been spoken.
        return shadowOf(screen.textToSpeech).getLastSpokenText();
    }

    @Test
    public void spokenSumIsShownStoredAndSpokenBack() {
        ActivityVoice screen = openFromMain(R.id.ic_voice, ActivityVoice.class);
        say(screen, "five plus three");
        assertEquals("5+3", text(screen, R.id.tv_setValue1));
        assertEquals("8", text(screen, R.id.tv_setValue2));
        // A successful calculation stores one row, with the spoken sentence kept alongside the
        // expression and result.
        assertEquals(Collections.singletonList("Voice Calculator|5+3|8|5+3=8"), historyRows(screen));

        press(screen, R.id.iv_speaker);
        assertEquals("5+3=8", spoken(screen));
    }

    @Test
    public void wordsBecomeOperatorsAndATrailingOperatorIsDropped() {
        ActivityVoice screen = Robolectric.buildActivity(ActivityVoice.class).setup().get();
        say(screen, "seven times six plus");
        // The trailing operator stays in the shown expression but is left out of the evaluation,
        // so 7*6 gives 42.
        assertEquals("7*6+", text(screen, R.id.tv_setValue1));
        assertEquals("42", text(screen, R.id.tv_setValue2));

        say(screen, "12 divided by 4");
        assertEquals("3", text(screen, R.id.tv_setValue2));
        press(screen, R.id.iv_speaker);
        assertEquals("12devided by4=3", spoken(screen));
    }

    @Test
    public void aPercentageIsItsHundredthAndWordsWithoutNumbersAreInvalid() {
        ActivityVoice screen = Robolectric.buildActivity(ActivityVoice.class).setup().get();
        say(screen, "five percentage");
        // A percentage shows the number alone and its value divided by 100: 5 gives 0.05, stored
        // as 5%.
        assertEquals("5", text(screen, R.id.tv_setValue1));
        assertEquals("0.05", text(screen, R.id.tv_setValue2));
        press(screen, R.id.iv_speaker);
        assertEquals("percentage of 5=0.05", spoken(screen));
        // A number after the percentage, no number at all, or no known words each give Invalid
        // Expression. The word string is the failure message.
        for (String words : new String[]{"5 percentage 3", "percentage", "hello"}) {
            say(screen, words);
            assertEquals(words, "Invalid Expression", text(screen, R.id.tv_setValue2));
        }
        // Only the percentage result was stored; the invalid attempts wrote no rows.
        assertEquals(Collections.singletonList("Voice Calculator|5%|0.05|percentage of 5=0.05"),
                historyRows(screen));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVoice.class)
                .putExtra("dataWidget", "eight percentage").putExtra("speak", true);
        screen = Robolectric.buildActivity(ActivityVoice.class, intent).setup().get();
        // Widget words are calculated during setup: 8 / 100 = 0.08.
        assertEquals("0.08", text(screen, R.id.tv_setValue2));
    }

    @Test
    @Config(qualifiers = "de")
    public void aFractionalResultIsShownInACommaLocale() {
        ActivityVoice screen = Robolectric.buildActivity(ActivityVoice.class).setup().get();
        say(screen, "five divided by two");
        // The voice result follows the locale, so the German screen shows a decimal comma.
        assertEquals("2,5", text(screen, R.id.tv_setValue2));
    }

    @Test
    public void speakerWithNothingShownSaysSo() {
        ActivityVoice screen = Robolectric.buildActivity(ActivityVoice.class).setup().get();
        press(screen, R.id.iv_speaker);
        assertEquals("No value to speak..", ShadowToast.getTextOfLatestToast());
        // Nothing reaches text-to-speech when there is no value.
        assertNull(spoken(screen));
    }

    @Test
    public void cancelledRecognizerLeavesTheScreenAndAllowsAnotherTry() {
        ActivityVoice screen = Robolectric.buildActivity(ActivityVoice.class).setup().get();
        say(screen, "two plus two");
        // Cancelling keeps the last expression and result, and the next tap starts a new request.
        say(screen, null);
        assertEquals("2+2", text(screen, R.id.tv_setValue1));
        assertEquals("4", text(screen, R.id.tv_setValue2));
        say(screen, "nine");
        assertEquals("9", text(screen, R.id.tv_setValue2));
    }

    @Test
    public void widgetWordsAreCalculatedAndSpokenWhenAsked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVoice.class)
                .putExtra("dataWidget", "nine minus two").putExtra("speak", true);
        ActivityVoice screen = Robolectric.buildActivity(ActivityVoice.class, intent).setup().get();
        assertEquals("7", text(screen, R.id.tv_setValue2));
        // Speaking waits for the text-to-speech engine. The test calls onInit with SUCCESS itself,
        // then runs 200 ms of the main looper before reading what was spoken.
        shadowOf(screen.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("9-2=7", spoken(screen));
    }

    @Test
    public void noRecognizerAndNoAdAreReported() {
        // With activity checking on, starting an intent that no installed activity answers throws,
        // as on a device without a recognizer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ActivityVoice screen = Robolectric.buildActivity(ActivityVoice.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper idles, the ad area is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.layoutViewAddVoice).getVisibility());
        press(screen, R.id.iv_tapToCalculate);
        assertEquals(screen.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }
}
