// Stand-in for the support library's fragment controller, over the activity's framework
// FragmentManager.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;

public class FragmentController {

    private final Activity activity;

    public FragmentController(Activity activity) {
        this.activity = activity;
    }

    /** Brings the fragments up to date before a result is delivered. */
    public void noteStateNotSaved() {
        activity.getFragmentManager().executePendingTransactions();
    }

    /** The fragment known by who, or null when there is none. */
    public Fragment findFragmentByWho(String who) {
        // Searches tags; the library matches each who.
        return activity.getFragmentManager().findFragmentByTag(who);
    }
}
