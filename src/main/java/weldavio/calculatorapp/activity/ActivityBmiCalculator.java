/*
 * Turns a height and weight typed in either unit into a BMI, a highlighted category row and advice
 * on the healthy weight range. Two spinners pick the units, and each selection calls
 * showUnitFields. onClick reads the visible fields, converts them to metres and kilograms, and
 * passes every outcome through showResult. The category comes from walking CATEGORY_STARTS. Its
 * seven starts bound eight categories, which map one to one onto CATEGORY_NAMES and onto
 * categoryRows, so all three must keep the same order.
 */
package weldavio.calculatorapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import weldavio.calculatorapp.R;
import weldavio.calculatorapp.databinding.ActivityBmiCalculatorBinding;

/**
 * The BMI calculator: BMI = kg / m², its WHO category, and the healthy weight range for the
 * height (BMI 18.5 to 24.9), with height in cm or in ft and in, and weight in kg or lbs.
 */
public class ActivityBmiCalculator extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {
    /**
     * Converts pounds to kilograms; also divided into kilograms further down to show the healthy
     * range in pounds.
     */
    private static final double KG_PER_LB = 0.45359237;
    private static final double M_PER_INCH = 0.0254;
    /**
     * Bounds of the healthy BMI band, multiplied by the squared height to get the healthy weight
     * range.
     */
    private static final double HEALTHY_MIN = 18.5;
    private static final double HEALTHY_MAX = 24.9;
    /**
     * The lowest BMI of each category after the first, as shown with one decimal.
     */
    private static final double[] CATEGORY_STARTS = {16.0, 17.0, 18.5, 25.0, 30.0, 35.0, 40.0};
    /**
     * One name per category, one more than CATEGORY_STARTS because the first category has no lower
     * bound; the index from the loop in onClick picks both the name here and the row in
     * categoryRows.
     */
    private static final int[] CATEGORY_NAMES = {R.string.very_severely_underweight,
            R.string.severely_underweight, R.string.underweight, R.string.healthy,
            R.string.overweight, R.string.obese_class_i, R.string.obese_class_ii,
            R.string.obese_class_iii};

    ActivityBmiCalculatorBinding binding;
    /**
     * Rows of the category table in the same order as CATEGORY_NAMES; showResult highlights the
     * row whose index equals the category.
     */
    LinearLayout[] categoryRows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBmiCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        categoryRows = new LinearLayout[]{binding.verySeverelyUnderweight,
                binding.severelyUnderweight, binding.underweight, binding.healthy,
                binding.overweight, binding.obeseClassI, binding.obeseClassIi, binding.obeseClassIii};
        setUnits(binding.spinnerFit, R.array.category);
        setUnits(binding.spinnerKg, R.array.WeightCategory);
        // Sets the field visibility before any spinner event arrives.
        showUnitFields();
        binding.bmiButton.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    private void setUnits(Spinner spinner, int units) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, units,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);
    }

    private boolean heightInCm() {
        // Position 0 of the height spinner is read as centimetres and any other as feet and
        // inches; weightInKg reads position 0 of the weight spinner as kilograms the same way.
        return binding.spinnerFit.getSelectedItemPosition() == 0;
    }

    private boolean weightInKg() {
        return binding.spinnerKg.getSelectedItemPosition() == 0;
    }

    /**
     * Shows the fields of the chosen units only.
     */
    private void showUnitFields() {
        binding.heightCmLayout.setVisibility(heightInCm() ? View.VISIBLE : View.GONE);
        binding.heightFtLayout.setVisibility(heightInCm() ? View.GONE : View.VISIBLE);
        binding.heightInLayout.setVisibility(heightInCm() ? View.GONE : View.VISIBLE);
        binding.weightKgLayout.setVisibility(weightInKg() ? View.VISIBLE : View.GONE);
        binding.weightLbsLayout.setVisibility(weightInKg() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        showUnitFields();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        double heightM;
        double weightKg;
        try {
            // Feet and inches both have to be filled; 5 ft 10 in is 70 in, and 70 × 0.0254 gives
            // 1.778 m.
            heightM = heightInCm() ? number(binding.heightCm) / 100
                    : (number(binding.heightFt) * 12 + number(binding.heightIn)) * M_PER_INCH;
            weightKg = weightInKg() ? number(binding.weightKg) : number(binding.weightLbs) * KG_PER_LB;
        } catch (NumberFormatException e) {
            // An empty or non-numeric field falls through to the same refusal as a zero or
            // negative value.
            heightM = 0;
            weightKg = 0;
        }
        if (heightM <= 0 || weightKg <= 0) {
            Toast.makeText(this, "Please enter your height and weight", Toast.LENGTH_SHORT).show();
            // Category -1 clears the category text and unhighlights every row.
            showResult("", -1, "", "", "");
            return;
        }
        // 70 kg at 1.778 m gives 70 / 3.161 = 22.14, shown as "22.1".
        String bmi = String.format(Locale.US, "%.1f", weightKg / (heightM * heightM));
        int category = 0;
        // The rounded text is compared, not the raw quotient, so the row matches the shown number:
        // 24.96 shows as 25.0 and counts as overweight. The loop stops at the first start above
        // the BMI; 22.1 passes 16.0, 17.0 and 18.5 and stops at 25.0, giving category 3.
        while (category < CATEGORY_STARTS.length && Double.parseDouble(bmi) >= CATEGORY_STARTS[category]) {
            category++;
        }
        // The healthy range and the change needed, in the weight unit that was chosen.
        double unit = weightInKg() ? 1 : KG_PER_LB;
        String unitName = getString(weightInKg() ? R.string.kg : R.string.pounds);
        // For 1.778 m the healthy range is 18.5 × 3.161 = 58.5 to 24.9 × 3.161 = 78.7 kg; in
        // pounds both bounds and the weight are divided by KG_PER_LB.
        double min = HEALTHY_MIN * heightM * heightM / unit;
        double max = HEALTHY_MAX * heightM * heightM / unit;
        double weight = weightKg / unit;
        String range = "Healthy weight for your height: " + oneDecimal(min) + " - " + oneDecimal(max)
                + " " + unitName;
        // The advised amount is the distance to the nearer bound of the range, not to its middle.
        if (weight < min) {
            showResult(bmi, category, range, getString(R.string.need_healthy),
                    oneDecimal(min - weight) + " " + unitName);
        } else if (weight > max) {
            showResult(bmi, category, range, getString(R.string.lose_healthy),
                    oneDecimal(weight - max) + " " + unitName);
        } else {
            showResult(bmi, category, range, "Your weight is healthy: nothing to change", "");
        }
    }

    private static double number(EditText field) {
        return Double.parseDouble(field.getText().toString().trim());
    }

    private static String oneDecimal(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    /**
     * Shows the BMI and highlights its category's row; a category of -1 shows none.
     */
    private void showResult(String bmi, int category, String range, String need, String amount) {
        binding.bmi.setText(bmi);
        // The loop in onClick yields only 0 to 7, the indexes CATEGORY_NAMES holds, besides -1.
        binding.comment.setText(category < 0 ? "" : getString(CATEGORY_NAMES[category]));
        binding.reCommand.setText(range);
        binding.weightNeed.setText(need);
        binding.showKg.setText(amount);
        for (int i = 0; i < categoryRows.length; i++) {
            // Background 0 removes the highlight from each row that is not the chosen one.
            categoryRows[i].setBackgroundResource(i == category ? R.color.yellow_color : 0);
        }
    }
}
