/*
 * Keeps the welcome screen's Agree button enabled exactly while the policy checkbox is ticked. On
 * each change it reaches the button through WelcomeScreen's static getAgreeButton accessor.
 */
package recovery.photos.app;

import android.widget.CompoundButton;

import com.brarivo.recoverphotos.WelcomeScreen;

/**
 * Enables the Agree button while the policy checkbox is ticked.
 */
public class AgreeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final WelcomeScreen screen;

    public AgreeCheckedChangeListener(WelcomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        WelcomeScreen.getAgreeButton(screen).setEnabled(isChecked);
    }
}
