// Stand-in for the support library's action bar drawer toggle: the toolbar's navigation icon opens
// and closes the drawer, and the arrow follows the drawer.
package android.support.v7.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    /** Reaches the toolbar's navigation icon. */
    public final ToolbarCompatDelegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    /** The arrow shown as the navigation icon. */
    public final DrawerArrowDrawable mSlider;
    /** Whether the drawer indicator is enabled. */
    public boolean mDrawerIndicatorEnabled = true;
    /** Description of the icon while the drawer is closed. */
    public final int mOpenDrawerContentDescRes;
    /** Description of the icon while the drawer is open. */
    public final int mCloseDrawerContentDescRes;
    /** Whether the invisible-icon warning was logged. */
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        mActivityImpl = new ToolbarCompatDelegate(toolbar);
        mDrawerLayout = drawerLayout;
        mSlider = new DrawerArrowDrawable(toolbar.getContext());
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
        toolbar.setNavigationOnClickListener(view -> {
            // Toggles even when mDrawerIndicatorEnabled is false; the library then calls the
            // toolbar's own listener instead.
            if (mDrawerLayout.isDrawerOpen(Gravity.START))
                mDrawerLayout.closeDrawer(Gravity.START);
            else
                mDrawerLayout.openDrawer(Gravity.START);
        });
    }

    /** Sets the arrow's position from 0 (closed) to 1 (open). */
    public void setPosition(float position) {
        mSlider.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Passed unclamped; the library clamps the offset to 0 to 1.
        setPosition(slideOffset);
    }

    /** The toolbar side of the toggle. */
    public static class ToolbarCompatDelegate {

        private final Toolbar toolbar;

        public ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the toolbar shows a navigation icon. */
        public boolean isNavigationVisible() {
            return toolbar.getNavigationIcon() != null;
        }

        /** Sets the navigation icon and its description. */
        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
            toolbar.setNavigationIcon(upDrawable);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
