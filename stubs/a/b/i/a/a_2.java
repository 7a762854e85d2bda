// Stand-in for the support library's action bar: wraps the framework's ActionBar.
package a.b.i.a;

import android.app.ActionBar;

public class a_2 {

    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows or hides the up arrow. */
    public void c(boolean showUp) {
        actionBar.setDisplayHomeAsUpEnabled(showUp);
    }
}
