/*
 * Turns two dates, each typed as day, month and year fields, into an age and a countdown to the
 * next birthday. onCreate fills the current-date fields with today and sends every click to
 * onClick. onClick then opens a picker through pickDate, runs calculate, or clears the birth
 * fields. pickDate and calculate both read fields through readDate. Every outcome reaches the
 * screen through showResult, so refuse and the clear key blank all five result views together.
 */
package weldavio.calculatorapp.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.time.LocalDate;
import java.time.Period;

import weldavio.calculatorapp.R;
import weldavio.calculatorapp.databinding.ActivityAgeCalculatorBinding;

/**
 * The age calculator: the age on the current date in years, months and days, and the time left
 * to the next birthday. The current date starts at today, and each date can be typed or picked.
 */
public class ActivityAgeCalculator extends AppCompatActivity implements View.OnClickListener {
    /**
     * View binding inflated in onCreate; every other method reads its views through it, so none
     * may run before onCreate.
     */
    ActivityAgeCalculatorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgeCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the current date is prefilled; the birth fields start empty, so calculate refuses
        // until they are filled.
        showDate(LocalDate.now(), binding.editTextCurrentDay, binding.editTextCurrentMonth,
                binding.editTextCurrentYear);
        binding.imageViewCalenderFirst.setOnClickListener(this);
        binding.imageViewCalenderSecond.setOnClickListener(this);
        binding.textViewCalculate.setOnClickListener(this);
        binding.textViewClear.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewCalenderFirst:
                pickDate(binding.editTextBirthDay, binding.editTextBirthMonth, binding.editTextBirthYear);
                break;
            case R.id.imageViewCalenderSecond:
                pickDate(binding.editTextCurrentDay, binding.editTextCurrentMonth,
                        binding.editTextCurrentYear);
                break;
            case R.id.textViewCalculate:
                calculate();
                break;
            case R.id.textViewClear:
                binding.editTextBirthDay.setText("");
                binding.editTextBirthMonth.setText("");
                binding.editTextBirthYear.setText("");
                // Blanks the five result views; the current-date fields keep their values.
                showResult("", "", "", "", "");
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Opens a date picker on the date in the fields, or on today, which fills the fields.
     */
    private void pickDate(final EditText day, final EditText month, final EditText year) {
        LocalDate shown;
        // readDate throws NumberFormatException for an empty or non-numeric field and
        // DateTimeException for a date such as 31 February; either way the picker opens on today
        // instead.
        try {
            shown = readDate(day, month, year);
        } catch (RuntimeException e) {
            shown = LocalDate.now();
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int pickedYear, int pickedMonth, int pickedDay) {
                // DatePickerDialog counts months from 0 and LocalDate from 1, hence the +1 here
                // and the -1 when opening; picking 15 March gives pickedMonth 2 and
                // LocalDate.of(y, 3, 15).
                showDate(LocalDate.of(pickedYear, pickedMonth + 1, pickedDay), day, month, year);
            }
        }, shown.getYear(), shown.getMonthValue() - 1, shown.getDayOfMonth()).show();
    }

    private void calculate() {
        EditText[] fields = {binding.editTextBirthDay, binding.editTextBirthMonth,
                binding.editTextBirthYear, binding.editTextCurrentDay, binding.editTextCurrentMonth,
                binding.editTextCurrentYear};
        // Empty fields get their own message before parsing, so the catch below is left with
        // non-numeric text and impossible dates.
        for (EditText field : fields) {
            if (field.getText().toString().trim().isEmpty()) {
                refuse("Please enter the birth date and the current date");
                return;
            }
        }
        LocalDate birth;
        LocalDate current;
        try {
            birth = readDate(binding.editTextBirthDay, binding.editTextBirthMonth, binding.editTextBirthYear);
            current = readDate(binding.editTextCurrentDay, binding.editTextCurrentMonth,
                    binding.editTextCurrentYear);
        } catch (RuntimeException e) {
            refuse("Please enter a valid date");
            return;
        }
        // A birth date equal to the current date passes, giving 0 years, 0 months and 0 days.
        if (birth.isAfter(current)) {
            refuse("The birth date is after the current date");
            return;
        }
        // Period.between counts whole years, then whole months, then leftover days: birth 15 March
        // 2000 and current 10 January 2024 give 23 years, 9 months and 26 days.
        Period age = Period.between(birth, current);
        // A birthday on 29 February falls on the 28th in other years.
        LocalDate nextBirthday = birth.withYear(current.getYear());
        // A birthday still ahead this year, or today, stays in the current year; one already
        // passed moves to next year, so the target is never before current. In the example above,
        // 15 March 2024 is kept and the countdown is 2 months and 5 days; only the months and days
        // reach the screen.
        if (nextBirthday.isBefore(current)) {
            nextBirthday = birth.withYear(current.getYear() + 1);
        }
        Period untilBirthday = Period.between(current, nextBirthday);
        showResult(String.valueOf(age.getYears()), String.valueOf(age.getMonths()),
                String.valueOf(age.getDays()), String.valueOf(untilBirthday.getMonths()),
                String.valueOf(untilBirthday.getDays()));
    }

    /**
     * The date in the fields; throws on an empty field or a date that does not exist.
     */
    private static LocalDate readDate(EditText day, EditText month, EditText year) {
        return LocalDate.of(Integer.parseInt(year.getText().toString().trim()),
                Integer.parseInt(month.getText().toString().trim()),
                Integer.parseInt(day.getText().toString().trim()));
    }

    private static void showDate(LocalDate date, EditText day, EditText month, EditText year) {
        // Numbers are written without leading zeros, so 5 March shows as 5 and 3, which readDate
        // parses back to the same date.
        day.setText(String.valueOf(date.getDayOfMonth()));
        month.setText(String.valueOf(date.getMonthValue()));
        year.setText(String.valueOf(date.getYear()));
    }

    private void refuse(String message) {
        // Clears the results as well, so a refused input never leaves an older answer on screen.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        showResult("", "", "", "", "");
    }

    private void showResult(String years, String months, String days, String birthdayMonths,
            String birthdayDays) {
        binding.textViewFinalYears.setText(years);
        binding.textViewFinalMonths.setText(months);
        binding.textViewFinalDays.setText(days);
        binding.textViewNextBirthdayMonths.setText(birthdayMonths);
        binding.textViewNextBirthdayDays.setText(birthdayDays);
    }
}
