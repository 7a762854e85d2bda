// Stand-in for the support library's app-compat activity: a plain Activity whose toolbar can
// become the action bar, with the fragment controller and pending-request list that a permission
// result consults.
package a.b.i.a;

import a.b.h.a.l;
import a.b.h.j.o;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class n extends Activity {

    /** The fragments of this activity. */
    public final l c_4 = new l(this);
    /** The who of each pending permission request, by request index. */
    public final o k = new o();

    /** Makes the toolbar this activity's action bar, so options menus and up show in it. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, or null when the window has none. */
    public a_2 j() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }
}
