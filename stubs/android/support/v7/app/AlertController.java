// Stand-in for the support library's alert controller, for its parameters that the dialog
// builder fills.
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertController {

    public static class a_2 {
        /** The message. */
        public CharSequence h;
        /** The positive button's text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        /** The negative button's text and listener. */
        public CharSequence l;
        public DialogInterface.OnClickListener n;
    }
}
