/*
 * Shows the splash layout, then after 1500 milliseconds starts MainActivity on the main thread.
 */
package com.brarivo.recoverphotos.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.brarivo.recoverphotos.R;

/**
 * Shows the app's name briefly, then opens the main screen.
 */
public class SplashScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(SplashScreen.this, MainActivity.class));
            // Finishing removes the splash from the back stack, so Back on the main screen does
            // not return to it.
            finish();
        }, 1500);
    }
}
