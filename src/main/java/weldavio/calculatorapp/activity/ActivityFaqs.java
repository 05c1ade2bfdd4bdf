/*
 * Shows a bundled HTML help page in a WebView, with a back icon that closes the screen.
 */
package weldavio.calculatorapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import weldavio.calculatorapp.databinding.ActivityFaqsBinding;

/**
 * Help: questions and answers on using the app, from a page in the app's assets.
 */
public class ActivityFaqs extends AppCompatActivity {
    ActivityFaqsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The android_asset path maps to the app's assets folder, so the page is read from inside
        // the app package rather than the network.
        binding.webview.loadUrl("file:///android_asset/faqs.html");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
