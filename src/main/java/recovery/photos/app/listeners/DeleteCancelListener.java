package recovery.photos.app.listeners;

import android.content.DialogInterface;

import com.brarivo.recoverphotos.Activities.RestoredScannerActivity;

/**
 * The "No" of the delete question: closes the dialog and deletes nothing.
 */
public class DeleteCancelListener implements DialogInterface.OnClickListener {

    /** The activity is not needed to close the dialog. */
    public DeleteCancelListener(RestoredScannerActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only dismisses. The grid's selection is kept, so a later Yes deletes the same photos.
        dialog.dismiss();
    }
}
