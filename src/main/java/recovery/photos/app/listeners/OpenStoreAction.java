package recovery.photos.app.listeners;

import com.dialog.update.UpdateMessageDialog;
import com.brarivo.recoverphotos.Activities.MainActivity;
import com.recovery.core.listeners.UpdateStoreListener;

/**
 * The main screen's answer to the update dialog's store button: closes the dialog while the
 * store page opens.
 */
public class OpenStoreAction implements UpdateStoreListener {

    /**
     * @param activity the screen showing the dialog; the dialog handed to onStoreClick is all
     *   this needs
     */
    public OpenStoreAction(MainActivity activity) {
    }

    @Override
    public void onStoreClick(UpdateMessageDialog dialog) {
        // Only closes the dialog. The store intent starts as well, as the update test checks after
        // the store button.
        dialog.dialog.dismiss();
    }
}
