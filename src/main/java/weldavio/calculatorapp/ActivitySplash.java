/*
 * Shows the splash layout, then posts a delayed task on a Handler that opens the main activity and
 * finishes the splash.
 */
package weldavio.calculatorapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import weldavio.calculatorapp.activity.ActivityMain;

public class ActivitySplash extends AppCompatActivity {

    Handler handler=new Handler();
    Runnable myRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        initViews();


    }

    private void initViews()
    {
        handler = new Handler();
        // Opens the main screen and closes the splash once the delay has passed
        myRunnable = new Runnable()
        {
            @Override
            public void run() {
                Intent mainActivity = new Intent(ActivitySplash.this, ActivityMain.class);
                startActivity(mainActivity);
                // Finishing after starting the main screen removes the splash from the back stack,
                // so Back does not return to it.
                finish();
            }
        };

        // The delay is in milliseconds, and the task runs on the thread that created the Handler,
        // here the UI thread.
        handler.postDelayed(myRunnable, 2000);



    }

}
