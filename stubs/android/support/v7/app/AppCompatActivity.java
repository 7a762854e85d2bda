// Stand-in for the support library's app-compat activity: a plain Activity whose toolbar can
// become the action bar, with the fragment controller and pending-request list that a permission
// result consults.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentController;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /** The fragments of this activity. */
    public final FragmentController mFragments = new FragmentController(this);
    /** The who of each pending permission request, by request index. */
    public final SparseArrayCompat<String> mPendingFragmentActivityResults = new SparseArrayCompat<>();

    /** Makes the toolbar this activity's action bar, so options menus and up show in it. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, or null when the window has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        // A new wrapper each call; the library returns the same one.
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
