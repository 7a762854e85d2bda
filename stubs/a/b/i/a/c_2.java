// Stand-in for the support library's action bar drawer toggle: the toolbar's navigation icon opens
// and closes the drawer, and the arrow follows the drawer.
package a.b.i.a;

import a.b.i.e.a.f;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

public class c_2 implements DrawerLayout.d_2 {

    /** Reaches the toolbar's navigation icon. */
    public final b_2 a;
    public final DrawerLayout b;
    /** The arrow shown as the navigation icon. */
    public final f c;
    /** Whether the drawer indicator is enabled. */
    public boolean e = true;
    /** Description of the icon while the drawer is closed. */
    public final int f;
    /** Description of the icon while the drawer is open. */
    public final int g;
    /** Whether the invisible-icon warning was logged. */
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes,
               int closeDescRes) {
        a = new b_2(toolbar);
        b = drawerLayout;
        c = new f(toolbar.getContext());
        f = openDescRes;
        g = closeDescRes;
        toolbar.setNavigationOnClickListener(view -> {
            if (b.f(Gravity.START))
                b.a(Gravity.START);
            else
                b.g(Gravity.START);
        });
    }

    /** Sets the arrow's position from 0 (closed) to 1 (open). */
    public void a(float position) {
        c.a(position);
    }

    @Override
    public void a(View drawerView, float slideOffset) {
        a(slideOffset);
    }

    /** The toolbar side of the toggle. */
    public static class b_2 {

        private final Toolbar toolbar;

        public b_2(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the toolbar shows a navigation icon. */
        public boolean a() {
            return toolbar.getNavigationIcon() != null;
        }

        /** Sets the navigation icon and its description. */
        public void a(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
