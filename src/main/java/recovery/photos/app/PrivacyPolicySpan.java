/*
 * Makes the privacy-policy words clickable. A tap sends an ACTION_VIEW intent for the address in
 * the url_privacy string resource, so whichever app handles that address opens the page.
 */
package recovery.photos.app;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brarivo.recoverphotos.R;
import com.brarivo.recoverphotos.WelcomeScreen;

/**
 * The link over the privacy-policy words: opens the policy page.
 */
public class PrivacyPolicySpan extends ClickableSpan {

    public final WelcomeScreen screen;

    public PrivacyPolicySpan(WelcomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View widget) {
        screen.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(screen.getResources().getString(R.string.url_privacy))));
    }
}
