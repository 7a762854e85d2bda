// Stand-in for the support library's alert controller, for its parameters that the dialog
// builder fills.
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertController {

    public static class AlertParams {
        /** The message. */
        public CharSequence mMessage;
        /** The positive button's text and listener. */
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        /** The negative button's text and listener. */
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
