/*
 * On a tap, writes Agreed = true to the default shared preferences, then replaces the welcome
 * screen with the splash screen.
 */
package recovery.photos.app;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.brarivo.recoverphotos.WelcomeScreen;
import com.brarivo.recoverphotos.Activities.SplashScreen;

/**
 * Stores the user's consent ("Agreed", read by WelcomeScreen) and moves on to the splash screen.
 */
public class AgreeClickListener implements View.OnClickListener {

    public final WelcomeScreen screen;

    public AgreeClickListener(WelcomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // apply() writes asynchronously, so the flag is in memory at once but may reach disk after
        // the screen has finished.
        PreferenceManager.getDefaultSharedPreferences(screen.getApplicationContext()).edit()
                .putBoolean("Agreed", true).apply();
        screen.startActivity(new Intent(screen, SplashScreen.class));
        screen.finish();
    }
}
