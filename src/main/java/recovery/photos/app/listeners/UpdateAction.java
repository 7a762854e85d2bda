package recovery.photos.app.listeners;

import c.h.a.c_2;
import com.brarivo.recoverphotos.Activities.MainActivity;
import com.recovery.core.listeners.UpdateActionListener;

/**
 * The main screen's answer to the update dialog's negative button: closes the dialog.
 */
public class UpdateAction implements UpdateActionListener {

    /**
     * @param activity the screen showing the dialog; the dialog handed to onActionClick is all
     *   this needs
     */
    public UpdateAction(MainActivity activity) {
    }

    @Override
    public void onActionClick(c_2 dialog) {
        dialog.a.dismiss();
    }
}
