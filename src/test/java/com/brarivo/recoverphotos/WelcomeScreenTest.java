/*
 * Drives the consent and splash screens under Robolectric. Agreeing stores "Agreed" and opens
 * SplashScreen, a stored agreement skips the screen in onCreate, the policy span opens the policy
 * URL, and the splash reaches MainActivity within two seconds.
 */
package com.brarivo.recoverphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.view.View;

import com.brarivo.recoverphotos.Activities.MainActivity;
import com.brarivo.recoverphotos.Activities.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import recovery.photos.app.PrivacyPolicySpan;

@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {

    /**
     * Pops the next intent Robolectric recorded for the activity and returns its target class
     * name; if no activity was started this throws NullPointerException rather than failing an
     * assertion.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newUserTicksTheBoxAndAgrees() {
        WelcomeScreen screen = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        assertEquals(View.VISIBLE, screen.outerLayout.getVisibility());
        assertFalse(screen.agreeButton.isEnabled());
        // Three clicks leave the box checked, unchecked, then checked again, so it is ticked when
        // agree is pressed.
        screen.agreeCheckBox.performClick();
        assertTrue(screen.agreeButton.isEnabled());
        screen.agreeCheckBox.performClick();
        assertFalse(screen.agreeButton.isEnabled());
        screen.agreeCheckBox.performClick();

        screen.agreeButton.performClick();
        // The default false makes this fail unless the click actually wrote the key.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("Agreed", false));
        assertEquals(SplashScreen.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void userWhoAgreedBeforeGoesStraightToSplash() {
        // The key is written before the activity is built, so its onCreate already sees the
        // agreement.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("Agreed", true).apply();
        // Only create() runs, so the redirect and finish are expected to happen in onCreate
        // itself.
        WelcomeScreen screen = Robolectric.buildActivity(WelcomeScreen.class).create().get();
        assertEquals(SplashScreen.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void policyLinkOpensThePolicyPage() {
        WelcomeScreen screen = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        Spanned text = (Spanned) screen.privacyText.getText();
        // Calls the first PrivacyPolicySpan's onClick directly; the [0] throws if the text holds
        // no such span.
        text.getSpans(0, text.length(), PrivacyPolicySpan.class)[0].onClick(screen.privacyText);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(screen.getString(R.string.url_privacy), intent.getDataString());
    }

    @Test
    public void splashOpensMainScreen() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The move to MainActivity is expected as delayed main-looper work; idleFor advances the
        // looper clock by 2 s and runs what falls due, so any longer delay fails here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }
}
