/*
 * Acts as a consent gate. If the "Agreed" preference is true, it starts SplashScreen and finishes;
 * otherwise it reveals the outer layout. The layout offers a checkbox, a privacy-policy text with
 * a link, and an agree button. The checkbox and button behaviour lives in listeners that receive
 * this screen, and getAgreeButton exposes the button to code holding it.
 */
package com.brarivo.recoverphotos;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recovery.photos.app.AgreeCheckedChangeListener;
import recovery.photos.app.AgreeClickListener;
import recovery.photos.app.PrivacyPolicySpan;

import com.brarivo.recoverphotos.Activities.SplashScreen;

public class WelcomeScreen extends AppCompatActivity {

    public RelativeLayout outerLayout;
    public CheckBox agreeCheckBox;
    public TextView privacyText;
    public Button agreeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome_screen);

        //region Initialization
        outerLayout = (RelativeLayout) findViewById(R.id.rlOuter);
        agreeCheckBox = (CheckBox) findViewById(R.id.cbAgree);
        privacyText = (TextView) findViewById(R.id.tvPrivacyPolicy);
        agreeButton = (Button) findViewById(R.id.btnAgree);
        //endregion

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // The default false means a first run, with no stored value, shows the consent layout.
        if (preferences.getBoolean("Agreed", false)) {    // If User Agreed to Policies
            startActivity(new Intent(WelcomeScreen.this, SplashScreen.class));
            // finish does not end onCreate, so the text and listener setup below still runs before
            // the screen closes.
            finish();
        } else {
            outerLayout.setVisibility(View.VISIBLE);
        }

        // Builds HTML with a single anchor, so Html.fromHtml yields exactly one URLSpan covering
        // the policy text.
        String pp = getResources().getString(R.string.i_have_read_and_agree) + " <a href='" +
                getResources().getString(R.string.url_privacy) + "'>" +
                getResources().getString(R.string.privacy_policy) + "</a>";
        privacyText.setLinkTextColor(getResources().getColor(R.color.colorContent));

        Spannable spans = (Spannable) Html.fromHtml(pp);
        for (URLSpan urlSpan : spans.getSpans(0, spans.length(), URLSpan.class)) {
            // A PrivacyPolicySpan is laid over the same range as each URLSpan; the URLSpan itself
            // stays in the text.
            spans.setSpan(new PrivacyPolicySpan(WelcomeScreen.this), spans.getSpanStart(urlSpan), spans.getSpanEnd(urlSpan), 0);
        }
        privacyText.setText(spans);
        // Without LinkMovementMethod, taps on the spans would not be delivered.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckedChangeListener(this));    // AgreeCheckedChange Event

        agreeButton.setOnClickListener(new AgreeClickListener(this));
    }

    public static Button getAgreeButton(WelcomeScreen screen) {
        return screen.agreeButton;
    }
}
