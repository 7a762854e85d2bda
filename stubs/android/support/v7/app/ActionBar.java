// Stand-in for the support library's action bar: wraps the framework's ActionBar.
package android.support.v7.app;

public class ActionBar {

    private final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows or hides the up arrow. */
    public void setDisplayHomeAsUpEnabled(boolean showUp) {
        actionBar.setDisplayHomeAsUpEnabled(showUp);
    }
}
