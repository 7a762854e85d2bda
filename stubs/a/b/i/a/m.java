// Stand-in for the support library's alert dialog and its builder, on the framework's AlertDialog.
package a.b.i.a;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AlertController;

public class m extends AlertDialog {

    public m(Context context) {
        super(context);
    }

    public static class a_2 {

        /** The message, buttons and listeners of the dialog to build. */
        public final AlertController.a_2 a_5 = new AlertController.a_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Builds a dialog from the parameters. */
        public m a() {
            m dialog = new m(context);
            dialog.setMessage(a_5.h);
            dialog.setButton(BUTTON_POSITIVE, a_5.i, a_5.k);
            dialog.setButton(BUTTON_NEGATIVE, a_5.l, a_5.n);
            return dialog;
        }
    }
}
