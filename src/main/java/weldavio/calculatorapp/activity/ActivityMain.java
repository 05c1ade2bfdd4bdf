/*
 * Serves as the app's hub: every card registers this activity as its listener, and onClick maps
 * the card's id to an explicit Intent for the matching screen. The share card instead builds a
 * plain-text ACTION_SEND intent and wraps it in a chooser, so the user picks the target app.
 */
package weldavio.calculatorapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import weldavio.calculatorapp.R;
import weldavio.calculatorapp.databinding.ActivityHomeBinding;

/**
 * The main screen: each card opens one of the app's screens, and the share card sends the app's
 * name and store link through the system share sheet.
 */
public class ActivityMain extends AppCompatActivity implements View.OnClickListener {
    ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each card registered here also needs a case in onClick; the two lists hold the same
        // eight ids.
        binding.icSimple.setOnClickListener(this);
        binding.icScientific.setOnClickListener(this);
        binding.icVoice.setOnClickListener(this);
        binding.icAge.setOnClickListener(this);
        binding.icBmi.setOnClickListener(this);
        binding.icHistory.setOnClickListener(this);
        binding.icHelp.setOnClickListener(this);
        binding.icShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_simple:
                startActivity(new Intent(this, ActivityCalculator.class));
                break;
            case R.id.ic_scientific:
                startActivity(new Intent(this, ActivityScientific.class));
                break;
            case R.id.ic_voice:
                startActivity(new Intent(this, ActivityVoice.class));
                break;
            case R.id.ic_age:
                startActivity(new Intent(this, ActivityAgeCalculator.class));
                break;
            case R.id.ic_bmi:
                startActivity(new Intent(this, ActivityBmiCalculator.class));
                break;
            case R.id.ic_history:
                startActivity(new Intent(this, ActivityHistory.class));
                break;
            case R.id.ic_help:
                startActivity(new Intent(this, ActivityFaqs.class));
                break;
            case R.id.ic_share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The text is the app name followed by a store page link ending in this package's
                // id, so it follows any change of application id.
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
                        + ": https://play.google.com/store/apps/details?id=" + getPackageName());
                // createChooser forces the system picker with the R.string.share title, even when
                // a default share app is set.
                startActivity(Intent.createChooser(share, getString(R.string.share)));
                break;
        }
    }
}
