/*
 * Checks the BMI screen in metric and imperial units: which height and weight fields each unit
 * shows, the BMI with one decimal, its category, the weight to gain or lose and the healthy range.
 * It also checks the highlight on the matching category row. type sets a field without pressing
 * anything, so each test presses bmi_button itself; result reads the four output texts in a fixed
 * order.
 */
package weldavio.calculatorapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static weldavio.calculatorapp.Screens.openFromMain;
import static weldavio.calculatorapp.Screens.press;
import static weldavio.calculatorapp.Screens.text;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import weldavio.calculatorapp.R;

@RunWith(RobolectricTestRunner.class)
public class BmiCalculatorTest {
    private final ActivityBmiCalculator screen =
            Robolectric.buildActivity(ActivityBmiCalculator.class).setup().get();

    private static void type(ActivityBmiCalculator screen, int field, String value) {
        ((EditText) screen.findViewById(field)).setText(value);
    }

    /**
     * BMI, category, what to do and how much.
     */
    private static List<String> result(ActivityBmiCalculator screen) {
        return Arrays.asList(text(screen, R.id.bmi), text(screen, R.id.comment),
                text(screen, R.id.weightNeed), text(screen, R.id.showKg));
    }

    private static int visibility(ActivityBmiCalculator screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void metricBmiNamesTheCategoryAndTheWeightToLose() {
        ActivityBmiCalculator screen = openFromMain(R.id.ic_bmi, ActivityBmiCalculator.class);
        // Metric is the default, so the feet field stays hidden.
        assertEquals(View.GONE, visibility(screen, R.id.height_ft_layout));
        type(screen, R.id.height_cm, "180");
        type(screen, R.id.weightKg, "81");
        press(screen, R.id.bmi_button);
        // 81 / 1.8² = 25.0. The range matches 18.5 × 3.24 = 59.94 and 24.9 × 3.24 ≈ 80.68, and 81
        // - 80.7 leaves 0.3 kg to lose.
        assertEquals(Arrays.asList("25.0", "Overweight", "To reach a healthy weight, lose", "0.3 kg"),
                result(screen));
        assertEquals("Healthy weight for your height: 59.9 - 80.7 kg", text(screen, R.id.reCommand));
        // Only the category row for the result gets a background; the healthy row has none.
        assertEquals(screen.getColor(R.color.yellow_color),
                ((ColorDrawable) screen.findViewById(R.id.overweight).getBackground()).getColor());
        assertNull(screen.findViewById(R.id.healthy).getBackground());
    }

    @Test
    public void imperialUnitsShowTheirFieldsAndGiveTheSameBmi() {
        ((Spinner) screen.findViewById(R.id.spinnerFit)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.spinnerKg)).setSelection(1);
        // Spinner selections are reported through the main looper, so idling it lets the screen
        // swap the visible fields before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE),
                Arrays.asList(visibility(screen, R.id.height_cm_layout), visibility(screen, R.id.height_ft_layout),
                        visibility(screen, R.id.height_in_layout), visibility(screen, R.id.weightKg_layout),
                        visibility(screen, R.id.weightLbs_layout)));
        type(screen, R.id.height_ft, "5");
        type(screen, R.id.height_in, "7");
        type(screen, R.id.weight_lbs, "150");
        press(screen, R.id.bmi_button);
        // 5 ft 7 in is 67 in, and 703 × 150 / 67² ≈ 23.49, shown as 23.5. The range is 18.5 × 67²
        // / 703 and 24.9 × 67² / 703, that is 118.1 and 159.0 lbs. A healthy result leaves the
        // amount empty.
        assertEquals(Arrays.asList("23.5", "Healthy", "Your weight is healthy: nothing to change", ""),
                result(screen));
        assertEquals("Healthy weight for your height: 118.1 - 159.0 lbs", text(screen, R.id.reCommand));
    }

    @Test
    public void categoriesFollowTheBmiShownWithOneDecimal() {
        type(screen, R.id.height_cm, "160");
        type(screen, R.id.weightKg, "40");
        press(screen, R.id.bmi_button);
        // 40 / 1.6² = 15.625, shown as 15.6. 18.5 × 2.56 = 47.36 rounds to 47.4, which is 7.4 kg
        // above 40.
        assertEquals(Arrays.asList("15.6", "Very severely underweight", "To reach a healthy weight, gain",
                "7.4 kg"), result(screen));

        // At 100 cm the BMI is the weight in kg.
        type(screen, R.id.height_cm, "100");
        // The pairs sit just under and just over each limit. 15.94 and 24.94 round down to 15.9
        // and 24.9, while 15.96 and 24.96 round up to 16.0 and 25.0, so the category follows the
        // rounded number.
        String[][] edges = {{"15.94", "Very severely underweight"}, {"15.96", "Severely underweight"},
                {"16.9", "Severely underweight"}, {"17", "Underweight"}, {"18.4", "Underweight"},
                {"18.5", "Healthy"}, {"24.94", "Healthy"}, {"24.96", "Overweight"}, {"30", "Obese class I"},
                {"35", "Obese class II"}, {"39.9", "Obese class II"}, {"40", "Obese class III"}};
        for (String[] edge : edges) {
            type(screen, R.id.weightKg, edge[0]);
            press(screen, R.id.bmi_button);
            // The weight is the failure message, so a failure names the edge that broke.
            assertEquals(edge[0], edge[1], text(screen, R.id.comment));
        }
    }

    @Test
    public void emptyOrZeroHeightOrWeightGivesAMessageAndNoResult() {
        type(screen, R.id.height_cm, "180");
        type(screen, R.id.weightKg, "81");
        press(screen, R.id.bmi_button);
        type(screen, R.id.height_cm, "");
        press(screen, R.id.bmi_button);
        assertEquals("Please enter your height and weight", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("", "", "", ""), result(screen));
        // The error also removes the highlight that the earlier result put on the overweight row.
        assertNull(screen.findViewById(R.id.overweight).getBackground());
        type(screen, R.id.height_cm, "180");
        type(screen, R.id.weightKg, "0");
        press(screen, R.id.bmi_button);
        // A zero weight, like an empty field, leaves no BMI.
        assertEquals("", text(screen, R.id.bmi));
    }
}
