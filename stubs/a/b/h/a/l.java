// Stand-in for the support library's fragment controller, over the activity's framework
// FragmentManager.
package a.b.h.a;

import android.app.Activity;
import android.app.Fragment;

public class l {

    private final Activity activity;

    public l(Activity activity) {
        this.activity = activity;
    }

    /** Brings the fragments up to date before a result is delivered. */
    public void c() {
        activity.getFragmentManager().executePendingTransactions();
    }

    /** The fragment known by who, or null when there is none. */
    public Fragment a(String who) {
        return activity.getFragmentManager().findFragmentByTag(who);
    }
}
