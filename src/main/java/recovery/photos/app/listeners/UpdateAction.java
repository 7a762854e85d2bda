package recovery.photos.app.listeners;

import com.dialog.update.UpdateMessageDialog;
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
    public void onActionClick(UpdateMessageDialog dialog) {
        // Only closes. No store page opens, as the update test checks after the negative button.
        dialog.dialog.dismiss();
    }
}
