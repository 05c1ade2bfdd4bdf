/*
 * Opens the help screen from its main card and checks three things: its web view loads the bundled
 * questions page, the page exists in the assets and contains a known question, and the back icon
 * finishes the screen.
 */
package weldavio.calculatorapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weldavio.calculatorapp.Screens.openFromMain;
import static weldavio.calculatorapp.Screens.press;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import weldavio.calculatorapp.R;

@RunWith(RobolectricTestRunner.class)
public class FaqsTest {
    @Test
    public void helpCardShowsTheShippedQuestionsPage() throws Exception {
        ActivityFaqs screen = openFromMain(R.id.ic_help, ActivityFaqs.class);
        // The web view shadow records the last URL loaded; nothing is rendered.
        String url = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/faqs.html", url);
        // Stripping the asset URL prefix leaves the asset path, faqs.html, so the test reads the
        // same file the web view was pointed at.
        try (InputStream page = screen.getAssets().open(url.substring("file:///android_asset/".length()))) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("How do I use the voice calculator?"));
        }
        press(screen, R.id.iv_back);
        assertTrue(screen.isFinishing());
    }
}
