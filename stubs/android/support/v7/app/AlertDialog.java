// Stand-in for the support library's alert dialog and its builder, on the framework's AlertDialog.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {

        /** The message, buttons and listeners of the dialog to build. */
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Builds a dialog from the parameters. */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setMessage(P.mMessage);
            dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            return dialog;
        }
    }
}
