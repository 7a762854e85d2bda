package com.brarivo.recoverphotos;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of a start: Robolectric starts the launcher activity and the screen's visible
 * texts are printed. Not a test (mvn test does not pick it up); the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        WelcomeScreen screen = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        // Runs work posted during start before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Hidden views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Buttons are TextViews too, so their labels are printed.
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first, in child order, which roughly follows the layout's order.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
